/*
 * Maps a Countries model onto a Realm table row with a long primary key id and three String
 * columns: name, country_code and isoalpha2. CountriesColumnInfo looks up each field name in the
 * schema to find its column index. a() binds an instance to that column info and to the row state
 * taken from BaseRealm.j, and after that every realmGet$/realmSet$ accessor goes through
 * proxyState. copyOrUpdate chooses between update, which writes onto an existing row found by id,
 * and copy, which creates a new row; both share a cache map, so a source object seen twice yields
 * the same managed object. createDetachedCopy goes the other way, filling a plain Countries from a
 * managed one within a depth limit.
 */
package io.realm;

import com.belnono.app.models.Countries;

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
 * Managed proxy of {@link Countries}: field accessors read and write the underlying Realm row.
 */
public class CountriesRealmProxy extends Countries
    implements RealmObjectProxy, CountriesRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, looked up by name in the "Countries" object
     * schema; the four index fields must stay in step with the names in
     * createExpectedObjectSchemaInfo and with the accessors that read them.
     */
    static final class CountriesColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long countryCodeIndex;
        long isoalpha2Index;

        CountriesColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes 4, the same count as the indices resolved below and as the Builder in
            // createExpectedObjectSchemaInfo.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Countries");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.countryCodeIndex = a("country_code", objectSchemaInfo);
            this.isoalpha2Index = a("isoalpha2", objectSchemaInfo);
        }

        /**
         * Copies every column index from src to dst; both must be CountriesColumnInfo or the casts
         * throw ClassCastException, and a new index field must be added here too or dst keeps its
         * old value.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final CountriesColumnInfo srcInfo = (CountriesColumnInfo) src;
            final CountriesColumnInfo dstInfo = (CountriesColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.countryCodeIndex = srcInfo.countryCodeIndex;
            dstInfo.isoalpha2Index = srcInfo.isoalpha2Index;
        }
    }

    /**
     * Built once when the class initializes and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until a() runs; every accessor, hashCode and equals
     * dereference them, so a() has to come first, and b() returns null before then.
     */
    private CountriesColumnInfo columnInfo;
    private ProxyState<Countries> proxyState;

    static {
        // Names of the persisted fields; the list is built but not kept.
        List<String> fieldNames = new ArrayList<>(4);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("country_code");
        fieldNames.add("isoalpha2");
        Collections.unmodifiableList(fieldNames);
    }

    CountriesRealmProxy() {
        proxyState.i();
    }

    // Binds this proxy to the row and column info of the current thread's object context.
    @Override
    public void a() {
        // Returns early on repeat calls, so the binding made by the first call is kept.
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        // The cast assumes the context was filled for the Countries table, as copyOrUpdate does
        // before constructing a proxy; column info of another type would throw ClassCastException.
        columnInfo = (CountriesColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public String realmGet$name() {
        // proxyState.c().c() runs before the read, which goes through the row from proxyState.d();
        // the result can be null, since the setter accepts null.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Two paths, chosen by proxyState.f(). When it is true, the write goes to the row's table
        // through row.d(), keyed by row.a() with a trailing true, and is skipped with no error
        // when proxyState.a() is false. Otherwise proxyState.c().c() runs and the value is written
        // on the row itself.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // null gets its own call on each path (the overload without a value here, i() below)
            // instead of going to the String overload.
            if (value == null) {
                row.d().a(columnInfo.nameIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.nameIndex, row.a(), value, true);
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
    public String realmGet$country_code() {
        // Same read pattern as realmGet$name, on the country_code column.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.countryCodeIndex);
    }

    @Override
    public void realmSet$country_code(String value) {
        // Same two-path write as realmSet$name, on the country_code column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.countryCodeIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.countryCodeIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.countryCodeIndex);
        } else {
            proxyState.d().a(columnInfo.countryCodeIndex, value);
        }
    }

    @Override
    public String realmGet$isoalpha2() {
        // Same read pattern as realmGet$name, on the isoalpha2 column.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.isoalpha2Index);
    }

    @Override
    public void realmSet$isoalpha2(String value) {
        // Same two-path write as realmSet$name, on the isoalpha2 column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.isoalpha2Index, row.a(), true);
            } else {
                row.d().a(columnInfo.isoalpha2Index, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.isoalpha2Index);
        } else {
            proxyState.d().a(columnInfo.isoalpha2Index, value);
        }
    }

    @Override
    public long realmGet$id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // On the first path the incoming id is dropped silently, so it never reaches the row.
        if (proxyState.f()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.c().c();

        // On the second path the method always throws after proxyState.c().c(), so a stored
        // primary key can never change through this setter; copy instead passes the id to realm.a
        // when the row is created.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CountriesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountriesColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in the schema lookup and in the Builder, since all three refer to
     * the same table.
     */
    public static String getTableName() {
        return "Countries";
    }

    public static Countries createDetachedCopy(Countries realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once past the depth limit, e.g. currentDepth 3 with maxDepth 2, and for a
        // null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Countries unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Countries();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as is. A copy first made
            // deeper, e.g. recorded at 2 and now reached at 1, is refilled and its depth lowered
            // to 1, so later visits at depth 1 or more reuse it.
            if (currentDepth >= cachedObject.a) {
                return (Countries) cachedObject.b;
            }
            unmanagedObject = (Countries) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The target comes from new Countries(), not from this proxy, so realmSet$id here is the
        // model's own setter rather than the throwing override above, and the key is copied like
        // any other field.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$country_code(realmObject.realmGet$country_code());
        unmanagedObject.realmSet$isoalpha2(realmObject.realmGet$isoalpha2());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects is never read; otherwise the output has the
        // form Countries = proxy[{id:7},{name:null},{country_code:...},{isoalpha2:...}], with null
        // strings printed as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Countries = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A non-null string getter runs twice, once for the check and once to append.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_code:");
        stringBuilder.append(realmGet$country_code() != null ? realmGet$country_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isoalpha2:");
        stringBuilder.append(realmGet$isoalpha2() != null ? realmGet$isoalpha2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values that equals compares, so equal proxies hash alike. A
        // null name contributes 0. The long row index is folded to an int by XORing its high half
        // into its low half, e.g. row 5 gives 5 and row 2^32 gives 1.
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
        // Compares exact classes, so an instance of a subclass never equals this proxy.
        if (CountriesRealmProxy.class != o.getClass()) return false;

        CountriesRealmProxy aCountries = (CountriesRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aCountries.proxyState.c().l();
        // Two null paths count as equal, but a null path against a non-null one does not; table
        // names follow the same rule below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aCountries.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies with the same path and table still differ when their row indices differ.
        if (proxyState.d().a() != aCountries.proxyState.d().a()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four properties on the Countries schema: id is INTEGER with all three flags
        // true, and each string field has all three false.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Countries", 4, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("country_code", RealmFieldType.STRING, false, false, false);
        builder.a("isoalpha2", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Copies the object into the given Realm, or, when {@code update} is set and a row with the same
     * primary key exists, updates that row. Objects already managed by the same Realm are returned as is.
     */
    public static Countries copyOrUpdate(Realm realm, Countries object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy whose proxyState.c() is non-null is checked against the target realm; an
        // unmanaged object goes straight on to the cache and copy logic.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                BaseRealm otherRealm =  proxy.b().c();
                // A realm that differs in field c throws. If c matches and l() is equal, the
                // object is returned unchanged and nothing is written. If l() differs, the code
                // falls through and copies the object.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        // A source already handled with this cache returns the managed object recorded for it, so
        // one source maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Countries) cachedRealmObject;
        }

        Countries realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Countries.class);
            long pkColumnIndex = ((CountriesColumnInfo) realm.o().a(Countries.class)).idIndex;
            // Looks up the row whose id column holds the source's id. -1 means there is none, and
            // the call falls back to copy, which creates the row.
            long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The thread's object context is filled with this realm, the found row and the
                    // Countries column info before construction, because a() reads columnInfo and
                    // proxyState from that same context. The finally block calls context.a() even
                    // if construction throws.
                    context.a(realm, table.f(rowIndex), realm.o().a(Countries.class), false, Collections.<String> emptyList());
                    realmObject = new CountriesRealmProxy();
                    // Cached before update runs, so any later lookup of the same source finds this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // canUpdate is true only when update was requested and the id was found.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static Countries copy(Realm realm, Countries newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // copy is public, so it checks the cache itself instead of relying on copyOrUpdate having
        // done so.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Countries) cachedRealmObject;
        }

        // default value is always ignored.
        Countries realmObject = realm.a(Countries.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // The id goes into realm.a at creation rather than through realmSet$id, which throws on
        // its second path. The new object is cached before its other fields are set.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$country_code(newObject.realmGet$country_code());
        realmObject.realmSet$isoalpha2(newObject.realmGet$isoalpha2());
        return realmObject;
    }

    static Countries update(Realm realm, Countries realmObject, Countries newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Writes every non-key field from newObject onto the row found by id; id is left alone
        // because it already matches.
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$country_code(newObject.realmGet$country_code());
        realmObject.realmSet$isoalpha2(newObject.realmGet$isoalpha2());
        return realmObject;
    }
}
