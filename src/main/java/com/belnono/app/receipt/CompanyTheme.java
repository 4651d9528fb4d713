/*
 * Holds the first stored Company in static fields and supplies theme colours and company details
 * from it. loadCompany caches the result. Each colour getter uses the company's colour string when
 * it is non-empty, and otherwise a fixed default.
 */
package com.belnono.app.receipt;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.models.Company;

import java.util.List;

public class CompanyTheme {
    /**
     * Static cache. Once it is non-null, loadCompany returns it without querying the repository
     * again.
     */
    private static Company company;
    private static CompanyTheme instance;

    private CompanyTheme() {
    }

    /**
     * Returns the same instance that ensureInstance creates.
     */
    public static CompanyTheme getInstance(Context context) {
        return ensureInstance();
    }

    /**
     * When the repository has no company, the field stays null and every call queries again.
     */
    public static Company loadCompany() {
        if (company != null)
            return company;

        LocalRepository companyStore = new LocalRepository();
        List<Company> companies = companyStore.getCompanies();
        if (companies != null && companies.size() > 0)
            company = companies.get(0);
        return company;
    }

    /**
     * Returns "" until loadCompany or ensureInstance has filled company.
     */
    public static String getLogo() {
        return company != null ? company.getCompanyLogo() : "";
    }

    public static String getCompanyName() {
        return company != null ? company.getFullName() : "";
    }

    /**
     * The company is loaded only when the instance is first created.
     */
    public static CompanyTheme ensureInstance() {
        if (instance == null) {
            instance = new CompanyTheme();
            company = loadCompany();
        }

        return instance;
    }

    public static void applyPrimaryTextColor(TextView textView) {
        textView.setTextColor(getPrimaryTextColor());
    }

    public static void applySecondaryTextColor(TextView textView) {
        textView.setTextColor(getSecondaryTextColor());
    }

    public static int getPrimaryColor() {
        int color = Color.parseColor("#7E57C2");
        // An empty colour string selects the default. A value that Color.parseColor cannot read
        // throws IllegalArgumentException, and the two text colour getters behave the same way.
        return company != null && company.getColorPrimary().length() > 0 ? Color.parseColor(company.getColorPrimary()) : color;
    }

    public static int getPrimaryTextColor() {
        int color = Color.parseColor("#4a4a4a");
        return company != null && company.getPrimaryTextColour().length() > 0 ? Color.parseColor(company.getPrimaryTextColour()) : color;
    }

    public static int getSecondaryTextColor() {
        int color = Color.parseColor("#919191");
        return company != null && company.getSecondaryTextColour().length() > 0 ? Color.parseColor(company.getSecondaryTextColour()) : color;
    }
}
