/*
 * Binds the SpecialPrices model to a Realm table with a long productId and a double price, so its
 * realmGet$/realmSet$ accessors read and write the stored row. Column indexes are resolved per
 * schema into SpecialPricesColumnInfo, and a() fills columnInfo and proxyState from the
 * BaseRealm.j context before the accessors can be used. There is no key column, so copyOrUpdate
 * never matches an existing row: it returns an object that is already in the target realm or cache
 * and otherwise copies both values into a new row. createDetachedCopy turns a stored row back into
 * a plain SpecialPrices.
 */
package io.realm;

import com.belnono.app.models.SpecialPrices;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class SpecialPricesRealmProxy extends SpecialPrices
    implements RealmObjectProxy, SpecialPricesRealmProxyInterface {

    /**
     * Holds the column index of productId and price, each looked up by name in the "SpecialPrices"
     * schema.
     */
    static final class SpecialPricesColumnInfo extends ColumnInfo {
        long productIdIndex;
        long priceIndex;

        SpecialPricesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns resolved below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SpecialPrices");
            this.productIdIndex = a("productId", objectSchemaInfo);
            this.priceIndex = a("price", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SpecialPricesColumnInfo src1 = (SpecialPricesColumnInfo) src;
            final SpecialPricesColumnInfo dst1 = (SpecialPricesColumnInfo) dst;
            dst1.productIdIndex = src1.productIdIndex;
            dst1.priceIndex = src1.priceIndex;
        }
    }

    /**
     * Null until a() runs, and the accessors dereference both, so a() must run before any get or
     * set.
     */
    private SpecialPricesColumnInfo columnInfo;
    private ProxyState<SpecialPrices> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("productId");
        fieldNames.add("price");
        Collections.unmodifiableList(fieldNames);
    }

    SpecialPricesRealmProxy() {
        proxyState.i();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (SpecialPricesColumnInfo) context.c();
        proxyState = new ProxyState<SpecialPrices>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public long realmGet$productId() {
        proxyState.c().c();
        // productId is read as a long; no null case exists for this column.
        return proxyState.d().b(columnInfo.productIdIndex);
    }

    @Override
    public void realmSet$productId(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.productIdIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.productIdIndex, value);
        }
    }

    @Override
    public double realmGet$price() {
        proxyState.c().c();
        // price is read as a double through k(), so no conversion from another type is involved.
        return proxyState.d().k(columnInfo.priceIndex);
    }

    @Override
    public void realmSet$price(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.priceIndex, row.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.priceIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SpecialPricesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SpecialPricesColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "SpecialPrices";
    }

    /**
     * Returns the input unchanged when it is already a proxy whose realm has the same l() value as
     * the target, and throws IllegalArgumentException when that realm has a different threadId. A
     * cached counterpart is reused; otherwise copy makes a new row whatever update says.
     */
    public static SpecialPrices copyOrUpdate(Realm realm, SpecialPrices object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SpecialPrices) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static SpecialPrices copy(Realm realm, SpecialPrices newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SpecialPrices) cachedRealmObject;
        }

        // Created without any key value, because this table has no primary key column.
        SpecialPrices realmObject = realm.a(SpecialPrices.class, false, Collections.<String>emptyList());
        // Cached before fields are set, so a second reference to newObject in the same operation
        // returns this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        SpecialPrices realmObjectSource = newObject;
        SpecialPrices realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$productId(realmObjectSource.realmGet$productId());
        realmObjectCopy.realmSet$price(realmObjectSource.realmGet$price());

        return realmObject;
    }

    /**
     * Returns null past maxDepth or for null input. A copy cached at the same or a shallower depth
     * is returned unchanged; a deeper one is reused, recorded at currentDepth and refilled.
     * Example: cached at depth 3 and reached again at depth 1, the same instance is refilled and
     * its depth becomes 1.
     */
    public static SpecialPrices createDetachedCopy(SpecialPrices realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SpecialPrices unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SpecialPrices();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (SpecialPrices) cachedObject.b;
            }
            unmanagedObject = (SpecialPrices) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        SpecialPrices realmObjectSource = realmObject;
        SpecialPrices unmanagedCopy = unmanagedObject;
        unmanagedCopy.realmSet$productId(realmObjectSource.realmGet$productId());
        unmanagedCopy.realmSet$price(realmObjectSource.realmGet$price());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Invalid objects print as "Invalid object"; otherwise productId 12 with price 2.5 prints
        // "SpecialPrices = proxy[{productId:12},{price:2.5}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SpecialPrices = proxy[");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Mixes the realm's l() value, the table name and the row index with the 17/31 scheme, so
        // field values play no part. The long index is folded by XOR of its two 32-bit halves:
        // index 4294967297 (2^32 + 1) contributes 0.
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
     * Built once when the class is initialized and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares productId as INTEGER and price as DOUBLE with the same flag set; the 2 matches
        // the two properties added.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SpecialPrices", 2, 0);
        builder.a("productId", RealmFieldType.INTEGER, false, false, true);
        builder.a("price", RealmFieldType.DOUBLE, false, false, true);
        return builder.a();
    }

}
