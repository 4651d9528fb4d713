/*
 * Maps the EmiratesStatesProvinces model onto a stored table with columns id, name and country_id,
 * where id is the primary key. The nested column info resolves each column's index by name from
 * the schema. realm$injectObjectContext fills columnInfo and proxyState from the thread's
 * BaseRealm.j context, and every getter and setter reads both fields. copyOrUpdate stores a plain
 * object: when update is requested it looks up an existing row by id and hands off to update,
 * otherwise to copy. createDetachedCopy goes the other way and builds a plain object from a stored
 * one, while equals and hashCode identify a proxy by its realm path, table name and row index.
 */
package io.realm;

import com.belnono.app.models.EmiratesStatesProvinces;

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

public class EmiratesStatesProvincesRealmProxy extends EmiratesStatesProvinces
    implements RealmObjectProxy, EmiratesStatesProvincesRealmProxyInterface {

    /**
     * Holds the column index of each of the three fields, resolved by column name. The names
     * passed to a(...) must match those registered in createExpectedObjectSchemaInfo, and super(3)
     * matches the number of indices kept here.
     */
    static final class EmiratesStatesProvincesColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long nameColumnIndex;
        long countryIdColumnIndex;

        EmiratesStatesProvincesColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmiratesStatesProvinces");
            this.idColumnIndex = a("id", objectSchemaInfo);
            this.nameColumnIndex = a("name", objectSchemaInfo);
            this.countryIdColumnIndex = a("country_id", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final EmiratesStatesProvincesColumnInfo srcInfo = (EmiratesStatesProvincesColumnInfo) src;
            final EmiratesStatesProvincesColumnInfo dstInfo = (EmiratesStatesProvincesColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.nameColumnIndex = srcInfo.nameColumnIndex;
            dstInfo.countryIdColumnIndex = srcInfo.countryIdColumnIndex;
        }
    }

    /**
     * Built once at class load from createExpectedObjectSchemaInfo and returned as is by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors dereference
     * them without checks.
     */
    private EmiratesStatesProvincesColumnInfo columnInfo;
    private ProxyState<EmiratesStatesProvinces> proxyState;

    // Builds the field name list; the result is not kept.
    static {
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("country_id");
        Collections.unmodifiableList(fieldNames);
    }

    EmiratesStatesProvincesRealmProxy() {
        this.proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a second call does not replace the state or the
        // column info already injected.
        if (this.proxyState != null) {
            return;
        }
        // Column info and proxy state come from the context held in BaseRealm.j for the current
        // thread, so the values read here depend on what was last put into that context on this
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (EmiratesStatesProvincesColumnInfo) context.c();
        this.proxyState = new ProxyState<EmiratesStatesProvinces>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public long realmGet$id() {
        // Same pre-step as every accessor in this class, run before the row is touched; keep it
        // first when adding fields.
        proxyState.c().c();
        return proxyState.d().b(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // When proxyState.f() is true the new id is dropped without error. Otherwise the call
        // always throws after the pre-step, so id cannot be changed through the proxy.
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
        return (String) proxyState.d().n(columnInfo.nameColumnIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // When proxyState.f() is true the write goes through the row's table with the row index
        // and a trailing true, and it is skipped without error when proxyState.a() is false.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // Null takes its own call in both branches rather than going to the String overload.
            if (value == null) {
                row.d().a(columnInfo.nameColumnIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.nameColumnIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.nameColumnIndex);
        } else {
            proxyState.d().a(columnInfo.nameColumnIndex, value);
        }
    }

    @Override
    public long realmGet$country_id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.countryIdColumnIndex);
    }

    @Override
    public void realmSet$country_id(long value) {
        // Same two-branch shape as realmSet$name, but country_id is a primitive long, so there is
        // no null branch.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.countryIdColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.countryIdColumnIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The type name must equal the one the column info looks up and the one getTableName
        // returns. The three fields are registered in the same order the column info resolves
        // them, and id is the only one given true for all three flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmiratesStatesProvinces", 3, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("country_id", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static EmiratesStatesProvincesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EmiratesStatesProvincesColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "EmiratesStatesProvinces";
    }

    @SuppressWarnings("cast")
    public static EmiratesStatesProvinces copyOrUpdate(Realm realm, EmiratesStatesProvinces object,
                                                             boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose state holds a BaseRealm is either rejected with IllegalArgumentException
        // when the realms' c fields differ, or returned unchanged when their l() values match.
        // Unmanaged objects, and proxies with no realm, fall through to the copy logic.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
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
        // The cache maps each source object to the result already produced in this run, so an
        // object reached twice yields the same stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EmiratesStatesProvinces) cachedRealmObject;
        }

        EmiratesStatesProvinces realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by id in the primary key column, and -1 means no
        // row has that id. For example, with update true and id 7 absent, canUpdate becomes false
        // and the call falls back to copy, which passes 7 on to realm.a.
        if (canUpdate) {
            Table table = realm.b(EmiratesStatesProvinces.class);
            long pkColumnIndex = ((EmiratesStatesProvincesColumnInfo) realm.o().a(EmiratesStatesProvinces.class)).idColumnIndex;
            long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set just before the proxy for the found row is constructed,
                    // and realmContext.a() in the finally block runs even if construction or
                    // caching throws.
                    realmContext.a(realm, table.f(rowIndex), realm.o().a(EmiratesStatesProvinces.class), false, Collections.<String> emptyList());
                    realmObject = new EmiratesStatesProvincesRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with that id was found; in
        // that case realmObject is the proxy built above.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static EmiratesStatesProvinces copy(Realm realm, EmiratesStatesProvinces newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeats the cache check so copy returns the earlier result when it is called on its own.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EmiratesStatesProvinces) cachedRealmObject;
        }

        EmiratesStatesProvinces realmObject = realm.a(EmiratesStatesProvinces.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // The result is cached before the fields are set, so the mapping exists while they are
        // copied. id is not set again because it was already passed to realm.a.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$country_id(newObject.realmGet$country_id());
        return realmObject;
    }

    public static EmiratesStatesProvinces createDetachedCopy(EmiratesStatesProvinces realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for null input or past maxDepth, e.g. maxDepth 2 and currentDepth 3.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EmiratesStatesProvinces unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EmiratesStatesProvinces();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached entry is reused as is when currentDepth is not below its a. When the object
            // is reached at a smaller depth, e.g. a cached a of 2 and currentDepth 1, a is lowered
            // to 1 and the fields are copied again into the same object.
            if (currentDepth >= cachedObject.a) {
                return (EmiratesStatesProvinces) cachedObject.b;
            } else {
                unmanagedObject = (EmiratesStatesProvinces) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$country_id(realmObject.realmGet$country_id());
        return unmanagedObject;
    }

    static EmiratesStatesProvinces update(Realm realm, EmiratesStatesProvinces realmObject, EmiratesStatesProvinces newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Copies only name and country_id. id is left alone because the target row was found by
        // that id, and realmSet$id throws outside the proxyState.f() branch.
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$country_id(newObject.realmGet$country_id());
        return realmObject;
    }

    @Override
    public String toString() {
        // Yields "Invalid object" when RealmObject.isValid fails. Otherwise, e.g. id 5, null name
        // and country_id 2 give "EmiratesStatesProvinces =
        // proxy[{id:5},{name:null},{country_id:2}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmiratesStatesProvinces = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_id:");
        stringBuilder.append(realmGet$country_id());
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
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        // Combines realmName, tableName and rowIndex with base 17 and factor 31, folding the
        // long's high half into the low half with xor. For example, with both names null and
        // rowIndex 5 the result is 17*31*31 + 5 = 16342, and proxies equal under equals share all
        // three values, so they hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain EmiratesStatesProvinces or a subclass never
        // compares equal to a proxy.
        if (o == null || EmiratesStatesProvincesRealmProxy.class != o.getClass()) return false;

        EmiratesStatesProvincesRealmProxy aEmiratesStatesProvinces = (EmiratesStatesProvincesRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aEmiratesStatesProvinces.proxyState.c().l();
        // Null-safe: two null paths match, but a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aEmiratesStatesProvinces.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the path and table name agree.
        if (proxyState.d().a() != aEmiratesStatesProvinces.proxyState.d().a()) return false;

        return true;
    }

}
