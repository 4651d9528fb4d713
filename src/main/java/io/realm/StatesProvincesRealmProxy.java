/*
 * Backs a StatesProvinces model with a row of a Realm table, so that id, name and country_id are
 * read from and written to the row's columns. The nested column-info class looks up each column's
 * index by name, and a() binds columnInfo and proxyState from the current thread's object context
 * before any accessor runs. copyOrUpdate chooses between update, which matches an existing row on
 * id, and copy, which creates a new row. createDetachedCopy builds a plain StatesProvinces from a
 * managed one. equals and hashCode work from the Realm, the table name and the row index, never
 * from field values.
 */
package io.realm;

import com.belnono.app.models.StatesProvinces;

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

/**
 * Managed Realm proxy for {@link StatesProvinces} objects.
 */
public class StatesProvincesRealmProxy extends StatesProvinces
        implements RealmObjectProxy, StatesProvincesRealmProxyInterface {

    /**
     * Holds one column index per field. The 3 passed to super matches the three columns added in
     * the constructor.
     */
    static final class StatesProvincesColumnInfo extends ColumnInfo {
        long nameIndex;
        long idIndex;
        long countryIdIndex;

        StatesProvincesColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // Each addColumnDetails call finds a column by its schema name, so these strings must
            // match the names used in createSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StatesProvinces");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.countryIdIndex = addColumnDetails("country_id", objectSchemaInfo);
        }

        /**
         * Copies all three indices from src to dst. A field added to this class must also be
         * copied here, or dst keeps a stale index for it.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final StatesProvincesColumnInfo srcInfo = (StatesProvincesColumnInfo) src;
            final StatesProvincesColumnInfo dstInfo = (StatesProvincesColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.countryIdIndex = srcInfo.countryIdIndex;
        }
    }

    /**
     * Built once when the class loads; getSchemaInfo hands this same instance to every caller.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private StatesProvincesColumnInfo columnInfo;
    /**
     * Null until a() runs. The getters, setters, equals and hashCode all dereference it without
     * checking.
     */
    private ProxyState<StatesProvinces> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("country_id");
        Collections.unmodifiableList(fieldNames);
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public void a() {
        // A second call returns here, so a proxy is bound once and later changes to the thread
        // context do not rebind it.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. copyOrUpdate fills it with the Realm, the row and the column
        // info right before it calls new StatesProvincesRealmProxy().
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (StatesProvincesColumnInfo) context.c();
        this.proxyState = new ProxyState<StatesProvinces>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    StatesProvincesRealmProxy() {
        // proxyState must already be non-null when this body runs, so a() has to have run earlier
        // in construction; otherwise this line throws NullPointerException.
        proxyState.i();
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Each getter calls c().c() on the proxy's Realm before it reads the row.
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // When f() is true the call is ignored. Otherwise it always throws, so a managed object
        // gets its id only as the key passed to realm.a in copy.
        if (proxyState.f()) {
            // Primary key fields are not allowed to be changed.
        } else {
            proxyState.c().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

        @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // When f() is true, the write goes through the row's table with the row's index, and it is
        // skipped entirely when a() is false. Otherwise it goes straight to the row after c().c().
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // A null name is written through its own call rather than passed as a value.
            if (value == null) {
                row.d().a(columnInfo.nameIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.nameIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.nameIndex);
            } else {
                proxyState.d().a(columnInfo.nameIndex, value);
            }
        }
    }

        @Override
    @SuppressWarnings("cast")
    public long realmGet$country_id() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.countryIdIndex);
    }

    @Override
    public void realmSet$country_id(long value) {
        // country_id is a primitive long, so unlike name there is no null branch. Both paths
        // mirror realmSet$name.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.countryIdIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.countryIdIndex, value);
        }
    }


    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StatesProvinces", 3, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("country_id", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static StatesProvincesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StatesProvincesColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "StatesProvinces";
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed text and its row is never read. A valid one gives, for
        // example, StatesProvinces = proxy[{id:4},{name:Alpha},{country_id:2}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StatesProvinces = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_id:");
        stringBuilder.append(realmGet$country_id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Mixes the c().l() string of the Realm, the table name and the row index with 17 and 31.
        // Two proxies for the same row therefore hash alike even when their field values differ.
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, 4294967297 (2^32+1) xor 1 gives 2^32,
        // which casts to 0; a small index such as 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so only another StatesProvincesRealmProxy can be
        // equal. A plain StatesProvinces never is.
        if (o == null || getClass() != o.getClass()) return false;

        StatesProvincesRealmProxy aStatesProvinces = (StatesProvincesRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aStatesProvinces.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aStatesProvinces.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when the c().l() strings, the table names and the row indices all match.
        if (proxyState.d().a() != aStatesProvinces.proxyState.d().a()) return false;

        return true;
    }

    /**
     * Returns the managed object that newObject maps to, creating or updating a row as needed.
     * cache is shared across one pass so that each source object is handled once.
     */
    public static StatesProvinces copyOrUpdate(Realm realm, StatesProvinces newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            // Rejects, with IllegalArgumentException, an object whose Realm has a different c
            // field from this Realm.
            if (proxy.b().c() != null && proxy.b().c().c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already in a Realm with the same l() string is returned unchanged and
            // nothing is written.
            if (proxy.b().c() != null && proxy.b().c().l().equals(realm.l())) {
                return newObject;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (StatesProvinces) cachedProxy;
        }
        StatesProvinces realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(StatesProvinces.class);
            long pkColumnIndex = ((StatesProvincesColumnInfo)realm.o().a(StatesProvinces.class)).idIndex;
            // -1 means no row has this id. For example, with update true and id 7 absent,
            // canUpdate turns false and copy creates a row keyed 7.
            long rowIndex = table.a(pkColumnIndex, newObject.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold this row before the proxy is constructed. The finally
                    // runs its no-argument a() even if construction throws.
                    objectContext.a(realm, table.f(rowIndex), realm.o().a(StatesProvinces.class), false, Collections.<String> emptyList());
                    realmObject = new StatesProvincesRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
    }

    /**
     * Creates the row with newObject's id as its key, so id is never set through realmSet$id. The
     * cache entry is stored before the fields are filled.
     */
    public static StatesProvinces copy(Realm realm, StatesProvinces newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (StatesProvinces) cachedProxy;
        }
        StatesProvinces realmObject = realm.a(StatesProvinces.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$country_id(newObject.realmGet$country_id());
        return realmObject;
    }

    public static StatesProvinces createDetachedCopy(StatesProvinces realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth past the limit gives null. For example, currentDepth 3 with maxDepth 2 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StatesProvinces unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StatesProvinces();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache records the shallowest depth at which each object was copied. If cached at
            // 2 and reached again at 3, the cached copy is returned as is. If reached at 1, the
            // same copy is refilled and its depth becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (StatesProvinces) cachedObject.b;
            } else {
                unmanagedObject = (StatesProvinces) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$country_id(realmObject.realmGet$country_id());
        return unmanagedObject;
    }

    /**
     * id is left alone because the row was found by it. name, including null, and country_id are
     * overwritten from newObject.
     */
    static StatesProvinces update(Realm realm, StatesProvinces realmObject, StatesProvinces newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$country_id(newObject.realmGet$country_id());
        return realmObject;
    }
}
