/*
 * Maps a CouponBook model onto a Realm table row. The row has a long primary key id, a String
 * name, four integer columns (unitPrice, count, publicId, isSold) and two double columns
 * (priceTax, priceAfterTax). CouponBookColumnInfo looks up each field name in the schema to find
 * its column index, and a() binds an instance to that column info and to the row state taken from
 * BaseRealm.j. Every accessor then reads or writes through proxyState. copyOrUpdate finds an
 * existing row by id and passes it to update, or else calls copy to create one, and both record
 * results in a shared cache. createDetachedCopy fills a plain CouponBook from a managed one within
 * a depth limit.
 */
package io.realm;

import com.belnono.app.models.CouponBook;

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
 * Managed proxy of {@link CouponBook}: field accessors read and write the underlying Realm row.
 */
public class CouponBookRealmProxy extends CouponBook
    implements RealmObjectProxy, CouponBookRealmProxyInterface {

    /**
     * Holds one column index per persisted field, resolved by name in the "CouponBook" object
     * schema. The eight names must match createExpectedObjectSchemaInfo, the static name list and
     * the accessors, or a lookup resolves the wrong column or none.
     */
    static final class CouponBookColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long unitPriceIndex;
        long countIndex;
        long publicIdIndex;
        long isSoldIndex;
        long priceTaxIndex;
        long priceAfterTaxIndex;

        CouponBookColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes 8, the same count as the indices resolved below and as the Builder in
            // createExpectedObjectSchemaInfo.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CouponBook");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.unitPriceIndex = a("unitPrice", objectSchemaInfo);
            this.countIndex = a("count", objectSchemaInfo);
            this.publicIdIndex = a("publicId", objectSchemaInfo);
            this.isSoldIndex = a("isSold", objectSchemaInfo);
            this.priceTaxIndex = a("priceTax", objectSchemaInfo);
            this.priceAfterTaxIndex = a("priceAfterTax", objectSchemaInfo);
        }

        /**
         * Copies all eight indices from src to dst; both must be CouponBookColumnInfo or the casts
         * throw ClassCastException, and a new index field left out here keeps its old value in
         * dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final CouponBookColumnInfo srcInfo = (CouponBookColumnInfo) src;
            final CouponBookColumnInfo dstInfo = (CouponBookColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.unitPriceIndex = srcInfo.unitPriceIndex;
            dstInfo.countIndex = srcInfo.countIndex;
            dstInfo.publicIdIndex = srcInfo.publicIdIndex;
            dstInfo.isSoldIndex = srcInfo.isSoldIndex;
            dstInfo.priceTaxIndex = srcInfo.priceTaxIndex;
            dstInfo.priceAfterTaxIndex = srcInfo.priceAfterTaxIndex;
        }
    }

    /**
     * Built once at class initialization and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until a() runs; all accessors and hashCode dereference
     * them, and b() returns null before then.
     */
    private CouponBookColumnInfo columnInfo;
    private ProxyState<CouponBook> proxyState;

    static {
        // Names of the persisted fields; the list is built but not kept.
        List<String> fieldNames = new ArrayList<>(8);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("unitPrice");
        fieldNames.add("count");
        fieldNames.add("publicId");
        fieldNames.add("isSold");
        fieldNames.add("priceTax");
        fieldNames.add("priceAfterTax");
        Collections.unmodifiableList(fieldNames);
    }

    CouponBookRealmProxy() {
        proxyState.i();
    }

    // Binds this proxy to the row and column info of the current thread's object context.
    @Override
    public void a() {
        // Only the first call binds; later calls leave the existing state in place.
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        // The cast requires the context to hold CouponBook column info, which copyOrUpdate sets up
        // before constructing a proxy; other column info throws ClassCastException.
        columnInfo = (CouponBookColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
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
    public String realmGet$name() {
        // proxyState.c().c() runs before the name column is read from the row in proxyState.d();
        // the value can be null, since the setter accepts null.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // proxyState.f() selects the path. If it is true, the write goes through the row's table
        // with row.a() as the row key and a trailing true, and does nothing when proxyState.a() is
        // false. Otherwise proxyState.c().c() runs and the row is written directly.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // null uses its own call on each path, the valueless overload here and i() below,
            // rather than the String overload.
            if (value == null) {
                row.d().a(columnInfo.nameIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.nameIndex, row.a(), value, true);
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
    public long realmGet$unitPrice() {
        // Same read pattern as realmGet$name, using the long getter b() on the unitPrice column.
        proxyState.c().c();
        return proxyState.d().b(columnInfo.unitPriceIndex);
    }

    @Override
    public void realmSet$unitPrice(long value) {
        // Same two paths as realmSet$name, but a primitive long can't be null, so there is no null
        // branch and both writes use b().
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.unitPriceIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.unitPriceIndex, value);
    }

    @Override
    public long realmGet$count() {
        // Same long read as realmGet$unitPrice, on the count column.
        proxyState.c().c();
        return proxyState.d().b(columnInfo.countIndex);
    }

    @Override
    public void realmSet$count(long value) {
        // Same long write as realmSet$unitPrice, on the count column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.countIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.countIndex, value);
    }

    @Override
    public long realmGet$publicId() {
        // Same long read as realmGet$unitPrice, on the publicId column.
        proxyState.c().c();
        return proxyState.d().b(columnInfo.publicIdIndex);
    }

    @Override
    public void realmSet$publicId(long value) {
        // Same long write as realmSet$unitPrice, on the publicId column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.publicIdIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.publicIdIndex, value);
    }

    @Override
    public int realmGet$isSold() {
        proxyState.c().c();
        // The column is read as a long and narrowed to int, keeping only the low 32 bits: a stored
        // 4294967297 would come back as 1. Values written through the setter below are widened
        // from int, so they always fit.
        return (int) proxyState.d().b(columnInfo.isSoldIndex);
    }

    @Override
    public void realmSet$isSold(int value) {
        // The int value is widened to long and written through the same b() calls as the other
        // integer columns.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.isSoldIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.isSoldIndex, value);
    }

    @Override
    public double realmGet$priceTax() {
        // Doubles are read with k() instead of the long getter b().
        proxyState.c().c();
        return proxyState.d().k(columnInfo.priceTaxIndex);
    }

    @Override
    public void realmSet$priceTax(double value) {
        // Same two paths as the long setters, but the double overload of a() is used on both.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.priceTaxIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.priceTaxIndex, value);
    }

    @Override
    public double realmGet$priceAfterTax() {
        // Same double read as realmGet$priceTax, on the priceAfterTax column.
        proxyState.c().c();
        return proxyState.d().k(columnInfo.priceAfterTaxIndex);
    }

    @Override
    public void realmSet$priceAfterTax(double value) {
        // Same double write as realmSet$priceTax, on the priceAfterTax column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.priceAfterTaxIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.priceAfterTaxIndex, value);
    }

    @Override
    public long realmGet$id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // On the first path the incoming id is ignored with no error, so it never reaches the row.
        if (proxyState.f()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.c().c();

        // On the second path the method always throws after proxyState.c().c(), so the key of an
        // existing row can never change here; copy supplies the id to realm.a when the row is
        // created.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CouponBookColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CouponBookColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name in the schema lookup and in the Builder, as all refer to one
     * table.
     */
    public static String getTableName() {
        return "CouponBook";
    }

    public static CouponBook createDetachedCopy(CouponBook realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit, e.g. currentDepth 4 with maxDepth 3, and for a null
        // source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CouponBook unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CouponBook();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuses a copy cached at the same or a shallower depth. A copy made deeper, e.g.
            // recorded at 3 and now reached at 1, is refilled and its depth set to 1, so a later
            // visit at depth 2 reuses it.
            if (currentDepth >= cachedObject.a) {
                return (CouponBook) cachedObject.b;
            }
            unmanagedObject = (CouponBook) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The target is a plain CouponBook from new, not a proxy, so its realmSet$id is the
        // model's own rather than the throwing override, and all eight fields, the key included,
        // are copied.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$unitPrice(realmObject.realmGet$unitPrice());
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        unmanagedObject.realmSet$publicId(realmObject.realmGet$publicId());
        unmanagedObject.realmSet$isSold(realmObject.realmGet$isSold());
        unmanagedObject.realmSet$priceTax(realmObject.realmGet$priceTax());
        unmanagedObject.realmSet$priceAfterTax(realmObject.realmGet$priceAfterTax());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects is never read. Otherwise the output has the
        // form CouponBook = proxy[{id:1},{name:null},{unitPrice:...},...,{priceAfterTax:...}],
        // with the doubles in Java's default text form.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CouponBook = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A non-null name is fetched twice, once for the check and once to append.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitPrice:");
        stringBuilder.append(realmGet$unitPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicId:");
        stringBuilder.append(realmGet$publicId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSold:");
        stringBuilder.append(realmGet$isSold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceTax:");
        stringBuilder.append(realmGet$priceTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceAfterTax:");
        stringBuilder.append(realmGet$priceAfterTax());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm's l(), the table name and the row index with the 17/31 scheme. A null
        // string adds 0, and the long index is folded to an int by XORing its upper 32 bits into
        // the lower, e.g. row 3 gives 3 and row 2^32 + 3 gives 2.
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares eight properties on the CouponBook schema. id is INTEGER with all three flags
        // true. The third flag is true for every primitive field and false for the String name,
        // and the first two flags are true only for id.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CouponBook", 8, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("unitPrice", RealmFieldType.INTEGER, false, false, true);
        builder.a("count", RealmFieldType.INTEGER, false, false, true);
        builder.a("publicId", RealmFieldType.INTEGER, false, false, true);
        builder.a("isSold", RealmFieldType.INTEGER, false, false, true);
        builder.a("priceTax", RealmFieldType.DOUBLE, false, false, true);
        builder.a("priceAfterTax", RealmFieldType.DOUBLE, false, false, true);
        return builder.a();
    }

    /**
     * Copies the object into the given Realm, or, when {@code update} is set and a row with the same
     * primary key exists, updates that row. Objects already managed by the same Realm are returned as is.
     */
    public static CouponBook copyOrUpdate(Realm realm, CouponBook object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy with a non-null proxyState.c() is compared with the target realm; an
        // unmanaged object skips to the cache check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                BaseRealm otherRealm =  proxy.b().c();
                // A realm with a different c throws. With the same c and an equal l(), the object
                // is returned as it is and nothing is written. Otherwise the code falls through
                // and copies the object.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        // A source already seen with this cache returns its earlier managed object, so repeated
        // references map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CouponBook) cachedRealmObject;
        }

        CouponBook realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(CouponBook.class);
            long pkColumnIndex = ((CouponBookColumnInfo) realm.o().a(CouponBook.class)).idIndex;
            // Searches the id column for the source's id. -1 means no such row, and the call falls
            // back to copy, which inserts one.
            long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Before construction, the thread's object context gets this realm, the found
                    // row and the CouponBook column info, because a() reads its state from that
                    // context. The finally block calls context.a() whether construction succeeds
                    // or throws.
                    context.a(realm, table.f(rowIndex), realm.o().a(CouponBook.class), false, Collections.<String> emptyList());
                    realmObject = new CouponBookRealmProxy();
                    // The new proxy is cached before update writes any field.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // update runs only when it was requested and a matching row exists; every other case goes
        // to copy.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static CouponBook copy(Realm realm, CouponBook newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // copy is public and checks the cache itself, so direct callers also avoid creating a
        // second row for the same source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CouponBook) cachedRealmObject;
        }

        // default value is always ignored.
        CouponBook realmObject = realm.a(CouponBook.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // The id is handed to realm.a at creation because realmSet$id throws on its second path.
        // The result is cached before the remaining seven fields are set.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$unitPrice(newObject.realmGet$unitPrice());
        realmObject.realmSet$count(newObject.realmGet$count());
        realmObject.realmSet$publicId(newObject.realmGet$publicId());
        realmObject.realmSet$isSold(newObject.realmGet$isSold());
        realmObject.realmSet$priceTax(newObject.realmGet$priceTax());
        realmObject.realmSet$priceAfterTax(newObject.realmGet$priceAfterTax());
        return realmObject;
    }

    static CouponBook update(Realm realm, CouponBook realmObject, CouponBook newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Copies the seven non-key fields onto the row found by id; id already matches and is not
        // written.
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$unitPrice(newObject.realmGet$unitPrice());
        realmObject.realmSet$count(newObject.realmGet$count());
        realmObject.realmSet$publicId(newObject.realmGet$publicId());
        realmObject.realmSet$isSold(newObject.realmGet$isSold());
        realmObject.realmSet$priceTax(newObject.realmGet$priceTax());
        realmObject.realmSet$priceAfterTax(newObject.realmGet$priceAfterTax());
        return realmObject;
    }
}
