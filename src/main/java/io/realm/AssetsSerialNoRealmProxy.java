package io.realm;

import com.belnono.app.models.AssetsSerialNo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Managed counterpart of AssetsSerialNo. Each realmGet$/realmSet$ pair reads or writes one column
 * of a Row, finding the column through the index held in columnInfo. The static members build the
 * expected schema, copy plain objects into a Realm and make detached copies. Nothing here works
 * until a() has filled columnInfo and proxyState.
 */
public class AssetsSerialNoRealmProxy extends AssetsSerialNo
    implements RealmObjectProxy, AssetsSerialNoRealmProxyInterface {

    /**
     * Holds one column index per persisted field, all ten filled by name in the constructor. Each
     * name must match the property name given to the builder in createExpectedObjectSchemaInfo
     * exactly, including the four snake_case names that differ from the Java index fields.
     */
    static final class AssetsSerialNoColumnInfo extends ColumnInfo {
        long serialNoIndex;
        long serialIdIndex;
        long isSaleIndex;
        long serialTypeIndex;
        long customerIdIndex;
        long assetIdIndex;
        long unitPriceIndex;
        long taxPercentageIndex;
        long taxAmountIndex;
        long unitPriceWithTaxIndex;

        AssetsSerialNoColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 10 equals the number of addColumnDetails calls that follow. Adding or
            // removing a field means changing this count, those calls and the count passed to the
            // schema builder together.
            super(10);
            // Looked up with the same table name that getTableName returns, so all spellings of it
            // must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AssetsSerialNo");
            this.serialNoIndex = addColumnDetails("serialNo", objectSchemaInfo);
            this.serialIdIndex = addColumnDetails("serialId", objectSchemaInfo);
            this.isSaleIndex = addColumnDetails("isSale", objectSchemaInfo);
            this.serialTypeIndex = addColumnDetails("serialType", objectSchemaInfo);
            this.customerIdIndex = addColumnDetails("customerId", objectSchemaInfo);
            this.assetIdIndex = addColumnDetails("assetId", objectSchemaInfo);
            this.unitPriceIndex = addColumnDetails("unit_price", objectSchemaInfo);
            this.taxPercentageIndex = addColumnDetails("tax_percentage", objectSchemaInfo);
            this.taxAmountIndex = addColumnDetails("tax_amount", objectSchemaInfo);
            this.unitPriceWithTaxIndex = addColumnDetails("unit_price_with_tax", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AssetsSerialNoColumnInfo srcInfo = (AssetsSerialNoColumnInfo) src;
            final AssetsSerialNoColumnInfo dstInfo = (AssetsSerialNoColumnInfo) dst;
            dstInfo.serialNoIndex = srcInfo.serialNoIndex;
            dstInfo.serialIdIndex = srcInfo.serialIdIndex;
            dstInfo.isSaleIndex = srcInfo.isSaleIndex;
            dstInfo.serialTypeIndex = srcInfo.serialTypeIndex;
            dstInfo.customerIdIndex = srcInfo.customerIdIndex;
            dstInfo.assetIdIndex = srcInfo.assetIdIndex;
            dstInfo.unitPriceIndex = srcInfo.unitPriceIndex;
            dstInfo.taxPercentageIndex = srcInfo.taxPercentageIndex;
            dstInfo.taxAmountIndex = srcInfo.taxAmountIndex;
            dstInfo.unitPriceWithTaxIndex = srcInfo.unitPriceWithTaxIndex;
        }
    }

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until a() runs. Every getter and setter, and equals, hashCode and b(),
     * dereference them, so a() has to come first.
     */
    private AssetsSerialNoColumnInfo columnInfo;
    private ProxyState<AssetsSerialNo> proxyState;

    AssetsSerialNoRealmProxy() {
        proxyState.i();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (AssetsSerialNoColumnInfo) context.c();
        proxyState = new ProxyState<AssetsSerialNo>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$serialNo() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.serialNoIndex);
    }

    @Override
    public void realmSet$serialNo(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.serialNoIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.serialNoIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.serialNoIndex);
            return;
        }
        proxyState.d().a(columnInfo.serialNoIndex, value);
    }

    @Override
    public int realmGet$serialId() {
        proxyState.c().c();
        // The stored value is narrowed with an int cast, so only its low 32 bits survive: a stored
        // 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.d().b(columnInfo.serialIdIndex);
    }

    @Override
    public void realmSet$serialId(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.serialIdIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.serialIdIndex, value);
    }

    @Override
    public int realmGet$isSale() {
        proxyState.c().c();
        // Stored and read as a plain int column; no range check is applied in either direction.
        return (int) proxyState.d().b(columnInfo.isSaleIndex);
    }

    @Override
    public void realmSet$isSale(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.isSaleIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.isSaleIndex, value);
    }

    @Override
    public String realmGet$serialType() {
        proxyState.c().c();
        // Handles null the same way as serialNo: the setter stores null through the dedicated null
        // calls.
        return proxyState.d().n(columnInfo.serialTypeIndex);
    }

    @Override
    public void realmSet$serialType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.serialTypeIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.serialTypeIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.serialTypeIndex);
            return;
        }
        proxyState.d().a(columnInfo.serialTypeIndex, value);
    }

    @Override
    public String realmGet$customerId() {
        proxyState.c().c();
        // customerId is held as a String, although serialId and assetId are ints. Its setter
        // follows the serialNo pattern, null included.
        return proxyState.d().n(columnInfo.customerIdIndex);
    }

    @Override
    public void realmSet$customerId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.customerIdIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.customerIdIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.customerIdIndex);
            return;
        }
        proxyState.d().a(columnInfo.customerIdIndex, value);
    }

    @Override
    public int realmGet$assetId() {
        proxyState.c().c();
        // Narrowed by the same int cast as serialId.
        return (int) proxyState.d().b(columnInfo.assetIdIndex);
    }

    @Override
    public void realmSet$assetId(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.assetIdIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.assetIdIndex, value);
    }

    @Override
    public double realmGet$unit_price() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.unitPriceIndex);
    }

    @Override
    public void realmSet$unit_price(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.unitPriceIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.unitPriceIndex, value);
    }

    @Override
    public double realmGet$tax_percentage() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.taxPercentageIndex);
    }

    @Override
    public void realmSet$tax_percentage(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.taxPercentageIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.taxPercentageIndex, value);
    }

    @Override
    public double realmGet$tax_amount() {
        proxyState.c().c();
        // The getters derive no price from another. tax_amount and unit_price_with_tax are
        // separate stored columns, so changing unit_price or tax_percentage leaves them as they
        // were.
        return proxyState.d().k(columnInfo.taxAmountIndex);
    }

    @Override
    public void realmSet$tax_amount(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.taxAmountIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.taxAmountIndex, value);
    }

    @Override
    public double realmGet$unit_price_with_tax() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.unitPriceWithTaxIndex);
    }

    @Override
    public void realmSet$unit_price_with_tax(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.unitPriceWithTaxIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.unitPriceWithTaxIndex, value);
    }

    /**
     * Lists the ten properties in the same order as the column info constructor. The last flag is
     * false for the three STRING columns and true for every INTEGER and DOUBLE one. The STRING
     * columns are also the only ones whose setters have a null branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The first count matches the ten property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssetsSerialNo", 10, 0);
        builder.a("serialNo", RealmFieldType.STRING, false, false, false);
        builder.a("serialId", RealmFieldType.INTEGER, false, false, true);
        builder.a("isSale", RealmFieldType.INTEGER, false, false, true);
        builder.a("serialType", RealmFieldType.STRING, false, false, false);
        builder.a("customerId", RealmFieldType.STRING, false, false, false);
        builder.a("assetId", RealmFieldType.INTEGER, false, false, true);
        builder.a("unit_price", RealmFieldType.DOUBLE, false, false, true);
        builder.a("tax_percentage", RealmFieldType.DOUBLE, false, false, true);
        builder.a("tax_amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("unit_price_with_tax", RealmFieldType.DOUBLE, false, false, true);
        return builder.a();
    }

    /**
     * Returns the instance built at class initialization, never a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info on each call, resolving the indexes from the given schema.
     */
    public static AssetsSerialNoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssetsSerialNoColumnInfo(schemaInfo);
    }

    /**
     * The same name is used by the schema builder and by the column info lookup.
     */
    public static String getTableName() {
        return "AssetsSerialNo";
    }

    // The field name list is built, but the read-only view of it is not kept.
    static {
        // Names appear in the same order as the schema builder's properties.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("serialNo");
        fieldNames.add("serialId");
        fieldNames.add("isSale");
        fieldNames.add("serialType");
        fieldNames.add("customerId");
        fieldNames.add("assetId");
        fieldNames.add("unit_price");
        fieldNames.add("tax_percentage");
        fieldNames.add("tax_amount");
        fieldNames.add("unit_price_with_tax");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * An object that already has a Realm is checked first. A differing c field throws
     * IllegalArgumentException before any copying, and equal l() values return the object itself
     * without a copy. Anything else goes to the cache and then to copy, so a source already copied
     * with the same map yields its earlier copy.
     */
    public static AssetsSerialNo copyOrUpdate(Realm realm, AssetsSerialNo object, boolean update,
                                              Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).b().c() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
                if (otherRealm.c != realm.c) {
                    final String errMsg = "Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.";
                    throw new IllegalArgumentException(errMsg);
                }
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetsSerialNo) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Consults the cache first as well. Otherwise it creates a managed object with realm.a and
     * registers it under the source before the ten fields are copied through getter and setter
     * pairs. Any later lookup with the same map then gets this object.
     */
    public static AssetsSerialNo copy(Realm realm, AssetsSerialNo newObject, boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssetsSerialNo) cachedRealmObject;
        }

        // The source is never modified; the caller receives this new object, not newObject.
        AssetsSerialNo realmObject = realm.a(AssetsSerialNo.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        AssetsSerialNo realmObjectSource = newObject;
        AssetsSerialNo realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$serialNo(realmObjectSource.realmGet$serialNo());
        realmObjectCopy.realmSet$serialId(realmObjectSource.realmGet$serialId());
        realmObjectCopy.realmSet$isSale(realmObjectSource.realmGet$isSale());
        realmObjectCopy.realmSet$serialType(realmObjectSource.realmGet$serialType());
        realmObjectCopy.realmSet$customerId(realmObjectSource.realmGet$customerId());
        realmObjectCopy.realmSet$assetId(realmObjectSource.realmGet$assetId());
        realmObjectCopy.realmSet$unit_price(realmObjectSource.realmGet$unit_price());
        realmObjectCopy.realmSet$tax_percentage(realmObjectSource.realmGet$tax_percentage());
        realmObjectCopy.realmSet$tax_amount(realmObjectSource.realmGet$tax_amount());
        realmObjectCopy.realmSet$unit_price_with_tax(realmObjectSource.realmGet$unit_price_with_tax());
        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if both are exactly this class and agree on three values:
     * proxyState.c().l(), the table name from the Row's d().e(), and the Row's a() value. Two null
     * strings count as equal, and a plain AssetsSerialNo never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || o.getClass() != AssetsSerialNoRealmProxy.class) return false;

        AssetsSerialNoRealmProxy aAssetsSerialNo = (AssetsSerialNoRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aAssetsSerialNo.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aAssetsSerialNo.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row values are compared as primitives with ==.
        return proxyState.d().a() == aAssetsSerialNo.proxyState.d().a();

    }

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
    public String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("AssetsSerialNo = proxy[");
        stringBuilder.append("{serialNo:");
        stringBuilder.append(realmGet$serialNo() != null ? realmGet$serialNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialId:");
        stringBuilder.append(realmGet$serialId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSale:");
        stringBuilder.append(realmGet$isSale());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialType:");
        stringBuilder.append(realmGet$serialType() != null ? realmGet$serialType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetId:");
        stringBuilder.append(realmGet$assetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_price:");
        stringBuilder.append(realmGet$unit_price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax_percentage:");
        stringBuilder.append(realmGet$tax_percentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax_amount:");
        stringBuilder.append(realmGet$tax_amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_price_with_tax:");
        stringBuilder.append(realmGet$unit_price_with_tax());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


    /**
     * Returns null when currentDepth exceeds maxDepth or the source is null. The cache maps each
     * source to a copy and the depth it was made at. A copy made at the same or a shallower depth
     * is returned as is; one made deeper is reused, given the current depth and refilled. For
     * example, a copy cached at depth 2 and asked for at depth 1 is refilled and recorded as 1;
     * asked for later at depth 3, it is returned untouched.
     */
    public static AssetsSerialNo createDetachedCopy(AssetsSerialNo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssetsSerialNo unmanagedObject;
        if (cachedObject == null) {
            // A plain AssetsSerialNo, not this proxy class, so filling it does not go through this
            // class's Row-based setters.
            unmanagedObject = new AssetsSerialNo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (AssetsSerialNo) cachedObject.b;
            } else {
                unmanagedObject = (AssetsSerialNo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        AssetsSerialNo realmSource  = realmObject;
        AssetsSerialNo realmObjectCopy = unmanagedObject;
        // All ten fields are copied. None of them links to another object, so the depth only
        // drives the cache bookkeeping.
        realmObjectCopy.realmSet$serialNo(realmSource.realmGet$serialNo());
        realmObjectCopy.realmSet$serialId(realmSource.realmGet$serialId());
        realmObjectCopy.realmSet$isSale(realmSource.realmGet$isSale());
        realmObjectCopy.realmSet$serialType(realmSource.realmGet$serialType());
        realmObjectCopy.realmSet$customerId(realmSource.realmGet$customerId());
        realmObjectCopy.realmSet$assetId(realmSource.realmGet$assetId());
        realmObjectCopy.realmSet$unit_price(realmSource.realmGet$unit_price());
        realmObjectCopy.realmSet$tax_percentage(realmSource.realmGet$tax_percentage());
        realmObjectCopy.realmSet$tax_amount(realmSource.realmGet$tax_amount());
        realmObjectCopy.realmSet$unit_price_with_tax(realmSource.realmGet$unit_price_with_tax());
        return unmanagedObject;
    }

}
