/*
 * Maps the Brand model onto a Realm table with the columns id, name and image_url, through a proxy
 * subclass whose accessors read and write a Row instead of plain fields. copyOrUpdate is the entry
 * point for storing a Brand: it returns objects already held by the same realm unchanged, reuses
 * entries from the identity cache, looks up an existing row by id when update is requested, and
 * otherwise calls copy to create a new row. BrandColumnInfo holds the column indices resolved from
 * the schema, and realm$injectObjectContext must fill columnInfo and proxyState before any
 * accessor runs. createDetachedCopy goes the other way, building plain Brand objects up to a depth
 * limit.
 */
package io.realm;

import com.belnono.app.models.Brand;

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

public class BrandRealmProxy extends Brand
    implements RealmObjectProxy, BrandRealmProxyInterface {

    /**
     * Resolves each field's column index from the "Brand" object schema by column name, so
     * accessors can address row cells by these longs; super(3) matches the three columns added
     * below.
     */
    static final class BrandColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long imageUrlIndex;

        BrandColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Brand");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("image_url", objectSchemaInfo);
        }

        /**
         * Both arguments must be BrandColumnInfo instances or the casts throw ClassCastException;
         * all three indices are overwritten.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final BrandColumnInfo srcInfo = (BrandColumnInfo) src;
            final BrandColumnInfo dstInfo = (BrandColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.imageUrlIndex = srcInfo.imageUrlIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getSchemaInfo, so every caller shares this
     * one schema object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it.
     */
    private BrandColumnInfo columnInfo;
    private ProxyState<Brand> proxyState;

    // Field names of the model; the list is built but not kept.
    static {
        List<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("image_url");
        Collections.unmodifiableList(fieldNames);
    }

    BrandRealmProxy() {
        proxyState.i();
    }

    /**
     * With update false, or when no row has the given id, this ends in copy and a new row; with
     * update true and a matching row, it ends in update on a proxy bound to that row.
     */
    public static Brand copyOrUpdate(Realm realm, Brand newObject, boolean update,
                                     Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                // An object whose realm has a different c value than the target realm is refused
                // with an exception rather than copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms give the same l() value the object is already managed here, so
                // it is returned as is and nothing is copied.
                if (otherRealm.l().equals(realm.l())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objContext = BaseRealm.j.get();
        // The cache maps each input object to its managed counterpart, so an object reached twice
        // within one call yields a single row.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Brand) cachedProxy;
        }
        Brand realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Brand.class);
            // Looks up the incoming id in the id column; a result of -1 sets canUpdate to false,
            // so a Brand with an id not yet stored falls through to copy, which creates the row.
            long pkColumnIndex = table.a(((BrandColumnInfo) realm.o().a(Brand.class)).idIndex, newObject.realmGet$id());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The thread context from BaseRealm.j is filled before the proxy is
                    // constructed because realm$injectObjectContext reads columnInfo and
                    // proxyState values from that same context; the finally calls objContext.a()
                    // whether or not construction throws.
                    objContext.a(realm, table.f(pkColumnIndex), realm.o().a(Brand.class), false, Collections.<String>emptyList());
                    realmObject = new BrandRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
    }

    /**
     * The id is passed to realm.a when the object is created, since realmSet$id refuses to change
     * it afterwards; only name and image_url are copied later.
     */
    public static Brand copy(Realm realm, Brand newObject, boolean update,
                             Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Brand) cachedProxy;
        }

        Brand realmObject = realm.a(Brand.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the fields are written, so a repeated lookup of the same input returns
        // this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$image_url(newObject.realmGet$image_url());
        return realmObject;
    }

    /**
     * Returns null for a null input or once currentDepth exceeds maxDepth; with maxDepth 0, a call
     * at depth 0 copies the fields and a call at depth 1 returns null.
     */
    public static Brand createDetachedCopy(Brand realmObject, int currentDepth, int maxDepth,
                                           Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Brand unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Brand();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy, unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (Brand) cachedObject.object;
            }
            unmanagedObject = (Brand) cachedObject.object;
            // Records the shallower depth: an entry cached at depth 2 and reached again at depth 1
            // has its fields copied again and minDepth set to 1, so later visits at depth 1 or
            // deeper reuse it.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$image_url(realmObject.realmGet$image_url());
        return unmanagedObject;
    }

    /**
     * Overwrites only name and image_url; id is the key that located realmObject and is left as it
     * is.
     */
    static Brand update(Realm realm, Brand realmObject, Brand newObject,
                        Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$image_url(newObject.realmGet$image_url());
        return realmObject;
    }

    /**
     * The column names here must match the ones BrandColumnInfo looks up; id is declared INTEGER
     * with all three flags true, name and image_url as STRING with all three false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Brand", 3, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("image_url", RealmFieldType.STRING, false, false, false);

        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getSimpleClassName() {
        return "Brand";
    }

    public static BrandColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BrandColumnInfo(schemaInfo);
    }

    /**
     * Returns early when proxyState is already set, so only the first call takes values from the
     * thread context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (BrandColumnInfo) context.c();
        this.proxyState = new ProxyState<Brand>(this);

        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * proxyState.c().c() is called before every read, then the value comes from the row cell at
     * idIndex.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    /**
     * When proxyState.f() is true the call does nothing; otherwise it always throws after
     * proxyState.c().c(), so id can never be changed through this proxy.
     */
    @SuppressWarnings("cast")
    public void realmSet$id(long value) {
        if (proxyState.f()) {
            return;
        }
        proxyState.c().c();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    /**
     * When proxyState.f() is true the write goes through the row's table with the row's a() index
     * and is skipped entirely if proxyState.a() is false; otherwise a null value goes through the
     * row's i() and any other value through a().
     */
    @SuppressWarnings("cast")
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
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
            return;
        }
        proxyState.d().a(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$image_url() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.imageUrlIndex);
    }

    /**
     * Follows the same two write paths as realmSet$name, using imageUrlIndex.
     */
    @SuppressWarnings("cast")
    public void realmSet$image_url(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.imageUrlIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.imageUrlIndex, row.a(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.imageUrlIndex);
            return;
        }
        proxyState.d().a(columnInfo.imageUrlIndex, value);
    }

    /**
     * An invalid object prints as "Invalid object"; otherwise id 7, name "Shoes" and a null
     * image_url print as Brand = proxy[{id:7},{name:Shoes},{image_url:null}].
     */
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Brand = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image_url:");
        stringBuilder.append(realmGet$image_url() != null ? realmGet$image_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares, starting from 17 and multiplying by 31 per
     * step; a null string adds 0, and the long row index is folded into an int by XOR-ing its high
     * 32 bits into its low 32 bits.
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
     * Requires the exact class BrandRealmProxy, so a plain Brand with the same field values never
     * equals a proxy; two proxies are equal only when the realm l() string, the table name and the
     * row index all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        Class<?> aClass = o.getClass();
        if (aClass != BrandRealmProxy.class) return false;

        BrandRealmProxy aObject = (BrandRealmProxy) o;

        String path = proxyState.c().l();
        String otherPath = aObject.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aObject.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().a() != aObject.proxyState.d().a()) return false;

        return true;
    }

}
