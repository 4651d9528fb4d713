/*
 * Adapts the SyncedModule model to a Realm table of four columns: type, synced_at_date,
 * synced_at_time and count. SyncedModuleColumnInfo holds the column indexes. Each accessor reads
 * or writes the current row through proxyState at those indexes, so a() must have filled both
 * fields before any accessor runs. copyOrUpdate chooses between update, which rewrites an existing
 * row found by its type value, and copy, which inserts a new row; both share one cache map, so
 * each source object yields one managed object. createDetachedCopy goes the other way, building
 * plain SyncedModule objects from managed ones up to a depth limit.
 */
package io.realm;

import com.belnono.app.models.SyncedModule;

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

public class SyncedModuleRealmProxy extends SyncedModule
    implements RealmObjectProxy, SyncedModuleRealmProxyInterface {

    /**
     * Holds one column index per persisted field, so accessors address cells by number rather than
     * by name.
     */
    static final class SyncedModuleColumnInfo extends ColumnInfo {
        long typeIndex;
        long syncedAtDateIndex;
        long syncedAtTimeIndex;
        long countIndex;

        /**
         * Looks up each index in the schema entry named SyncedModule; the 4 passed to super
         * matches the four lookups below.
         */
        SyncedModuleColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SyncedModule");
            this.typeIndex = a("type", objectSchemaInfo);
            this.syncedAtDateIndex = a("synced_at_date", objectSchemaInfo);
            this.syncedAtTimeIndex = a("synced_at_time", objectSchemaInfo);
            this.countIndex = a("count", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst; both must be SyncedModuleColumnInfo or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SyncedModuleColumnInfo srcInfo = (SyncedModuleColumnInfo) src;
            final SyncedModuleColumnInfo dstInfo = (SyncedModuleColumnInfo) dst;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.syncedAtDateIndex = srcInfo.syncedAtDateIndex;
            dstInfo.syncedAtTimeIndex = srcInfo.syncedAtTimeIndex;
            dstInfo.countIndex = srcInfo.countIndex;
        }
    }

    /**
     * Built once at class load and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until a() runs; every accessor dereferences it.
     */
    private SyncedModuleColumnInfo columnInfo;
    private ProxyState<SyncedModule> proxyState;
    static {
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("type");
        fieldNames.add("synced_at_date");
        fieldNames.add("synced_at_time");
        fieldNames.add("count");
        Collections.unmodifiableList(fieldNames);
    }

    SyncedModuleRealmProxy() {
        proxyState.i();
    }

    /**
     * Fills columnInfo and a new ProxyState from the object context returned by BaseRealm.j.get().
     * The null check makes later calls return at once, so the first context seen is kept. That
     * context must already describe this row when a() runs, which is why copyOrUpdate fills it
     * before constructing a proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (SyncedModuleColumnInfo) context.c();
        proxyState = new ProxyState<SyncedModule>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$type() {
        // Each access first calls proxyState.c().c(), then reads the string cell at typeIndex from
        // the current row.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // While the object is being constructed the primary key is set elsewhere, so this is a no-op.
        if (proxyState.f()) {
            return;
        }

        // Outside construction the key is fixed, so any call ends in RealmException, even one
        // passing the current value.
        proxyState.c().c();
        throw new RealmException("Primary key field 'type' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$synced_at_date() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.syncedAtDateIndex);
    }

    @Override
    public void realmSet$synced_at_date(String value) {
        // During construction, calls where proxyState.a() is false are ignored; otherwise the
        // write goes to the row's table at this row's index, with null taking a separate call from
        // a real string.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.syncedAtDateIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.syncedAtDateIndex, row.a(), value, true);
            return;
        }

        // Normal path: a null value goes through i() and any other string through a(), both at
        // syncedAtDateIndex.
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.syncedAtDateIndex);
            return;
        }
        proxyState.d().a(columnInfo.syncedAtDateIndex, value);
    }

    @Override
    public String realmGet$synced_at_time() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.syncedAtTimeIndex);
    }

    @Override
    public void realmSet$synced_at_time(String value) {
        // Same two-phase pattern as realmSet$synced_at_date, applied to syncedAtTimeIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.syncedAtTimeIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.syncedAtTimeIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.syncedAtTimeIndex);
            return;
        }
        proxyState.d().a(columnInfo.syncedAtTimeIndex, value);
    }

    @Override
    public long realmGet$count() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.countIndex);
    }

    @Override
    public void realmSet$count(long value) {
        // count is a primitive long, so unlike the string setters neither phase has a null branch.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.countIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.countIndex, value);
    }

    /**
     * Declares the four fields in the same order that SyncedModuleColumnInfo looks them up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SyncedModule", 4, 0);
        builder.a("type", RealmFieldType.STRING, true, true, false);
        builder.a("synced_at_date", RealmFieldType.STRING, false, false, false);
        builder.a("synced_at_time", RealmFieldType.STRING, false, false, false);
        builder.a("count", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SyncedModuleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SyncedModuleColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SyncedModule";
    }

    /**
     * Rejects a proxy whose owner differs from realm in field c, and returns unchanged a proxy
     * whose owner reports the same l() as realm. It then returns any cached result. Otherwise,
     * when update is true, it looks for a row with the same type and rewrites it; if no row
     * matches, or update is false, it falls back to copy.
     */
    @SuppressWarnings("cast")
    public static SyncedModule copyOrUpdate(Realm realm, SyncedModule object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null
                && ((RealmObjectProxy)object).b().c().c != realm.c) {
            final String errMsg = "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.";
            throw new IllegalArgumentException(errMsg);
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null
                && ((RealmObjectProxy)object).b().c().l().equals(realm.l())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncedModule) cachedRealmObject;
        }

        SyncedModule realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(SyncedModule.class);
            SyncedModuleColumnInfo columnInfo = (SyncedModuleColumnInfo) realm.o().a(SyncedModule.class);
            long pkColumnIndex = columnInfo.typeIndex;
            String value = object.realmGet$type();
            long rowIndex;
            // A null type is looked up with a separate call that takes no value.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row matched, for example a type not yet stored, so the object is
            // inserted by copy instead.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled for the found row before the proxy is constructed, because
                // the proxy's a() reads its state from that context. The no-argument
                // objectContext.a() sits in finally, so it runs even if construction throws.
                try {
                    objectContext.a(realm, table.f(rowIndex), realm.o().a(SyncedModule.class), false, Collections.<String> emptyList());
                    realmObject = new SyncedModuleRealmProxy();
                    // Caching before update runs lets any later request for the same source return
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Inserts a new row keyed by the source's type and caches it before copying fields. It then
     * copies the three other fields. type is passed at creation instead of through realmSet$type,
     * which throws outside construction.
     */
    public static SyncedModule copy(Realm realm, SyncedModule newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SyncedModule) cachedRealmObject;
        }

        SyncedModule realmObject = realm.a(SyncedModule.class, newObject.realmGet$type(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        SyncedModule realmObjectSource = newObject;
        SyncedModule realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$synced_at_date(realmObjectSource.realmGet$synced_at_date());
        realmObjectCopy.realmSet$synced_at_time(realmObjectSource.realmGet$synced_at_time());
        realmObjectCopy.realmSet$count(realmObjectSource.realmGet$count());
        return realmObject;
    }

    /**
     * Builds an unmanaged SyncedModule from realmObject, returning null past maxDepth or for a
     * null input. The cache records the depth at which each copy was made. With a copy cached at
     * depth 1, a call at depth 2 returns it as is, while a call at depth 0 refills that same
     * object and records 0.
     */
    public static SyncedModule createDetachedCopy(SyncedModule realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SyncedModule unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SyncedModule();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; if it was reached at a greater depth, refill it at this depth.
            if (currentDepth >= cachedObject.a) {
                return (SyncedModule) cachedObject.b;
            } else {
                unmanagedObject = (SyncedModule) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        SyncedModule unmanagedCopy = unmanagedObject;
        SyncedModule realmSource = realmObject;

        // All four fields are copied here, type included, because the target is a plain
        // SyncedModule rather than a managed proxy.
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        unmanagedCopy.realmSet$synced_at_date(realmSource.realmGet$synced_at_date());

        unmanagedCopy.realmSet$synced_at_time(realmSource.realmGet$synced_at_time());

        unmanagedCopy.realmSet$count(realmSource.realmGet$count());

        return unmanagedObject;
    }

    /**
     * Overwrites the three non-key fields of the managed target with the source's values; type
     * already matches, since the target was found by it.
     */
    static SyncedModule update(Realm realm, SyncedModule realmObject, SyncedModule newObject, Map<RealmModel, RealmObjectProxy> cache) {
        SyncedModule realmObjectTarget = realmObject;
        SyncedModule realmObjectSource = newObject;

        realmObjectTarget.realmSet$synced_at_date(realmObjectSource.realmGet$synced_at_date());
        realmObjectTarget.realmSet$synced_at_time(realmObjectSource.realmGet$synced_at_time());
        realmObjectTarget.realmSet$count(realmObjectSource.realmGet$count());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when isValid fails, before any getter touches the row. Null
        // strings print as null, for example SyncedModule =
        // proxy[{type:a},{synced_at_date:null},{synced_at_time:null},{count:0}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SyncedModule = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synced_at_date:");
        stringBuilder.append(realmGet$synced_at_date() != null ? realmGet$synced_at_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synced_at_time:");
        stringBuilder.append(realmGet$synced_at_time() != null ? realmGet$synced_at_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState through RealmObjectProxy; copyOrUpdate calls b() on a source object to
     * inspect its owner.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Mixes the l() string, the table name and the row index with the 17/31 scheme, folding the
     * row index's high 32 bits into its low ones. With both strings null and row 5, the steps give
     * 17, then 527, then 16337, then 31*16337+5 = 506452.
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
}
