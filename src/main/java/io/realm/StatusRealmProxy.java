/*
 * Maps the Status model onto a Realm table row with id and name columns; the getters and setters
 * read and write that row through proxyState. StatusColumnInfo resolves the two column indices,
 * and a() fills columnInfo and proxyState from the thread's object context before the constructor
 * body runs. copyOrUpdate either reuses the row that already has newObject's id and overwrites its
 * name, or creates a new row through copy. createDetachedCopy returns an unmanaged Status holding
 * the same id and name.
 */
package io.realm;

import com.belnono.app.models.Status;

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
 * Managed Realm proxy for {@link Status} objects.
 */

public class StatusRealmProxy extends Status
        implements RealmObjectProxy, StatusRealmProxyInterface {

    /**
     * Two column indices, matching the 2 passed to super and the two lookups below.
     */
    static final class StatusColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;

        StatusColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Status");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
        }

        /**
         * Copies both indices from src into dst, field by field.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final StatusColumnInfo srcInfo = (StatusColumnInfo) src;
            final StatusColumnInfo dstInfo = (StatusColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private StatusColumnInfo columnInfo;
    /**
     * Set only in a(); the constructor and every accessor assume it is already non-null.
     */
    private ProxyState<Status> proxyState;

    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("id");
        fieldNames.add("name");
        Collections.unmodifiableList(fieldNames);
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public void a() {
        // Binding happens once per proxy; a repeat call leaves the existing state untouched.
        if (this.proxyState != null) {
            return;
        }

        // copyOrUpdate stores the Realm, row and column info in this per-thread context just
        // before it constructs a StatusRealmProxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (StatusColumnInfo) context.c();
        this.proxyState = new ProxyState<Status>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    StatusRealmProxy() {
        // Throws NullPointerException unless a() has already run during this object's
        // construction.
        proxyState.i();
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // With f() true the call does nothing; in any other state it throws RealmException. A
        // managed Status therefore takes its id only from the key given to realm.a in copy.
        if (proxyState.f()) {
            // Primary key fields are not allowed to be changed.
        } else {
            proxyState.c().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

        @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // With f() true, nothing is written unless a() is true, and the write goes through the
        // row's table at the row's index. Otherwise the row is written directly after c().c().
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // null is stored through a dedicated call instead of as a string value.
            if (value == null) {
                row.d().a(columnInfo.nameIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.nameIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.nameIndex);
            } else {
                proxyState.d().a(columnInfo.nameIndex, value);
            }
        }
    }


    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Status", 2, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static StatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StatusColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "Status";
    }

    @Override
    public String toString() {
        // An invalid object yields "Invalid object" without reading any column; a valid one
        // yields, for example, Status = proxy[{id:1},{name:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Status = proxy[");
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

    @Override
    public int hashCode() {
        // Built only from the c().l() string, the table name and the row index, matching the three
        // checks in equals, so equal proxies share a hash.
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The xor with the upper 32 bits keeps high index bits in play; for example, index 2^32+3
        // folds to 2^32+2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match: a plain Status or a subclass instance is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        StatusRealmProxy aStatus = (StatusRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aStatus.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aStatus.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by index only after the Realm string and the table name have matched.
        if (proxyState.d().a() != aStatus.proxyState.d().a()) return false;

        return true;
    }

    /**
     * Inputs are checked in this order: Realm of another thread rejected, same Realm returned as
     * is, cache hit returned, then update or copy.
     */
    public static Status copyOrUpdate(Realm realm, Status newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            // A differing c field between the object's Realm and this Realm makes the copy fail
            // with IllegalArgumentException.
            if (proxy.b().c() != null && proxy.b().c().c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (proxy.b().c() != null && proxy.b().c().l().equals(realm.l())) {
                return newObject;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmObjectProxy cachedProxy = cache.get(newObject);
        // A repeat source object in the same pass gets the proxy made for it the first time.
        if (cachedProxy != null) {
            return (Status) cachedProxy;
        }
        Status realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Status.class);
            long pkColumnIndex = ((StatusColumnInfo)realm.o().a(Status.class)).idIndex;
            long rowIndex = table.a(pkColumnIndex, newObject.realmGet$id());
            // No row with this id, so the call falls back to copy. For example, update true and id
            // 12 missing creates a new row 12.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Fills the context for the row just found, builds the proxy that reads it,
                    // and caches it; the finally calls the context's no-argument a() even on
                    // failure.
                    objectContext.a(realm, table.f(rowIndex), realm.o().a(Status.class), false, Collections.<String> emptyList());
                    realmObject = new StatusRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
    }

    /**
     * Makes a new row keyed by newObject's id, caches it before setting fields, then copies name.
     */
    public static Status copy(Realm realm, Status newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Status) cachedProxy;
        }
        Status realmObject = realm.a(Status.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObject.realmGet$name());
        return realmObject;
    }

    public static Status createDetachedCopy(Status realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // null input or currentDepth above maxDepth (for example 4 over 3) gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Status unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Status();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused untouched. A copy
            // first made deeper, say at 2 and now met at 0, is refilled and its recorded depth
            // becomes 0.
            if (currentDepth >= cachedObject.a) {
                return (Status) cachedObject.b;
            } else {
                unmanagedObject = (Status) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Only name is copied; id already matches because the row was found by it.
     */
    static Status update(Realm realm, Status realmObject, Status newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$name(newObject.realmGet$name());
        return realmObject;
    }
}
