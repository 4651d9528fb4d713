/*
 * Maps the RequestType model onto a two-column table of an int id and a string name.
 * RequestTypeColumnInfo finds the column indices by name, and the realmGet$/realmSet$ pairs read
 * and write them through proxyState. proxyState and columnInfo stay null until a() loads them from
 * BaseRealm.j.get(). Static helpers build the expected schema once, copy objects into a Realm
 * through copyOrUpdate and copy, and make depth-limited unmanaged copies through
 * createDetachedCopy, each path sharing a caller-given map so a source is copied once per map.
 */
package io.realm;

import com.belnono.app.models.RequestType;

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
 * Realm proxy for {@link RequestType}; its fields are read from and written to
 * a row of the "RequestType" table.
 */
@SuppressWarnings("all")
public class RequestTypeRealmProxy extends com.belnono.app.models.RequestType
    implements RealmObjectProxy, RequestTypeRealmProxyInterface {

    /**
     * Keeps one column index per field, resolved against the "RequestType" entry of the given
     * schema.
     */
    static final class RequestTypeColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;

        RequestTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of two passed to super matches the two lookups below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RequestType");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
        }

        /**
         * Copies both indices from src to dst. Each argument must be a RequestTypeColumnInfo or
         * the cast throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final RequestTypeColumnInfo srcInfo = (RequestTypeColumnInfo) src;
            final RequestTypeColumnInfo dstInfo = (RequestTypeColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
        }
    }

    /**
     * Created once at class load and shared by every getSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("id");
        fieldNames.add("name");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Stays null until a() assigns it from the context; the accessors read their indices from it.
     */
    private RequestTypeColumnInfo columnInfo;
    private ProxyState<RequestType> proxyState;

    RequestTypeRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs its body only while proxyState is null, so a repeat call changes nothing. It casts the
     * context's column info to RequestTypeColumnInfo and hands four context values to the new
     * proxyState.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (RequestTypeColumnInfo) context.c();
        proxyState = new ProxyState<RequestType>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Calls proxyState.c().c() before reading, then casts the value read from the id column to
     * int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.idIndex);
    }

    /**
     * When proxyState.f() is true, the value is written only if proxyState.a() is true, through
     * row.d() at row.a(). Otherwise proxyState.c().c() is called and the row from proxyState.d()
     * is written.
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
     * Null names are routed to a(index, row, true) or to i(index), and only non-null strings reach
     * the value-taking calls.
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

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The count of two matches the two a(...) calls. id gets true as the last flag and name
        // gets false, and name is the setter with a null branch.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RequestType", 2, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getTableName() {
        return "RequestType";
    }

    public static RequestTypeRealmProxy.RequestTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestTypeRealmProxy.RequestTypeColumnInfo(schemaInfo);
    }

    /**
     * A proxy that reports a realm through b().c() throws IllegalArgumentException when that
     * realm's c differs from the target's. It returns itself unchanged when the l() values match.
     * All other objects go to the cache, then to copy.
     */
    public static RequestType copyOrUpdate(Realm realm, RequestType object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RequestType) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Rechecks the cache so a direct call also reuses an earlier copy.
     */
    public static RequestType copy(Realm realm, RequestType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RequestType) cachedRealmObject;
        } else {
            // Default values are not accepted for the new managed object.
            RequestType realmObject = realm.a(RequestType.class, false, Collections.<String>emptyList());
            // Cached before the two fields are set, so a later lookup of newObject in this map
            // finds this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Copy all fields.
            realmObject.realmSet$id(newObject.realmGet$id());
            realmObject.realmSet$name(newObject.realmGet$name());
            return realmObject;
        }
    }

    /**
     * Example: with maxDepth 1, depths 0 and 1 are copied and depth 2 returns null.
     */
    public static RequestType createDetachedCopy(RequestType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RequestType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RequestType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RequestType) cachedObject.b;
            } else {
                unmanagedObject = (RequestType) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Copy of all fields
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: RequestType = proxy[{id:4},{name:null}]. An invalid object returns the fixed
        // text before any getter runs.
        StringBuilder stringBuilder = new StringBuilder("RequestType = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Requires the exact proxy class, then compares the proxyState.c().l() strings and the
     * proxyState.d().d().e() strings null-safely, and the proxyState.d().a() values with !=.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RequestTypeRealmProxy.class != o.getClass()) return false;

        RequestTypeRealmProxy aRequestType = (RequestTypeRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aRequestType.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aRequestType.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().a() != aRequestType.proxyState.d().a()) return false;

        return true;
    }

    /**
     * Uses the same three values as equals, folding the long rowIndex into an int by XOR of its
     * halves; for example, 7 gives 7.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
