/*
 * Maps an EWallet model onto a stored table row. EWalletColumnInfo resolves the eleven column
 * positions by name, and the proxy reads and writes each field through those positions. Static
 * helpers copy a plain object into a Realm, overwrite an existing row found by its id primary key,
 * or build a detached plain copy. The proxy gets its column info and state in a(), from the
 * context object on BaseRealm.j. For that reason, copyOrUpdate calls objectContext.a(...) with the
 * found row before it constructs a proxy. Equality and hashing rest on three values: the c().l()
 * string, the table name and the row index, not on field values.
 */
package io.realm;

import com.belnono.app.models.EWallet;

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

public class EWalletRealmProxy extends EWallet
    implements RealmObjectProxy, EWalletRealmProxyInterface {

  /**
   * Holds the eleven column positions of the EWallet table, each found by its property name in the
   * schema. The names must match those given to the builder in createExpectedObjectSchemaInfo,
   * since both describe the same columns.
   */
  static final class EWalletColumnInfo extends ColumnInfo {
    long idIndex;
    long cardNumberIndex;
    long expiry_dateIndex;
    long billing_addressIndex;
    long security_pinIndex;
    long pay_amountIndex;
    long current_balIndex;
    long isRuccringIndex;
    long disclaimer_textIndex;
    long payment_termIndex;
    long card_typeIndex;

    EWalletColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed to super is 11, one for each addColumnDetails call below, so adding a
      // column means raising both.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EWallet");
      this.idIndex = addColumnDetails("id", objectSchemaInfo);
      this.cardNumberIndex = addColumnDetails("cardNumber", objectSchemaInfo);
      this.expiry_dateIndex = addColumnDetails("expiry_date", objectSchemaInfo);
      this.billing_addressIndex = addColumnDetails("billing_address", objectSchemaInfo);
      this.security_pinIndex = addColumnDetails("security_pin", objectSchemaInfo);
      this.pay_amountIndex = addColumnDetails("pay_amount", objectSchemaInfo);
      this.current_balIndex = addColumnDetails("current_bal", objectSchemaInfo);
      this.isRuccringIndex = addColumnDetails("isRuccring", objectSchemaInfo);
      this.disclaimer_textIndex = addColumnDetails("disclaimer_text", objectSchemaInfo);
      this.payment_termIndex = addColumnDetails("payment_term", objectSchemaInfo);
      this.card_typeIndex = addColumnDetails("card_type", objectSchemaInfo);
    }

    /**
     * Copies every index field from src to dst. Both arguments are cast to EWalletColumnInfo, so
     * any other ColumnInfo subclass throws ClassCastException. A new index field must be copied
     * here too, or dst keeps its old value for it.
     */
    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final EWalletColumnInfo src = (EWalletColumnInfo) rawSrc;
      final EWalletColumnInfo dst = (EWalletColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.cardNumberIndex = src.cardNumberIndex;
      dst.expiry_dateIndex = src.expiry_dateIndex;
      dst.billing_addressIndex = src.billing_addressIndex;
      dst.security_pinIndex = src.security_pinIndex;
      dst.pay_amountIndex = src.pay_amountIndex;
      dst.current_balIndex = src.current_balIndex;
      dst.isRuccringIndex = src.isRuccringIndex;
      dst.disclaimer_textIndex = src.disclaimer_textIndex;
      dst.payment_termIndex = src.payment_termIndex;
      dst.card_typeIndex = src.card_typeIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Assigned in a(), and every getter and setter dereferences it, so a() must run before any field
   * access.
   */
  private EWalletColumnInfo columnInfo;
  /**
   * Null until a() runs; a() treats that null as its sign that the proxy is not yet set up.
   */
  private ProxyState<EWallet> proxyState;

  static {
    // Lists the eleven property names in the same order as the column info fields and the schema
    // builder calls.
    List<String> fieldNames = new ArrayList<String>(11);
    fieldNames.add("id");
    fieldNames.add("cardNumber");
    fieldNames.add("expiry_date");
    fieldNames.add("billing_address");
    fieldNames.add("security_pin");
    fieldNames.add("pay_amount");
    fieldNames.add("current_bal");
    fieldNames.add("isRuccring");
    fieldNames.add("disclaimer_text");
    fieldNames.add("payment_term");
    fieldNames.add("card_type");
    Collections.unmodifiableList(fieldNames);
  }

  EWalletRealmProxy() {
    proxyState.i();
  }

  @SuppressWarnings("cast")
  @Override
  public void a() {
    // A second call returns here, keeping the column info and state from the first call.
    if (proxyState != null) {
      return;
    }

    // The column info and every value handed to the new ProxyState come from this context object,
    // so whatever the caller placed there before constructing the proxy decides which row it is
    // bound to.
    final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    this.columnInfo = (EWalletColumnInfo) context.c();
    this.proxyState = new ProxyState<EWallet>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * As in every getter here, proxyState.c().c() runs before the value is read through the row from
   * proxyState.d().
   */
  @Override
  public long realmGet$id() {
    proxyState.c().c();
    return (long) proxyState.d().b(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(long value) {
    // When proxyState.f() is true the call returns without writing; otherwise it always throws.
    // copy supplies the id when the row is created and update never calls this setter, which keeps
    // both clear of the throw.
    if (proxyState.f()) {
      // Primary Key.
      return;
    }
    proxyState.c().c();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$cardNumber() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.cardNumberIndex);
  }

  /**
   * Two write paths. When proxyState.f() is true, the value is written only if proxyState.a() is
   * also true, through the table from row.d() at row.a() with a trailing true. Otherwise
   * proxyState.c().c() runs first and the value goes to the row itself.
   */
  @Override
  public void realmSet$cardNumber(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        // On this path null goes through a form of a() that has no value argument.
        row.d().a(columnInfo.cardNumberIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.cardNumberIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        // A null card number is written with i(), not passed to a() as null.
        proxyState.d().i(columnInfo.cardNumberIndex);
        return;
      }
      proxyState.d().a(columnInfo.cardNumberIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$expiry_date() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.expiry_dateIndex);
  }

  @Override
  public void realmSet$expiry_date(String value) {
    // Same pattern as realmSet$cardNumber. When f() is true and a() is false, the new value is
    // dropped without being stored or reported.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.expiry_dateIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.expiry_dateIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.expiry_dateIndex);
        return;
      }
      proxyState.d().a(columnInfo.expiry_dateIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$billing_address() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.billing_addressIndex);
  }

  /**
   * Same two-branch write as the other String setters; only the column index differs.
   */
  @Override
  public void realmSet$billing_address(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.billing_addressIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.billing_addressIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.billing_addressIndex);
        return;
      }
      proxyState.d().a(columnInfo.billing_addressIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$security_pin() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.security_pinIndex);
  }

  /**
   * Same null handling as the other String setters: i() for null on the direct path, the
   * value-less a() on the table path.
   */
  @Override
  public void realmSet$security_pin(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.security_pinIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.security_pinIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.security_pinIndex);
        return;
      }
      proxyState.d().a(columnInfo.security_pinIndex, value);
    }
  }

  /**
   * Read with k(), the accessor used for both DOUBLE columns.
   */
  @Override
  public double realmGet$pay_amount() {
    proxyState.c().c();
    return (double) proxyState.d().k(columnInfo.pay_amountIndex);
  }

  @Override
  public void realmSet$pay_amount(double value) {
    // A double cannot be null, so unlike the String setters there is no separate null path.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.d().a(columnInfo.pay_amountIndex, row.a(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().a(columnInfo.pay_amountIndex, value);
    }
  }

  @Override
  public double realmGet$current_bal() {
    proxyState.c().c();
    return (double) proxyState.d().k(columnInfo.current_balIndex);
  }

  /**
   * Mirrors realmSet$pay_amount, writing the current_bal column.
   */
  @Override
  public void realmSet$current_bal(double value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.d().a(columnInfo.current_balIndex, row.a(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().a(columnInfo.current_balIndex, value);
    }
  }

  /**
   * The column is declared INTEGER and is read with the same b() accessor as id, then narrowed
   * with an int cast.
   */
  @Override
  public int realmGet$isRuccring() {
    proxyState.c().c();
    return (int) proxyState.d().b(columnInfo.isRuccringIndex);
  }

  @Override
  public void realmSet$isRuccring(int value) {
    // Integer writes use b() on both paths, where the String and double writes use a().
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.d().b(columnInfo.isRuccringIndex, row.a(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().b(columnInfo.isRuccringIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$disclaimer_text() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.disclaimer_textIndex);
  }

  /**
   * Same two-branch write as realmSet$cardNumber, applied to the disclaimer_text column.
   */
  @Override
  public void realmSet$disclaimer_text(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.disclaimer_textIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.disclaimer_textIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.disclaimer_textIndex);
        return;
      }
      proxyState.d().a(columnInfo.disclaimer_textIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$payment_term() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.payment_termIndex);
  }

  /**
   * Same two-branch write as realmSet$cardNumber, applied to the payment_term column.
   */
  @Override
  public void realmSet$payment_term(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.payment_termIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.payment_termIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.payment_termIndex);
        return;
      }
      proxyState.d().a(columnInfo.payment_termIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$card_type() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.card_typeIndex);
  }

  /**
   * Same two-branch write as realmSet$cardNumber, applied to the card_type column.
   */
  @Override
  public void realmSet$card_type(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.d().a(columnInfo.card_typeIndex, row.a(), true);
      } else {
        row.d().a(columnInfo.card_typeIndex, row.a(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.card_typeIndex);
        return;
      }
      proxyState.d().a(columnInfo.card_typeIndex, value);
    }
  }

  /**
   * Declares the 11 properties in the same order as EWalletColumnInfo. The three booleans are all
   * true for id, and only the last is true for the long, int and double fields. For the String
   * fields all three are false, so the last flag follows whether the Java field is primitive.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EWallet", 11, 0);
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("cardNumber", RealmFieldType.STRING, false, false, false);
    builder.a("expiry_date", RealmFieldType.STRING, false, false, false);
    builder.a("billing_address", RealmFieldType.STRING, false, false, false);
    builder.a("security_pin", RealmFieldType.STRING, false, false, false);
    builder.a("pay_amount", RealmFieldType.DOUBLE, false, false, true);
    builder.a("current_bal", RealmFieldType.DOUBLE, false, false, true);
    builder.a("isRuccring", RealmFieldType.INTEGER, false, false, true);
    builder.a("disclaimer_text", RealmFieldType.STRING, false, false, false);
    builder.a("payment_term", RealmFieldType.STRING, false, false, false);
    builder.a("card_type", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * Returns the single instance built at class load; no schema is created per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new EWalletColumnInfo from the given schema.
   */
  public static EWalletColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new EWalletColumnInfo(schemaInfo);
  }

  /**
   * Matches the table name looked up in EWalletColumnInfo and given to the schema builder.
   */
  public static String getSimpleClassName() {
    return "EWallet";
  }

  /**
   * Example: update is true, object is a plain EWallet with id 7 and the cache is empty. table.a
   * finds no row keyed 7 and returns -1, so canUpdate becomes false and copy inserts a new row
   * keyed 7. If a row is found instead, a proxy is built for it and update overwrites its non-key
   * fields.
   */
  public static EWallet copyOrUpdate(Realm realm, EWallet object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy already bound to a Realm is rejected when the c fields of the two Realms differ. It
    // is returned unchanged when their l() values are equal; otherwise it is copied like a plain
    // object.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().c() != null) {
        BaseRealm otherRealm = proxy.b().c();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.l().equals(realm.l())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
    // The cache holds one managed result per source object, so a source seen earlier in the same
    // operation returns that earlier result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (EWallet) cachedRealmObject;
    }

    EWallet realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(EWallet.class);
      // The primary key column index comes from the realm's column info for EWallet, not from this
      // proxy's own columnInfo field.
      long pkColumnIndex = ((EWalletColumnInfo) realm.o().a(EWallet.class)).idIndex;
      long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
      // -1 means no row has this primary key
      if (rowIndex != -1L) {
        try {
          // The context gets the found row and column info before the constructor runs, because
          // the new proxy's a() reads them from this context. objectContext.a() in the finally
          // block runs even if construction throws.
          objectContext.a(realm, table.f(rowIndex), realm.o().a(EWallet.class), false, Collections.<String> emptyList());
          realmObject = new io.realm.EWalletRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        // No row has this id, so control falls through to copy, which inserts one.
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
   * Creates the row through realm.a(...) with the source id as its key, then copies the ten
   * non-key fields one by one from the source.
   */
  public static EWallet copy(Realm realm, EWallet newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (EWallet) cachedRealmObject;
    }

    EWallet realmObject = realm.a(EWallet.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
    // Caching before the field copy means a repeated source maps to this object even while its
    // fields are still being filled.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    EWalletRealmProxyInterface realmObjectSource = (EWalletRealmProxyInterface) newObject;
    EWalletRealmProxyInterface realmObjectCopy = (EWalletRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$cardNumber(realmObjectSource.realmGet$cardNumber());
    realmObjectCopy.realmSet$expiry_date(realmObjectSource.realmGet$expiry_date());
    realmObjectCopy.realmSet$billing_address(realmObjectSource.realmGet$billing_address());
    realmObjectCopy.realmSet$security_pin(realmObjectSource.realmGet$security_pin());
    realmObjectCopy.realmSet$pay_amount(realmObjectSource.realmGet$pay_amount());
    realmObjectCopy.realmSet$current_bal(realmObjectSource.realmGet$current_bal());
    realmObjectCopy.realmSet$isRuccring(realmObjectSource.realmGet$isRuccring());
    realmObjectCopy.realmSet$disclaimer_text(realmObjectSource.realmGet$disclaimer_text());
    realmObjectCopy.realmSet$payment_term(realmObjectSource.realmGet$payment_term());
    realmObjectCopy.realmSet$card_type(realmObjectSource.realmGet$card_type());
    return realmObject;
  }

  /**
   * Example: with maxDepth 1, a call at currentDepth 2 returns null. If the cache entry has a of 2
   * and a call arrives at depth 1, 1 >= 2 is false, so b is reused, a drops to 1 and the fields
   * are copied again. At depth 3 the cached b is returned without copying.
   */
  public static EWallet createDetachedCopy(EWallet realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    EWallet unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new EWallet();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (EWallet) cachedObject.b;
      } else {
        unmanagedObject = (EWallet) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    EWalletRealmProxyInterface unmanagedCopy = (EWalletRealmProxyInterface) unmanagedObject;
    EWalletRealmProxyInterface realmSource = (EWalletRealmProxyInterface) realmObject;
    // Unlike copy and update, this copy calls realmSet$id, because the target is a new plain
    // EWallet rather than a managed row.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$cardNumber(realmSource.realmGet$cardNumber());
    unmanagedCopy.realmSet$expiry_date(realmSource.realmGet$expiry_date());
    unmanagedCopy.realmSet$billing_address(realmSource.realmGet$billing_address());
    unmanagedCopy.realmSet$security_pin(realmSource.realmGet$security_pin());
    unmanagedCopy.realmSet$pay_amount(realmSource.realmGet$pay_amount());
    unmanagedCopy.realmSet$current_bal(realmSource.realmGet$current_bal());
    unmanagedCopy.realmSet$isRuccring(realmSource.realmGet$isRuccring());
    unmanagedCopy.realmSet$disclaimer_text(realmSource.realmGet$disclaimer_text());
    unmanagedCopy.realmSet$payment_term(realmSource.realmGet$payment_term());
    unmanagedCopy.realmSet$card_type(realmSource.realmGet$card_type());

    return unmanagedObject;
  }

  /**
   * Overwrites every field except id on the managed target with the source's values and returns
   * the target. id stays as is because copyOrUpdate found the target by that same key.
   */
  static EWallet update(Realm realm, EWallet realmObject, EWallet newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    EWalletRealmProxyInterface realmObjectTarget = (EWalletRealmProxyInterface) realmObject;
    EWalletRealmProxyInterface realmObjectSource = (EWalletRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$cardNumber(realmObjectSource.realmGet$cardNumber());
    realmObjectTarget.realmSet$expiry_date(realmObjectSource.realmGet$expiry_date());
    realmObjectTarget.realmSet$billing_address(realmObjectSource.realmGet$billing_address());
    realmObjectTarget.realmSet$security_pin(realmObjectSource.realmGet$security_pin());
    realmObjectTarget.realmSet$pay_amount(realmObjectSource.realmGet$pay_amount());
    realmObjectTarget.realmSet$current_bal(realmObjectSource.realmGet$current_bal());
    realmObjectTarget.realmSet$isRuccring(realmObjectSource.realmGet$isRuccring());
    realmObjectTarget.realmSet$disclaimer_text(realmObjectSource.realmGet$disclaimer_text());
    realmObjectTarget.realmSet$payment_term(realmObjectSource.realmGet$payment_term());
    realmObjectTarget.realmSet$card_type(realmObjectSource.realmGet$card_type());
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object gives only "Invalid object". Otherwise the output looks like EWallet =
    // proxy[{id:7},{cardNumber:null},...], with null String fields written as null.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("EWallet = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cardNumber:");
    stringBuilder.append(realmGet$cardNumber() != null ? realmGet$cardNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expiry_date:");
    stringBuilder.append(realmGet$expiry_date() != null ? realmGet$expiry_date() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billing_address:");
    stringBuilder.append(realmGet$billing_address() != null ? realmGet$billing_address() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{security_pin:");
    stringBuilder.append(realmGet$security_pin() != null ? realmGet$security_pin() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pay_amount:");
    stringBuilder.append(realmGet$pay_amount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{current_bal:");
    stringBuilder.append(realmGet$current_bal());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isRuccring:");
    stringBuilder.append(realmGet$isRuccring());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{disclaimer_text:");
    stringBuilder.append(realmGet$disclaimer_text() != null ? realmGet$disclaimer_text() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{payment_term:");
    stringBuilder.append(realmGet$payment_term() != null ? realmGet$payment_term() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{card_type:");
    stringBuilder.append(realmGet$card_type() != null ? realmGet$card_type() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy state; copyOrUpdate reads another proxy's Realm through b().c().
   */
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * Uses the same three values that equals compares, so equal proxies hash alike. Example: with
   * both strings null and rowIndex 5, the result goes 17, then 527, then 16337, then 31*16337+5 =
   * 506452.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.c().l();
    String tableName = proxyState.d().d().e();
    long rowIndex = proxyState.d().a();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR of the high and low 32 bits folds the long row index into an int.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * True only for proxies with the same c().l() string, the same table name and the same row
   * index; equal field values on different rows are not enough.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so a plain EWallet never equals a proxy, even one holding
    // the same values.
    if (o == null || EWalletRealmProxy.class != o.getClass()) return false;
    EWalletRealmProxy aEWallet = (EWalletRealmProxy)o;

    String path = proxyState.c().l();
    String otherPath = aEWallet.proxyState.c().l();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().d().e();
    String otherTableName = aEWallet.proxyState.d().d().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().a() != aEWallet.proxyState.d().a()) return false;

    return true;
  }
}
