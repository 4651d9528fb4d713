/*
 * Backs the Truck model with a stored row, reading and writing each of six fields through column
 * indexes that TruckColumnInfo resolves by name from the "Truck" schema. Five fields are values: a
 * long id, three optional strings, and an int capacity kept in an integer column. vehicleType is a
 * link that the getter turns back into a VehicleType object and the setter stores by the target's
 * row value. All accessors depend on a() having set columnInfo and proxyState. The static helpers
 * build the expected schema and make detached or managed copies, passing the linked VehicleType to
 * VehicleTypeRealmProxy with the same cache so an object shared by several trucks is copied once.
 */
package io.realm;

import com.belnono.app.models.VehicleType;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TruckRealmProxy extends com.belnono.app.models.Truck
    implements RealmObjectProxy, TruckRealmProxyInterface {

    /**
     * Six column indexes, one per stored Truck field, including the link column for vehicleType.
     * The 6 passed to super must match the count registered below.
     */
    static final class TruckColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long numberColumnIndex;
        long nameColumnIndex;
        long modalColumnIndex;
        long capacityColumnIndex;
        long vehicleTypeColumnIndex;

        TruckColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Truck");
            this.idColumnIndex = addColumnDetails("id", objectSchemaInfo);
            this.numberColumnIndex = addColumnDetails("number", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", objectSchemaInfo);
            this.modalColumnIndex = addColumnDetails("modal", objectSchemaInfo);
            this.capacityColumnIndex = addColumnDetails("capacity", objectSchemaInfo);
            this.vehicleTypeColumnIndex = addColumnDetails("vehicleType", objectSchemaInfo);
        }

        /**
         * Copies all six indexes from src to dst. Both must be TruckColumnInfo or the casts throw
         * ClassCastException, and any new field needs a line here.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final TruckColumnInfo srcInfo = (TruckColumnInfo) src;
            final TruckColumnInfo dstInfo = (TruckColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.numberColumnIndex = srcInfo.numberColumnIndex;
            dstInfo.nameColumnIndex = srcInfo.nameColumnIndex;
            dstInfo.modalColumnIndex = srcInfo.modalColumnIndex;
            dstInfo.capacityColumnIndex = srcInfo.capacityColumnIndex;
            dstInfo.vehicleTypeColumnIndex = srcInfo.vehicleTypeColumnIndex;
        }
    }

    /**
     * Created during class initialization and returned to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned in a() together with proxyState; before that, every accessor throws
     * NullPointerException.
     */
    private TruckColumnInfo columnInfo;
    private ProxyState<com.belnono.app.models.Truck> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>(6);
        fieldNames.add("id");
        fieldNames.add("number");
        fieldNames.add("name");
        fieldNames.add("modal");
        fieldNames.add("capacity");
        fieldNames.add("vehicleType");
        Collections.unmodifiableList(fieldNames);
    }

    TruckRealmProxy() {
        proxyState.i();
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public void a() {
        // Keeps an existing binding, so only the first call reads the thread's context.
        if (proxyState != null) {
            return;
        }
        // The context belongs to the current thread, and its column info must be a TruckColumnInfo
        // or the cast throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (TruckColumnInfo) context.c();
        proxyState = new ProxyState<com.belnono.app.models.Truck>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Runs proxyState.c().c() before the read, like every getter here, then returns the long at
     * idColumnIndex.
     */
    @Override
    public long realmGet$id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.idColumnIndex);
    }

    /**
     * When proxyState.f() holds, the write happens only if proxyState.a() also holds, and it goes
     * through the table from row.d(), addressed by row.a(), with a trailing true. Otherwise
     * proxyState.c().c() runs and the long is written on the row directly.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.idColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.idColumnIndex, value);
    }

    /**
     * May return null, since number is optional in the expected schema.
     */
    @Override
    public String realmGet$number() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.numberColumnIndex);
    }

    /**
     * Null and non-null values take separate calls on both paths. Null uses a() without a value or
     * i() on the row; a string uses a() with the value.
     */
    @Override
    public void realmSet$number(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.numberColumnIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.numberColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.numberColumnIndex);
            return;
        }
        proxyState.d().a(columnInfo.numberColumnIndex, value);
    }

    /**
     * Same read as realmGet$number, applied to the name column.
     */
    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameColumnIndex);
    }

    /**
     * Same null handling as realmSet$number, applied to the name column.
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
                return;
            }
            row.d().a(columnInfo.nameColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.d().a(columnInfo.nameColumnIndex, value);
    }

    /**
     * Same read as realmGet$number, applied to the modal column, so the result may be null.
     */
    @Override
    public String realmGet$modal() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.modalColumnIndex);
    }

    /**
     * Same two paths and null handling as realmSet$number, applied to the modal column.
     */
    @Override
    public void realmSet$modal(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.modalColumnIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.modalColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.modalColumnIndex);
            return;
        }
        proxyState.d().a(columnInfo.modalColumnIndex, value);
    }

    /**
     * The column is read as a long and narrowed to int, so a stored value outside the int range
     * wraps; for example, 4294967297 comes back as 1.
     */
    @Override
    public int realmGet$capacity() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.capacityColumnIndex);
    }

    /**
     * The int widens to long for the same calls realmSet$id uses, so every int value is stored
     * exactly and reads back unchanged.
     */
    @Override
    public void realmSet$capacity(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.capacityColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.capacityColumnIndex, value);
    }

    /**
     * Returns null when h() on the link column is true. Otherwise the value from l() on that
     * column is passed, with the VehicleType class, to proxyState.c().a, which builds the returned
     * object.
     */
    @Override
    public VehicleType realmGet$vehicleType() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.vehicleTypeColumnIndex)) {
            return null;
        }
        return proxyState.c().a(VehicleType.class, proxyState.d().l(columnInfo.vehicleTypeColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * This setter has extra steps on the proxyState.f() path, before anything is written to the
     * row.
     */
    @Override
    public void realmSet$vehicleType(VehicleType value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Writes are also skipped when the list from proxyState.b() names "vehicleType".
            if (proxyState.b().contains("vehicleType")) {
                return;
            }
            // An unmanaged value is first passed to b() on the proxy's realm, and the returned
            // object is stored in its place. This is why value is reassigned here.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.vehicleTypeColumnIndex);
                return;
            }
            // proxyState.a(value) runs before the link is written. The stored link is the row
            // value taken from the target's own proxy state.
            proxyState.a(value);
            row.d().a(columnInfo.vehicleTypeColumnIndex, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
            return;
        }
        // The direct path does not convert the value. A non-null value is cast to RealmObjectProxy
        // and its row value is written; null goes to g() on the row.
        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.vehicleTypeColumnIndex);
            return;
        }
        proxyState.a(value);
        proxyState.d().a(columnInfo.vehicleTypeColumnIndex, ((RealmObjectProxy) value).b().d().a());
    }

    /**
     * Must match the name passed to the schema builder and the lookup in TruckColumnInfo.
     */
    public static String getTableName() {
        return "Truck";
    }

    public static TruckColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TruckColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns null past maxDepth or for a null source. The cache keeps each source's copy with the
     * shallowest depth seen. A repeat at the same or greater depth returns the cached copy as is,
     * while a repeat at a smaller depth refills it and lowers minDepth so its link can be followed
     * further. Example: with maxDepth 0, the truck is copied at depth 0, the nested call for its
     * VehicleType runs at depth 1 and returns null, and vehicleType stays null.
     */
    public static com.belnono.app.models.Truck createDetachedCopy(com.belnono.app.models.Truck realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belnono.app.models.Truck unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belnono.app.models.Truck();
            // The copy is cached before its fields are filled, so a source met again through
            // nested links resolves to this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belnono.app.models.Truck) cachedObject.object;
            }
            unmanagedObject = (com.belnono.app.models.Truck) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Value fields are copied straight across; only the vehicleType link below recurses, one
        // level deeper.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$number(realmObject.realmGet$number());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$modal(realmObject.realmGet$modal());
        unmanagedObject.realmSet$capacity(realmObject.realmGet$capacity());

        // Deep copy of vehicleType
        unmanagedObject.realmSet$vehicleType(VehicleTypeRealmProxy.createDetachedCopy(realmObject.realmGet$vehicleType(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * A proxy whose realm from proxyState.c() is set is rejected with IllegalArgumentException
     * when its c field differs from the target's. It is returned unchanged when its l() equals the
     * target's, so its vehicleType link is not visited. All other objects come from the cache or
     * from copy.
     */
    public static com.belnono.app.models.Truck copyOrUpdate(Realm realm, com.belnono.app.models.Truck object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().c() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belnono.app.models.Truck) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the managed Truck with realm.a and caches it under the source before copying fields,
     * so a repeat lookup of the same source during this copy returns this object.
     */
    public static com.belnono.app.models.Truck copy(Realm realm, com.belnono.app.models.Truck newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belnono.app.models.Truck) cachedRealmObject;
        } else {
            com.belnono.app.models.Truck realmObject = realm.a(com.belnono.app.models.Truck.class,false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$id(newObject.realmGet$id());
            realmObject.realmSet$number(newObject.realmGet$number());
            realmObject.realmSet$name(newObject.realmGet$name());
            realmObject.realmSet$modal(newObject.realmGet$modal());
            realmObject.realmSet$capacity(newObject.realmGet$capacity());

            // A null link is written as null. A VehicleType already in the cache reuses its
            // managed counterpart, and any other one goes through
            // VehicleTypeRealmProxy.copyOrUpdate with the same realm, update flag and cache.
            VehicleType vehicleTypeObj = newObject.realmGet$vehicleType();
            if (vehicleTypeObj == null) {
                realmObject.realmSet$vehicleType(null);
            } else {
                VehicleType cachevehicleType = (VehicleType) cache.get(vehicleTypeObj);
                if (cachevehicleType != null) {
                    realmObject.realmSet$vehicleType(cachevehicleType);
                } else {
                    realmObject.realmSet$vehicleType(VehicleTypeRealmProxy.copyOrUpdate(realm, vehicleTypeObj, update, cache));
                }
            }

            return realmObject;
        }
    }

    /**
     * Registers the six fields in the same order as TruckColumnInfo, with the builder given 6 and
     * 0. Value fields take three flags, with the last one true only for id and capacity, the
     * primitive fields. vehicleType is declared as an OBJECT field naming "VehicleType" as its
     * target.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Truck",
                6,
                0);
        builder.a("id",
                RealmFieldType.INTEGER,
                false, false, true);
        builder.a("number",
                RealmFieldType.STRING,
                false, false, false);
        builder.a("name",
                RealmFieldType.STRING,
                false, false, false);
        builder.a("modal",
                RealmFieldType.STRING,
                false, false, false);
        builder.a("capacity",
                RealmFieldType.INTEGER,
                false, false, true);
        builder.a("vehicleType",
                RealmFieldType.OBJECT,
                "VehicleType");
        return builder.a();
    }

    // Returns the proxy state.
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise each field is printed as
     * {name:value}, with nulls as null, and the link only as the word VehicleType or null, so the
     * linked object's fields never appear. Example: id 3, name "T1", capacity 20 and a linked type
     * give Truck =
     * proxy[{id:3},{number:null},{name:T1},{modal:null},{capacity:20},{vehicleType:VehicleType}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Truck = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modal:");
        stringBuilder.append(realmGet$modal() != null ? realmGet$modal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capacity:");
        stringBuilder.append(realmGet$capacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleType:");
        stringBuilder.append(realmGet$vehicleType() != null ? "VehicleType" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm name, the table name from proxyState.d().d().e() and the row value from
     * proxyState.d().a(), the same three values equals compares, so equal proxies hash alike.
     * Field contents, including vehicleType, play no part.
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
     * Only another TruckRealmProxy can be equal. Two proxies are equal when their realm names and
     * table names match, with null equal only to null, and their row values are the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TruckRealmProxy.class != o.getClass()) return false;

        TruckRealmProxy aTruck = (TruckRealmProxy)o;

        String realmName = proxyState.c().l();
        String otherRealmName = aTruck.proxyState.c().l();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aTruck.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().a() != aTruck.proxyState.d().a()) return false;

        return true;
    }

}
