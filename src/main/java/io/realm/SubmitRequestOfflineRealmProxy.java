/*
 * Maps the SubmitRequestOffline model onto a five-column table: id and type as integers, isSynced
 * as a boolean, and data and orderitems as strings that accept null.
 * SubmitRequestOfflineColumnInfo resolves each column's key by name, and every realmGet$ or
 * realmSet$ accessor reads or writes that key through the row held by proxyState. copyOrUpdate
 * hands a plain object to copy, which creates a stored one. createDetachedCopy goes the other way
 * into a plain object, and both use a cache map keyed by the source. columnInfo and proxyState
 * stay null until a() assigns them, so accessors, equals and hashCode depend on a() having run.
 */
package io.realm;

import com.belnono.app.models.SubmitRequestOffline;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SubmitRequestOfflineRealmProxy extends SubmitRequestOffline
    implements RealmObjectProxy, SubmitRequestOfflineRealmProxyInterface {

    /**
     * Holds one column key per model field, each found by its name in the schema entry named
     * SubmitRequestOffline. The five fields, the count passed to super and the copy in a(src, dst)
     * must change together when a column is added.
     */
    static final class SubmitRequestOfflineColumnInfo extends ColumnInfo {
        long idIndex;
        long isSyncedIndex;
        long dataIndex;
        long typeIndex;
        long orderitemsIndex;

        SubmitRequestOfflineColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SubmitRequestOffline");
            this.idIndex = a("id", objectSchemaInfo);
            this.isSyncedIndex = a("isSynced", objectSchemaInfo);
            this.dataIndex = a("data", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
            this.orderitemsIndex = a("orderitems", objectSchemaInfo);
        }

        /**
         * Copies every key from src into dst, field by field. Both arguments must be
         * SubmitRequestOfflineColumnInfo or the casts throw ClassCastException, and a field left
         * out here would keep its old key in dst.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SubmitRequestOfflineColumnInfo src1 = (SubmitRequestOfflineColumnInfo) src;
            final SubmitRequestOfflineColumnInfo dst1 = (SubmitRequestOfflineColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.isSyncedIndex = src1.isSyncedIndex;
            dst1.dataIndex = src1.dataIndex;
            dst1.typeIndex = src1.typeIndex;
            dst1.orderitemsIndex = src1.orderitemsIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SubmitRequestOfflineColumnInfo columnInfo;
    private ProxyState<SubmitRequestOffline> proxyState;

    static {
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("id");
        fieldNames.add("isSynced");
        fieldNames.add("data");
        fieldNames.add("type");
        fieldNames.add("orderitems");
        Collections.unmodifiableList(fieldNames);
    }

    SubmitRequestOfflineRealmProxy() {
        proxyState.i();
    }

    /**
     * Takes one of three exits. A proxy whose proxyState.c() is set either throws, when that
     * realm's c field differs from the target's, or is returned as is, when both l() values are
     * equal. Otherwise an entry already in cache is returned, and anything else goes to copy, so a
     * proxy with equal c but different l() becomes a new stored object.
     */
    @SuppressWarnings("cast")
    public static SubmitRequestOffline copyOrUpdate(Realm realm, SubmitRequestOffline object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.b().c() != null) {
                BaseRealm otherRealm = cachedRealmObject.b().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmContext realmContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (SubmitRequestOffline) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SubmitRequestOfflineColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubmitRequestOfflineColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "SubmitRequestOffline";
    }

    /**
     * Creates one stored object and fills all five fields from newObject through the proxy
     * setters. A source already in cache returns its earlier result, so repeated calls with the
     * same map create only one object for it.
     */
    public static SubmitRequestOffline copy(Realm realm, SubmitRequestOffline newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubmitRequestOffline) cachedRealmObject;
        }

        SubmitRequestOffline realmObject = realm.a(SubmitRequestOffline.class, false, Collections.<String>emptyList());
        // The entry is added before the fields are copied, so the map already points at the new
        // object while it is filled. The cast requires realm.a to return a RealmObjectProxy,
        // otherwise ClassCastException is thrown.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$isSynced(newObject.realmGet$isSynced());
        realmObject.realmSet$data(newObject.realmGet$data());
        realmObject.realmSet$type(newObject.realmGet$type());
        realmObject.realmSet$orderitems(newObject.realmGet$orderitems());
        return realmObject;
    }

    /**
     * Returns null for a null source or when currentDepth exceeds maxDepth, so with maxDepth 2,
     * depth 3 yields null. The cache keeps the plain copy together with the depth it was filled
     * at, so a source reached again reuses that copy instead of making a new one.
     */
    public static SubmitRequestOffline createDetachedCopy(SubmitRequestOffline realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        SubmitRequestOffline unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new SubmitRequestOffline();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at the same or a smaller depth is reused untouched: recorded
            // at 1 and reached at 2, the stored copy comes back as is. Reached at 0 instead, the
            // same instance is filled again and its recorded depth drops to 0.
            if (currentDepth >= cachedObject.a) {
                return (SubmitRequestOffline)cachedObject.b;
            }
            unmanagedObject = (SubmitRequestOffline) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$isSynced(realmObject.realmGet$isSynced());
        unmanagedObject.realmSet$data(realmObject.realmGet$data());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$orderitems(realmObject.realmGet$orderitems());
        return unmanagedObject;
    }

    /**
     * Every setter in this class has one shape. When proxyState.f() is true, it writes only if
     * proxyState.a() is also true, through the row's d() with the row's a() and a trailing true.
     * When f() is false, it calls proxyState.c().c() first and writes through proxyState.d()
     * directly.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.idIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isSynced(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.isSyncedIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.isSyncedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSynced() {
        proxyState.c().c();
        return (boolean) proxyState.d().a(columnInfo.isSyncedIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$data(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // A null value takes its own call in each branch. Only the two string columns, data
            // and orderitems, have this split, and they are also the only columns declared with
            // false as the last builder flag.
            if (value == null) {
                row.d().a(columnInfo.dataIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.dataIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.dataIndex);
            } else {
                proxyState.d().a(columnInfo.dataIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$data() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.dataIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$type(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.typeIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.c().c();
        // The int cast narrows the stored value; values written through realmSet$type fit, since
        // that setter takes an int.
        return (int) proxyState.d().b(columnInfo.typeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$orderitems(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.orderitemsIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.orderitemsIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.orderitemsIndex);
            } else {
                proxyState.d().a(columnInfo.orderitemsIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$orderitems() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.orderitemsIndex);
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Runs its body only on the first call: a later call sees proxyState set and returns, keeping
     * the first values. It reads columnInfo and four more values from the context returned by
     * BaseRealm.j.get(), so the cast fails if that context carries another model's column info.
     */
    @Override
    @SuppressWarnings("cast")
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmContext context = BaseRealm.j.get();
        this.columnInfo = (SubmitRequestOfflineColumnInfo) context.c();
        this.proxyState = new ProxyState<SubmitRequestOffline>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Declares the columns in the same order as the ColumnInfo fields and the fieldNames list; the
     * 5 passed to Builder matches the five builder.a calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubmitRequestOffline", 5, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        builder.a("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("data", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("orderitems", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns Invalid object when RealmObject.isValid fails. Otherwise, for id 7, isSynced false,
     * data null, type 2 and orderitems null, it yields SubmitRequestOffline =
     * proxy[{id:7},{isSynced:false},{data:null},{type:2},{orderitems:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubmitRequestOffline = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data() != null ? realmGet$data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderitems:");
        stringBuilder.append(realmGet$orderitems() != null ? realmGet$orderitems() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm name, table name and row index from proxyState with the 17 then 31 *
     * result scheme, counting a null name as 0. The long index is folded by XOR of its halves:
     * index 5 contributes 5, and index 2^32 contributes 1.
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
     * Compares the same three values hashCode uses, so equal proxies share a hash. Only exact
     * SubmitRequestOfflineRealmProxy instances can match, so a plain SubmitRequestOffline holding
     * the same field values is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (SubmitRequestOfflineRealmProxy.class != o.getClass()) return false;

        SubmitRequestOfflineRealmProxy aSubmitRequestOffline = (SubmitRequestOfflineRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aSubmitRequestOffline.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aSubmitRequestOffline.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().a() != aSubmitRequestOffline.proxyState.d().a()) return false;

        return true;
    }
}
