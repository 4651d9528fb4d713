/*
 * Maps the Discount model onto a Realm table of fourteen columns and copies Discount objects into
 * and out of a Realm. DiscountColumnInfo resolves each property name to a column index once per
 * schema, and the per-field getters and setters read and write the row held in proxyState through
 * those indices. copyOrUpdate and copy turn a plain Discount into a stored one, recursing through
 * the Route, Policy and DiscountType proxies for the three links, while createDetachedCopy walks
 * the other way down to a depth limit. Every accessor needs a() to have filled columnInfo and
 * proxyState first, and the copy methods share one identity cache so a source object reached twice
 * maps to one result.
 */
package io.realm;

import com.belnono.app.models.Discount;
import com.belnono.app.models.DiscountType;
import com.belnono.app.models.Policy;
import com.belnono.app.models.Route;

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

public class DiscountRealmProxy extends Discount
    implements RealmObjectProxy, DiscountRealmProxyInterface {

  /**
   * Holds one column index per Discount property, looked up by name so the accessors below never
   * depend on column order in the stored table.
   */
  static final class DiscountColumnInfo extends ColumnInfo {
    long idColumn;
    long nameColumn;
    long discountColumn;
    long promotionCodeColumn;
    long routeColumn;
    long vanColumn;
    long applicableColumn;
    long termsAndConditionsColumn;
    long amountColumn;
    long policyColumn;
    long discountTypeColumn;
    long isActiveColumn;
    long maxQuantityColumn;
    long minQuantityColumn;

    DiscountColumnInfo(OsSchemaInfo schemaInfo) {
      // The 14 passed to the superclass matches the fourteen addColumnDetails calls below; adding
      // a property means updating this count, these lookups, copy, the static name list and
      // buildSchemaInfo together.
      super(14);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Discount");
      this.idColumn = addColumnDetails("id", objectSchemaInfo);
      this.nameColumn = addColumnDetails("name", objectSchemaInfo);
      this.discountColumn = addColumnDetails("discount", objectSchemaInfo);
      this.promotionCodeColumn = addColumnDetails("promotionCode", objectSchemaInfo);
      this.routeColumn = addColumnDetails("route", objectSchemaInfo);
      this.vanColumn = addColumnDetails("van", objectSchemaInfo);
      this.applicableColumn = addColumnDetails("applicable", objectSchemaInfo);
      this.termsAndConditionsColumn = addColumnDetails("termsAndConditions", objectSchemaInfo);
      this.amountColumn = addColumnDetails("amount", objectSchemaInfo);
      this.policyColumn = addColumnDetails("policy", objectSchemaInfo);
      this.discountTypeColumn = addColumnDetails("discountType", objectSchemaInfo);
      this.isActiveColumn = addColumnDetails("isActive", objectSchemaInfo);
      this.maxQuantityColumn = addColumnDetails("maxQuantity", objectSchemaInfo);
      this.minQuantityColumn = addColumnDetails("minQuantity", objectSchemaInfo);
    }

    /**
     * Both arguments are cast to DiscountColumnInfo, so this only works between two infos built
     * for the Discount class; every index field is transferred, and a field left out here would
     * keep a stale index in dst.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final DiscountColumnInfo srcInfo = (DiscountColumnInfo) src;
      final DiscountColumnInfo dstInfo = (DiscountColumnInfo) dst;
      dstInfo.idColumn = srcInfo.idColumn;
      dstInfo.nameColumn = srcInfo.nameColumn;
      dstInfo.discountColumn = srcInfo.discountColumn;
      dstInfo.promotionCodeColumn = srcInfo.promotionCodeColumn;
      dstInfo.routeColumn = srcInfo.routeColumn;
      dstInfo.vanColumn = srcInfo.vanColumn;
      dstInfo.applicableColumn = srcInfo.applicableColumn;
      dstInfo.termsAndConditionsColumn = srcInfo.termsAndConditionsColumn;
      dstInfo.amountColumn = srcInfo.amountColumn;
      dstInfo.policyColumn = srcInfo.policyColumn;
      dstInfo.discountTypeColumn = srcInfo.discountTypeColumn;
      dstInfo.isActiveColumn = srcInfo.isActiveColumn;
      dstInfo.maxQuantityColumn = srcInfo.maxQuantityColumn;
      dstInfo.minQuantityColumn = srcInfo.minQuantityColumn;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

  static {
    // The list holds the same fourteen names, in the same order, as the column lookups and the
    // schema builder.
    List<String> fieldNames = new ArrayList<String>(14);
    fieldNames.add("id");
    fieldNames.add("name");
    fieldNames.add("discount");
    fieldNames.add("promotionCode");
    fieldNames.add("route");
    fieldNames.add("van");
    fieldNames.add("applicable");
    fieldNames.add("termsAndConditions");
    fieldNames.add("amount");
    fieldNames.add("policy");
    fieldNames.add("discountType");
    fieldNames.add("isActive");
    fieldNames.add("maxQuantity");
    fieldNames.add("minQuantity");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * Stays null until a() runs; every getter and setter dereferences it through columnInfo, so none
   * of them may be called before a().
   */
  private DiscountColumnInfo columnInfo;
  /**
   * Also null until a() runs, and a() uses that null as its signal that initialization has not
   * happened yet.
   */
  private ProxyState<Discount> proxyState;

  DiscountRealmProxy() {
    proxyState.i();
  }

  @Override
  public void a() {
    // Returning early when proxyState is already set makes repeated calls harmless and keeps the
    // first context's values.
    if (proxyState != null) {
      return;
    }

    // The context is read from the BaseRealm.j holder rather than passed in; copyOrUpdate fills
    // that holder with objectContext.a(...) right before creating a proxy so this call picks up
    // the right table, row and column info.
    final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    columnInfo = (DiscountColumnInfo) context.c();
    proxyState = new ProxyState<Discount>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * Every getter calls c() on proxyState.c() before touching the row, then reads the value through
   * the column index resolved in a(); the long read here comes from b() on the row.
   */
  @SuppressWarnings("cast")
  public long realmGet$id() {
    proxyState.c().c();
    return (long) proxyState.d().b(columnInfo.idColumn);
  }

  /**
   * Outside the branch where proxyState.f() is true this always throws, so the id of an existing
   * row can only be given when the row is created, as copy does by passing the id to realm.a(...).
   */
  public void realmSet$id(long value) {
    // The primary key can only be set while the object is under construction.
    if (!proxyState.f()) {
      proxyState.c().c();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  public String realmGet$name() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.nameColumn);
  }

  /**
   * The same two-branch pattern is used by every string setter: one path writes through the row's
   * d() with the row index a() and a trailing true, the other writes straight to the row after
   * calling c() on the realm.
   */
  public void realmSet$name(String value) {
    // When proxyState.a() is false in this branch the value is silently dropped rather than
    // written or rejected.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      Row row = proxyState.d();
      // A null string is written as an explicit null through the three-argument call instead of
      // passing null to the string overload.
      if (value == null) {
        row.d().a(columnInfo.nameColumn, row.a(), true);
        return;
      }
      row.d().a(columnInfo.nameColumn, row.a(), value, true);
      return;
    }

    // This is the ordinary path, taken when proxyState.f() is false; it runs the same c() call the
    // getters make before writing.
    proxyState.c().c();
    if (value == null) {
      // Null goes through i() on the row rather than the string write, matching the null handling
      // of the other branch.
      proxyState.d().i(columnInfo.nameColumn);
      return;
    }
    proxyState.d().a(columnInfo.nameColumn, value);
  }

  public String realmGet$discount() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.discountColumn);
  }

  public void realmSet$discount(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.discountColumn, row.a(), true);
        return;
      }
      row.d().a(columnInfo.discountColumn, row.a(), value, true);
      return;
    }

    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.discountColumn);
      return;
    }
    proxyState.d().a(columnInfo.discountColumn, value);
  }

  public String realmGet$promotionCode() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.promotionCodeColumn);
  }

  public void realmSet$promotionCode(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.promotionCodeColumn, row.a(), true);
        return;
      }
      row.d().a(columnInfo.promotionCodeColumn, row.a(), value, true);
      return;
    }

    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.promotionCodeColumn);
      return;
    }
    proxyState.d().a(columnInfo.promotionCodeColumn, value);
  }

  /**
   * Links are read in two steps: h() on the column decides whether there is no link (returning
   * null), otherwise l() gives the target row, which proxyState.c().a(...) wraps as a Route
   * object.
   */
  public Route realmGet$route() {
    proxyState.c().c();
    if (proxyState.d().h(columnInfo.routeColumn)) {
      return null;
    }
    return proxyState.c().a(Route.class, proxyState.d().l(columnInfo.routeColumn), false, Collections.<String>emptyList());
  }

  /**
   * Link setters follow the string-setter pattern but must first make sure the value has a row of
   * its own, because the write stores the target's row index taken from ((RealmObjectProxy)
   * value).b().d().a().
   */
  public void realmSet$route(Route value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      if (proxyState.b().contains("route")) {
        return;
      }
      // A plain Route that is not managed is passed through realm.b(value) first; without that the
      // cast to RealmObjectProxy a few lines down would fail on an ordinary model object.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.routeColumn);
        return;
      }
      // proxyState.a(value) runs on the linked object before its row index is written, in both
      // branches of this setter.
      proxyState.a(value);
      row.d().a(columnInfo.routeColumn, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
      return;
    }

    // On this path no conversion of an unmanaged value happens, so value must already be a
    // RealmObjectProxy or the cast below throws ClassCastException.
    proxyState.c().c();
    if (value == null) {
      proxyState.d().g(columnInfo.routeColumn);
      return;
    }
    proxyState.a(value);
    proxyState.d().a(columnInfo.routeColumn, ((RealmObjectProxy) value).b().d().a());
  }

  public String realmGet$van() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.vanColumn);
  }

  public void realmSet$van(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.vanColumn, row.a(), true);
        return;
      }
      row.d().a(columnInfo.vanColumn, row.a(), value, true);
      return;
    }

    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.vanColumn);
      return;
    }
    proxyState.d().a(columnInfo.vanColumn, value);
  }

  public String realmGet$applicable() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.applicableColumn);
  }

  public void realmSet$applicable(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.applicableColumn, row.a(), true);
        return;
      }
      row.d().a(columnInfo.applicableColumn, row.a(), value, true);
      return;
    }

    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.applicableColumn);
      return;
    }
    proxyState.d().a(columnInfo.applicableColumn, value);
  }

  public String realmGet$termsAndConditions() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.termsAndConditionsColumn);
  }

  public void realmSet$termsAndConditions(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.termsAndConditionsColumn, row.a(), true);
        return;
      }
      row.d().a(columnInfo.termsAndConditionsColumn, row.a(), value, true);
      return;
    }

    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.termsAndConditionsColumn);
      return;
    }
    proxyState.d().a(columnInfo.termsAndConditionsColumn, value);
  }

  /**
   * amount is read with k() on the row and written as a double; the schema declares this column as
   * DOUBLE.
   */
  public double realmGet$amount() {
    proxyState.c().c();
    return (double) proxyState.d().k(columnInfo.amountColumn);
  }

  /**
   * Primitive setters have no null case, so each branch is a single write with the column index.
   */
  public void realmSet$amount(double value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      Row row = proxyState.d();
      row.d().a(columnInfo.amountColumn, row.a(), value, true);
      return;
    }

    proxyState.c().c();
    proxyState.d().a(columnInfo.amountColumn, (double) value);
  }

  public Policy realmGet$policy() {
    proxyState.c().c();
    if (proxyState.d().h(columnInfo.policyColumn)) {
      return null;
    }
    return proxyState.c().a(Policy.class, proxyState.d().l(columnInfo.policyColumn), false, Collections.<String>emptyList());
  }

  public void realmSet$policy(Policy value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      if (proxyState.b().contains("policy")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.policyColumn);
        return;
      }
      proxyState.a(value);
      row.d().a(columnInfo.policyColumn, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
      return;
    }

    proxyState.c().c();
    if (value == null) {
      proxyState.d().g(columnInfo.policyColumn);
      return;
    }
    proxyState.a(value);
    proxyState.d().a(columnInfo.policyColumn, ((RealmObjectProxy) value).b().d().a());
  }

  /**
   * Same null-or-lookup read as the Route and Policy getters, here returning a DiscountType.
   */
  public DiscountType realmGet$discountType() {
    proxyState.c().c();
    if (proxyState.d().h(columnInfo.discountTypeColumn)) {
      return null;
    }
    return proxyState.c().a(DiscountType.class, proxyState.d().l(columnInfo.discountTypeColumn), false, Collections.<String>emptyList());
  }

  public void realmSet$discountType(DiscountType value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      if (proxyState.b().contains("discountType")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.discountTypeColumn);
        return;
      }
      proxyState.a(value);
      row.d().a(columnInfo.discountTypeColumn, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
      return;
    }

    proxyState.c().c();
    if (value == null) {
      proxyState.d().g(columnInfo.discountTypeColumn);
      return;
    }
    proxyState.a(value);
    proxyState.d().a(columnInfo.discountTypeColumn, ((RealmObjectProxy) value).b().d().a());
  }

  /**
   * isActive is stored as an INTEGER column and exposed as a long, so callers see numbers rather
   * than a boolean.
   */
  public long realmGet$isActive() {
    proxyState.c().c();
    return (long) proxyState.d().b(columnInfo.isActiveColumn);
  }

  /**
   * Integer setters use b() on the table or row, where the string and double setters use a().
   */
  public void realmSet$isActive(long value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      Row row = proxyState.d();
      row.d().b(columnInfo.isActiveColumn, row.a(), value, true);
      return;
    }

    proxyState.c().c();
    proxyState.d().b(columnInfo.isActiveColumn, value);
  }

  public long realmGet$maxQuantity() {
    proxyState.c().c();
    return (long) proxyState.d().b(columnInfo.maxQuantityColumn);
  }

  public void realmSet$maxQuantity(long value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      Row row = proxyState.d();
      row.d().b(columnInfo.maxQuantityColumn, row.a(), value, true);
      return;
    }

    proxyState.c().c();
    proxyState.d().b(columnInfo.maxQuantityColumn, value);
  }

  public long realmGet$minQuantity() {
    proxyState.c().c();
    return (long) proxyState.d().b(columnInfo.minQuantityColumn);
  }

  public void realmSet$minQuantity(long value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Send to Realm
      Row row = proxyState.d();
      row.d().b(columnInfo.minQuantityColumn, row.a(), value, true);
      return;
    }

    proxyState.c().c();
    proxyState.d().b(columnInfo.minQuantityColumn, value);
  }

  /**
   * Declares the stored shape of the Discount class: the name, then the 14 and 0 given to the
   * builder, then one entry per property in the same order as the column lookups.
   */
  private static OsObjectSchemaInfo buildSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Discount", 14, 0);
    // Only id has all three flags set to true; every STRING column has all three false, and the
    // DOUBLE and remaining INTEGER columns set just the last one.
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("discount", RealmFieldType.STRING, false, false, false);
    builder.a("promotionCode", RealmFieldType.STRING, false, false, false);
    // Link columns name their target class instead of taking flags, and this name must match the
    // table name of the Route class.
    builder.a("route", RealmFieldType.OBJECT, "Route");
    builder.a("van", RealmFieldType.STRING, false, false, false);
    builder.a("applicable", RealmFieldType.STRING, false, false, false);
    builder.a("termsAndConditions", RealmFieldType.STRING, false, false, false);
    builder.a("amount", RealmFieldType.DOUBLE, false, false, true);
    builder.a("policy", RealmFieldType.OBJECT, "Policy");
    builder.a("discountType", RealmFieldType.OBJECT, "DiscountType");
    builder.a("isActive", RealmFieldType.INTEGER, false, false, true);
    builder.a("maxQuantity", RealmFieldType.INTEGER, false, false, true);
    builder.a("minQuantity", RealmFieldType.INTEGER, false, false, true);
    return builder.a();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Called with the schema of an open Realm; the returned info is what a() later casts the
   * context's c() value to.
   */
  public static DiscountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DiscountColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    return "Discount";
  }

  /**
   * Returns an object stored in this Realm for the given Discount: the same object when it already
   * belongs to this Realm, a cached result when seen before in this call tree, an existing row
   * updated in place when update is true and the id exists, or a new copy otherwise.
   */
  public static Discount copyOrUpdate(Realm realm, Discount object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // Only proxies can already belong to a Realm; a plain Discount skips this block and is always
    // copied or merged.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().c() != null) {
        final BaseRealm otherRealm = proxy.b().c();
        // Objects whose realm has a different c field are rejected outright rather than copied.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When l() of both realms is equal the object is returned unchanged, with no cache entry
        // and no field writes.
        if (otherRealm.l().equals(realm.l())) {
          return object;
        }
      }
    }
    // Taken before the cache check so the update branch below can load this shared context before
    // creating its proxy.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
    // The cache is keyed by the source object, so a Discount met twice through links resolves to
    // one stored object instead of being written twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Discount) cachedRealmObject;
    }

    Discount realmObject = null;
    boolean canUpdate;
    // With update false there is no lookup by id at all; the object always goes to copy, which
    // creates a new row from its id.
    if (update) {
      Table table = realm.b(Discount.class);
      // Finds the row whose id column equals the object's id, using the column index from the
      // Realm's own column info for Discount rather than this proxy's field.
      long rowIndex = table.a(((DiscountColumnInfo) realm.o().a(Discount.class)).idColumn, object.realmGet$id());
      // -1 means no row has this id, so even with update true the object is copied as new; for
      // example id 42 with no stored row goes to copy with update still true.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context is filled with the Realm, the row found at rowIndex and the column info
        // immediately before the constructor runs, so a() on the new proxy binds to that row.
        try {
          objectContext.a(realm, table.f(rowIndex), realm.o().a(Discount.class), false, Collections.<String>emptyList());
          realmObject = new DiscountRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    // canUpdate is true only when update was requested and a row with the id already existed.
    if (canUpdate) {
      updateFromCopy(realm, realmObject, object, cache);
    } else {
      realmObject = copy(realm, object, update, cache);
    }
    return realmObject;
  }

  /**
   * Creates a new row with the source's id, then copies every other field into it; linked objects
   * are taken from the cache or passed on to their own proxy's copyOrUpdate with the same update
   * flag.
   */
  public static Discount copy(Realm realm, Discount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Discount) cachedRealmObject;
    }

    // The id is given while creating the row because realmSet$id throws once the object exists.
    Discount realmObject = realm.a(Discount.class, Long.valueOf(newObject.realmGet$id()), false, Collections.<String>emptyList());
    // The new object is cached before any link is followed, so a link chain that leads back to
    // this Discount finds it in the cache instead of recursing forever.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    realmObject.realmSet$name(newObject.realmGet$name());
    realmObject.realmSet$discount(newObject.realmGet$discount());
    realmObject.realmSet$promotionCode(newObject.realmGet$promotionCode());

    // For each link, null clears the column, a cached target is reused, and only an unseen target
    // is copied, so shared links stay shared.
    Route routeObj = newObject.realmGet$route();
    if (routeObj == null) {
      realmObject.realmSet$route(null);
    } else {
      Route cachedRoute = (Route) cache.get(routeObj);
      if (cachedRoute != null) {
        realmObject.realmSet$route(cachedRoute);
      } else {
        realmObject.realmSet$route(RouteRealmProxy.copyOrUpdate(realm, routeObj, update, cache));
      }
    }

    realmObject.realmSet$van(newObject.realmGet$van());
    realmObject.realmSet$applicable(newObject.realmGet$applicable());
    realmObject.realmSet$termsAndConditions(newObject.realmGet$termsAndConditions());
    realmObject.realmSet$amount(newObject.realmGet$amount());

    Policy policyObj = newObject.realmGet$policy();
    if (policyObj == null) {
      realmObject.realmSet$policy(null);
    } else {
      Policy cachedPolicy = (Policy) cache.get(policyObj);
      if (cachedPolicy != null) {
        realmObject.realmSet$policy(cachedPolicy);
      } else {
        realmObject.realmSet$policy(PolicyRealmProxy.copyOrUpdate(realm, policyObj, update, cache));
      }
    }

    DiscountType discountTypeObj = newObject.realmGet$discountType();
    if (discountTypeObj == null) {
      realmObject.realmSet$discountType(null);
    } else {
      DiscountType cachedDiscountType = (DiscountType) cache.get(discountTypeObj);
      if (cachedDiscountType != null) {
        realmObject.realmSet$discountType(cachedDiscountType);
      } else {
        realmObject.realmSet$discountType(DiscountTypeRealmProxy.copyOrUpdate(realm, discountTypeObj, update, cache));
      }
    }

    realmObject.realmSet$isActive(newObject.realmGet$isActive());
    realmObject.realmSet$maxQuantity(newObject.realmGet$maxQuantity());
    realmObject.realmSet$minQuantity(newObject.realmGet$minQuantity());
    return realmObject;
  }

  /**
   * Builds a plain Discount holding the values of a stored one, following links one level deeper
   * each time and cutting them off to null past maxDepth; the cache records the depth at which
   * each copy was made.
   */
  public static Discount createDetachedCopy(Discount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // For example with maxDepth 1, the Discount is copied at depth 0, its Route at depth 1, and
    // anything the Route links to is called at depth 2 and becomes null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Discount unmanagedObject;
    // The new copy is cached before its fields are filled so a cycle back to this object returns
    // the partly filled copy instead of looping.
    if (cachedObject == null) {
      unmanagedObject = new Discount();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless it was made at a greater depth.
      if (currentDepth >= cachedObject.a) {
        // An earlier copy made at the same or a shallower depth already reaches at least as far,
        // so it is returned as is.
        return (Discount) cachedObject.b;
      }
      // Here the cached copy was made deeper, say depth 2 while we are now at 1, so it is refilled
      // and its depth lowered to 1 to let its links go one level further.
      unmanagedObject = (Discount) cachedObject.b;
      cachedObject.a = currentDepth;
    }

    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$discount(realmObject.realmGet$discount());
    unmanagedObject.realmSet$promotionCode(realmObject.realmGet$promotionCode());
    Route route = realmObject.realmGet$route();
    // All three links share this depth, one more than the current object.
    int nextDepth = currentDepth + 1;
    unmanagedObject.realmSet$route(RouteRealmProxy.createDetachedCopy(route, nextDepth, maxDepth, cache));
    unmanagedObject.realmSet$van(realmObject.realmGet$van());
    unmanagedObject.realmSet$applicable(realmObject.realmGet$applicable());
    unmanagedObject.realmSet$termsAndConditions(realmObject.realmGet$termsAndConditions());
    unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
    unmanagedObject.realmSet$policy(PolicyRealmProxy.createDetachedCopy(realmObject.realmGet$policy(), nextDepth, maxDepth, cache));
    unmanagedObject.realmSet$discountType(DiscountTypeRealmProxy.createDetachedCopy(realmObject.realmGet$discountType(), nextDepth, maxDepth, cache));
    unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
    unmanagedObject.realmSet$maxQuantity(realmObject.realmGet$maxQuantity());
    unmanagedObject.realmSet$minQuantity(realmObject.realmGet$minQuantity());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // The validity check comes first because every getter below reads the stored row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Discount = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discount:");
    stringBuilder.append(realmGet$discount() != null ? realmGet$discount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{promotionCode:");
    stringBuilder.append(realmGet$promotionCode() != null ? realmGet$promotionCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{route:");
    // Linked objects are shown by their type name only, not their contents, which keeps the output
    // short and avoids following cycles.
    stringBuilder.append(realmGet$route() != null ? "Route" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{van:");
    stringBuilder.append(realmGet$van() != null ? realmGet$van() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{applicable:");
    stringBuilder.append(realmGet$applicable() != null ? realmGet$applicable() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{termsAndConditions:");
    stringBuilder.append(realmGet$termsAndConditions() != null ? realmGet$termsAndConditions() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amount:");
    stringBuilder.append(realmGet$amount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{policy:");
    stringBuilder.append(realmGet$policy() != null ? "Policy" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discountType:");
    stringBuilder.append(realmGet$discountType() != null ? "DiscountType" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isActive:");
    stringBuilder.append(realmGet$isActive());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxQuantity:");
    stringBuilder.append(realmGet$maxQuantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minQuantity:");
    stringBuilder.append(realmGet$minQuantity());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * Combines three values that identify the stored row: the string from l() on the realm, the
   * table name and the row index, using the usual seed 17 and multiplier 31.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.c().l();
    String tableName = proxyState.d().d().e();
    long rowIndex = proxyState.d().a();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit row index is folded by XOR of its high and low halves before narrowing to int, so
    // rows whose indices differ only above bit 31 still tend to hash apart.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they share the realm's l() string, the table name and the row
   * index, which are the same three values hashCode mixes, keeping the two consistent.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared rather than instanceof, so a Discount that is not this proxy class is
    // never equal to one.
    if (o == null || DiscountRealmProxy.class != o.getClass()) return false;

    DiscountRealmProxy aDiscount = (DiscountRealmProxy)o;

    String path = proxyState.c().l();
    String otherPath = aDiscount.proxyState.c().l();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().d().e();
    String otherTableName = aDiscount.proxyState.d().d().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indices are compared only after the path and table name match, since the same index in
    // another table or Realm is a different object.
    if (proxyState.d().a() != aDiscount.proxyState.d().a()) return false;

    return true;
  }

  /**
   * Overwrites every field except id on an already stored Discount with the source's values; id is
   * left alone because it is the key used to find this row.
   */
  static Discount updateFromCopy(Realm realm, Discount realmObject, Discount newObject, Map<RealmModel, RealmObjectProxy> cache) {
    realmObject.realmSet$name(newObject.realmGet$name());
    realmObject.realmSet$discount(newObject.realmGet$discount());
    realmObject.realmSet$promotionCode(newObject.realmGet$promotionCode());

    Route routeObj = newObject.realmGet$route();
    if (routeObj == null) {
      realmObject.realmSet$route(null);
    } else {
      Route cachedRoute = (Route) cache.get(routeObj);
      if (cachedRoute != null) {
        realmObject.realmSet$route(cachedRoute);
      } else {
        // Links met during an update are always merged with update set to true, whatever flag the
        // caller of copyOrUpdate passed.
        realmObject.realmSet$route(RouteRealmProxy.copyOrUpdate(realm, routeObj, true, cache));
      }
    }

    realmObject.realmSet$van(newObject.realmGet$van());
    realmObject.realmSet$applicable(newObject.realmGet$applicable());
    realmObject.realmSet$termsAndConditions(newObject.realmGet$termsAndConditions());
    realmObject.realmSet$amount(newObject.realmGet$amount());

    Policy policyObj = newObject.realmGet$policy();
    if (policyObj == null) {
      realmObject.realmSet$policy(null);
    } else {
      Policy cachedPolicy = (Policy) cache.get(policyObj);
      if (cachedPolicy != null) {
        realmObject.realmSet$policy(cachedPolicy);
      } else {
        realmObject.realmSet$policy(PolicyRealmProxy.copyOrUpdate(realm, policyObj, true, cache));
      }
    }

    DiscountType discountTypeObj = newObject.realmGet$discountType();
    if (discountTypeObj == null) {
      realmObject.realmSet$discountType(null);
    } else {
      DiscountType cachedDiscountType = (DiscountType) cache.get(discountTypeObj);
      if (cachedDiscountType != null) {
        realmObject.realmSet$discountType(cachedDiscountType);
      } else {
        realmObject.realmSet$discountType(DiscountTypeRealmProxy.copyOrUpdate(realm, discountTypeObj, true, cache));
      }
    }

    realmObject.realmSet$isActive(newObject.realmGet$isActive());
    realmObject.realmSet$maxQuantity(newObject.realmGet$maxQuantity());
    realmObject.realmSet$minQuantity(newObject.realmGet$minQuantity());
    return realmObject;
  }
}
