/*
 * Maps the PayTabsDetails model onto a stored "PayTabsDetails" object with two string fields,
 * keyed by secret_key, which the model reads and writes through getKey and setKey. Its structure
 * matches the other proxies: column indices come from the schema, a() binds proxyState from the
 * BaseRealm.j context, and copyOrUpdate chooses between returning the object, returning a cached
 * result, updating the row with a matching key, or copying into a new row. Only name is ever
 * rewritten on an existing row.
 */
package io.realm;

import com.belnono.app.paytabs.PayTabsDetails;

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

public class PayTabsDetailsRealmProxy extends PayTabsDetails
    implements RealmObjectProxy, PayTabsDetailsRealmProxyInterface {

  /**
   * The 2 passed to super matches the two index fields. secretKeyIndex backs getKey and setKey,
   * and nameIndex backs the name accessors.
   */
  static final class PayTabsDetailsColumnInfo extends ColumnInfo {
    long secretKeyIndex;
    long nameIndex;

    PayTabsDetailsColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PayTabsDetails");
      this.secretKeyIndex = a("secret_key", objectSchemaInfo);
      this.nameIndex = a("name", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      // Both arguments are cast, so column info for another class throws ClassCastException.
      final PayTabsDetailsColumnInfo src2 = (PayTabsDetailsColumnInfo) src;
      final PayTabsDetailsColumnInfo dst2 = (PayTabsDetailsColumnInfo) dst;
      dst2.secretKeyIndex = src2.secretKeyIndex;
      dst2.nameIndex = src2.nameIndex;
    }
  }

  private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
  private PayTabsDetailsColumnInfo columnInfo;
  private ProxyState<PayTabsDetails> proxyState;
  static {
    List<String> fieldNames = new ArrayList<String>(2);
    fieldNames.add("secret_key");
    fieldNames.add("name");
    Collections.unmodifiableList(fieldNames);
  }

  PayTabsDetailsRealmProxy() {
    proxyState.i();
  }

  @SuppressWarnings("cast")
  public static PayTabsDetails copyOrUpdate(Realm realm, PayTabsDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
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
      return (PayTabsDetails) cachedRealmObject;
    }

    PayTabsDetails realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(PayTabsDetails.class);
      long pkColumnIndex = ((PayTabsDetailsColumnInfo) realm.o().a(PayTabsDetails.class)).secretKeyIndex;
      String value = object.getKey();
      // A null key uses the one-argument lookup. A result of -1 sends the call to copy, so a key
      // not yet stored always creates a row.
      long rowIndex = value == null ? table.a(pkColumnIndex) : table.a(pkColumnIndex, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled before the proxy is built because a() reads it; context.a() in
          // finally resets it on every path.
          context.a(realm, table.f(rowIndex), realm.o().a(PayTabsDetails.class), false, Collections.<String> emptyList());
          realmObject = new PayTabsDetailsRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.a();
        }
      }
    }

    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  public static PayTabsDetails copy(Realm realm, PayTabsDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PayTabsDetails) cachedRealmObject;
    }

    // The key is given at creation and only name is written afterwards, because setKey never
    // stores a value. The cache entry is added before that write, so later lookups of newObject
    // reuse this object.
    PayTabsDetails realmObject = realm.a(PayTabsDetails.class, newObject.getKey(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    realmObject.realmSet$name(newObject.realmGet$name());
    return realmObject;
  }

  public static PayTabsDetails createDetachedCopy(PayTabsDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null past maxDepth; with maxDepth 0, only the top-level call at depth 0 yields a
    // copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PayTabsDetails unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PayTabsDetails();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object, refilling it when encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (PayTabsDetails)cachedObject.b;
      }
      unmanagedObject = (PayTabsDetails)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // Both fields are copied: the key through setKey and name through its setter.
    unmanagedObject.setKey(realmObject.getKey());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    return unmanagedObject;
  }

  /**
   * Rewrites only name, since the row was matched by its key.
   */
  static PayTabsDetails update(Realm realm, PayTabsDetails realmObject, PayTabsDetails newObject, Map<RealmModel, RealmObjectProxy> cache) {
    realmObject.realmSet$name(newObject.realmGet$name());
    return realmObject;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void a() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    this.columnInfo = (PayTabsDetailsColumnInfo) context.c();
    this.proxyState = new ProxyState<PayTabsDetails>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  public String getKey() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.secretKeyIndex);
  }

  @Override
  public void setKey(String value) {
    // Nothing is stored on either path; when proxyState.f() is false, the call always throws after
    // proxyState.c().c().
    if (!proxyState.f()) {
      // Primary Key
      proxyState.c().c();
      throw new RealmException("Primary key field 'secret_key' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$name() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // When proxyState.f() is true and proxyState.a() is false, the value is dropped. A null uses
    // the valueless call here and i(column) in the else branch.
    if (proxyState.f()) {
      if (!proxyState.a()) { return; }
      final Row row = proxyState.d();
      if (value == null) {
        row.d().a(
          columnInfo.nameIndex,
          row.a(),
          true);
        return;
      }
      row.d().a(columnInfo.nameIndex, row.a(), value, true);
    } else {
      proxyState.c().c();
      if (value == null) { proxyState.d().i(columnInfo.nameIndex); return; }
      proxyState.d().a(columnInfo.nameIndex, value);
    }
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (PayTabsDetailsRealmProxy.class != o.getClass()) return false;

    PayTabsDetailsRealmProxy aPayTabsDetails = (PayTabsDetailsRealmProxy)o;

    String realmName = proxyState.c().l();
    String otherRealmName = aPayTabsDetails.proxyState.c().l();
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    String tableName = proxyState.d().d().e();
    String otherTableName = aPayTabsDetails.proxyState.d().d().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().a() != aPayTabsDetails.proxyState.d().a()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.c().l();
    String tableName = proxyState.d().d().e();
    long rowIndex = proxyState.d().a();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // For row position 7 the folded value is 7; a position of 2^32 (4294967296) also folds to 1,
    // so different rows can share a hash.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PayTabsDetails = proxy[");
    stringBuilder.append("{secret_key:");
    stringBuilder.append(getKey() != null ? getKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  private static OsObjectSchemaInfo createSchemaInfo() {
    // The 2 matches the two entries below; secret_key alone gets true for its first two flags,
    // matching setKey's message that calls it the primary key.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PayTabsDetails", 2, 0);
    builder.a("secret_key", RealmFieldType.STRING, true, true, false);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  public static String getTableName() {
    return "PayTabsDetails";
  }

  public static PayTabsDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PayTabsDetailsColumnInfo(schemaInfo);
  }
}
