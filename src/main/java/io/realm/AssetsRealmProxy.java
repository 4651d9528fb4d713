/*
 * Maps the Assets model onto Realm storage: id, name, quantity and the assetsSerialNos link list
 * are read and written through a ProxyState, using column indices held in AssetsColumnInfo. Every
 * instance accessor depends on a() having first set columnInfo and proxyState. The static helpers
 * describe the expected "Assets" schema and resolve its column indices. They also copy an outside
 * Assets object in through copyOrUpdate and then copy, recursing into AssetsSerialNoRealmProxy for
 * the list. createDetachedCopy builds unmanaged copies down to a depth limit, with one map
 * throughout each walk so a shared object is copied once.
 */
package io.realm;

import com.belnono.app.models.Assets;
import com.belnono.app.models.AssetsSerialNo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AssetsRealmProxy extends Assets
    implements RealmObjectProxy, AssetsRealmProxyInterface {

    /**
     * Holds the resolved column index of each of the four Assets properties; super(4) sizes the
     * base for exactly these four.
     */
    static final class AssetsColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long nameColumnIndex;
        long quantityColumnIndex;
        long assetsSerialNosColumnIndex;

        /**
         * Looks up each property by its field name in the "Assets" object schema, so the indices
         * follow the stored layout rather than declaration order.
         */
        AssetsColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Assets");
            this.idColumnIndex = a("id", objectSchemaInfo);
            this.nameColumnIndex = a("name", objectSchemaInfo);
            this.quantityColumnIndex = a("quantity", objectSchemaInfo);
            this.assetsSerialNosColumnIndex = a("assetsSerialNos", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AssetsColumnInfo srcInfo = (AssetsColumnInfo) src;
            final AssetsColumnInfo dstInfo = (AssetsColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.nameColumnIndex = srcInfo.nameColumnIndex;
            dstInfo.quantityColumnIndex = srcInfo.quantityColumnIndex;
            dstInfo.assetsSerialNosColumnIndex = srcInfo.assetsSerialNosColumnIndex;
        }
    }

    /**
     * Built once at class load by createSchemaInfo and returned unchanged by every getSchemaInfo
     * call.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createSchemaInfo();

    // Field names of the Assets schema; the list itself is not kept.
    static {
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("quantity");
        fieldNames.add("assetsSerialNos");
        Collections.unmodifiableList(fieldNames);
    }

    private AssetsColumnInfo columnInfo;
    private ProxyState<Assets> proxyState;
    /**
     * Caches the RealmList wrapper after the first realmGet$assetsSerialNos call.
     */
    private RealmList<AssetsSerialNo> assetsSerialNosList;

    AssetsRealmProxy() {
        proxyState.i();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (AssetsColumnInfo) context.c();
        proxyState = new ProxyState<Assets>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.c().c();
        // A column flagged by e is returned as null before any numeric read, so a missing id is
        // never reported as 0.
        if (proxyState.d().e(columnInfo.idColumnIndex)) {
            return null;
        }
        // The (int) cast narrows the stored value, so a stored number outside int range would come
        // back wrapped.
        return (int) proxyState.d().b(columnInfo.idColumnIndex);
    }

    public void realmSet$id(Integer value) {
        // Two write paths: when f() holds, the write goes through row.d() with the row's a() value
        // and a trailing true, and is skipped entirely if a() is false. Otherwise it goes straight
        // to the row after proxyState.c().c().
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // A null id goes through the separate null call, since the int overload cannot take
            // null.
            if (value == null) {
                row.d().a(columnInfo.idColumnIndex, row.a(), true);
            } else {
                row.d().b(columnInfo.idColumnIndex, row.a(), (int) value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                // Null clears the column via i instead of writing a number.
                proxyState.d().i(columnInfo.idColumnIndex);
            } else {
                proxyState.d().b(columnInfo.idColumnIndex, (int) value);
            }
        }
    }

    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameColumnIndex);
    }

    public void realmSet$name(String value) {
        // Follows the same two-path pattern as realmSet$id, with a String overload in place of the
        // int one.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.nameColumnIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.nameColumnIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.nameColumnIndex);
            } else {
                proxyState.d().a(columnInfo.nameColumnIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$quantity() {
        proxyState.c().c();
        // Mirrors realmGet$id: null is reported only when e flags the column, and otherwise the
        // value is narrowed to int.
        if (proxyState.d().e(columnInfo.quantityColumnIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.quantityColumnIndex);
    }

    public void realmSet$quantity(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.quantityColumnIndex, row.a(), true);
            } else {
                row.d().b(columnInfo.quantityColumnIndex, row.a(), (int) value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.quantityColumnIndex);
            } else {
                proxyState.d().b(columnInfo.quantityColumnIndex, (int) value);
            }
        }
    }

    public RealmList<AssetsSerialNo> realmGet$assetsSerialNos() {
        proxyState.c().c();
        // Later calls return this same instance, so changes made through one returned list are
        // visible through the others.
        if (assetsSerialNosList != null) {
            return assetsSerialNosList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.assetsSerialNosColumnIndex);
            assetsSerialNosList = new RealmList<AssetsSerialNo>(AssetsSerialNo.class, osList, proxyState.c());
            return assetsSerialNosList;
        }
    }

    public void realmSet$assetsSerialNos(RealmList<AssetsSerialNo> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // On the f() path, a name found in proxyState.b() makes the whole call a no-op.
            if (proxyState.b().contains("assetsSerialNos")) {
                return;
            }
            // When a() is false, the list is rebuilt: null and managed items are kept as they are,
            // and every other item is replaced by realm.b(item). Only proxies then reach the index
            // loops below.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<AssetsSerialNo> original = value;
                value = new RealmList<AssetsSerialNo>();
                for (AssetsSerialNo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().c();
        OsList osList = proxyState.d().c(columnInfo.assetsSerialNosColumnIndex);
        // Equal sizes overwrite slot by slot with d. Otherwise the list is cleared with c and each
        // key appended with b. For example, three new items against three stored ones give three d
        // calls, but three against five give one c and three b calls.
        if (value != null && value.size() == osList.d()) {
            // Same length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AssetsSerialNo linkedObject = value.get(i);
                // Each element goes through proxyState.a before its key is read, and is cast to
                // RealmObjectProxy, so every element reaching the loop must be a proxy.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().a());
            }
        } else {
            osList.c();
            // A null value falls into this branch, so it leaves the list cleared rather than
            // untouched.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AssetsSerialNo linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().a());
            }
        }
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects short-circuit before any getter runs, because the getters read through
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as Assets =
        // proxy[{id:5},{name:null},{quantity:2},{assetsSerialNos:RealmList<AssetsSerialNo>[3]}].
        // For the list, only its size is shown.
        StringBuilder stringBuilder = new StringBuilder("Assets = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetsSerialNos:");
        stringBuilder.append("RealmList<AssetsSerialNo>[").append(realmGet$assetsSerialNos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain Assets or a subclass is never equal to a
        // proxy.
        if (o == null || AssetsRealmProxy.class != o.getClass()) return false;
        AssetsRealmProxy aAssets = (AssetsRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aAssets.proxyState.c().l();
        // Path strings, then table-name strings, are compared null-safely; only when both match
        // does the long from d().a() decide.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aAssets.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.d().a() == aAssets.proxyState.d().a();
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies get equal hash codes.
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into 32 bits by XOR of its halves; for example, 0x100000002 gives 1 ^ 2 =
        // 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The count 4 matches the four properties added below. The list property names its target
        // class "AssetsSerialNo" instead of taking the boolean flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Assets", 4, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("quantity", RealmFieldType.INTEGER, false, false, false);
        builder.a("assetsSerialNos", RealmFieldType.LIST, "AssetsSerialNo");
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static AssetsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssetsColumnInfo(schemaInfo);
    }

    public static String getClassName() {
        return "Assets";
    }

    public static Assets copyOrUpdate(Realm realm, Assets object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose proxy.b().c() is set is checked first. Differing c fields throw
        // IllegalArgumentException, and an equal l() value returns the object as is, with no copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        BaseRealm.j.get();
        // An object already copied during this walk is returned from the cache, so shared
        // references map to one stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Assets) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static Assets copy(Realm realm, Assets newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Assets) cachedRealmObject;
        }
        // The new object is put into the cache before any field is copied. A later lookup of
        // newObject during the nested AssetsSerialNo copies then finds this object rather than
        // creating a second one.
        Assets realmObject = (Assets) realm.a(Assets.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$quantity(newObject.realmGet$quantity());
        RealmList<AssetsSerialNo> sourceList = newObject.realmGet$assetsSerialNos();
        // A null source list leaves the target list as created. Otherwise the target is cleared
        // and refilled in source order, reusing cached items and copying the rest through
        // AssetsSerialNoRealmProxy.copyOrUpdate.
        if (sourceList != null) {
            RealmList<AssetsSerialNo> targetList = realmObject.realmGet$assetsSerialNos();
            targetList.clear();
            for (int i = 0; i < sourceList.size(); i++) {
                AssetsSerialNo item = sourceList.get(i);
                AssetsSerialNo cachedItem = (AssetsSerialNo) cache.get(item);
                if (cachedItem != null) {
                    targetList.add(cachedItem);
                } else {
                    targetList.add(AssetsSerialNoRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        return realmObject;
    }

    public static Assets createDetachedCopy(Assets realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit; for example, maxDepth 1 with currentDepth 2 yields
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Assets unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Assets();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy when it was made at the same or a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (Assets) cachedObject.b;
            }
            unmanagedObject = (Assets) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        // At the limit, the list is set to null rather than to an empty list, so a caller can tell
        // an unloaded list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$assetsSerialNos(null);
        } else {
            RealmList<AssetsSerialNo> managedList = realmObject.realmGet$assetsSerialNos();
            RealmList<AssetsSerialNo> unmanagedList = new RealmList<AssetsSerialNo>();
            // The list is attached to the copy before it is filled, so the copy is complete by the
            // time the loop ends.
            unmanagedObject.realmSet$assetsSerialNos(unmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(AssetsSerialNoRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }
}
