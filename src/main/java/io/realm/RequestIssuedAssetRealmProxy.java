/*
 * Maps the RequestIssuedAsset model onto a seven-column table. A nested ColumnInfo holds each
 * column's index, found by field name, and each realmGet$/realmSet$ pair reads or writes one
 * column of the row held by proxyState. proxyState and columnInfo stay null until a() fills them
 * from BaseRealm.j.get(), so the accessors, equals and hashCode all depend on a() having run
 * first. Static helpers build the expected schema once at class load, copy an object into a Realm
 * (copyOrUpdate, then copy) and make unmanaged copies limited by depth (createDetachedCopy). Both
 * copy paths share a caller-supplied map keyed by source object, so within one map a source yields
 * one result.
 */
package io.realm;

import com.belnono.app.models.RequestIssuedAsset;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Realm proxy for {@link RequestIssuedAsset}; its fields are read from and written to
 * a row of the "RequestIssuedAsset" table.
 */
@SuppressWarnings("all")
public class RequestIssuedAssetRealmProxy extends com.belnono.app.models.RequestIssuedAsset
    implements RealmObjectProxy, RequestIssuedAssetRealmProxyInterface {

    /**
     * Holds one column index per model field, each looked up by name in the "RequestIssuedAsset"
     * entry of the schema handed to the constructor.
     */
    static final class RequestIssuedAssetColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long quantityIndex;
        long statusIndex;
        long depositAmountIndex;
        long noOfDaysIndex;
        long typeIndex;

        RequestIssuedAssetColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of seven passed to super matches the seven lookups below, which use the
            // same names as createExpectedObjectSchema.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RequestIssuedAsset");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.quantityIndex = a("quantity", objectSchemaInfo);
            this.statusIndex = a("status", objectSchemaInfo);
            this.depositAmountIndex = a("depositAmount", objectSchemaInfo);
            this.noOfDaysIndex = a("noOfDays", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst. Both arguments are cast to this class, so passing
         * another model's ColumnInfo throws ClassCastException. A new field needs an index field,
         * a constructor lookup and a line here.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final RequestIssuedAssetColumnInfo srcInfo = (RequestIssuedAssetColumnInfo) src;
            final RequestIssuedAssetColumnInfo dstInfo = (RequestIssuedAssetColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.quantityIndex = srcInfo.quantityIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.depositAmountIndex = srcInfo.depositAmountIndex;
            dstInfo.noOfDaysIndex = srcInfo.noOfDaysIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
        }
    }

    /**
     * Built once during class initialization; getSchemaInfo hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    static {
        // Lists the seven field names in the same order the schema builder declares them.
        List<String> fieldNames = new ArrayList<String>(7);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("quantity");
        fieldNames.add("status");
        fieldNames.add("depositAmount");
        fieldNames.add("noOfDays");
        fieldNames.add("type");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices used by every accessor. a() assigns this from the context, cast to this
     * model's ColumnInfo.
     */
    private RequestIssuedAssetColumnInfo columnInfo;
    /**
     * Created by a() and bound to this object. It supplies the row that every getter and setter
     * works on, and it is what b() returns.
     */
    private ProxyState<RequestIssuedAsset> proxyState;

    RequestIssuedAssetRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once if proxyState is already set, so only the first call reads the context and
     * later calls keep that state. Otherwise it takes columnInfo from the context returned by
     * BaseRealm.j.get(), then passes four context values to proxyState in a fixed order. A context
     * holding another model's column info fails the cast with ClassCastException.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (RequestIssuedAssetColumnInfo) context.c();
        proxyState = new ProxyState<RequestIssuedAsset>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Every getter calls proxyState.c().c() before reading. It then reads the column at its index
     * from the row given by proxyState.d(). The int getters cast the value read to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.idIndex);
    }

    /**
     * Setters take one of two paths. When proxyState.f() is true, they write only if
     * proxyState.a() is also true and otherwise return without writing; the write goes through the
     * table from row.d(), at row.a(), with a trailing true. When f() is false, they call
     * proxyState.c().c() and then write to the row from proxyState.d().
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.idIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    /**
     * String setters split on null. Null goes to the three-argument a(index, row, true) on the
     * first path and to i(index) on the second, so the value-taking calls never receive null.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.nameIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.nameIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
            return;
        }
        proxyState.d().a(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$quantity() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.quantityIndex);
    }

    /**
     * Same two-path write as realmSet$id, aimed at quantityIndex.
     */
    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.quantityIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.quantityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.statusIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.statusIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.statusIndex);
            return;
        }
        proxyState.d().a(columnInfo.statusIndex, value);
    }

    /**
     * Reads through k(...) instead of the b(...) the int getters use, and casts the result to
     * double.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$depositAmount() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.depositAmountIndex);
    }

    /**
     * The first path calls a(...) with a double argument, the same method name the string setters
     * use there; Java picks the overload from the argument's static type.
     */
    @Override
    public void realmSet$depositAmount(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.depositAmountIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.depositAmountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$noOfDays() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.noOfDaysIndex);
    }

    /**
     * Same two-path int write as realmSet$id, aimed at noOfDaysIndex.
     */
    @Override
    public void realmSet$noOfDays(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.noOfDaysIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.noOfDaysIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.typeIndex);
    }

    /**
     * Follows the same null split as realmSet$name, aimed at typeIndex.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.typeIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.typeIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.typeIndex);
            return;
        }
        proxyState.d().a(columnInfo.typeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The builder is declared with seven entries, matching the seven a(...) calls. Each call
        // gives the name, the column type and three flags. The int and double columns get true as
        // the last flag, and the three string columns, the only ones whose setters have a null
        // branch, get false.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RequestIssuedAsset", 7, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("quantity", RealmFieldType.INTEGER, false, false, true);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("depositAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("noOfDays", RealmFieldType.INTEGER, false, false, true);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getTableName() {
        return "RequestIssuedAsset";
    }

    /**
     * Builds a new ColumnInfo on each call, with its indices resolved against the schemaInfo
     * given.
     */
    public static RequestIssuedAssetRealmProxy.RequestIssuedAssetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestIssuedAssetRealmProxy.RequestIssuedAssetColumnInfo(schemaInfo);
    }

    /**
     * Example: given a proxy whose proxy.b().c() is non-null, the c fields of that realm and the
     * target are compared first. If they differ, the method throws before anything is looked up or
     * created. If the l() values are equal, the same object comes back untouched and the cache is
     * not read. Anything else, including a plain non-proxy RequestIssuedAsset, goes to the cache
     * and then to copy.
     */
    public static RequestIssuedAsset copyOrUpdate(Realm realm, RequestIssuedAsset object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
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
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        // A cache hit returns the managed object made earlier for this same source, so a source
        // met twice in one run is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RequestIssuedAsset) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Rechecks the cache, since callers may reach copy directly and not only through copyOrUpdate.
     */
    public static RequestIssuedAsset copy(Realm realm, RequestIssuedAsset newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RequestIssuedAsset) cachedRealmObject;
        } else {
            // Default values are not accepted for the new managed object.
            RequestIssuedAsset realmObject = realm.a(RequestIssuedAsset.class, false, Collections.<String>emptyList());
            // Registered before the fields are set, so later lookups of newObject in this map
            // return this object. The cast requires the value from realm.a to be a
            // RealmObjectProxy.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Copy all fields.
            realmObject.realmSet$id(newObject.realmGet$id());
            // Null strings from the source go through each setter's null branch, never through the
            // value-taking call.
            realmObject.realmSet$name(newObject.realmGet$name());
            realmObject.realmSet$quantity(newObject.realmGet$quantity());
            realmObject.realmSet$status(newObject.realmGet$status());
            realmObject.realmSet$depositAmount(newObject.realmGet$depositAmount());
            realmObject.realmSet$noOfDays(newObject.realmGet$noOfDays());
            realmObject.realmSet$type(newObject.realmGet$type());
            return realmObject;
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth, or for null input. With maxDepth 0, depth 0
     * is copied and depth 1 yields null.
     */
    public static RequestIssuedAsset createDetachedCopy(RequestIssuedAsset realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RequestIssuedAsset unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RequestIssuedAsset();
            // The new entry records the depth at which this source was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: cached at depth 1 and met again at depth 2 or at depth 1 means 2 >= 1
                // or 1 >= 1, so the cached copy is returned without copying again.
                return (RequestIssuedAsset) cachedObject.b;
            } else {
                // Example: cached at depth 2 and met at depth 1 means 1 >= 2 fails. The same
                // instance is kept, its recorded depth drops to 1, and the fields below are copied
                // again.
                unmanagedObject = (RequestIssuedAsset) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Copy of all fields
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$depositAmount(realmObject.realmGet$depositAmount());
        unmanagedObject.realmSet$noOfDays(realmObject.realmGet$noOfDays());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns this fixed text without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RequestIssuedAsset =
        // proxy[{id:3},{name:null},{quantity:2},{status:null},{depositAmount:10.5},{noOfDays:7},{type:null}].
        // Each string getter is called twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("RequestIssuedAsset = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{depositAmount:");
        stringBuilder.append(realmGet$depositAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfDays:");
        stringBuilder.append(realmGet$noOfDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState, which is null until a() runs; copyOrUpdate calls this on other proxies
     * to reach their state.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must equal this proxy class exactly, so a subclass instance never compares
        // equal.
        if (o == null || RequestIssuedAssetRealmProxy.class != o.getClass()) return false;

        RequestIssuedAssetRealmProxy aRequestIssuedAsset = (RequestIssuedAssetRealmProxy)o;

        // Two proxies are equal only when all three match: the proxyState.c().l() strings,
        // compared null-safely; the table strings from proxyState.d().d().e(); and the
        // proxyState.d().a() values.
        String path = proxyState.c().l();
        String otherPath = aRequestIssuedAsset.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aRequestIssuedAsset.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // These values are compared with !=, the same long that hashCode folds.
        if (proxyState.d().a() != aRequestIssuedAsset.proxyState.d().a()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        // Combines the same three values equals compares, starting from 17 and multiplying by 31
        // each step, so objects equal under equals get equal hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low halves. Example: 5 gives 5, and
        // 4294967296 gives 4294967297, whose int cast is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
