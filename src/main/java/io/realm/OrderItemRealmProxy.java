/*
 * Maps OrderItem objects onto rows of the OrderItem table of a Realm database, with one column per
 * persisted field. OrderItemColumnInfo resolves each field name to a column index once per schema,
 * and every realmGet$ and realmSet$ accessor reads or writes the row held by proxyState at those
 * indices, so a() must have filled columnInfo and proxyState before any accessor runs. The static
 * copyOrUpdate, copy and update methods move an OrderItem's fields into a managed row, recursing
 * into the four linked types through one shared identity cache. createDetachedCopy walks the other
 * way, into plain OrderItem objects, up to a depth limit. createExpectedObjectSchemaInfo declares
 * the column layout that the indices are resolved against.
 */
package io.realm;

import com.belnono.app.models.Discount;
import com.belnono.app.models.ItemTariff;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.Product;
import com.belnono.app.models.ServerDate;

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
 * Each overridden accessor goes through proxyState rather than the superclass, so a value set on
 * this object lands in its row, not in a Java field.
 */
public class OrderItemRealmProxy extends OrderItem
    implements RealmObjectProxy, OrderItemRealmProxyInterface {

    /**
     * Holds one long column index per persisted field, in the same order as the schema builder and
     * the static name list. The 26 passed to super equals the 26 index fields, so adding a column
     * means changing the field, the constructor, the copy override and that count together, along
     * with the builder, the name list, the accessors, copy, update, createDetachedCopy and
     * toString.
     */
    static final class OrderItemColumnInfo extends ColumnInfo {
        /**
         * Each ...Index is the column position that the matching accessor passes to the row; these
         * fields are assigned only in the constructor and in the copy override below.
         */
        long idIndex;
        long mIdIndex;
        long quantityIndex;
        long productIndex;
        long totalPriceIndex;
        long createdAtIndex;
        long unitPriceIndex;
        long totalAmountIndex;
        long discountAmountIndex;
        long deposit_amountIndex;
        long discountIndex;
        long finalPriceIndex;
        long isSyncedIndex;
        long is_tempIndex;
        long is_extraIndex;
        long is_regularIndex;
        long no_of_daysIndex;
        long taxIndex;
        long afterTaxIndex;
        long itemWeightIndex;
        long itemSizeIndex;
        long itemHeightIndex;
        long itemWidthIndex;
        long additional_priceIndex;
        long promoIDIndex;
        long order_tariffIndex;

        OrderItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // Only the OrderItem entry of the schema is consulted, and each index below is
            // obtained by column name. Each string must therefore match the spelling in
            // createExpectedObjectSchemaInfo exactly, including the underscores in names such as
            // deposit_amount and order_tariff.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderItem");
            this.idIndex = a("id", objectSchemaInfo);
            this.mIdIndex = a("mId", objectSchemaInfo);
            this.quantityIndex = a("quantity", objectSchemaInfo);
            this.productIndex = a("product", objectSchemaInfo);
            this.totalPriceIndex = a("totalPrice", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", objectSchemaInfo);
            this.unitPriceIndex = a("unitPrice", objectSchemaInfo);
            this.totalAmountIndex = a("totalAmount", objectSchemaInfo);
            this.discountAmountIndex = a("discountAmount", objectSchemaInfo);
            this.deposit_amountIndex = a("deposit_amount", objectSchemaInfo);
            this.discountIndex = a("discount", objectSchemaInfo);
            this.finalPriceIndex = a("finalPrice", objectSchemaInfo);
            this.isSyncedIndex = a("isSynced", objectSchemaInfo);
            this.is_tempIndex = a("is_temp", objectSchemaInfo);
            this.is_extraIndex = a("is_extra", objectSchemaInfo);
            this.is_regularIndex = a("is_regular", objectSchemaInfo);
            this.no_of_daysIndex = a("no_of_days", objectSchemaInfo);
            this.taxIndex = a("tax", objectSchemaInfo);
            this.afterTaxIndex = a("afterTax", objectSchemaInfo);
            this.itemWeightIndex = a("itemWeight", objectSchemaInfo);
            this.itemSizeIndex = a("itemSize", objectSchemaInfo);
            this.itemHeightIndex = a("itemHeight", objectSchemaInfo);
            this.itemWidthIndex = a("itemWidth", objectSchemaInfo);
            this.additional_priceIndex = a("additional_price", objectSchemaInfo);
            this.promoIDIndex = a("promoID", objectSchemaInfo);
            this.order_tariffIndex = a("order_tariff", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final OrderItemColumnInfo srcInfo = (OrderItemColumnInfo) src;
            final OrderItemColumnInfo dstInfo = (OrderItemColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.mIdIndex = srcInfo.mIdIndex;
            dstInfo.quantityIndex = srcInfo.quantityIndex;
            dstInfo.productIndex = srcInfo.productIndex;
            dstInfo.totalPriceIndex = srcInfo.totalPriceIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.unitPriceIndex = srcInfo.unitPriceIndex;
            dstInfo.totalAmountIndex = srcInfo.totalAmountIndex;
            dstInfo.discountAmountIndex = srcInfo.discountAmountIndex;
            dstInfo.deposit_amountIndex = srcInfo.deposit_amountIndex;
            dstInfo.discountIndex = srcInfo.discountIndex;
            dstInfo.finalPriceIndex = srcInfo.finalPriceIndex;
            dstInfo.isSyncedIndex = srcInfo.isSyncedIndex;
            dstInfo.is_tempIndex = srcInfo.is_tempIndex;
            dstInfo.is_extraIndex = srcInfo.is_extraIndex;
            dstInfo.is_regularIndex = srcInfo.is_regularIndex;
            dstInfo.no_of_daysIndex = srcInfo.no_of_daysIndex;
            dstInfo.taxIndex = srcInfo.taxIndex;
            dstInfo.afterTaxIndex = srcInfo.afterTaxIndex;
            dstInfo.itemWeightIndex = srcInfo.itemWeightIndex;
            dstInfo.itemSizeIndex = srcInfo.itemSizeIndex;
            dstInfo.itemHeightIndex = srcInfo.itemHeightIndex;
            dstInfo.itemWidthIndex = srcInfo.itemWidthIndex;
            dstInfo.additional_priceIndex = srcInfo.additional_priceIndex;
            dstInfo.promoIDIndex = srcInfo.promoIDIndex;
            dstInfo.order_tariffIndex = srcInfo.order_tariffIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares this one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in a(); every accessor reads its index fields, so it is unusable until a() has
     * run.
     */
    private OrderItemColumnInfo columnInfo;
    /**
     * Also stays null until a() runs; a() uses that null as its run-once test.
     */
    private ProxyState<OrderItem> proxyState;
    static {
        // Lists the 26 persisted field names in the same order as the schema builder; the initial
        // capacity of 26 matches that count.
        List<String> fieldNames = new ArrayList<>(26);
        fieldNames.add("id");
        fieldNames.add("mId");
        fieldNames.add("quantity");
        fieldNames.add("product");
        fieldNames.add("totalPrice");
        fieldNames.add("createdAt");
        fieldNames.add("unitPrice");
        fieldNames.add("totalAmount");
        fieldNames.add("discountAmount");
        fieldNames.add("deposit_amount");
        fieldNames.add("discount");
        fieldNames.add("finalPrice");
        fieldNames.add("isSynced");
        fieldNames.add("is_temp");
        fieldNames.add("is_extra");
        fieldNames.add("is_regular");
        fieldNames.add("no_of_days");
        fieldNames.add("tax");
        fieldNames.add("afterTax");
        fieldNames.add("itemWeight");
        fieldNames.add("itemSize");
        fieldNames.add("itemHeight");
        fieldNames.add("itemWidth");
        fieldNames.add("additional_price");
        fieldNames.add("promoID");
        fieldNames.add("order_tariff");
        // The resulting list is not kept.
        Collections.unmodifiableList(fieldNames);
    }

    OrderItemRealmProxy() {
        proxyState.i();
    }

    @SuppressWarnings("cast")
    @Override
    public void a() {
        // Returns at once on every call after the first, so columnInfo and proxyState are bound a
        // single time and never replaced.
        if (proxyState != null) {
            return;
        }
        // Everything the proxy needs comes from the object that BaseRealm.j.get() returns.
        // copyOrUpdate fills that same object just before it constructs a new OrderItemRealmProxy,
        // and calls a() on it in a finally block afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        // The cast requires the context's c() to yield an OrderItemColumnInfo; any other
        // ColumnInfo throws ClassCastException here.
        this.columnInfo = (OrderItemColumnInfo) context.c();
        this.proxyState = new ProxyState<OrderItem>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Each getter takes the same two steps: it calls c() on proxyState.c(), then reads this
        // field's column from the row proxyState.d() and casts the result to the declared type.
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // Every scalar setter has two paths. When proxyState.f() is true, it returns without
        // writing if proxyState.a() is false; otherwise it writes through the row's d(), passing
        // the row's a() and a true flag. When f() is false, it calls c() on proxyState.c() and
        // writes straight into the row.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.idIndex, row.a(), value, true);
            return;
        }

        // On this path the write is preceded by the same c() call that every getter makes first.
        proxyState.c().c();
        proxyState.d().b(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$mId() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.mIdIndex);
    }

    @Override
    public void realmSet$mId(long value) {
        // mId is the column that copyOrUpdate matches rows on, so this setter never stores a
        // value: the first branch drops the value, and the other branch always throws.
        if (proxyState.f()) {
            // Ignored while the object is under construction.
            return;
        }

        proxyState.c().c();
        throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$quantity() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.quantityIndex);
    }

    @Override
    public void realmSet$quantity(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.quantityIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.quantityIndex, value);
    }

    @Override
    public Product realmGet$product() {
        proxyState.c().c();
        // A link getter returns null when the row's h() is true for the column. Otherwise it asks
        // proxyState.c() for a Product at the value that the row's l() gives, passing false and an
        // empty list.
        if (proxyState.d().h(columnInfo.productIndex)) {
            return null;
        }
        return proxyState.c().a(Product.class, proxyState.d().l(columnInfo.productIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$product(Product value) {
        // On the f() path, a link setter first skips any field whose name appears in
        // proxyState.b(). This check runs before the value is inspected, so such a link keeps its
        // current target even when value is null.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("product")) {
                return;
            }
            // Unmanaged objects are copied into the Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                // On this path proxyState.c() must be a Realm, or the cast throws
                // ClassCastException.
                value = ((Realm) proxyState.c()).b(value);
            }
            Row row = proxyState.d();
            // A null value clears the link through the row's g() and returns before proxyState.a
            // is reached, so null is never passed to it.
            if (value == null) {
                row.g(columnInfo.productIndex);
                return;
            }
            // proxyState.a receives the target before the link is written. The stored value is the
            // a() of the target's own row, reached through the target's b() and d().
            proxyState.a((RealmModel) value);
            row.d().a(columnInfo.productIndex, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.productIndex);
            return;
        }
        // Unlike the f() path, an unmanaged value is not converted here. The cast to
        // RealmObjectProxy on the next line requires value to already be a proxy, or it throws
        // ClassCastException.
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.productIndex, ((RealmObjectProxy) value).b().d().a());
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalPrice() {
        proxyState.c().c();
        // Double columns are read with the row's k(). The getters for totalPrice, unitPrice,
        // totalAmount, discountAmount, deposit_amount, finalPrice, tax, afterTax, the four item
        // measurements and additional_price all take this form.
        return (double) proxyState.d().k(columnInfo.totalPriceIndex);
    }

    @Override
    public void realmSet$totalPrice(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // Double setters call a on the table and the row, where the long and int setters call
            // b; apart from that, the two paths are the same as in the id setter.
            row.d().a(columnInfo.totalPriceIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.totalPriceIndex, value);
    }

    @Override
    public ServerDate realmGet$createdAt() {
        proxyState.c().c();
        // createdAt uses the same null check as product, so an empty link reads back as null
        // instead of being looked up.
        if (proxyState.d().h(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.c().a(ServerDate.class, proxyState.d().l(columnInfo.createdAtIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$createdAt(ServerDate value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // The skip test compares against the literal "createdAt", which has to equal the
            // schema field name for the check to ever match.
            if (proxyState.b().contains("createdAt")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.createdAtIndex);
                return;
            }
            proxyState.a((RealmModel) value);
            row.d().a(columnInfo.createdAtIndex, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.createdAtIndex);
            return;
        }
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.createdAtIndex, ((RealmObjectProxy) value).b().d().a());
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$unitPrice() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.unitPriceIndex);
    }

    @Override
    public void realmSet$unitPrice(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.unitPriceIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.unitPriceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalAmount() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.totalAmountIndex);
    }

    @Override
    public void realmSet$totalAmount(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.totalAmountIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.totalAmountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$discountAmount() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.discountAmountIndex);
    }

    @Override
    public void realmSet$discountAmount(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.discountAmountIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.discountAmountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$deposit_amount() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.deposit_amountIndex);
    }

    @Override
    public void realmSet$deposit_amount(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.deposit_amountIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.deposit_amountIndex, value);
    }

    @Override
    public Discount realmGet$discount() {
        proxyState.c().c();
        // A Discount link behaves like product: h() decides null, and otherwise the object is
        // looked up by class with the same false flag and empty list.
        if (proxyState.d().h(columnInfo.discountIndex)) {
            return null;
        }
        return proxyState.c().a(Discount.class, proxyState.d().l(columnInfo.discountIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$discount(Discount value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // The name checked must equal the schema name "discount"; contains compares whole
            // strings, so a near spelling would never match.
            if (proxyState.b().contains("discount")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.discountIndex);
                return;
            }
            proxyState.a((RealmModel) value);
            row.d().a(columnInfo.discountIndex, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.discountIndex);
            return;
        }
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.discountIndex, ((RealmObjectProxy) value).b().d().a());
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$finalPrice() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.finalPriceIndex);
    }

    @Override
    public void realmSet$finalPrice(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.finalPriceIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.finalPriceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSynced() {
        proxyState.c().c();
        // isSynced is the only BOOLEAN column; it is read with the row's a() and cast to boolean.
        return (boolean) proxyState.d().a(columnInfo.isSyncedIndex);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // The boolean write uses the same method name a as the double writes; Java tells the
            // two apart only by the value's static type.
            row.d().a(columnInfo.isSyncedIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.isSyncedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$is_temp() {
        proxyState.c().c();
        // is_temp, is_extra, is_regular, no_of_days and promoID are INTEGER columns exposed as
        // int. If the row held a value beyond int range, the cast would keep only its low 32 bits,
        // so 2147483648 would read back as -2147483648; values written through these int setters
        // stay within range.
        return (int) proxyState.d().b(columnInfo.is_tempIndex);
    }

    @Override
    public void realmSet$is_temp(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.is_tempIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.is_tempIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$is_extra() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.is_extraIndex);
    }

    @Override
    public void realmSet$is_extra(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.is_extraIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.is_extraIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$is_regular() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.is_regularIndex);
    }

    @Override
    public void realmSet$is_regular(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.is_regularIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.is_regularIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$no_of_days() {
        proxyState.c().c();
        // no_of_days is read with the same int narrowing as is_temp, so a count stored through
        // realmSet$no_of_days comes back unchanged.
        return (int) proxyState.d().b(columnInfo.no_of_daysIndex);
    }

    @Override
    public void realmSet$no_of_days(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.no_of_daysIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.no_of_daysIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$tax() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.taxIndex);
    }

    @Override
    public void realmSet$tax(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.taxIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.taxIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$afterTax() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.afterTaxIndex);
    }

    @Override
    public void realmSet$afterTax(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.afterTaxIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.afterTaxIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$itemWeight() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.itemWeightIndex);
    }

    @Override
    public void realmSet$itemWeight(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.itemWeightIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.itemWeightIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$itemSize() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.itemSizeIndex);
    }

    @Override
    public void realmSet$itemSize(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.itemSizeIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.itemSizeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$itemHeight() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.itemHeightIndex);
    }

    @Override
    public void realmSet$itemHeight(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.itemHeightIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.itemHeightIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$itemWidth() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.itemWidthIndex);
    }

    @Override
    public void realmSet$itemWidth(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.itemWidthIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.itemWidthIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$additional_price() {
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.additional_priceIndex);
    }

    @Override
    public void realmSet$additional_price(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().a(columnInfo.additional_priceIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.additional_priceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$promoID() {
        proxyState.c().c();
        // promoID is narrowed the same way as the other int columns.
        return (int) proxyState.d().b(columnInfo.promoIDIndex);
    }

    @Override
    public void realmSet$promoID(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.d().b(columnInfo.promoIDIndex, row.a(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.promoIDIndex, value);
    }

    @Override
    public ItemTariff realmGet$order_tariff() {
        // The Java accessor keeps the underscore name order_tariff, and the schema entry, the
        // ColumnInfo lookup and the setter's name check all spell it the same way.
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.order_tariffIndex)) {
            return null;
        }
        return proxyState.c().a(ItemTariff.class, proxyState.d().l(columnInfo.order_tariffIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$order_tariff(ItemTariff value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // As with the other three links, this name check runs before the managed-or-not
            // conversion of value.
            if (proxyState.b().contains("order_tariff")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.order_tariffIndex);
                return;
            }
            proxyState.a((RealmModel) value);
            row.d().a(columnInfo.order_tariffIndex, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.order_tariffIndex);
            return;
        }
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.order_tariffIndex, ((RealmObjectProxy) value).b().d().a());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the OrderItem table. The 26 equals the number of builder.a calls below, which
        // add 22 scalar columns and 4 OBJECT links, in the same order as OrderItemColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderItem", 26, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        // mId alone has true in the two middle flags. It is also the column that copyOrUpdate
        // looks rows up by, and the one that realmSet$mId refuses to change.
        builder.a("mId", RealmFieldType.INTEGER, true, true, true);
        builder.a("quantity", RealmFieldType.INTEGER, false, false, true);
        // OBJECT entries take a target table name instead of flags. Each name must match the class
        // that the matching getter requests; Product here, ServerDate, Discount and ItemTariff
        // below.
        builder.a("product", RealmFieldType.OBJECT, "Product");
        builder.a("totalPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.a("createdAt", RealmFieldType.OBJECT, "ServerDate");
        builder.a("unitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.a("totalAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("discountAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("deposit_amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("discount", RealmFieldType.OBJECT, "Discount");
        builder.a("finalPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.a("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("is_temp", RealmFieldType.INTEGER, false, false, true);
        builder.a("is_extra", RealmFieldType.INTEGER, false, false, true);
        builder.a("is_regular", RealmFieldType.INTEGER, false, false, true);
        builder.a("no_of_days", RealmFieldType.INTEGER, false, false, true);
        builder.a("tax", RealmFieldType.DOUBLE, false, false, true);
        builder.a("afterTax", RealmFieldType.DOUBLE, false, false, true);
        builder.a("itemWeight", RealmFieldType.DOUBLE, false, false, true);
        builder.a("itemSize", RealmFieldType.DOUBLE, false, false, true);
        builder.a("itemHeight", RealmFieldType.DOUBLE, false, false, true);
        builder.a("itemWidth", RealmFieldType.DOUBLE, false, false, true);
        builder.a("additional_price", RealmFieldType.DOUBLE, false, false, true);
        builder.a("promoID", RealmFieldType.INTEGER, false, false, true);
        builder.a("order_tariff", RealmFieldType.OBJECT, "ItemTariff");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh OrderItemColumnInfo on each call, so indices resolved against one schema are
     * never shared with another.
     */
    public static OrderItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderItemColumnInfo(schemaInfo);
    }

    /**
     * Has to equal the name given to the Builder and the one OrderItemColumnInfo looks up in the
     * schema.
     */
    public static String getTableName() {
        return "OrderItem";
    }

    public static OrderItem copyOrUpdate(Realm realm, OrderItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object that is already a proxy bound to a realm is either rejected or returned
        // unchanged. A different c field on its realm raises IllegalArgumentException, and an
        // equal l() sends the object back as it is, so no copy is made.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                BaseRealm baseRealm = proxy.b().c();
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        // Fetched here but used only on the update path below, where it is filled for the new
        // proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // The cache maps each source object already handled in this operation to its managed
        // counterpart, so an object reached twice, directly or through links, is handled only
        // once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderItem) cachedRealmObject;
        }

        OrderItem realmObject = null;
        // canUpdate starts from update and is turned off when the mId lookup returns -1L. Passing
        // update=true for an object whose mId has no row therefore still goes through copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(OrderItem.class);
            // The lookup uses the mIdIndex of the realm's own OrderItemColumnInfo together with
            // the source object's mId. Any result other than -1L is then used as the position
            // handed to table.f.
            long pkColumnIndex = table.a(((OrderItemColumnInfo) realm.o().a(OrderItem.class)).mIdIndex, object.realmGet$mId());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The shared context is filled with this realm, the row from table.f and
                    // OrderItem's column info before the proxy is constructed. objectContext.a()
                    // runs in finally even if construction throws.
                    objectContext.a(realm, table.f(pkColumnIndex), realm.o().a(OrderItem.class), false, Collections.<String> emptyList());
                    realmObject = new OrderItemRealmProxy();
                    // Caching the proxy before update() follows any link means a later lookup of
                    // object in the same map, while links are being copied, returns this proxy
                    // instead of starting again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static OrderItem copy(Realm realm, OrderItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy repeats the cache check because it is public and can be reached without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderItem) cachedRealmObject;
        }

        // mId is supplied here rather than through a setter, since realmSet$mId throws outside its
        // f() path. The result is cached at once, before any link is followed, so a later lookup
        // of newObject during the link copies finds it.
        OrderItem realmObject = realm.a(OrderItem.class, newObject.realmGet$mId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Scalars are copied in schema order, and mId is the only field left out.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$quantity(newObject.realmGet$quantity());

        // All four links resolve the same way. Null clears the link, a source already in the cache
        // reuses that managed object, and anything else goes to the target type's copyOrUpdate
        // with the same update flag and the same cache.
        Product productObj = newObject.realmGet$product();
        if (productObj == null) {
            realmObject.realmSet$product(null);
        } else {
            Product cacheproduct = (Product) cache.get(productObj);
            if (cacheproduct != null) {
                realmObject.realmSet$product(cacheproduct);
            } else {
                realmObject.realmSet$product(ProductRealmProxy.copyOrUpdate(realm, productObj, update, cache));
            }
        }

        realmObject.realmSet$totalPrice(newObject.realmGet$totalPrice());

        ServerDate createdAtObj = newObject.realmGet$createdAt();
        if (createdAtObj == null) {
            realmObject.realmSet$createdAt(null);
        } else {
            ServerDate cachecreatedAt = (ServerDate) cache.get(createdAtObj);
            if (cachecreatedAt != null) {
                realmObject.realmSet$createdAt(cachecreatedAt);
            } else {
                realmObject.realmSet$createdAt(ServerDateRealmProxy.copyOrUpdate(realm, createdAtObj, update, cache));
            }
        }

        realmObject.realmSet$unitPrice(newObject.realmGet$unitPrice());
        realmObject.realmSet$totalAmount(newObject.realmGet$totalAmount());
        realmObject.realmSet$discountAmount(newObject.realmGet$discountAmount());
        realmObject.realmSet$deposit_amount(newObject.realmGet$deposit_amount());

        Discount discountObj = newObject.realmGet$discount();
        if (discountObj == null) {
            realmObject.realmSet$discount(null);
        } else {
            Discount cachediscount = (Discount) cache.get(discountObj);
            if (cachediscount != null) {
                realmObject.realmSet$discount(cachediscount);
            } else {
                realmObject.realmSet$discount(DiscountRealmProxy.copyOrUpdate(realm, discountObj, update, cache));
            }
        }

        realmObject.realmSet$finalPrice(newObject.realmGet$finalPrice());
        realmObject.realmSet$isSynced(newObject.realmGet$isSynced());
        realmObject.realmSet$is_temp(newObject.realmGet$is_temp());
        realmObject.realmSet$is_extra(newObject.realmGet$is_extra());
        realmObject.realmSet$is_regular(newObject.realmGet$is_regular());
        realmObject.realmSet$no_of_days(newObject.realmGet$no_of_days());
        realmObject.realmSet$tax(newObject.realmGet$tax());
        realmObject.realmSet$afterTax(newObject.realmGet$afterTax());
        realmObject.realmSet$itemWeight(newObject.realmGet$itemWeight());
        realmObject.realmSet$itemSize(newObject.realmGet$itemSize());
        realmObject.realmSet$itemHeight(newObject.realmGet$itemHeight());
        realmObject.realmSet$itemWidth(newObject.realmGet$itemWidth());
        realmObject.realmSet$additional_price(newObject.realmGet$additional_price());
        realmObject.realmSet$promoID(newObject.realmGet$promoID());

        ItemTariff order_tariffObj = newObject.realmGet$order_tariff();
        if (order_tariffObj == null) {
            realmObject.realmSet$order_tariff(null);
        } else {
            ItemTariff cacheorder_tariff = (ItemTariff) cache.get(order_tariffObj);
            if (cacheorder_tariff != null) {
                realmObject.realmSet$order_tariff(cacheorder_tariff);
            } else {
                realmObject.realmSet$order_tariff(ItemTariffRealmProxy.copyOrUpdate(realm, order_tariffObj, update, cache));
            }
        }

        return realmObject;
    }

    /**
     * Builds plain OrderItem objects from managed ones. A null source, or a currentDepth above
     * maxDepth, returns null, so a call at depth 3 with maxDepth 2 leaves the caller's link field
     * set to null.
     */
    public static OrderItem createDetachedCopy(OrderItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrderItem unmanagedObject;
        if (cachedObject != null) {
            // An existing copy made at the same or a shallower depth is reused as is.
            if (currentDepth >= cachedObject.a) {
                return (OrderItem) cachedObject.b;
            }
            // The object is reached again at a shallower depth than before. The same object is
            // refilled and its recorded depth lowered, so if it was first seen at depth 2 and now
            // at depth 1, its links are requested at depth 2 instead of 3.
            unmanagedObject = (OrderItem) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new OrderItem();
            // The entry is registered before any field is filled. A later lookup of realmObject in
            // the same cache, during the link copies below, then finds this object instead of
            // creating another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Unlike copy and update, mId is set here, on a plain OrderItem rather than on a proxy.
        unmanagedObject.realmSet$mId(realmObject.realmGet$mId());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        // Each link is handed to its own type's createDetachedCopy at currentDepth + 1 with the
        // same maxDepth and cache, so the depth grows by one for each link followed.
        unmanagedObject.realmSet$product(ProductRealmProxy.createDetachedCopy(realmObject.realmGet$product(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$totalPrice(realmObject.realmGet$totalPrice());
        unmanagedObject.realmSet$createdAt(ServerDateRealmProxy.createDetachedCopy(realmObject.realmGet$createdAt(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$unitPrice(realmObject.realmGet$unitPrice());
        unmanagedObject.realmSet$totalAmount(realmObject.realmGet$totalAmount());
        unmanagedObject.realmSet$discountAmount(realmObject.realmGet$discountAmount());
        unmanagedObject.realmSet$deposit_amount(realmObject.realmGet$deposit_amount());
        unmanagedObject.realmSet$discount(DiscountRealmProxy.createDetachedCopy(realmObject.realmGet$discount(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$finalPrice(realmObject.realmGet$finalPrice());
        unmanagedObject.realmSet$isSynced(realmObject.realmGet$isSynced());
        unmanagedObject.realmSet$is_temp(realmObject.realmGet$is_temp());
        unmanagedObject.realmSet$is_extra(realmObject.realmGet$is_extra());
        unmanagedObject.realmSet$is_regular(realmObject.realmGet$is_regular());
        unmanagedObject.realmSet$no_of_days(realmObject.realmGet$no_of_days());
        unmanagedObject.realmSet$tax(realmObject.realmGet$tax());
        unmanagedObject.realmSet$afterTax(realmObject.realmGet$afterTax());
        unmanagedObject.realmSet$itemWeight(realmObject.realmGet$itemWeight());
        unmanagedObject.realmSet$itemSize(realmObject.realmGet$itemSize());
        unmanagedObject.realmSet$itemHeight(realmObject.realmGet$itemHeight());
        unmanagedObject.realmSet$itemWidth(realmObject.realmGet$itemWidth());
        unmanagedObject.realmSet$additional_price(realmObject.realmGet$additional_price());
        unmanagedObject.realmSet$promoID(realmObject.realmGet$promoID());
        unmanagedObject.realmSet$order_tariff(ItemTariffRealmProxy.createDetachedCopy(realmObject.realmGet$order_tariff(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed row except mId, the value it was matched on.
     * Links that are not already cached go through their type's copyOrUpdate with update fixed to
     * true, whatever flag the caller passed to copyOrUpdate.
     */
    static OrderItem update(Realm realm, OrderItem realmObject, OrderItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$quantity(newObject.realmGet$quantity());

        Product productObj = newObject.realmGet$product();
        if (productObj == null) {
            realmObject.realmSet$product(null);
        } else {
            Product cacheproduct = (Product) cache.get(productObj);
            if (cacheproduct != null) {
                realmObject.realmSet$product(cacheproduct);
            } else {
                realmObject.realmSet$product(ProductRealmProxy.copyOrUpdate(realm, productObj, true, cache));
            }
        }

        realmObject.realmSet$totalPrice(newObject.realmGet$totalPrice());

        ServerDate createdAtObj = newObject.realmGet$createdAt();
        if (createdAtObj == null) {
            realmObject.realmSet$createdAt(null);
        } else {
            ServerDate cachecreatedAt = (ServerDate) cache.get(createdAtObj);
            if (cachecreatedAt != null) {
                realmObject.realmSet$createdAt(cachecreatedAt);
            } else {
                realmObject.realmSet$createdAt(ServerDateRealmProxy.copyOrUpdate(realm, createdAtObj, true, cache));
            }
        }

        realmObject.realmSet$unitPrice(newObject.realmGet$unitPrice());
        realmObject.realmSet$totalAmount(newObject.realmGet$totalAmount());
        realmObject.realmSet$discountAmount(newObject.realmGet$discountAmount());
        realmObject.realmSet$deposit_amount(newObject.realmGet$deposit_amount());

        Discount discountObj = newObject.realmGet$discount();
        if (discountObj == null) {
            realmObject.realmSet$discount(null);
        } else {
            Discount cachediscount = (Discount) cache.get(discountObj);
            if (cachediscount != null) {
                realmObject.realmSet$discount(cachediscount);
            } else {
                realmObject.realmSet$discount(DiscountRealmProxy.copyOrUpdate(realm, discountObj, true, cache));
            }
        }

        realmObject.realmSet$finalPrice(newObject.realmGet$finalPrice());
        realmObject.realmSet$isSynced(newObject.realmGet$isSynced());
        realmObject.realmSet$is_temp(newObject.realmGet$is_temp());
        realmObject.realmSet$is_extra(newObject.realmGet$is_extra());
        realmObject.realmSet$is_regular(newObject.realmGet$is_regular());
        realmObject.realmSet$no_of_days(newObject.realmGet$no_of_days());
        realmObject.realmSet$tax(newObject.realmGet$tax());
        realmObject.realmSet$afterTax(newObject.realmGet$afterTax());
        realmObject.realmSet$itemWeight(newObject.realmGet$itemWeight());
        realmObject.realmSet$itemSize(newObject.realmGet$itemSize());
        realmObject.realmSet$itemHeight(newObject.realmGet$itemHeight());
        realmObject.realmSet$itemWidth(newObject.realmGet$itemWidth());
        realmObject.realmSet$additional_price(newObject.realmGet$additional_price());
        realmObject.realmSet$promoID(newObject.realmGet$promoID());

        ItemTariff order_tariffObj = newObject.realmGet$order_tariff();
        if (order_tariffObj == null) {
            realmObject.realmSet$order_tariff(null);
        } else {
            ItemTariff cacheorder_tariff = (ItemTariff) cache.get(order_tariffObj);
            if (cacheorder_tariff != null) {
                realmObject.realmSet$order_tariff(cacheorder_tariff);
            } else {
                realmObject.realmSet$order_tariff(ItemTariffRealmProxy.copyOrUpdate(realm, order_tariffObj, true, cache));
            }
        }

        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed string before any getter, and so before any row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like OrderItem = proxy[{id:1},{mId:42},...,{order_tariff:null}]. Link
        // fields show only the type name or null, never the linked object's contents.
        StringBuilder stringBuilder = new StringBuilder("OrderItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mId:");
        stringBuilder.append(realmGet$mId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product:");
        stringBuilder.append(realmGet$product() != null ? "Product" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPrice:");
        stringBuilder.append(realmGet$totalPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? "ServerDate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitPrice:");
        stringBuilder.append(realmGet$unitPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmount:");
        stringBuilder.append(realmGet$totalAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountAmount:");
        stringBuilder.append(realmGet$discountAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deposit_amount:");
        stringBuilder.append(realmGet$deposit_amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount() != null ? "Discount" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalPrice:");
        stringBuilder.append(realmGet$finalPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_temp:");
        stringBuilder.append(realmGet$is_temp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_extra:");
        stringBuilder.append(realmGet$is_extra());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_regular:");
        stringBuilder.append(realmGet$is_regular());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{no_of_days:");
        stringBuilder.append(realmGet$no_of_days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        stringBuilder.append(realmGet$tax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{afterTax:");
        stringBuilder.append(realmGet$afterTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemWeight:");
        stringBuilder.append(realmGet$itemWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemSize:");
        stringBuilder.append(realmGet$itemSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemHeight:");
        stringBuilder.append(realmGet$itemHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemWidth:");
        stringBuilder.append(realmGet$itemWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additional_price:");
        stringBuilder.append(realmGet$additional_price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoID:");
        stringBuilder.append(realmGet$promoID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_tariff:");
        stringBuilder.append(realmGet$order_tariff() != null ? "ItemTariff" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        // Gives proxyState to code that holds this object as a RealmObjectProxy; copyOrUpdate and
        // the link setters reach other objects' state through this same b().
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm's l(), the row table's e() and the row's a(). Proxies over the same
        // row, with equal l() values, therefore produce the same hash.
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        // For example, with a null realm name, a null table name and rowIndex 5: 17, then 31*17 =
        // 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int by XORing its high half into its low half; rowIndex
        // 4294967299 (2^32 + 3) becomes 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
