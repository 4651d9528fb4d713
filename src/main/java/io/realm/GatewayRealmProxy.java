/*
 * Maps the Gateway model onto a stored table of five string columns (gateway_name, public_key,
 * private_key, access_token and app_id) with no primary key. The nested column info resolves each
 * column's index by name, and realm$injectObjectContext fills columnInfo and proxyState from the
 * thread's BaseRealm.j context. Every getter and setter then reaches the row through those two
 * fields. copyOrUpdate stores a plain object by going through copy, which fills the object
 * returned by realm.a field by field, and createDetachedCopy builds a plain Gateway from a stored
 * one. equals and hashCode identify a proxy by its realm path, table name and row index.
 */
package io.realm;

import com.belnono.app.models.Gateway;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GatewayRealmProxy extends Gateway
    implements RealmObjectProxy, GatewayRealmProxyInterface {

    /**
     * Keeps one column index per field, looked up by the same column names used in
     * createExpectedObjectSchemaInfo. super(5) equals the count of index fields, so adding a
     * column means raising it and adding a lookup.
     */
    static final class GatewayColumnInfo extends ColumnInfo {
        long gatewayNameColumnIndex;
        long publicKeyColumnIndex;
        long privateKeyColumnIndex;
        long accessTokenColumnIndex;
        long appIdColumnIndex;

        GatewayColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Gateway");
            this.gatewayNameColumnIndex = a("gateway_name", objectSchemaInfo);
            this.publicKeyColumnIndex = a("public_key", objectSchemaInfo);
            this.privateKeyColumnIndex = a("private_key", objectSchemaInfo);
            this.accessTokenColumnIndex = a("access_token", objectSchemaInfo);
            this.appIdColumnIndex = a("app_id", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final GatewayColumnInfo srcInfo = (GatewayColumnInfo) src;
            final GatewayColumnInfo dstInfo = (GatewayColumnInfo) dst;
            dstInfo.gatewayNameColumnIndex = srcInfo.gatewayNameColumnIndex;
            dstInfo.publicKeyColumnIndex = srcInfo.publicKeyColumnIndex;
            dstInfo.privateKeyColumnIndex = srcInfo.privateKeyColumnIndex;
            dstInfo.accessTokenColumnIndex = srcInfo.accessTokenColumnIndex;
            dstInfo.appIdColumnIndex = srcInfo.appIdColumnIndex;
        }
    }

    /**
     * Created once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and no accessor checks them before use.
     */
    private GatewayColumnInfo columnInfo;
    private ProxyState<Gateway> proxyState;

    // Builds the field name list; the result is not kept.
    static {
        List<String> fieldNames = new ArrayList<>(5);
        fieldNames.add("gateway_name");
        fieldNames.add("public_key");
        fieldNames.add("private_key");
        fieldNames.add("access_token");
        fieldNames.add("app_id");
        Collections.unmodifiableList(fieldNames);
    }

    GatewayRealmProxy() {
        this.proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen at most once per proxy, so state already set is
        // never overwritten.
        if (this.proxyState != null) {
            return;
        }
        // Everything here is read from the per-thread context in BaseRealm.j, so the result
        // depends on what was last placed in that context on the calling thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (GatewayColumnInfo) context.c();
        this.proxyState = new ProxyState<Gateway>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$gateway_name() {
        // Each accessor runs this pre-step on proxyState.c() first, before reading or writing the
        // row.
        proxyState.c().c();
        return (String) proxyState.d().n(columnInfo.gatewayNameColumnIndex);
    }

    @Override
    public void realmSet$gateway_name(String value) {
        // There are two paths. When proxyState.f() is true, the value is written through the row's
        // table with the row index and a trailing true, or dropped without error if proxyState.a()
        // is false; otherwise the write goes straight to the row after the pre-step.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // Null is sent to its own call rather than to the String overload, both in this branch
            // and in the one below.
            if (value == null) {
                row.d().a(columnInfo.gatewayNameColumnIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.gatewayNameColumnIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.gatewayNameColumnIndex);
        } else {
            proxyState.d().a(columnInfo.gatewayNameColumnIndex, value);
        }
    }

    @Override
    public String realmGet$public_key() {
        proxyState.c().c();
        return (String) proxyState.d().n(columnInfo.publicKeyColumnIndex);
    }

    @Override
    public void realmSet$public_key(String value) {
        // Same two-path write as realmSet$gateway_name, applied to the public_key column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.publicKeyColumnIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.publicKeyColumnIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.publicKeyColumnIndex);
        } else {
            proxyState.d().a(columnInfo.publicKeyColumnIndex, value);
        }
    }

    @Override
    public String realmGet$private_key() {
        proxyState.c().c();
        return (String) proxyState.d().n(columnInfo.privateKeyColumnIndex);
    }

    @Override
    public void realmSet$private_key(String value) {
        // Same pattern for private_key; a null value goes to the separate call instead of the
        // String overload.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.privateKeyColumnIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.privateKeyColumnIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.privateKeyColumnIndex);
        } else {
            proxyState.d().a(columnInfo.privateKeyColumnIndex, value);
        }
    }

    @Override
    public String realmGet$access_token() {
        proxyState.c().c();
        return (String) proxyState.d().n(columnInfo.accessTokenColumnIndex);
    }

    @Override
    public void realmSet$access_token(String value) {
        // Same pattern for access_token, again skipped silently when proxyState.f() is true and
        // proxyState.a() is false.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.accessTokenColumnIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.accessTokenColumnIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.accessTokenColumnIndex);
        } else {
            proxyState.d().a(columnInfo.accessTokenColumnIndex, value);
        }
    }

    @Override
    public String realmGet$app_id() {
        proxyState.c().c();
        return (String) proxyState.d().n(columnInfo.appIdColumnIndex);
    }

    @Override
    public void realmSet$app_id(String value) {
        // Same pattern for app_id, the last of the five columns.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.appIdColumnIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.appIdColumnIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.appIdColumnIndex);
        } else {
            proxyState.d().a(columnInfo.appIdColumnIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name must match the one looked up by the column info and returned by getTableName.
        // All five fields are STRING and are registered with false for every flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Gateway", 5, 0);
        builder.a("gateway_name", RealmFieldType.STRING, false, false, false);
        builder.a("public_key", RealmFieldType.STRING, false, false, false);
        builder.a("private_key", RealmFieldType.STRING, false, false, false);
        builder.a("access_token", RealmFieldType.STRING, false, false, false);
        builder.a("app_id", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static GatewayColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GatewayColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "Gateway";
    }

    @SuppressWarnings("cast")
    public static Gateway copyOrUpdate(Realm realm, Gateway object,
                                                             boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy whose state holds a BaseRealm is either rejected with
            // IllegalArgumentException when the realms' c fields differ, or returned unchanged
            // when their l() values match. Any other object, or a proxy whose l() does not match,
            // goes on to the cache check.
            if (objectProxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                } else if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.j.get();
        // A hit returns the result already made for this source object during the same run, so one
        // object reached twice maps to a single stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Gateway) cachedRealmObject;
        }
        // Gateway has no primary key field, so there is no lookup by key and the update flag does
        // not change the path. The flag is passed to copy, which does not branch on it.
        return copy(realm, object, update, cache);
    }

    public static Gateway copy(Realm realm, Gateway newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeats the cache check so copy returns the earlier result when it is called on its own.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Gateway) cachedRealmObject;
        }

        // Unlike a keyed type, no key value is passed to realm.a. The result is cached at once,
        // before any field is set, so the mapping is in place while the five fields are copied.
        Gateway realmObject = realm.a(Gateway.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$gateway_name(newObject.realmGet$gateway_name());
        realmObject.realmSet$public_key(newObject.realmGet$public_key());
        realmObject.realmSet$private_key(newObject.realmGet$private_key());
        realmObject.realmSet$access_token(newObject.realmGet$access_token());
        realmObject.realmSet$app_id(newObject.realmGet$app_id());
        return realmObject;
    }


    public static Gateway createDetachedCopy(Gateway realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a currentDepth above maxDepth gives null, e.g. maxDepth 1 and currentDepth
        // 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Gateway unmanagedObject;
        // On the first visit, a plain Gateway is created and recorded in the cache together with
        // currentDepth.
        if (cachedObject == null) {
            unmanagedObject = new Gateway();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached entry is returned untouched when currentDepth is at least its a. When the
            // object is reached at a smaller depth, e.g. an a of 3 and currentDepth 1, a is set to
            // 1 and the same object is filled again.
            if (currentDepth >= cachedObject.a) {
                return (Gateway) cachedObject.b;
            } else {
                unmanagedObject = (Gateway) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // All five fields are plain strings with no links, so nothing deeper is copied and the
        // depth check only decides whether this call produces an object.
        unmanagedObject.realmSet$gateway_name(realmObject.realmGet$gateway_name());
        unmanagedObject.realmSet$public_key(realmObject.realmGet$public_key());
        unmanagedObject.realmSet$private_key(realmObject.realmGet$private_key());
        unmanagedObject.realmSet$access_token(realmObject.realmGet$access_token());
        unmanagedObject.realmSet$app_id(realmObject.realmGet$app_id());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Invalid objects print "Invalid object". Otherwise each field is printed in schema order
        // with null shown as the word null, e.g. "Gateway =
        // proxy[{gateway_name:null},{public_key:null},{private_key:null},{access_token:null},{app_id:null}]"
        // when all are null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Gateway = proxy[");
        stringBuilder.append("{gateway_name:");
        stringBuilder.append(realmGet$gateway_name() != null ? realmGet$gateway_name() : "null");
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
        stringBuilder.append("{access_token:");
        stringBuilder.append(realmGet$access_token() != null ? realmGet$access_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{app_id:");
        stringBuilder.append(realmGet$app_id() != null ? realmGet$app_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The three values that equals compares are read here, so equal proxies get equal hashes.
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        // Uses base 17 and factor 31, and folds the long row index by xoring its high half into
        // the low half. For example, rowIndex 2 with both names null gives 17*31*31 + 2 = 16339.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact GatewayRealmProxy class qualifies, so a plain Gateway never equals a
        // proxy, even with the same field values.
        if (o == null || GatewayRealmProxy.class != o.getClass()) return false;

        GatewayRealmProxy aGateway = (GatewayRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aGateway.proxyState.c().l();
        // The path comparison treats two nulls as equal and a single null as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aGateway.proxyState.d().d().e();
        // Table names are compared in the same null-safe way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is checked last, once the realm path and table agree.
        if (proxyState.d().a() != aGateway.proxyState.d().a()) return false;

        return true;
    }

}
