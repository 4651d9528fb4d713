/*
 * Maps the MeasurementUnit model onto a Realm table with an integer primary key id and two string
 * columns, name and unit. Each proxy gets its column indices and its ProxyState from the context
 * in BaseRealm.j when realm$injectObjectContext first runs, and every getter and setter works
 * through those two fields. copyOrUpdate either binds to an existing row found by id or creates a
 * new row through copy, and update and copy share an identity cache so one source object yields
 * one managed object. createDetachedCopy turns managed objects back into plain MeasurementUnit
 * instances, and equals and hashCode compare row identity, not field values.
 */
package io.realm;

import com.belnono.app.models.MeasurementUnit;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Managed proxy of {@link MeasurementUnit}, reading and writing its fields through the underlying Realm row.
 */
public class MeasurementUnitRealmProxy extends MeasurementUnit
    implements RealmObjectProxy, MeasurementUnitRealmProxyInterface {

    /**
     * Holds one column index per field, each found by field name in the MeasurementUnit entry of
     * the schema; the 3 passed to super matches the three addColumnDetails calls, so adding a
     * field means changing both.
     */
    static final class MeasurementUnitColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long unitIndex;

        MeasurementUnitColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MeasurementUnit");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.unitIndex = addColumnDetails("unit", objectSchemaInfo);
        }

        /**
         * Both arguments must really be MeasurementUnitColumnInfo or the casts throw
         * ClassCastException, and any index field left out here keeps its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final MeasurementUnitColumnInfo src_ = (MeasurementUnitColumnInfo) src;
            final MeasurementUnitColumnInfo dst_ = (MeasurementUnitColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.unitIndex = src_.unitIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private MeasurementUnitColumnInfo columnInfo;
    private ProxyState<MeasurementUnit> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("unit");
        Collections.unmodifiableList(fieldNames);
    }

    MeasurementUnitRealmProxy() {
        proxyState.i();
    }

    /**
     * The body runs at most once per instance, because a non-null proxyState makes later calls
     * return early. The context in BaseRealm.j must already be filled, as copyOrUpdate does with
     * objectContext.a(realm, row, column info, ...) right before it constructs a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (MeasurementUnitColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // The primary key is never written through a managed proxy: with proxyState.f() true the
        // call returns without writing, and otherwise it throws RealmException. This is why copy
        // hands the id to realm.a when the row is created instead of calling this setter.
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // When proxyState.f() is true the value goes through the row's table, addressed by column
        // index and the row's own index with a trailing true flag, and nothing is written at all
        // when proxyState.a() is false. Null and non-null values take different calls in both
        // branches.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().d().a(columnInfo.nameIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.nameIndex, proxyState.d().a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
        } else {
            proxyState.d().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unit() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.unitIndex);
    }

    @Override
    public void realmSet$unit(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().d().a(columnInfo.unitIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.unitIndex, proxyState.d().a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.unitIndex);
        } else {
            proxyState.d().a(columnInfo.unitIndex, value);
        }
    }

    public static String getTableName() {
        return "MeasurementUnit";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The table name and the count 3 must match the table and the three properties added
        // below; id is the only property with all three flags set, and it is the field realmSet$id
        // treats as the primary key.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MeasurementUnit", 3, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("unit", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static MeasurementUnitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MeasurementUnitColumnInfo(schemaInfo);
    }

    /**
     * With update true and a stored row whose id matches, that row is wrapped in a new proxy and
     * update overwrites name and unit; in every other case copy creates a new row. For example,
     * update true with id 5 already stored ends in update, while id 7 not stored, or update false,
     * ends in copy.
     */
    public static MeasurementUnit copyOrUpdate(Realm realm, MeasurementUnit object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this Realm is returned as is
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only a source whose realm has the same l() value is returned unchanged; any
                // other managed source falls through and is copied or merged like an unmanaged
                // one.
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // An object already handled earlier in the same operation returns its existing managed
        // counterpart, so two references to one source never produce two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeasurementUnit) cachedRealmObject;
        }

        MeasurementUnit realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.b(MeasurementUnit.class);
            long rowIndex = table.a(((MeasurementUnitColumnInfo) realm.o().a(MeasurementUnit.class)).idIndex, object.realmGet$id());
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The finally block runs objectContext.a() even if constructing the proxy
                    // throws, and the cache entry is made before update runs.
                    objectContext.a(realm, table.f(rowIndex), realm.o().a(MeasurementUnit.class), false, Collections.<String>emptyList());
                    realmObject = new MeasurementUnitRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                // canUpdate ends up true only on this path, where update was true and a row was
                // found; both other paths assign false.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        if (canUpdate) {
            update(realm, realmObject, object, cache);
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * The new row is registered in cache before name and unit are copied through the setters.
     */
    public static MeasurementUnit copy(Realm realm, MeasurementUnit realmObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (MeasurementUnit) cachedRealmObject;
        }

        MeasurementUnit realmObjectCopy = realm.a(MeasurementUnit.class, ((MeasurementUnitRealmProxyInterface) realmObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);

        MeasurementUnitRealmProxyInterface realmObjectSource = (MeasurementUnitRealmProxyInterface) realmObject;
        MeasurementUnitRealmProxyInterface realmObjectCopyDest = (MeasurementUnitRealmProxyInterface) realmObjectCopy;

        realmObjectCopyDest.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopyDest.realmSet$unit(realmObjectSource.realmGet$unit());

        return realmObjectCopy;
    }

    /**
     * Returns null past maxDepth or for a null source. cache maps each managed object to its copy
     * and the depth it was made at: when currentDepth is at least that depth the stored copy is
     * returned as is; when smaller, the same instance is refilled and the depth lowered. For
     * example, an entry made at depth 2 reached again at depth 1 is refilled and stored with depth
     * 1.
     */
    public static MeasurementUnit createDetachedCopy(MeasurementUnit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MeasurementUnit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MeasurementUnit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (MeasurementUnit) cachedObject.b;
            } else {
                unmanagedObject = (MeasurementUnit) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        MeasurementUnitRealmProxyInterface unmanagedCopy = (MeasurementUnitRealmProxyInterface) unmanagedObject;
        MeasurementUnitRealmProxyInterface realmSource = (MeasurementUnitRealmProxyInterface) realmObject;
        // unmanagedCopy is a plain MeasurementUnit, not this proxy, so its id setter is the
        // model's own and not the one above that refuses to write.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$unit(realmSource.realmGet$unit());

        return unmanagedObject;
    }

    /**
     * Writes only name and unit; id stays as found, since copyOrUpdate located the target by that
     * id. Returns the target it was given.
     */
    static MeasurementUnit update(Realm realm, MeasurementUnit realmObject, MeasurementUnit newObject, Map<RealmModel, RealmObjectProxy> cache) {
        MeasurementUnitRealmProxyInterface realmObjectTarget = (MeasurementUnitRealmProxyInterface) realmObject;
        MeasurementUnitRealmProxyInterface realmObjectSource = (MeasurementUnitRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$unit(realmObjectSource.realmGet$unit());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object for which RealmObject.isValid is false prints only "Invalid object"; otherwise
        // the output looks like MeasurementUnit = proxy[{id:3},{name:null},{unit:kg}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MeasurementUnit = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, so equal proxies get equal hashes, and
        // editing name or unit does not change the hash.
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
        // Requires the exact proxy class, so a plain MeasurementUnit never equals a proxy even
        // with identical fields.
        if (MeasurementUnitRealmProxy.class != o.getClass()) return false;

        MeasurementUnitRealmProxy aMeasurementUnit = (MeasurementUnitRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aMeasurementUnit.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aMeasurementUnit.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().a() != aMeasurementUnit.proxyState.d().a()) return false;

        return true;
    }
}
