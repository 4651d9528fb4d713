/*
 * Backs the VehicleType model with a row in a Realm table. The getters and setters read and write
 * its four columns through the ProxyState in d, at the indices a_2 looks up from the "VehicleType"
 * schema. The static methods supply that schema, which d() builds once into e, and create the
 * column info. They also move objects in and out of a Realm: copyOrUpdate either overwrites the
 * row sharing the incoming id or creates a row, and createDetachedCopy copies a managed object
 * into a plain VehicleType. a() must set c and d before any accessor runs.
 */
package io.realm;

import com.belnono.app.models.VehicleType;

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

public class VehicleTypeRealmProxy extends VehicleType
        implements RealmObjectProxy, VehicleTypeRealmProxyInterface {

    /**
     * Holds the looked-up position of each VehicleType column, so accessors pass numbers rather
     * than names to the row.
     */
    static final class a_2 extends ColumnInfo {
        // Column indices of id, name, image and volume.
        long c;
        long d;
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the four lookups below; a new column needs a higher count, a field, a
            // lookup and a copy line.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VehicleType");
            this.c = a("id", objectSchemaInfo);
            this.d = a("name", objectSchemaInfo);
            this.e = a("image", objectSchemaInfo);
            this.f = a("volume", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.c = src1.c;
            dst1.d = src1.d;
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }

    /**
     * Column indices used by every accessor; set only in a().
     */
    private a_2 c;
    /**
     * Stays null until a() runs; later calls to a() leave it untouched.
     */
    private ProxyState<VehicleType> d;

    static {
        List<String> fieldNames = new ArrayList<>(4);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("image");
        fieldNames.add("volume");
        Collections.unmodifiableList(fieldNames);
    }

    VehicleTypeRealmProxy() {
        d.i();
    }

    @Override
    public void a() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.c = (a_2) context.c();
        d = new ProxyState<>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    @Override
    public long realmGet$id() {
        // Calls d.c().c() before the read; every getter in this class follows the same two steps,
        // reading a long with b(index) or a String with n(index).
        d.c().c();
        return (long) d.d().b(c.c);
    }

    @Override
    public void realmSet$id(long value) {
        ProxyState row = d;
        if (!row.f()) {
            d.c().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        d.c().c();
        return (java.lang.String) d.d().n(c.d);
    }

    @Override
    public void realmSet$name(String value) {
        ProxyState row = d;
        if (!row.f()) {
            d.c().c();
            if (value == null) {
                d.d().i(c.d);
                return;
            }
            d.d().a(c.d, value);
            return;
        } else if (d.a()) {
            Row row1 = d.d();
            if (value == null) {
                row1.d().a(c.d, row1.a(), true);
            } else {
                row1.d().a(c.d, row1.a(), value, true);
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public String realmGet$image() {
        d.c().c();
        return (java.lang.String) d.d().n(c.e);
    }

    @Override
    public void realmSet$image(String value) {
        ProxyState row = d;
        if (!row.f()) {
            d.c().c();
            if (value == null) {
                d.d().i(c.e);
                return;
            }
            d.d().a(c.e, value);
            return;
        } else if (d.a()) {
            Row row1 = d.d();
            if (value == null) {
                row1.d().a(c.e, row1.a(), true);
            } else {
                row1.d().a(c.e, row1.a(), value, true);
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public String realmGet$volume() {
        d.c().c();
        return (java.lang.String) d.d().n(c.f);
    }

    @Override
    public void realmSet$volume(String value) {
        ProxyState row = d;
        if (!row.f()) {
            d.c().c();
            if (value == null) {
                d.d().i(c.f);
                return;
            }
            d.d().a(c.f, value);
            return;
        } else if (d.a()) {
            Row row1 = d.d();
            if (value == null) {
                row1.d().a(c.f, row1.a(), true);
            } else {
                row1.d().a(c.f, row1.a(), value, true);
            }
            return;
        } else {
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> b() {
        return d;
    }

    /**
     * Declares the "VehicleType" schema with four properties. All three flags are true for id, and
     * none are true for name, image and volume.
     */
    private static OsObjectSchemaInfo d() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VehicleType", 4, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("image", RealmFieldType.STRING, false, false, false);
        builder.a("volume", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the one schema instance built during class initialisation.
     */
    public static OsObjectSchemaInfo f() {
        return e;
    }

    private static final OsObjectSchemaInfo e = d();

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Must match the name in d() and in the a_2 constructor, since they refer to the same table.
     */
    public static String g() {
        return "VehicleType";
    }

    // copyOrUpdate and createDetachedCopy are the names the linking proxies call.
    public static VehicleType copyOrUpdate(Realm realm, VehicleType object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return b(realm, object, update, cache);
    }

    public static VehicleType createDetachedCopy(VehicleType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return a(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * Resolves object to a managed VehicleType through the checks below, stopping at the first
     * that applies: an existing proxy, the cache, a row with the same id when update is set, and
     * otherwise a new row.
     */
    public static VehicleType b(Realm realm, VehicleType object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                // Refuses objects whose Realm has a different c field with
                // IllegalArgumentException, before anything is written.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // An object whose Realm has the same l() value as this one is already managed here
                // and is returned without copying.
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // One cache entry per source object keeps an object met twice during one copy tied to a
        // single proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleType) cachedRealmObject;
        }
        VehicleType realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(VehicleType.class);
            long rowIndex = table.a(((a_2) realm.o().a(VehicleType.class)).c, object.realmGet$id());
            // Example: update true and id 3 with no matching row gives -1, so the create path
            // runs; a found row is instead bound to a new proxy and overwritten field by field.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The row goes into objectContext before the proxy is built, and
                    // objectContext.a() runs in the finally block even on failure.
                    objectContext.a(realm, table.f(rowIndex), realm.o().a(VehicleType.class), false, Collections.emptyList());
                    realmObject = new io.realm.VehicleTypeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    public static VehicleType a(Realm realm, VehicleType object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (VehicleType) cachedProxy;
        }
        // The id is supplied when the row is created, which is why only name, image and volume are
        // copied afterwards; the cache entry comes first.
        VehicleType realm1 = realm.a(VehicleType.class, Long.valueOf(object.realmGet$id()), false, Collections.emptyList());
        cache.put(object, (RealmObjectProxy) realm1);
        ((VehicleTypeRealmProxyInterface) realm1).realmSet$name(((VehicleTypeRealmProxyInterface) object).realmGet$name());
        ((VehicleTypeRealmProxyInterface) realm1).realmSet$image(((VehicleTypeRealmProxyInterface) object).realmGet$image());
        ((VehicleTypeRealmProxyInterface) realm1).realmSet$volume(((VehicleTypeRealmProxyInterface) object).realmGet$volume());
        return realm1;
    }

    /**
     * Copies a managed object into a plain VehicleType, returning null past maxDepth or for null
     * input.
     */
    public static VehicleType a(VehicleType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) return null;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleType standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new VehicleType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Example: an entry cached at depth 2 and met again at depth 0 is reused, its depth is
            // lowered to 0 and its fields are copied again; met at depth 2 or deeper, the cached
            // copy is returned unchanged.
            if (currentDepth >= cachedObject.a) {
                return (VehicleType) cachedObject.b;
            } else {
                standaloneObject = (VehicleType) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((VehicleTypeRealmProxyInterface) standaloneObject).realmSet$id(((VehicleTypeRealmProxyInterface) realmObject).realmGet$id());
        ((VehicleTypeRealmProxyInterface) standaloneObject).realmSet$name(((VehicleTypeRealmProxyInterface) realmObject).realmGet$name());
        ((VehicleTypeRealmProxyInterface) standaloneObject).realmSet$image(((VehicleTypeRealmProxyInterface) realmObject).realmGet$image());
        ((VehicleTypeRealmProxyInterface) standaloneObject).realmSet$volume(((VehicleTypeRealmProxyInterface) realmObject).realmGet$volume());
        return standaloneObject;
    }

    /**
     * Copies name, image and volume from newObject onto the managed object, passing nulls on as
     * well; id stays as stored.
     */
    static VehicleType a(Realm realm, VehicleType realmObject, VehicleType newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((VehicleTypeRealmProxyInterface) realmObject).realmSet$name(((VehicleTypeRealmProxyInterface) newObject).realmGet$name());
        ((VehicleTypeRealmProxyInterface) realmObject).realmSet$image(((VehicleTypeRealmProxyInterface) newObject).realmGet$image());
        ((VehicleTypeRealmProxyInterface) realmObject).realmSet$volume(((VehicleTypeRealmProxyInterface) newObject).realmGet$volume());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns early, so no getter touches its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: VehicleType = proxy[{id:2},{name:Van},{image:null},{volume:12}].
        StringBuilder stringBuilder = new StringBuilder("VehicleType = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("image");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("volume");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$volume() != null ? realmGet$volume() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm l(), table name and row index, the same three values equals() checks.
        // (int) (rowIndex ^ (rowIndex >>> 32)) folds the high half of the long into the low half.
        String realmName = d.c().l();
        String tableName = d.d().d().e();
        long rowIndex = d.d().a();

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
        Class<?> objClass = o.getClass();
        // Only the exact proxy class qualifies, so a plain VehicleType is never equal to a proxy.
        if (!VehicleTypeRealmProxy.class .equals(objClass)) return false;

        VehicleTypeRealmProxy otherObj = (VehicleTypeRealmProxy) o;
        String path = d.c().l();
        String otherPath = otherObj.d.c().l();
        // Two null paths match; a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().d().e();
        String otherTableName = otherObj.d.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long index = d.d().a();
        long otherIndex = otherObj.d.d().a();
        return (index == otherIndex);
    }
}
