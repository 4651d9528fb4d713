/*
 * Maps the PayPalDetails model onto a stored "PayPalDetails" object with five string fields keyed
 * by id, and moves data between plain and managed instances. createSchemaInfo describes those
 * fields once, and PayPalDetailsColumnInfo keeps one column index per field for the accessors to
 * use on the row held by proxyState. copyOrUpdate either returns the object unchanged, returns a
 * cached result, overwrites the row with the same id through update, or creates a new row through
 * copy; createDetachedCopy goes the other way and fills a plain PayPalDetails. columnInfo and
 * proxyState stay null until a() fills them from the BaseRealm.j context, and every accessor
 * dereferences both.
 */
package io.realm;

import com.belnono.app.models.PayPalDetails;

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

public class PayPalDetailsRealmProxy extends PayPalDetails
    implements RealmObjectProxy, PayPalDetailsRealmProxyInterface {

  /**
   * Holds one column index per stored field; the 5 passed to super matches the five index fields
   * below.
   */
  static final class PayPalDetailsColumnInfo extends ColumnInfo {
    long idIndex;
    long publicKeyIndex;
    long privateKeyIndex;
    long userNameIndex;
    long userPasswordIndex;

    PayPalDetailsColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      // Each index is resolved by the stored snake_case name, which is the same string that
      // createSchemaInfo registers for that field.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PayPalDetails");
      this.idIndex = a("id", objectSchemaInfo);
      this.publicKeyIndex = a("public_key", objectSchemaInfo);
      this.privateKeyIndex = a("private_key", objectSchemaInfo);
      this.userNameIndex = a("user_name", objectSchemaInfo);
      this.userPasswordIndex = a("user_password", objectSchemaInfo);
    }

    /**
     * Copies all five indices; both arguments are cast, so column info for another class throws
     * ClassCastException.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final PayPalDetailsColumnInfo src2 = (PayPalDetailsColumnInfo) src;
      final PayPalDetailsColumnInfo dst2 = (PayPalDetailsColumnInfo) dst;
      dst2.idIndex = src2.idIndex;
      dst2.publicKeyIndex = src2.publicKeyIndex;
      dst2.privateKeyIndex = src2.privateKeyIndex;
      dst2.userNameIndex = src2.userNameIndex;
      dst2.userPasswordIndex = src2.userPasswordIndex;
    }
  }

  private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
  private PayPalDetailsColumnInfo columnInfo;
  private ProxyState<PayPalDetails> proxyState;
  static {
    List<String> fieldNames = new ArrayList<String>(5);
    fieldNames.add("id");
    fieldNames.add("public_key");
    fieldNames.add("private_key");
    fieldNames.add("user_name");
    fieldNames.add("user_password");
    Collections.unmodifiableList(fieldNames);
  }

  PayPalDetailsRealmProxy() {
    proxyState.i();
  }

  /**
   * Returns a managed PayPalDetails for object, reusing an existing row with the same id only when
   * update is true.
   */
  @SuppressWarnings("cast")
  public static PayPalDetails copyOrUpdate(Realm realm, PayPalDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
      // The c check runs first, so an object whose realm has a different c is rejected with
      // IllegalArgumentException even when the l() names would match.
      if (otherRealm.c != realm.c) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.l().equals(realm.l())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PayPalDetails) cachedRealmObject;
    }

    PayPalDetails realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(PayPalDetails.class);
      long pkColumnIndex = ((PayPalDetailsColumnInfo) realm.o().a(PayPalDetails.class)).idIndex;
      String value = object.realmGet$id();
      // A null id is looked up with the one-argument table.a and a non-null id with the
      // two-argument form. A result of -1 means no row matched, so an unknown id falls through to
      // copy even though update was true.
      long rowIndex = value == null ? table.a(pkColumnIndex) : table.a(pkColumnIndex, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled with the matched row before the proxy is built, and context.a()
          // in finally resets it even if construction throws. This class's a() reads its state
          // from that same BaseRealm.j context.
          context.a(realm, table.f(rowIndex), realm.o().a(PayPalDetails.class), false, Collections.<String> emptyList());
          realmObject = new PayPalDetailsRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.a();
        }
      }
    }

    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates the row with newObject's id already set, then writes the other four fields through the
   * managed setters; realmSet$id never writes a value, so the id can only be given here.
   */
  public static PayPalDetails copy(Realm realm, PayPalDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PayPalDetails) cachedRealmObject;
    }

    PayPalDetails realmObject = realm.a(PayPalDetails.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
    // Caching before the setters run means that any later lookup of newObject in cache returns
    // this object instead of creating a second row.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    realmObject.realmSet$public_key(newObject.realmGet$public_key());
    realmObject.realmSet$private_key(newObject.realmGet$private_key());
    realmObject.realmSet$user_name(newObject.realmGet$user_name());
    realmObject.realmSet$user_password(newObject.realmGet$user_password());
    return realmObject;
  }

  /**
   * Returns null for a null realmObject or when currentDepth exceeds maxDepth, for example depth 3
   * with maxDepth 2.
   */
  public static PayPalDetails createDetachedCopy(PayPalDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PayPalDetails unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PayPalDetails();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object, refilling it when encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // For example, an entry cached at depth 1 and reached again at depth 2 is returned here
        // untouched, while one cached at depth 2 and reached at depth 1 gets depth 1 and is
        // refilled below.
        return (PayPalDetails)cachedObject.b;
      }
      unmanagedObject = (PayPalDetails)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$public_key(realmObject.realmGet$public_key());
    unmanagedObject.realmSet$private_key(realmObject.realmGet$private_key());
    unmanagedObject.realmSet$user_name(realmObject.realmGet$user_name());
    unmanagedObject.realmSet$user_password(realmObject.realmGet$user_password());
    return unmanagedObject;
  }

  /**
   * Writes only the four non-key fields, because the target row was found by its id.
   */
  static PayPalDetails update(Realm realm, PayPalDetails realmObject, PayPalDetails newObject, Map<RealmModel, RealmObjectProxy> cache) {
    realmObject.realmSet$public_key(newObject.realmGet$public_key());
    realmObject.realmSet$private_key(newObject.realmGet$private_key());
    realmObject.realmSet$user_name(newObject.realmGet$user_name());
    realmObject.realmSet$user_password(newObject.realmGet$user_password());
    return realmObject;
  }

  /**
   * Only the first call does anything, since it returns at once once proxyState is set. The cast
   * throws ClassCastException if the context holds column info for another class.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void a() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    this.columnInfo = (PayPalDetailsColumnInfo) context.c();
    this.proxyState = new ProxyState<PayPalDetails>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * Each getter calls proxyState.c().c() and then reads the string at its column index from the
   * row returned by proxyState.d().
   */
  @Override
  public String realmGet$id() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.idIndex);
  }

  /**
   * Nothing happens when proxyState.f() is true; otherwise, after proxyState.c().c(), the call
   * always throws.
   */
  @Override
  public void realmSet$id(String value) {
    if (!proxyState.f()) {
      // Primary Key
      proxyState.c().c();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$public_key() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.publicKeyIndex);
  }

  @Override
  public void realmSet$public_key(String value) {
    // When proxyState.f() is true and proxyState.a() is false, the value is dropped silently.
    // Otherwise the write goes through row.d() at position row.a(); when f() is false it goes to
    // the row directly. The other setters follow the same pattern.
    if (proxyState.f()) {
      if (!proxyState.a()) { return; }
      final Row row = proxyState.d();
      // A null is never passed as a value: here it uses the call without a value argument, and in
      // the other branch it uses i(column).
      if (value == null) {
        row.d().a(
          columnInfo.publicKeyIndex,
          row.a(),
          true);
        return;
      }
      row.d().a(columnInfo.publicKeyIndex, row.a(), value, true);
    } else {
      proxyState.c().c();
      if (value == null) { proxyState.d().i(columnInfo.publicKeyIndex); return; }
      proxyState.d().a(columnInfo.publicKeyIndex, value);
    }
  }

  @Override
  public String realmGet$private_key() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.privateKeyIndex);
  }

  @Override
  public void realmSet$private_key(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) { return; }
      final Row row = proxyState.d();
      if (value == null) {
        row.d().a(
          columnInfo.privateKeyIndex,
          row.a(),
          true);
        return;
      }
      row.d().a(columnInfo.privateKeyIndex, row.a(), value, true);
    } else {
      proxyState.c().c();
      if (value == null) { proxyState.d().i(columnInfo.privateKeyIndex); return; }
      proxyState.d().a(columnInfo.privateKeyIndex, value);
    }
  }

  @Override
  public String realmGet$user_name() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.userNameIndex);
  }

  @Override
  public void realmSet$user_name(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) { return; }
      final Row row = proxyState.d();
      if (value == null) {
        row.d().a(
          columnInfo.userNameIndex,
          row.a(),
          true);
        return;
      }
      row.d().a(columnInfo.userNameIndex, row.a(), value, true);
    } else {
      proxyState.c().c();
      if (value == null) { proxyState.d().i(columnInfo.userNameIndex); return; }
      proxyState.d().a(columnInfo.userNameIndex, value);
    }
  }

  @Override
  public String realmGet$user_password() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.userPasswordIndex);
  }

  @Override
  public void realmSet$user_password(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) { return; }
      final Row row = proxyState.d();
      if (value == null) {
        row.d().a(
          columnInfo.userPasswordIndex,
          row.a(),
          true);
        return;
      }
      row.d().a(columnInfo.userPasswordIndex, row.a(), value, true);
    } else {
      proxyState.c().c();
      if (value == null) { proxyState.d().i(columnInfo.userPasswordIndex); return; }
      proxyState.d().a(columnInfo.userPasswordIndex, value);
    }
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when the realm name c().l(), the name from d().d().e() and the row
   * position d().a() all match, with nulls compared null-safely. The exact-class test means a
   * subclass instance never matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (PayPalDetailsRealmProxy.class != o.getClass()) return false;

    PayPalDetailsRealmProxy aPayPalDetails = (PayPalDetailsRealmProxy)o;

    String realmName = proxyState.c().l();
    String otherRealmName = aPayPalDetails.proxyState.c().l();
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    String tableName = proxyState.d().d().e();
    String otherTableName = aPayPalDetails.proxyState.d().d().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().a() != aPayPalDetails.proxyState.d().a()) return false;

    return true;
  }

  /**
   * Hashes the same three values that equals compares, so equal proxies share a hash. Starting
   * from 17, each value is added to 31 times the running result.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.c().l();
    String tableName = proxyState.d().d().e();
    long rowIndex = proxyState.d().a();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long position into an int by xoring its high and low halves; 5 stays 5, while
    // 4294967297 (2^32 + 1) becomes 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Gives "Invalid object" when RealmObject.isValid is false; otherwise gives e.g. PayPalDetails =
   * proxy[{id:a1},{public_key:null},...] in schema order.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PayPalDetails = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{public_key:");
    stringBuilder.append(realmGet$public_key() != null ? realmGet$public_key() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{private_key:");
    stringBuilder.append(realmGet$private_key() != null ? realmGet$private_key() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user_name:");
    stringBuilder.append(realmGet$user_name() != null ? realmGet$user_name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user_password:");
    stringBuilder.append(realmGet$user_password() != null ? realmGet$user_password() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  private static OsObjectSchemaInfo createSchemaInfo() {
    // The 5 given to the Builder equals the number of field entries that follow. Only id gets true
    // for its first two flags, and realmSet$id's message calls id the primary key.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PayPalDetails", 5, 0);
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("public_key", RealmFieldType.STRING, false, false, false);
    builder.a("private_key", RealmFieldType.STRING, false, false, false);
    builder.a("user_name", RealmFieldType.STRING, false, false, false);
    builder.a("user_password", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  public static String getTableName() {
    return "PayPalDetails";
  }

  public static PayPalDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PayPalDetailsColumnInfo(schemaInfo);
  }
}
