/*
 * Maps the ChargCities model onto a Realm table with the columns id and city_name through a proxy
 * subclass whose accessors go through a Row. copyOrUpdate either returns an object already held by
 * the same realm, reuses a cached counterpart, binds a new proxy to the row whose id matches and
 * overwrites city_name, or falls back to copy to create a new row keyed by id.
 * ChargCitiesColumnInfo resolves the column indices that every accessor uses, and
 * realm$injectObjectContext fills columnInfo and proxyState from the thread's context before any
 * accessor can work. createDetachedCopy builds plain ChargCities objects under a depth limit, and
 * equals and hashCode depend on row identity, not on field values.
 */
package io.realm;

import com.belnono.app.models.ChargCities;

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

public class ChargCitiesRealmProxy extends ChargCities
    implements RealmObjectProxy, ChargCitiesRealmProxyInterface {

    /**
     * Looks up both column indices in the "ChargCities" object schema by the same names
     * createExpectedObjectSchema declares; super(2) matches the two columns added.
     */
    static final class ChargCitiesColumnInfo extends ColumnInfo {
        long idIndex;
        long cityNameIndex;

        ChargCitiesColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChargCities");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.cityNameIndex = addColumnDetails("city_name", objectSchemaInfo);
        }

        /**
         * Both arguments must be ChargCitiesColumnInfo instances or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ChargCitiesColumnInfo srcInfo = (ChargCitiesColumnInfo) src;
            final ChargCitiesColumnInfo dstInfo = (ChargCitiesColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.cityNameIndex = srcInfo.cityNameIndex;
        }
    }

    /**
     * Created once at class load and shared by every getSchemaInfo caller.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();
    private ChargCitiesColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and dereferenced by every accessor.
     */
    private ProxyState<ChargCities> proxyState;

    // Field names of the model; the list is built but not kept.
    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("id");
        fieldNames.add("city_name");
        Collections.unmodifiableList(fieldNames);
    }

    ChargCitiesRealmProxy() {
        proxyState.i();
    }

    public static ChargCities copyOrUpdate(Realm realm, ChargCities newObject, boolean update,
                                           Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                // Objects whose realm has a different c value than the target are rejected with
                // IllegalArgumentException.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same l() value on both realms means the object already lives here, so it is
                // returned unchanged.
                if (otherRealm.l().equals(realm.l())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objContext = BaseRealm.j.get();
        // A cache hit returns the managed counterpart already produced for this input during the
        // current call.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (ChargCities) cachedProxy;
        }
        ChargCities realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(ChargCities.class);
            // A result of -1 means no stored row carries this id, so canUpdate becomes false and
            // copy creates one; any other result is passed to table.f to bind the new proxy.
            long pkColumnIndex = table.a(((ChargCitiesColumnInfo) realm.o().a(ChargCities.class)).idIndex, newObject.realmGet$id());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor relies on this context being filled, since
                    // realm$injectObjectContext reads from BaseRealm.j; objContext.a() in the
                    // finally runs even when construction throws.
                    objContext.a(realm, table.f(pkColumnIndex), realm.o().a(ChargCities.class), false, Collections.<String>emptyList());
                    realmObject = new ChargCitiesRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objContext.a();
                }
            }
        }

        // The update flag alone is not enough: it also needs a row matching the id, otherwise the
        // object is copied.
        return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
    }

    /**
     * The id goes into realm.a at creation because the id setter refuses later changes; city_name
     * is then copied over from the input.
     */
    public static ChargCities copy(Realm realm, ChargCities newObject, boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (ChargCities) cachedProxy;
        }

        ChargCities realmObject = realm.a(ChargCities.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$city_name(newObject.realmGet$city_name());
        return realmObject;
    }

    /**
     * A null input or a currentDepth above maxDepth yields null; with maxDepth 1, calls at depths
     * 0 and 1 copy and a call at depth 2 returns null.
     */
    public static ChargCities createDetachedCopy(ChargCities realmObject, int currentDepth, int maxDepth,
                                                 Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChargCities unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChargCities();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy, unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (ChargCities) cachedObject.object;
            }
            unmanagedObject = (ChargCities) cachedObject.object;
            // A copy made at depth 3 and reached again at depth 2 is refilled and its minDepth
            // drops to 2.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$city_name(realmObject.realmGet$city_name());
        return unmanagedObject;
    }

    /**
     * Only city_name is overwritten; the id already matches, since it located realmObject.
     */
    static ChargCities update(Realm realm, ChargCities realmObject, ChargCities newObject,
                              Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$city_name(newObject.realmGet$city_name());
        return realmObject;
    }

    /**
     * Two fields and no computed ones: id as INTEGER with all three flags true, city_name as
     * STRING with all three false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChargCities", 2, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("city_name", RealmFieldType.STRING, false, false, false);

        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getSimpleClassName() {
        return "ChargCities";
    }

    public static ChargCitiesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChargCitiesColumnInfo(schemaInfo);
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the context taken by the first.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (ChargCitiesColumnInfo) context.c();
        this.proxyState = new ProxyState<ChargCities>(this);

        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$city_name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.cityNameIndex);
    }

    /**
     * With proxyState.f() true, the value is written through the row's table at the row's a()
     * index, or skipped when proxyState.a() is false; otherwise null goes through the row's i()
     * and a non-null string through a().
     */
    @SuppressWarnings("cast")
    public void realmSet$city_name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.cityNameIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.cityNameIndex, row.a(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.cityNameIndex);
            return;
        }
        proxyState.d().a(columnInfo.cityNameIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    /**
     * Does nothing when proxyState.f() is true and otherwise always throws RealmException, so id
     * stays fixed once the object is created.
     */
    @SuppressWarnings("cast")
    public void realmSet$id(long value) {
        if (proxyState.f()) {
            return;
        }
        proxyState.c().c();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * For id 3 and a null city_name this gives ChargCities = proxy[{id:3},{city_name:null}]; an
     * invalid object gives "Invalid object".
     */
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChargCities = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city_name:");
        stringBuilder.append(realmGet$city_name() != null ? realmGet$city_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm l() string, table name and row index with 17 and 31, giving 0 for a null
     * string, so objects equal under equals hash alike.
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
     * Only an exact ChargCitiesRealmProxy can match; the realm l() strings and table names must
     * both match, or both be null, and the row indices must be the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        Class<?> aClass = o.getClass();
        if (aClass != ChargCitiesRealmProxy.class) return false;

        ChargCitiesRealmProxy aObject = (ChargCitiesRealmProxy) o;

        String path = proxyState.c().l();
        String otherPath = aObject.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aObject.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().a() != aObject.proxyState.d().a()) return false;

        return true;
    }

}
