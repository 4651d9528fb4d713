/*
 * Backs the Transaction model with a stored row: each realmGet$/realmSet$ accessor reads or writes
 * one column whose index TransactionColumnInfo resolves by field name from the "Transaction"
 * schema. Every accessor uses columnInfo and proxyState, so a() must set them before any field is
 * touched. Static helpers describe the expected schema (two required numeric fields and two
 * optional strings), build unmanaged detached copies, and copy unmanaged objects into a Realm.
 * Both copy paths use identity caches, so an object reached twice maps to one result. equals and
 * hashCode work on the realm name, the table name and the row value from proxyState.d().a(), not
 * on field contents.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TransactionRealmProxy extends com.belnono.app.models.Transaction
    implements RealmObjectProxy, TransactionRealmProxyInterface {

    /**
     * Holds one column index per stored Transaction field, each looked up by its field name in the
     * "Transaction" object schema. The 4 passed to super matches the four fields registered in the
     * constructor.
     */
    static final class TransactionColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long amountColumnIndex;
        long checqueNumberColumnIndex;
        long invoice_idColumnIndex;

        TransactionColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Transaction");
            this.idColumnIndex = addColumnDetails("id", objectSchemaInfo);
            this.amountColumnIndex = addColumnDetails("amount", objectSchemaInfo);
            this.checqueNumberColumnIndex = addColumnDetails("checqueNumber", objectSchemaInfo);
            this.invoice_idColumnIndex = addColumnDetails("invoice_id", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both arguments must be TransactionColumnInfo or the
         * casts throw ClassCastException. A field added to this class must also be copied here, or
         * dst keeps its old index.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final TransactionColumnInfo srcInfo = (TransactionColumnInfo) src;
            final TransactionColumnInfo dstInfo = (TransactionColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.amountColumnIndex = srcInfo.amountColumnIndex;
            dstInfo.checqueNumberColumnIndex = srcInfo.checqueNumberColumnIndex;
            dstInfo.invoice_idColumnIndex = srcInfo.invoice_idColumnIndex;
        }
    }

    /**
     * Built once during class initialization and handed out by getExpectedObjectSchemaInfo, so all
     * callers share one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in a(), together with proxyState; until then every accessor dereferences null
     * and throws NullPointerException.
     */
    private TransactionColumnInfo columnInfo;
    private ProxyState<com.belnono.app.models.Transaction> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>(4);
        fieldNames.add("id");
        fieldNames.add("amount");
        fieldNames.add("checqueNumber");
        fieldNames.add("invoice_id");
        Collections.unmodifiableList(fieldNames);
    }

    TransactionRealmProxy() {
        proxyState.i();
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public void a() {
        // A second call keeps the first binding, so columnInfo and proxyState are set at most once
        // per proxy.
        if (proxyState != null) {
            return;
        }
        // Reads the context held for the current thread, so a() has to run on the thread that
        // prepared it. The column info stored there must be a TransactionColumnInfo or the cast
        // throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (TransactionColumnInfo) context.c();
        proxyState = new ProxyState<com.belnono.app.models.Transaction>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Calls proxyState.c().c() before reading, as every getter and the direct setter path here do,
     * then returns the long stored at idColumnIndex.
     */
    @Override
    public long realmGet$id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.idColumnIndex);
    }

    /**
     * Chooses between two paths with proxyState.f(). When it is true, nothing is written unless
     * proxyState.a() also holds; the write then goes through the table from row.d(), addressed by
     * row.a(), with a trailing true. When it is false, proxyState.c().c() runs and the long is set
     * on the row itself. The other setters in this class follow the same shape.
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
     * The schema marks amount as required, so the double is returned without a null check.
     */
    @Override
    public double realmGet$amount() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.amountColumnIndex);
    }

    /**
     * Same two-path write as realmSet$id, using the double overloads of the table and row setters.
     */
    @Override
    public void realmSet$amount(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.amountColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.amountColumnIndex, value);
    }

    /**
     * May return null, because checqueNumber is declared optional in the expected schema.
     */
    @Override
    public String realmGet$checqueNumber() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.checqueNumberColumnIndex);
    }

    @Override
    public void realmSet$checqueNumber(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null value goes to the overload that takes no value instead of the string write.
            if (value == null) {
                row.d().a(columnInfo.checqueNumberColumnIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.checqueNumberColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        // On the direct path, null is written with i() on the row, the counterpart of the null
        // write above.
        if (value == null) {
            proxyState.d().i(columnInfo.checqueNumberColumnIndex);
            return;
        }
        proxyState.d().a(columnInfo.checqueNumberColumnIndex, value);
    }

    /**
     * Reads invoice_id the same way realmGet$checqueNumber reads its column, and may likewise
     * return null.
     */
    @Override
    public String realmGet$invoice_id() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.invoice_idColumnIndex);
    }

    /**
     * Mirrors realmSet$checqueNumber. On both paths null is routed to a separate call, and
     * non-null strings go to a() with the invoice_id column index.
     */
    @Override
    public void realmSet$invoice_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.invoice_idColumnIndex, row.a(), true);
                return;
            }
            row.d().a(columnInfo.invoice_idColumnIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.invoice_idColumnIndex);
            return;
        }
        proxyState.d().a(columnInfo.invoice_idColumnIndex, value);
    }

    /**
     * Must match the name given to the schema builder and the lookup in TransactionColumnInfo, or
     * the column indexes cannot be found.
     */
    public static String getTableName() {
        return "Transaction";
    }

    public static TransactionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransactionColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the source is null. The cache records
     * each source's copy with the smallest depth at which it was made. Example: a source first
     * copied at depth 2 and met again at depth 1 has its copy refilled and minDepth set to 1. Met
     * again at depth 3, the cached copy is returned untouched.
     */
    public static com.belnono.app.models.Transaction createDetachedCopy(com.belnono.app.models.Transaction realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belnono.app.models.Transaction unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belnono.app.models.Transaction();
            // Registers the copy before its fields are filled, so a repeat lookup during this call
            // finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belnono.app.models.Transaction) cachedObject.object;
            }
            unmanagedObject = (com.belnono.app.models.Transaction) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All four fields are plain values, so nothing recurses, and maxDepth matters only for the
        // check at the top.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$checqueNumber(realmObject.realmGet$checqueNumber());
        unmanagedObject.realmSet$invoice_id(realmObject.realmGet$invoice_id());
        return unmanagedObject;
    }

    /**
     * A proxy whose realm from proxyState.c() is set is checked against the target first.
     * Differing c fields raise IllegalArgumentException, and matching l() values return the object
     * unchanged. Any other object is taken from the cache if present and otherwise passed to copy.
     */
    public static com.belnono.app.models.Transaction copyOrUpdate(Realm realm, com.belnono.app.models.Transaction object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (com.belnono.app.models.Transaction) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed Transaction through realm.a. It is put in the cache under the source
     * before the fields are copied, so a later lookup of the same source returns this object
     * instead of creating a second row.
     */
    public static com.belnono.app.models.Transaction copy(Realm realm, com.belnono.app.models.Transaction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belnono.app.models.Transaction) cachedRealmObject;
        } else {
            com.belnono.app.models.Transaction realmObject = realm.a(com.belnono.app.models.Transaction.class,false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$id(newObject.realmGet$id());
            realmObject.realmSet$amount(newObject.realmGet$amount());
            realmObject.realmSet$checqueNumber(newObject.realmGet$checqueNumber());
            realmObject.realmSet$invoice_id(newObject.realmGet$invoice_id());
            return realmObject;
        }
    }

    /**
     * Declares the four fields in the same order as TransactionColumnInfo, with a builder sized by
     * 4 and 0. The last flag is true for id and amount, the primitive fields, and false for the
     * two string fields, whose getters may return null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Transaction",
                4,
                0);
        builder.a("id",
                RealmFieldType.INTEGER,
                false, false, true);
        builder.a("amount",
                RealmFieldType.DOUBLE,
                false, false, true);
        builder.a("checqueNumber",
                RealmFieldType.STRING,
                false, false, false);
        builder.a("invoice_id",
                RealmFieldType.STRING,
                false, false, false);
        return builder.a();
    }

    // Returns the proxy state.
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, so no getter runs on an invalid
     * object. Example: id 5, amount 12.5, no cheque number and invoice "A1" give Transaction =
     * proxy[{id:5},{amount:12.5},{checqueNumber:null},{invoice_id:A1}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Transaction = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checqueNumber:");
        stringBuilder.append(realmGet$checqueNumber() != null ? realmGet$checqueNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoice_id:");
        stringBuilder.append(realmGet$invoice_id() != null ? realmGet$invoice_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm name, the table name and the row value with the 17/31 scheme, which
     * matches what equals compares. The long is folded by XOR of its two halves; for example
     * 0x100000001 becomes 0x100000000, which casts to int 0.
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
     * Requires the exact proxy class, so an unmanaged Transaction never equals a proxy. It then
     * compares realm names and table names, with null equal only to null, and finally the row
     * values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TransactionRealmProxy.class != o.getClass()) return false;

        TransactionRealmProxy aTransaction = (TransactionRealmProxy)o;

        String realmName = proxyState.c().l();
        String otherRealmName = aTransaction.proxyState.c().l();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aTransaction.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().a() != aTransaction.proxyState.d().a()) return false;

        return true;
    }

}
