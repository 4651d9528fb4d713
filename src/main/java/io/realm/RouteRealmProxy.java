/*
 * Binds the Route model to a Realm table with an integer id column and a string name column, so
 * its realmGet$/realmSet$ accessors read and write the stored row instead of plain fields. Column
 * indexes are resolved once per schema into RouteColumnInfo, and a() fills columnInfo and
 * proxyState from the BaseRealm.j context before any accessor runs. The static helpers move data
 * between plain objects and the table: copyOrUpdate chooses between returning the input, updating
 * the row with the same id, or copying into a new row, and createDetachedCopy builds a plain Route
 * back out of a stored one. equals and hashCode compare objects by realm, table name and row
 * index, not by field values.
 */
package io.realm;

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

@SuppressWarnings("all")
public class RouteRealmProxy extends Route
    implements RealmObjectProxy, RouteRealmProxyInterface {

    /**
     * Holds the column index of each of the two stored properties, each looked up by property name
     * in the "Route" schema, so that the accessors can address columns by index.
     */
    static final class RouteColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;

        RouteColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 given to the superclass matches the two columns resolved below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Route");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final RouteColumnInfo src1 = (RouteColumnInfo) src;
            final RouteColumnInfo dst1 = (RouteColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.nameIndex = src1.nameIndex;
        }
    }

    /**
     * Both stay null until a() runs, and every accessor dereferences them, so a() has to come
     * before any get or set.
     */
    private RouteColumnInfo columnInfo;
    private ProxyState<Route> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("id");
        fieldNames.add("name");
        Collections.unmodifiableList(fieldNames);
    }

    RouteRealmProxy() {
        proxyState.i();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (RouteColumnInfo) context.c();
        proxyState = new ProxyState<Route>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        proxyState.c().c();
        // The column value is a long narrowed to int, so only its low 32 bits reach the caller.
        return (int) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // Never writes the id: the f() branch returns with no effect and the other branch always
        // throws, so the id can only be given when the row is created, as copy does.
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // The write path is chosen by proxyState.f(). In the f() branch nothing is written when
        // proxyState.a() is false, and in both branches a null name goes through its own call
        // rather than the string write.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.nameIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.nameIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.nameIndex);
                return;
            }
            proxyState.d().a(columnInfo.nameIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RouteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RouteColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "Route";
    }

    /**
     * Returns the input unchanged when it is already a proxy whose realm has the same l() value as
     * the target, and throws IllegalArgumentException when that realm has a different threadId.
     * Otherwise a cached result is reused. With update set, the row holding the same id is looked
     * up and, if found, wrapped in a new proxy and overwritten by update; if not, a new row is
     * made by copy.
     */
    public static Route copyOrUpdate(Realm realm, Route object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
        // The cache maps each source object to its managed counterpart, so a source reached twice
        // in one operation is handled only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Route) cachedRealmObject;
        }

        Route realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Route.class);
            long pkColumnIndex = ((RouteColumnInfo) realm.o().a(Route.class)).idIndex;
            // Example: a source with id 7 when no row holds 7 gives NO_MATCH, so canUpdate turns
            // false and the call falls through to copy.
            long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just before the constructor so the new proxy's a() can
                    // read this row and column info, and the finally block calls objectContext.a()
                    // even if construction throws.
                    objectContext.a(realm, table.f(rowIndex), realm.o().a(Route.class), false, Collections.<String> emptyList());
                    realmObject = new RouteRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was asked for and a matching row exists, so
        // realmObject is never null on the update path.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static Route copy(Realm realm, Route newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Route) cachedRealmObject;
        }

        // The id is passed in at creation because realmSet$id cannot change it afterwards; only
        // name is copied by setter.
        Route realmObject = realm.a(Route.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Put into the cache before any field is copied, so a repeat of newObject during this
        // operation resolves to this same object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        Route realmObjectSource = newObject;
        Route realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());

        return realmObject;
    }

    /**
     * Returns null past maxDepth or for null input. A copy cached at the same or a shallower depth
     * is returned as it is; one cached deeper is reused, its depth lowered to currentDepth and its
     * fields copied again. Example: cached at depth 2 and now reached at depth 1, the same
     * instance is refilled and recorded at depth 1.
     */
    public static Route createDetachedCopy(Route realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Route unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Route();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Route) cachedObject.b;
            }
            unmanagedObject = (Route) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Route realmObjectSource = realmObject;
        Route unmanagedCopy = unmanagedObject;
        unmanagedCopy.realmSet$id(realmObjectSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmObjectSource.realmGet$name());

        return unmanagedObject;
    }

    static Route update(Realm realm, Route realmObject, Route newObject, Map<RealmModel, RealmObjectProxy> cache) {
        Route realmObjectSource = newObject;
        Route realmObjectCopy = realmObject;
        // Only name is overwritten; the id already matches because the row was found by that id.
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints as "Invalid object" without any column being read. Otherwise,
        // id 5 with a null name prints "Route = proxy[{id:5},{name:null}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Route = proxy[");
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
    public int hashCode() {
        // Mixes the realm's l() value, the table name and the row index in the 17/31 scheme, the
        // same three values equals compares. The long index is folded by XORing its high half into
        // its low half: index 4294967297 (2^32 + 1) contributes 1 ^ 1 = 0.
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
        // Requires exactly RouteRealmProxy, so a plain Route or any subclass is never equal to a
        // proxy.
        if (RouteRealmProxy.class != o.getClass()) {
            return false;
        }
        RouteRealmProxy aRoute = (RouteRealmProxy) o;

        String path = proxyState.c().l();
        String otherPath = aRoute.proxyState.c().l();
        // Two nulls count as equal; one null and one non-null value do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aRoute.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but a different row index means different objects, whatever their
        // fields hold.
        if (proxyState.d().a() != aRoute.proxyState.d().a()) return false;

        return true;
    }

    /**
     * Built once when the class is initialized and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the Route table with id as INTEGER and name as STRING, each with its own set
        // of flags; the 2 matches the two properties added.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Route", 2, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

}
