/*
 * Maps the CustomerColor model onto table rows with three columns: id, an integer used as the
 * primary key, and the string columns name and hexCode. Column indexes are resolved once per
 * schema into CustomerColorColumnInfo, and each getter and setter goes through the row held in
 * proxyState using those indexes. copyOrUpdate is the entry point for saving: objects already in
 * the target realm come back as they are, the cache is consulted next, and otherwise it picks
 * update or copy. createDetachedCopy goes the other way and builds plain CustomerColor objects,
 * while equals and hashCode identify a proxy by realm name, table name and row index rather than
 * by field values.
 */
package io.realm;

import com.belnono.app.models.CustomerColor;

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

public class CustomerColorRealmProxy extends CustomerColor
        implements RealmObjectProxy, CustomerColorRealmProxyInterface {

    /**
     * Holds the column index of each field, found by field name in the "CustomerColor" object
     * schema; super receives 3, the number of columns resolved here.
     */
    static final class CustomerColorColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long hexCodeIndex;

        CustomerColorColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CustomerColor");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.hexCodeIndex = a("hexCode", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final CustomerColorColumnInfo srcInfo = (CustomerColorColumnInfo) src;
            final CustomerColorColumnInfo dstInfo = (CustomerColorColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.hexCodeIndex = srcInfo.hexCodeIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until a() runs, so the accessors below depend on a() having run first.
     */
    private CustomerColorColumnInfo columnInfo;
    private ProxyState<CustomerColor> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("hexCode");
        Collections.unmodifiableList(fieldNames);
    }

    CustomerColorRealmProxy() {
        proxyState.i();
    }

    @SuppressWarnings("cast")
    public static CustomerColor copyOrUpdate(Realm realm, CustomerColor object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy already attached to a realm is checked against the target: a mismatch on field c
        // throws, and equal l() values mean the object already lives here and is returned
        // unchanged.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.l().equals(realm.l())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // The cache maps each source object to its managed result, so one source met twice in a
        // single operation yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerColor) cachedRealmObject;
        }

        CustomerColor realmObject = null;
        boolean canUpdate = update;
        // With update requested, the existing row is looked up by id; -1 means there is none, so
        // an object with id 7 and no matching row falls through to copy and gets a new row.
        if (canUpdate) {
            Table table = realm.b(CustomerColor.class);
            CustomerColorColumnInfo columnInfo = (CustomerColorColumnInfo) realm.o().a(CustomerColor.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The shared context from BaseRealm.j is filled before the proxy is built, because
                // a() reads its column info and state from there; the finally clears it so a
                // failure leaves no stale values behind for the next object.
                try {
                    objectContext.a(realm, table.f(rowIndex), realm.o().a(CustomerColor.class), false, Collections.<String> emptyList());
                    realmObject = new CustomerColorRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CustomerColor", 3, 0);
        // Only id gets true for all three flags, which matches its use as the lookup key in
        // copyOrUpdate and copy; name and hexCode get false for all three.
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("hexCode", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static CustomerColorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerColorColumnInfo(schemaInfo);
    }

    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        this.columnInfo = (CustomerColorColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    public static String getTableName() {
        return "CustomerColor";
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> b() {
        return (ProxyState) proxyState;
    }

    @Override
    public long realmGet$id() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // When f() is true the call does nothing; otherwise it throws, so id can never be
        // rewritten through this setter.
        if (proxyState.f()) {
            return;
        } else {
            proxyState.c().c();
            // The primary key of an existing object cannot be changed.
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Two write paths: when f() is true the value goes through the row's table with a trailing
        // true flag and is skipped if a() is false; otherwise null goes to i() and a non-null
        // string to a(index, value).
        if (proxyState.f()) {
            if (!proxyState.a()) return;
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
            } else {
                proxyState.d().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$hexCode() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.hexCodeIndex);
    }

    @Override
    public void realmSet$hexCode(String value) {
        // Follows the same two paths as realmSet$name, using the hexCode column instead.
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.hexCodeIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.hexCodeIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.hexCodeIndex);
            } else {
                proxyState.d().a(columnInfo.hexCodeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    static CustomerColor update(@SuppressWarnings("unused") Realm realm, CustomerColor realmObject, CustomerColor newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$hexCode(newObject.realmGet$hexCode());
        return realmObject;
    }

    public static CustomerColor copy(Realm realm, CustomerColor newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerColor) cachedRealmObject;
        }

        // The row is created with the source's id as its key, for example id 3, and then name and
        // hexCode are copied onto it; the cache entry goes in first so a repeat of newObject
        // returns this same result.
        CustomerColor realmObject = realm.a(CustomerColor.class, Long.valueOf(newObject.realmGet$id()), false, Collections.<String> emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$hexCode(newObject.realmGet$hexCode());
        return realmObject;
    }

    public static CustomerColor createDetachedCopy(CustomerColor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the copy is cut off with null, for example currentDepth 1 with
        // maxDepth 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerColor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomerColor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            if (currentDepth >= cachedObject.a) {
                return (CustomerColor) cachedObject.b;
            }
            // A copy cached at a deeper level is reused but refilled, and its recorded depth drops
            // to the current one, for example from 2 to 1.
            unmanagedObject = (CustomerColor) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$hexCode(realmObject.realmGet$hexCode());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields fixed text without touching the row; otherwise the result reads
        // like CustomerColor = proxy[{id:5},{name:null},{hexCode:null}], with null fields printed
        // as the word null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerColor = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hexCode:");
        stringBuilder.append(realmGet$hexCode() != null ? realmGet$hexCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies hash alike; the
        // row index is folded by XORing its high and low 32 bits before the cast to int.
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
        // An exact class match is required, so a plain CustomerColor is never equal to a proxy
        // even when its fields match.
        if (CustomerColorRealmProxy.class != o.getClass()) return false;

        CustomerColorRealmProxy aCustomerColor = (CustomerColorRealmProxy)o;

        String realmName = proxyState.c().l();
        String otherRealmName = aCustomerColor.proxyState.c().l();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aCustomerColor.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Having the same realm name and table name is not enough; the two proxies must also point
        // at the same row index.
        if (proxyState.d().a() != aCustomerColor.proxyState.d().a()) return false;

        return true;
    }
}
