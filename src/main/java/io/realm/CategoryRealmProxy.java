/*
 * Maps Category objects onto rows of the Category table. Accessors go through proxyState and the
 * column indexes in columnInfo, both of which realm$injectObjectContext must fill before any
 * accessor, hashCode or equals call. copyOrUpdate decides where a source object goes: back
 * unchanged, to a proxy cached in this pass, onto an existing row with the same id through update,
 * or into a new row through copy. createDetachedCopy works the other way, filling a plain Category
 * from a proxy.
 */
package io.realm;

import com.belnono.app.models.Category;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

public class CategoryRealmProxy extends Category
    implements RealmObjectProxy, CategoryRealmProxyInterface {

    /**
     * Looks up each column by name in the Category schema; super(3) matches the three columns
     * added, and image_url is kept in imageUrlIndex.
     */
    static final class CategoryColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long imageUrlIndex;

        CategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Category");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("image_url", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until realm$injectObjectContext runs; its null check makes any later call a
     * no-op.
     */
    private CategoryColumnInfo columnInfo;
    private ProxyState<Category> proxyState;

    CategoryRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The settings come from the context returned by BaseRealm.j.get() and are copied into a
        // new ProxyState before the proxy is used.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (CategoryColumnInfo) context.c();
        this.proxyState = new ProxyState<Category>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public long realmGet$id() {
        // Every accessor calls proxyState.c().c() before it touches the row from proxyState.d().
        proxyState.c().c();
        return proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // The id never changes through this method: with proxyState.f() true it returns without
        // storing, otherwise it ends in RealmException.
        if (proxyState.f()) {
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
        // Three outcomes: f() true and a() false drops the value; both true writes through row.d()
        // at row.a(), using the overload without a value for null; f() false sends null to
        // proxyState.d().i(...) and other strings to proxyState.d().a(...).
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
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
            return;
        }
        proxyState.d().a(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$image_url() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.imageUrlIndex);
    }

    @Override
    public void realmSet$image_url(String value) {
        // Same branching as realmSet$name, applied to imageUrlIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Uses the same three names CategoryColumnInfo looks up; id is the only INTEGER column and
        // the only one with all three flags true.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Category", 3, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("image_url", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Category";
    }

    public static Category copyOrUpdate(Realm realm, Category object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            // Differing c values mean, per the message, a realm on another thread, so the copy is
            // refused.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal l() on both realms: the object already belongs here and is returned unchanged.
            if (otherRealm.l().equals(realm.l())) {
                return object;
            }
        }
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Category) cachedProxy;
        }
        if (update) {
            Table table = realm.b(Category.class);
            // With update set the row is searched by id; Table.NO_MATCH falls through to copy, so
            // an unknown id is inserted even when update is true.
            long rowIndex = table.a(((CategoryColumnInfo) realm.o().a(Category.class)).idIndex, object.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objContext = BaseRealm.j.get();
                Category realmObject;
                try {
                    objContext.a(realm, table.f(rowIndex), realm.o().a(Category.class), false, Collections.<String>emptyList());
                    realmObject = new CategoryRealmProxy();
                    // Cached before update runs, so a repeat of the same source in this pass gets
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // In finally so it runs even when building the proxy throws.
                    objContext.a();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        return copy(realm, object, update, cache);
    }

    public static Category copy(Realm realm, Category newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Category) cachedProxy;
        }
        // The id is handed to realm.a(...) at creation, because realmSet$id cannot store it on the
        // new proxy afterwards.
        Category realmObject = realm.a(Category.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Put in cache before the fields are copied, so a repeat lookup of newObject returns this
        // object rather than a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$image_url(newObject.realmGet$image_url());
        return realmObject;
    }

    static Category update(Realm realm, Category realmObject, Category newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Overwrites both non-key fields, null included: a null name in newObject replaces the
        // stored name with null.
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$image_url(newObject.realmGet$image_url());
        return realmObject;
    }

    public static Category createDetachedCopy(Category realmObject, int currentDepth, int maxDepth,
                                   Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth guard: with maxDepth 1, depths 0 and 1 are copied and depth 2 returns null, as
        // does null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Category unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Category();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at depth 2 is reused as is when met at depth 2 or deeper; met at
            // depth 1 it is refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Category) cachedObject.object;
            }
            unmanagedObject = (Category) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$image_url(realmObject.realmGet$image_url());
        return unmanagedObject;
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
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long rowIndex is folded by XOR with its upper half: 5 stays 5, while 2^32 + 1 gives
        // 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact CategoryRealmProxy can be equal; realmName, table name and row index are
        // compared as in hashCode, nulls matching only nulls.
        if (o == null || o.getClass() != CategoryRealmProxy.class) return false;
        CategoryRealmProxy other = (CategoryRealmProxy) o;
        String path = proxyState.c().l();
        String otherPath = other.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().d().e();
        String otherTableName = other.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.d().a() == other.proxyState.d().a();
    }
}
