/*
 * Binds the ServerDate model to a Realm table holding a nullable date and a long timestamp, so its
 * realmGet$/realmSet$ accessors read and write the stored row. Column indexes are resolved per
 * schema into ServerDateColumnInfo, and a() must fill columnInfo and proxyState from the
 * BaseRealm.j context before any accessor is used. The table has no key column, so copyOrUpdate
 * never looks up an existing row: it returns an object already in the same realm or in the cache,
 * and otherwise creates a new row through copy. createDetachedCopy goes the other way, and equals
 * and hashCode compare realm, table name and row index.
 */
package io.realm;

import com.belnono.app.models.ServerDate;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class ServerDateRealmProxy extends ServerDate
    implements RealmObjectProxy, ServerDateRealmProxyInterface {

    /**
     * Holds the column index of date and timestamp, each found by name in the "ServerDate" schema.
     */
    static final class ServerDateColumnInfo extends ColumnInfo {
        long dateIndex;
        long timestampIndex;

        ServerDateColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns resolved below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ServerDate");
            this.dateIndex = a("date", objectSchemaInfo);
            this.timestampIndex = a("timestamp", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ServerDateColumnInfo src1 = (ServerDateColumnInfo) src;
            final ServerDateColumnInfo dst1 = (ServerDateColumnInfo) dst;
            dst1.dateIndex = src1.dateIndex;
            dst1.timestampIndex = src1.timestampIndex;
        }
    }

    /**
     * Null until a() runs; every accessor uses them, so a() has to come first.
     */
    private ServerDateColumnInfo columnInfo;
    private ProxyState<ServerDate> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("date");
        fieldNames.add("timestamp");
        Collections.unmodifiableList(fieldNames);
    }

    ServerDateRealmProxy() {
        proxyState.i();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (ServerDateColumnInfo) context.c();
        proxyState = new ProxyState<ServerDate>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> b() {
        // Lets static helpers and other code reach this object's state through b().
        return proxyState;
    }

    @Override
    public Date realmGet$date() {
        proxyState.c().c();
        if (proxyState.d().e(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.d().d(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.dateIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.dateIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.dateIndex);
                return;
            }
            proxyState.d().a(columnInfo.dateIndex, value);
        }
    }

    @Override
    public long realmGet$timestamp() {
        proxyState.c().c();
        // No null check is needed, since the column is read straight into a primitive long.
        return proxyState.d().b(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.timestampIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.timestampIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ServerDateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServerDateColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "ServerDate";
    }

    /**
     * Returns the input as it is when it is already a proxy whose realm has the same l() value as
     * the target, and throws IllegalArgumentException when that realm has a different threadId.
     * Otherwise a cached result is reused.
     */
    public static ServerDate copyOrUpdate(Realm realm, ServerDate object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServerDate) cachedRealmObject;
        }

        // The update flag is passed on but copy does not read it, so without a key to match on,
        // every uncached source becomes a new object.
        return copy(realm, object, update, cache);
    }

    public static ServerDate copy(Realm realm, ServerDate newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServerDate) cachedRealmObject;
        }

        // Created with no key value, unlike models that have a primary key.
        ServerDate realmObject = realm.a(ServerDate.class, false, Collections.<String>emptyList());
        // Cached before any field is set, so a repeat of newObject during the same operation
        // resolves to this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ServerDate realmObjectSource = newObject;
        ServerDate realmObjectCopy = realmObject;

        // Both fields are copied, and a null date stays null.
        realmObjectCopy.realmSet$date(realmObjectSource.realmGet$date());
        realmObjectCopy.realmSet$timestamp(realmObjectSource.realmGet$timestamp());

        return realmObject;
    }

    /**
     * Returns null past maxDepth or for null input. A copy cached at the same or a shallower depth
     * is returned unchanged; one cached deeper is reused, recorded at currentDepth and refilled.
     * Example: with maxDepth 1, depth 2 gives null, while depth 0 after a copy cached at 1 refills
     * that copy.
     */
    public static ServerDate createDetachedCopy(ServerDate realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServerDate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ServerDate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ServerDate) cachedObject.b;
            }
            unmanagedObject = (ServerDate) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ServerDate realmObjectSource = realmObject;
        ServerDate unmanagedCopy = unmanagedObject;
        unmanagedCopy.realmSet$date(realmObjectSource.realmGet$date());
        unmanagedCopy.realmSet$timestamp(realmObjectSource.realmGet$timestamp());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Invalid objects print as "Invalid object" without reading columns; a null date prints as
        // null, for example "ServerDate = proxy[{date:null},{timestamp:0}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServerDate = proxy[");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm's l() value, the table name and the row index, the same three values
        // equals checks. A null name or l() value adds 0, and the long index is folded by XORing
        // its upper 32 bits into its lower ones before narrowing to int.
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
        if (o == null) {
            return false;
        }
        // Requires exactly ServerDateRealmProxy, so a plain ServerDate never equals a proxy.
        if (ServerDateRealmProxy.class != o.getClass()) {
            return false;
        }
        ServerDateRealmProxy aServerDate = (ServerDateRealmProxy) o;

        String path = proxyState.c().l();
        String otherPath = aServerDate.proxyState.c().l();
        // Two nulls are treated as equal; one null against a non-null value is not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aServerDate.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Objects in the same realm and table are equal only when they sit on the same row index.
        if (proxyState.d().a() != aServerDate.proxyState.d().a()) return false;

        return true;
    }

    /**
     * Built once during class initialization and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares date as DATE and timestamp as INTEGER, with differing flag sets; the 2 matches
        // the two properties added.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ServerDate", 2, 0);
        builder.a("date", RealmFieldType.DATE, false, false, false);
        builder.a("timestamp", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

}
