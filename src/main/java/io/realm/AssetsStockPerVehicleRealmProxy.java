/*
 * Maps the AssetsStockPerVehicle model onto a stored table with the five columns id, name,
 * quantity, last_quantity_on_loadout and today_out_quantity, where id is the primary key. The
 * nested column info class looks up each column's index in the schema. a() binds that column info
 * and a ProxyState taken from the context in BaseRealm.j, and every realmGet$/realmSet$ override
 * then reads or writes the bound row through those indexes. copyOrUpdate either finds an existing
 * row by id and overwrites it through update, or inserts a new row through copy; a cache hands
 * back the same proxy when a source object comes up again. createDetachedCopy goes the other way
 * and fills a plain model object, up to a depth limit.
 */
package io.realm;

import com.belnono.app.models.AssetsStockPerVehicle;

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
 * Proxy subclass of the model. Because it overrides the realmGet$/realmSet$ accessors, field
 * access goes to a stored row once a() has bound proxyState and columnInfo.
 */
public class AssetsStockPerVehicleRealmProxy extends AssetsStockPerVehicle
        implements RealmObjectProxy, AssetsStockPerVehicleRealmProxyInterface {

    /**
     * Holds one column index per field, each looked up by its stored name rather than its Java
     * name; for example, lastQuantityOnLoadoutColumnIndex is found under
     * "last_quantity_on_loadout".
     */
    static final class AssetsStockPerVehicleColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long nameColumnIndex;
        long quantityColumnIndex;
        long lastQuantityOnLoadoutColumnIndex;
        long todayOutQuantityColumnIndex;

        /**
         * The 5 passed to super matches the five indexes assigned below and the field count passed
         * to the schema builder.
         */
        AssetsStockPerVehicleColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AssetsStockPerVehicle");
            this.idColumnIndex = a("id", objectSchemaInfo);
            this.nameColumnIndex = a("name", objectSchemaInfo);
            this.quantityColumnIndex = a("quantity", objectSchemaInfo);
            this.lastQuantityOnLoadoutColumnIndex = a("last_quantity_on_loadout", objectSchemaInfo);
            this.todayOutQuantityColumnIndex = a("today_out_quantity", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both arguments are cast to this class, so column
         * info of another model type throws ClassCastException, and a new field needs a new line
         * here.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AssetsStockPerVehicleColumnInfo srcInfo = (AssetsStockPerVehicleColumnInfo) src;
            final AssetsStockPerVehicleColumnInfo dstInfo = (AssetsStockPerVehicleColumnInfo) dst;

            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.nameColumnIndex = srcInfo.nameColumnIndex;
            dstInfo.quantityColumnIndex = srcInfo.quantityColumnIndex;
            dstInfo.lastQuantityOnLoadoutColumnIndex = srcInfo.lastQuantityOnLoadoutColumnIndex;
            dstInfo.todayOutQuantityColumnIndex = srcInfo.todayOutQuantityColumnIndex;
        }
    }

    /**
     * Both fields stay null until a() runs, and the getters and setters dereference them, so
     * calling an accessor before binding throws NullPointerException.
     */
    private AssetsStockPerVehicleColumnInfo columnInfo;
    private ProxyState<AssetsStockPerVehicle> proxyState;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("quantity");
        fieldNames.add("last_quantity_on_loadout");
        fieldNames.add("today_out_quantity");
        Collections.unmodifiableList(fieldNames);
    }

    AssetsStockPerVehicleRealmProxy() {
        proxyState.i();
    }

    /**
     * Binding happens once, because a later call returns at the null check and the first binding
     * is kept. The column info and four further state values come from the context returned by
     * BaseRealm.j.get(), which copyOrUpdate fills just before it creates a proxy.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (AssetsStockPerVehicleColumnInfo) context.c();
        this.proxyState = new ProxyState<AssetsStockPerVehicle>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns null when e() on the row is true for the id column; otherwise it returns the stored
     * long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.c().c();
        if (proxyState.d().e(columnInfo.idColumnIndex)) {
            return null;
        }
        // The int cast keeps only the low 32 bits, so a stored 4294967297 would come back as 1.
        return (int) proxyState.d().b(columnInfo.idColumnIndex);
    }

    /**
     * The id column is never written here. When f() is false the method calls c().c() and throws
     * RealmException, and when f() is true the value is simply ignored.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (!proxyState.f()) {
            // Primary Key
            proxyState.c().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameColumnIndex);
    }

    /**
     * f() picks one of two write paths. On the true path the method returns without writing when
     * a() on the state is false; otherwise it writes through the row's d() at index row.a() with a
     * trailing true. On the false path it calls c().c() first and then writes on the row itself.
     * Each path writes null with its own call: a(...) without a value, or i().
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.nameColumnIndex, row.a(), true);
            }
            else {
                row.d().a(columnInfo.nameColumnIndex, row.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.nameColumnIndex);
            } else {
                proxyState.d().a(columnInfo.nameColumnIndex, value);
            }
        }
    }

    /**
     * Uses the same null check and int narrowing as realmGet$id. The schema marks quantity as not
     * required, so null is an ordinary result.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$quantity() {
        proxyState.c().c();
        if (proxyState.d().e(columnInfo.quantityColumnIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.quantityColumnIndex);
    }

    /**
     * Follows the same two paths as realmSet$name, but a non-null value is unboxed with intValue()
     * and written with b(), while null takes the same a(...) or i() calls.
     */
    @Override
    public void realmSet$quantity(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.quantityColumnIndex, row.a(), true);
            }
            else {
                row.d().b(columnInfo.quantityColumnIndex, row.a(), value.intValue(), true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.quantityColumnIndex);
            } else {
                proxyState.d().b(columnInfo.quantityColumnIndex, value.intValue());
            }
        }
    }

    /**
     * Reads last_quantity_on_loadout the same way realmGet$quantity reads its column, so null and
     * int narrowing apply here too.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$last_quantity_on_loadout() {
        proxyState.c().c();
        if (proxyState.d().e(columnInfo.lastQuantityOnLoadoutColumnIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.lastQuantityOnLoadoutColumnIndex);
    }

    /**
     * Writes last_quantity_on_loadout along the same f() and a() paths as realmSet$quantity.
     */
    @Override
    public void realmSet$last_quantity_on_loadout(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.lastQuantityOnLoadoutColumnIndex, row.a(), true);
            }
            else {
                row.d().b(columnInfo.lastQuantityOnLoadoutColumnIndex, row.a(), value.intValue(), true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.lastQuantityOnLoadoutColumnIndex);
            } else {
                proxyState.d().b(columnInfo.lastQuantityOnLoadoutColumnIndex, value.intValue());
            }
        }
    }

    /**
     * Reads today_out_quantity with the same null check and int narrowing as the other integer
     * getters.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$today_out_quantity() {
        proxyState.c().c();
        if (proxyState.d().e(columnInfo.todayOutQuantityColumnIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.todayOutQuantityColumnIndex);
    }

    /**
     * Writes today_out_quantity along the same two paths as realmSet$quantity, including the
     * silent return when a() is false.
     */
    @Override
    public void realmSet$today_out_quantity(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.todayOutQuantityColumnIndex, row.a(), true);
            }
            else {
                row.d().b(columnInfo.todayOutQuantityColumnIndex, row.a(), value.intValue(), true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.todayOutQuantityColumnIndex);
            } else {
                proxyState.d().b(columnInfo.todayOutQuantityColumnIndex, value.intValue());
            }
        }
    }

    /**
     * Declares the five columns in the same order as the column info. Only id is flagged as
     * primary key and indexed, and no column is required, which is why each integer getter can
     * return null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssetsStockPerVehicle", 5, 0);
        // Arguments after the type: primary key, indexed, required
        builder.a("id", RealmFieldType.INTEGER, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("quantity", RealmFieldType.INTEGER, false, false, false);
        builder.a("last_quantity_on_loadout", RealmFieldType.INTEGER, false, false, false);
        builder.a("today_out_quantity", RealmFieldType.INTEGER, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a fresh index lookup from the given schema on each call.
     */
    public static AssetsStockPerVehicleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssetsStockPerVehicleColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "AssetsStockPerVehicle";
    }

    /**
     * Returns a stored object for object by trying, in order: an already attached proxy; a cached
     * result; with update true, an existing row that has the same id, overwritten through update;
     * otherwise a new row inserted through copy.
     */
    @SuppressWarnings("cast")
    public static AssetsStockPerVehicle copyOrUpdate(Realm realm, AssetsStockPerVehicle object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.b().c() != null) {
                final BaseRealm otherRealm = cachedRealmObject.b().c();
                // Throws IllegalArgumentException when the c fields of the two realms differ,
                // before any lookup or write.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When l() of both realms is equal, the object is returned as is and nothing is
                // written.
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.j.get();
        // The cache is checked before any table lookup, so a source object that comes up again in
        // one run gets the proxy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetsStockPerVehicle) cachedRealmObject;
        }

        AssetsStockPerVehicle realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(AssetsStockPerVehicle.class);
            long pkColumnIndex = ((AssetsStockPerVehicleColumnInfo) realm.o().a(AssetsStockPerVehicle.class)).idColumnIndex;
            long rowIndex;
            Number value = ((AssetsStockPerVehicleRealmProxyInterface) object).realmGet$id();
            // A null id is looked up with the one-argument a(), and a non-null id by its long
            // value. A result of -1 from either call means no row has that key.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value.longValue());
            }
            // With no matching row, canUpdate becomes false and the call falls through to copy, so
            // update=true still inserts rows for new ids.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled with the found row before the proxy is constructed, and
                // the finally block calls a() on the context even if construction throws.
                try {
                    realmObjectContext.a(realm, table.f(rowIndex), realm.o().a(AssetsStockPerVehicle.class), false, Collections.<String> emptyList());
                    realmObject = new AssetsStockPerVehicleRealmProxy();
                    // The proxy is cached before update writes any field, so later references to
                    // the same source reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        // For example, update=true with id 7 present goes to update. update=true with id 7 absent,
        // or update=false, goes to copy, which still receives the caller's update flag.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row through realm.a(...) keyed by the source's id and caches it before copying.
     * It then sets only the four other fields, since realmSet$id on a proxy never writes.
     */
    public static AssetsStockPerVehicle copy(Realm realm, AssetsStockPerVehicle newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssetsStockPerVehicle) cachedRealmObject;
        }
        AssetsStockPerVehicle realmObject = realm.a(AssetsStockPerVehicle.class, ((AssetsStockPerVehicleRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        AssetsStockPerVehicleRealmProxyInterface realmObjectSource = (AssetsStockPerVehicleRealmProxyInterface) newObject;
        AssetsStockPerVehicleRealmProxyInterface realmObjectCopy = (AssetsStockPerVehicleRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$quantity(realmObjectSource.realmGet$quantity());
        realmObjectCopy.realmSet$last_quantity_on_loadout(realmObjectSource.realmGet$last_quantity_on_loadout());
        realmObjectCopy.realmSet$today_out_quantity(realmObjectSource.realmGet$today_out_quantity());
        return realmObject;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth, for example depth 2 with maxDepth 1, or
     * when realmObject is null. A first visit stores a new plain object together with its depth.
     */
    public static AssetsStockPerVehicle createDetachedCopy(AssetsStockPerVehicle realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssetsStockPerVehicle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AssetsStockPerVehicle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // When the object is met at the same or a greater depth than recorded (for example
                // recorded at 1 and met at 3), the cached object is returned without being
                // refilled.
                return (AssetsStockPerVehicle) cachedObject.b;
            } else {
                unmanagedObject = (AssetsStockPerVehicle) cachedObject.b;
                // When the object is met at a smaller depth (for example recorded at 3 and met at
                // 1), the same object is kept, its recorded depth becomes 1, and the fields below
                // are copied again.
                cachedObject.a = currentDepth;
            }
        }
        AssetsStockPerVehicleRealmProxyInterface unmanagedCopy = (AssetsStockPerVehicleRealmProxyInterface) unmanagedObject;
        AssetsStockPerVehicleRealmProxyInterface realmSource = (AssetsStockPerVehicleRealmProxyInterface) realmObject;
        // All five fields, id included, are set on the plain object through its own setters.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$last_quantity_on_loadout(realmSource.realmGet$last_quantity_on_loadout());
        unmanagedCopy.realmSet$today_out_quantity(realmSource.realmGet$today_out_quantity());
        return unmanagedObject;
    }

    /**
     * Overwrites the four non-key fields of the row that copyOrUpdate found by id; the id itself
     * stays as it is.
     */
    static AssetsStockPerVehicle update(Realm realm, AssetsStockPerVehicle realmObject, AssetsStockPerVehicle newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AssetsStockPerVehicleRealmProxyInterface realmObjectTarget = (AssetsStockPerVehicleRealmProxyInterface) realmObject;
        AssetsStockPerVehicleRealmProxyInterface realmObjectSource = (AssetsStockPerVehicleRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$quantity(realmObjectSource.realmGet$quantity());
        realmObjectTarget.realmSet$last_quantity_on_loadout(realmObjectSource.realmGet$last_quantity_on_loadout());
        realmObjectTarget.realmSet$today_out_quantity(realmObjectSource.realmGet$today_out_quantity());
        return realmObject;
    }

    /**
     * Returns the state bound by a(), or null before binding. copyOrUpdate calls this on incoming
     * proxies to find their realm.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it returns text such
     * as AssetsStockPerVehicle =
     * proxy[{id:3},{name:null},{quantity:10},{last_quantity_on_loadout:null},{today_out_quantity:2}].
     * Each non-null value is read twice, once for the test and once for the output.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssetsStockPerVehicle = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_quantity_on_loadout:");
        stringBuilder.append(realmGet$last_quantity_on_loadout() != null ? realmGet$last_quantity_on_loadout() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{today_out_quantity:");
        stringBuilder.append(realmGet$today_out_quantity() != null ? realmGet$today_out_quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's l(), the table's e() and the row index, using seed 17 and multiplier
     * 31, so the hash depends on the stored row and not on field values. For example, both names
     * null with row index 5 give 31*(31*(31*17))+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the high and low halves folds the long index into an int; for indexes below 2^32
        // the result is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
