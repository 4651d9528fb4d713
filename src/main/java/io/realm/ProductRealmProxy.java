/*
 * Maps Product objects onto a Realm table with eleven columns, two of which link to Brand and
 * Category. ProductColumnInfo looks up each column's index by name. realm$injectObjectContext then
 * sets columnInfo and proxyState, and every getter and setter works on proxyState's row through
 * those indexes. copyOrUpdate either rewrites an existing row found by id through update, or
 * builds a new object with copy, recursing into BrandRealmProxy and CategoryRealmProxy with one
 * shared cache. createDetachedCopy goes the other way, into plain Product objects, limited by
 * depth.
 */
package io.realm;

import com.belnono.app.models.Brand;
import com.belnono.app.models.Category;
import com.belnono.app.models.Product;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

public class ProductRealmProxy extends Product
    implements RealmObjectProxy, ProductRealmProxyInterface {

    /**
     * The eleven column names here must match, name for name, the properties added in
     * createExpectedObjectSchemaInfo. The 11 passed to super and the 11 passed to the builder both
     * equal that count.
     */
    static final class ProductColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long barCodeIndex;
        long priceIndex;
        long taxIndex;
        long inStockIndex;
        long imageUrlIndex;
        long isDistanceIndex;
        long isUnitMultipleByQtyIndex;
        long brandIndex;
        long categoryIndex;

        ProductColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Product");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.barCodeIndex = addColumnDetails("barCode", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", objectSchemaInfo);
            this.taxIndex = addColumnDetails("tax", objectSchemaInfo);
            this.inStockIndex = addColumnDetails("inStock", objectSchemaInfo);
            // The column is named "image_url" while the field is imageUrlIndex, so renaming either
            // side breaks the match.
            this.imageUrlIndex = addColumnDetails("image_url", objectSchemaInfo);
            this.isDistanceIndex = addColumnDetails("isDistance", objectSchemaInfo);
            this.isUnitMultipleByQtyIndex = addColumnDetails("isUnitMultipleByQty", objectSchemaInfo);
            this.brandIndex = addColumnDetails("brand", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", objectSchemaInfo);
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo always returns this instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private ProductColumnInfo columnInfo;
    private ProxyState<Product> proxyState;

    /**
     * proxyState has no initializer, so it keeps any value set during superclass construction.
     * This call needs it to be non-null by then, or it throws NullPointerException.
     */
    ProductRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means only the first injection takes effect. It also lets copyOrUpdate
        // fill BaseRealm.j.get() before it constructs a proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        // context.c() must hold a ProductColumnInfo, or this cast throws ClassCastException.
        this.columnInfo = (ProductColumnInfo) context.c();
        this.proxyState = new ProxyState<Product>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public long realmGet$id() {
        // Every getter, and every setter that writes the row directly, calls proxyState.c().c()
        // before touching the row.
        proxyState.c().c();
        return proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // When proxyState.f() is true, the call is ignored silently. Otherwise it always throws
        // after the proxyState.c().c() call, so id is only ever set when copy passes it to
        // realm.a. This matches the schema, where id alone has its first two flags true.
        if (proxyState.f()) {
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // The branch taken when proxyState.f() is true writes through the row's d() with row.a()
        // as the row index. It writes nothing when proxyState.a() is false.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null value needs its own call, without a value argument. The schema leaves the
            // third flag false for the String columns, unlike the primitive ones.
            if (value == null) {
                row.d().a(columnInfo.nameIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.nameIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        // In the direct branch, null goes through i() rather than the two-argument a(). The String
        // setters for barCode and image_url below follow the same pattern.
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
            return;
        }
        proxyState.d().a(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$barCode() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.barCodeIndex);
    }

    @Override
    public void realmSet$barCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.barCodeIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.barCodeIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.barCodeIndex);
            return;
        }
        proxyState.d().a(columnInfo.barCodeIndex, value);
    }

    @Override
    public double realmGet$price() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.priceIndex);
    }

    /**
     * double columns have no null branch, because a primitive value can never be null.
     */
    @Override
    public void realmSet$price(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.priceIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.priceIndex, value);
    }

    @Override
    public double realmGet$tax() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.taxIndex);
    }

    @Override
    public void realmSet$tax(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.taxIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.taxIndex, value);
    }

    @Override
    public long realmGet$inStock() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.inStockIndex);
    }

    /**
     * inStock is a long column read with b(), the same call used for id.
     */
    @Override
    public void realmSet$inStock(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.inStockIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.inStockIndex, value);
    }

    @Override
    public String realmGet$image_url() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.imageUrlIndex);
    }

    @Override
    public void realmSet$image_url(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.imageUrlIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.imageUrlIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.imageUrlIndex);
            return;
        }
        proxyState.d().a(columnInfo.imageUrlIndex, value);
    }

    @Override
    public int realmGet$isDistance() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.isDistanceIndex);
    }

    @Override
    public void realmSet$isDistance(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.isDistanceIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.isDistanceIndex, value);
    }

    @Override
    public int realmGet$isUnitMultipleByQty() {
        // Narrowed from long to int exactly like isDistance, with the same wrap-around.
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.isUnitMultipleByQtyIndex);
    }

    @Override
    public void realmSet$isUnitMultipleByQty(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.isUnitMultipleByQtyIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.isUnitMultipleByQtyIndex, value);
    }

    @Override
    public Brand realmGet$brand() {
        proxyState.c().c();
        // When h() is true for the link column, the getter returns null instead of looking up a
        // Brand.
        if (proxyState.d().h(columnInfo.brandIndex)) {
            return null;
        }
        // The Brand is looked up through proxyState.c().a with the row index from l().
        return proxyState.c().a(Brand.class, proxyState.d().l(columnInfo.brandIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$brand(Brand value) {
        if (proxyState.f()) {
            // Besides a false proxyState.a(), the write is also skipped when proxyState.b()
            // contains "brand".
            if (!proxyState.a() || proxyState.b().contains("brand")) {
                return;
            }
            // A Brand that is not managed is first replaced by the result of b() on
            // proxyState.c(), which is cast to Realm. The cast throws if c() is not a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                // A null Brand goes through g() on the row rather than a write through d().
                row.g(columnInfo.brandIndex);
            } else {
                // The link stores the linked object's own row index, taken from its proxy's
                // b().d().a(). Because of that, value must be a RealmObjectProxy at this point.
                proxyState.a((RealmModel) value);
                row.d().a(columnInfo.brandIndex, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
            }
            return;
        }
        // In this branch an unmanaged Brand is not converted. The cast to RealmObjectProxy
        // therefore needs value to be a proxy already, or it throws ClassCastException.
        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.brandIndex);
            return;
        }
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.brandIndex, ((RealmObjectProxy) value).b().d().a());
    }

    @Override
    public Category realmGet$category() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.categoryIndex)) {
            return null;
        }
        return proxyState.c().a(Category.class, proxyState.d().l(columnInfo.categoryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$category(Category value) {
        if (proxyState.f()) {
            // Mirrors realmSet$brand, using the "category" entry of proxyState.b() and the
            // category column.
            if (!proxyState.a() || proxyState.b().contains("category")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.categoryIndex);
            } else {
                proxyState.a((RealmModel) value);
                row.d().a(columnInfo.categoryIndex, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.categoryIndex);
            return;
        }
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.categoryIndex, ((RealmObjectProxy) value).b().d().a());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder receives 11 because exactly 11 properties are added below, in the same order
        // as ProductColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Product", 11, 0);
        // Only id sets its first two flags to true. The primitive columns set only the third flag,
        // and the String columns set none.
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("barCode", RealmFieldType.STRING, false, false, false);
        builder.a("price", RealmFieldType.DOUBLE, false, false, true);
        builder.a("tax", RealmFieldType.DOUBLE, false, false, true);
        builder.a("inStock", RealmFieldType.INTEGER, false, false, true);
        builder.a("image_url", RealmFieldType.STRING, false, false, false);
        builder.a("isDistance", RealmFieldType.INTEGER, false, false, true);
        builder.a("isUnitMultipleByQty", RealmFieldType.INTEGER, false, false, true);
        // The two OBJECT properties name their target classes by string, and these names must
        // match the Brand and Category schema names.
        builder.a("brand", RealmFieldType.OBJECT, "Brand");
        builder.a("category", RealmFieldType.OBJECT, "Category");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductColumnInfo(schemaInfo);
    }

    /**
     * This name has to equal the "Product" literal used in ProductColumnInfo and in the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "Product";
    }

    public static Product copyOrUpdate(Realm realm, Product object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The same checks as in ItemTariffRealmProxy: a mismatch on c throws
        // IllegalArgumentException, and an equal l() returns the object as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.l().equals(realm.l())) {
                return object;
            }
        }
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Product) cachedProxy;
        }
        // Only in update mode is the table searched for a row whose id equals object's id.
        // Example: id 7 found at row 3 binds a proxy to row 3, and id 7 not found falls through to
        // copy.
        if (update) {
            Table table = realm.b(Product.class);
            long rowIndex = table.a(((ProductColumnInfo) realm.o().a(Product.class)).idIndex, object.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objContext = BaseRealm.j.get();
                Product realmObject;
                // The proxy is constructed between the five-argument objContext.a and the
                // no-argument objContext.a in finally. That second call runs even if construction
                // or cache.put throws.
                try {
                    objContext.a(realm, table.f(rowIndex), realm.o().a(Product.class), false, Collections.<String>emptyList());
                    realmObject = new ProductRealmProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // source object during update get this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objContext.a();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        // Reached when update is false or no row has this id; the flag is then passed on to copy.
        return copy(realm, object, update, cache);
    }

    public static Product copy(Realm realm, Product newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Product) cachedProxy;
        }
        // id is handed over when the object is created because realmSet$id never writes it on a
        // managed object.
        Product realmObject = realm.a(Product.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // The object is cached before the link fields are copied. If BrandRealmProxy or
        // CategoryRealmProxy come back to newObject during recursion, they find this object
        // instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$barCode(newObject.realmGet$barCode());
        realmObject.realmSet$price(newObject.realmGet$price());
        realmObject.realmSet$tax(newObject.realmGet$tax());
        realmObject.realmSet$inStock(newObject.realmGet$inStock());
        realmObject.realmSet$image_url(newObject.realmGet$image_url());
        realmObject.realmSet$isDistance(newObject.realmGet$isDistance());
        realmObject.realmSet$isUnitMultipleByQty(newObject.realmGet$isUnitMultipleByQty());
        Brand brandObj = newObject.realmGet$brand();
        if (brandObj == null) {
            realmObject.realmSet$brand(null);
        } else {
            // A Brand already handled earlier in this pass is reused from the cache. A Brand
            // shared by many products is therefore copied only once.
            Brand cachebrand = (Brand) cache.get(brandObj);
            realmObject.realmSet$brand(cachebrand != null ? cachebrand : BrandRealmProxy.copyOrUpdate(realm, brandObj, update, cache));
        }
        Category categoryObj = newObject.realmGet$category();
        if (categoryObj == null) {
            realmObject.realmSet$category(null);
        } else {
            Category cachecategory = (Category) cache.get(categoryObj);
            realmObject.realmSet$category(cachecategory != null ? cachecategory : CategoryRealmProxy.copyOrUpdate(realm, categoryObj, update, cache));
        }
        return realmObject;
    }

    /**
     * Overwrites every field except id, which already matches because the row was found by it.
     * Unlike copy, it always passes true to the linked copyOrUpdate calls, whatever the caller's
     * flag was.
     */
    static Product update(Realm realm, Product realmObject, Product newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$barCode(newObject.realmGet$barCode());
        realmObject.realmSet$price(newObject.realmGet$price());
        realmObject.realmSet$tax(newObject.realmGet$tax());
        realmObject.realmSet$inStock(newObject.realmGet$inStock());
        realmObject.realmSet$image_url(newObject.realmGet$image_url());
        realmObject.realmSet$isDistance(newObject.realmGet$isDistance());
        realmObject.realmSet$isUnitMultipleByQty(newObject.realmGet$isUnitMultipleByQty());
        Brand brandObj = newObject.realmGet$brand();
        if (brandObj == null) {
            realmObject.realmSet$brand(null);
        } else {
            Brand cachebrand = (Brand) cache.get(brandObj);
            realmObject.realmSet$brand(cachebrand != null ? cachebrand : BrandRealmProxy.copyOrUpdate(realm, brandObj, true, cache));
        }
        Category categoryObj = newObject.realmGet$category();
        if (categoryObj == null) {
            realmObject.realmSet$category(null);
        } else {
            Category cachecategory = (Category) cache.get(categoryObj);
            realmObject.realmSet$category(cachecategory != null ? cachecategory : CategoryRealmProxy.copyOrUpdate(realm, categoryObj, true, cache));
        }
        return realmObject;
    }

    public static Product createDetachedCopy(Product realmObject, int currentDepth, int maxDepth,
                                   Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The same depth and cache rules as ItemTariffRealmProxy apply. With maxDepth 0, the brand
        // and category calls at depth 1 return null, so the copy has no links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Product unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Product();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Product) cachedObject.object;
            }
            unmanagedObject = (Product) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Here the target is a plain Product, so realmSet$id is Product's own setter, not the
        // throwing one above.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$barCode(realmObject.realmGet$barCode());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$tax(realmObject.realmGet$tax());
        unmanagedObject.realmSet$inStock(realmObject.realmGet$inStock());
        unmanagedObject.realmSet$image_url(realmObject.realmGet$image_url());
        unmanagedObject.realmSet$isDistance(realmObject.realmGet$isDistance());
        unmanagedObject.realmSet$isUnitMultipleByQty(realmObject.realmGet$isUnitMultipleByQty());
        // Each link is copied one level deeper with the same cache, so shared Brand or Category
        // objects stay shared in the detached graph.
        unmanagedObject.realmSet$brand(BrandRealmProxy.createDetachedCopy(realmObject.realmGet$brand(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$category(CategoryRealmProxy.createDetachedCopy(realmObject.realmGet$category(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The row index is folded from long to int before mixing. For example, row 4294967297
        // gives 4294967297 ^ 1 = 4294967296, which casts to 0 and adds nothing.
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
        // The class must be exactly ProductRealmProxy, so an unmanaged Product is never equal to a
        // proxy even with the same id. The comparison uses the same three values as hashCode.
        if (o == null || o.getClass() != ProductRealmProxy.class) return false;
        ProductRealmProxy other = (ProductRealmProxy) o;
        String path = proxyState.c().l();
        String otherPath = other.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().d().e();
        String otherTableName = other.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.d().a() == other.proxyState.d().a();
    }
}
