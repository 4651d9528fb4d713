/*
 * Backs a managed Image whose single long id column lives in a Realm row, and supplies the
 * per-class statics that DefaultRealmModuleMediator registers for Image. The static side describes
 * the expected schema, builds ImageColumnInfo for an actual schema, copies an Image into a Realm,
 * and makes depth-limited unmanaged copies. The instance side reads and writes id through the row
 * once realm$injectObjectContext has filled columnInfo and proxyState from the shared context.
 * Equality and hashing use realm path, table name and row index.
 */
package io.realm;

import com.belnono.app.models.Image;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

public class ImageRealmProxy extends Image
    implements RealmObjectProxy, ImageRealmProxyInterface {

    /**
     * Resolves the "Image" object schema of a given OsSchemaInfo to the column index that the id
     * getter and setter use.
     */
    static final class ImageColumnInfo extends ColumnInfo {
        long idIndex;

        ImageColumnInfo(OsSchemaInfo schemaInfo) {
            // The one column requested here matches the single id column recorded below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Image");
            // The name "id" must match the property declared in createExpectedObjectSchemaInfo.
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
        }
    }

    /**
     * Built once at class initialization; the mediator reads it through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private ImageColumnInfo columnInfo;
    private ProxyState<Image> proxyState;

    ImageRealmProxy() {
        proxyState.i();
    }

    /**
     * The null check on proxyState makes this method run once; a second call keeps the first
     * context's values.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that DefaultRealmModuleMediator.newInstance filled just before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (ImageColumnInfo) context.c();
        this.proxyState = new ProxyState<Image>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public long realmGet$id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // There are two write paths. The first writes through the row's table using the row index
        // and returns early when its inner check fails; the second writes directly on the row.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.idIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.idIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Names the class "Image", the same string getSimpleClassName returns and ImageColumnInfo
        // looks up, with room for one property.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Image", 1, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Image";
    }

    public static Image copyOrUpdate(Realm realm, Image object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object that is already a proxy with a realm attached is checked against the target
        // realm before any copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            // Objects from a realm whose c field differs are rejected rather than copied.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // If the two realms' l() values are equal, the object is returned as it is and no copy
            // is made.
            if (otherRealm.l().equals(realm.l())) {
                return object;
            }
        }
        // An object already copied during this operation maps to the same managed proxy.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Image) cachedProxy;
        }
        return copy(realm, object, update, cache);
    }

    public static Image copy(Realm realm, Image newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Image) cachedProxy;
        }
        Image realmObject = realm.a(Image.class, false, Collections.<String>emptyList());
        // The source object is cached before its fields are set, so later references to it during
        // the same copy resolve to this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$id(newObject.realmGet$id());
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null input. For example, with maxDepth 1, an object
     * first reached at depth 1 is cached with minDepth 1; if it is later reached at depth 0, its
     * minDepth drops to 0 and its fields are refilled.
     */
    public static Image createDetachedCopy(Image realmObject, int currentDepth, int maxDepth,
                                   Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Image unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Image();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is reused unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Image) cachedObject.object;
            }
            unmanagedObject = (Image) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index with 17 and 31, so two proxies on the same
        // row hash alike, matching equals.
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR-ing its high and low halves; a row index of
        // 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact ImageRealmProxy instances compare equal, so an unmanaged Image never equals a
        // proxy.
        if (o == null || o.getClass() != ImageRealmProxy.class) return false;
        ImageRealmProxy other = (ImageRealmProxy) o;
        String path = proxyState.c().l();
        String otherPath = other.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().d().e();
        String otherTableName = other.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // After path and table name match, equality comes down to the same row index.
        return proxyState.d().a() == other.proxyState.d().a();
    }
}
