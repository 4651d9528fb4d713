/*
 * The top-level Gson model for a bulk reply that bundles reference data: a customer and a company,
 * catalogue lists, location and vehicle lists, customer types and categories, coupon books, assets
 * with bar codes, payment gateway details, rooms and charge cities. It is not a Realm object, so
 * callers take each part from its getter and decide what to store. Every getter returns the parsed
 * object or list as it is, which is null when its JSON key is missing, so callers must null-check
 * before iterating.
 */
package com.belnono.app.models;

import com.belnono.app.paytabs.PayTabsDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreReqData {

    /**
     * Despite the plural key, this holds a single Customer, and companies likewise holds a single
     * Company.
     */
    @SerializedName("customers")
    @Expose
    private Customer customers;

    @SerializedName("companies")
    @Expose
    private Company companies;

    @SerializedName("categories")
    @Expose
    private List<Category> categories;

    @SerializedName("brands")
    @Expose
    private List<Brand> brands;

    @SerializedName("emiratesStatesProvincesList")
    @Expose
    private List<EmiratesStatesProvinces> emiratesStatesProvincesList;

    /**
     * vehicle holds Vehicle objects while vehiclesList holds VehicleType objects; the two keys are
     * not interchangeable.
     */
    @SerializedName("vehicle")
    @Expose
    private List<Vehicle> vehicle;

    @SerializedName("vehiclesList")
    @Expose
    private List<VehicleType> vehiclesList;

    @SerializedName("requestTypes")
    @Expose
    private List<RequestType> requestTypes;

    /**
     * The JSON key customerTypes is parsed into CustomerColor objects, so the key and the element
     * type must change together.
     */
    @SerializedName("customerTypes")
    @Expose
    private List<CustomerColor> customerTypes;

    @SerializedName("customerCategories")
    @Expose
    private List<CustomerCategory> customerCategories;

    @SerializedName("couponBooks")
    @Expose
    private List<CouponBook> couponBooks;

    @SerializedName("assetsWithbarCodes")
    @Expose
    private List<AssetsBarCode> assetsWithbarCodes;

    @SerializedName("countriesList")
    @Expose
    private List<Countries> countriesList;

    /**
     * Products arrive under the productsDynamic key; because Product is a Realm object, these can
     * be stored without conversion.
     */
    @SerializedName("productsDynamic")
    @Expose
    private List<Product> productsDynamic;

    /**
     * PayTabsDetails comes from the paytabs package, while every other element type here is in
     * this models package.
     */
    @SerializedName("paytabs_detail")
    @Expose
    private List<PayTabsDetails> paytabs_detail;

    @SerializedName("paypal_details")
    @Expose
    private List<PayPalDetails> paypal_details;

    @SerializedName("customer_room")
    @Expose
    private List<ConsumerRoom> customer_room;

    @SerializedName("charge_cities")
    @Expose
    private List<ChargCities> charge_cities;

    public Customer getCustomers() {
        return customers;
    }

    public Company getCompanies() {
        return companies;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public List<EmiratesStatesProvinces> getEmiratesStatesProvincesList() {
        return emiratesStatesProvincesList;
    }

    public List<Vehicle> getVehicle() {
        return vehicle;
    }

    public List<VehicleType> getVehiclesList() {
        return vehiclesList;
    }

    public List<RequestType> getRequestTypes() {
        return requestTypes;
    }

    public List<CustomerColor> getCustomerTypes() {
        return customerTypes;
    }

    public List<CustomerCategory> getCustomerCategories() {
        return customerCategories;
    }

    public List<CouponBook> getCouponBooks() {
        return couponBooks;
    }

    public List<AssetsBarCode> getAssetsWithbarCodes() {
        return assetsWithbarCodes;
    }

    public List<Countries> getCountriesList() {
        return countriesList;
    }

    public List<Product> getProductsDynamic() {
        return productsDynamic;
    }

    public List<PayTabsDetails> getPaytabs_detail() {
        return paytabs_detail;
    }

    public List<PayPalDetails> getPaypal_details() {
        return paypal_details;
    }

    public List<ConsumerRoom> getCustomer_room() {
        return customer_room;
    }

    public List<ChargCities> getCharge_cities() {
        return charge_cities;
    }
}
