/*
 * Maps the LoadoutItem model onto Realm storage and back. createExpectedObjectSchemaInfo describes
 * the seven stored properties, and LoadoutItemColumnInfo resolves each property name to a column
 * index. The static copyOrUpdate, copy and update methods move an object into a Realm, following
 * the product, createdOn and driver links into the matching proxies through one shared identity
 * cache. createDetachedCopy goes the other way, building plain objects down to a depth limit. A
 * proxy instance needs realm$injectObjectContext to run before its accessors read or write its row
 * through the column indices.
 */
package io.realm;

import com.belnono.app.models.LoadoutItem;
import com.belnono.app.models.Product;
import com.belnono.app.models.ServerDate;
import com.belnono.app.models.User;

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

public class LoadoutItemRealmProxy extends LoadoutItem
    implements RealmObjectProxy, LoadoutItemRealmProxyInterface {

  /**
   * Built once when the class loads, so getExpectedObjectSchemaInfo hands out the same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Null until realm$injectObjectContext runs; every getter and setter dereferences both this
   * field and proxyState.
   */
  private LoadoutItemColumnInfo columnInfo;
  private ProxyState<LoadoutItem> proxyState;

  @SuppressWarnings("unused")
  static final class LoadoutItemColumnInfo extends ColumnInfo {
    long idIndex;
    long quantityIndex;
    long productIndex;
    long createdOnIndex;
    long driverIndex;
    long statusIndex;
    long typeIndex;

    LoadoutItemColumnInfo(OsSchemaInfo schemaInfo) {
      super(7);
      // The indices come from the "LoadoutItem" object schema, one lookup by property name each,
      // so they follow the stored table rather than the field order here.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LoadoutItem");
      this.idIndex = addColumnDetails("id", objectSchemaInfo);
      this.quantityIndex = addColumnDetails("quantity", objectSchemaInfo);
      this.productIndex = addColumnDetails("product", objectSchemaInfo);
      this.createdOnIndex = addColumnDetails("createdOn", objectSchemaInfo);
      this.driverIndex = addColumnDetails("driver", objectSchemaInfo);
      this.statusIndex = addColumnDetails("status", objectSchemaInfo);
      this.typeIndex = addColumnDetails("type", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both casts throw ClassCastException if either argument is a different ColumnInfo subclass;
      // all seven indices are then copied from src to dst.
      final LoadoutItemColumnInfo srcInfo = (LoadoutItemColumnInfo) src;
      final LoadoutItemColumnInfo dstInfo = (LoadoutItemColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.quantityIndex = srcInfo.quantityIndex;
      dstInfo.productIndex = srcInfo.productIndex;
      dstInfo.createdOnIndex = srcInfo.createdOnIndex;
      dstInfo.driverIndex = srcInfo.driverIndex;
      dstInfo.statusIndex = srcInfo.statusIndex;
      dstInfo.typeIndex = srcInfo.typeIndex;
    }
  }

  static {
    // Lists the property names in the same order as the schema builder and the column info.
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("quantity");
    fieldNames.add("product");
    fieldNames.add("createdOn");
    fieldNames.add("driver");
    fieldNames.add("status");
    fieldNames.add("type");
    Collections.unmodifiableList(fieldNames);
  }

  LoadoutItemRealmProxy() {
    proxyState.i();
  }

  @SuppressWarnings("cast")
  public static LoadoutItem copyOrUpdate(Realm realm, LoadoutItem object,
      boolean update, 
      Map<RealmModel,RealmObjectProxy> cache) {
    // A proxy that already belongs to a Realm is checked before anything is copied. When its Realm
    // differs from the target in c, an IllegalArgumentException is thrown. When both Realms give
    // equal l() values, the object is returned as it is, with no copy.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().c() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().c();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.l().equals(realm.l())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is shared across one whole copy pass, so a source object reached a second time
    // through a link gets the result made the first time instead of a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LoadoutItem) cachedRealmObject;
    }

    LoadoutItem realmObject = null;
    // Upsert path: the primary key is looked up first. For example, an id of 42 with no matching
    // row gives -1, so canUpdate turns false and copy creates a new row; a match instead binds a
    // proxy to the existing row and overwrites it through update.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(LoadoutItem.class);
      long pkColumnIndex = ((LoadoutItemColumnInfo) realm.o().a(LoadoutItem.class)).idIndex;
      long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
      // -1 means no row with this primary key
      if (rowIndex != -1L) {
        try {
          // realm$injectObjectContext reads its column info and state from this same
          // BaseRealm.objectContext. The finally block clears the context even if building the
          // proxy fails, so a stale row is not carried into the next object.
          objectContext.a(realm, table.f(rowIndex), realm.o().a(LoadoutItem.class), false, Collections.<String> emptyList());
          realmObject = new LoadoutItemRealmProxy();
          // Cached before update follows any links, so a link that leads back to this item
          // resolves to this proxy instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, realmObject, object, cache);
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new managed row and copies every field into it. Links go through the shared cache or
   * the target class's own copyOrUpdate, and the update flag is passed on unchanged.
   */
  public static LoadoutItem copy(Realm realm, LoadoutItem newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LoadoutItem) cachedRealmObject;
    }

    // The id is supplied when the row is created because realmSet$id throws on a managed proxy.
    // The new object is cached at once, before any link is followed, so cycles back to it reuse
    // this row.
    LoadoutItem realmObject = realm.a(LoadoutItem.class, Long.valueOf(newObject.realmGet$id()), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    LoadoutItem realmObjectSource = newObject;
    LoadoutItem realmObjectCopy = realmObject;

    realmObjectCopy.realmSet$quantity(realmObjectSource.realmGet$quantity());

    // Link rule, repeated for each link below: null clears the link, an object already in the
    // cache is reused, and anything else is copied or upserted through its own proxy.
    Product productObj = realmObjectSource.realmGet$product();
    if (productObj == null) {
      realmObjectCopy.realmSet$product(null);
    } else {
      Product cacheproduct = (Product) cache.get(productObj);
      if (cacheproduct != null) {
        realmObjectCopy.realmSet$product(cacheproduct);
      } else {
        realmObjectCopy.realmSet$product(ProductRealmProxy.copyOrUpdate(realm, productObj, update, cache));
      }
    }

    ServerDate createdOnObj = realmObjectSource.realmGet$createdOn();
    if (createdOnObj == null) {
      realmObjectCopy.realmSet$createdOn(null);
    } else {
      ServerDate cachecreatedOn = (ServerDate) cache.get(createdOnObj);
      if (cachecreatedOn != null) {
        realmObjectCopy.realmSet$createdOn(cachecreatedOn);
      } else {
        realmObjectCopy.realmSet$createdOn(ServerDateRealmProxy.copyOrUpdate(realm, createdOnObj, update, cache));
      }
    }

    User driverObj = realmObjectSource.realmGet$driver();
    if (driverObj == null) {
      realmObjectCopy.realmSet$driver(null);
    } else {
      User cachedriver = (User) cache.get(driverObj);
      if (cachedriver != null) {
        realmObjectCopy.realmSet$driver(cachedriver);
      } else {
        realmObjectCopy.realmSet$driver(UserRealmProxy.copyOrUpdate(realm, driverObj, update, cache));
      }
    }

    realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
    return realmObject;
  }

  /**
   * Builds plain, unmanaged objects down to maxDepth. Objects deeper than maxDepth, and null
   * input, become null. The cache records the depth at which each copy was made. Meeting the same
   * object again at an equal or greater depth reuses the copy. Meeting it at a shallower depth
   * refills the same instance and lowers the recorded depth, which gives its links more room.
   */
  public static LoadoutItem createDetachedCopy(LoadoutItem realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LoadoutItem unmanagedObject;
    if (cachedObject == null) {
      // A plain LoadoutItem, not a proxy, so the result has no tie to the Realm row it came from.
      unmanagedObject = new LoadoutItem();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: with maxDepth 1, an item first reached at depth 1 gets null links, because its
      // children would be at depth 2. If it is met again at depth 0, this branch refills it, and
      // its links are copied at depth 1.
      if (currentDepth >= cachedObject.a) {
        return (LoadoutItem) cachedObject.b;
      } else {
        unmanagedObject = (LoadoutItem) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    LoadoutItem unmanagedCopy = unmanagedObject;
    LoadoutItem realmSource = realmObject;

    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());


    // All three links are copied one level deeper; at that level, createDetachedCopy returns null
    // once nextDepth passes maxDepth.
    int nextDepth = currentDepth + 1;
    unmanagedCopy.realmSet$product(ProductRealmProxy.createDetachedCopy(realmSource.realmGet$product(), nextDepth, maxDepth, cache));

    unmanagedCopy.realmSet$createdOn(ServerDateRealmProxy.createDetachedCopy(realmSource.realmGet$createdOn(), nextDepth, maxDepth, cache));

    unmanagedCopy.realmSet$driver(UserRealmProxy.createDetachedCopy(realmSource.realmGet$driver(), nextDepth, maxDepth, cache));

    unmanagedCopy.realmSet$status(realmSource.realmGet$status());

    unmanagedCopy.realmSet$type(realmSource.realmGet$type());
    return unmanagedObject;
  }

  /**
   * Overwrites every field except the primary key on an existing managed object. Links always go
   * to copyOrUpdate with true, so linked objects are upserted by their own keys even when the
   * caller's pass started from copyOrUpdate.
   */
  static LoadoutItem update(Realm realm, LoadoutItem realmObject, LoadoutItem newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    LoadoutItem realmObjectTarget = realmObject;
    LoadoutItem realmObjectSource = newObject;

    realmObjectTarget.realmSet$quantity(realmObjectSource.realmGet$quantity());


    Product productObj = realmObjectSource.realmGet$product();
    if (productObj == null) {
      realmObjectTarget.realmSet$product(null);
    } else {
      Product cacheproduct = (Product) cache.get(productObj);
      if (cacheproduct != null) {
        realmObjectTarget.realmSet$product(cacheproduct);
      } else {
        realmObjectTarget.realmSet$product(ProductRealmProxy.copyOrUpdate(realm, productObj, true, cache));
      }
    }

    ServerDate createdOnObj = realmObjectSource.realmGet$createdOn();
    if (createdOnObj == null) {
      realmObjectTarget.realmSet$createdOn(null);
    } else {
      ServerDate cachecreatedOn = (ServerDate) cache.get(createdOnObj);
      if (cachecreatedOn != null) {
        realmObjectTarget.realmSet$createdOn(cachecreatedOn);
      } else {
        realmObjectTarget.realmSet$createdOn(ServerDateRealmProxy.copyOrUpdate(realm, createdOnObj, true, cache));
      }
    }

    User driverObj = realmObjectSource.realmGet$driver();
    if (driverObj == null) {
      realmObjectTarget.realmSet$driver(null);
    } else {
      User cachedriver = (User) cache.get(driverObj);
      if (cachedriver != null) {
        realmObjectTarget.realmSet$driver(cachedriver);
      } else {
        realmObjectTarget.realmSet$driver(UserRealmProxy.copyOrUpdate(realm, driverObj, true, cache));
      }
    }

    realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());

    realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
    return realmObject;
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (LoadoutItemColumnInfo) context.c();
    proxyState = new ProxyState<LoadoutItem>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$id() {
    proxyState.c().c();
    // The same proxyState.c().c() call comes before every read in the getters below.
    return (long) proxyState.d().b(columnInfo.idIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$quantity() {
    proxyState.c().c();
    return (long) proxyState.d().b(columnInfo.quantityIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public Product realmGet$product() {
    proxyState.c().c();
    // Link getters return null on the h branch. Otherwise they pass the value read by l, with
    // Product.class, to build the linked object.
    if (proxyState.d().h(columnInfo.productIndex)) {
      return null;
    }
    return proxyState.c().a(Product.class, proxyState.d().l(columnInfo.productIndex), false, Collections.<String> emptyList());
  }

  @Override
  @SuppressWarnings("cast")
  public ServerDate realmGet$createdOn() {
    proxyState.c().c();
    if (proxyState.d().h(columnInfo.createdOnIndex)) {
      return null;
    }
    return proxyState.c().a(ServerDate.class, proxyState.d().l(columnInfo.createdOnIndex), false, Collections.<String> emptyList());
  }

  @Override
  @SuppressWarnings("cast")
  public User realmGet$driver() {
    proxyState.c().c();
    if (proxyState.d().h(columnInfo.driverIndex)) {
      return null;
    }
    return proxyState.c().a(User.class, proxyState.d().l(columnInfo.driverIndex), false, Collections.<String> emptyList());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$status() {
    proxyState.c().c();
    // The INTEGER column is read as a long and cast to int, which keeps only the low 32 bits; for
    // example, a stored 4294967301 (2^32 + 5) reads back as 5.
    return (int) proxyState.d().b(columnInfo.statusIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$type() {
    proxyState.c().c();
    // The type column is read as an object and may be null; the setter writes null through a
    // separate call.
    return (java.lang.String) proxyState.d().n(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$id(long value) {
    // Returns silently on the f() branch. Otherwise it throws RealmException, since a primary key
    // is fixed once the row exists; this is why copy passes the id when it creates the row.
    if (proxyState.f()) {
      return;
    }
    proxyState.c().c();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Scalar setters have two paths. On the f() branch they do nothing unless a() holds, and then
   * they write through the row's table with the row index and a true flag. Otherwise they write
   * straight to the row after the same proxyState.c().c() call the getters use.
   */
  @Override
  public void realmSet$quantity(long value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.d().b(columnInfo.quantityIndex, row.a(), value, true);
      return;
    } else {
      proxyState.c().c();
      proxyState.d().b(columnInfo.quantityIndex, value);
    }
  }

  @Override
  public void realmSet$product(Product value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // On the f() branch, a field whose name appears in proxyState.b() is left untouched.
      // copyOrUpdate builds its context with an empty list, so nothing is skipped there.
      if (proxyState.b().contains("product")) {
        return;
      }
      // A link stores the target's row from its proxy state, so an unmanaged value is first passed
      // through the Realm's b() to get a managed object to point at.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.c()).b(value);
      }
      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.
            productIndex);
      } else {
        // proxyState.a(value) runs before the link is written, on both paths.
        proxyState.a(value);
        row.d().a(columnInfo.productIndex, row.a(), ((RealmObjectProxy) value).realmGet$proxyState().d().a(), true);
      }
      return;
    }

    proxyState.c().c();
    if (value == null) {
        proxyState.d().g(columnInfo.productIndex);
    } else {
        proxyState.a(value);
        proxyState.d().a(columnInfo.productIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().a());
    }
  }

  @Override
  public void realmSet$createdOn(ServerDate value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("createdOn")) {
        return;
      }
      // Same steps as realmSet$product: skip if excluded, make the value managed, then clear or
      // point the createdOn link.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.c()).b(value);
      }
      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.
            createdOnIndex);
      } else {
        proxyState.a(value);
        row.d().a(columnInfo.createdOnIndex, row.a(), ((RealmObjectProxy) value).realmGet$proxyState().d().a(), true);
      }
      return;
    }

    proxyState.c().c();
    if (value == null) {
        proxyState.d().g(columnInfo.createdOnIndex);
    } else {
        proxyState.a(value);
        proxyState.d().a(columnInfo.createdOnIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().a());
    }
  }

  @Override
  public void realmSet$driver(User value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("driver")) {
        return;
      }
      // Same steps again for the driver link to User.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.c()).b(value);
      }
      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.
            driverIndex);
      } else {
        proxyState.a(value);
        row.d().a(columnInfo.driverIndex, row.a(), ((RealmObjectProxy) value).realmGet$proxyState().d().a(), true);
      }
      return;
    }

    proxyState.c().c();
    if (value == null) {
        proxyState.d().g(columnInfo.driverIndex);
    } else {
        proxyState.a(value);
        proxyState.d().a(columnInfo.driverIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().a());
    }
  }

  @Override
  public void realmSet$status(int value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      // Status is passed as an int into the long column write, so any int value is stored without
      // loss.
      row.d().b(columnInfo.statusIndex, row.a(), value, true);
      return;
    } else {
      proxyState.c().c();
      proxyState.d().b(columnInfo.statusIndex, value);
    }
  }

  @Override
  public void realmSet$type(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        // A null type uses its own call rather than passing null to the string write; the direct
        // path below does the same with i().
        row.d().a(columnInfo.typeIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.typeIndex, row.a(), value, true);
      }
      return;
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.typeIndex);
      } else {
        proxyState.d().a(columnInfo.typeIndex, value);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the seven properties in field order. Only id passes true for its second and third
    // flags. The three OBJECT properties name their target classes, which must match the class
    // names used by those proxies.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoadoutItem", 7, 0);
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("quantity", RealmFieldType.INTEGER, false, false, true);
    builder.a("product", RealmFieldType.OBJECT, "Product");
    builder.a("createdOn", RealmFieldType.OBJECT, "ServerDate");
    builder.a("driver", RealmFieldType.OBJECT, "User");
    builder.a("status", RealmFieldType.INTEGER, false, false, true);
    builder.a("type", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new column info on each call, from whatever schema is passed in.
   */
  public static LoadoutItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LoadoutItemColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    // Matches the "LoadoutItem" name used for the schema and the column lookups.
    return "LoadoutItem";
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object prints as "Invalid object" without touching any column. Links print only
    // their class name or "null", so printing never walks into linked objects.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LoadoutItem = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("quantity:");
    stringBuilder.append(realmGet$quantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("product:");
    stringBuilder.append(realmGet$product() != null ? "Product" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("createdOn:");
    stringBuilder.append(realmGet$createdOn() != null ? "ServerDate" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("driver:");
    stringBuilder.append(realmGet$driver() != null ? "User" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, folding the 64-bit row index by XOR of
    // its halves; for example, a row index of 5 adds 5, and 2^32 + 5 adds 4.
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
    // Requires exactly this proxy class, so a plain LoadoutItem is never equal to a proxy. Then
    // l() values, table names and row indices must all match, which keeps equals consistent with
    // hashCode.
    if (LoadoutItemRealmProxy.class != o.getClass()) return false;

    LoadoutItemRealmProxy aLoadoutItem = (LoadoutItemRealmProxy)o;

    String path = proxyState.c().l();
    String otherPath = aLoadoutItem.proxyState.c().l();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().d().e();
    String otherTableName = aLoadoutItem.proxyState.d().d().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().a() != aLoadoutItem.proxyState.d().a()) return false;

    return true;
  }
}
