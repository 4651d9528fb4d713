/*
 * Backs the Vehicle model with a row in a Realm table. Each realmGet$/realmSet$ accessor reads or
 * writes one column through the ProxyState in d, using the column indices that a_2 resolves from
 * the "Vehicle" schema. The static side builds that schema once into e and creates a_2 for a given
 * OsSchemaInfo. It also copies objects both ways: copyOrUpdate puts a Vehicle into a Realm by
 * updating the row with the same id or creating one, and createDetachedCopy builds a plain Vehicle
 * from a managed one. a() must fill c and d before any accessor runs, and equals and hashCode
 * compare realm l(), table name and row index rather than field values.
 */
package io.realm;

import com.belnono.app.models.Vehicle;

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

public class VehicleRealmProxy extends Vehicle
        implements RealmObjectProxy, VehicleRealmProxyInterface {

    /**
     * Resolves each Vehicle column position once, so the accessors can hand plain long indices to
     * the row instead of looking up names on every read or write.
     */
    static final class a_2 extends ColumnInfo {
        // Column indices of id, number, name, modal and capacity.
        long c;
        long d;
        long e;
        long f;
        long g;

        a_2(OsSchemaInfo schemaInfo) {
            // The 5 matches the five a(...) lookups below; adding a column means raising this
            // count and adding a field, a lookup here and a copy line in a(src, dst).
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Vehicle");
            this.c = a("id", objectSchemaInfo);
            this.d = a("number", objectSchemaInfo);
            this.e = a("name", objectSchemaInfo);
            this.f = a("modal", objectSchemaInfo);
            this.g = a("capacity", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.c = src1.c;
            dst1.d = src1.d;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
        }
    }

    /**
     * Column indices for this proxy, set by a(); every accessor takes its column number from here.
     */
    private a_2 c;
    /**
     * Null until a() runs, and a() returns early once it is set, so the first context seen is the
     * one kept.
     */
    private ProxyState<Vehicle> d;

    static {
        List<String> fieldNames = new ArrayList<>(5);
        fieldNames.add("id");
        fieldNames.add("number");
        fieldNames.add("name");
        fieldNames.add("modal");
        fieldNames.add("capacity");
        Collections.unmodifiableList(fieldNames);
    }

    VehicleRealmProxy() {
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
        // Each getter first calls d.c().c() and only then reads its column from the row d.d():
        // b(index) for the long columns, n(index) for the strings.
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
    public String realmGet$number() {
        d.c().c();
        return (java.lang.String) d.d().n(c.d);
    }

    @Override
    public void realmSet$number(String value) {
        ProxyState row = d;
        if (!row.f()) {
            d.c().c();
            // A null value has its own call, i(column), in place of a(column, value); in d() this
            // column's flags are all false, unlike id's and capacity's.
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
    public String realmGet$name() {
        d.c().c();
        return (java.lang.String) d.d().n(c.e);
    }

    @Override
    public void realmSet$name(String value) {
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
    public String realmGet$modal() {
        d.c().c();
        return (java.lang.String) d.d().n(c.f);
    }

    @Override
    public void realmSet$modal(String value) {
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
    public long realmGet$capacity() {
        d.c().c();
        return (long) d.d().b(c.g);
    }

    @Override
    public void realmSet$capacity(long value) {
        ProxyState row = d;
        if (!row.f()) {
            d.c().c();
            d.d().b(c.g, value);
            return;
        } else if (d.a()) {
            Row row1 = d.d();
            row1.d().b(c.g, row1.a(), value, true);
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
     * Declares the "Vehicle" object schema with five properties. The three flags are all true for
     * id, only the last is true for capacity, and none are true for the three string columns.
     */
    private static OsObjectSchemaInfo d() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Vehicle", 5, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("number", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("modal", RealmFieldType.STRING, false, false, false);
        builder.a("capacity", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Every call returns the same instance, built once during class initialisation.
     */
    public static OsObjectSchemaInfo f() {
        return e;
    }

    private static final OsObjectSchemaInfo e = d();

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Must match the name used in d() and in the a_2 constructor, since all three refer to the
     * same table.
     */
    public static String g() {
        return "Vehicle";
    }

    // copyOrUpdate and createDetachedCopy are the names the linking proxies call.
    public static Vehicle copyOrUpdate(Realm realm, Vehicle object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return b(realm, object, update, cache);
    }

    public static Vehicle createDetachedCopy(Vehicle realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return a(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * Returns a managed Vehicle for object. A proxy whose state already holds a Realm is checked
     * first. Then the cache is consulted, and then, if update is set, the row with the same id is
     * looked up.
     */
    public static Vehicle b(Realm realm, Vehicle object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                // Mixing objects from Realms whose c field differs is refused with
                // IllegalArgumentException before anything is copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same l() value, which equals() also compares, means the object already lives in
                // this Realm and is returned unchanged.
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // The cache maps each source object to its managed counterpart, so an object reached twice
        // during one copy maps to a single proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Vehicle) cachedRealmObject;
        }
        Vehicle realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Vehicle.class);
            long rowIndex = table.a(((a_2) realm.o().a(Vehicle.class)).c, object.realmGet$id());
            // Example: with update true and id 7, a result of -1 means no row holds 7, so
            // canUpdate turns false and the create path builds a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The found row is placed in objectContext before the proxy is constructed,
                    // and the finally block calls objectContext.a() even when construction throws.
                    objectContext.a(realm, table.f(rowIndex), realm.o().a(Vehicle.class), false, Collections.emptyList());
                    realmObject = new io.realm.VehicleRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    /**
     * Creates the row with the id passed to realm.a up front, so id is not copied below. The cache
     * entry is added before the remaining fields are copied.
     */
    public static Vehicle a(Realm realm, Vehicle object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Vehicle) cachedProxy;
        }
        Vehicle realm1 = realm.a(Vehicle.class, Long.valueOf(object.realmGet$id()), false, Collections.emptyList());
        cache.put(object, (RealmObjectProxy) realm1);
        ((VehicleRealmProxyInterface) realm1).realmSet$number(((VehicleRealmProxyInterface) object).realmGet$number());
        ((VehicleRealmProxyInterface) realm1).realmSet$name(((VehicleRealmProxyInterface) object).realmGet$name());
        ((VehicleRealmProxyInterface) realm1).realmSet$modal(((VehicleRealmProxyInterface) object).realmGet$modal());
        ((VehicleRealmProxyInterface) realm1).realmSet$capacity(((VehicleRealmProxyInterface) object).realmGet$capacity());
        return realm1;
    }

    /**
     * Builds a plain Vehicle holding the current values, stopping at maxDepth. The cache stores
     * the depth at which each source was first copied.
     */
    public static Vehicle a(Vehicle realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) return null;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Vehicle standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Vehicle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Example: cached at depth 3 and reached again at depth 1, 1 >= 3 fails, so the same
            // object is reused, its depth becomes 1 and its fields are copied again. Reached at
            // depth 4, it is returned as is.
            if (currentDepth >= cachedObject.a) {
                return (Vehicle) cachedObject.b;
            } else {
                standaloneObject = (Vehicle) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((VehicleRealmProxyInterface) standaloneObject).realmSet$id(((VehicleRealmProxyInterface) realmObject).realmGet$id());
        ((VehicleRealmProxyInterface) standaloneObject).realmSet$number(((VehicleRealmProxyInterface) realmObject).realmGet$number());
        ((VehicleRealmProxyInterface) standaloneObject).realmSet$name(((VehicleRealmProxyInterface) realmObject).realmGet$name());
        ((VehicleRealmProxyInterface) standaloneObject).realmSet$modal(((VehicleRealmProxyInterface) realmObject).realmGet$modal());
        ((VehicleRealmProxyInterface) standaloneObject).realmSet$capacity(((VehicleRealmProxyInterface) realmObject).realmGet$capacity());
        return standaloneObject;
    }

    /**
     * Overwrites every field except id with newObject's values. A null string on newObject is
     * passed to the setter too, not skipped.
     */
    static Vehicle a(Realm realm, Vehicle realmObject, Vehicle newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((VehicleRealmProxyInterface) realmObject).realmSet$number(((VehicleRealmProxyInterface) newObject).realmGet$number());
        ((VehicleRealmProxyInterface) realmObject).realmSet$name(((VehicleRealmProxyInterface) newObject).realmGet$name());
        ((VehicleRealmProxyInterface) realmObject).realmSet$modal(((VehicleRealmProxyInterface) newObject).realmGet$modal());
        ((VehicleRealmProxyInterface) realmObject).realmSet$capacity(((VehicleRealmProxyInterface) newObject).realmGet$capacity());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before any getter runs, so an invalid object prints without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Vehicle =
        // proxy[{id:1},{number:AB12},{name:null},{modal:X},{capacity:4}].
        StringBuilder stringBuilder = new StringBuilder("Vehicle = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("number");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("modal");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$modal() != null ? realmGet$modal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("capacity");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$capacity());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the same three values equals() compares, so equal proxies hash alike. For a
        // row index below 2^32 the high half is zero, and the xor leaves the index unchanged
        // before the cast.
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
        // Requires the exact proxy class, so a plain Vehicle or any subclass is never equal to a
        // proxy.
        if (!VehicleRealmProxy.class .equals(objClass)) return false;

        VehicleRealmProxy otherObj = (VehicleRealmProxy) o;
        String path = d.c().l();
        String otherPath = otherObj.d.c().l();
        // Both paths null counts as a match; one null and one not does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().d().e();
        String otherTableName = otherObj.d.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long index = d.d().a();
        long otherIndex = otherObj.d.d().a();
        return (index == otherIndex);
    }
}
