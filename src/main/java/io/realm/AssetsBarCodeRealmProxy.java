/*
 * Binds the AssetsBarCode model to a Realm table of nine columns: the nested column-info type
 * records each field's column index, and the proxy's getters and setters read and write those
 * columns through a per-instance ProxyState. Static helpers move data between objects:
 * copyOrUpdate finds an existing row by the integer id when updating and otherwise falls through
 * to copy, which creates a row keyed by id and then fills the other eight fields, while
 * createDetachedCopy copies the other way into a plain AssetsBarCode. One cache map, passed
 * through these calls, maps each source object to a single result. equals and hashCode compare
 * three values taken from proxyState, not field contents. realm$injectObjectContext is the only
 * code shown that sets proxyState and columnInfo, so it must run before any accessor dereferences
 * them.
 */
package io.realm;

import com.belnono.app.models.AssetsBarCode;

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

public class AssetsBarCodeRealmProxy extends AssetsBarCode
    implements RealmObjectProxy, AssetsBarCodeRealmProxyInterface {

    /**
     * Holds the column index of each of the nine fields, looked up by field name in the
     * "AssetsBarCode" object schema; the accessors use these indices, never the names.
     */
    static final class AssetsBarCodeColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long unitPriceIndex;
        long inStockIndex;
        long onHoldIndex;
        long barCodeIndex;
        long assetTaxPercentageIndex;
        long assetTaxIndex;
        long assetAfterTaxIndex;

        AssetsBarCodeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed here matches the nine lookups below and the count given to the schema
            // builder in createExpectedObjectSchemaInfo; a new field needs all three changed
            // together.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AssetsBarCode");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.unitPriceIndex = a("unitPrice", objectSchemaInfo);
            this.inStockIndex = a("inStock", objectSchemaInfo);
            this.onHoldIndex = a("onHold", objectSchemaInfo);
            this.barCodeIndex = a("barCode", objectSchemaInfo);
            this.assetTaxPercentageIndex = a("assetTaxPercentage", objectSchemaInfo);
            this.assetTaxIndex = a("assetTax", objectSchemaInfo);
            this.assetAfterTaxIndex = a("assetAfterTax", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AssetsBarCodeColumnInfo srcInfo = (AssetsBarCodeColumnInfo) src;
            final AssetsBarCodeColumnInfo dstInfo = (AssetsBarCodeColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.unitPriceIndex = srcInfo.unitPriceIndex;
            dstInfo.inStockIndex = srcInfo.inStockIndex;
            dstInfo.onHoldIndex = srcInfo.onHoldIndex;
            dstInfo.barCodeIndex = srcInfo.barCodeIndex;
            dstInfo.assetTaxPercentageIndex = srcInfo.assetTaxPercentageIndex;
            dstInfo.assetTaxIndex = srcInfo.assetTaxIndex;
            dstInfo.assetAfterTaxIndex = srcInfo.assetAfterTaxIndex;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext fills them from the context.
     */
    private AssetsBarCodeColumnInfo columnInfo;
    private ProxyState<AssetsBarCode> proxyState;
    /**
     * Built once at class load, so getExpectedObjectSchemaInfo hands out the same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<>(9);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("unitPrice");
        fieldNames.add("inStock");
        fieldNames.add("onHold");
        fieldNames.add("barCode");
        fieldNames.add("assetTaxPercentage");
        fieldNames.add("assetTax");
        fieldNames.add("assetAfterTax");
        Collections.unmodifiableList(fieldNames);
    }

    AssetsBarCodeRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once a state exists, so a second call cannot replace the column info or
        // state of a proxy already in use.
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate calls objectContext.a(...) on this same holder just before constructing a
        // proxy and objectContext.a() in a finally block afterwards; the five values read below
        // come from whatever the holder carries at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        // The cast assumes the context carries this class's column info; any other ColumnInfo type
        // throws ClassCastException here.
        this.columnInfo = (AssetsBarCodeColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter calls proxyState.c().c() before reading, and each setter's else branch
        // makes the same call before writing.
        proxyState.c().c();
        // The column value is narrowed to int, so a stored value outside int range would wrap.
        return (int) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // The primary key is ignored while the object is under construction
        if (!proxyState.f()) {
            proxyState.c().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Setters share two paths: when proxyState.f() is true they write through
        // proxyState.d().d() with the row index from proxyState.d().a() and a trailing true, and
        // skip the write entirely when proxyState.a() is false; otherwise they write directly on
        // proxyState.d().
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // name is declared not required in the schema, so null goes through the separate null
            // call instead of the string write.
            if (value == null) {
                proxyState.d().d().a(columnInfo.nameIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.nameIndex, proxyState.d().a(), value, true);
            }
        } else {
            proxyState.c().c();
            // Returning after the null write keeps the string write below from ever seeing null.
            if (value == null) {
                proxyState.d().i(columnInfo.nameIndex);
                return;
            }
            proxyState.d().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public double realmGet$unitPrice() {
        proxyState.c().c();
        // Double columns are read with k, while the int fields use b with a narrowing cast.
        return proxyState.d().k(columnInfo.unitPriceIndex);
    }

    @Override
    public void realmSet$unitPrice(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Same two-path pattern as name, with no null branch because a double cannot be null.
            proxyState.d().d().a(columnInfo.unitPriceIndex, proxyState.d().a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.unitPriceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$inStock() {
        proxyState.c().c();
        // Same narrowing to int as id; inStock is required, so there is no null case.
        return (int) proxyState.d().b(columnInfo.inStockIndex);
    }

    @Override
    public void realmSet$inStock(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Int fields are written with b on both paths, where the double fields use a.
            proxyState.d().d().b(columnInfo.inStockIndex, proxyState.d().a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.inStockIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$onHold() {
        proxyState.c().c();
        // onHold follows exactly the inStock pattern on its own column.
        return (int) proxyState.d().b(columnInfo.onHoldIndex);
    }

    @Override
    public void realmSet$onHold(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            proxyState.d().d().b(columnInfo.onHoldIndex, proxyState.d().a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.onHoldIndex, value);
        }
    }

    @Override
    public String realmGet$barCode() {
        proxyState.c().c();
        // barCode is an optional string, read with n like name.
        return proxyState.d().n(columnInfo.barCodeIndex);
    }

    @Override
    public void realmSet$barCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                // barCode repeats name's null handling on its own column index.
                proxyState.d().d().a(columnInfo.barCodeIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.barCodeIndex, proxyState.d().a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                // As for name, returning here keeps the string write off a null value.
                proxyState.d().i(columnInfo.barCodeIndex);
                return;
            }
            proxyState.d().a(columnInfo.barCodeIndex, value);
        }
    }

    @Override
    public double realmGet$assetTaxPercentage() {
        proxyState.c().c();
        // assetTaxPercentage is a required double, so no null branch appears in its setter.
        return proxyState.d().k(columnInfo.assetTaxPercentageIndex);
    }

    @Override
    public void realmSet$assetTaxPercentage(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            proxyState.d().d().a(columnInfo.assetTaxPercentageIndex, proxyState.d().a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.assetTaxPercentageIndex, value);
        }
    }

    @Override
    public String realmGet$assetTax() {
        proxyState.c().c();
        // assetTax and assetAfterTax are stored as optional strings, not doubles, so they take the
        // same null branches as name.
        return proxyState.d().n(columnInfo.assetTaxIndex);
    }

    @Override
    public void realmSet$assetTax(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                // Null on this path uses the three-argument call without a value, as in the other
                // string setters.
                proxyState.d().d().a(columnInfo.assetTaxIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.assetTaxIndex, proxyState.d().a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.assetTaxIndex);
                return;
            }
            proxyState.d().a(columnInfo.assetTaxIndex, value);
        }
    }

    @Override
    public String realmGet$assetAfterTax() {
        proxyState.c().c();
        // assetAfterTax is read with n like the other string columns.
        return proxyState.d().n(columnInfo.assetAfterTaxIndex);
    }

    @Override
    public void realmSet$assetAfterTax(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                // Same null handling as assetTax, applied to the assetAfterTax column.
                proxyState.d().d().a(columnInfo.assetAfterTaxIndex, proxyState.d().a(), true);
            } else {
                proxyState.d().d().a(columnInfo.assetAfterTaxIndex, proxyState.d().a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.assetAfterTaxIndex);
                return;
            }
            proxyState.d().a(columnInfo.assetAfterTaxIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder gets the class name and a field count of 9, which must match the nine field
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssetsBarCode", 9, 0);
        // Arguments: primary key, indexed, required
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        // name, barCode, assetTax and assetAfterTax pass false for required, matching their
        // setters' null branches; the double and int fields pass true and are primitives, so they
        // never carry null.
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("unitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.a("inStock", RealmFieldType.INTEGER, false, false, true);
        builder.a("onHold", RealmFieldType.INTEGER, false, false, true);
        builder.a("barCode", RealmFieldType.STRING, false, false, false);
        builder.a("assetTaxPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.a("assetTax", RealmFieldType.STRING, false, false, false);
        builder.a("assetAfterTax", RealmFieldType.STRING, false, false, false);
        // The built schema is what expectedObjectSchemaInfo holds for the life of the class.
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AssetsBarCodeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds fresh column info by looking up all nine indices in the given
        // schemaInfo.
        return new AssetsBarCodeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Returns the same name used for the schema lookup and the builder above.
        return "AssetsBarCode";
    }

    public static AssetsBarCode copyOrUpdate(Realm realm, AssetsBarCode object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies with a non-null proxyState.c() take these checks; plain objects go
            // straight to the cache lookup.
            if (proxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                // A mismatch in the c field rejects the copy with IllegalArgumentException before
                // the cache is consulted.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.l().equals(realm.l())) {
                    // Returned unchanged, with no copy and no cache entry.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // A source object already handled in this pass returns its earlier result, so a repeated
        // reference yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetsBarCode) cachedRealmObject;
        }

        AssetsBarCode realmObject = null;
        boolean canUpdate;
        // With update true, the id column is searched for the object's id; -1L means no row, and
        // the method falls back to copy with update still true.
        if (update) {
            Table table = realm.b(AssetsBarCode.class);
            long rowIndex = table.a(((AssetsBarCodeColumnInfo) realm.o().a(AssetsBarCode.class)).idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The holder is filled just before the proxy is constructed, and the finally
                    // block calls objectContext.a() afterwards even if construction throws.
                    objectContext.a(realm, table.f(rowIndex), realm.o().a(AssetsBarCode.class), false, Collections.emptyList());
                    realmObject = new AssetsBarCodeRealmProxy();
                    // Cached before updateObject runs, so later references to the same source map
                    // to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                // canUpdate is true only on this path, where realmObject was just assigned, so
                // updateObject never receives null.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Example: update true and id 5 found gives the existing row's proxy its eight non-key
        // fields overwritten; update true with id 5 absent, or update false, makes copy create a
        // new row keyed by 5.
        if (canUpdate) {
            updateObject(realm, realmObject, object, cache);
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    public static AssetsBarCode copy(Realm realm, AssetsBarCode newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssetsBarCode) cachedRealmObject;
        }

        // The id is passed when the object is created because the id setter never writes a value;
        // the other fields are set afterwards.
        AssetsBarCode realmObject = realm.a(AssetsBarCode.class, Integer.valueOf(newObject.realmGet$id()), false,
                Collections.emptyList());
        // Cached before the field copies, matching the order used in copyOrUpdate.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$unitPrice(newObject.realmGet$unitPrice());
        realmObject.realmSet$inStock(newObject.realmGet$inStock());
        realmObject.realmSet$onHold(newObject.realmGet$onHold());
        realmObject.realmSet$barCode(newObject.realmGet$barCode());
        realmObject.realmSet$assetTaxPercentage(newObject.realmGet$assetTaxPercentage());
        realmObject.realmSet$assetTax(newObject.realmGet$assetTax());
        realmObject.realmSet$assetAfterTax(newObject.realmGet$assetAfterTax());
        return realmObject;
    }

    public static AssetsBarCode createDetachedCopy(AssetsBarCode realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null, as does a null realmObject, and
        // nothing is cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssetsBarCode unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AssetsBarCode();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and met again at depth 2, the cached object is
                // returned untouched; met at depth 0, it is reused, minDepth drops to 0 and its
                // fields are copied again.
                return (AssetsBarCode)cachedObject.object;
            } else {
                unmanagedObject = (AssetsBarCode)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Unlike copy and updateObject, this copies id as well, into the plain AssetsBarCode
        // instance rather than a proxy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$unitPrice(realmObject.realmGet$unitPrice());
        unmanagedObject.realmSet$inStock(realmObject.realmGet$inStock());
        unmanagedObject.realmSet$onHold(realmObject.realmGet$onHold());
        unmanagedObject.realmSet$barCode(realmObject.realmGet$barCode());
        unmanagedObject.realmSet$assetTaxPercentage(realmObject.realmGet$assetTaxPercentage());
        unmanagedObject.realmSet$assetTax(realmObject.realmGet$assetTax());
        unmanagedObject.realmSet$assetAfterTax(realmObject.realmGet$assetAfterTax());
        return unmanagedObject;
    }

    static AssetsBarCode updateObject(Realm realm, AssetsBarCode realmObject, AssetsBarCode newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Overwrites every field except id, which is the key used to find this row; the realm and
        // cache parameters are not read here.
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$unitPrice(newObject.realmGet$unitPrice());
        realmObject.realmSet$inStock(newObject.realmGet$inStock());
        realmObject.realmSet$onHold(newObject.realmGet$onHold());
        realmObject.realmSet$barCode(newObject.realmGet$barCode());
        realmObject.realmSet$assetTaxPercentage(newObject.realmGet$assetTaxPercentage());
        realmObject.realmSet$assetTax(newObject.realmGet$assetTax());
        realmObject.realmSet$assetAfterTax(newObject.realmGet$assetAfterTax());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: AssetsBarCode = proxy[{id:5},{name:null},...], with a null string
        // printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("AssetsBarCode = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitPrice:");
        stringBuilder.append(realmGet$unitPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inStock:");
        stringBuilder.append(realmGet$inStock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onHold:");
        stringBuilder.append(realmGet$onHold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barCode:");
        stringBuilder.append(realmGet$barCode() != null ? realmGet$barCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetTaxPercentage:");
        stringBuilder.append(realmGet$assetTaxPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetTax:");
        stringBuilder.append(realmGet$assetTax() != null ? realmGet$assetTax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetAfterTax:");
        stringBuilder.append(realmGet$assetAfterTax() != null ? realmGet$assetAfterTax() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // hashCode uses the same three values equals compares, so equal proxies always hash alike.
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XORing its high and low halves; index 7
        // contributes 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class check, so a plain AssetsBarCode never equals a proxy.
        if (AssetsBarCodeRealmProxy.class != o.getClass()) return false;

        AssetsBarCodeRealmProxy aAssetsBarCode = (AssetsBarCodeRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aAssetsBarCode.proxyState.c().l();
        // Two null paths count as equal here; one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aAssetsBarCode.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and tableName but a different row index means not equal.
        if (proxyState.d().a() != aAssetsBarCode.proxyState.d().a()) return false;

        return true;
    }

}
