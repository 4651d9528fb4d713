/*
 * Maps the DiscountType model onto a Realm table with an integer id and a string name that may be
 * null, and routes every get and set through a per-object ProxyState. a() fills that state and the
 * column indices from BaseRealm.j, so it has to run before any accessor. copyOrUpdate picks one of
 * three paths: it returns an already managed object, updates the row found by id, or inserts a new
 * object through copy. A shared cache map keeps each source object from being copied twice.
 */
package io.realm;

import com.belnono.app.models.DiscountType;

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

public class DiscountTypeRealmProxy extends DiscountType
    implements RealmObjectProxy, DiscountTypeRealmProxyInterface {

    /**
     * Indices for id and name, looked up by property name in the "DiscountType" object schema;
     * super(2) matches these two columns.
     */
    static final class DiscountTypeColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;

        DiscountTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DiscountType");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
        }

        /**
         * Any index field added above needs its own line here, or dst keeps a stale index.
         */
        @Override
        protected final void a(final ColumnInfo src, final ColumnInfo dst) {
            final DiscountTypeColumnInfo srcInfo = (DiscountTypeColumnInfo) src;
            final DiscountTypeColumnInfo dstInfo = (DiscountTypeColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Both stay null until a() runs. The accessors use both fields, and equals and hashCode use
     * proxyState, so all of them depend on a() having run.
     */
    private DiscountTypeColumnInfo columnInfo;
    private ProxyState<DiscountType> proxyState;

    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("id");
        fieldNames.add("name");
        // the wrapped list is not kept
        Collections.unmodifiableList(fieldNames);
    }

    DiscountTypeRealmProxy() {
        proxyState.i();
    }

    /**
     * Repeat calls return early and keep the first state. The column info from context.c() is cast
     * to DiscountTypeColumnInfo, so the context must have been prepared for this class.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (DiscountTypeColumnInfo) context.c();
        proxyState = new ProxyState<DiscountType>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    /**
     * When proxyState.f() is false this always throws. When it is true, the value is ignored and
     * no column is written, so id reaches a row only as the value copy passes to realm.a.
     */
    public void realmSet$id(long value) {
        if (!proxyState.f()) {
            // Primary Key
            proxyState.c().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    /**
     * In the proxyState.f() branch, the write goes through row.d() at row.a(), and it is dropped
     * without error when proxyState.a() is false. In both branches null takes its own call, so
     * null is never passed as a string value.
     */
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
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

    /**
     * Two properties are registered, matching the 2 given to the Builder; id gets all three flags
     * true and name all three false. "DiscountType" must match the column info lookup and
     * getTableName.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscountType", 2, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static DiscountTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscountTypeColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "DiscountType";
    }

    /**
     * A source whose realm has a different c throws, and one already in a realm with an equal l()
     * path is returned as is. With update true, the table is searched for the source's id. If the
     * id is found, a proxy bound to that row is cached and its name overwritten by update.
     * Otherwise the object goes to copy. Example: update true and id 7 absent give rowIndex -1, so
     * canUpdate is false and copy creates the object with id 7.
     */
    public static DiscountType copyOrUpdate(Realm realm, DiscountType object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                BaseRealm baseRealm = proxy.b().c();
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscountType) cachedRealmObject;
        }
        DiscountType realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.b(DiscountType.class);
            long rowIndex = table.a(((DiscountTypeColumnInfo) realm.o().a(DiscountType.class)).idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally runs context.a() even if building the proxy throws, so the row set
                // by context.a(realm, ...) does not carry over to the next proxy.
                try {
                    context.a(realm, table.f(rowIndex), realm.o().a(DiscountType.class), false, Collections.<String>emptyList());
                    realmObject = new DiscountTypeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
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
     * The source is cached before name is set, so a repeat lookup of it returns this proxy instead
     * of inserting a second object.
     */
    public static DiscountType copy(Realm realm, DiscountType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscountType) cachedRealmObject;
        } else {
            DiscountType realmObject = realm.a(DiscountType.class, Long.valueOf(newObject.realmGet$id()), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$name(newObject.realmGet$name());
            return realmObject;
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscountType = proxy[");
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

    /**
     * Uses the same three values that equals compares. Example: with both names null and row index
     * 5, the result is 31*(31*(31*17)) + 5 = 506452.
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
        if (o == null || DiscountTypeRealmProxy.class != o.getClass()) return false;

        DiscountTypeRealmProxy aDiscountType = (DiscountTypeRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aDiscountType.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().d().e();
        String otherTableName = aDiscountType.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.d().a() != aDiscountType.proxyState.d().a()) return false;

        return true;
    }

    /**
     * A source cached at a depth no greater than currentDepth returns its copy unchanged. A source
     * cached deeper is reused, its depth is lowered and its fields are set again. Example: cached
     * at 2 and reached at 1, the depth becomes 1.
     */
    public static DiscountType createDetachedCopy(DiscountType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiscountType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DiscountType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (DiscountType) cachedObject.b;
            } else {
                unmanagedObject = (DiscountType) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Only name is overwritten; the id stays, since it is the key the row was found by.
     */
    static DiscountType update(Realm realm, DiscountType realmObject, DiscountType newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$name(newObject.realmGet$name());
        return realmObject;
    }

}
