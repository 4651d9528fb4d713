/*
 * Local data store that keeps reference data, customers and sync logs in Realm, and keeps orders,
 * loadouts, assets and consumer rooms in an in-memory JSON map. Every Realm write goes through
 * executeTransaction, so one save or clear is applied completely or not at all. The JSON map and
 * the local id counter are static: all instances share them, guarded by the JSON lock. The Realm
 * and the selected customer id belong to one instance. Build an instance only after Realm.init,
 * and use it on the thread that built it.
 */
package com.belnono.app.core.connectivity;

import com.belnono.app.models.AssetsBarCode;
import com.belnono.app.models.Brand;
import com.belnono.app.models.Category;
import com.belnono.app.models.ChargCities;
import com.belnono.app.models.Company;
import com.belnono.app.models.ConsumerRoom;
import com.belnono.app.models.Countries;
import com.belnono.app.models.CouponBook;
import com.belnono.app.models.Customer;
import com.belnono.app.models.CustomerCategory;
import com.belnono.app.models.CustomerColor;
import com.belnono.app.models.Discount;
import com.belnono.app.models.EWallet;
import com.belnono.app.models.EmiratesStatesProvinces;
import com.belnono.app.models.Loadout;
import com.belnono.app.models.Location;
import com.belnono.app.models.LocationsLog;
import com.belnono.app.models.Order;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.PayPalDetails;
import com.belnono.app.models.Product;
import com.belnono.app.models.ProductOffline;
import com.belnono.app.models.RequestType;
import com.belnono.app.models.SpecialPrices;
import com.belnono.app.models.StatesProvinces;
import com.belnono.app.models.SyncLogger;
import com.belnono.app.models.SyncedModule;
import com.belnono.app.models.Vehicle;
import com.belnono.app.models.VehicleType;
import com.belnono.app.models.dto.AssetDTO;
import com.belnono.app.models.dto.AttachmentDTO;
import com.belnono.app.paytabs.PayTabsDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Sort;

/**
 * The app's local store: one open Realm per instance, closed by close(). Getters return detached
 * copies (null when nothing is found). Models without a Realm proxy (Order, Loadout, AssetDTO,
 * ConsumerRoom) are kept as Gson JSON per class and key, for the life of the process like the Realm.
 */
public class LocalRepository {
    /**
     * serializeSpecialFloatingPointValues lets NaN and infinite doubles in stored models be
     * written out; by default toJson throws on them.
     */
    private static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();
    /**
     * For each model class, maps a key to that object's JSON. The TreeMap keeps keys in ascending
     * order, and readJson and the orders' "by local id" order rely on that. Consumer rooms use
     * String keys, so they sort as text: "10" comes before "9".
     */
    private static final Map<Class<?>, TreeMap<Object, String>> JSON = new HashMap<>();
    /**
     * Last local id handed out. It starts at 0 in every process, so the first id given out is 1.
     */
    private static long lastLocalId;

    private final Realm realm;
    /**
     * -1 means no customer is selected, and getSelectedCustomer then returns null.
     */
    private long selectedCustomerId = -1;

    public LocalRepository() {
        // Needs Realm.init to have run, which BaseApplication.onCreate does. This Realm instance
        // is tied to the current thread.
        realm = Realm.getDefaultInstance();
    }

    public void close() {
        realm.close();
    }

    public void resetSession() {
        selectedCustomerId = -1;
    }

    public void setCustomerId(long customerId) {
        selectedCustomerId = customerId;
    }

    public Customer getSelectedCustomer() {
        return selectedCustomerId < 0 ? null : getCustomer(selectedCustomerId);
    }

    /** The branch orders are created for: the stored company's id, 0 without one. */
    public long getCurrentBranch() {
        // Example: with a stored company whose id is 7, this returns 7. saveCompany keeps at most
        // one company, so the first is the only one.
        List<Company> companies = getCompanies();
        return companies.isEmpty() ? 0 : companies.get(0).realmGet$id();
    }

    public boolean hasUnsyncedData() {
        // Returns at the first hit: any unsynced order, then any unsynced asset, then a Realm
        // count of customers flagged as not synced.
        if (!getOrdersSorted(Sort.ASCENDING).isEmpty()) return true;
        for (AssetDTO asset : readJson(AssetDTO.class)) {
            if (!asset.isSynced()) return true;
        }
        return realm.where(Customer.class).equalTo("isSynced", false).count() > 0;
    }

    public void clearCategories() {
        clear(Category.class);
    }

    public void clearProducts() {
        clear(Product.class, ProductOffline.class);
    }

    public void clearBrands() {
        clear(Brand.class);
    }

    public void clearCustomerOrders() {
        synchronized (JSON) {
            // Orders live only in the JSON map, so removing the class's entry drops all of them,
            // synced or not.
            JSON.remove(Order.class);
        }
    }

    public void clearCustomerCart() {
        clear(OrderItem.class);
    }

    public void clearCustomerAddresses() {
        clear(Location.class);
    }

    public void clearSyncData() {
        clear(SyncedModule.class, SyncLogger.class);
    }

    public List<Company> getCompanies() {
        return all(Company.class);
    }

    /** The company replaces any stored one, since readers take the first. */
    public void saveCompany(Company company) {
        // The delete and the copy run in one transaction, so readers never see zero or two
        // companies partway through an update.
        realm.executeTransaction(r -> {
            r.delete(Company.class);
            r.copyToRealmOrUpdate(company);
        });
    }

    public List<Countries> getCountries() {
        return all(Countries.class);
    }

    public void saveCountries(List<Countries> countries) {
        save(countries);
    }

    public void saveStates(List<StatesProvinces> states) {
        save(states);
    }

    public List<StatesProvinces> getStatesByCountry(int countryId) {
        // copyFromRealm detaches every match. A country with no states gives an empty list.
        return realm.copyFromRealm(realm.where(StatesProvinces.class).equalTo("country_id", countryId).findAll());
    }

    public List<EmiratesStatesProvinces> getStatesForCountry(int countryId) {
        return realm.copyFromRealm(realm.where(EmiratesStatesProvinces.class).equalTo("country_id", countryId).findAll());
    }

    public List<EmiratesStatesProvinces> getEmiratesStatesProvinces() {
        return all(EmiratesStatesProvinces.class);
    }

    public void saveEmiratesStatesProvinces(List<EmiratesStatesProvinces> states) {
        save(states);
    }

    public List<ChargCities> getChargCities() {
        return all(ChargCities.class);
    }

    public void saveChargCities(List<ChargCities> cities) {
        save(cities);
    }

    public void saveRequestTypes(List<RequestType> types) {
        // Unlike save, this empties the table first and inserts with copyToRealm, so afterwards
        // the stored set is exactly the list passed in.
        realm.executeTransaction(r -> {
            r.delete(RequestType.class);
            for (RequestType type : types) {
                r.copyToRealm(type);
            }
        });
    }

    public void saveCustomerTypes(List<CustomerColor> types) {
        save(types);
    }

    public void saveCustomerCategories(List<CustomerCategory> categories) {
        save(categories);
    }

    public void saveVehicles(List<Vehicle> vehicles) {
        save(vehicles);
    }

    public List<VehicleType> getVehicleTypes() {
        return all(VehicleType.class);
    }

    public void saveVehicleTypes(List<VehicleType> types) {
        save(types);
    }

    public void savePayTabsDetails(List<PayTabsDetails> details) {
        save(details);
    }

    public void savePayPalDetails(List<PayPalDetails> details) {
        save(details);
    }

    public void saveConsumerRooms(List<ConsumerRoom> rooms) {
        for (ConsumerRoom room : rooms) {
            // Each room is keyed by its room id as text, so a room with the same id replaces the
            // earlier one.
            writeJson(String.valueOf(room.getRoom_id()), room);
        }
    }

    public List<ConsumerRoom> getConsumerRooms() {
        return readJson(ConsumerRoom.class);
    }

    /** The stored e-wallet, or a blank one before the first top-up. */
    public EWallet getEWallet() {
        // A blank EWallet is built instead of returning null, so callers can read it without a
        // check. The blank wallet is not stored until saveEWallet is called.
        EWallet wallet = first(realm.where(EWallet.class));
        return wallet == null ? new EWallet() : wallet;
    }

    public void saveEWallet(EWallet wallet) {
        save(Collections.singletonList(wallet));
    }

    public void saveLocationsLog(LocationsLog log) {
        save(Collections.singletonList(log));
    }

    public void saveSyncedModule(SyncedModule module) {
        save(Collections.singletonList(module));
    }

    /** Each entry gets its own local id, so entries do not replace one another. */
    public void saveSyncLogger(SyncLogger logger) {
        // Overwrites any id the logger already had.
        logger.realmSet$id(nextLocalId());
        save(Collections.singletonList(logger));
    }

    public void saveCategories(List<Category> categories) {
        save(categories);
    }

    public List<Category> getCategories() {
        return all(Category.class);
    }

    public void saveBrands(List<Brand> brands) {
        save(brands);
    }

    public List<Brand> getBrands() {
        return all(Brand.class);
    }

    public void saveProducts(List<Product> products) {
        save(products);
    }

    public void saveProductsOffline(List<ProductOffline> products) {
        save(products);
    }

    public List<Product> getAllProducts() {
        return all(Product.class);
    }

    public List<Product> getProducts(long categoryId, long brandId) {
        List<Product> products = new ArrayList<>();
        // Filters in memory over a detached copy of every product. Products missing a category or
        // a brand never match.
        for (Product product : getAllProducts()) {
            if (product.getCategory() != null && product.getCategory().getId() == categoryId
                    && product.getBrand() != null && product.getBrand().getId() == brandId) {
                products.add(product);
            }
        }
        return products;
    }

    /** The locally kept stock of a product, 0 when it is not stored. */
    public long getProductInStock(long productId) {
        Product product = first(realm.where(Product.class).equalTo("id", productId));
        // Example: a stored product with 4 in stock returns 4, and an unknown id returns 0.
        return product == null ? 0 : product.getInStock();
    }

    public List<SpecialPrices> getSpecialPrices(long customerId) {
        Customer customer = getCustomer(customerId);
        // Returns a new list even when the customer or its prices are missing, so callers can
        // always add to the result.
        return customer == null || customer.getSpecialPrices() == null
                ? new ArrayList<SpecialPrices>() : new ArrayList<>(customer.getSpecialPrices());
    }

    public List<Discount> getDiscounts() {
        return all(Discount.class);
    }

    public void saveCouponBooks(List<CouponBook> books) {
        save(books);
    }

    public List<CouponBook> getCouponBooks() {
        return all(CouponBook.class);
    }

    public List<Customer> getCustomers() {
        return all(Customer.class);
    }

    /** The customer with this server id, or null. */
    public Customer getCustomer(long id) {
        return first(realm.where(Customer.class).equalTo("id", id));
    }

    /** A customer without a local id takes that of the stored copy with its server id, or a new one. */
    public Customer saveCustomer(Customer customer) {
        // A negative mId means the customer has no local id yet. Example: a customer with server
        // id 42 whose stored copy has mId 5 takes mId 5. An unknown customer, or one with a
        // negative server id, gets the next local id.
        if (customer.getmId() < 0) {
            Customer stored = customer.getId() < 0 ? null : getCustomer(customer.getId());
            customer.setmId(stored != null ? stored.getmId() : nextLocalId());
        }
        save(Collections.singletonList(customer));
        // Reads the customer back by local id, so the caller gets the stored state as a detached
        // copy.
        return first(realm.where(Customer.class).equalTo("mId", customer.getmId()));
    }

    public List<AttachmentDTO> getAttachments(String type, String refId) {
        return realm.copyFromRealm(realm.where(AttachmentDTO.class).equalTo("type", type).equalTo("refId", refId).findAll());
    }

    /**
     * Gives the order and its items local ids where they have none (a server copy of a stored
     * order takes that order's id), then stores it in place of the earlier version.
     */
    public Order saveOrder(Order order) {
        if (order.getmId() < 0) {
            // mId stays 0 when no stored order shares the server id, and a negative server id
            // never matches. Local ids start at 1, so 0 cannot be mistaken for a real id.
            long mId = 0;
            for (Order stored : readJson(Order.class)) {
                if (order.getId() >= 0 && stored.getId() == order.getId()) mId = stored.getmId();
            }
            order.setmId(mId > 0 ? mId : nextLocalId());
        }
        // Items take ids from the same counter as orders, so an item's id never equals an order's
        // id.
        for (OrderItem item : order.getOrderItems()) {
            if (item.getmId() < 0) {
                item.setmId(nextLocalId());
            }
        }
        // Writing under the local id replaces any earlier JSON for this order. The same object is
        // returned, with its own ids and its items' ids now set.
        writeJson(order.getmId(), order);
        return order;
    }

    /** The order with this server id, or for an order not yet on the server its local id. */
    public Order getOrder(long id) {
        for (Order order : readJson(Order.class)) {
            // Scans in ascending local-id order and returns the first order whose getIdOrMId
            // equals the id, or null.
            if (order.getIdOrMId() == id) return order;
        }
        return null;
    }

    /** The orders not yet synced, by local id. */
    public List<Order> getOrdersSorted(Sort sort) {
        List<Order> orders = new ArrayList<>();
        for (Order order : readJson(Order.class)) {
            if (!order.isSynced()) orders.add(order);
        }
        // Ascending is the TreeMap's key order, and descending simply reverses that list.
        if (sort == Sort.DESCENDING) Collections.reverse(orders);
        return orders;
    }

    public List<Order> getCustomerOrders(long customerId) {
        List<Order> orders = new ArrayList<>();
        for (Order order : readJson(Order.class)) {
            if (order.getCustomer() != null && order.getCustomer().getId() == customerId) orders.add(order);
        }
        return orders;
    }

    public void deleteOrder(long id) {
        // getOrder resolves the id first because the map is keyed by local id. An unknown id
        // changes nothing.
        Order order = getOrder(id);
        if (order != null) {
            synchronized (JSON) {
                JSON.get(Order.class).remove(order.getmId());
            }
        }
    }

    public void saveLoadout(Loadout loadout) {
        // Loadouts are keyed by their own id, so saving the same id again replaces the earlier
        // loadout.
        writeJson(loadout.getId(), loadout);
    }

    /** The latest stored loadout, or null. */
    public Loadout getLoadout() {
        List<Loadout> loadouts = readJson(Loadout.class);
        // The last entry in key order is the loadout with the highest key, which is not
        // necessarily the one saved last.
        return loadouts.isEmpty() ? null : loadouts.get(loadouts.size() - 1);
    }

    public long getLatestLoadoutId() {
        Loadout loadout = getLoadout();
        // 0 means no loadout is stored.
        return loadout == null ? 0 : loadout.getId();
    }

    public void saveAssetsBarCodes(List<AssetsBarCode> barCodes) {
        save(barCodes);
    }

    public List<AssetsBarCode> getAssetBarCodes() {
        return all(AssetsBarCode.class);
    }

    /** The stock of the asset type with this name, -1 when it is not stored. */
    public Double getAvailableAssetCount(String assetName) {
        AssetsBarCode asset = first(realm.where(AssetsBarCode.class).equalTo("name", assetName));
        // Example: a stored asset with 12 in stock returns 12.0.
        return asset == null ? -1 : (double) asset.realmGet$inStock();
    }

    public void updateAvailableAssetCount(String assetName, double issued) {
        AssetsBarCode asset = first(realm.where(AssetsBarCode.class).equalTo("name", assetName));
        if (asset != null) {
            // The result is cut to an int after subtracting. Example: 10 in stock minus 2.5 issued
            // stores 7. An unknown name changes nothing.
            asset.realmSet$inStock((int) (asset.realmGet$inStock() - issued));
            save(Collections.singletonList(asset));
        }
    }

    public void saveAsset(AssetDTO asset) {
        // Every asset gets a new local id, so saving the same asset twice stores two entries.
        writeJson(nextLocalId(), asset);
    }

    private <E extends RealmModel> void save(Iterable<E> items) {
        // A null list is ignored. copyToRealmOrUpdate inserts new rows or replaces existing ones
        // by primary key.
        if (items != null) realm.executeTransaction(r -> r.copyToRealmOrUpdate(items));
    }

    private <E extends RealmModel> List<E> all(Class<E> type) {
        return realm.copyFromRealm(realm.where(type).findAll());
    }

    private <E extends RealmModel> E first(RealmQuery<E> query) {
        E found = query.findFirst();
        // The detached copy stays usable after close() and can be changed without a transaction.
        return found == null ? null : realm.copyFromRealm(found);
    }

    /**
     * All the given types are deleted in one transaction, so a clear never removes one type while
     * keeping another.
     */
    private void clear(Class<? extends RealmModel>... types) {
        realm.executeTransaction(r -> {
            for (Class<? extends RealmModel> type : types) {
                r.delete(type);
            }
        });
    }

    /**
     * Synchronized on the class, so ids stay unique across threads and instances.
     */
    private static synchronized long nextLocalId() {
        return ++lastLocalId;
    }

    private static void writeJson(Object key, Object item) {
        synchronized (JSON) {
            // Entries are filed under the object's runtime class, so a subclass instance is stored
            // under the subclass and not under the type readJson asks for.
            TreeMap<Object, String> items = JSON.get(item.getClass());
            if (items == null) JSON.put(item.getClass(), items = new TreeMap<>());
            // Stores a JSON snapshot, so later changes to the object are not seen until it is
            // written again.
            items.put(key, GSON.toJson(item));
        }
    }

    private static <T> List<T> readJson(Class<T> type) {
        List<T> items = new ArrayList<>();
        synchronized (JSON) {
            TreeMap<Object, String> stored = JSON.get(type);
            if (stored != null) {
                // Each read builds new objects from the JSON, so every caller gets its own
                // independent copies.
                for (String json : stored.values()) items.add(GSON.fromJson(json, type));
            }
        }
        return items;
    }
}
