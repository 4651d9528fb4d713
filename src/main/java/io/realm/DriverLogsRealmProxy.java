/*
 * Stores DriverLogs coordinates as two text columns, longitude and latitude, in a Realm table
 * without a key. Each getter and setter resolves its column through DriverLogsColumnInfo and works
 * through ProxyState, both installed by a(), so a() has to run first. Copying into a realm goes
 * through copyOrUpdate and then copy, with a shared cache map so one source object yields one
 * managed object. createDetachedCopy goes the other way under a depth limit.
 */
package io.realm;

import com.belnono.app.models.DriverLogs;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DriverLogsRealmProxy extends DriverLogs
    implements RealmObjectProxy, DriverLogsRealmProxyInterface {

    /**
     * Column positions for longitude and latitude, found by name in the "DriverLogs" schema entry;
     * the 2 given to super is the number of columns registered.
     */
    static final class DriverLogsColumnInfo extends ColumnInfo {
        long longitudeIndex;
        long latitudeIndex;

        DriverLogsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DriverLogs");
            this.longitudeIndex = addColumnDetails("longitude", objectSchemaInfo);
            this.latitudeIndex = addColumnDetails("latitude", objectSchemaInfo);
        }

        /**
         * Transfers both positions from src to dst; a field added above needs a matching line
         * here.
         */
        @Override
        protected final void a(final ColumnInfo src, final ColumnInfo dst) {
            final DriverLogsColumnInfo srcInfo = (DriverLogsColumnInfo) src;
            final DriverLogsColumnInfo dstInfo = (DriverLogsColumnInfo) dst;
            dstInfo.longitudeIndex = srcInfo.longitudeIndex;
            dstInfo.latitudeIndex = srcInfo.latitudeIndex;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private DriverLogsColumnInfo columnInfo;
    private ProxyState<DriverLogs> proxyState;

    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("longitude");
        fieldNames.add("latitude");
        // the wrapped list is not kept
        Collections.unmodifiableList(fieldNames);
    }

    DriverLogsRealmProxy() {
        proxyState.i();
    }

    /**
     * The early return keeps the first state on repeat calls. The context from BaseRealm.j
     * supplies the column info, cast to DriverLogsColumnInfo, plus four values passed to the new
     * ProxyState.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (DriverLogsColumnInfo) context.c();
        proxyState = new ProxyState<DriverLogs>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns the stored text unchanged; no number parsing happens in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$longitude() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.longitudeIndex);
    }

    /**
     * The longitude is written only as a string or null. When proxyState.f() is true and
     * proxyState.a() is false, the value is dropped without an error.
     */
    public void realmSet$longitude(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.longitudeIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.longitudeIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.longitudeIndex);
                return;
            }
            proxyState.d().a(columnInfo.longitudeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$latitude() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.latitudeIndex);
    }

    /**
     * Mirrors the longitude setter with latitudeIndex; null again takes the separate null-setting
     * call in each path.
     */
    public void realmSet$latitude(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.latitudeIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.latitudeIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.latitudeIndex);
                return;
            }
            proxyState.d().a(columnInfo.latitudeIndex, value);
        }
    }

    /**
     * Both coordinates are registered as STRING with all flags false. "DriverLogs" must stay the
     * same here, in the column info lookup and in getTableName.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DriverLogs", 2, 0);
        builder.a("longitude", RealmFieldType.STRING, false, false, false);
        builder.a("latitude", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static DriverLogsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DriverLogsColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "DriverLogs";
    }

    /**
     * Example for a valid object with both coordinates null: DriverLogs =
     * proxy[{longitude:null},{latitude:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DriverLogs = proxy[");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies get equal hashes.
     * Example: with path and table name null and row index 0, the result is 31*31*31*17 = 506447.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another DriverLogsRealmProxy with the same realm path, table name and row
     * index; matching coordinates in different rows do not count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DriverLogsRealmProxy.class != o.getClass()) return false;

        DriverLogsRealmProxy aDriverLogs = (DriverLogsRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aDriverLogs.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().d().e();
        String otherTableName = aDriverLogs.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.d().a() != aDriverLogs.proxyState.d().a()) return false;

        return true;
    }

    /**
     * A cache hit recorded at a depth no greater than currentDepth returns the existing copy
     * unchanged. A hit recorded deeper is reused, its depth is lowered and its fields are set
     * again. Example: currentDepth 4 with maxDepth 3 gives null.
     */
    public static DriverLogs createDetachedCopy(DriverLogs realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DriverLogs unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DriverLogs();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (DriverLogs) cachedObject.b;
            } else {
                unmanagedObject = (DriverLogs) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        return unmanagedObject;
    }

    /**
     * A realm whose c differs throws IllegalArgumentException, and an object already in a realm
     * with the same l() is returned unchanged. A cached source returns its earlier copy, and
     * anything else is inserted by copy.
     */
    public static DriverLogs copyOrUpdate(Realm realm, DriverLogs object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = proxy.b();
            if (proxyState.c() != null) {
                BaseRealm baseRealm = proxyState.c();
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DriverLogs) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Each uncached source becomes a new row with no key check, so two source objects with equal
     * coordinates make two rows.
     */
    public static DriverLogs copy(Realm realm, DriverLogs newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DriverLogs) cachedRealmObject;
        } else {
            DriverLogs realmObject = realm.a(DriverLogs.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$longitude(newObject.realmGet$longitude());
            realmObject.realmSet$latitude(newObject.realmGet$latitude());
            return realmObject;
        }
    }

}
