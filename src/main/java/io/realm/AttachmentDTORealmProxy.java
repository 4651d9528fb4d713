/*
 * Maps the AttachmentDTO model onto a stored table with the columns type, refId, localPath, url
 * and viewId; localPath is the primary key and viewId is a required int. The nested column info
 * finds each column's index. a() binds it with a ProxyState from the BaseRealm.j context, and the
 * realmGet$/realmSet$ overrides then read and write the bound row. copyOrUpdate finds an existing
 * row by localPath and overwrites it through update, or inserts one through copy, caching each
 * result by its source object. createDetachedCopy fills a plain AttachmentDTO up to a depth limit,
 * and both equals and hashCode depend only on the realm's l(), the table name and the row index.
 */
package io.realm;

import com.belnono.app.models.dto.AttachmentDTO;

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
 * Proxy subclass whose overridden accessors reach a stored row instead of the model's own fields,
 * once a() has bound its state.
 */
public class AttachmentDTORealmProxy extends AttachmentDTO
        implements RealmObjectProxy, AttachmentDTORealmProxyInterface {

    /**
     * Holds the index of each of the five columns, looked up by name in the schema entry
     * "AttachmentDTO".
     */
    static final class AttachmentDTOColumnInfo extends ColumnInfo {
        long typeColumnIndex;
        long refIdColumnIndex;
        long localPathColumnIndex;
        long urlColumnIndex;
        long viewIdColumnIndex;

        AttachmentDTOColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AttachmentDTO");
            this.typeColumnIndex = a("type", objectSchemaInfo);
            this.refIdColumnIndex = a("refId", objectSchemaInfo);
            this.localPathColumnIndex = a("localPath", objectSchemaInfo);
            this.urlColumnIndex = a("url", objectSchemaInfo);
            this.viewIdColumnIndex = a("viewId", objectSchemaInfo);
        }

        /**
         * Copies all five indexes from src to dst. A column info of another model type fails the
         * casts with ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AttachmentDTOColumnInfo srcInfo = (AttachmentDTOColumnInfo) src;
            final AttachmentDTOColumnInfo dstInfo = (AttachmentDTOColumnInfo) dst;

            dstInfo.typeColumnIndex = srcInfo.typeColumnIndex;
            dstInfo.refIdColumnIndex = srcInfo.refIdColumnIndex;
            dstInfo.localPathColumnIndex = srcInfo.localPathColumnIndex;
            dstInfo.urlColumnIndex = srcInfo.urlColumnIndex;
            dstInfo.viewIdColumnIndex = srcInfo.viewIdColumnIndex;
        }
    }

    /**
     * The columnInfo and proxyState fields are set only in a(); before that, every accessor throws
     * NullPointerException.
     */
    private AttachmentDTOColumnInfo columnInfo;
    private ProxyState<AttachmentDTO> proxyState;
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("type");
        fieldNames.add("refId");
        fieldNames.add("localPath");
        fieldNames.add("url");
        fieldNames.add("viewId");
        Collections.unmodifiableList(fieldNames);
    }

    AttachmentDTORealmProxy() {
        proxyState.i();
    }

    /**
     * Binds the proxy once, because a repeated call returns at the null check. The column info and
     * state values come from the context returned by BaseRealm.j.get(), which copyOrUpdate fills
     * before it creates a proxy.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (AttachmentDTOColumnInfo) context.c();
        this.proxyState = new ProxyState<AttachmentDTO>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Unlike the integer getters, the string getters have no separate null check; whatever n()
     * returns for the column is passed on.
     */
    @Override
    public String realmGet$type() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.typeColumnIndex);
    }

    /**
     * f() chooses the path. When it is true, the method writes through the row's d() at index
     * row.a(), or returns silently if a() on the state is false. When it is false, it calls
     * c().c() and writes on the row directly; there, null goes through i() instead of a().
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.typeColumnIndex, row.a(), true);
            }
            else {
                row.d().a(columnInfo.typeColumnIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.typeColumnIndex);
            } else {
                proxyState.d().a(columnInfo.typeColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$refId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.refIdColumnIndex);
    }

    /**
     * Writes refId along the same two paths as realmSet$type.
     */
    @Override
    public void realmSet$refId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.refIdColumnIndex, row.a(), true);
            }
            else {
                row.d().a(columnInfo.refIdColumnIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.refIdColumnIndex);
            } else {
                proxyState.d().a(columnInfo.refIdColumnIndex, value);
            }
        }
    }

    /**
     * Reads the primary key column the same way the other string getters read theirs.
     */
    @Override
    public String realmGet$localPath() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.localPathColumnIndex);
    }

    /**
     * The localPath column is never written here. When f() is false the method throws
     * RealmException after c().c(), and when f() is true the value is ignored.
     */
    @Override
    public void realmSet$localPath(String value) {
        if (!proxyState.f()) {
            // Primary Key
            proxyState.c().c();
            throw new RealmException("Primary key field 'localPath' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.urlColumnIndex);
    }

    /**
     * Writes url along the same two paths as realmSet$type.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.urlColumnIndex, row.a(), true);
            }
            else {
                row.d().a(columnInfo.urlColumnIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.urlColumnIndex);
            } else {
                proxyState.d().a(columnInfo.urlColumnIndex, value);
            }
        }
    }

    /**
     * viewId is required in the schema, so there is no null check. The stored long is narrowed to
     * int, so 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$viewId() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.viewIdColumnIndex);
    }

    /**
     * Because the parameter is a primitive int, there is no null branch, and both paths pass the
     * value straight to b().
     */
    @Override
    public void realmSet$viewId(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.viewIdColumnIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.viewIdColumnIndex, value);
        }
    }

    /**
     * Declares the columns in the same order as the column info. localPath is the only one flagged
     * as primary key and indexed, and viewId is the only one flagged as required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttachmentDTO", 5, 0);
        // Arguments after the type: primary key, indexed, required
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("refId", RealmFieldType.STRING, false, false, false);
        builder.a("localPath", RealmFieldType.STRING, true, true, false);
        builder.a("url", RealmFieldType.STRING, false, false, false);
        builder.a("viewId", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a new index lookup from the given schema on every call.
     */
    public static AttachmentDTOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttachmentDTOColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "AttachmentDTO";
    }

    /**
     * Returns a stored AttachmentDTO. A proxy already attached to a realm with equal l() is
     * returned unchanged, then a cached result is reused. With update true, a row keyed by the
     * same localPath is overwritten; otherwise copy inserts a new row.
     */
    @SuppressWarnings("cast")
    public static AttachmentDTO copyOrUpdate(Realm realm, AttachmentDTO object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.b().c() != null) {
                final BaseRealm otherRealm = cachedRealmObject.b().c();
                // Rejects, with IllegalArgumentException, a proxy whose realm has a different c
                // from the target realm.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.j.get();
        // The cache lookup happens before any table search, so a repeated source object costs no
        // second lookup or write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttachmentDTO) cachedRealmObject;
        }

        AttachmentDTO realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(AttachmentDTO.class);
            long pkColumnIndex = ((AttachmentDTOColumnInfo) realm.o().a(AttachmentDTO.class)).localPathColumnIndex;
            long rowIndex;
            String value = ((AttachmentDTORealmProxyInterface) object).realmGet$localPath();
            // A null localPath is searched with the one-argument a(), and any other value with the
            // string variant; -1 means no row has that key.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // A missing key turns off the update path, so even update=true ends in copy for a new
            // localPath.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The found row is placed in the context before the proxy is constructed, and the
                // context's a() runs in finally whether or not construction succeeds.
                try {
                    realmObjectContext.a(realm, table.f(rowIndex), realm.o().a(AttachmentDTO.class), false, Collections.<String> emptyList());
                    realmObject = new AttachmentDTORealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        // For example, an existing localPath with update=true goes to update, and everything else
        // goes to copy.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row through realm.a(...) keyed by the source's localPath, caches it first, and
     * then copies type, refId, url and viewId. The key is not copied, since realmSet$localPath on
     * a proxy never writes.
     */
    public static AttachmentDTO copy(Realm realm, AttachmentDTO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttachmentDTO) cachedRealmObject;
        }
        AttachmentDTO realmObject = realm.a(AttachmentDTO.class, ((AttachmentDTORealmProxyInterface) newObject).realmGet$localPath(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        AttachmentDTORealmProxyInterface realmObjectSource = (AttachmentDTORealmProxyInterface) newObject;
        AttachmentDTORealmProxyInterface realmObjectCopy = (AttachmentDTORealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$refId(realmObjectSource.realmGet$refId());
        realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectCopy.realmSet$viewId(realmObjectSource.realmGet$viewId());
        return realmObject;
    }

    /**
     * Returns null beyond maxDepth or for a null input; for example, currentDepth 3 with maxDepth
     * 2 gives null. A first visit stores a new plain object with its depth.
     */
    public static AttachmentDTO createDetachedCopy(AttachmentDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AttachmentDTO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AttachmentDTO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // When the object is met again at the same or a greater depth (for example
                // recorded at 0 and met at 2), the earlier copy is returned as is.
                return (AttachmentDTO) cachedObject.b;
            } else {
                // When the object is met again at a smaller depth (for example recorded at 2 and
                // met at 0), the same object is kept, its recorded depth drops to 0, and it is
                // refilled.
                unmanagedObject = (AttachmentDTO) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        AttachmentDTORealmProxyInterface unmanagedCopy = (AttachmentDTORealmProxyInterface) unmanagedObject;
        AttachmentDTORealmProxyInterface realmSource = (AttachmentDTORealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$refId(realmSource.realmGet$refId());
        // The plain object gets localPath too, set through the model's own setter and not the
        // proxy's.
        unmanagedCopy.realmSet$localPath(realmSource.realmGet$localPath());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$viewId(realmSource.realmGet$viewId());
        return unmanagedObject;
    }

    /**
     * Overwrites the four non-key fields of the row found by localPath; the key stays as it is.
     */
    static AttachmentDTO update(Realm realm, AttachmentDTO realmObject, AttachmentDTO newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AttachmentDTORealmProxyInterface realmObjectTarget = (AttachmentDTORealmProxyInterface) realmObject;
        AttachmentDTORealmProxyInterface realmObjectSource = (AttachmentDTORealmProxyInterface) newObject;
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$refId(realmObjectSource.realmGet$refId());
        realmObjectTarget.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectTarget.realmSet$viewId(realmObjectSource.realmGet$viewId());
        return realmObject;
    }

    /**
     * Returns the state bound by a(), or null before binding; copyOrUpdate reads the realm of
     * incoming proxies through it.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" for an object that fails RealmObject.isValid. Otherwise it returns
     * text such as AttachmentDTO =
     * proxy[{type:null},{refId:r1},{localPath:p},{url:null},{viewId:0}], with viewId printed
     * directly because it cannot be null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AttachmentDTO = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refId:");
        stringBuilder.append(realmGet$refId() != null ? realmGet$refId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localPath:");
        stringBuilder.append(realmGet$localPath() != null ? realmGet$localPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewId:");
        stringBuilder.append(realmGet$viewId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they have the same class, equal realm l() values (both null
     * also counts as equal), equal table names and the same row index. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || AttachmentDTORealmProxy.class != o.getClass()) {
            return false;
        }
        AttachmentDTORealmProxy other = (AttachmentDTORealmProxy) o;

        String realmName = proxyState.c().l();
        String otherRealmName = other.proxyState.c().l();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }

        String tableName = proxyState.d().d().e();
        String otherTableName = other.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The row index decides last, so two proxies for the same row of the same table are equal
        // even when they are different Java objects.
        return proxyState.d().a() == other.proxyState.d().a();
    }

    /**
     * Combines the same three values that equals compares, starting from 17 with multiplier 31, so
     * equal proxies get equal hashes. For example, null names with row index 5 give 506452.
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
}
