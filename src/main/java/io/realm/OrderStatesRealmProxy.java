/*
 * Maps the OrderStates model onto a Realm table with an integer primary key id, two string
 * columns, name and label, and scan_date, a link column to a ServerDate row. The plain fields
 * follow the same pattern as the other proxies: column indices and ProxyState come from the
 * context in BaseRealm.j on the first realm$injectObjectContext call. The link adds work on each
 * path: the setter needs a managed ServerDate whose row index it stores, copy and update resolve
 * the linked object through the shared cache or ServerDateRealmProxy.copyOrUpdate, and
 * createDetachedCopy recurses one level deeper for it. Equality and hashing depend only on realm,
 * table and row index.
 */
package io.realm;

import com.belnono.app.models.OrderStates;
import com.belnono.app.models.ServerDate;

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

/**
 * Managed proxy of {@link OrderStates}, reading and writing its fields through the underlying Realm row.
 */
public class OrderStatesRealmProxy extends OrderStates
    implements RealmObjectProxy, OrderStatesRealmProxyInterface {

    /**
     * Four indices found by field name in the OrderStates schema entry; the count 4 given to super
     * and the field list in copy below must change together with them.
     */
    static final class OrderStatesColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long labelIndex;
        long scanDateIndex;

        OrderStatesColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderStates");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", objectSchemaInfo);
            this.scanDateIndex = addColumnDetails("scan_date", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final OrderStatesColumnInfo src_ = (OrderStatesColumnInfo) src;
            final OrderStatesColumnInfo dst_ = (OrderStatesColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.labelIndex = src_.labelIndex;
            dst_.scanDateIndex = src_.scanDateIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private OrderStatesColumnInfo columnInfo;
    private ProxyState<OrderStates> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>(4);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("label");
        fieldNames.add("scan_date");
        Collections.unmodifiableList(fieldNames);
    }

    OrderStatesRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once when proxyState is already set, so the column info and row stay bound for
     * the life of the instance; the context's column info must be an OrderStatesColumnInfo or the
     * cast below throws.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (OrderStatesColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // With proxyState.f() true the call returns silently; otherwise it throws RealmException,
        // so the id of a managed OrderStates can only be set when its row is created in copy.
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // On the proxyState.f() path the write goes through the row's table with the row index and
        // a true flag, and is skipped when proxyState.a() is false; the label setter below follows
        // the same pattern.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().d().a(columnInfo.nameIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.nameIndex, proxyState.d().a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
        } else {
            proxyState.d().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$label() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().d().a(columnInfo.labelIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.labelIndex, proxyState.d().a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.labelIndex);
        } else {
            proxyState.d().a(columnInfo.labelIndex, value);
        }
    }

    @Override
    public ServerDate realmGet$scan_date() {
        proxyState.c().c();
        // A link column for which the row's h() is true yields null without asking the realm for a
        // ServerDate.
        if (proxyState.d().h(columnInfo.scanDateIndex)) {
            return null;
        }
        // The linked object is obtained from the realm by ServerDate.class and the value l() reads
        // from the link column, with false and an empty list as the last arguments, the same shape
        // of call copy uses to create rows.
        return proxyState.c().a(ServerDate.class, proxyState.d().l(columnInfo.scanDateIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the proxyState.f() path the link is skipped when proxyState.a() is false or when
     * "scan_date" is in proxyState.b(). An unmanaged value is first passed through the realm's b,
     * which requires proxyState.c() to be a Realm, since the link needs the row index of a managed
     * target.
     */
    @Override
    public void realmSet$scan_date(ServerDate value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("scan_date")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            Row row = proxyState.d();
            // Null removes the link through g on the row; a non-null value has its row index
            // stored through the table with the trailing true flag.
            if (value == null) {
                row.g(columnInfo.scanDateIndex);
            } else {
                proxyState.a(value);
                row.d().a(columnInfo.scanDateIndex, row.a(), ((RealmObjectProxy) value).realmGet$proxyState().d().a(), true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.scanDateIndex);
            return;
        }
        // On this path there is no conversion of an unmanaged value: the value goes to
        // proxyState.a and then its row index is read through the RealmObjectProxy cast, so it
        // must already be a proxy.
        proxyState.a(value);
        proxyState.d().a(columnInfo.scanDateIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().a());
    }

    public static String getTableName() {
        return "OrderStates";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderStates", 4, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("label", RealmFieldType.STRING, false, false, false);
        // Unlike the primitive properties, the link is declared with its target table name,
        // ServerDate, which must exist in the same schema.
        builder.a("scan_date", RealmFieldType.OBJECT, "ServerDate");
        return builder.a();
    }

    public static OrderStatesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderStatesColumnInfo(schemaInfo);
    }

    /**
     * An object managed by a realm with the same l() value comes back unchanged; a differing c
     * field throws. With update true and a stored row for the id, that row is wrapped and merged;
     * otherwise copy builds a new row. The linked ServerDate follows the same decision inside copy
     * or update.
     */
    public static OrderStates copyOrUpdate(Realm realm, OrderStates object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this Realm is returned as is
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().c();
                if (otherRealm.c != realm.c) {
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
            return (OrderStates) cachedRealmObject;
        }

        OrderStates realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.b(OrderStates.class);
            long rowIndex = table.a(((OrderStatesColumnInfo) realm.o().a(OrderStates.class)).idIndex, object.realmGet$id());
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.f(rowIndex), realm.o().a(OrderStates.class), false, Collections.<String>emptyList());
                    realmObject = new OrderStatesRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                // Only here does canUpdate become true; a missing row or update false both lead to
                // copy.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        if (canUpdate) {
            update(realm, realmObject, object, cache);
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates the row with the source id via realm.a, caches it, copies name and label, then
     * resolves scan_date: null clears the link, a ServerDate already in cache reuses its managed
     * copy, and any other is passed to ServerDateRealmProxy.copyOrUpdate with the caller's update
     * flag.
     */
    public static OrderStates copy(Realm realm, OrderStates realmObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (OrderStates) cachedRealmObject;
        }

        OrderStates realmObjectCopy = realm.a(OrderStates.class, ((OrderStatesRealmProxyInterface) realmObject).realmGet$id(), false, Collections.<String>emptyList());
        // Caching before the fields and link are copied means any lookup of this same source
        // during the nested ServerDate copy finds this row rather than creating a second one.
        cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);

        OrderStatesRealmProxyInterface realmObjectSource = (OrderStatesRealmProxyInterface) realmObject;
        OrderStatesRealmProxyInterface realmObjectCopyDest = (OrderStatesRealmProxyInterface) realmObjectCopy;

        realmObjectCopyDest.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopyDest.realmSet$label(realmObjectSource.realmGet$label());

        ServerDate scan_dateObj = realmObjectSource.realmGet$scan_date();
        if (scan_dateObj == null) {
            realmObjectCopyDest.realmSet$scan_date(null);
        } else {
            // The cache lookup keeps two OrderStates that share one ServerDate pointing at one
            // managed ServerDate row.
            ServerDate cachescan_date = (ServerDate) cache.get(scan_dateObj);
            if (cachescan_date != null) {
                realmObjectCopyDest.realmSet$scan_date(cachescan_date);
            } else {
                realmObjectCopyDest.realmSet$scan_date(ServerDateRealmProxy.copyOrUpdate(realm, scan_dateObj, update, cache));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Null source or currentDepth past maxDepth gives null; a cached copy is returned when
     * currentDepth is at least its stored depth, and is refilled with the lower depth otherwise.
     */
    public static OrderStates createDetachedCopy(OrderStates realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrderStates unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrderStates();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (OrderStates) cachedObject.b;
            } else {
                unmanagedObject = (OrderStates) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        OrderStatesRealmProxyInterface unmanagedCopy = (OrderStatesRealmProxyInterface) unmanagedObject;
        OrderStatesRealmProxyInterface realmSource = (OrderStatesRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());

        // The link is copied one level deeper. For example, with maxDepth 0 the OrderStates at
        // depth 0 is copied but ServerDate is asked for depth 1, which exceeds 0, so scan_date is
        // null in the detached copy.
        unmanagedCopy.realmSet$scan_date(ServerDateRealmProxy.createDetachedCopy(realmSource.realmGet$scan_date(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites name, label and scan_date on the found row, never id. A linked ServerDate not yet
     * in cache is always passed on with update true, so it is merged into an existing ServerDate
     * row when one matches, whatever flag the caller of copyOrUpdate used.
     */
    static OrderStates update(Realm realm, OrderStates realmObject, OrderStates newObject, Map<RealmModel, RealmObjectProxy> cache) {
        OrderStatesRealmProxyInterface realmObjectTarget = (OrderStatesRealmProxyInterface) realmObject;
        OrderStatesRealmProxyInterface realmObjectSource = (OrderStatesRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$label(realmObjectSource.realmGet$label());
        ServerDate scan_dateObj = realmObjectSource.realmGet$scan_date();
        if (scan_dateObj == null) {
            realmObjectTarget.realmSet$scan_date(null);
        } else {
            ServerDate cachescan_date = (ServerDate) cache.get(scan_dateObj);
            if (cachescan_date != null) {
                realmObjectTarget.realmSet$scan_date(cachescan_date);
            } else {
                realmObjectTarget.realmSet$scan_date(ServerDateRealmProxy.copyOrUpdate(realm, scan_dateObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderStates = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scan_date:");
        // The link prints only as the word ServerDate or null, never as the linked object's
        // fields.
        stringBuilder.append(realmGet$scan_date() != null ? "ServerDate" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same realm name, table name and row index as equals; the 64-bit row index is folded
     * into an int by XOR of its two halves.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (OrderStatesRealmProxy.class != o.getClass()) return false;

        OrderStatesRealmProxy aOrderStates = (OrderStatesRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aOrderStates.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aOrderStates.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().a() != aOrderStates.proxyState.d().a()) return false;

        return true;
    }
}
