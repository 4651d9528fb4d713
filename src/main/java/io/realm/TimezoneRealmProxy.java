/*
 * Adapts the Timezone model to a Realm table with an integer timezoneType column and a string
 * timezone column. TimezoneColumnInfo keeps the two column indexes, and a() fills columnInfo and
 * proxyState from the shared object context. Every accessor then works on the current row through
 * those fields. Because no key lookup exists here, copyOrUpdate never rewrites an existing row and
 * ends in copy, which inserts a new one. createDetachedCopy builds plain Timezone objects back
 * from managed ones, and equals and hashCode identify a proxy by owner l() string, table name and
 * row index.
 */
package io.realm;

import com.belnono.app.models.Timezone;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TimezoneRealmProxy extends Timezone
    implements RealmObjectProxy, TimezoneRealmProxyInterface {

    /**
     * One index per persisted field, read by the accessors on every call.
     */
    static final class TimezoneColumnInfo extends ColumnInfo {
        long timezoneTypeIndex;
        long timezoneIndex;

        /**
         * The 2 passed to super matches the two lookups against the schema entry named Timezone.
         */
        TimezoneColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Timezone");
            this.timezoneTypeIndex = a("timezoneType", objectSchemaInfo);
            this.timezoneIndex = a("timezone", objectSchemaInfo);
        }

        /**
         * Copies both indexes; src and dst must be TimezoneColumnInfo or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final TimezoneColumnInfo srcInfo = (TimezoneColumnInfo) src;
            final TimezoneColumnInfo dstInfo = (TimezoneColumnInfo) dst;
            dstInfo.timezoneTypeIndex = srcInfo.timezoneTypeIndex;
            dstInfo.timezoneIndex = srcInfo.timezoneIndex;
        }
    }

    /**
     * Built once at class load and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private TimezoneColumnInfo columnInfo;
    private ProxyState<Timezone> proxyState;
    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("timezoneType");
        fieldNames.add("timezone");
        Collections.unmodifiableList(fieldNames);
    }

    TimezoneRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once when proxyState is already set, so only the first call reads
     * BaseRealm.j.get(). The context it reads must already describe this object's row.
     */
    @SuppressWarnings("cast")
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (TimezoneColumnInfo) context.c();
        proxyState = new ProxyState<Timezone>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public long realmGet$timezoneType() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.timezoneTypeIndex);
    }

    /**
     * While being constructed, writes are skipped when proxyState.a() is false and otherwise go to
     * the row's table at this row's index; after construction they go through the row itself. A
     * long has no null case.
     */
    @Override
    public void realmSet$timezoneType(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.timezoneTypeIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.timezoneTypeIndex, value);
    }

    @Override
    public String realmGet$timezone() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.timezoneIndex);
    }

    /**
     * Same two phases as realmSet$timezoneType, with a null string taking a separate call in each
     * phase.
     */
    @Override
    public void realmSet$timezone(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.timezoneIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.timezoneIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.timezoneIndex);
            return;
        }
        proxyState.d().a(columnInfo.timezoneIndex, value);
    }

    /**
     * Declares both fields in the same order that TimezoneColumnInfo looks them up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Timezone", 2, 0);
        builder.a("timezoneType", RealmFieldType.INTEGER, false, false, true);
        builder.a("timezone", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TimezoneColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimezoneColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Timezone";
    }

    /**
     * Rejects a proxy whose owner differs from realm in field c, returns unchanged a proxy whose
     * owner reports the same l() as realm, and returns a cached copy when one exists.
     */
    @SuppressWarnings("cast")
    public static Timezone copyOrUpdate(Realm realm, Timezone object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null
                && ((RealmObjectProxy)object).b().c().c != realm.c) {
            final String errMsg = "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.";
            throw new IllegalArgumentException(errMsg);
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null
                && ((RealmObjectProxy)object).b().c().l().equals(realm.l())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Timezone) cachedRealmObject;
        }

        // Timezone has no primary key, so there is never an existing row to update.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates the row, caches it before the field copies so a repeated source maps to it, then
     * copies both fields.
     */
    public static Timezone copy(Realm realm, Timezone newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Timezone) cachedRealmObject;
        }

        // No key is passed, so each call inserts a new row; copying the same unmanaged Timezone
        // with two separate cache maps yields two rows.
        Timezone realmObject = realm.a(Timezone.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        Timezone realmObjectSource = newObject;
        Timezone realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$timezoneType(realmObjectSource.realmGet$timezoneType());
        realmObjectCopy.realmSet$timezone(realmObjectSource.realmGet$timezone());
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null input. With a copy cached at depth 3, a call at
     * depth 1 refills that same object and records 1, while a call at depth 4 returns it
     * untouched.
     */
    public static Timezone createDetachedCopy(Timezone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Timezone unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Timezone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; if it was reached at a greater depth, refill it at this depth.
            if (currentDepth >= cachedObject.a) {
                return (Timezone) cachedObject.b;
            } else {
                unmanagedObject = (Timezone) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Timezone unmanagedCopy = unmanagedObject;
        Timezone realmSource = realmObject;

        unmanagedCopy.realmSet$timezoneType(realmSource.realmGet$timezoneType());

        unmanagedCopy.realmSet$timezone(realmSource.realmGet$timezone());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy with type 0 and a null name prints Timezone =
        // proxy[{timezoneType:0},{timezone:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Timezone = proxy[");
        stringBuilder.append("{timezoneType:");
        stringBuilder.append(realmGet$timezoneType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezone:");
        stringBuilder.append(realmGet$timezone() != null ? realmGet$timezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands out proxyState, which copyOrUpdate reads from a source object to check its owner.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Uses the same three keys as equals, so equal proxies share a hash. With null strings and row
     * 2, the steps give 17, 527, 16337, then 31*16337+2 = 506449.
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
     * Two proxies are equal only when both are TimezoneRealmProxy and their l() strings, table
     * names and row indexes all match, with two null strings counting as equal. Field values are
     * never compared, so two rows holding the same content are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimezoneRealmProxy aTimezone = (TimezoneRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aTimezone.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aTimezone.proxyState.d().d().e();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.d().a() == aTimezone.proxyState.d().a();

    }
}
