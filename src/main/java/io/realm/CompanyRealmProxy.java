/*
 * Gives the Company model stored backing: the accessor methods read and write columns of the Row
 * held by proxyState, using column keys that CompanyColumnInfo resolves by name from the Company
 * object schema. A proxy is wired by a(), which takes column info and four more values from the
 * context reached through BaseRealm.j and hands them to a new ProxyState; the accessors
 * dereference that state and columnInfo, so they need a() to have run. copyOrUpdate brings an
 * object graph into a Realm, either refreshing an existing row with the same id through update or
 * creating one through copy, and both pass one map from source objects to stored ones down to the
 * linked Currency, CoCountry and Gateway copies. createDetachedCopy goes the other way, building
 * plain Company objects down to a depth limit. The column lookups, the static name list and
 * createExpectedObjectSchemaInfo name the same 37 fields and must change together.
 */
package io.realm;

import com.belnono.app.models.CoCountry;
import com.belnono.app.models.Company;
import com.belnono.app.models.Currency;
import com.belnono.app.models.Gateway;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Subclasses Company so that each overridden accessor goes to storage instead of plain fields; as
 * a RealmObjectProxy it exposes its ProxyState through b(), which is how other proxies, and this
 * class for its own links, reach an object's Row.
 */
public class CompanyRealmProxy extends Company
        implements RealmObjectProxy, CompanyRealmProxyInterface {

    /**
     * Holds one long column key per stored Company field, filled by name lookup in the constructor
     * and copied field by field in the two-argument a override; every accessor of the outer class
     * takes its key from here, so a field added to the model needs a key here as well.
     */
    static final class CompanyColumnInfo extends ColumnInfo {

        /**
         * Key of the primary-key column; copyOrUpdate reads this same field from the realm's own
         * Company column info to search the table by id.
         */
        long idColumn;
        long fullNameColumn;
        long shortNameColumn;
        long addressColumn;
        long landLine1Column;
        long landLine2Column;
        long faxColumn;
        long emailColumn;
        long websiteColumn;
        long stateColumn;
        long cityColumn;
        long countryColumn;
        long trnIdColumn;
        long coIdColumn;
        long footerColumn;
        long logoUrlColumn;
        long companyLogoColumn;
        long buttonsBackgroundColourColumn;
        long menuBackgroundColourColumn;
        long menuTextColourColumn;
        long iconColourColumn;
        long primaryTextColourColumn;
        long secondaryTextColourColumn;
        long colorPrimaryColumn;
        long colorPrimaryDarkColumn;
        long colorAccentColumn;
        long isCourierColumn;
        long isCreditCardColumn;
        /**
         * Resolved under the stored name is_chat_enabled rather than the field's own spelling;
         * isMLKitenable, company_currency, co_country and is_mile_now below likewise use stored
         * names that differ from their Java field names.
         */
        long isChatEnabledColumn;
        long isMLKitEnableColumn;
        /**
         * Key of the single link to a Currency row; the setter stores the linked proxy's row value
         * here and the getter turns that value back into a Currency.
         */
        long companyCurrencyColumn;
        long coCountryColumn;
        /**
         * Key of the list column holding Gateway links, read as an OsList by both gateway
         * accessors.
         */
        long gatewayColumn;
        long isWtVolRequiredColumn;
        long isCodEnableColumn;
        long isCashEnableColumn;
        long isMileNowColumn;

        /**
         * Looks up the Company object schema once and resolves every key by its stored name; the
         * 37 passed to super equals the number of lookups below. Each name must be spelled exactly
         * as in createExpectedObjectSchemaInfo and the static name list, because the lookup is by
         * string, not by the Java field.
         */
        CompanyColumnInfo(OsSchemaInfo schemaInfo) {
            super(37);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Company");
            this.idColumn = a("id", objectSchemaInfo);
            this.fullNameColumn = a("fullName", objectSchemaInfo);
            this.shortNameColumn = a("shortName", objectSchemaInfo);
            this.addressColumn = a("address", objectSchemaInfo);
            this.landLine1Column = a("landLine1", objectSchemaInfo);
            this.landLine2Column = a("landLine2", objectSchemaInfo);
            this.faxColumn = a("fax", objectSchemaInfo);
            this.emailColumn = a("email", objectSchemaInfo);
            this.websiteColumn = a("website", objectSchemaInfo);
            this.stateColumn = a("state", objectSchemaInfo);
            this.cityColumn = a("city", objectSchemaInfo);
            this.countryColumn = a("country", objectSchemaInfo);
            this.trnIdColumn = a("trnId", objectSchemaInfo);
            this.coIdColumn = a("coId", objectSchemaInfo);
            this.footerColumn = a("footer", objectSchemaInfo);
            this.logoUrlColumn = a("logoUrl", objectSchemaInfo);
            this.companyLogoColumn = a("companyLogo", objectSchemaInfo);
            this.buttonsBackgroundColourColumn = a("buttonsBackgroundColour", objectSchemaInfo);
            this.menuBackgroundColourColumn = a("menuBackgroundColour", objectSchemaInfo);
            this.menuTextColourColumn = a("menuTextColour", objectSchemaInfo);
            this.iconColourColumn = a("iconColour", objectSchemaInfo);
            this.primaryTextColourColumn = a("primaryTextColour", objectSchemaInfo);
            this.secondaryTextColourColumn = a("secondaryTextColour", objectSchemaInfo);
            this.colorPrimaryColumn = a("colorPrimary", objectSchemaInfo);
            this.colorPrimaryDarkColumn = a("colorPrimaryDark", objectSchemaInfo);
            this.colorAccentColumn = a("colorAccent", objectSchemaInfo);
            this.isCourierColumn = a("isCourier", objectSchemaInfo);
            this.isCreditCardColumn = a("isCreditCard", objectSchemaInfo);
            this.isChatEnabledColumn = a("is_chat_enabled", objectSchemaInfo);
            // The stored name keeps the lower-case e in isMLKitenable while this field is spelled
            // isMLKitEnableColumn; a respelled string here alone would stop matching the name
            // given to the schema builder.
            this.isMLKitEnableColumn = a("isMLKitenable", objectSchemaInfo);
            this.companyCurrencyColumn = a("company_currency", objectSchemaInfo);
            this.coCountryColumn = a("co_country", objectSchemaInfo);
            this.gatewayColumn = a("gateway", objectSchemaInfo);
            this.isWtVolRequiredColumn = a("isWtVolRequired", objectSchemaInfo);
            this.isCodEnableColumn = a("isCodEnable", objectSchemaInfo);
            this.isCashEnableColumn = a("isCashEnable", objectSchemaInfo);
            this.isMileNowColumn = a("is_mile_now", objectSchemaInfo);
        }

        /**
         * Copies every key from src into dst one field at a time; both arguments are cast to
         * CompanyColumnInfo, so any other ColumnInfo type throws ClassCastException, and a key
         * added to the class but not to this list keeps its old value in dst.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CompanyColumnInfo src = (CompanyColumnInfo) rawSrc;
            final CompanyColumnInfo dst = (CompanyColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.fullNameColumn = src.fullNameColumn;
            dst.shortNameColumn = src.shortNameColumn;
            dst.addressColumn = src.addressColumn;
            dst.landLine1Column = src.landLine1Column;
            dst.landLine2Column = src.landLine2Column;
            dst.faxColumn = src.faxColumn;
            dst.emailColumn = src.emailColumn;
            dst.websiteColumn = src.websiteColumn;
            dst.stateColumn = src.stateColumn;
            dst.cityColumn = src.cityColumn;
            dst.countryColumn = src.countryColumn;
            dst.trnIdColumn = src.trnIdColumn;
            dst.coIdColumn = src.coIdColumn;
            dst.footerColumn = src.footerColumn;
            dst.logoUrlColumn = src.logoUrlColumn;
            dst.companyLogoColumn = src.companyLogoColumn;
            dst.buttonsBackgroundColourColumn = src.buttonsBackgroundColourColumn;
            dst.menuBackgroundColourColumn = src.menuBackgroundColourColumn;
            dst.menuTextColourColumn = src.menuTextColourColumn;
            dst.iconColourColumn = src.iconColourColumn;
            dst.primaryTextColourColumn = src.primaryTextColourColumn;
            dst.secondaryTextColourColumn = src.secondaryTextColourColumn;
            dst.colorPrimaryColumn = src.colorPrimaryColumn;
            dst.colorPrimaryDarkColumn = src.colorPrimaryDarkColumn;
            dst.colorAccentColumn = src.colorAccentColumn;
            dst.isCourierColumn = src.isCourierColumn;
            dst.isCreditCardColumn = src.isCreditCardColumn;
            dst.isChatEnabledColumn = src.isChatEnabledColumn;
            dst.isMLKitEnableColumn = src.isMLKitEnableColumn;
            dst.companyCurrencyColumn = src.companyCurrencyColumn;
            dst.coCountryColumn = src.coCountryColumn;
            dst.gatewayColumn = src.gatewayColumn;
            dst.isWtVolRequiredColumn = src.isWtVolRequiredColumn;
            dst.isCodEnableColumn = src.isCodEnableColumn;
            dst.isCashEnableColumn = src.isCashEnableColumn;
            dst.isMileNowColumn = src.isMileNowColumn;
        }
    }

    /**
     * Built once during class initialization, ahead of the static block because it is declared
     * first, and returned unchanged on every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, assigned only in a(); every accessor, link setter and list
     * setter dereferences it, so it must be set before any of them runs.
     */
    private CompanyColumnInfo columnInfo;
    /**
     * Null until a() runs; a() uses that null as its only signal to initialize, and all accessors,
     * b(), hashCode and equals go through the state stored here.
     */
    private ProxyState<Company> proxyState;
    /**
     * Filled on the first call to realmGet$gateway and returned on every later call, so all
     * callers of the getter on one proxy share one RealmList instance; the list setter writes
     * through the OsList directly and does not replace this field.
     */
    private RealmList<Gateway> gatewayRealmList;

    // field names of the model; the unmodifiable list is built but not kept
    static {
        // Names follow the same order and spelling as the column lookups in CompanyColumnInfo and
        // the entries in createExpectedObjectSchemaInfo.
        List<String> fieldNames = new ArrayList<String>(37);
        fieldNames.add("id");
        fieldNames.add("fullName");
        fieldNames.add("shortName");
        fieldNames.add("address");
        fieldNames.add("landLine1");
        fieldNames.add("landLine2");
        fieldNames.add("fax");
        fieldNames.add("email");
        fieldNames.add("website");
        fieldNames.add("state");
        fieldNames.add("city");
        fieldNames.add("country");
        fieldNames.add("trnId");
        fieldNames.add("coId");
        fieldNames.add("footer");
        fieldNames.add("logoUrl");
        fieldNames.add("companyLogo");
        fieldNames.add("buttonsBackgroundColour");
        fieldNames.add("menuBackgroundColour");
        fieldNames.add("menuTextColour");
        fieldNames.add("iconColour");
        fieldNames.add("primaryTextColour");
        fieldNames.add("secondaryTextColour");
        fieldNames.add("colorPrimary");
        fieldNames.add("colorPrimaryDark");
        fieldNames.add("colorAccent");
        fieldNames.add("isCourier");
        fieldNames.add("isCreditCard");
        fieldNames.add("is_chat_enabled");
        fieldNames.add("isMLKitenable");
        fieldNames.add("company_currency");
        fieldNames.add("co_country");
        fieldNames.add("gateway");
        fieldNames.add("isWtVolRequired");
        fieldNames.add("isCodEnable");
        fieldNames.add("isCashEnable");
        fieldNames.add("is_mile_now");
        Collections.unmodifiableList(fieldNames);
    }

    CompanyRealmProxy() {
        proxyState.i();
    }

    /**
     * Initializes the proxy at most once, returning at once when proxyState is already set. It
     * reads the current context from BaseRealm.j, so it has to run while that context holds
     * Company data, as copyOrUpdate arranges by calling objectContext.a with the realm, the row
     * and Company column info before constructing a proxy; if the context carries another model's
     * column info the cast of context.c() throws ClassCastException.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (CompanyColumnInfo) context.c();
        // The new ProxyState is created for this proxy and then given the context's e(), f(), b()
        // and d() values in that order, all before any accessor can use it.
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Reads the string in fullNameColumn from the Row that proxyState.d() returns, using n; like
     * every getter here it first calls c() on the BaseRealm from proxyState.c(), so that call
     * always precedes any Row access.
     */
    public String realmGet$fullName() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.fullNameColumn);
    }

    /**
     * Chooses between two write paths by proxyState.f(). When f() is true the call does nothing if
     * proxyState.a() is false; otherwise it writes through row.d() at the row's a() value with a
     * trailing true, using the overload without a value for null. When f() is false it calls c()
     * on the BaseRealm and writes on the Row itself, with i for null and a for a value. Null is
     * accepted on both paths, matching the string columns whose last schema flag is false.
     */
    public void realmSet$fullName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.fullNameColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.fullNameColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.fullNameColumn);
                return;
            }
            proxyState.d().a(columnInfo.fullNameColumn, value);
        }
    }

    /**
     * Same read as realmGet$fullName, keyed by shortNameColumn.
     */
    public String realmGet$shortName() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.shortNameColumn);
    }

    /**
     * copy and update call this with the source's value unconditionally, so a null shortName in
     * the source overwrites a stored one on update instead of being skipped.
     */
    public void realmSet$shortName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.shortNameColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.shortNameColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.shortNameColumn);
                return;
            }
            proxyState.d().a(columnInfo.shortNameColumn, value);
        }
    }

    /**
     * Reads address through the same c() call followed by n on addressColumn.
     */
    public String realmGet$address() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.addressColumn);
    }

    /**
     * createDetachedCopy calls realmSet$address on a plain new Company, so that copy runs the
     * Company setter, not this override; only proxies reach this code.
     */
    public void realmSet$address(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.addressColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.addressColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.addressColumn);
                return;
            }
            proxyState.d().a(columnInfo.addressColumn, value);
        }
    }

    /**
     * Reads landLine1 with n on landLine1Column after the BaseRealm call.
     */
    public String realmGet$landLine1() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.landLine1Column);
    }

    /**
     * On the f() path a false proxyState.a() drops the write without an exception or return value,
     * so a caller cannot tell that nothing was stored.
     */
    public void realmSet$landLine1(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.landLine1Column, row.a(), true);
                return;
            }
            row.d().a(columnInfo.landLine1Column, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.landLine1Column);
                return;
            }
            proxyState.d().a(columnInfo.landLine1Column, value);
        }
    }

    /**
     * Reads landLine2 with n on landLine2Column.
     */
    public String realmGet$landLine2() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.landLine2Column);
    }

    /**
     * Same two-path write as the other string setters, keyed by landLine2Column; both landline
     * columns are separate, so setting one never touches the other.
     */
    public void realmSet$landLine2(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.landLine2Column, row.a(), true);
                return;
            }
            row.d().a(columnInfo.landLine2Column, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.landLine2Column);
                return;
            }
            proxyState.d().a(columnInfo.landLine2Column, value);
        }
    }

    /**
     * Reads fax with n on faxColumn.
     */
    public String realmGet$fax() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.faxColumn);
    }

    /**
     * Two-path string write keyed by faxColumn; null goes to the valueless overload on the f()
     * path and to i on the other.
     */
    public void realmSet$fax(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.faxColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.faxColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.faxColumn);
                return;
            }
            proxyState.d().a(columnInfo.faxColumn, value);
        }
    }

    /**
     * Reads email with n on emailColumn; the value is stored as given, with no format check
     * anywhere in this class.
     */
    public String realmGet$email() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.emailColumn);
    }

    /**
     * Stores email exactly as passed on either path; nothing here trims, validates or lower-cases
     * it.
     */
    public void realmSet$email(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.emailColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.emailColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.emailColumn);
                return;
            }
            proxyState.d().a(columnInfo.emailColumn, value);
        }
    }

    /**
     * Reads website with n on websiteColumn.
     */
    public String realmGet$website() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.websiteColumn);
    }

    /**
     * Two-path string write keyed by websiteColumn.
     */
    public void realmSet$website(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.websiteColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.websiteColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.websiteColumn);
                return;
            }
            proxyState.d().a(columnInfo.websiteColumn, value);
        }
    }

    /**
     * Reads state with n on stateColumn.
     */
    public String realmGet$state() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.stateColumn);
    }

    /**
     * Two-path string write keyed by stateColumn; the string column named state is unrelated to
     * proxyState.
     */
    public void realmSet$state(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.stateColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.stateColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.stateColumn);
                return;
            }
            proxyState.d().a(columnInfo.stateColumn, value);
        }
    }

    /**
     * Reads city with n on cityColumn.
     */
    public String realmGet$city() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.cityColumn);
    }

    /**
     * Two-path string write keyed by cityColumn.
     */
    public void realmSet$city(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.cityColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.cityColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.cityColumn);
                return;
            }
            proxyState.d().a(columnInfo.cityColumn, value);
        }
    }

    /**
     * Reads the plain string country column, which is separate from the co_country link to a
     * CoCountry row.
     */
    public String realmGet$country() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.countryColumn);
    }

    /**
     * Writes the country string only; the co_country link is set by its own setter and the two are
     * never kept in step by this class.
     */
    public void realmSet$country(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.countryColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.countryColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.countryColumn);
                return;
            }
            proxyState.d().a(columnInfo.countryColumn, value);
        }
    }

    /**
     * Reads trnId with n on trnIdColumn.
     */
    public String realmGet$trnId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.trnIdColumn);
    }

    /**
     * Two-path string write keyed by trnIdColumn.
     */
    public void realmSet$trnId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.trnIdColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.trnIdColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.trnIdColumn);
                return;
            }
            proxyState.d().a(columnInfo.trnIdColumn, value);
        }
    }

    /**
     * Reads coId with n on coIdColumn; it is a plain string column, not the primary key, which is
     * the long id.
     */
    public String realmGet$coId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.coIdColumn);
    }

    /**
     * Unlike realmSet$id, this string can be changed freely after creation, with null allowed on
     * both paths.
     */
    public void realmSet$coId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.coIdColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.coIdColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.coIdColumn);
                return;
            }
            proxyState.d().a(columnInfo.coIdColumn, value);
        }
    }

    /**
     * Reads footer with n on footerColumn.
     */
    public String realmGet$footer() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.footerColumn);
    }

    /**
     * Two-path string write keyed by footerColumn.
     */
    public void realmSet$footer(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.footerColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.footerColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.footerColumn);
                return;
            }
            proxyState.d().a(columnInfo.footerColumn, value);
        }
    }

    /**
     * Reads logoUrl with n on logoUrlColumn.
     */
    public String realmGet$logoUrl() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.logoUrlColumn);
    }

    /**
     * Two-path string write keyed by logoUrlColumn; companyLogo is a separate string column set by
     * its own setter.
     */
    public void realmSet$logoUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.logoUrlColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.logoUrlColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.logoUrlColumn);
                return;
            }
            proxyState.d().a(columnInfo.logoUrlColumn, value);
        }
    }

    /**
     * Reads companyLogo with n on companyLogoColumn.
     */
    public String realmGet$companyLogo() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.companyLogoColumn);
    }

    /**
     * Two-path string write keyed by companyLogoColumn.
     */
    public void realmSet$companyLogo(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.companyLogoColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.companyLogoColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.companyLogoColumn);
                return;
            }
            proxyState.d().a(columnInfo.companyLogoColumn, value);
        }
    }

    /**
     * Reads buttonsBackgroundColour as a string; the colour columns are all stored as text, not as
     * ints.
     */
    public String realmGet$buttonsBackgroundColour() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.buttonsBackgroundColourColumn);
    }

    /**
     * Stores the colour text as given; no parsing or range check happens before the write.
     */
    public void realmSet$buttonsBackgroundColour(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.buttonsBackgroundColourColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.buttonsBackgroundColourColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.buttonsBackgroundColourColumn);
                return;
            }
            proxyState.d().a(columnInfo.buttonsBackgroundColourColumn, value);
        }
    }

    /**
     * Reads menuBackgroundColour with n on its column.
     */
    public String realmGet$menuBackgroundColour() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.menuBackgroundColourColumn);
    }

    /**
     * Two-path string write keyed by menuBackgroundColourColumn.
     */
    public void realmSet$menuBackgroundColour(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.menuBackgroundColourColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.menuBackgroundColourColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.menuBackgroundColourColumn);
                return;
            }
            proxyState.d().a(columnInfo.menuBackgroundColourColumn, value);
        }
    }

    /**
     * Reads menuTextColour with n on its column.
     */
    public String realmGet$menuTextColour() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.menuTextColourColumn);
    }

    /**
     * Two-path string write keyed by menuTextColourColumn.
     */
    public void realmSet$menuTextColour(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.menuTextColourColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.menuTextColourColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.menuTextColourColumn);
                return;
            }
            proxyState.d().a(columnInfo.menuTextColourColumn, value);
        }
    }

    /**
     * Reads iconColour with n on iconColourColumn.
     */
    public String realmGet$iconColour() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.iconColourColumn);
    }

    /**
     * Two-path string write keyed by iconColourColumn.
     */
    public void realmSet$iconColour(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.iconColourColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.iconColourColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.iconColourColumn);
                return;
            }
            proxyState.d().a(columnInfo.iconColourColumn, value);
        }
    }

    /**
     * Reads primaryTextColour with n on its column.
     */
    public String realmGet$primaryTextColour() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.primaryTextColourColumn);
    }

    /**
     * Two-path string write keyed by primaryTextColourColumn.
     */
    public void realmSet$primaryTextColour(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.primaryTextColourColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.primaryTextColourColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.primaryTextColourColumn);
                return;
            }
            proxyState.d().a(columnInfo.primaryTextColourColumn, value);
        }
    }

    /**
     * Reads secondaryTextColour with n on its column.
     */
    public String realmGet$secondaryTextColour() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.secondaryTextColourColumn);
    }

    /**
     * Two-path string write keyed by secondaryTextColourColumn.
     */
    public void realmSet$secondaryTextColour(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.secondaryTextColourColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.secondaryTextColourColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.secondaryTextColourColumn);
                return;
            }
            proxyState.d().a(columnInfo.secondaryTextColourColumn, value);
        }
    }

    /**
     * Reads colorPrimary with n on colorPrimaryColumn.
     */
    public String realmGet$colorPrimary() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.colorPrimaryColumn);
    }

    /**
     * Two-path string write keyed by colorPrimaryColumn.
     */
    public void realmSet$colorPrimary(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.colorPrimaryColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.colorPrimaryColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.colorPrimaryColumn);
                return;
            }
            proxyState.d().a(columnInfo.colorPrimaryColumn, value);
        }
    }

    /**
     * Reads colorPrimaryDark with n on its column.
     */
    public String realmGet$colorPrimaryDark() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.colorPrimaryDarkColumn);
    }

    /**
     * Two-path string write keyed by colorPrimaryDarkColumn.
     */
    public void realmSet$colorPrimaryDark(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.colorPrimaryDarkColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.colorPrimaryDarkColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.colorPrimaryDarkColumn);
                return;
            }
            proxyState.d().a(columnInfo.colorPrimaryDarkColumn, value);
        }
    }

    /**
     * Reads colorAccent with n on colorAccentColumn.
     */
    public String realmGet$colorAccent() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.colorAccentColumn);
    }

    /**
     * Two-path string write keyed by colorAccentColumn; copy, update and createDetachedCopy all
     * call it after colorPrimaryDark and before the int flags.
     */
    public void realmSet$colorAccent(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.d().a(columnInfo.colorAccentColumn, row.a(), true);
                return;
            }
            row.d().a(columnInfo.colorAccentColumn, row.a(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.colorAccentColumn);
                return;
            }
            proxyState.d().a(columnInfo.colorAccentColumn, value);
        }
    }

    /**
     * Reads id as a long with b rather than n, matching its INTEGER type in the schema;
     * copyOrUpdate and copy read it from the source object to find or create the row.
     */
    public long realmGet$id() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.idColumn);
    }

    /**
     * The id is fixed when copy passes it to realm.a at creation, so this setter never stores
     * anything: on the f() path it returns silently, otherwise it throws RealmException after the
     * BaseRealm call. For the same reason update never copies id.
     */
    public void realmSet$id(long value) {
        if (proxyState.f()) {
            // the primary key is given when the object is created
            return;
        } else {
            proxyState.c().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the long column with b and narrows it to int, so a stored value outside int range
     * keeps only its low 32 bits, for example 4294967297 reads as 1; values written through the
     * int setters are widened ints and read back unchanged.
     */
    public int realmGet$isCourier() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.isCourierColumn);
    }

    /**
     * Widens the int to long on both paths; there is no null case because the parameter is
     * primitive, matching the int columns whose last schema flag is true.
     */
    public void realmSet$isCourier(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.isCourierColumn, row.a(), (long) value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.isCourierColumn, (long) value);
        }
    }

    /**
     * Narrowing long-to-int read of isCreditCardColumn, with the same low-32-bit rule as
     * realmGet$isCourier.
     */
    public int realmGet$isCreditCard() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.isCreditCardColumn);
    }

    /**
     * Widened int write keyed by isCreditCardColumn; the f() path again drops the write when
     * proxyState.a() is false.
     */
    public void realmSet$isCreditCard(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.isCreditCardColumn, row.a(), (long) value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.isCreditCardColumn, (long) value);
        }
    }

    /**
     * Reads the is_chat_enabled column through isChatEnabledColumn and narrows it to int.
     */
    public int realmGet$is_chat_enabled() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.isChatEnabledColumn);
    }

    /**
     * Widened int write keyed by isChatEnabledColumn.
     */
    public void realmSet$is_chat_enabled(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.isChatEnabledColumn, row.a(), (long) value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.isChatEnabledColumn, (long) value);
        }
    }

    /**
     * Reads isMLKitenable through isMLKitEnableColumn, narrowed to int.
     */
    public int realmGet$isMLKitenable() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.isMLKitEnableColumn);
    }

    /**
     * Widened int write keyed by isMLKitEnableColumn.
     */
    public void realmSet$isMLKitenable(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.isMLKitEnableColumn, row.a(), (long) value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.isMLKitEnableColumn, (long) value);
        }
    }

    /**
     * Returns null when h reports the link column empty; otherwise the value from l on that column
     * is passed with Currency.class, false and an empty list to the BaseRealm's a, which builds
     * the returned object, so each call yields the result of a fresh call rather than a cached
     * instance.
     */
    public Currency realmGet$company_currency() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.companyCurrencyColumn)) {
            return null;
        }
        return proxyState.c().a(Currency.class, proxyState.d().l(columnInfo.companyCurrencyColumn), false, Collections.<String>emptyList());
    }

    /**
     * Sets or removes the single Currency link. On the f() path it can return early twice, first
     * when proxyState.a() is false and then when proxyState.b() contains the name
     * company_currency, and an unmanaged value is replaced by realm.b(value) before use. On the
     * other path the value is used as given. Either way null removes the link with g, and a value
     * is stored as the linked proxy's row value.
     */
    public void realmSet$company_currency(Currency value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // The check is by the stored field name, so the string must match the one used in the
            // schema and the column lookup.
            if (proxyState.b().contains("company_currency")) {
                return;
            }
            // RealmObject.isManaged decides whether conversion is needed; the cast of
            // proxyState.c() to Realm requires that BaseRealm to be a Realm, otherwise it throws
            // ClassCastException.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.companyCurrencyColumn);
            } else {
                // proxyState.a(value) is called on the linked object before its row value is read
                // through its own b(), d() and a() chain; that chain needs value to implement
                // RealmObjectProxy.
                proxyState.a(value);
                row.d().a(columnInfo.companyCurrencyColumn, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
            }
        } else {
            // No conversion happens on this path, so a value passed here must already be a proxy
            // for the cast below to succeed.
            proxyState.c().c();
            if (value == null) {
                proxyState.d().g(columnInfo.companyCurrencyColumn);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.companyCurrencyColumn, ((RealmObjectProxy) value).b().d().a());
        }
    }

    /**
     * Same null check and lookup as realmGet$company_currency, applied to coCountryColumn and
     * CoCountry.class.
     */
    public CoCountry realmGet$co_country() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.coCountryColumn)) {
            return null;
        }
        return proxyState.c().a(CoCountry.class, proxyState.d().l(columnInfo.coCountryColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$company_currency for the CoCountry link: early returns on a false
     * proxyState.a() or when proxyState.b() lists co_country, conversion of an unmanaged value
     * through realm.b, g for null, and the linked proxy's row value otherwise.
     */
    public void realmSet$co_country(CoCountry value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("co_country")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.coCountryColumn);
            } else {
                proxyState.a(value);
                row.d().a(columnInfo.coCountryColumn, row.a(), ((RealmObjectProxy) value).b().d().a(), true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().g(columnInfo.coCountryColumn);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.coCountryColumn, ((RealmObjectProxy) value).b().d().a());
        }
    }

    /**
     * Builds the RealmList only on the first call, from the OsList that c gives for gatewayColumn
     * and the current BaseRealm; later calls skip the Row and return the stored list, though the
     * BaseRealm call still runs first every time.
     */
    public RealmList<Gateway> realmGet$gateway() {
        proxyState.c().c();
        // use the cached value if available
        if (gatewayRealmList != null) {
            return gatewayRealmList;
        } else {
            gatewayRealmList = new RealmList<Gateway>(Gateway.class, proxyState.d().c(columnInfo.gatewayColumn), proxyState.c());
            return gatewayRealmList;
        }
    }

    /**
     * Replaces the whole Gateway list. On the f() path it returns early on a false proxyState.a()
     * or when proxyState.b() lists gateway, and a list whose a() is false is rebuilt with
     * unmanaged items converted. Both paths then reach the same OsList write, which keeps list
     * order.
     */
    public void realmSet$gateway(RealmList<Gateway> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("gateway")) {
                return;
            }
            // The rebuilt list keeps null and already managed items as they are and swaps every
            // other item for the result of realm.b(item), so the caller's list object itself is
            // never modified.
            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.c();
                RealmList<Gateway> original = value;
                value = new RealmList<Gateway>();
                for (Gateway item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        // Unlike the other setters, there is no else branch: both paths fall through to this
        // common part, so the f() path also performs the c() call and the OsList update.
        proxyState.c().c();
        OsList osList = proxyState.d().c(columnInfo.gatewayColumn);
        // same size: replace the links in place, otherwise rebuild the list
        if (value != null && value.size() == osList.d()) {
            // Example: a stored list of 3 links and a new list of 3 items gives three in-place
            // d(i, ...) writes at positions 0, 1 and 2; each item passes through proxyState.a and
            // is read through its own b() chain, so it must be a proxy.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Gateway linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().a());
            }
        } else {
            // c() on the OsList runs before the null check, so passing null leaves the list empty
            // rather than unchanged; with 3 stored links and 2 new items, the list is emptied and
            // the 2 are appended in order with b.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Gateway linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().a());
            }
        }
    }

    /**
     * Narrowing read of isWtVolRequiredColumn, same low-32-bit rule as the other int getters.
     */
    public int realmGet$isWtVolRequired() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.isWtVolRequiredColumn);
    }

    /**
     * Widened int write keyed by isWtVolRequiredColumn; copy and update set it only after the
     * gateway list has been handled.
     */
    public void realmSet$isWtVolRequired(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.isWtVolRequiredColumn, row.a(), (long) value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.isWtVolRequiredColumn, (long) value);
        }
    }

    /**
     * Narrowing read of isCodEnableColumn.
     */
    public int realmGet$isCodEnable() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.isCodEnableColumn);
    }

    /**
     * Widened int write keyed by isCodEnableColumn.
     */
    public void realmSet$isCodEnable(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.isCodEnableColumn, row.a(), (long) value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.isCodEnableColumn, (long) value);
        }
    }

    /**
     * Narrowing read of isCashEnableColumn.
     */
    public int realmGet$isCashEnable() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.isCashEnableColumn);
    }

    /**
     * Widened int write keyed by isCashEnableColumn.
     */
    public void realmSet$isCashEnable(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.isCashEnableColumn, row.a(), (long) value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.isCashEnableColumn, (long) value);
        }
    }

    /**
     * Reads the is_mile_now column through isMileNowColumn, narrowed to int.
     */
    public int realmGet$is_mile_now() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.isMileNowColumn);
    }

    /**
     * Widened int write keyed by isMileNowColumn; it is the last setter copy, update and
     * createDetachedCopy call.
     */
    public void realmSet$is_mile_now(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.d().b(columnInfo.isMileNowColumn, row.a(), (long) value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.isMileNowColumn, (long) value);
        }
    }

    /**
     * Describes the Company table as this class expects it: 37 entries, the same count passed to
     * the builder and the same names and order as the column lookups; entries with scalar types
     * carry three boolean flags, link entries carry a target class name instead.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Company", 37, 0);
        // id is the only entry with all three flags true; the search by id in copyOrUpdate and the
        // RealmException in realmSet$id both treat it as the primary key.
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        // Every string entry has all three flags false, and those are the columns whose setters
        // accept null.
        builder.a("fullName", RealmFieldType.STRING, false, false, false);
        builder.a("shortName", RealmFieldType.STRING, false, false, false);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        builder.a("landLine1", RealmFieldType.STRING, false, false, false);
        builder.a("landLine2", RealmFieldType.STRING, false, false, false);
        builder.a("fax", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("website", RealmFieldType.STRING, false, false, false);
        builder.a("state", RealmFieldType.STRING, false, false, false);
        builder.a("city", RealmFieldType.STRING, false, false, false);
        builder.a("country", RealmFieldType.STRING, false, false, false);
        builder.a("trnId", RealmFieldType.STRING, false, false, false);
        builder.a("coId", RealmFieldType.STRING, false, false, false);
        builder.a("footer", RealmFieldType.STRING, false, false, false);
        builder.a("logoUrl", RealmFieldType.STRING, false, false, false);
        builder.a("companyLogo", RealmFieldType.STRING, false, false, false);
        builder.a("buttonsBackgroundColour", RealmFieldType.STRING, false, false, false);
        builder.a("menuBackgroundColour", RealmFieldType.STRING, false, false, false);
        builder.a("menuTextColour", RealmFieldType.STRING, false, false, false);
        builder.a("iconColour", RealmFieldType.STRING, false, false, false);
        builder.a("primaryTextColour", RealmFieldType.STRING, false, false, false);
        builder.a("secondaryTextColour", RealmFieldType.STRING, false, false, false);
        builder.a("colorPrimary", RealmFieldType.STRING, false, false, false);
        builder.a("colorPrimaryDark", RealmFieldType.STRING, false, false, false);
        builder.a("colorAccent", RealmFieldType.STRING, false, false, false);
        // The int entries differ from the string ones only in the last flag, which is true here;
        // their setters take primitive ints and never store null.
        builder.a("isCourier", RealmFieldType.INTEGER, false, false, true);
        builder.a("isCreditCard", RealmFieldType.INTEGER, false, false, true);
        builder.a("is_chat_enabled", RealmFieldType.INTEGER, false, false, true);
        builder.a("isMLKitenable", RealmFieldType.INTEGER, false, false, true);
        // Link entries name their target by its stored class name, Currency and CoCountry for
        // single links and Gateway for the list.
        builder.a("company_currency", RealmFieldType.OBJECT, "Currency");
        builder.a("co_country", RealmFieldType.OBJECT, "CoCountry");
        builder.a("gateway", RealmFieldType.LIST, "Gateway");
        builder.a("isWtVolRequired", RealmFieldType.INTEGER, false, false, true);
        builder.a("isCodEnable", RealmFieldType.INTEGER, false, false, true);
        builder.a("isCashEnable", RealmFieldType.INTEGER, false, false, true);
        builder.a("is_mile_now", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Returns the schema built once at class initialization; every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new CompanyColumnInfo, redoing every name lookup against the given
     * schema.
     */
    public static CompanyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompanyColumnInfo(schemaInfo);
    }

    /**
     * The same name the column lookups and the schema builder use; all three must agree.
     */
    public static String getTableName() {
        return "Company";
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns newObject as is when it is a proxy whose BaseRealm has the same l() value as realm,
     * and throws IllegalArgumentException when the two BaseRealms' c fields differ. A source
     * already in cache maps to its cached result. With update true it searches the Company table
     * for newObject's id: if found, it builds a proxy for that row, caches it and hands it to
     * update, which overwrites all fields but id; if not, or with update false, copy creates a new
     * row.
     */
    public static Company copyOrUpdate(Realm realm, Company newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            ProxyState proxyState = proxy.b();
            if (proxyState.c() != null) {
                BaseRealm realm1 = proxyState.c();
                // The exception text says the objects belong to Realm instances in other threads;
                // the check runs before the l() comparison, so a proxy from another thread is
                // never returned unchanged.
                if (realm1.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // l() is the same string that hashCode and equals compare, so equal l() values
                // mean the object is already in this realm and nothing is copied.
                if (realm1.l().equals(realm.l())) {
                    return newObject;
                }
            }
        }
        Company realmObject = null;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // A source object already handled earlier in this same copy maps to the proxy stored then,
        // so a graph that reaches one object twice yields one stored object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Company) cachedRealmObject;
        }
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Company.class);
            long pkColumnIndex = ((CompanyColumnInfo) realm.o().a(Company.class)).idColumn;
            // Looks up the row whose primary-key column holds newObject's id; example: with update
            // true and id 42 absent, table.a gives -1, canUpdate turns false and copy runs with
            // update still true.
            long rowIndex = table.a(pkColumnIndex, newObject.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the realm, the found row, Company column info,
                    // false and an empty list just before the proxy is constructed, so the proxy
                    // is wired to that row.
                    objectContext.a(realm, table.f(rowIndex), realm.o().a(Company.class), false, Collections.<String> emptyList());
                    realmObject = new CompanyRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    // objectContext.a() sits in finally so it runs even when constructing the
                    // proxy or caching it throws.
                    objectContext.a();
                }
            }
        }
        // update is given the proxy built for the found row; copy is given the original update
        // flag, which it forwards to the linked objects' copyOrUpdate.
        return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
    }

    /**
     * Creates a new Company row with newObject's id and copies every other field into it,
     * recursing into the links through their proxies' copyOrUpdate with the same update flag; a
     * source already in cache returns its cached copy without writing.
     */
    public static Company copy(Realm realm, Company newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Company) cachedRealmObject;
        }

        Company realmObject = realm.a(Company.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // The new object goes into cache before any link is followed, so a link chain that leads
        // back to newObject finds this object in the map instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        Company realmObjectSource = newObject;
        Company realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$fullName(realmObjectSource.realmGet$fullName());
        realmObjectCopy.realmSet$shortName(realmObjectSource.realmGet$shortName());
        realmObjectCopy.realmSet$address(realmObjectSource.realmGet$address());
        realmObjectCopy.realmSet$landLine1(realmObjectSource.realmGet$landLine1());
        realmObjectCopy.realmSet$landLine2(realmObjectSource.realmGet$landLine2());
        realmObjectCopy.realmSet$fax(realmObjectSource.realmGet$fax());
        realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
        realmObjectCopy.realmSet$website(realmObjectSource.realmGet$website());
        realmObjectCopy.realmSet$state(realmObjectSource.realmGet$state());
        realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());
        realmObjectCopy.realmSet$country(realmObjectSource.realmGet$country());
        realmObjectCopy.realmSet$trnId(realmObjectSource.realmGet$trnId());
        realmObjectCopy.realmSet$coId(realmObjectSource.realmGet$coId());
        realmObjectCopy.realmSet$footer(realmObjectSource.realmGet$footer());
        realmObjectCopy.realmSet$logoUrl(realmObjectSource.realmGet$logoUrl());
        realmObjectCopy.realmSet$companyLogo(realmObjectSource.realmGet$companyLogo());
        realmObjectCopy.realmSet$buttonsBackgroundColour(realmObjectSource.realmGet$buttonsBackgroundColour());
        realmObjectCopy.realmSet$menuBackgroundColour(realmObjectSource.realmGet$menuBackgroundColour());
        realmObjectCopy.realmSet$menuTextColour(realmObjectSource.realmGet$menuTextColour());
        realmObjectCopy.realmSet$iconColour(realmObjectSource.realmGet$iconColour());
        realmObjectCopy.realmSet$primaryTextColour(realmObjectSource.realmGet$primaryTextColour());
        realmObjectCopy.realmSet$secondaryTextColour(realmObjectSource.realmGet$secondaryTextColour());
        realmObjectCopy.realmSet$colorPrimary(realmObjectSource.realmGet$colorPrimary());
        realmObjectCopy.realmSet$colorPrimaryDark(realmObjectSource.realmGet$colorPrimaryDark());
        realmObjectCopy.realmSet$colorAccent(realmObjectSource.realmGet$colorAccent());
        realmObjectCopy.realmSet$isCourier(realmObjectSource.realmGet$isCourier());
        realmObjectCopy.realmSet$isCreditCard(realmObjectSource.realmGet$isCreditCard());
        realmObjectCopy.realmSet$is_chat_enabled(realmObjectSource.realmGet$is_chat_enabled());
        realmObjectCopy.realmSet$isMLKitenable(realmObjectSource.realmGet$isMLKitenable());

        // A null Currency removes the link; otherwise a cached copy is linked if present, else the
        // Currency is copied or updated first and its result linked.
        Currency companyCurrencyObj = realmObjectSource.realmGet$company_currency();
        if (companyCurrencyObj == null) {
            realmObject.realmSet$company_currency(null);
        } else {
            Currency cachecompanyCurrency = (Currency) cache.get(companyCurrencyObj);
            if (cachecompanyCurrency != null) {
                realmObject.realmSet$company_currency(cachecompanyCurrency);
            } else {
                realmObject.realmSet$company_currency(CurrencyRealmProxy.copyOrUpdate(realm, companyCurrencyObj, update, cache));
            }
        }

        // Same choice for the CoCountry link: null removes it, a cached copy is reused, otherwise
        // CoCountryRealmProxy.copyOrUpdate supplies it.
        CoCountry coCountryObj = realmObjectSource.realmGet$co_country();
        if (coCountryObj == null) {
            realmObject.realmSet$co_country(null);
        } else {
            CoCountry cacheco_country = (CoCountry) cache.get(coCountryObj);
            if (cacheco_country != null) {
                realmObject.realmSet$co_country(cacheco_country);
            } else {
                realmObject.realmSet$co_country(CoCountryRealmProxy.copyOrUpdate(realm, coCountryObj, update, cache));
            }
        }

        // A null source list leaves the new row's list as created; otherwise the list is cleared
        // and refilled in source order, each item taken from cache or from
        // GatewayRealmProxy.copyOrUpdate.
        RealmList<Gateway> gatewayList = realmObjectSource.realmGet$gateway();
        if (gatewayList != null) {
            RealmList<Gateway> gatewayRealmList = realmObject.realmGet$gateway();
            gatewayRealmList.clear();
            for (int i = 0; i < gatewayList.size(); i++) {
                Gateway gatewayItem = gatewayList.get(i);
                Gateway cachegateway = (Gateway) cache.get(gatewayItem);
                if (cachegateway != null) {
                    gatewayRealmList.add(cachegateway);
                } else {
                    gatewayRealmList.add(GatewayRealmProxy.copyOrUpdate(realm, gatewayItem, update, cache));
                }
            }
        }

        // The four remaining int flags are copied last, after the links, in the same order as the
        // schema entries.
        realmObjectCopy.realmSet$isWtVolRequired(realmObjectSource.realmGet$isWtVolRequired());
        realmObjectCopy.realmSet$isCodEnable(realmObjectSource.realmGet$isCodEnable());
        realmObjectCopy.realmSet$isCashEnable(realmObjectSource.realmGet$isCashEnable());
        realmObjectCopy.realmSet$is_mile_now(realmObjectSource.realmGet$is_mile_now());
        return realmObject;
    }

    /**
     * Builds an unmanaged Company from a stored one, following links down to maxDepth and
     * returning null for a null input or once currentDepth exceeds maxDepth. The cache maps each
     * stored object to its unmanaged copy and the depth it was filled at. Example with maxDepth 2:
     * an object first reached at depth 2 gets a null gateway list; reached again at depth 1, the
     * same copy is refilled, its depth set to 1, and its gateway items copied at depth 2.
     */
    public static Company createDetachedCopy(Company realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Company unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Company();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // an object already copied at the same or a lower depth is reused as it is
            if (currentDepth >= cachedObject.a) {
                return (Company) cachedObject.b;
            }
            // Reached at a shallower depth than before, the existing copy is reused and refilled
            // rather than replaced, so every reference already handed out sees the deeper fields.
            unmanagedObject = (Company) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$fullName(realmObject.realmGet$fullName());
        unmanagedObject.realmSet$shortName(realmObject.realmGet$shortName());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$landLine1(realmObject.realmGet$landLine1());
        unmanagedObject.realmSet$landLine2(realmObject.realmGet$landLine2());
        unmanagedObject.realmSet$fax(realmObject.realmGet$fax());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$website(realmObject.realmGet$website());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());
        unmanagedObject.realmSet$trnId(realmObject.realmGet$trnId());
        unmanagedObject.realmSet$coId(realmObject.realmGet$coId());
        unmanagedObject.realmSet$footer(realmObject.realmGet$footer());
        unmanagedObject.realmSet$logoUrl(realmObject.realmGet$logoUrl());
        unmanagedObject.realmSet$companyLogo(realmObject.realmGet$companyLogo());
        unmanagedObject.realmSet$buttonsBackgroundColour(realmObject.realmGet$buttonsBackgroundColour());
        unmanagedObject.realmSet$menuBackgroundColour(realmObject.realmGet$menuBackgroundColour());
        unmanagedObject.realmSet$menuTextColour(realmObject.realmGet$menuTextColour());
        unmanagedObject.realmSet$iconColour(realmObject.realmGet$iconColour());
        unmanagedObject.realmSet$primaryTextColour(realmObject.realmGet$primaryTextColour());
        unmanagedObject.realmSet$secondaryTextColour(realmObject.realmGet$secondaryTextColour());
        unmanagedObject.realmSet$colorPrimary(realmObject.realmGet$colorPrimary());
        unmanagedObject.realmSet$colorPrimaryDark(realmObject.realmGet$colorPrimaryDark());
        unmanagedObject.realmSet$colorAccent(realmObject.realmGet$colorAccent());
        unmanagedObject.realmSet$isCourier(realmObject.realmGet$isCourier());
        unmanagedObject.realmSet$isCreditCard(realmObject.realmGet$isCreditCard());
        unmanagedObject.realmSet$is_chat_enabled(realmObject.realmGet$is_chat_enabled());
        unmanagedObject.realmSet$isMLKitenable(realmObject.realmGet$isMLKitenable());

        Currency companyCurrencyObj = realmObject.realmGet$company_currency();
        // Linked objects are copied one level deeper than this object; the single links and the
        // gateway items all use this same nextDepth.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$company_currency(CurrencyRealmProxy.createDetachedCopy(companyCurrencyObj, nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$co_country(CoCountryRealmProxy.createDetachedCopy(realmObject.realmGet$co_country(), nextDepth, maxDepth, cache));

        // At the depth limit the gateway list is set to null, not to an empty list, so a null list
        // on a detached copy marks where copying stopped.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$gateway(null);
        } else {
            RealmList<Gateway> managedGatewayList = realmObject.realmGet$gateway();
            // The new list is attached before it is filled; since it is the same instance, the
            // items added below end up on the copy.
            RealmList<Gateway> unmanagedGatewayList = new RealmList<Gateway>();
            unmanagedObject.realmSet$gateway(unmanagedGatewayList);
            int size = managedGatewayList.size();
            for (int i = 0; i < size; i++) {
                unmanagedGatewayList.add(GatewayRealmProxy.createDetachedCopy(managedGatewayList.get(i), nextDepth, maxDepth, cache));
            }
        }

        unmanagedObject.realmSet$isWtVolRequired(realmObject.realmGet$isWtVolRequired());
        unmanagedObject.realmSet$isCodEnable(realmObject.realmGet$isCodEnable());
        unmanagedObject.realmSet$isCashEnable(realmObject.realmGet$isCashEnable());
        unmanagedObject.realmSet$is_mile_now(realmObject.realmGet$is_mile_now());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the stored realmObject except id with newObject's values, always
     * passing true to the linked objects' copyOrUpdate so existing linked rows are updated too;
     * copy, by contrast, forwards the caller's flag. It returns the same realmObject it was given.
     */
    static Company update(Realm realm, Company realmObject, Company newObject, Map<RealmModel, RealmObjectProxy> cache) {
        Company realmObjectTarget = realmObject;
        Company realmObjectSource = newObject;
        realmObjectTarget.realmSet$fullName(realmObjectSource.realmGet$fullName());
        realmObjectTarget.realmSet$shortName(realmObjectSource.realmGet$shortName());
        realmObjectTarget.realmSet$address(realmObjectSource.realmGet$address());
        realmObjectTarget.realmSet$landLine1(realmObjectSource.realmGet$landLine1());
        realmObjectTarget.realmSet$landLine2(realmObjectSource.realmGet$landLine2());
        realmObjectTarget.realmSet$fax(realmObjectSource.realmGet$fax());
        realmObjectTarget.realmSet$email(realmObjectSource.realmGet$email());
        realmObjectTarget.realmSet$website(realmObjectSource.realmGet$website());
        realmObjectTarget.realmSet$state(realmObjectSource.realmGet$state());
        realmObjectTarget.realmSet$city(realmObjectSource.realmGet$city());
        realmObjectTarget.realmSet$country(realmObjectSource.realmGet$country());
        realmObjectTarget.realmSet$trnId(realmObjectSource.realmGet$trnId());
        realmObjectTarget.realmSet$coId(realmObjectSource.realmGet$coId());
        realmObjectTarget.realmSet$footer(realmObjectSource.realmGet$footer());
        realmObjectTarget.realmSet$logoUrl(realmObjectSource.realmGet$logoUrl());
        realmObjectTarget.realmSet$companyLogo(realmObjectSource.realmGet$companyLogo());
        realmObjectTarget.realmSet$buttonsBackgroundColour(realmObjectSource.realmGet$buttonsBackgroundColour());
        realmObjectTarget.realmSet$menuBackgroundColour(realmObjectSource.realmGet$menuBackgroundColour());
        realmObjectTarget.realmSet$menuTextColour(realmObjectSource.realmGet$menuTextColour());
        realmObjectTarget.realmSet$iconColour(realmObjectSource.realmGet$iconColour());
        realmObjectTarget.realmSet$primaryTextColour(realmObjectSource.realmGet$primaryTextColour());
        realmObjectTarget.realmSet$secondaryTextColour(realmObjectSource.realmGet$secondaryTextColour());
        realmObjectTarget.realmSet$colorPrimary(realmObjectSource.realmGet$colorPrimary());
        realmObjectTarget.realmSet$colorPrimaryDark(realmObjectSource.realmGet$colorPrimaryDark());
        realmObjectTarget.realmSet$colorAccent(realmObjectSource.realmGet$colorAccent());
        realmObjectTarget.realmSet$isCourier(realmObjectSource.realmGet$isCourier());
        realmObjectTarget.realmSet$isCreditCard(realmObjectSource.realmGet$isCreditCard());
        realmObjectTarget.realmSet$is_chat_enabled(realmObjectSource.realmGet$is_chat_enabled());
        realmObjectTarget.realmSet$isMLKitenable(realmObjectSource.realmGet$isMLKitenable());

        // A null Currency in the source removes the stored link, so update never keeps an old link
        // the source lacks.
        Currency companyCurrencyObj = realmObjectSource.realmGet$company_currency();
        if (companyCurrencyObj == null) {
            realmObjectTarget.realmSet$company_currency(null);
        } else {
            Currency cachecompanyCurrency = (Currency) cache.get(companyCurrencyObj);
            if (cachecompanyCurrency != null) {
                realmObjectTarget.realmSet$company_currency(cachecompanyCurrency);
            } else {
                // The true here makes the linked Currency update an existing row with its id
                // instead of only creating new ones.
                realmObjectTarget.realmSet$company_currency(CurrencyRealmProxy.copyOrUpdate(realm, companyCurrencyObj, true, cache));
            }
        }

        // CoCountry is handled like Currency: null removes the link, a cached copy is reused,
        // otherwise it is copied or updated with true.
        CoCountry coCountryObj = realmObjectSource.realmGet$co_country();
        if (coCountryObj == null) {
            realmObjectTarget.realmSet$co_country(null);
        } else {
            CoCountry cacheco_country = (CoCountry) cache.get(coCountryObj);
            if (cacheco_country != null) {
                realmObjectTarget.realmSet$co_country(cacheco_country);
            } else {
                realmObjectTarget.realmSet$co_country(CoCountryRealmProxy.copyOrUpdate(realm, coCountryObj, true, cache));
            }
        }

        RealmList<Gateway> gatewayList = realmObjectSource.realmGet$gateway();
        RealmList<Gateway> gatewayRealmList = realmObjectTarget.realmGet$gateway();
        // Equal sizes replace items in place with set; example: 2 stored and 2 source items give
        // two set calls. Any other size, or a null source, clears the list first; with 2 stored
        // and 3 source items it is cleared and 3 are added.
        if (gatewayList != null && gatewayList.size() == gatewayRealmList.size()) {
            int objects = gatewayList.size();
            for (int i = 0; i < objects; i++) {
                Gateway gatewayItem = gatewayList.get(i);
                Gateway cachegateway = (Gateway) cache.get(gatewayItem);
                if (cachegateway != null) {
                    gatewayRealmList.set(i, cachegateway);
                } else {
                    gatewayRealmList.set(i, GatewayRealmProxy.copyOrUpdate(realm, gatewayItem, true, cache));
                }
            }
        } else {
            // Unlike copy, a null source list here leaves the stored list empty, since the clear
            // runs before the null check.
            gatewayRealmList.clear();
            if (gatewayList != null) {
                for (int i = 0; i < gatewayList.size(); i++) {
                    Gateway gatewayItem = gatewayList.get(i);
                    Gateway cachegateway = (Gateway) cache.get(gatewayItem);
                    if (cachegateway != null) {
                        gatewayRealmList.add(cachegateway);
                    } else {
                        gatewayRealmList.add(GatewayRealmProxy.copyOrUpdate(realm, gatewayItem, true, cache));
                    }
                }
            }
        }

        // The int flags after the links are overwritten unconditionally, like all the other fields
        // in update.
        realmObjectTarget.realmSet$isWtVolRequired(realmObjectSource.realmGet$isWtVolRequired());
        realmObjectTarget.realmSet$isCodEnable(realmObjectSource.realmGet$isCodEnable());
        realmObjectTarget.realmSet$isCashEnable(realmObjectSource.realmGet$isCashEnable());
        realmObjectTarget.realmSet$is_mile_now(realmObjectSource.realmGet$is_mile_now());
        return realmObject;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().l();
        String tableName = proxyState.d().d().e();
        long rowIndex = proxyState.d().a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by xor of its high and low halves; example: 5 gives 5 ^ 0 =
        // 5, while 4294967296 gives 0 ^ 1 = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so a plain Company or any subclass of this proxy is never
        // equal to it, even with identical field values.
        if (o == null || CompanyRealmProxy.class != o.getClass()) return false;

        CompanyRealmProxy aCompany = (CompanyRealmProxy)o;

        String path = proxyState.c().l();
        String otherPath = aCompany.proxyState.c().l();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().d().e();
        String otherTableName = aCompany.proxyState.d().d().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after both strings match, so two rows with equal a() values in different
        // tables or realms still differ.
        if (proxyState.d().a() != aCompany.proxyState.d().a()) return false;

        return true;
    }

}
