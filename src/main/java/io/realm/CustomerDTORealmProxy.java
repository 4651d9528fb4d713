/*
 * Maps the CustomerDTO model onto a fourteen-column table, so that each realmGet$/realmSet$
 * override reads or writes a stored row through proxyState at a column index instead of touching
 * Java fields. The nested column-info class resolves those indexes by field name. a() fills
 * proxyState and columnInfo from the context in BaseRealm.j, and it is the only code shown that
 * assigns either one. The static helpers build the expected schema and move data: copyOrUpdate
 * updates the row found by id or copies into a new row, createDetachedCopy builds a plain
 * CustomerDTO, and equals/hashCode use two strings plus a row position taken from proxyState.
 */
package io.realm;

import com.belnono.app.models.dto.CustomerDTO;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Subclasses CustomerDTO so that code holding a CustomerDTO reference goes through these overrides
 * when the object is backed by a stored row.
 */
public class CustomerDTORealmProxy extends CustomerDTO
        implements RealmObjectProxy, CustomerDTORealmProxyInterface {

    /**
     * Holds one column index per persisted field, keyed by the same fourteen names that
     * createExpectedObjectSchemaInfo declares.
     */
    static final class CustomerDTOColumnInfo extends ColumnInfo {
        /**
         * Every accessor passes one of these indexes to proxyState; a field whose index is missing
         * or stale would read or write the wrong column.
         */
        long idIndex;
        long custoter_idIndex;
        long nameIndex;
        long phoneNumberIndex;
        long emailIndex;
        long addressIndex;
        long contactPersonIndex;
        long lastPurchaseAmountIndex;
        long latitudeIndex;
        long longitudeIndex;
        long petIndex;
        long gallonIndex;
        long customerTypeIndex;
        long customerCategoryIndex;

        /**
         * The 14 passed to super matches the fourteen addColumnDetails calls below, and each name
         * must match the string used in the schema builder exactly, including custoter_id as
         * written.
         */
        CustomerDTOColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CustomerDTO");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.custoter_idIndex = addColumnDetails("custoter_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.phoneNumberIndex = addColumnDetails("phoneNumber", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", objectSchemaInfo);
            this.contactPersonIndex = addColumnDetails("contactPerson", objectSchemaInfo);
            this.lastPurchaseAmountIndex = addColumnDetails("lastPurchaseAmount", objectSchemaInfo);
            this.latitudeIndex = addColumnDetails("latitude", objectSchemaInfo);
            this.longitudeIndex = addColumnDetails("longitude", objectSchemaInfo);
            this.petIndex = addColumnDetails("pet", objectSchemaInfo);
            this.gallonIndex = addColumnDetails("gallon", objectSchemaInfo);
            this.customerTypeIndex = addColumnDetails("customerType", objectSchemaInfo);
            this.customerCategoryIndex = addColumnDetails("customerCategory", objectSchemaInfo);
        }

        /**
         * Copies every index field from src to dst; a field added to the class but not to this
         * method would keep its old index in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts throw ClassCastException if either argument is column info for another
            // model class.
            final CustomerDTOColumnInfo src = (CustomerDTOColumnInfo) rawSrc;
            final CustomerDTOColumnInfo dst = (CustomerDTOColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.custoter_idIndex = src.custoter_idIndex;
            dst.nameIndex = src.nameIndex;
            dst.phoneNumberIndex = src.phoneNumberIndex;
            dst.emailIndex = src.emailIndex;
            dst.addressIndex = src.addressIndex;
            dst.contactPersonIndex = src.contactPersonIndex;
            dst.lastPurchaseAmountIndex = src.lastPurchaseAmountIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.petIndex = src.petIndex;
            dst.gallonIndex = src.gallonIndex;
            dst.customerTypeIndex = src.customerTypeIndex;
            dst.customerCategoryIndex = src.customerCategoryIndex;
        }
    }

    /**
     * Built once when the class initialises; getExpectedObjectSchemaInfo hands back this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Sets up the proxy's link to its row on first use.
     */
    @Override
    @SuppressWarnings("cast")
    public void a() {
        // The early return makes repeat calls no-ops, so the first context seen wins and later
        // contexts are ignored.
        if (proxyState != null) {
            return;
        }

        // copyOrUpdate fills this context with the realm, the found row and the column info just
        // before it constructs a proxy, then clears it in a finally block, so the values read here
        // only apply inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        // The column info comes from the context rather than from createColumnInfo, so every proxy
        // built in one window shares the same index object.
        this.columnInfo = (CustomerDTOColumnInfo) context.c();
        this.proxyState = new ProxyState<CustomerDTO>(this);
        // Four values from the context are passed into the new proxyState one by one; the getters
        // and setters below rely on proxyState being non-null.
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Both fields stay null until a() runs.
     */
    private CustomerDTOColumnInfo columnInfo;
    /**
     * Shared by every accessor, by b(), and by equals and hashCode.
     */
    private ProxyState<CustomerDTO> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>(14);
        fieldNames.add("id");
        fieldNames.add("custoter_id");
        fieldNames.add("name");
        fieldNames.add("phoneNumber");
        fieldNames.add("email");
        fieldNames.add("address");
        fieldNames.add("contactPerson");
        fieldNames.add("lastPurchaseAmount");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("pet");
        fieldNames.add("gallon");
        fieldNames.add("customerType");
        fieldNames.add("customerCategory");
        Collections.unmodifiableList(fieldNames);
    }

    CustomerDTORealmProxy() {
        proxyState.i();
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Every getter first calls proxyState.c().c() and only then reads from proxyState.d() at
        // its column index.
        proxyState.c().c();
        // The id column is declared INTEGER, so it is read as a long with no narrowing.
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // When proxyState.f() is true the call returns without storing the value; otherwise it
        // always ends in the RealmException below, so this setter never changes a stored id.
        if (proxyState.f()) {
            // Primary Key.
            return;
        }
        // The same c().c() call that every other setter makes runs here before the throw.
        proxyState.c().c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$custoter_id() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.custoter_idIndex);
    }

    @Override
    public void realmSet$custoter_id(long value) {
        // Each setter splits on proxyState.f(): one path writes through the table object at the
        // row position d().a() with a trailing true flag, the other writes straight through d().
        if (proxyState.f()) {
            // If proxyState.a() is false the value is dropped silently, with no exception.
            if (!proxyState.a()) {
                return;
            }
            // The long is passed unchanged; both branches use the same column index.
            proxyState.d().d().b(columnInfo.custoter_idIndex, proxyState.d().a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.custoter_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        // Unlike the number columns, string columns are declared with a final false flag in the
        // schema builder, so a stored null comes back as null here.
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // String setters add a null check inside both branches because a null value is written
        // with a different call than a non-null one.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                // The null path passes only the column, the row position and the flag, with no
                // value argument.
                proxyState.d().d().a(columnInfo.nameIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.nameIndex, proxyState.d().a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                // A null value goes through d().i rather than d().a; both name and the other
                // string columns follow this same pattern.
                proxyState.d().i(columnInfo.nameIndex);
            } else {
                proxyState.d().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phoneNumber() {
        proxyState.c().c();
        // Same read path as name, only at phoneNumber's index.
        return (java.lang.String) proxyState.d().n(columnInfo.phoneNumberIndex);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        // Same two-branch, null-aware write as realmSet$name, at phoneNumber's index.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().d().a(columnInfo.phoneNumberIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.phoneNumberIndex, proxyState.d().a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.phoneNumberIndex);
            } else {
                proxyState.d().a(columnInfo.phoneNumberIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.c().c();
        // Same read path as name, at email's index.
        return (java.lang.String) proxyState.d().n(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        // Same pattern as realmSet$name, at email's index.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().d().a(columnInfo.emailIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.emailIndex, proxyState.d().a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.emailIndex);
            } else {
                proxyState.d().a(columnInfo.emailIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.c().c();
        // Same read path as name, at address's index.
        return (java.lang.String) proxyState.d().n(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        // Same pattern as realmSet$name, at address's index.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().d().a(columnInfo.addressIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.addressIndex, proxyState.d().a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.addressIndex);
            } else {
                proxyState.d().a(columnInfo.addressIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contactPerson() {
        proxyState.c().c();
        // Same read path as name, at contactPerson's index.
        return (java.lang.String) proxyState.d().n(columnInfo.contactPersonIndex);
    }

    @Override
    public void realmSet$contactPerson(String value) {
        // Same pattern as realmSet$name, at contactPerson's index.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().d().a(columnInfo.contactPersonIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.contactPersonIndex, proxyState.d().a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.contactPersonIndex);
            } else {
                proxyState.d().a(columnInfo.contactPersonIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$lastPurchaseAmount() {
        proxyState.c().c();
        // Read with d().k, the call shared by all three DOUBLE columns.
        return (double) proxyState.d().k(columnInfo.lastPurchaseAmountIndex);
    }

    @Override
    public void realmSet$lastPurchaseAmount(double value) {
        // Doubles are primitives, so there is no null branch; the schema marks these columns with
        // a final true flag.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            proxyState.d().d().a(columnInfo.lastPurchaseAmountIndex, proxyState.d().a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.lastPurchaseAmountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        proxyState.c().c();
        // Latitude uses the same double read as lastPurchaseAmount.
        return (double) proxyState.d().k(columnInfo.latitudeIndex);
    }

    @Override
    public void realmSet$latitude(double value) {
        // Same double write pattern as realmSet$lastPurchaseAmount.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            proxyState.d().d().a(columnInfo.latitudeIndex, proxyState.d().a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.latitudeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        proxyState.c().c();
        // Same double read at the longitude index.
        return (double) proxyState.d().k(columnInfo.longitudeIndex);
    }

    @Override
    public void realmSet$longitude(double value) {
        // Same double write pattern at the longitude index.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            proxyState.d().d().a(columnInfo.longitudeIndex, proxyState.d().a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.longitudeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pet() {
        proxyState.c().c();
        // The INTEGER column is read as a long and narrowed with (int), which keeps only the low
        // 32 bits: a stored 4294967297 would come back as 1.
        return (int) proxyState.d().b(columnInfo.petIndex);
    }

    @Override
    public void realmSet$pet(int value) {
        // The int widens to long when it is passed on, so any int value is stored exactly.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            proxyState.d().d().b(columnInfo.petIndex, proxyState.d().a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.petIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$gallon() {
        proxyState.c().c();
        // Same long-to-int narrowing as realmGet$pet.
        return (int) proxyState.d().b(columnInfo.gallonIndex);
    }

    @Override
    public void realmSet$gallon(int value) {
        // Same int write pattern as realmSet$pet.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            proxyState.d().d().b(columnInfo.gallonIndex, proxyState.d().a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.gallonIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$customerType() {
        proxyState.c().c();
        // Same long-to-int narrowing as realmGet$pet.
        return (int) proxyState.d().b(columnInfo.customerTypeIndex);
    }

    @Override
    public void realmSet$customerType(int value) {
        // Same int write pattern as realmSet$pet.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            proxyState.d().d().b(columnInfo.customerTypeIndex, proxyState.d().a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.customerTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$customerCategory() {
        proxyState.c().c();
        // Same long-to-int narrowing as realmGet$pet.
        return (int) proxyState.d().b(columnInfo.customerCategoryIndex);
    }

    @Override
    public void realmSet$customerCategory(int value) {
        // Same int write pattern as realmSet$pet.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            proxyState.d().d().b(columnInfo.customerCategoryIndex, proxyState.d().a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.customerCategoryIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 here matches the fourteen field declarations below and the count passed to the
        // column-info super constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CustomerDTO", 14, 0);
        // flags: primary key, indexed, required
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        // Every non-string field is declared required (final true), and every string field is
        // declared optional (final false); only id sets the first two flags.
        builder.a("custoter_id", RealmFieldType.INTEGER, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        builder.a("contactPerson", RealmFieldType.STRING, false, false, false);
        builder.a("lastPurchaseAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("pet", RealmFieldType.INTEGER, false, false, true);
        builder.a("gallon", RealmFieldType.INTEGER, false, false, true);
        builder.a("customerType", RealmFieldType.INTEGER, false, false, true);
        builder.a("customerCategory", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Returns the instance built at class initialisation rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-info object on each call from the given schema.
     */
    public static CustomerDTOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerDTOColumnInfo(schemaInfo);
    }

    /**
     * The same table name string appears in the column-info constructor and in the schema builder.
     */
    public static String getTableName() {
        return "CustomerDTO";
    }

    @SuppressWarnings("cast")
    public static CustomerDTO copyOrUpdate(Realm realm, CustomerDTO object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy from another realm instance is only acceptable on the same thread; a proxy whose
        // realm has the same l() value as the target is returned as is, with no copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                BaseRealm otherRealm = proxy.b().c();
                // Compares the c field of the two realms and throws when they differ, before
                // anything is written.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        // Cache lookups come first, so a source object already handled in this pass maps back to
        // the same managed object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerDTO) cachedRealmObject;
        }

        CustomerDTO realmObject = null;
        boolean canUpdate = update;
        // With update requested, the existing row is looked up by the source's id in the primary
        // key column.
        if (canUpdate) {
            Table table = realm.b(CustomerDTO.class);
            long pkColumnIndex = ((CustomerDTOColumnInfo) realm.o().a(CustomerDTO.class)).idIndex;
            long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
            // A result of -1 means no row has that id, so the code falls back to copy.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context holds the found row only until the finally block clears it,
                    // which happens even if building the proxy throws.
                    objectContext.a(realm, table.f(rowIndex), realm.o().a(CustomerDTO.class), false, Collections.<String>emptyList());
                    realmObject = new CustomerDTORealmProxy();
                    // Caching before update runs lets later references to the same source object
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Only the update path reuses an existing row; every other case creates a new one through
        // copy.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    @SuppressWarnings("cast")
    public static CustomerDTO copy(Realm realm, CustomerDTO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Returns the earlier result for a source object already copied in this pass, so
        // duplicates create one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerDTO) cachedRealmObject;
        }


        // The id is supplied at creation time and never set afterwards, since realmSet$id on a
        // proxy would throw.
        CustomerDTO realmObject = realm.a(CustomerDTO.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Registered in the cache before any field is copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        CustomerDTO realmObjectSource = newObject;
        CustomerDTO realmObjectCopy = realmObject;

        // Copies the thirteen non-id fields one by one, in schema order.
        realmObjectCopy.realmSet$custoter_id(realmObjectSource.realmGet$custoter_id());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$phoneNumber(realmObjectSource.realmGet$phoneNumber());
        realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
        realmObjectCopy.realmSet$address(realmObjectSource.realmGet$address());
        realmObjectCopy.realmSet$contactPerson(realmObjectSource.realmGet$contactPerson());
        realmObjectCopy.realmSet$lastPurchaseAmount(realmObjectSource.realmGet$lastPurchaseAmount());
        realmObjectCopy.realmSet$latitude(realmObjectSource.realmGet$latitude());
        realmObjectCopy.realmSet$longitude(realmObjectSource.realmGet$longitude());
        realmObjectCopy.realmSet$pet(realmObjectSource.realmGet$pet());
        realmObjectCopy.realmSet$gallon(realmObjectSource.realmGet$gallon());
        realmObjectCopy.realmSet$customerType(realmObjectSource.realmGet$customerType());
        realmObjectCopy.realmSet$customerCategory(realmObjectSource.realmGet$customerCategory());
        return realmObject;
    }

    /**
     * Produces a plain CustomerDTO filled from the source, reusing copies already made within the
     * same cache.
     */
    public static CustomerDTO createDetachedCopy(CustomerDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth nothing is copied: with maxDepth 0, a call at currentDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerDTO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomerDTO();
            // The cache entry records the depth at which this copy was made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit is shallower than the one it was made at.
            if (currentDepth >= cachedObject.a) {
                return (CustomerDTO) cachedObject.b;
            } else {
                // A copy made at depth 2 and reached again at depth 1 is refilled and re-marked as
                // depth 1; reached at depth 3, it is returned unchanged above.
                unmanagedObject = (CustomerDTO) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        CustomerDTO unmanagedCopy = unmanagedObject;
        CustomerDTO realmSource = realmObject;
        // The id is copied here, unlike in copy and update, because the target is the plain
        // CustomerDTO created above rather than a proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$custoter_id(realmSource.realmGet$custoter_id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$contactPerson(realmSource.realmGet$contactPerson());
        unmanagedCopy.realmSet$lastPurchaseAmount(realmSource.realmGet$lastPurchaseAmount());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$pet(realmSource.realmGet$pet());
        unmanagedCopy.realmSet$gallon(realmSource.realmGet$gallon());
        unmanagedCopy.realmSet$customerType(realmSource.realmGet$customerType());
        unmanagedCopy.realmSet$customerCategory(realmSource.realmGet$customerCategory());

        return unmanagedObject;
    }

    /**
     * Writes every field except id onto a row that copyOrUpdate already matched by id; the cache
     * argument is not used here.
     */
    static CustomerDTO update(Realm realm, CustomerDTO realmObject, CustomerDTO newObject, Map<RealmModel, RealmObjectProxy> cache) {
        CustomerDTO realmObjectTarget = realmObject;
        CustomerDTO realmObjectSource = newObject;
        realmObjectTarget.realmSet$custoter_id(realmObjectSource.realmGet$custoter_id());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$phoneNumber(realmObjectSource.realmGet$phoneNumber());
        realmObjectTarget.realmSet$email(realmObjectSource.realmGet$email());
        realmObjectTarget.realmSet$address(realmObjectSource.realmGet$address());
        realmObjectTarget.realmSet$contactPerson(realmObjectSource.realmGet$contactPerson());
        realmObjectTarget.realmSet$lastPurchaseAmount(realmObjectSource.realmGet$lastPurchaseAmount());
        realmObjectTarget.realmSet$latitude(realmObjectSource.realmGet$latitude());
        realmObjectTarget.realmSet$longitude(realmObjectSource.realmGet$longitude());
        realmObjectTarget.realmSet$pet(realmObjectSource.realmGet$pet());
        realmObjectTarget.realmSet$gallon(realmObjectSource.realmGet$gallon());
        realmObjectTarget.realmSet$customerType(realmObjectSource.realmGet$customerType());
        realmObjectTarget.realmSet$customerCategory(realmObjectSource.realmGet$customerCategory());
        // Returns the same proxy it was given, not a new object.
        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so objects that are equal get equal
        // hash codes.
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        // Standard 17/31 combining; a null string contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row position into an int: a position of 4294967296 gives (4294967296 ^
        // 1) cast to int, which is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain CustomerDTO or a subclass is never equal to a
        // proxy.
        if (o == null || CustomerDTORealmProxy.class != o.getClass()) return false;
        CustomerDTORealmProxy aCustomerDTO = (CustomerDTORealmProxy) o;

        String path = proxyState.c().l();
        String otherPath = aCustomerDTO.proxyState.c().l();
        // A null-safe comparison, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aCustomerDTO.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row positions must match as well, after the path and table name have both matched.
        if (proxyState.d().a() != aCustomerDTO.proxyState.d().a()) return false;

        return true;
    }

}
