/*
 * Stores the SubmitRequest model in a Realm table and reads it back. A column-index holder finds
 * the twenty column positions in the schema, and a static builder describes the schema that is
 * expected. Getter and setter pairs read and write each field through the row held by proxyState
 * instead of Java fields. copyOrUpdate and copy move an object graph into a Realm, sharing one
 * identity map so each source object is copied once, and createDetachedCopy copies the other way
 * up to a depth limit. columnInfo and proxyState are only assigned in a(), so a() must run before
 * any accessor, equals, hashCode or toString.
 */
package io.realm;

import com.belnono.app.models.Customer;
import com.belnono.app.models.Discount;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.RequestIssuedAsset;
import com.belnono.app.models.RequestType;
import com.belnono.app.models.ServerDate;
import com.belnono.app.models.SubmitRequest;
import com.belnono.app.models.User;
import com.belnono.app.models.Vehicle;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SubmitRequestRealmProxy extends SubmitRequest
    implements RealmObjectProxy, SubmitRequestRealmProxyInterface {

    /**
     * Holds one long column index per persisted field, so each accessor can address its cell with
     * a stored number instead of the field name.
     */
    static final class SubmitRequestColumnInfo extends ColumnInfo {
        /**
         * Each index below is filled by the constructor from the schema field of the same name and
         * is copied one by one in a(ColumnInfo, ColumnInfo). Adding a field means updating both
         * places, the count passed to super, and the builder in createExpectedObjectSchemaInfo.
         */
        long idIndex;
        long requestTypeIndex;
        long statusIndex;
        long customerIndex;
        long requestIssuedAssetIndex;
        long createdByIndex;
        long createdOnIndex;
        long userIndex;
        long leaveDaysIndex;
        long leaveReasonIndex;
        long leaveStartDateIndex;
        long discountIndex;
        long discountAmountIndex;
        long vehicleIndex;
        /**
         * The spellings maintinanceReason, feulAmount, feulGrades and feulLitters are used as
         * written in every string key. They must match the names given to the builder, the field
         * list and the accessors exactly.
         */
        long maintinanceReasonIndex;
        long feulAmountIndex;
        long feulGradesIndex;
        long feulLittersIndex;
        long itemsIndex;
        long totalPriceIndex;

        SubmitRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // 20 is the number of indices assigned below, the capacity of the field-name list, and
            // the field count given to the schema builder.
            super(20);
            // Looks up the "SubmitRequest" entry, the same name that
            // createExpectedObjectSchemaInfo registers and getTableName returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SubmitRequest");
            // Each lookup is by exact field name. The order here follows the order in which the
            // builder declares the fields.
            this.idIndex = a("id", objectSchemaInfo);
            this.requestTypeIndex = a("requestType", objectSchemaInfo);
            this.statusIndex = a("status", objectSchemaInfo);
            this.customerIndex = a("customer", objectSchemaInfo);
            this.requestIssuedAssetIndex = a("requestIssuedAsset", objectSchemaInfo);
            this.createdByIndex = a("createdBy", objectSchemaInfo);
            this.createdOnIndex = a("createdOn", objectSchemaInfo);
            this.userIndex = a("user", objectSchemaInfo);
            this.leaveDaysIndex = a("leaveDays", objectSchemaInfo);
            this.leaveReasonIndex = a("leaveReason", objectSchemaInfo);
            this.leaveStartDateIndex = a("leaveStartDate", objectSchemaInfo);
            this.discountIndex = a("discount", objectSchemaInfo);
            this.discountAmountIndex = a("discountAmount", objectSchemaInfo);
            this.vehicleIndex = a("vehicle", objectSchemaInfo);
            this.maintinanceReasonIndex = a("maintinanceReason", objectSchemaInfo);
            this.feulAmountIndex = a("feulAmount", objectSchemaInfo);
            this.feulGradesIndex = a("feulGrades", objectSchemaInfo);
            this.feulLittersIndex = a("feulLitters", objectSchemaInfo);
            this.itemsIndex = a("items", objectSchemaInfo);
            this.totalPriceIndex = a("totalPrice", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SubmitRequestColumnInfo src = (SubmitRequestColumnInfo) rawSrc;
            final SubmitRequestColumnInfo dst = (SubmitRequestColumnInfo) rawDst;
            // The field list here must stay complete. A field left out would keep dst's old index
            // while the other fields moved.
            dst.idIndex = src.idIndex;
            dst.requestTypeIndex = src.requestTypeIndex;
            dst.statusIndex = src.statusIndex;
            dst.customerIndex = src.customerIndex;
            dst.requestIssuedAssetIndex = src.requestIssuedAssetIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.createdOnIndex = src.createdOnIndex;
            dst.userIndex = src.userIndex;
            dst.leaveDaysIndex = src.leaveDaysIndex;
            dst.leaveReasonIndex = src.leaveReasonIndex;
            dst.leaveStartDateIndex = src.leaveStartDateIndex;
            dst.discountIndex = src.discountIndex;
            dst.discountAmountIndex = src.discountAmountIndex;
            dst.vehicleIndex = src.vehicleIndex;
            dst.maintinanceReasonIndex = src.maintinanceReasonIndex;
            dst.feulAmountIndex = src.feulAmountIndex;
            dst.feulGradesIndex = src.feulGradesIndex;
            dst.feulLittersIndex = src.feulLittersIndex;
            dst.itemsIndex = src.itemsIndex;
            dst.totalPriceIndex = src.totalPriceIndex;
        }
    }

    /**
     * Built once when the class initializes, before the static block below runs.
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    // Field names in schema order; the list itself is not kept.
    static {
        // Names are added in the same order as the builder declares them in
        // createExpectedObjectSchemaInfo.
        List<String> fieldNames = new ArrayList<String>(20);
        fieldNames.add("id");
        fieldNames.add("requestType");
        fieldNames.add("status");
        fieldNames.add("customer");
        fieldNames.add("requestIssuedAsset");
        fieldNames.add("createdBy");
        fieldNames.add("createdOn");
        fieldNames.add("user");
        fieldNames.add("leaveDays");
        fieldNames.add("leaveReason");
        fieldNames.add("leaveStartDate");
        fieldNames.add("discount");
        fieldNames.add("discountAmount");
        fieldNames.add("vehicle");
        fieldNames.add("maintinanceReason");
        fieldNames.add("feulAmount");
        fieldNames.add("feulGrades");
        fieldNames.add("feulLitters");
        fieldNames.add("items");
        fieldNames.add("totalPrice");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Describes the table field by field. Primitive fields pass three booleans, and the last one
     * is true for every INTEGER and DOUBLE field and false for the two STRING fields. This matches
     * the setters: only leaveReason and maintinanceReason have a branch that writes null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 20 matches the number of builder.a calls below, one per field.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubmitRequest", 20, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        // A link field names its target by table name. createdBy and user both point at "User",
        // and createdOn and leaveStartDate both point at "ServerDate".
        builder.a("requestType", RealmFieldType.OBJECT, "RequestType");
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("customer", RealmFieldType.OBJECT, "Customer");
        builder.a("requestIssuedAsset", RealmFieldType.OBJECT, "RequestIssuedAsset");
        builder.a("createdBy", RealmFieldType.OBJECT, "User");
        builder.a("createdOn", RealmFieldType.OBJECT, "ServerDate");
        builder.a("user", RealmFieldType.OBJECT, "User");
        builder.a("leaveDays", RealmFieldType.INTEGER, false, false, true);
        builder.a("leaveReason", RealmFieldType.STRING, false, false, false);
        builder.a("leaveStartDate", RealmFieldType.OBJECT, "ServerDate");
        builder.a("discount", RealmFieldType.OBJECT, "Discount");
        builder.a("discountAmount", RealmFieldType.INTEGER, false, false, true);
        builder.a("vehicle", RealmFieldType.OBJECT, "Vehicle");
        builder.a("maintinanceReason", RealmFieldType.STRING, false, false, false);
        // feulAmount and totalPrice are the only DOUBLE fields. Their accessors use the row's k
        // reader and the double overload of the writer rather than the long calls.
        builder.a("feulAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("feulGrades", RealmFieldType.INTEGER, false, false, true);
        builder.a("feulLitters", RealmFieldType.INTEGER, false, false, true);
        // items is the only LIST field, holding OrderItem links. Its accessors cache a RealmList
        // wrapper and write element by element instead of storing one link.
        builder.a("items", RealmFieldType.LIST, "OrderItem");
        builder.a("totalPrice", RealmFieldType.DOUBLE, false, false, true);
        // The finished description becomes the static schemaInfo field.
        return builder.a();
    }

    /**
     * Returns the instance built during class initialization, so every caller shares one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Assigned only in a(), from the context's c(), and then used by every accessor to pick its
     * column.
     */
    private SubmitRequestColumnInfo columnInfo;
    /**
     * Also assigned only in a(). The b() override returns it so other proxies can reach this
     * object's row.
     */
    private ProxyState<SubmitRequest> proxyState;
    /**
     * Starts null and is filled by the first realmGet$items call. Later calls return this same
     * instance.
     */
    private RealmList<OrderItem> itemsList;

    /**
     * Package-private, so instances are only created from within io.realm.
     */
    SubmitRequestRealmProxy() {
        proxyState.i();
    }

    /**
     * Binds this proxy to the context stored in BaseRealm.j. It casts the context's c() to this
     * type's column info, then creates a ProxyState for this object and passes four further
     * context values into it. The early return keeps the first binding if a() is called again.
     */
    @Override
    public void a() {
        // Because of this guard, a second a() call never replaces proxyState or columnInfo.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        // The cast throws ClassCastException if the context carries column info for another model.
        this.columnInfo = (SubmitRequestColumnInfo) context.c();
        this.proxyState = new ProxyState<SubmitRequest>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // There are two write paths. When proxyState.f() is true, the value goes through the row's
        // d() together with the row's a() value and a trailing true, and nothing is written if
        // proxyState.a() is false. Otherwise proxyState.c().c() runs first and the value is set on
        // the row directly. Every primitive setter below follows this shape.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row proxyRow = proxyState.d();
            // Called with the row's own a() value, the same value equals and hashCode use to
            // identify this row.
            proxyRow.d().b(columnInfo.idIndex, proxyRow.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.idIndex, value);
        }
    }

    /**
     * Returns null when the row's h check at requestTypeIndex is true. Otherwise it asks
     * proxyState.c() for a RequestType built from the row's l value, with false and an empty list.
     * Every link getter below repeats this with its own class and index.
     */
    @Override
    public RequestType realmGet$requestType() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.requestTypeIndex)) {
            return null;
        }
        return proxyState.c().a(RequestType.class, proxyState.d().l(columnInfo.requestTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * When proxyState.f() is true, the setter skips fields listed in proxyState.b() and turns
     * unmanaged values into Realm objects before linking them. The direct path does no such
     * conversion: it casts value to RealmObjectProxy, so value must already be a proxy.
     */
    @Override
    public void realmSet$requestType(RequestType value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // If "requestType" is in proxyState.b(), the field is left as it was and value is
            // ignored.
            if (proxyState.b().contains("requestType")) {
                return;
            }
            RequestType requestTypeObj = value;
            // Only unmanaged, non-null values go through the Realm's b(...), and the object it
            // returns is the one that gets linked. This cast requires proxyState.c() to be a
            // Realm.
            if (requestTypeObj != null && !RealmObject.isManaged(requestTypeObj)) {
                requestTypeObj = ((Realm) proxyState.c()).b(requestTypeObj);
            }
            final Row proxyRow = proxyState.d();
            if (requestTypeObj == null) {
                // null clears the link through the row's g at this index instead of writing a
                // target.
                proxyRow.g(columnInfo.requestTypeIndex);
            } else {
                proxyState.a(requestTypeObj);
                final RealmObjectProxy targetProxy = (RealmObjectProxy) requestTypeObj;
                // Stores the target's identity as its own row a() value, reached through
                // targetProxy.b().d(). That is the same value this row supplies as its own a().
                proxyRow.d().a(columnInfo.requestTypeIndex, proxyRow.a(), targetProxy.b().d().a(), true);
            }
        } else {
            proxyState.c().c();
            // On the direct path, null also clears with g and returns before proxyState.a(value)
            // is reached.
            if (value == null) {
                proxyState.d().g(columnInfo.requestTypeIndex);
                return;
            }
            proxyState.a(value);
            // The cast and the b().d().a() chain need value to be a RealmObjectProxy bound by its
            // own a(); a plain RequestType instance throws ClassCastException here.
            proxyState.d().a(columnInfo.requestTypeIndex, ((RealmObjectProxy) value).b().d().a());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.c().c();
        // Uses the same row reader as the long fields, narrowed by the int cast. status and
        // leaveDays are the two int-typed INTEGER fields.
        return (int) proxyState.d().b(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row proxyRow = proxyState.d();
            // The int value goes to the same writer the long fields use.
            proxyRow.d().b(columnInfo.statusIndex, proxyRow.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.statusIndex, value);
        }
    }

    @Override
    public Customer realmGet$customer() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.customerIndex)) {
            return null;
        }
        return proxyState.c().a(Customer.class, proxyState.d().l(columnInfo.customerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-writing pattern as realmSet$requestType, guarded by the name "customer" in
     * proxyState.b().
     */
    @Override
    public void realmSet$customer(Customer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("customer")) {
                return;
            }
            Customer customerObj = value;
            // Only an unmanaged Customer is converted through the Realm's b(...). A Customer that
            // is already managed is linked as it is.
            if (customerObj != null && !RealmObject.isManaged(customerObj)) {
                customerObj = ((Realm) proxyState.c()).b(customerObj);
            }
            final Row proxyRow = proxyState.d();
            if (customerObj == null) {
                proxyRow.g(columnInfo.customerIndex);
            } else {
                proxyState.a(customerObj);
                final RealmObjectProxy targetProxy = (RealmObjectProxy) customerObj;
                proxyRow.d().a(columnInfo.customerIndex, proxyRow.a(), targetProxy.b().d().a(), true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().g(columnInfo.customerIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.customerIndex, ((RealmObjectProxy) value).b().d().a());
        }
    }

    @Override
    public RequestIssuedAsset realmGet$requestIssuedAsset() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.requestIssuedAssetIndex)) {
            return null;
        }
        return proxyState.c().a(RequestIssuedAsset.class, proxyState.d().l(columnInfo.requestIssuedAssetIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link pattern, guarded by "requestIssuedAsset". A null value clears
     * requestIssuedAssetIndex on either path.
     */
    @Override
    public void realmSet$requestIssuedAsset(RequestIssuedAsset value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("requestIssuedAsset")) {
                return;
            }
            RequestIssuedAsset requestIssuedAssetObj = value;
            if (requestIssuedAssetObj != null && !RealmObject.isManaged(requestIssuedAssetObj)) {
                requestIssuedAssetObj = ((Realm) proxyState.c()).b(requestIssuedAssetObj);
            }
            final Row proxyRow = proxyState.d();
            if (requestIssuedAssetObj == null) {
                proxyRow.g(columnInfo.requestIssuedAssetIndex);
            } else {
                proxyState.a(requestIssuedAssetObj);
                final RealmObjectProxy targetProxy = (RealmObjectProxy) requestIssuedAssetObj;
                proxyRow.d().a(columnInfo.requestIssuedAssetIndex, proxyRow.a(), targetProxy.b().d().a(), true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().g(columnInfo.requestIssuedAssetIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.requestIssuedAssetIndex, ((RealmObjectProxy) value).b().d().a());
        }
    }

    @Override
    public User realmGet$createdBy() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.createdByIndex)) {
            return null;
        }
        return proxyState.c().a(User.class, proxyState.d().l(columnInfo.createdByIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link pattern, guarded by "createdBy". This field and user both target User, but each
     * uses its own index and its own guard name.
     */
    @Override
    public void realmSet$createdBy(User value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("createdBy")) {
                return;
            }
            User userObj = value;
            if (userObj != null && !RealmObject.isManaged(userObj)) {
                userObj = ((Realm) proxyState.c()).b(userObj);
            }
            final Row proxyRow = proxyState.d();
            if (userObj == null) {
                proxyRow.g(columnInfo.createdByIndex);
            } else {
                proxyState.a(userObj);
                final RealmObjectProxy targetProxy = (RealmObjectProxy) userObj;
                proxyRow.d().a(columnInfo.createdByIndex, proxyRow.a(), targetProxy.b().d().a(), true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().g(columnInfo.createdByIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.createdByIndex, ((RealmObjectProxy) value).b().d().a());
        }
    }

    @Override
    public ServerDate realmGet$createdOn() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.createdOnIndex)) {
            return null;
        }
        return proxyState.c().a(ServerDate.class, proxyState.d().l(columnInfo.createdOnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link pattern for a ServerDate, guarded by "createdOn". leaveStartDate repeats this code
     * against its own index.
     */
    @Override
    public void realmSet$createdOn(ServerDate value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("createdOn")) {
                return;
            }
            ServerDate serverDateObj = value;
            if (serverDateObj != null && !RealmObject.isManaged(serverDateObj)) {
                serverDateObj = ((Realm) proxyState.c()).b(serverDateObj);
            }
            final Row proxyRow = proxyState.d();
            if (serverDateObj == null) {
                proxyRow.g(columnInfo.createdOnIndex);
            } else {
                proxyState.a(serverDateObj);
                final RealmObjectProxy targetProxy = (RealmObjectProxy) serverDateObj;
                proxyRow.d().a(columnInfo.createdOnIndex, proxyRow.a(), targetProxy.b().d().a(), true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().g(columnInfo.createdOnIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.createdOnIndex, ((RealmObjectProxy) value).b().d().a());
        }
    }

    @Override
    public User realmGet$user() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.userIndex)) {
            return null;
        }
        return proxyState.c().a(User.class, proxyState.d().l(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link pattern, guarded by "user". This is independent of createdBy, so the two fields
     * may point at the same or different User rows.
     */
    @Override
    public void realmSet$user(User value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("user")) {
                return;
            }
            User userObj = value;
            if (userObj != null && !RealmObject.isManaged(userObj)) {
                userObj = ((Realm) proxyState.c()).b(userObj);
            }
            final Row proxyRow = proxyState.d();
            if (userObj == null) {
                proxyRow.g(columnInfo.userIndex);
            } else {
                proxyState.a(userObj);
                final RealmObjectProxy targetProxy = (RealmObjectProxy) userObj;
                proxyRow.d().a(columnInfo.userIndex, proxyRow.a(), targetProxy.b().d().a(), true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().g(columnInfo.userIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.userIndex, ((RealmObjectProxy) value).b().d().a());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$leaveDays() {
        proxyState.c().c();
        // Read and narrowed to int exactly as status is.
        return (int) proxyState.d().b(columnInfo.leaveDaysIndex);
    }

    @Override
    public void realmSet$leaveDays(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row proxyRow = proxyState.d();
            proxyRow.d().b(columnInfo.leaveDaysIndex, proxyRow.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.leaveDaysIndex, value);
        }
    }

    /**
     * Returns whatever the row's n reader gives at leaveReasonIndex. The setter can store null, so
     * callers must expect null.
     */
    @Override
    public String realmGet$leaveReason() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.leaveReasonIndex);
    }

    /**
     * Strings are the only primitive fields with a null branch. Null is written with the
     * three-argument a(index, row a(), true) call on the first path and with the row's i(index) on
     * the direct path, and anything else is stored as the string.
     */
    @Override
    public void realmSet$leaveReason(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row proxyRow = proxyState.d();
            // The null check must come before the string overload. Otherwise null would be passed
            // as a String value rather than through the dedicated call.
            if (value == null) {
                proxyRow.d().a(columnInfo.leaveReasonIndex, proxyRow.a(), true);
            } else {
                proxyRow.d().a(columnInfo.leaveReasonIndex, proxyRow.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.leaveReasonIndex);
                return;
            }
            proxyState.d().a(columnInfo.leaveReasonIndex, value);
        }
    }

    @Override
    public ServerDate realmGet$leaveStartDate() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.leaveStartDateIndex)) {
            return null;
        }
        return proxyState.c().a(ServerDate.class, proxyState.d().l(columnInfo.leaveStartDateIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link pattern as realmSet$createdOn, but guarded by "leaveStartDate" and written to
     * leaveStartDateIndex.
     */
    @Override
    public void realmSet$leaveStartDate(ServerDate value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("leaveStartDate")) {
                return;
            }
            ServerDate serverDateObj = value;
            if (serverDateObj != null && !RealmObject.isManaged(serverDateObj)) {
                serverDateObj = ((Realm) proxyState.c()).b(serverDateObj);
            }
            final Row proxyRow = proxyState.d();
            if (serverDateObj == null) {
                proxyRow.g(columnInfo.leaveStartDateIndex);
            } else {
                proxyState.a(serverDateObj);
                final RealmObjectProxy targetProxy = (RealmObjectProxy) serverDateObj;
                proxyRow.d().a(columnInfo.leaveStartDateIndex, proxyRow.a(), targetProxy.b().d().a(), true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().g(columnInfo.leaveStartDateIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.leaveStartDateIndex, ((RealmObjectProxy) value).b().d().a());
        }
    }

    @Override
    public Discount realmGet$discount() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.discountIndex)) {
            return null;
        }
        return proxyState.c().a(Discount.class, proxyState.d().l(columnInfo.discountIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link pattern, guarded by "discount". This link is written separately from the
     * discountAmount number.
     */
    @Override
    public void realmSet$discount(Discount value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("discount")) {
                return;
            }
            Discount discountObj = value;
            if (discountObj != null && !RealmObject.isManaged(discountObj)) {
                discountObj = ((Realm) proxyState.c()).b(discountObj);
            }
            final Row proxyRow = proxyState.d();
            if (discountObj == null) {
                proxyRow.g(columnInfo.discountIndex);
            } else {
                proxyState.a(discountObj);
                final RealmObjectProxy targetProxy = (RealmObjectProxy) discountObj;
                proxyRow.d().a(columnInfo.discountIndex, proxyRow.a(), targetProxy.b().d().a(), true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().g(columnInfo.discountIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.discountIndex, ((RealmObjectProxy) value).b().d().a());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$discountAmount() {
        proxyState.c().c();
        // discountAmount is a long, read with the same b reader as id.
        return (long) proxyState.d().b(columnInfo.discountAmountIndex);
    }

    @Override
    public void realmSet$discountAmount(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row proxyRow = proxyState.d();
            proxyRow.d().b(columnInfo.discountAmountIndex, proxyRow.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.discountAmountIndex, value);
        }
    }

    @Override
    public Vehicle realmGet$vehicle() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.vehicleIndex)) {
            return null;
        }
        return proxyState.c().a(Vehicle.class, proxyState.d().l(columnInfo.vehicleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link pattern, guarded by "vehicle".
     */
    @Override
    public void realmSet$vehicle(Vehicle value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("vehicle")) {
                return;
            }
            Vehicle vehicleObj = value;
            if (vehicleObj != null && !RealmObject.isManaged(vehicleObj)) {
                vehicleObj = ((Realm) proxyState.c()).b(vehicleObj);
            }
            final Row proxyRow = proxyState.d();
            if (vehicleObj == null) {
                proxyRow.g(columnInfo.vehicleIndex);
            } else {
                proxyState.a(vehicleObj);
                final RealmObjectProxy targetProxy = (RealmObjectProxy) vehicleObj;
                proxyRow.d().a(columnInfo.vehicleIndex, proxyRow.a(), targetProxy.b().d().a(), true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().g(columnInfo.vehicleIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.vehicleIndex, ((RealmObjectProxy) value).b().d().a());
        }
    }

    /**
     * Like leaveReason, this string column may hold null.
     */
    @Override
    public String realmGet$maintinanceReason() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.maintinanceReasonIndex);
    }

    /**
     * Same null handling as realmSet$leaveReason, using maintinanceReasonIndex.
     */
    @Override
    public void realmSet$maintinanceReason(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row proxyRow = proxyState.d();
            if (value == null) {
                proxyRow.d().a(columnInfo.maintinanceReasonIndex, proxyRow.a(), true);
            } else {
                proxyRow.d().a(columnInfo.maintinanceReasonIndex, proxyRow.a(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.maintinanceReasonIndex);
                return;
            }
            proxyState.d().a(columnInfo.maintinanceReasonIndex, value);
        }
    }

    @Override
    public double realmGet$feulAmount() {
        proxyState.c().c();
        // A DOUBLE column, so it is read with the row's k reader instead of the b reader used for
        // the integer fields.
        return (double) proxyState.d().k(columnInfo.feulAmountIndex);
    }

    @Override
    public void realmSet$feulAmount(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row proxyRow = proxyState.d();
            // The double argument selects the double overload of the row's d() writer. The
            // trailing true matches the other setters.
            proxyRow.d().a(columnInfo.feulAmountIndex, proxyRow.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.feulAmountIndex, (double) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$feulGrades() {
        proxyState.c().c();
        // feulGrades and feulLitters are long-typed INTEGER fields, handled exactly like id.
        return (long) proxyState.d().b(columnInfo.feulGradesIndex);
    }

    @Override
    public void realmSet$feulGrades(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row proxyRow = proxyState.d();
            proxyRow.d().b(columnInfo.feulGradesIndex, proxyRow.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.feulGradesIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$feulLitters() {
        proxyState.c().c();
        return (long) proxyState.d().b(columnInfo.feulLittersIndex);
    }

    @Override
    public void realmSet$feulLitters(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row proxyRow = proxyState.d();
            proxyRow.d().b(columnInfo.feulLittersIndex, proxyRow.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.feulLittersIndex, value);
        }
    }

    @Override
    public RealmList<OrderItem> realmGet$items() {
        // proxyState.c().c() runs before the cache check as well, so even a cached list is only
        // returned after that call.
        proxyState.c().c();
        // use the cached value if available
        if (itemsList != null) {
            return itemsList;
        } else {
            // The wrapper is built once from the row's c list at itemsIndex and proxyState.c(),
            // and then kept in itemsList.
            final OsList osList = proxyState.d().c(columnInfo.itemsIndex);
            itemsList = new RealmList<OrderItem>(OrderItem.class, osList, proxyState.c());
            return itemsList;
        }
    }

    /**
     * When proxyState.f() is true, the setter honours the "items" name guard and may rebuild
     * value. Both paths then reach the same write code, because this branch has no else. Elements
     * are linked by their row a() value, so each one must be a RealmObjectProxy.
     */
    @Override
    public void realmSet$items(RealmList<OrderItem> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("items")) {
                return;
            }
            // The list is rebuilt only when value is non-null and value.a() is false. Unmanaged
            // non-null items are replaced by what the Realm's b(item) returns, while managed items
            // and nulls are copied as they are, keeping the original order.
            if (value != null && !value.a()) {
                RealmList<OrderItem> original = value;
                value = new RealmList<OrderItem>();
                for (OrderItem item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(((Realm) proxyState.c()).b(item));
                    } else{
                        value.add(item);
                    }
                }
            }
        }

        // This runs for both paths: after the rebuild above, or directly when proxyState.f() is
        // false.
        proxyState.c().c();
        OsList osList = proxyState.d().c(columnInfo.itemsIndex);

        // When the sizes match, each slot is overwritten in place with d(i, target). For example,
        // a stored list of 3 given 3 new items gets three replacements and no clear.
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrderItem linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy)linkedObject).b().d().a());
            }
        } else {
            // When the sizes differ, or value is null, the stored list is emptied with c() first.
            // Passing null therefore leaves an empty list rather than keeping the old items.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Items are appended with b(...) in the order of value. For example, a stored list of
            // 3 given 2 items is cleared and ends with those 2.
            for (int i = 0; i < objects; i++) {
                OrderItem linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy)linkedObject).b().d().a());
            }
        }
    }

    @Override
    public double realmGet$totalPrice() {
        // Read with the double reader, like feulAmount.
        proxyState.c().c();
        return (double) proxyState.d().k(columnInfo.totalPriceIndex);
    }

    @Override
    public void realmSet$totalPrice(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row proxyRow = proxyState.d();
            // Same double-overload write as feulAmount, at totalPriceIndex.
            proxyRow.d().a(columnInfo.totalPriceIndex, proxyRow.a(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.totalPriceIndex, (double) value);
        }
    }

    /**
     * Returns this proxy's state. Link setters on other objects call b().d().a() on their targets
     * to find the row to link, and copyOrUpdate reads b().c() to find the owning Realm.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Builds a fresh holder by looking up every column in the given schema; nothing is cached
     * here.
     */
    public static SubmitRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubmitRequestColumnInfo(schemaInfo);
    }

    /**
     * If object is a proxy whose state's c() is set, it throws IllegalArgumentException when that
     * Realm's c field differs from realm.c. It returns object unchanged when the two Realms' l()
     * values are equal, which is the same l() that equals compares. Any other object is served
     * from cache or copied; update is only passed through.
     */
    public static SubmitRequest copyOrUpdate(Realm realm, SubmitRequest object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().c() != null) {
                final BaseRealm otherRealm = objectProxy.b().c();
                // A mismatch in the c field is rejected before the l() comparison, so a match on
                // l() alone never skips the check.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.l().equals(realm.l())) {
                    return object;
                }
            }
        }
        BaseRealm.j.get();
        // A source already copied during this walk returns its copy instead of creating a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubmitRequest) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new SubmitRequest in realm and copies every field of newObject into it in schema
     * order. Links and list items go through cache first and otherwise through the target class's
     * copyOrUpdate with the same cache, so shared targets found in cache are reused rather than
     * duplicated.
     */
    public static SubmitRequest copy(Realm realm, SubmitRequest newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubmitRequest) cachedRealmObject;
        }

        // The new object is created through realm.a with false and an empty list, and each field
        // is then filled by its setter.
        SubmitRequest realmObject = realm.a(SubmitRequest.class, false, Collections.<String>emptyList());

        // The new object is registered before any field is copied. A linked object that points
        // back at newObject then reaches the cache check in copyOrUpdate or copy and gets this
        // object, instead of starting another copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);



        ((SubmitRequest) realmObject).realmSet$id(((SubmitRequest) newObject).realmGet$id());

        // requestType
        RequestType requestTypeObj = ((SubmitRequest) newObject).realmGet$requestType();
        // A null link is written as null. Otherwise a cached copy is preferred, and only an
        // uncached target is copied through its own class.
        if (requestTypeObj == null) {
            ((SubmitRequest) realmObject).realmSet$requestType(null);
        } else {
            RequestType cacherequestTypeObj = (RequestType) cache.get(requestTypeObj);
            if (cacherequestTypeObj != null) {
                ((SubmitRequest) realmObject).realmSet$requestType(cacherequestTypeObj);
            } else {
                ((SubmitRequest) realmObject).realmSet$requestType(RequestTypeRealmProxy.copyOrUpdate(realm, requestTypeObj, update, cache));
            }
        }

        ((SubmitRequest) realmObject).realmSet$status(((SubmitRequest) newObject).realmGet$status());

        // customer
        Customer customerObj = ((SubmitRequest) newObject).realmGet$customer();
        // Same cache-first rule for customer.
        if (customerObj == null) {
            ((SubmitRequest) realmObject).realmSet$customer(null);
        } else {
            Customer cachecustomerObj = (Customer) cache.get(customerObj);
            if (cachecustomerObj != null) {
                ((SubmitRequest) realmObject).realmSet$customer(cachecustomerObj);
            } else {
                ((SubmitRequest) realmObject).realmSet$customer(CustomerRealmProxy.copyOrUpdate(realm, customerObj, update, cache));
            }
        }

        // requestIssuedAsset
        RequestIssuedAsset requestIssuedAssetObj = ((SubmitRequest) newObject).realmGet$requestIssuedAsset();
        // Same rule for requestIssuedAsset.
        if (requestIssuedAssetObj == null) {
            ((SubmitRequest) realmObject).realmSet$requestIssuedAsset(null);
        } else {
            RequestIssuedAsset cacherequestIssuedAssetObj = (RequestIssuedAsset) cache.get(requestIssuedAssetObj);
            if (cacherequestIssuedAssetObj != null) {
                ((SubmitRequest) realmObject).realmSet$requestIssuedAsset(cacherequestIssuedAssetObj);
            } else {
                ((SubmitRequest) realmObject).realmSet$requestIssuedAsset(RequestIssuedAssetRealmProxy.copyOrUpdate(realm, requestIssuedAssetObj, update, cache));
            }
        }

        // createdBy
        User createdByObj = ((SubmitRequest) newObject).realmGet$createdBy();
        // createdBy and user share one cache. If an earlier step has already put a User into
        // cache, a later lookup of that same User returns the existing copy.
        if (createdByObj == null) {
            ((SubmitRequest) realmObject).realmSet$createdBy(null);
        } else {
            User cachecreatedByObj = (User) cache.get(createdByObj);
            if (cachecreatedByObj != null) {
                ((SubmitRequest) realmObject).realmSet$createdBy(cachecreatedByObj);
            } else {
                ((SubmitRequest) realmObject).realmSet$createdBy(UserRealmProxy.copyOrUpdate(realm, createdByObj, update, cache));
            }
        }

        // createdOn
        ServerDate createdOnObj = ((SubmitRequest) newObject).realmGet$createdOn();
        // ServerDate links use ServerDateRealmProxy, and leaveStartDate below does the same.
        if (createdOnObj == null) {
            ((SubmitRequest) realmObject).realmSet$createdOn(null);
        } else {
            ServerDate cachecreatedOnObj = (ServerDate) cache.get(createdOnObj);
            if (cachecreatedOnObj != null) {
                ((SubmitRequest) realmObject).realmSet$createdOn(cachecreatedOnObj);
            } else {
                ((SubmitRequest) realmObject).realmSet$createdOn(ServerDateRealmProxy.copyOrUpdate(realm, createdOnObj, update, cache));
            }
        }

        // user
        User userObj = ((SubmitRequest) newObject).realmGet$user();
        // Looked up in the same cache as createdBy. For example, a request whose createdBy and
        // user are one object, already cached by the createdBy step, links both fields to one
        // copy.
        if (userObj == null) {
            ((SubmitRequest) realmObject).realmSet$user(null);
        } else {
            User cacheuserObj = (User) cache.get(userObj);
            if (cacheuserObj != null) {
                ((SubmitRequest) realmObject).realmSet$user(cacheuserObj);
            } else {
                ((SubmitRequest) realmObject).realmSet$user(UserRealmProxy.copyOrUpdate(realm, userObj, update, cache));
            }
        }

        ((SubmitRequest) realmObject).realmSet$leaveDays(((SubmitRequest) newObject).realmGet$leaveDays());
        ((SubmitRequest) realmObject).realmSet$leaveReason(((SubmitRequest) newObject).realmGet$leaveReason());

        // leaveStartDate
        ServerDate leaveStartDateObj = ((SubmitRequest) newObject).realmGet$leaveStartDate();
        // Same cache-first rule for leaveStartDate.
        if (leaveStartDateObj == null) {
            ((SubmitRequest) realmObject).realmSet$leaveStartDate(null);
        } else {
            ServerDate cacheleaveStartDateObj = (ServerDate) cache.get(leaveStartDateObj);
            if (cacheleaveStartDateObj != null) {
                ((SubmitRequest) realmObject).realmSet$leaveStartDate(cacheleaveStartDateObj);
            } else {
                ((SubmitRequest) realmObject).realmSet$leaveStartDate(ServerDateRealmProxy.copyOrUpdate(realm, leaveStartDateObj, update, cache));
            }
        }

        // discount
        Discount discountObj = ((SubmitRequest) newObject).realmGet$discount();
        // Same cache-first rule for discount.
        if (discountObj == null) {
            ((SubmitRequest) realmObject).realmSet$discount(null);
        } else {
            Discount cachediscountObj = (Discount) cache.get(discountObj);
            if (cachediscountObj != null) {
                ((SubmitRequest) realmObject).realmSet$discount(cachediscountObj);
            } else {
                ((SubmitRequest) realmObject).realmSet$discount(DiscountRealmProxy.copyOrUpdate(realm, discountObj, update, cache));
            }
        }

        ((SubmitRequest) realmObject).realmSet$discountAmount(((SubmitRequest) newObject).realmGet$discountAmount());

        // vehicle
        Vehicle vehicleObj = ((SubmitRequest) newObject).realmGet$vehicle();
        // Same cache-first rule for vehicle.
        if (vehicleObj == null) {
            ((SubmitRequest) realmObject).realmSet$vehicle(null);
        } else {
            Vehicle cachevehicleObj = (Vehicle) cache.get(vehicleObj);
            if (cachevehicleObj != null) {
                ((SubmitRequest) realmObject).realmSet$vehicle(cachevehicleObj);
            } else {
                ((SubmitRequest) realmObject).realmSet$vehicle(VehicleRealmProxy.copyOrUpdate(realm, vehicleObj, update, cache));
            }
        }

        ((SubmitRequest) realmObject).realmSet$maintinanceReason(((SubmitRequest) newObject).realmGet$maintinanceReason());
        ((SubmitRequest) realmObject).realmSet$feulAmount(((SubmitRequest) newObject).realmGet$feulAmount());
        ((SubmitRequest) realmObject).realmSet$feulGrades(((SubmitRequest) newObject).realmGet$feulGrades());
        ((SubmitRequest) realmObject).realmSet$feulLitters(((SubmitRequest) newObject).realmGet$feulLitters());

        // items
        RealmList<OrderItem> itemsList = ((SubmitRequest) newObject).realmGet$items();
        // A null source list leaves the new object's list as it is. Otherwise the managed list is
        // cleared and rebuilt in source order.
        if (itemsList != null) {
            // Taken from the new object's getter, so it is that row's stored list and not a
            // detached one.
            RealmList<OrderItem> itemsRealmList = ((SubmitRequest) realmObject).realmGet$items();
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                OrderItem itemsItem = itemsList.get(i);
                // Each element is checked against the shared cache first. For example, an
                // OrderItem that appears twice in the source list is copied at most once if its
                // first copy lands in cache.
                OrderItem cacheitemsItem = (OrderItem) cache.get(itemsItem);
                if (cacheitemsItem != null) {
                    itemsRealmList.add(cacheitemsItem);
                } else {
                    itemsRealmList.add(OrderItemRealmProxy.copyOrUpdate(realm, itemsItem, update, cache));

                }
            }
        }

        ((SubmitRequest) realmObject).realmSet$totalPrice(((SubmitRequest) newObject).realmGet$totalPrice());
        // The returned object is the same one stored in cache for newObject.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy, following links only down to maxDepth. Past maxDepth, or for null
     * input, it returns null. cache maps each source object to its copy together with the
     * shallowest depth at which it was filled.
     */
    public static SubmitRequest createDetachedCopy(SubmitRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Link fields call this method with currentDepth + 1, so links beyond maxDepth come back
        // null. For example, with maxDepth 0 the top object keeps its primitives, while its links
        // are null and items is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry pairs the unmanaged copy with minDepth, the depth at which it was last
        // filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SubmitRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SubmitRequest();
            // A new entry records currentDepth, so a later visit at the same depth or deeper
            // reuses this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or a shallower one is returned without
            // refilling.
            if (currentDepth >= cachedObject.minDepth) {
                return (SubmitRequest) cachedObject.object;
            }
            // The object was reached again at a shallower depth than before, so the same copy is
            // refilled and minDepth is lowered. For example, with maxDepth 2, an object first
            // reached at depth 2 had null links; reached again at depth 1, its links are now
            // copied at depth 2.
            unmanagedObject = (SubmitRequest) cachedObject.object;
            // Lowered before the fields are refilled, so a cycle back to this object during the
            // refill stops at the check above.
            cachedObject.minDepth = currentDepth;
        }

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of requestType
        unmanagedObject.realmSet$requestType(RequestTypeRealmProxy.createDetachedCopy(realmObject.realmGet$requestType(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of status
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        // Deep copy of customer
        unmanagedObject.realmSet$customer(CustomerRealmProxy.createDetachedCopy(realmObject.realmGet$customer(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of requestIssuedAsset
        unmanagedObject.realmSet$requestIssuedAsset(RequestIssuedAssetRealmProxy.createDetachedCopy(realmObject.realmGet$requestIssuedAsset(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of createdBy
        unmanagedObject.realmSet$createdBy(UserRealmProxy.createDetachedCopy(realmObject.realmGet$createdBy(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of createdOn
        unmanagedObject.realmSet$createdOn(ServerDateRealmProxy.createDetachedCopy(realmObject.realmGet$createdOn(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of user
        unmanagedObject.realmSet$user(UserRealmProxy.createDetachedCopy(realmObject.realmGet$user(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of leaveDays
        unmanagedObject.realmSet$leaveDays(realmObject.realmGet$leaveDays());

        // Deep copy of leaveReason
        unmanagedObject.realmSet$leaveReason(realmObject.realmGet$leaveReason());

        // Deep copy of leaveStartDate
        unmanagedObject.realmSet$leaveStartDate(ServerDateRealmProxy.createDetachedCopy(realmObject.realmGet$leaveStartDate(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of discount
        unmanagedObject.realmSet$discount(DiscountRealmProxy.createDetachedCopy(realmObject.realmGet$discount(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of discountAmount
        unmanagedObject.realmSet$discountAmount(realmObject.realmGet$discountAmount());

        // Deep copy of vehicle
        unmanagedObject.realmSet$vehicle(VehicleRealmProxy.createDetachedCopy(realmObject.realmGet$vehicle(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of maintinanceReason
        unmanagedObject.realmSet$maintinanceReason(realmObject.realmGet$maintinanceReason());

        // Deep copy of feulAmount
        unmanagedObject.realmSet$feulAmount(realmObject.realmGet$feulAmount());

        // Deep copy of feulGrades
        unmanagedObject.realmSet$feulGrades(realmObject.realmGet$feulGrades());

        // Deep copy of feulLitters
        unmanagedObject.realmSet$feulLitters(realmObject.realmGet$feulLitters());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            // At the depth limit items is set to null rather than to an empty list, which matches
            // how links are cut at this depth.
            unmanagedObject.realmSet$items(null);
        } else {
            RealmList<OrderItem> managedItemsList = realmObject.realmGet$items();
            RealmList<OrderItem> unmanagedItemsList = new RealmList<OrderItem>();
            // The empty list is attached before it is filled. Elements added afterwards appear in
            // unmanagedObject's list.
            unmanagedObject.realmSet$items(unmanagedItemsList);
            int nextDepth = currentDepth + 1;
            // Copied in the stored order, each element at nextDepth through the shared cache. A
            // null element result is still added to the list.
            int size = managedItemsList.size();
            for (int i = 0; i < size; i++) {
                OrderItem item = OrderItemRealmProxy.createDetachedCopy(managedItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedItemsList.add(item);
            }
        }

        // Deep copy of totalPrice
        unmanagedObject.realmSet$totalPrice(realmObject.realmGet$totalPrice());

        // Also the object held in cache for realmObject, so later references to realmObject
        // resolve to it.
        return unmanagedObject;
    }

    /**
     * Two proxies are equal only when both are exactly SubmitRequestRealmProxy and they agree on
     * the Realm's l() value, the table name from the row's d().e(), and the row's a() value. Plain
     * SubmitRequest instances are never equal to a proxy here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SubmitRequestRealmProxy.class != o.getClass()) {
            return false;
        }
        SubmitRequestRealmProxy otherProxy = (SubmitRequestRealmProxy) o;

        String path = proxyState.c().l();
        String otherPath = otherProxy.proxyState.c().l();
        // The null-safe comparison treats two null l() values as equal and one null against a
        // non-null value as unequal. The table-name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.d().d().e();
        String otherTableName = otherProxy.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // This comparison runs last, after the Realm and table have matched.
        return proxyState.d().a() == otherProxy.proxyState.d().a();
    }

    /**
     * Combines the same three values as equals, in the same order, so equal proxies get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        // Starts at 17 and multiplies the running result by 31 before each term. A null string
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long by XORing its high and low halves. For example, 4294967296 gives
        // 4294967296 ^ 1, which the int cast turns into 1, while 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise every field is listed in schema
     * order inside "SubmitRequest = proxy[...]", with each field in braces and separated by
     * commas.
     */
    @Override
    public String toString() {
        // Checked first, because every field below is read through the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubmitRequest = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestType:");
        // Link fields show only the target's class name or "null", so printing does not follow
        // links into other objects.
        stringBuilder.append(realmGet$requestType() != null ? "RequestType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer:");
        stringBuilder.append(realmGet$customer() != null ? "Customer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestIssuedAsset:");
        stringBuilder.append(realmGet$requestIssuedAsset() != null ? "RequestIssuedAsset" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn() != null ? "ServerDate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leaveDays:");
        stringBuilder.append(realmGet$leaveDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leaveReason:");
        // A string that is present is printed as it is; absent ones print as the literal "null".
        // The getter is called twice when the value is present.
        stringBuilder.append(realmGet$leaveReason() != null ? realmGet$leaveReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leaveStartDate:");
        stringBuilder.append(realmGet$leaveStartDate() != null ? "ServerDate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount() != null ? "Discount" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountAmount:");
        stringBuilder.append(realmGet$discountAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicle:");
        stringBuilder.append(realmGet$vehicle() != null ? "Vehicle" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maintinanceReason:");
        stringBuilder.append(realmGet$maintinanceReason() != null ? realmGet$maintinanceReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feulAmount:");
        stringBuilder.append(realmGet$feulAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feulGrades:");
        stringBuilder.append(realmGet$feulGrades());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feulLitters:");
        stringBuilder.append(realmGet$feulLitters());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // items prints only its element count, read through realmGet$items, which also creates the
        // cached list wrapper if it does not exist yet.
        stringBuilder.append("RealmList<OrderItem>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPrice:");
        stringBuilder.append(realmGet$totalPrice());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the same "SubmitRequest" name used for the column lookup and the schema builder.
     */
    public static String getTableName() {
        return "SubmitRequest";
    }
}
