/*
 * Backs a Customer with a stored row of forty columns: scalar fields, links to one CustomerColor
 * and one CustomerCategory, and a list of SpecialPrices. The nested column-info class looks up
 * each column index by name, and each realmGet$/realmSet$ pair reads or writes that column on the
 * row held by proxyState. copyOrUpdate, copy and update move a plain Customer into a realm keyed
 * by mId, recursing into the linked objects and list items through their own proxies with one
 * shared cache. createDetachedCopy goes the other way, with a depth limit.
 * realm$injectObjectContext must run before any accessor, hashCode or equals, since all of them
 * dereference proxyState and columnInfo.
 */
package io.realm;

import com.belnono.app.models.Customer;
import com.belnono.app.models.CustomerCategory;
import com.belnono.app.models.CustomerColor;
import com.belnono.app.models.SpecialPrices;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

public class CustomerRealmProxy extends Customer
    implements RealmObjectProxy, CustomerRealmProxyInterface {

    /**
     * Holds one index per stored column, filled by name from the schema's Customer entry. Field
     * names and column names differ in places (customerIdIndex reads "customer_id",
     * mCreatedAtIndex reads "mCreated_at"), so the string, not the field name, is what must match
     * the builder in createExpectedObjectSchemaInfo.
     */
    static final class CustomerColumnInfo extends ColumnInfo {
        /**
         * Index of the key column that copyOrUpdate searches on and that copy supplies when it
         * creates a row.
         */
        long mIdIndex;
        long idIndex;
        long customerIdIndex;
        long nameIndex;
        long usernameIndex;
        long emailIndex;
        long phoneNumberIndex;
        long mobileNumberIndex;
        long contactPersonIndex;
        long addressIndex;
        long areaIndex;
        long defaultAddressIndex;
        long workAddressIndex;
        long workLatitudeIndex;
        long workLongitudeIndex;
        long latitudeIndex;
        long longitudeIndex;
        long countryIdIndex;
        long stateIdIndex;
        long emirateProvinceStateIdIndex;
        long emirateStateProvinceIndex;
        long paymentCurrencyIndex;
        long vatIdIndex;
        long qrCodeLinkIndex;
        long balanceIndex;
        long totalIndex;
        long paidIndex;
        long creditLimitIndex;
        long creditLevelIndex;
        long isApprovedIndex;
        long avlAssetCustQtyIndex;
        long quantityIndex;
        long petIndex;
        long gallonIndex;
        long isSyncedIndex;
        long mCreatedAtIndex;
        long mSyncedAtIndex;
        long customerTypeIndex;
        long customerCategoryIndex;
        /**
         * The only list column; the accessors read it as a list handle through c(...) rather than
         * as a single value.
         */
        long specialPricesIndex;

        CustomerColumnInfo(OsSchemaInfo schemaInfo) {
            // The 40 equals both the number of addColumnDetails calls below and the count passed
            // to the schema builder; a new column needs all three kept in step.
            super(40);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Customer");
            this.mIdIndex = addColumnDetails("mId", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.customerIdIndex = addColumnDetails("customer_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", objectSchemaInfo);
            this.phoneNumberIndex = addColumnDetails("phoneNumber", objectSchemaInfo);
            this.mobileNumberIndex = addColumnDetails("mobileNumber", objectSchemaInfo);
            this.contactPersonIndex = addColumnDetails("contactPerson", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", objectSchemaInfo);
            this.areaIndex = addColumnDetails("area", objectSchemaInfo);
            this.defaultAddressIndex = addColumnDetails("default_address", objectSchemaInfo);
            this.workAddressIndex = addColumnDetails("work_address", objectSchemaInfo);
            this.workLatitudeIndex = addColumnDetails("work_latitude", objectSchemaInfo);
            this.workLongitudeIndex = addColumnDetails("work_longitude", objectSchemaInfo);
            this.latitudeIndex = addColumnDetails("latitude", objectSchemaInfo);
            this.longitudeIndex = addColumnDetails("longitude", objectSchemaInfo);
            this.countryIdIndex = addColumnDetails("country_id", objectSchemaInfo);
            this.stateIdIndex = addColumnDetails("state_id", objectSchemaInfo);
            this.emirateProvinceStateIdIndex = addColumnDetails("emirate_province_state_id", objectSchemaInfo);
            this.emirateStateProvinceIndex = addColumnDetails("emirate_state_province", objectSchemaInfo);
            this.paymentCurrencyIndex = addColumnDetails("payment_currency", objectSchemaInfo);
            this.vatIdIndex = addColumnDetails("vatId", objectSchemaInfo);
            this.qrCodeLinkIndex = addColumnDetails("qrCodeLink", objectSchemaInfo);
            this.balanceIndex = addColumnDetails("balance", objectSchemaInfo);
            this.totalIndex = addColumnDetails("total", objectSchemaInfo);
            this.paidIndex = addColumnDetails("paid", objectSchemaInfo);
            this.creditLimitIndex = addColumnDetails("creditLimit", objectSchemaInfo);
            this.creditLevelIndex = addColumnDetails("creditLevel", objectSchemaInfo);
            this.isApprovedIndex = addColumnDetails("is_approved", objectSchemaInfo);
            this.avlAssetCustQtyIndex = addColumnDetails("avlAssetCustQty", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", objectSchemaInfo);
            this.petIndex = addColumnDetails("pet", objectSchemaInfo);
            this.gallonIndex = addColumnDetails("gallon", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", objectSchemaInfo);
            this.mCreatedAtIndex = addColumnDetails("mCreated_at", objectSchemaInfo);
            this.mSyncedAtIndex = addColumnDetails("mSynced_at", objectSchemaInfo);
            this.customerTypeIndex = addColumnDetails("customerType", objectSchemaInfo);
            this.customerCategoryIndex = addColumnDetails("customerCategory", objectSchemaInfo);
            this.specialPricesIndex = addColumnDetails("specialPrices", objectSchemaInfo);
        }
    }

    /**
     * Built once at class load; getExpectedObjectSchemaInfo returns this same object on every
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private CustomerColumnInfo columnInfo;
    private ProxyState<Customer> proxyState;
    /**
     * Wrapper around the stored specialPrices list, created on the first realmGet$specialPrices
     * call and reused after that. realmSet$specialPrices never assigns it; the setter writes
     * through its own proxyState.d().c(...) handle.
     */
    private RealmList<SpecialPrices> specialPricesRealmList;

    /**
     * proxyState is dereferenced here, so it must be set before this body runs. The field has no
     * initializer, so a value assigned during the superclass constructor survives to this line.
     */
    CustomerRealmProxy() {
        proxyState.i();
    }

    /**
     * Sets proxyState and columnInfo from the context held in BaseRealm.j. After the first call
     * the guard returns at once, so a proxy never picks up a second context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (CustomerColumnInfo) context.c();
        this.proxyState = new ProxyState<Customer>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Reads mId as a long, the same way as the other integer columns. mId is also the value passed
     * at row creation in copy and the key that copyOrUpdate looks up.
     */
    @Override
    public long realmGet$mId() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.mIdIndex);
    }

    /**
     * Never changes the stored key. With proxyState.f() true the call is ignored; otherwise it
     * throws RealmException every time, after proxyState.c().c(). A different mId means a new row,
     * created by copy.
     */
    @Override
    public void realmSet$mId(long value) {
        if (proxyState.f()) {
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.idIndex);
    }

    /**
     * Unlike mId, id is an ordinary integer column and can be rewritten. With proxyState.f() true,
     * the long goes through the row's table with the row index and a trailing true, and nothing is
     * written if proxyState.a() is false. Otherwise it is written straight to the row after
     * proxyState.c().c().
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.idIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.idIndex, value);
    }

    /**
     * Reads the customer_id column through customerIdIndex; the accessor keeps the underscore
     * form, while the index field drops it.
     */
    @Override
    public long realmGet$customer_id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.customerIdIndex);
    }

    @Override
    public void realmSet$customer_id(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.customerIdIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.customerIdIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    /**
     * Shows the pattern every string setter here follows. Null takes the overload without a value
     * on both paths, row.d().a(index, rowIndex, true) or proxyState.d().i(index), and non-null
     * values take the string overload. Example: realmSet$name(null) on the plain path calls
     * proxyState.d().i(nameIndex) and returns before the string write is reached.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.nameIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.nameIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
            return;
        }
        proxyState.d().a(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$username() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.usernameIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.usernameIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.usernameIndex);
            return;
        }
        proxyState.d().a(columnInfo.usernameIndex, value);
    }

    @Override
    public String realmGet$email() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.emailIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.emailIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.emailIndex);
            return;
        }
        proxyState.d().a(columnInfo.emailIndex, value);
    }

    @Override
    public String realmGet$phoneNumber() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.phoneNumberIndex);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.phoneNumberIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.phoneNumberIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.phoneNumberIndex);
            return;
        }
        proxyState.d().a(columnInfo.phoneNumberIndex, value);
    }

    @Override
    public String realmGet$mobileNumber() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.mobileNumberIndex);
    }

    @Override
    public void realmSet$mobileNumber(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.mobileNumberIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.mobileNumberIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.mobileNumberIndex);
            return;
        }
        proxyState.d().a(columnInfo.mobileNumberIndex, value);
    }

    @Override
    public String realmGet$contactPerson() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.contactPersonIndex);
    }

    @Override
    public void realmSet$contactPerson(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.contactPersonIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.contactPersonIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.contactPersonIndex);
            return;
        }
        proxyState.d().a(columnInfo.contactPersonIndex, value);
    }

    @Override
    public String realmGet$address() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.addressIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.addressIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.addressIndex);
            return;
        }
        proxyState.d().a(columnInfo.addressIndex, value);
    }

    @Override
    public String realmGet$area() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.areaIndex);
    }

    @Override
    public void realmSet$area(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.areaIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.areaIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.areaIndex);
            return;
        }
        proxyState.d().a(columnInfo.areaIndex, value);
    }

    @Override
    public String realmGet$default_address() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.defaultAddressIndex);
    }

    @Override
    public void realmSet$default_address(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.defaultAddressIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.defaultAddressIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.defaultAddressIndex);
            return;
        }
        proxyState.d().a(columnInfo.defaultAddressIndex, value);
    }

    @Override
    public String realmGet$work_address() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.workAddressIndex);
    }

    @Override
    public void realmSet$work_address(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.workAddressIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.workAddressIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.workAddressIndex);
            return;
        }
        proxyState.d().a(columnInfo.workAddressIndex, value);
    }

    /**
     * work_latitude is a STRING column, not a DOUBLE like latitude, so it returns the stored text
     * exactly as it was written, with no numeric parsing or check.
     */
    @Override
    public String realmGet$work_latitude() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.workLatitudeIndex);
    }

    /**
     * Takes any string, including null or text that is not a number, since the column holds text
     * and this setter does no parsing.
     */
    @Override
    public void realmSet$work_latitude(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.workLatitudeIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.workLatitudeIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.workLatitudeIndex);
            return;
        }
        proxyState.d().a(columnInfo.workLatitudeIndex, value);
    }

    @Override
    public String realmGet$work_longitude() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.workLongitudeIndex);
    }

    /**
     * Same as work_latitude: the value is stored as text in a STRING column, unrelated to the
     * numeric longitude column.
     */
    @Override
    public void realmSet$work_longitude(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.workLongitudeIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.workLongitudeIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.workLongitudeIndex);
            return;
        }
        proxyState.d().a(columnInfo.workLongitudeIndex, value);
    }

    /**
     * latitude is a DOUBLE column, read with k(...) rather than the string read used for
     * work_latitude.
     */
    @Override
    public double realmGet$latitude() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.latitudeIndex);
    }

    /**
     * A primitive double has no null case, so each path makes a single write with no null branch,
     * unlike the string setters. Any double is stored as given, with no range check.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.latitudeIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.latitudeIndex, value);
    }

    @Override
    public double realmGet$longitude() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.longitudeIndex);
    }

    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.longitudeIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.longitudeIndex, value);
    }

    /**
     * country_id, state_id and emirate_province_state_id are INTEGER columns read as long, so
     * unlike the int accessors below they are never narrowed.
     */
    @Override
    public long realmGet$country_id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.countryIdIndex);
    }

    @Override
    public void realmSet$country_id(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.countryIdIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.countryIdIndex, value);
    }

    @Override
    public long realmGet$state_id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.stateIdIndex);
    }

    @Override
    public void realmSet$state_id(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.stateIdIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.stateIdIndex, value);
    }

    @Override
    public long realmGet$emirate_province_state_id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.emirateProvinceStateIdIndex);
    }

    @Override
    public void realmSet$emirate_province_state_id(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.emirateProvinceStateIdIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.emirateProvinceStateIdIndex, value);
    }

    /**
     * Text column kept alongside the numeric emirate_province_state_id; this class never derives
     * either value from the other.
     */
    @Override
    public String realmGet$emirate_state_province() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.emirateStateProvinceIndex);
    }

    @Override
    public void realmSet$emirate_state_province(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.emirateStateProvinceIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.emirateStateProvinceIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.emirateStateProvinceIndex);
            return;
        }
        proxyState.d().a(columnInfo.emirateStateProvinceIndex, value);
    }

    @Override
    public String realmGet$payment_currency() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.paymentCurrencyIndex);
    }

    @Override
    public void realmSet$payment_currency(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.paymentCurrencyIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.paymentCurrencyIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.paymentCurrencyIndex);
            return;
        }
        proxyState.d().a(columnInfo.paymentCurrencyIndex, value);
    }

    @Override
    public String realmGet$vatId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.vatIdIndex);
    }

    @Override
    public void realmSet$vatId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.vatIdIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.vatIdIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.vatIdIndex);
            return;
        }
        proxyState.d().a(columnInfo.vatIdIndex, value);
    }

    @Override
    public String realmGet$qrCodeLink() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.qrCodeLinkIndex);
    }

    @Override
    public void realmSet$qrCodeLink(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.qrCodeLinkIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.qrCodeLinkIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.qrCodeLinkIndex);
            return;
        }
        proxyState.d().a(columnInfo.qrCodeLinkIndex, value);
    }

    /**
     * balance, total and paid are three separate DOUBLE columns. Nothing in this class computes
     * one from the others, so callers keep them consistent.
     */
    @Override
    public double realmGet$balance() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.balanceIndex);
    }

    @Override
    public void realmSet$balance(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.balanceIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.balanceIndex, value);
    }

    @Override
    public double realmGet$total() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.totalIndex);
    }

    @Override
    public void realmSet$total(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.totalIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.totalIndex, value);
    }

    @Override
    public double realmGet$paid() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.paidIndex);
    }

    @Override
    public void realmSet$paid(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.paidIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.paidIndex, value);
    }

    /**
     * creditLimit and creditLevel are plain DOUBLE columns with no range check; negative values
     * and zero are stored as given.
     */
    @Override
    public double realmGet$creditLimit() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.creditLimitIndex);
    }

    @Override
    public void realmSet$creditLimit(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.creditLimitIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.creditLimitIndex, value);
    }

    @Override
    public double realmGet$creditLevel() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.creditLevelIndex);
    }

    @Override
    public void realmSet$creditLevel(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.creditLevelIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.creditLevelIndex, value);
    }

    /**
     * is_approved is an INTEGER column read as a long and cast to int, which keeps only the low 32
     * bits. A stored 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$is_approved() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.isApprovedIndex);
    }

    /**
     * The int widens to a long for the write, so every int value written here reads back unchanged
     * through the getter.
     */
    @Override
    public void realmSet$is_approved(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.isApprovedIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.isApprovedIndex, value);
    }

    /**
     * Also an INTEGER column narrowed to int on read, as is_approved is; the same applies to
     * quantity below.
     */
    @Override
    public int realmGet$avlAssetCustQty() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.avlAssetCustQtyIndex);
    }

    @Override
    public void realmSet$avlAssetCustQty(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.avlAssetCustQtyIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.avlAssetCustQtyIndex, value);
    }

    @Override
    public int realmGet$quantity() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.quantityIndex);
    }

    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.quantityIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.quantityIndex, value);
    }

    /**
     * pet, gallon and isSynced are BOOLEAN columns, read through a boolean overload rather than
     * the long read used for the integer columns.
     */
    @Override
    public boolean realmGet$pet() {
        proxyState.c().c();
        return proxyState.d().a(columnInfo.petIndex);
    }

    @Override
    public void realmSet$pet(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.petIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.petIndex, value);
    }

    @Override
    public boolean realmGet$gallon() {
        proxyState.c().c();
        return proxyState.d().a(columnInfo.gallonIndex);
    }

    @Override
    public void realmSet$gallon(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.gallonIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.gallonIndex, value);
    }

    @Override
    public boolean realmGet$isSynced() {
        proxyState.c().c();
        return proxyState.d().a(columnInfo.isSyncedIndex);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().a(columnInfo.isSyncedIndex, row.a(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.isSyncedIndex, value);
    }

    /**
     * mCreated_at and mSynced_at are STRING columns, so timestamps are stored as whatever text the
     * caller gives; this class checks no format.
     */
    @Override
    public String realmGet$mCreated_at() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.mCreatedAtIndex);
    }

    @Override
    public void realmSet$mCreated_at(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.mCreatedAtIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.mCreatedAtIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.mCreatedAtIndex);
            return;
        }
        proxyState.d().a(columnInfo.mCreatedAtIndex, value);
    }

    @Override
    public String realmGet$mSynced_at() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.mSyncedAtIndex);
    }

    @Override
    public void realmSet$mSynced_at(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.mSyncedAtIndex, row.a(), true);
            } else {
                row.d().a(columnInfo.mSyncedAtIndex, row.a(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.mSyncedAtIndex);
            return;
        }
        proxyState.d().a(columnInfo.mSyncedAtIndex, value);
    }

    /**
     * A link column. When the row's h(...) check on customerTypeIndex is true, the method returns
     * null; otherwise it passes the row index from l(customerTypeIndex) to proxyState.c().a(...)
     * to get a CustomerColor.
     */
    @Override
    public CustomerColor realmGet$customerType() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.customerTypeIndex)) {
            return null;
        }
        return proxyState.c().a(CustomerColor.class, proxyState.d().l(columnInfo.customerTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the proxyState.f() path, the call is dropped when proxyState.a() is false or when
     * proxyState.b() contains "customerType". Before linking, an unmanaged value is replaced by
     * ((Realm) proxyState.c()).b(value). The plain path uses value as given. On both paths null
     * clears the link through g(...), and a non-null value has proxyState.a(value) called before
     * its own row index is stored in the column.
     */
    @Override
    public void realmSet$customerType(CustomerColor value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("customerType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.customerTypeIndex);
            } else {
                // The column stores the row index of value's own row, taken from its proxy state,
                // so value must implement RealmObjectProxy at this point.
                proxyState.a((RealmModel) value);
                row.d().a(columnInfo.customerTypeIndex, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.customerTypeIndex);
            return;
        }
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.customerTypeIndex, ((RealmObjectProxy) value).b().d().a());
    }

    /**
     * Uses the same empty-link check as realmGet$customerType and resolves the stored row index to
     * a CustomerCategory.
     */
    @Override
    public CustomerCategory realmGet$customerCategory() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.customerCategoryIndex)) {
            return null;
        }
        return proxyState.c().a(CustomerCategory.class, proxyState.d().l(columnInfo.customerCategoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$customerType on customerCategoryIndex. On the proxyState.f() path it is
     * skipped when proxyState.b() contains "customerCategory".
     */
    @Override
    public void realmSet$customerCategory(CustomerCategory value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("customerCategory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.customerCategoryIndex);
            } else {
                proxyState.a((RealmModel) value);
                row.d().a(columnInfo.customerCategoryIndex, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.customerCategoryIndex);
            return;
        }
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.customerCategoryIndex, ((RealmObjectProxy) value).b().d().a());
    }

    /**
     * Never returns null: the wrapper is built on first use from the list handle at
     * specialPricesIndex and cached in specialPricesRealmList for later calls.
     */
    @Override
    public RealmList<SpecialPrices> realmGet$specialPrices() {
        proxyState.c().c();
        if (specialPricesRealmList == null) {
            specialPricesRealmList = new RealmList<SpecialPrices>(SpecialPrices.class, proxyState.d().c(columnInfo.specialPricesIndex), proxyState.c());
        }
        return specialPricesRealmList;
    }

    /**
     * Unlike the other setters, the proxyState.f() branch does not return. It only swaps the input
     * list when needed and then falls through to the shared write. The shared part calls
     * osList.c() before it looks at value, so that call runs even for null. It then appends each
     * item's row index in source order. Example: a three-item list ends with three appends after
     * that call.
     */
    @Override
    public void realmSet$specialPrices(RealmList<SpecialPrices> value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("specialPrices")) {
                return;
            }
            // When value.a() is false, the list is rebuilt. Null items and items already managed
            // are kept as they are, and every other item is replaced by realm.b(item).
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.c();
                // A new list, so the caller's list object is left untouched; only the local
                // variable value is redirected to it.
                RealmList<SpecialPrices> managedList = new RealmList<SpecialPrices>();
                for (SpecialPrices item : value) {
                    managedList.add(item == null || RealmObject.isManaged(item) ? item : realm.b(item));
                }
                value = managedList;
            }
        }
        proxyState.c().c();
        OsList osList = proxyState.d().c(columnInfo.specialPricesIndex);
        osList.c();
        if (value == null) {
            return;
        }
        for (SpecialPrices item : value) {
            // proxyState.a(item) runs before each row index is appended, the same call the link
            // setters make before storing a link.
            proxyState.a((RealmModel) item);
            osList.b(((RealmObjectProxy) item).b().d().a());
        }
    }

    /**
     * Column names and order here define the stored layout: 37 scalar columns, two OBJECT links
     * naming their target classes, and one LIST of SpecialPrices, 40 in all to match the count.
     * mId alone gets all three flags set. The other integer, double and boolean columns get only
     * the last flag, and string columns get none.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Customer", 40, 0);
        builder.a("mId", RealmFieldType.INTEGER, true, true, true);
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        builder.a("customer_id", RealmFieldType.INTEGER, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("username", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.a("mobileNumber", RealmFieldType.STRING, false, false, false);
        builder.a("contactPerson", RealmFieldType.STRING, false, false, false);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        builder.a("area", RealmFieldType.STRING, false, false, false);
        builder.a("default_address", RealmFieldType.STRING, false, false, false);
        builder.a("work_address", RealmFieldType.STRING, false, false, false);
        builder.a("work_latitude", RealmFieldType.STRING, false, false, false);
        builder.a("work_longitude", RealmFieldType.STRING, false, false, false);
        builder.a("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("country_id", RealmFieldType.INTEGER, false, false, true);
        builder.a("state_id", RealmFieldType.INTEGER, false, false, true);
        builder.a("emirate_province_state_id", RealmFieldType.INTEGER, false, false, true);
        builder.a("emirate_state_province", RealmFieldType.STRING, false, false, false);
        builder.a("payment_currency", RealmFieldType.STRING, false, false, false);
        builder.a("vatId", RealmFieldType.STRING, false, false, false);
        builder.a("qrCodeLink", RealmFieldType.STRING, false, false, false);
        builder.a("balance", RealmFieldType.DOUBLE, false, false, true);
        builder.a("total", RealmFieldType.DOUBLE, false, false, true);
        builder.a("paid", RealmFieldType.DOUBLE, false, false, true);
        builder.a("creditLimit", RealmFieldType.DOUBLE, false, false, true);
        builder.a("creditLevel", RealmFieldType.DOUBLE, false, false, true);
        builder.a("is_approved", RealmFieldType.INTEGER, false, false, true);
        builder.a("avlAssetCustQty", RealmFieldType.INTEGER, false, false, true);
        builder.a("quantity", RealmFieldType.INTEGER, false, false, true);
        builder.a("pet", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("gallon", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("mCreated_at", RealmFieldType.STRING, false, false, false);
        builder.a("mSynced_at", RealmFieldType.STRING, false, false, false);
        builder.a("customerType", RealmFieldType.OBJECT, "CustomerColor");
        builder.a("customerCategory", RealmFieldType.OBJECT, "CustomerCategory");
        builder.a("specialPrices", RealmFieldType.LIST, "SpecialPrices");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CustomerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Customer";
    }

    /**
     * Follows the same decision order as the category version but is keyed by mId. A proxy whose
     * realm has a different c field is refused with IllegalArgumentException, and one whose realm
     * has an equal l() is returned as it is. Cached copies are reused. With update true, a stored
     * row whose mId matches is overwritten by update. Everything else goes to copy, which creates
     * a new row.
     */
    public static Customer copyOrUpdate(Realm realm, Customer object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.l().equals(realm.l())) {
                return object;
            }
        }
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Customer) cachedProxy;
        }
        if (update) {
            Table table = realm.b(Customer.class);
            // The column info comes from realm.o(), cast to CustomerColumnInfo, because this
            // static path has no instance columnInfo to use.
            long rowIndex = table.a(((CustomerColumnInfo) realm.o().a(Customer.class)).mIdIndex, object.realmGet$mId());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objContext = BaseRealm.j.get();
                Customer realmObject;
                // The proxy is constructed between the two objContext.a calls, and the finally
                // block makes sure the closing call happens even if construction fails. Caching
                // the proxy before update lets any nested copy that leads back to object reuse it.
                try {
                    objContext.a(realm, table.f(rowIndex), realm.o().a(Customer.class), false, Collections.<String>emptyList());
                    realmObject = new CustomerRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objContext.a();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates the row with mId set at creation and caches it before any field is written. It then
     * copies every scalar, then the two links, then the list. Links and list items already in the
     * cache are reused; the rest go through their own proxy's copyOrUpdate with the same update
     * flag this call received.
     */
    public static Customer copy(Realm realm, Customer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Customer) cachedProxy;
        }
        Customer realmObject = realm.a(Customer.class, newObject.realmGet$mId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$customer_id(newObject.realmGet$customer_id());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$username(newObject.realmGet$username());
        realmObject.realmSet$email(newObject.realmGet$email());
        realmObject.realmSet$phoneNumber(newObject.realmGet$phoneNumber());
        realmObject.realmSet$mobileNumber(newObject.realmGet$mobileNumber());
        realmObject.realmSet$contactPerson(newObject.realmGet$contactPerson());
        realmObject.realmSet$address(newObject.realmGet$address());
        realmObject.realmSet$area(newObject.realmGet$area());
        realmObject.realmSet$default_address(newObject.realmGet$default_address());
        realmObject.realmSet$work_address(newObject.realmGet$work_address());
        realmObject.realmSet$work_latitude(newObject.realmGet$work_latitude());
        realmObject.realmSet$work_longitude(newObject.realmGet$work_longitude());
        realmObject.realmSet$latitude(newObject.realmGet$latitude());
        realmObject.realmSet$longitude(newObject.realmGet$longitude());
        realmObject.realmSet$country_id(newObject.realmGet$country_id());
        realmObject.realmSet$state_id(newObject.realmGet$state_id());
        realmObject.realmSet$emirate_province_state_id(newObject.realmGet$emirate_province_state_id());
        realmObject.realmSet$emirate_state_province(newObject.realmGet$emirate_state_province());
        realmObject.realmSet$payment_currency(newObject.realmGet$payment_currency());
        realmObject.realmSet$vatId(newObject.realmGet$vatId());
        realmObject.realmSet$qrCodeLink(newObject.realmGet$qrCodeLink());
        realmObject.realmSet$balance(newObject.realmGet$balance());
        realmObject.realmSet$total(newObject.realmGet$total());
        realmObject.realmSet$paid(newObject.realmGet$paid());
        realmObject.realmSet$creditLimit(newObject.realmGet$creditLimit());
        realmObject.realmSet$creditLevel(newObject.realmGet$creditLevel());
        realmObject.realmSet$is_approved(newObject.realmGet$is_approved());
        realmObject.realmSet$avlAssetCustQty(newObject.realmGet$avlAssetCustQty());
        realmObject.realmSet$quantity(newObject.realmGet$quantity());
        realmObject.realmSet$pet(newObject.realmGet$pet());
        realmObject.realmSet$gallon(newObject.realmGet$gallon());
        realmObject.realmSet$isSynced(newObject.realmGet$isSynced());
        realmObject.realmSet$mCreated_at(newObject.realmGet$mCreated_at());
        realmObject.realmSet$mSynced_at(newObject.realmGet$mSynced_at());
        // A null source link is written as null, clearing the link rather than leaving it unset.
        CustomerColor customerTypeObj = newObject.realmGet$customerType();
        if (customerTypeObj == null) {
            realmObject.realmSet$customerType(null);
        } else {
            CustomerColor cachecustomerType = (CustomerColor) cache.get(customerTypeObj);
            realmObject.realmSet$customerType(cachecustomerType != null ? cachecustomerType : CustomerColorRealmProxy.copyOrUpdate(realm, customerTypeObj, update, cache));
        }
        CustomerCategory customerCategoryObj = newObject.realmGet$customerCategory();
        if (customerCategoryObj == null) {
            realmObject.realmSet$customerCategory(null);
        } else {
            CustomerCategory cachecustomerCategory = (CustomerCategory) cache.get(customerCategoryObj);
            realmObject.realmSet$customerCategory(cachecustomerCategory != null ? cachecustomerCategory : CustomerCategoryRealmProxy.copyOrUpdate(realm, customerCategoryObj, update, cache));
        }
        // The managed list is cleared before refilling, so after copy it holds exactly the source
        // items in source order, and a null source list leaves it empty.
        RealmList<SpecialPrices> specialPricesList = newObject.realmGet$specialPrices();
        RealmList<SpecialPrices> specialPricesRealmList = realmObject.realmGet$specialPrices();
        specialPricesRealmList.clear();
        if (specialPricesList != null) {
            for (SpecialPrices item : specialPricesList) {
                SpecialPrices cachedItem = (SpecialPrices) cache.get(item);
                specialPricesRealmList.add(cachedItem != null ? cachedItem : SpecialPricesRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Overwrites every column except mId, which already matches because the row was found by it.
     * Nested links and list items go to their proxies' copyOrUpdate with update fixed to true,
     * whatever flag the outer copyOrUpdate call received.
     */
    static Customer update(Realm realm, Customer realmObject, Customer newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$customer_id(newObject.realmGet$customer_id());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$username(newObject.realmGet$username());
        realmObject.realmSet$email(newObject.realmGet$email());
        realmObject.realmSet$phoneNumber(newObject.realmGet$phoneNumber());
        realmObject.realmSet$mobileNumber(newObject.realmGet$mobileNumber());
        realmObject.realmSet$contactPerson(newObject.realmGet$contactPerson());
        realmObject.realmSet$address(newObject.realmGet$address());
        realmObject.realmSet$area(newObject.realmGet$area());
        realmObject.realmSet$default_address(newObject.realmGet$default_address());
        realmObject.realmSet$work_address(newObject.realmGet$work_address());
        realmObject.realmSet$work_latitude(newObject.realmGet$work_latitude());
        realmObject.realmSet$work_longitude(newObject.realmGet$work_longitude());
        realmObject.realmSet$latitude(newObject.realmGet$latitude());
        realmObject.realmSet$longitude(newObject.realmGet$longitude());
        realmObject.realmSet$country_id(newObject.realmGet$country_id());
        realmObject.realmSet$state_id(newObject.realmGet$state_id());
        realmObject.realmSet$emirate_province_state_id(newObject.realmGet$emirate_province_state_id());
        realmObject.realmSet$emirate_state_province(newObject.realmGet$emirate_state_province());
        realmObject.realmSet$payment_currency(newObject.realmGet$payment_currency());
        realmObject.realmSet$vatId(newObject.realmGet$vatId());
        realmObject.realmSet$qrCodeLink(newObject.realmGet$qrCodeLink());
        realmObject.realmSet$balance(newObject.realmGet$balance());
        realmObject.realmSet$total(newObject.realmGet$total());
        realmObject.realmSet$paid(newObject.realmGet$paid());
        realmObject.realmSet$creditLimit(newObject.realmGet$creditLimit());
        realmObject.realmSet$creditLevel(newObject.realmGet$creditLevel());
        realmObject.realmSet$is_approved(newObject.realmGet$is_approved());
        realmObject.realmSet$avlAssetCustQty(newObject.realmGet$avlAssetCustQty());
        realmObject.realmSet$quantity(newObject.realmGet$quantity());
        realmObject.realmSet$pet(newObject.realmGet$pet());
        realmObject.realmSet$gallon(newObject.realmGet$gallon());
        realmObject.realmSet$isSynced(newObject.realmGet$isSynced());
        realmObject.realmSet$mCreated_at(newObject.realmGet$mCreated_at());
        realmObject.realmSet$mSynced_at(newObject.realmGet$mSynced_at());
        CustomerColor customerTypeObj = newObject.realmGet$customerType();
        if (customerTypeObj == null) {
            realmObject.realmSet$customerType(null);
        } else {
            CustomerColor cachecustomerType = (CustomerColor) cache.get(customerTypeObj);
            realmObject.realmSet$customerType(cachecustomerType != null ? cachecustomerType : CustomerColorRealmProxy.copyOrUpdate(realm, customerTypeObj, true, cache));
        }
        CustomerCategory customerCategoryObj = newObject.realmGet$customerCategory();
        if (customerCategoryObj == null) {
            realmObject.realmSet$customerCategory(null);
        } else {
            CustomerCategory cachecustomerCategory = (CustomerCategory) cache.get(customerCategoryObj);
            realmObject.realmSet$customerCategory(cachecustomerCategory != null ? cachecustomerCategory : CustomerCategoryRealmProxy.copyOrUpdate(realm, customerCategoryObj, true, cache));
        }
        RealmList<SpecialPrices> specialPricesList = newObject.realmGet$specialPrices();
        RealmList<SpecialPrices> specialPricesRealmList = realmObject.realmGet$specialPrices();
        // The list is rebuilt from scratch, so items no longer in newObject's list drop out of the
        // stored list too, and the order follows newObject.
        specialPricesRealmList.clear();
        if (specialPricesList != null) {
            for (SpecialPrices item : specialPricesList) {
                SpecialPrices cachedItem = (SpecialPrices) cache.get(item);
                specialPricesRealmList.add(cachedItem != null ? cachedItem : SpecialPricesRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Produces a plain Customer. Scalars are always copied. Links are copied one level deeper and
     * come back null once currentDepth + 1 exceeds maxDepth, and the list is built only below
     * maxDepth. Example: maxDepth 0 gives a copy whose two links and list are all null; maxDepth 1
     * also copies the linked objects and each list item at depth 1.
     */
    public static Customer createDetachedCopy(Customer realmObject, int currentDepth, int maxDepth,
                                   Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is shared by the whole graph. A revisit at the same or greater depth returns
        // the existing copy unchanged. A shallower revisit refills it and lowers minDepth, so
        // deeper parts that the first pass cut off get copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Customer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Customer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Customer) cachedObject.object;
            }
            unmanagedObject = (Customer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$mId(realmObject.realmGet$mId());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$customer_id(realmObject.realmGet$customer_id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$username(realmObject.realmGet$username());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
        unmanagedObject.realmSet$mobileNumber(realmObject.realmGet$mobileNumber());
        unmanagedObject.realmSet$contactPerson(realmObject.realmGet$contactPerson());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$area(realmObject.realmGet$area());
        unmanagedObject.realmSet$default_address(realmObject.realmGet$default_address());
        unmanagedObject.realmSet$work_address(realmObject.realmGet$work_address());
        unmanagedObject.realmSet$work_latitude(realmObject.realmGet$work_latitude());
        unmanagedObject.realmSet$work_longitude(realmObject.realmGet$work_longitude());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$country_id(realmObject.realmGet$country_id());
        unmanagedObject.realmSet$state_id(realmObject.realmGet$state_id());
        unmanagedObject.realmSet$emirate_province_state_id(realmObject.realmGet$emirate_province_state_id());
        unmanagedObject.realmSet$emirate_state_province(realmObject.realmGet$emirate_state_province());
        unmanagedObject.realmSet$payment_currency(realmObject.realmGet$payment_currency());
        unmanagedObject.realmSet$vatId(realmObject.realmGet$vatId());
        unmanagedObject.realmSet$qrCodeLink(realmObject.realmGet$qrCodeLink());
        unmanagedObject.realmSet$balance(realmObject.realmGet$balance());
        unmanagedObject.realmSet$total(realmObject.realmGet$total());
        unmanagedObject.realmSet$paid(realmObject.realmGet$paid());
        unmanagedObject.realmSet$creditLimit(realmObject.realmGet$creditLimit());
        unmanagedObject.realmSet$creditLevel(realmObject.realmGet$creditLevel());
        unmanagedObject.realmSet$is_approved(realmObject.realmGet$is_approved());
        unmanagedObject.realmSet$avlAssetCustQty(realmObject.realmGet$avlAssetCustQty());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        unmanagedObject.realmSet$pet(realmObject.realmGet$pet());
        unmanagedObject.realmSet$gallon(realmObject.realmGet$gallon());
        unmanagedObject.realmSet$isSynced(realmObject.realmGet$isSynced());
        unmanagedObject.realmSet$mCreated_at(realmObject.realmGet$mCreated_at());
        unmanagedObject.realmSet$mSynced_at(realmObject.realmGet$mSynced_at());
        unmanagedObject.realmSet$customerType(CustomerColorRealmProxy.createDetachedCopy(realmObject.realmGet$customerType(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$customerCategory(CustomerCategoryRealmProxy.createDetachedCopy(realmObject.realmGet$customerCategory(), currentDepth + 1, maxDepth, cache));
        // At the depth limit the list is set to null, not to an empty list, so a cut-off list can
        // be told apart from a stored list that is really empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$specialPrices(null);
        } else {
            RealmList<SpecialPrices> unmanagedList = new RealmList<SpecialPrices>();
            for (SpecialPrices item : realmObject.realmGet$specialPrices()) {
                // Each item is copied at currentDepth + 1 through the shared cache, so an item
                // reached again elsewhere in the graph comes back as the same plain object.
                unmanagedList.add(SpecialPricesRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$specialPrices(unmanagedList);
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from the realm path, the table name and the row index, as in the category
     * proxy, so changing a stored customer's fields never changes its hash.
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
     * Checks for the exact class, then the realm path, the table name and the row index. Two
     * proxies obtained separately for the same row of the same realm compare equal; proxies for
     * different rows never do, even with identical field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != CustomerRealmProxy.class) return false;
        CustomerRealmProxy other = (CustomerRealmProxy) o;
        String path = proxyState.c().l();
        String otherPath = other.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().d().e();
        String otherTableName = other.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.d().a() == other.proxyState.d().a();
    }
}
