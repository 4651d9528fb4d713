/*
 * Backs a User with a stored Realm row: realm$injectObjectContext fills columnInfo and proxyState
 * from the BaseRealm.j context, and every accessor then reads or writes the column whose index
 * UserColumnInfo looked up by field name. Injection must come first, since the accessors
 * dereference both fields. The static methods describe the expected User schema and move objects
 * in and out: copyOrUpdate and copy make a managed User from a plain one, and createDetachedCopy
 * does the reverse. equals and hashCode identify an object by its row, not by its field values.
 */
package io.realm;

import com.belnono.app.models.User;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

public class UserRealmProxy extends User
    implements RealmObjectProxy, UserRealmProxyInterface {

    /**
     * Caches each User field's column index, found by name in the User schema entry; super(3)
     * matches the three fields added here.
     */
    static final class UserColumnInfo extends ColumnInfo {
        long idIndex;
        long mobileNumberIndex;
        long salesmanNameIndex;

        UserColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("User");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.mobileNumberIndex = addColumnDetails("mobileNumber", objectSchemaInfo);
            this.salesmanNameIndex = addColumnDetails("salesmanName", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private UserColumnInfo columnInfo;
    private ProxyState<User> proxyState;

    UserRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call sets state; later calls keep the existing columnInfo and proxyState.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (UserColumnInfo) context.c();
        this.proxyState = new ProxyState<User>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public long realmGet$id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.idIndex);
    }

    /**
     * When proxyState.f() is true the value goes to the row's table at index row.a(), or is
     * dropped if proxyState.a() is false; otherwise it is written through the row after the same
     * proxyState.c().c() call every getter makes first.
     */
    @Override
    public void realmSet$id(long value) {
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
    public String realmGet$mobileNumber() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.mobileNumberIndex);
    }

    @Override
    public void realmSet$mobileNumber(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null string takes its own call in both paths instead of being passed as a value;
            // salesmanName below is handled the same way.
            if (value == null) {
                row.d().a(columnInfo.mobileNumberIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.mobileNumberIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.mobileNumberIndex);
            return;
        }
        proxyState.d().a(columnInfo.mobileNumberIndex, value);
    }

    @Override
    public String realmGet$salesmanName() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.salesmanNameIndex);
    }

    @Override
    public void realmSet$salesmanName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.salesmanNameIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.salesmanNameIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.salesmanNameIndex);
            return;
        }
        proxyState.d().a(columnInfo.salesmanNameIndex, value);
    }

    /**
     * Registers the three fields under "User" with the same names UserColumnInfo looks up; id
     * alone has the last flag set.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("User", 3, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        builder.a("mobileNumber", RealmFieldType.STRING, false, false, false);
        builder.a("salesmanName", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "User";
    }

    /**
     * Hands back the object itself when it is already a proxy on a realm with an equal l(), and
     * refuses one whose realm has a different c; otherwise it reuses a cached copy or calls copy.
     */
    public static User copyOrUpdate(Realm realm, User object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (User) cachedProxy;
        }
        return copy(realm, object, update, cache);
    }

    public static User copy(Realm realm, User newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (User) cachedProxy;
        }
        User realmObject = realm.a(User.class, false, Collections.<String>emptyList());
        // Cached before the fields are set, so a repeat lookup of the same source during this copy
        // gets this one managed object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$mobileNumber(newObject.realmGet$mobileNumber());
        realmObject.realmSet$salesmanName(newObject.realmGet$salesmanName());
        return realmObject;
    }

    /**
     * The cache keeps the shallowest depth each object was copied at: with maxDepth 2, depth 3
     * gives null; an object cached at depth 2 and met again at depth 1 is refilled with minDepth
     * lowered to 1, while meeting it again at depth 2 returns the cached copy as is.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth,
                                   Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new User();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (User) cachedObject.object;
            }
            unmanagedObject = (User) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$mobileNumber(realmObject.realmGet$mobileNumber());
        unmanagedObject.realmSet$salesmanName(realmObject.realmGet$salesmanName());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realmName and tableName strings (a null counts as 0) and the row index in the
     * 17/31 scheme, the same three values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index to an int by XORing its high and low halves: index 5 gives 5,
        // index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this class, so a subclass or a plain User is never equal; two null
        // strings count as equal below.
        if (o == null || o.getClass() != UserRealmProxy.class) return false;
        UserRealmProxy other = (UserRealmProxy) o;
        String path = proxyState.c().l();
        String otherPath = other.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().d().e();
        String otherTableName = other.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.d().a() == other.proxyState.d().a();
    }
}
