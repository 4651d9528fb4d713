/*
 * Backs a LocationsLog with a database row holding a string timestamp, a string datetime and
 * double lat and lng. Column lookup, a(), getters, equals and hashCode follow the same pattern as
 * LocationRealmProxy. The differences are that timestamp is registered with two true flags and is
 * set only when the row is created, and its setter throws outside the proxyState.f() path.
 * copyOrUpdate with update true first looks for an existing row with the same timestamp and, if
 * found, overwrites its other three fields through update instead of adding a row.
 */
package io.realm;

import com.belnono.app.models.LocationsLog;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class LocationsLogRealmProxy extends LocationsLog
    implements RealmObjectProxy, LocationsLogRealmProxyInterface {

    /**
     * One column index per property; super(4) matches the four addColumnDetails calls.
     */
    static final class LocationsLogColumnInfo extends ColumnInfo {
        long timestampIndex;
        long datetimeIndex;
        long latIndex;
        long lngIndex;

        LocationsLogColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LocationsLog");
            this.timestampIndex = addColumnDetails("timestamp", objectSchemaInfo);
            this.datetimeIndex = addColumnDetails("datetime", objectSchemaInfo);
            this.latIndex = addColumnDetails("lat", objectSchemaInfo);
            this.lngIndex = addColumnDetails("lng", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocationsLogColumnInfo src = (LocationsLogColumnInfo) rawSrc;
            final LocationsLogColumnInfo dst = (LocationsLogColumnInfo) rawDst;
            dst.timestampIndex = src.timestampIndex;
            dst.datetimeIndex = src.datetimeIndex;
            dst.latIndex = src.latIndex;
            dst.lngIndex = src.lngIndex;
        }
    }

    /**
     * Null until a() runs; every accessor below dereferences both.
     */
    private LocationsLogColumnInfo columnInfo;
    private ProxyState<LocationsLog> proxyState;
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    @SuppressWarnings("WeakerAccess")
    LocationsLogRealmProxy() {
        proxyState.i();
    }

    /**
     * Repeated calls return early, so only the first context's values are kept.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (LocationsLogColumnInfo) context.c();
        proxyState = new ProxyState<LocationsLog>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timestamp() {
        // timestamp can be read like any other column; only its setter differs.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(String value) {
        if (proxyState.f()) {
            // The primary key is set when the object is created.
            return;
        }

        // Outside the first path this always throws, whatever the value, even one equal to the
        // stored timestamp.
        proxyState.c().c();
        throw new RealmException("Primary key field 'timestamp' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$datetime() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.datetimeIndex);
    }

    @Override
    public void realmSet$datetime(String value) {
        // Same two-path write as the string setters of LocationRealmProxy, applied to
        // datetimeIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.datetimeIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.datetimeIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.datetimeIndex);
                return;
            }
            proxyState.d().a(columnInfo.datetimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$lat() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.latIndex);
    }

    @Override
    public void realmSet$lat(double value) {
        // lat is a primitive double, so unlike the string setters there is no null branch.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.latIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.latIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$lng() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.lngIndex);
    }

    @Override
    public void realmSet$lng(double value) {
        // Same double write as realmSet$lat, applied to lngIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.lngIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.lngIndex, value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createSchemaInfo() {
        // Four properties; timestamp takes flags true, true, false, while lat and lng are DOUBLE
        // with the third flag true.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocationsLog", 4, 0);
        builder.a("timestamp", RealmFieldType.STRING, true, true, false);
        builder.a("datetime", RealmFieldType.STRING, false, false, false);
        builder.a("lat", RealmFieldType.DOUBLE, false, false, true);
        builder.a("lng", RealmFieldType.DOUBLE, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    @SuppressWarnings("cast")
    public static LocationsLogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocationsLogColumnInfo(schemaInfo);
    }

    public static String getClassName() {
        return "LocationsLog";
    }

    @SuppressWarnings("cast")
    public static LocationsLog copy(Realm realm, LocationsLog newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocationsLog) cachedRealmObject;
        } else {
            // timestamp goes to realm.a when the row is created, because calling
            // realmSet$timestamp on the new proxy afterwards would throw; only the other three
            // fields are copied below.
            LocationsLog realmObject = realm.a(LocationsLog.class, newObject.realmGet$timestamp(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$datetime(newObject.realmGet$datetime());
            realmObject.realmSet$lat(newObject.realmGet$lat());
            realmObject.realmSet$lng(newObject.realmGet$lng());
            return realmObject;
        }
    }

    /**
     * Same cross-realm checks as in LocationRealmProxy; past the cache, update decides between
     * overwriting an existing row and creating a new one.
     */
    public static LocationsLog copyOrUpdate(Realm realm, LocationsLog object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                BaseRealm otherRealm = proxy.b().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocationsLog) cachedRealmObject;
        } else {
            LocationsLog realmObject = null;
            boolean canUpdate = update;
            // Example: a source with timestamp "t1" and update true overwrites the row whose
            // timestamp is "t1" if one exists; otherwise copy creates a new row keyed "t1".
            if (canUpdate) {
                // Look up an existing row with the same primary key to update in place.
                Table table = realm.b(LocationsLog.class);
                long pkColumnIndex = ((LocationsLogColumnInfo) realm.o().a(LocationsLog.class)).timestampIndex;
                String value = object.realmGet$timestamp();
                long rowIndex;
                // A null timestamp is searched with the one-argument table.a overload instead of
                // passing null as the value.
                if (value == null) {
                    rowIndex = table.a(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // With no matching row, canUpdate turns false and the object is inserted through
                // copy.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // realmContext is the same object a() reads through BaseRealm.j.get(); it
                        // is filled here before the proxy is constructed, and the finally block
                        // calls its no-argument a() even if construction throws.
                        realmContext.a(realm, table.f(rowIndex), realm.o().a(LocationsLog.class), false, Collections.<String> emptyList());
                        realmObject = new LocationsLogRealmProxy();
                        // Cached before update runs so nested lookups of the same source find this
                        // proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        realmContext.a();
                    }
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Depth and cache rules match the Location version; timestamp is copied here because new
     * LocationsLog() is a plain instance whose setter is LocationsLog's own, not the throwing
     * proxy override.
     */
    public static LocationsLog createDetachedCopy(LocationsLog realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocationsLog unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocationsLog();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse a copy made at the same or a shallower depth.
            if (currentDepth >= cachedObject.a) {
                return (LocationsLog) cachedObject.b;
            }
            unmanagedObject = (LocationsLog) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$datetime(realmObject.realmGet$datetime());
        unmanagedObject.realmSet$lat(realmObject.realmGet$lat());
        unmanagedObject.realmSet$lng(realmObject.realmGet$lng());
        return unmanagedObject;
    }

    /**
     * Copies every field except timestamp, which found the row and cannot change, and returns the
     * managed object it was given.
     */
    static LocationsLog update(Realm realm, LocationsLog realmObject, LocationsLog newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$datetime(newObject.realmGet$datetime());
        realmObject.realmSet$lat(newObject.realmGet$lat());
        realmObject.realmSet$lng(newObject.realmGet$lng());
        return realmObject;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // lat and lng are primitives appended directly, so they never print "null". Example:
        // "LocationsLog = proxy[{timestamp:t1},{datetime:null},{lat:1.5},{lng:-2.0}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocationsLog = proxy[");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datetime:");
        stringBuilder.append(realmGet$datetime() != null ? realmGet$datetime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(realmGet$lng());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Same 17/31 mix as LocationRealmProxy, kept in step with equals below.
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact-class test means a plain LocationsLog never equals a proxy.
        if (LocationsLogRealmProxy.class != o.getClass()) return false;

        LocationsLogRealmProxy aLocationsLog = (LocationsLogRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aLocationsLog.proxyState.c().l();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aLocationsLog.proxyState.d().d().e();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Rows are compared by index only, so two rows with the same timestamp in different tables
        // are already told apart by the table-name check above.
        if (proxyState.d().a() != aLocationsLog.proxyState.d().a()) return false;

        return true;
    }

    static {
        // Lists the four property names in schema order.
        List<String> fieldNames = new ArrayList<>(4);
        fieldNames.add("timestamp");
        fieldNames.add("datetime");
        fieldNames.add("lat");
        fieldNames.add("lng");
        Collections.unmodifiableList(fieldNames);
    }

}
