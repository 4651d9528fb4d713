/*
 * Backs ProductOffline objects with a stored row: each realmGet$ and realmSet$ accessor reads or
 * writes one column whose index comes from ProductOfflineColumnInfo, resolved by property name
 * against the ProductOffline schema that buildSchema describes. A proxy is wired up through a(),
 * which takes its column info and state from the context returned by BaseRealm.j.get(), and
 * copyOrUpdate fills that context just before it constructs a proxy for an existing row.
 * copyOrUpdate, copy and update move a plain object graph into a Realm; they share one identity
 * map so each source object is copied once and cycles end, and they hand links to Brand, Category,
 * Image and Discount to those types' own proxy classes. createDetachedCopy goes the other way and
 * builds unmanaged copies down to a depth limit. The fifteen property names appear in the column
 * lookups, the index copy, the static name list and buildSchema, so adding or renaming a property
 * means editing each of these places.
 */
package io.realm;

import com.belnono.app.models.Brand;
import com.belnono.app.models.Category;
import com.belnono.app.models.Discount;
import com.belnono.app.models.Image;
import com.belnono.app.models.ProductOffline;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * No accessor here reads or writes a field inherited from ProductOffline; every value goes through
 * the row returned by proxyState.d(), using a column index held in columnInfo.
 */
public class ProductOfflineRealmProxy extends ProductOffline
    implements RealmObjectProxy, ProductOfflineRealmProxyInterface {

  /**
   * Holds one column index per persisted property, looked up by name, so accessors can address
   * columns by number instead of searching by name on every read or write.
   */
  static final class ProductOfflineColumnInfo extends ColumnInfo {
    long idIndex;
    long nameIndex;
    long skuCodeIndex;
    long barCodeIndex;
    long brandIndex;
    long priceIndex;
    long categoryIndex;
    long productImageIndex;
    long unitIndex;
    long descriptionIndex;
    long unitQuantityIndex;
    long inStockIndex;
    long taxIndex;
    long discountsIndex;
    long image_urlIndex;

    ProductOfflineColumnInfo(OsSchemaInfo schemaInfo) {
      // The 15 passed to the superclass matches the fifteen name lookups below and the fifteen
      // properties declared in buildSchema.
      super(15);
      // The object schema is looked up by the same table name that getTableName returns and that
      // buildSchema registers.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProductOffline");
      this.idIndex = this.a("id", objectSchemaInfo);
      this.nameIndex = this.a("name", objectSchemaInfo);
      this.skuCodeIndex = this.a("skuCode", objectSchemaInfo);
      this.barCodeIndex = this.a("barCode", objectSchemaInfo);
      this.brandIndex = this.a("brand", objectSchemaInfo);
      this.priceIndex = this.a("price", objectSchemaInfo);
      this.categoryIndex = this.a("category", objectSchemaInfo);
      this.productImageIndex = this.a("productImage", objectSchemaInfo);
      this.unitIndex = this.a("unit", objectSchemaInfo);
      this.descriptionIndex = this.a("description", objectSchemaInfo);
      this.unitQuantityIndex = this.a("unitQuantity", objectSchemaInfo);
      this.inStockIndex = this.a("inStock", objectSchemaInfo);
      this.taxIndex = this.a("tax", objectSchemaInfo);
      this.discountsIndex = this.a("discounts", objectSchemaInfo);
      this.image_urlIndex = this.a("image_url", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final ProductOfflineColumnInfo srcInfo = (ProductOfflineColumnInfo) src;
      final ProductOfflineColumnInfo dstInfo = (ProductOfflineColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.skuCodeIndex = srcInfo.skuCodeIndex;
      dstInfo.barCodeIndex = srcInfo.barCodeIndex;
      dstInfo.brandIndex = srcInfo.brandIndex;
      dstInfo.priceIndex = srcInfo.priceIndex;
      dstInfo.categoryIndex = srcInfo.categoryIndex;
      dstInfo.productImageIndex = srcInfo.productImageIndex;
      dstInfo.unitIndex = srcInfo.unitIndex;
      dstInfo.descriptionIndex = srcInfo.descriptionIndex;
      dstInfo.unitQuantityIndex = srcInfo.unitQuantityIndex;
      dstInfo.inStockIndex = srcInfo.inStockIndex;
      dstInfo.taxIndex = srcInfo.taxIndex;
      dstInfo.discountsIndex = srcInfo.discountsIndex;
      dstInfo.image_urlIndex = srcInfo.image_urlIndex;
    }
  }

  /**
   * Set only in a(); every accessor reads its column indexes from this object.
   */
  private ProductOfflineColumnInfo columnInfo;
  /**
   * Stays null until a() runs. Every accessor, b() and hashCode dereference it, so each of them
   * throws NullPointerException on a proxy whose a() has not run.
   */
  private ProxyState<ProductOffline> proxyState;
  /**
   * Holds the wrapper built by the first realmGet$discounts call, so later calls return that same
   * RealmList instance.
   */
  private RealmList<Discount> discountsRealmList;

  static {
    // The names are added in the same order as the column lookups in ProductOfflineColumnInfo and
    // the properties in buildSchema.
    List<String> fieldNames = new ArrayList<String>(15);
    fieldNames.add("id");
    fieldNames.add("name");
    fieldNames.add("skuCode");
    fieldNames.add("barCode");
    fieldNames.add("brand");
    fieldNames.add("price");
    fieldNames.add("category");
    fieldNames.add("productImage");
    fieldNames.add("unit");
    fieldNames.add("description");
    fieldNames.add("unitQuantity");
    fieldNames.add("inStock");
    fieldNames.add("tax");
    fieldNames.add("discounts");
    fieldNames.add("image_url");
    Collections.unmodifiableList(fieldNames);
  }

  ProductOfflineRealmProxy() {
    // proxyState has to be non-null when this body runs, which can only come about during
    // superclass construction, since a() is the only shown method that assigns it. Because the
    // field has no initializer, a value stored there before this body is not reset.
    this.proxyState.i();
  }

  @Override
  public void a() {
    // The null check makes repeated calls do nothing, so a proxy keeps the column info and state
    // from its first wiring.
    if (this.proxyState != null) {
      return;
    }
    // copyOrUpdate calls objectContext.a(...) with the realm, the row and the column info right
    // before constructing a proxy, then calls objectContext.a() in a finally block, so this method
    // must run inside that window to pick up the intended values.
    final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    this.columnInfo = (ProductOfflineColumnInfo) context.c();
    this.proxyState = new ProxyState<ProductOffline>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$id() {
    proxyState.c().c();
    // Each getter calls proxyState.c().c() first and then reads its column by index; the cast
    // turns the row value into the property's Java type.
    return (long) proxyState.d().b(columnInfo.idIndex);
  }

  /**
   * When proxyState.f() is true this setter returns without writing anything. copy supplies the id
   * to realm.a when it creates the row and never calls this setter, so a changed id is never
   * written to an existing row.
   */
  @Override
  public void realmSet$id(long value) {
    // The primary key can only be set while the object is under construction.
    if (!proxyState.f()) {
      proxyState.c().c();
      throw new RealmException(
          "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.c().c();
    return (String) proxyState.d().n(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // String setters take one of two paths. When proxyState.f() is true, they write through the
    // row's table, passing row.a() (the value hashCode stores as rowIndex) and a trailing true.
    // Otherwise they call proxyState.c().c() and write on the row itself.
    if (proxyState.f()) {
      // When proxyState.a() returns false, the setter returns without writing, and the caller gets
      // no error.
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      // A null value uses the table overload that takes no value; the non-null overload also
      // receives the string itself.
      if (value == null) {
        row.d().a(columnInfo.nameIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.nameIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        // On this path null is written with the row's i method and the method returns early, so
        // the typed write below only ever receives a non-null string.
        proxyState.d().i(columnInfo.nameIndex);
        return;
      }
      proxyState.d().a(columnInfo.nameIndex, (String) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$skuCode() {
    proxyState.c().c();
    return (String) proxyState.d().n(columnInfo.skuCodeIndex);
  }

  @Override
  public void realmSet$skuCode(String value) {
    // Uses the same two-path logic as realmSet$name, applied to the skuCode column.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.skuCodeIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.skuCodeIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.skuCodeIndex);
        return;
      }
      proxyState.d().a(columnInfo.skuCodeIndex, (String) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$barCode() {
    proxyState.c().c();
    return (String) proxyState.d().n(columnInfo.barCodeIndex);
  }

  @Override
  public void realmSet$barCode(String value) {
    // Uses the same two-path logic as realmSet$name, applied to the barCode column.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.barCodeIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.barCodeIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.barCodeIndex);
        return;
      }
      proxyState.d().a(columnInfo.barCodeIndex, (String) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Brand realmGet$brand() {
    proxyState.c().c();
    // When h reports true for the link column, the getter returns null without calling the realm
    // lookup. Otherwise it passes the value from l for that column to the realm's a method,
    // together with Brand.class.
    if (proxyState.d().h(columnInfo.brandIndex)) {
      return null;
    }
    return (Brand) proxyState.c().a(Brand.class, proxyState.d().l(columnInfo.brandIndex), false,
        Collections.<String>emptyList());
  }

  @Override
  public void realmSet$brand(Brand value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // On this path, a field whose name appears in proxyState.b() is left unwritten. The same
      // check guards category, productImage and discounts.
      if (proxyState.b().contains("brand")) {
        return;
      }
      // Copy unmanaged objects into the Realm first.
      if (value != null && !RealmObject.isManaged(value)) {
        // The cast requires proxyState.c() to be a Realm; any other BaseRealm would throw
        // ClassCastException here. From this line on, value refers to the object that realm.b
        // returned, not to the caller's object.
        value = ((Realm) proxyState.c()).b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        // A null brand is written with the row's g method, both here and in the other branch.
        row.g(columnInfo.brandIndex);
      } else {
        // The linked object goes through proxyState.a before its own row value (b().d().a()) is
        // read and stored in the brand column. Every link and list setter here repeats this
        // sequence.
        proxyState.a((RealmModel) value);
        row.d().a(columnInfo.brandIndex, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().g(columnInfo.brandIndex);
      } else {
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.brandIndex, ((RealmObjectProxy) value).b().d().a());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$price() {
    proxyState.c().c();
    // Numeric getters have no null case: the price column is declared with its last builder flag
    // set, and the value is read with k and cast to double.
    return (double) proxyState.d().k(columnInfo.priceIndex);
  }

  @Override
  public void realmSet$price(double value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      // Primitive setters have no null branch, so the value is always written.
      row.d().a(columnInfo.priceIndex, row.a(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().a(columnInfo.priceIndex, (double) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Category realmGet$category() {
    proxyState.c().c();
    // Same null test and lookup as realmGet$brand, but the result is typed as Category.
    if (proxyState.d().h(columnInfo.categoryIndex)) {
      return null;
    }
    return (Category) proxyState.c().a(Category.class, proxyState.d().l(columnInfo.categoryIndex),
        false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$category(Category value) {
    // Follows the same steps as realmSet$brand: skip when the name is in proxyState.b(), bring an
    // unmanaged value in through realm.b, and write null with g.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("category")) {
        return;
      }
      // Copy unmanaged objects into the Realm first.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.c()).b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.categoryIndex);
      } else {
        proxyState.a((RealmModel) value);
        row.d().a(columnInfo.categoryIndex, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().g(columnInfo.categoryIndex);
      } else {
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.categoryIndex, ((RealmObjectProxy) value).b().d().a());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Image realmGet$productImage() {
    proxyState.c().c();
    // Same null test and lookup as realmGet$brand, but the result is typed as Image.
    if (proxyState.d().h(columnInfo.productImageIndex)) {
      return null;
    }
    return (Image) proxyState.c().a(Image.class, proxyState.d().l(columnInfo.productImageIndex),
        false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$productImage(Image value) {
    // Follows the same steps as realmSet$brand, applied to the productImage column.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("productImage")) {
        return;
      }
      // Copy unmanaged objects into the Realm first.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.c()).b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.productImageIndex);
      } else {
        proxyState.a((RealmModel) value);
        row.d().a(columnInfo.productImageIndex, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().g(columnInfo.productImageIndex);
      } else {
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.productImageIndex, ((RealmObjectProxy) value).b().d().a());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$unit() {
    proxyState.c().c();
    return (String) proxyState.d().n(columnInfo.unitIndex);
  }

  @Override
  public void realmSet$unit(String value) {
    // Uses the same two-path string logic as realmSet$name, applied to the unit column.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.unitIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.unitIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.unitIndex);
        return;
      }
      proxyState.d().a(columnInfo.unitIndex, (String) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    proxyState.c().c();
    return (String) proxyState.d().n(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    // Uses the same two-path string logic as realmSet$name, applied to the description column.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.descriptionIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.descriptionIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.descriptionIndex);
        return;
      }
      proxyState.d().a(columnInfo.descriptionIndex, (String) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$unitQuantity() {
    proxyState.c().c();
    return (String) proxyState.d().n(columnInfo.unitQuantityIndex);
  }

  @Override
  public void realmSet$unitQuantity(String value) {
    // Uses the same two-path string logic as realmSet$name. unitQuantity is stored as a string,
    // not a number.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.unitQuantityIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.unitQuantityIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.unitQuantityIndex);
        return;
      }
      proxyState.d().a(columnInfo.unitQuantityIndex, (String) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$inStock() {
    proxyState.c().c();
    // inStock is read with b, the same call used for id, and cast to long.
    return (long) proxyState.d().b(columnInfo.inStockIndex);
  }

  @Override
  public void realmSet$inStock(long value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      // The long column is written with b, whereas the double columns price and tax are written
      // with a.
      row.d().b(columnInfo.inStockIndex, row.a(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().b(columnInfo.inStockIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$tax() {
    proxyState.c().c();
    return (double) proxyState.d().k(columnInfo.taxIndex);
  }

  @Override
  public void realmSet$tax(double value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      // Uses the same primitive write as price, applied to the tax column.
      row.d().a(columnInfo.taxIndex, row.a(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().a(columnInfo.taxIndex, (double) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Discount> realmGet$discounts() {
    proxyState.c().c();
    // use the cached value if available
    if (discountsRealmList != null) {
      return discountsRealmList;
    } else {
      // The OsList for the discounts column is fetched only on the first call; the RealmList built
      // around it is stored in discountsRealmList.
      OsList osList = proxyState.d().c(columnInfo.discountsIndex);
      discountsRealmList = new RealmList<Discount>(Discount.class, osList, proxyState.c());
      return discountsRealmList;
    }
  }

  @Override
  public void realmSet$discounts(RealmList<Discount> value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (proxyState.b().contains("discounts")) {
        return;
      }
      // The rebuild happens only when value.a() is false. null items and items that are already
      // managed are kept as they are, and every other item is replaced by the object realm.b
      // returns, so each element ends up with a row to link to.
      if (value != null && !value.a()) {
        Realm realm = (Realm) proxyState.c();
        RealmList<Discount> managedList = new RealmList<Discount>();
        for (Discount item : value) {
          if (item == null || RealmObject.isManaged(item)) {
            managedList.add(item);
          } else {
            managedList.add(realm.b(item));
          }
        }
        value = managedList;
      }
    }

    // Both paths reach this point; on the path where proxyState.f() is false, value has not been
    // through the conversion above.
    proxyState.c().c();
    OsList osList = proxyState.d().c(columnInfo.discountsIndex);
    // Equal sizes overwrite position by position. For example, 3 new discounts over a list of 3
    // set indexes 0 to 2 with osList.d. With 2 new discounts over 3 stored ones, osList.c() runs
    // and then both new items are appended with osList.b.
    if (value != null && value.size() == osList.d()) {
      // For lists of equal lengths, set each element directly.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a((RealmModel) linkedObject);
        osList.d(i, ((RealmObjectProxy) linkedObject).b().d().a());
      }
    } else {
      // A null value also ends up here, because the size test above short-circuits on null.
      // osList.c() runs and the method then returns without appending anything.
      osList.c();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a((RealmModel) linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).b().d().a());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$image_url() {
    proxyState.c().c();
    return (String) proxyState.d().n(columnInfo.image_urlIndex);
  }

  @Override
  public void realmSet$image_url(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.image_urlIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.image_urlIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.image_urlIndex);
        return;
      }
      proxyState.d().a(columnInfo.image_urlIndex, (String) value);
    }
  }

  /**
   * Built once when the class is initialized and shared through getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchema();

  private static OsObjectSchemaInfo buildSchema() {
    // Fifteen matches the number of properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductOffline", 15, 0);
    // id is the only property with all three boolean flags set. The string properties have all
    // three cleared, and the double and long properties set only the last flag.
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("skuCode", RealmFieldType.STRING, false, false, false);
    builder.a("barCode", RealmFieldType.STRING, false, false, false);
    // Link properties take the target type's name instead of flags; these names must match the
    // other proxies' table names.
    builder.a("brand", RealmFieldType.OBJECT, "Brand");
    builder.a("price", RealmFieldType.DOUBLE, false, false, true);
    builder.a("category", RealmFieldType.OBJECT, "Category");
    builder.a("productImage", RealmFieldType.OBJECT, "Image");
    builder.a("unit", RealmFieldType.STRING, false, false, false);
    builder.a("description", RealmFieldType.STRING, false, false, false);
    builder.a("unitQuantity", RealmFieldType.STRING, false, false, false);
    builder.a("inStock", RealmFieldType.INTEGER, false, false, true);
    builder.a("tax", RealmFieldType.DOUBLE, false, false, true);
    // discounts is a LIST column of Discount, and realmGet$discounts reads it through an OsList.
    builder.a("discounts", RealmFieldType.LIST, "Discount");
    builder.a("image_url", RealmFieldType.STRING, false, false, false);
    // Returns whatever the builder's a() produces once all fifteen properties have been added.
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ProductOfflineColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ProductOfflineColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    return "ProductOffline";
  }

  public static ProductOffline copyOrUpdate(Realm realm, ProductOffline newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    // Only a proxy that already has a realm gets these two checks; a plain ProductOffline skips
    // straight to the cache lookup.
    if (newObject instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) newObject;
      if (proxy.b().c() != null) {
        final BaseRealm otherRealm = proxy.b().c();
        // A proxy whose realm has a different c value is rejected with IllegalArgumentException
        // instead of being copied.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // When both realms report the same l value (what hashCode calls realmName), the object is
        // returned as is and nothing is copied.
        if (otherRealm.l().equals(realm.l())) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
    // The identity map is shared across the whole recursive copy, so an object seen earlier in the
    // same call tree resolves to the proxy made for it then.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ProductOffline) cachedRealmObject;
    }

    ProductOffline realmObject = null;
    // With update, an existing row with the same id is reused and overwritten. If no row matches,
    // copy creates a new row; its links are still copied or updated with the caller's flag.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(ProductOffline.class);
      ProductOfflineColumnInfo columnInfo = (ProductOfflineColumnInfo) realm.o().a(ProductOffline.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Looks up the row whose id column holds newObject's id. For example, with id 42 and no
      // matching row, canUpdate turns false and copy creates a row for 42.
      long rowIndex = table.a(pkColumnIndex, newObject.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context must hold this realm, row and column info while the proxy below is
          // constructed, because its a() reads from that context.
          objectContext.a(realm, table.f(rowIndex), realm.o().a(ProductOffline.class), false, Collections.<String> emptyList());
          realmObject = new ProductOfflineRealmProxy();
          // The proxy is cached before update runs, so a link chain that leads back to newObject
          // reuses this proxy instead of recursing without end.
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          // Runs even if construction throws, so the next proxy built on this thread does not pick
          // up this row's context.
          objectContext.a();
        }
      }
    }

    // copy also receives the caller's update flag, so nested links follow the caller's choice even
    // when this row is new.
    return canUpdate ? update(realm, realmObject, newObject, cache)
        : copy(realm, newObject, update, cache);
  }

  public static ProductOffline copy(Realm realm, ProductOffline newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    // A hit here means the object was already copied during this call tree; the earlier copy is
    // returned and no second row is created.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ProductOffline) cachedRealmObject;
    }

    // The id goes to realm.a when the row is created, because realmSet$id writes nothing. The new
    // proxy is cached immediately, before links are followed, so cycles through Brand, Category,
    // Image or Discount find it.
    ProductOffline realmObject = realm.a(ProductOffline.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    realmObject.realmSet$name(newObject.realmGet$name());
    realmObject.realmSet$skuCode(newObject.realmGet$skuCode());
    realmObject.realmSet$barCode(newObject.realmGet$barCode());

    // Each link is handled the same way: null clears the link, a cached target is reused, and
    // anything else is copied or updated through its own proxy class using the caller's update
    // flag.
    Brand brandObj = newObject.realmGet$brand();
    if (brandObj == null) {
      realmObject.realmSet$brand(null);
    } else {
      Brand cachebrand = (Brand) cache.get(brandObj);
      if (cachebrand != null) {
        realmObject.realmSet$brand(cachebrand);
      } else {
        realmObject.realmSet$brand(BrandRealmProxy.copyOrUpdate(realm, brandObj, update, cache));
      }
    }
    realmObject.realmSet$price(newObject.realmGet$price());

    Category categoryObj = newObject.realmGet$category();
    if (categoryObj == null) {
      realmObject.realmSet$category(null);
    } else {
      Category cachecategory = (Category) cache.get(categoryObj);
      if (cachecategory != null) {
        realmObject.realmSet$category(cachecategory);
      } else {
        realmObject.realmSet$category(CategoryRealmProxy.copyOrUpdate(realm, categoryObj, update, cache));
      }
    }

    Image productImageObj = newObject.realmGet$productImage();
    if (productImageObj == null) {
      realmObject.realmSet$productImage(null);
    } else {
      Image cacheproductImage = (Image) cache.get(productImageObj);
      if (cacheproductImage != null) {
        realmObject.realmSet$productImage(cacheproductImage);
      } else {
        realmObject.realmSet$productImage(ImageRealmProxy.copyOrUpdate(realm, productImageObj, update, cache));
      }
    }
    realmObject.realmSet$unit(newObject.realmGet$unit());
    realmObject.realmSet$description(newObject.realmGet$description());
    realmObject.realmSet$unitQuantity(newObject.realmGet$unitQuantity());
    realmObject.realmSet$inStock(newObject.realmGet$inStock());
    realmObject.realmSet$tax(newObject.realmGet$tax());

    RealmList<Discount> discountsList = newObject.realmGet$discounts();
    // A null source list leaves the new row's discounts untouched. A non-null list is cleared and
    // refilled in source order, and each item goes through the cache before
    // DiscountRealmProxy.copyOrUpdate.
    if (discountsList != null) {
      RealmList<Discount> discountsRealmList = realmObject.realmGet$discounts();
      discountsRealmList.clear();
      for (int i = 0; i < discountsList.size(); i++) {
        Discount discountsItem = discountsList.get(i);
        Discount cachediscounts = (Discount) cache.get(discountsItem);
        if (cachediscounts != null) {
          discountsRealmList.add(cachediscounts);
        } else {
          discountsRealmList.add(DiscountRealmProxy.copyOrUpdate(realm, discountsItem, update, cache));
        }
      }
    }
    realmObject.realmSet$image_url(newObject.realmGet$image_url());
    return realmObject;
  }

  public static ProductOffline createDetachedCopy(ProductOffline realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Objects deeper than maxDepth, and null inputs, both produce null, so link chains stop at the
    // limit.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ProductOffline unmanagedObject;
    // The first visit records the depth at which the object was reached, together with the new
    // unmanaged object, before any links are followed, so cycles end at this entry.
    if (cachedObject == null) {
      unmanagedObject = new ProductOffline();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A repeat visit at the same or greater depth returns the existing copy. A shallower visit
      // falls through, lowers the recorded depth and refills the same instance, so its links can
      // now reach further. For example, with maxDepth 2, an object first met at depth 2 gets null
      // links; met again at depth 1, it is refilled and its links are copied at depth 2.
      if (currentDepth >= cachedObject.a) {
        return (ProductOffline) cachedObject.b;
      }
      unmanagedObject = (ProductOffline) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$skuCode(realmObject.realmGet$skuCode());
    unmanagedObject.realmSet$barCode(realmObject.realmGet$barCode());

    // Deep copy of brand
    unmanagedObject.realmSet$brand(BrandRealmProxy.createDetachedCopy(realmObject.realmGet$brand(), (currentDepth + 1), maxDepth, cache));
    unmanagedObject.realmSet$price(realmObject.realmGet$price());

    // Deep copy of category
    unmanagedObject.realmSet$category(CategoryRealmProxy.createDetachedCopy(realmObject.realmGet$category(), (currentDepth + 1), maxDepth, cache));

    // Deep copy of productImage
    unmanagedObject.realmSet$productImage(ImageRealmProxy.createDetachedCopy(realmObject.realmGet$productImage(), (currentDepth + 1), maxDepth, cache));
    unmanagedObject.realmSet$unit(realmObject.realmGet$unit());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$unitQuantity(realmObject.realmGet$unitQuantity());
    unmanagedObject.realmSet$inStock(realmObject.realmGet$inStock());
    unmanagedObject.realmSet$tax(realmObject.realmGet$tax());

    // Deep copy of discounts
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$discounts(null);
    } else {
      RealmList<Discount> managediscountsList = realmObject.realmGet$discounts();
      RealmList<Discount> unmanageddiscountsList = new RealmList<Discount>();
      // The new list is attached to the copy first and then filled, with each Discount copied at
      // the next depth and sharing the same cache.
      unmanagedObject.realmSet$discounts(unmanageddiscountsList);
      int nextDepth = currentDepth + 1;
      int size = managediscountsList.size();
      for (int i = 0; i < size; i++) {
        Discount item = DiscountRealmProxy.createDetachedCopy(managediscountsList.get(i), nextDepth, maxDepth, cache);
        unmanageddiscountsList.add(item);
      }
    }
    unmanagedObject.realmSet$image_url(realmObject.realmGet$image_url());
    return unmanagedObject;
  }

  /**
   * Overwrites every property except id on an existing managed row. Nested links always go through
   * copyOrUpdate with update set to true, whatever flag the original caller passed.
   */
  static ProductOffline update(Realm realm, ProductOffline realmObject, ProductOffline newObject, Map<RealmModel, RealmObjectProxy> cache) {
    realmObject.realmSet$name(newObject.realmGet$name());
    realmObject.realmSet$skuCode(newObject.realmGet$skuCode());
    realmObject.realmSet$barCode(newObject.realmGet$barCode());

    Brand brandObj = newObject.realmGet$brand();
    if (brandObj == null) {
      realmObject.realmSet$brand(null);
    } else {
      Brand cachebrand = (Brand) cache.get(brandObj);
      if (cachebrand != null) {
        realmObject.realmSet$brand(cachebrand);
      } else {
        realmObject.realmSet$brand(BrandRealmProxy.copyOrUpdate(realm, brandObj, true, cache));
      }
    }
    realmObject.realmSet$price(newObject.realmGet$price());

    Category categoryObj = newObject.realmGet$category();
    if (categoryObj == null) {
      realmObject.realmSet$category(null);
    } else {
      Category cachecategory = (Category) cache.get(categoryObj);
      if (cachecategory != null) {
        realmObject.realmSet$category(cachecategory);
      } else {
        realmObject.realmSet$category(CategoryRealmProxy.copyOrUpdate(realm, categoryObj, true, cache));
      }
    }

    Image productImageObj = newObject.realmGet$productImage();
    if (productImageObj == null) {
      realmObject.realmSet$productImage(null);
    } else {
      Image cacheproductImage = (Image) cache.get(productImageObj);
      if (cacheproductImage != null) {
        realmObject.realmSet$productImage(cacheproductImage);
      } else {
        realmObject.realmSet$productImage(ImageRealmProxy.copyOrUpdate(realm, productImageObj, true, cache));
      }
    }
    realmObject.realmSet$unit(newObject.realmGet$unit());
    realmObject.realmSet$description(newObject.realmGet$description());
    realmObject.realmSet$unitQuantity(newObject.realmGet$unitQuantity());
    realmObject.realmSet$inStock(newObject.realmGet$inStock());
    realmObject.realmSet$tax(newObject.realmGet$tax());

    RealmList<Discount> discountsList = newObject.realmGet$discounts();
    RealmList<Discount> discountsRealmList = realmObject.realmGet$discounts();
    // With equal sizes, each position is replaced with set. For example, 3 new discounts over 3
    // stored ones set indexes 0 to 2. With 5 new over 3 stored, the list is cleared and all 5 are
    // added.
    if (discountsList != null && discountsList.size() == discountsRealmList.size()) {
      // For lists of equal lengths, set each element directly.
      for (int i = 0; i < discountsList.size(); i++) {
        Discount discountsItem = discountsList.get(i);
        Discount cachediscounts = (Discount) cache.get(discountsItem);
        if (cachediscounts != null) {
          discountsRealmList.set(i, cachediscounts);
        } else {
          discountsRealmList.set(i, DiscountRealmProxy.copyOrUpdate(realm, discountsItem, true, cache));
        }
      }
    } else {
      // Otherwise we first clear the list and then copy all elements.
      discountsRealmList.clear();
      // A null source list reaches this point after the clear and adds nothing, so the row ends up
      // with no discounts; copy instead leaves the list alone when given null.
      if (discountsList != null) {
        for (int i = 0; i < discountsList.size(); i++) {
          Discount discountsItem = discountsList.get(i);
          Discount cachediscounts = (Discount) cache.get(discountsItem);
          if (cachediscounts != null) {
            discountsRealmList.add(cachediscounts);
          } else {
            discountsRealmList.add(DiscountRealmProxy.copyOrUpdate(realm, discountsItem, true, cache));
          }
        }
      }
    }
    realmObject.realmSet$image_url(newObject.realmGet$image_url());
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A proxy that fails RealmObject.isValid prints "Invalid object" before any column is read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProductOffline = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{skuCode:");
    stringBuilder.append(realmGet$skuCode() != null ? realmGet$skuCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{barCode:");
    stringBuilder.append(realmGet$barCode() != null ? realmGet$barCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{brand:");
    // Links print only the target type name or "null", so printing never walks into linked
    // objects.
    stringBuilder.append(realmGet$brand() != null ? "Brand" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(realmGet$price());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{category:");
    stringBuilder.append(realmGet$category() != null ? "Category" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productImage:");
    stringBuilder.append(realmGet$productImage() != null ? "Image" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unit:");
    stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unitQuantity:");
    stringBuilder.append(realmGet$unitQuantity() != null ? realmGet$unitQuantity() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inStock:");
    stringBuilder.append(realmGet$inStock());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tax:");
    stringBuilder.append(realmGet$tax());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discounts:");
    // The list prints only its size, for example "RealmList<Discount>[2]" for two discounts.
    stringBuilder.append("RealmList<Discount>[").append(realmGet$discounts().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image_url:");
    stringBuilder.append(realmGet$image_url() != null ? realmGet$image_url() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> b() {
    // Returns null until a() has run.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash depends on the realm's l value, the table's e value and the row's a value. Two
    // proxies for the same row in the same realm therefore hash alike, while an unmanaged
    // ProductOffline does not use this method.
    String realmName = proxyState.c().l();
    String tableName = proxyState.d().d().e();
    long rowIndex = proxyState.d().a();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row value is folded into an int by XOR-ing its high and low halves. For example,
    // row 5 contributes 5, because its high half is zero.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
