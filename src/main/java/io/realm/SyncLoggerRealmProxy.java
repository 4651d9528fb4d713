/*
 * Maps the SyncLogger model onto a seven-column table keyed by id. The other columns are type,
 * syncMessage and syncedAt as strings, moduleObjectId as an integer, and isSynced and isIdLocal as
 * booleans. SyncLoggerColumnInfo resolves each column key by name, and each accessor reads or
 * writes its column through the row held by proxyState. copyOrUpdate either finds an existing row
 * by id and overwrites it with update, or creates one through copy, while createDetachedCopy goes
 * the other way into a plain SyncLogger. The id is given only when a row is created, and this
 * proxy's id setter never writes.
 */
package io.realm;

import com.belnono.app.models.SyncLogger;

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

public class SyncLoggerRealmProxy extends SyncLogger
    implements RealmObjectProxy, SyncLoggerRealmProxyInterface {

    /**
     * One column key per field, found by name in the SyncLogger schema entry; the seven fields,
     * super(7) and a(src, dst) must change together.
     */
    static final class SyncLoggerColumnInfo extends ColumnInfo {
        long idIndex;
        long typeIndex;
        long isSyncedIndex;
        long moduleObjectIdIndex;
        long syncMessageIndex;
        long syncedAtIndex;
        long isIdLocalIndex;

        SyncLoggerColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SyncLogger");
            this.idIndex = a("id", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
            this.isSyncedIndex = a("isSynced", objectSchemaInfo);
            this.moduleObjectIdIndex = a("moduleObjectId", objectSchemaInfo);
            this.syncMessageIndex = a("syncMessage", objectSchemaInfo);
            this.syncedAtIndex = a("syncedAt", objectSchemaInfo);
            this.isIdLocalIndex = a("isIdLocal", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from src to dst; an argument of another ColumnInfo type fails the
         * casts with ClassCastException.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SyncLoggerColumnInfo src1 = (SyncLoggerColumnInfo) src;
            final SyncLoggerColumnInfo dst1 = (SyncLoggerColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.typeIndex = src1.typeIndex;
            dst1.isSyncedIndex = src1.isSyncedIndex;
            dst1.moduleObjectIdIndex = src1.moduleObjectIdIndex;
            dst1.syncMessageIndex = src1.syncMessageIndex;
            dst1.syncedAtIndex = src1.syncedAtIndex;
            dst1.isIdLocalIndex = src1.isIdLocalIndex;
        }
    }

    /**
     * Both stay null until a() assigns them, and every accessor dereferences them.
     */
    private SyncLoggerColumnInfo columnInfo;
    private ProxyState<SyncLogger> proxyState;

    static {
        List<String> fieldNames = new ArrayList<String>(7);
        fieldNames.add("id");
        fieldNames.add("type");
        fieldNames.add("isSynced");
        fieldNames.add("moduleObjectId");
        fieldNames.add("syncMessage");
        fieldNames.add("syncedAt");
        fieldNames.add("isIdLocal");
        Collections.unmodifiableList(fieldNames);
    }

    SyncLoggerRealmProxy() {
        proxyState.i();
    }

    /**
     * Starts with the same checks as SubmitRequestOfflineRealmProxy.copyOrUpdate. A proxy from a
     * realm with a different c field throws, one with an equal l() comes back unchanged, and a
     * cached source returns its earlier result. Only after these checks does the update flag
     * matter.
     */
    @SuppressWarnings("cast")
    public static SyncLogger copyOrUpdate(Realm realm, SyncLogger object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.b().c() != null) {
                BaseRealm otherRealm = cachedRealmObject.b().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmContext realmContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncLogger) cachedRealmObject;
        }

        SyncLogger realmObject = null;
        boolean canUpdate = update;
        // With update true, the row is looked up by the object's id in the SyncLogger table. If
        // none is found, canUpdate turns false and the call falls back to copy, which creates a
        // row with that id.
        if (canUpdate) {
            Table table = realm.b(SyncLogger.class);
            long pkColumnIndex = table.a(((SyncLoggerColumnInfo) realm.o().a(SyncLogger.class)).idIndex, object.realmGet$id());
            // -1 means no row with this primary key exists
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built after realmContext.a(...) receives the realm, the found
                    // row and the column info. realmContext came from BaseRealm.j.get(), the same
                    // call a() reads when it fills columnInfo and proxyState.
                    realmContext.a(realm, table.f(pkColumnIndex), realm.o().a(SyncLogger.class), false, Collections.<String> emptyList());
                    realmObject = new SyncLoggerRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // In a finally block so realmContext.a() runs whether or not building the
                    // proxy throws.
                    realmContext.a();
                }
            }
        }

        // Example: with update true and id 42 already stored, update overwrites that row's six
        // other fields. With update false, or id 42 absent, copy is called with the object
        // instead.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SyncLoggerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SyncLoggerColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "SyncLogger";
    }

    /**
     * Creates the stored object with newObject's id handed to realm.a at creation, then sets the
     * other six fields. realmSet$id is never called here, since this class's id setter never
     * writes a value.
     */
    public static SyncLogger copy(Realm realm, SyncLogger newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SyncLogger) cachedRealmObject;
        }

        SyncLogger realmObject = realm.a(SyncLogger.class, Long.valueOf(newObject.realmGet$id()), false, Collections.<String>emptyList());
        // Cached before the fields are set, so the map already points at the new object; the cast
        // requires realm.a to return a RealmObjectProxy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$type(newObject.realmGet$type());
        realmObject.realmSet$isSynced(newObject.realmGet$isSynced());
        realmObject.realmSet$moduleObjectId(newObject.realmGet$moduleObjectId());
        realmObject.realmSet$syncMessage(newObject.realmGet$syncMessage());
        realmObject.realmSet$syncedAt(newObject.realmGet$syncedAt());
        realmObject.realmSet$isIdLocal(newObject.realmGet$isIdLocal());
        return realmObject;
    }

    /**
     * Returns null for a null source or a depth past maxDepth, for example depth 4 with maxDepth
     * 3. Otherwise it returns a plain SyncLogger filled with all seven values, reusing a cached
     * copy by the depth rule below.
     */
    public static SyncLogger createDetachedCopy(SyncLogger realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        SyncLogger unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new SyncLogger();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first filled at the same or a smaller depth is reused as is. Reached at a
            // smaller depth, for example 0 after 2, the same instance is refilled and its recorded
            // depth lowered to 0.
            if (currentDepth >= cachedObject.a) {
                return (SyncLogger)cachedObject.b;
            }
            unmanagedObject = (SyncLogger) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The id can be set here because unmanagedObject comes from new SyncLogger(), so this is
        // the model's own setter, not the one in this proxy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$isSynced(realmObject.realmGet$isSynced());
        unmanagedObject.realmSet$moduleObjectId(realmObject.realmGet$moduleObjectId());
        unmanagedObject.realmSet$syncMessage(realmObject.realmGet$syncMessage());
        unmanagedObject.realmSet$syncedAt(realmObject.realmGet$syncedAt());
        unmanagedObject.realmSet$isIdLocal(realmObject.realmGet$isIdLocal());
        return unmanagedObject;
    }

    /**
     * Writes the six non-key fields from newObject onto the found object; id is left alone because
     * the row was found by that same id.
     */
    static SyncLogger update(Realm realm, SyncLogger realmObject, SyncLogger newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$type(newObject.realmGet$type());
        realmObject.realmSet$isSynced(newObject.realmGet$isSynced());
        realmObject.realmSet$moduleObjectId(newObject.realmGet$moduleObjectId());
        realmObject.realmSet$syncMessage(newObject.realmGet$syncMessage());
        realmObject.realmSet$syncedAt(newObject.realmGet$syncedAt());
        realmObject.realmSet$isIdLocal(newObject.realmGet$isIdLocal());
        return realmObject;
    }

    /**
     * Never writes: it returns quietly when proxyState.f() is true, and otherwise calls
     * proxyState.c().c() and throws RealmException, so ids are fixed at creation by copy.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(long value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    /**
     * Setters here have one shape. When proxyState.f() is true, they write only if proxyState.a()
     * is also true, through the row's d() with the row's a() and a trailing true. Otherwise
     * proxyState.c().c() runs first and the write goes through proxyState.d(). A null string uses
     * a separate call in both branches.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$type(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.typeIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.typeIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.typeIndex);
            } else {
                proxyState.d().a(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$type() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.typeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isSynced(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.isSyncedIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.isSyncedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSynced() {
        proxyState.c().c();
        return (boolean) proxyState.d().a(columnInfo.isSyncedIndex);
    }

    /**
     * moduleObjectId is a plain long column with no null branch, matching its true last builder
     * flag like the other non-string columns.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$moduleObjectId(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.moduleObjectIdIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.moduleObjectIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$moduleObjectId() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.moduleObjectIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$syncMessage(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.syncMessageIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.syncMessageIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.syncMessageIndex);
            } else {
                proxyState.d().a(columnInfo.syncMessageIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$syncMessage() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.syncMessageIndex);
    }

    /**
     * syncedAt is stored as a string column, so the value is written exactly as given with no
     * parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$syncedAt(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.syncedAtIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.syncedAtIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.syncedAtIndex);
            } else {
                proxyState.d().a(columnInfo.syncedAtIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$syncedAt() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.syncedAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isIdLocal(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.isIdLocalIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.isIdLocalIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isIdLocal() {
        proxyState.c().c();
        return (boolean) proxyState.d().a(columnInfo.isIdLocalIndex);
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Assigns columnInfo and proxyState only on the first call; later calls return at once. The
     * cast of context.c() fails with ClassCastException if the context carries another model's
     * column info.
     */
    @Override
    @SuppressWarnings("cast")
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmContext context = BaseRealm.j.get();
        this.columnInfo = (SyncLoggerColumnInfo) context.c();
        this.proxyState = new ProxyState<SyncLogger>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Initialised during class initialisation even though it is declared after the methods, so
     * callers of getExpectedObjectSchemaInfo from outside the class get the built value.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Seven entries in the order of the ColumnInfo fields. id is the only one passed true,
        // true, true, and the three string columns are the only ones with false as the last flag,
        // matching their null branches.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SyncLogger", 7, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("moduleObjectId", RealmFieldType.INTEGER, false, false, true);
        builder.a("syncMessage", RealmFieldType.STRING, false, false, false);
        builder.a("syncedAt", RealmFieldType.STRING, false, false, false);
        builder.a("isIdLocal", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SyncLogger = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moduleObjectId:");
        stringBuilder.append(realmGet$moduleObjectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncMessage:");
        stringBuilder.append(realmGet$syncMessage() != null ? realmGet$syncMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncedAt:");
        stringBuilder.append(realmGet$syncedAt() != null ? realmGet$syncedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isIdLocal:");
        stringBuilder.append(realmGet$isIdLocal());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes realm name, table name and row index as 17, then 31 * result + part for each. Null
     * names count as 0 and the index folds its halves by XOR, so index 3 adds 3.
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

    /**
     * Equal only for another SyncLoggerRealmProxy with the same realm path, table name and row
     * index, the values hashCode combines; the id field itself is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (SyncLoggerRealmProxy.class != o.getClass()) return false;

        SyncLoggerRealmProxy aSyncLogger = (SyncLoggerRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aSyncLogger.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aSyncLogger.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().a() != aSyncLogger.proxyState.d().a()) return false;

        return true;
    }
}
