/*
 * Maps each persisted model class to the proxy functions that describe its schema, build its
 * column info, construct its proxy and copy its objects, and answers the base mediator's per-class
 * queries by looking them up. The static initializer fills one LinkedHashMap with a ProxyStatics
 * record per class through add(). Every override then goes through statics(), which throws
 * RealmException for a class not in the map. newInstance prepares the shared object context before
 * running the proxy constructor. copyOrUpdate and createDetachedCopy first resolve the model class
 * of the passed object and then dispatch to that class's functions. The map is written only during
 * class initialization and is only read afterwards.
 */
package io.realm;

import com.belnono.app.models.Assets;
import com.belnono.app.models.AssetsBarCode;
import com.belnono.app.models.AssetsSerialNo;
import com.belnono.app.models.AssetsStockPerVehicle;
import com.belnono.app.models.Brand;
import com.belnono.app.models.Category;
import com.belnono.app.models.ChargCities;
import com.belnono.app.models.CoCountry;
import com.belnono.app.models.Company;
import com.belnono.app.models.Countries;
import com.belnono.app.models.CouponBook;
import com.belnono.app.models.Currency;
import com.belnono.app.models.Customer;
import com.belnono.app.models.CustomerCategory;
import com.belnono.app.models.CustomerColor;
import com.belnono.app.models.Discount;
import com.belnono.app.models.DiscountType;
import com.belnono.app.models.DriverLogs;
import com.belnono.app.models.EWallet;
import com.belnono.app.models.EmiratesStatesProvinces;
import com.belnono.app.models.Gateway;
import com.belnono.app.models.Image;
import com.belnono.app.models.ItemTariff;
import com.belnono.app.models.LoadoutItem;
import com.belnono.app.models.Location;
import com.belnono.app.models.LocationsLog;
import com.belnono.app.models.MeasurementUnit;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.OrderStates;
import com.belnono.app.models.PayPalDetails;
import com.belnono.app.models.Policy;
import com.belnono.app.models.Product;
import com.belnono.app.models.ProductOffline;
import com.belnono.app.models.RequestIssuedAsset;
import com.belnono.app.models.RequestType;
import com.belnono.app.models.Route;
import com.belnono.app.models.ServerDate;
import com.belnono.app.models.SpecialPrices;
import com.belnono.app.models.StatesProvinces;
import com.belnono.app.models.Status;
import com.belnono.app.models.SubmitRequest;
import com.belnono.app.models.SubmitRequestOffline;
import com.belnono.app.models.SyncLogger;
import com.belnono.app.models.SyncedModule;
import com.belnono.app.models.Timezone;
import com.belnono.app.models.Truck;
import com.belnono.app.models.User;
import com.belnono.app.models.Vehicle;
import com.belnono.app.models.VehicleType;
import com.belnono.app.models.dto.AttachmentDTO;
import com.belnono.app.models.dto.CustomerDTO;
import com.belnono.app.models.enums.PaymentType;
import com.belnono.app.models.fcm.DispatchOrder;
import com.belnono.app.paytabs.PayTabsDetails;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The module mediator Realm generates: every model class with its proxy's statics.
 */
@SuppressWarnings("unchecked")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * java.util.function has no four-argument function type, so this interface lets add() accept
     * references such as ImageRealmProxy::copyOrUpdate, whose realm, object, update flag and cache
     * parameters line up with this method one to one.
     */
    private interface CopyOrUpdate<E> {
        E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache);
    }

    /**
     * Fits the proxies' static createDetachedCopy methods. The mediator always passes currentDepth
     * 0, and each proxy raises the depth as it follows links; cache maps a managed object to its
     * unmanaged copy together with the shallowest depth it was reached at.
     */
    private interface DetachedCopy<E> {
        E createDetachedCopy(E object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);
    }

    /**
     * Holds one record per model class with the six functions the mediator dispatches to. It is
     * typed by E so that the copy functions take and return that model type, and it is immutable
     * once built in add().
     */
    private static final class ProxyStatics<E extends RealmModel> {
        /**
         * Holds the string each proxy's name getter returned at registration time, and
         * getSimpleClassName returns it unchanged; for Image it is "Image".
         */
        final String simpleClassName;
        /**
         * Evaluated once at registration and shared by every later call; for Image it is the
         * static field ImageRealmProxy builds at its own class initialization.
         */
        final OsObjectSchemaInfo expectedObjectSchemaInfo;
        /**
         * Applied on each createColumnInfo call, so every call yields a fresh ColumnInfo resolved
         * against the schema it is given rather than a cached one.
         */
        final Function<OsSchemaInfo, ColumnInfo> createColumnInfo;
        /**
         * A constructor reference; newInstance invokes it only after the object context has been
         * set, because the proxy reads its column info and state from that context.
         */
        final Supplier<E> newProxy;
        final CopyOrUpdate<E> copyOrUpdate;
        final DetachedCopy<E> createDetachedCopy;

        ProxyStatics(String simpleClassName, OsObjectSchemaInfo expectedObjectSchemaInfo, Function<OsSchemaInfo, ColumnInfo> createColumnInfo,
                     Supplier<E> newProxy, CopyOrUpdate<E> copyOrUpdate, DetachedCopy<E> createDetachedCopy) {
            this.simpleClassName = simpleClassName;
            this.expectedObjectSchemaInfo = expectedObjectSchemaInfo;
            this.createColumnInfo = createColumnInfo;
            this.newProxy = newProxy;
            this.copyOrUpdate = copyOrUpdate;
            this.createDetachedCopy = createDetachedCopy;
        }
    }

    /**
     * Keyed by the exact model class, for example Image.class and never ImageRealmProxy.class. A
     * LinkedHashMap keeps the registration order of the static block, and getModelClasses exposes
     * that order.
     */
    private static final Map<Class<? extends RealmModel>, ProxyStatics<?>> MODELS = new LinkedHashMap<>();

    /**
     * The shared type parameter E ties the class key, the constructor and both copy functions to
     * the same model, so pairing Image.class with another model's proxy fails to compile. A
     * repeated class replaces the earlier record, but LinkedHashMap keeps the key's first position
     * in the iteration order.
     */
    private static <E extends RealmModel> void add(Class<E> clazz, String simpleClassName, OsObjectSchemaInfo expectedObjectSchemaInfo,
                                                   Function<OsSchemaInfo, ColumnInfo> createColumnInfo, Supplier<E> newProxy,
                                                   CopyOrUpdate<E> copyOrUpdate, DetachedCopy<E> createDetachedCopy) {
        // This put is the only write to MODELS, and it happens only from the static initializer
        // below.
        MODELS.put(clazz, new ProxyStatics<>(simpleClassName, expectedObjectSchemaInfo, createColumnInfo, newProxy, copyOrUpdate, createDetachedCopy));
    }

    static {
        // Runs once, when the class is initialized and before any override can be called. Each
        // call evaluates the proxy's name and schema getters right away, so every listed proxy
        // class is initialized here too. The order of these calls is the order in which
        // getModelClasses iterates.
        add(Assets.class, AssetsRealmProxy.getClassName(), AssetsRealmProxy.getSchemaInfo(),
                AssetsRealmProxy::createColumnInfo, AssetsRealmProxy::new, AssetsRealmProxy::copyOrUpdate, AssetsRealmProxy::createDetachedCopy);
        add(AssetsBarCode.class, AssetsBarCodeRealmProxy.getSimpleClassName(), AssetsBarCodeRealmProxy.getExpectedObjectSchemaInfo(),
                AssetsBarCodeRealmProxy::createColumnInfo, AssetsBarCodeRealmProxy::new, AssetsBarCodeRealmProxy::copyOrUpdate, AssetsBarCodeRealmProxy::createDetachedCopy);
        add(AssetsSerialNo.class, AssetsSerialNoRealmProxy.getTableName(), AssetsSerialNoRealmProxy.getExpectedObjectSchemaInfo(),
                AssetsSerialNoRealmProxy::createColumnInfo, AssetsSerialNoRealmProxy::new, AssetsSerialNoRealmProxy::copyOrUpdate, AssetsSerialNoRealmProxy::createDetachedCopy);
        add(AssetsStockPerVehicle.class, AssetsStockPerVehicleRealmProxy.getTableName(), AssetsStockPerVehicleRealmProxy.getExpectedObjectSchemaInfo(),
                AssetsStockPerVehicleRealmProxy::createColumnInfo, AssetsStockPerVehicleRealmProxy::new, AssetsStockPerVehicleRealmProxy::copyOrUpdate, AssetsStockPerVehicleRealmProxy::createDetachedCopy);
        add(AttachmentDTO.class, AttachmentDTORealmProxy.getTableName(), AttachmentDTORealmProxy.getExpectedObjectSchemaInfo(),
                AttachmentDTORealmProxy::createColumnInfo, AttachmentDTORealmProxy::new, AttachmentDTORealmProxy::copyOrUpdate, AttachmentDTORealmProxy::createDetachedCopy);
        add(Brand.class, BrandRealmProxy.getSimpleClassName(), BrandRealmProxy.getSchemaInfo(),
                BrandRealmProxy::createColumnInfo, BrandRealmProxy::new, BrandRealmProxy::copyOrUpdate, BrandRealmProxy::createDetachedCopy);
        add(Category.class, CategoryRealmProxy.getSimpleClassName(), CategoryRealmProxy.getExpectedObjectSchemaInfo(),
                CategoryRealmProxy::createColumnInfo, CategoryRealmProxy::new, CategoryRealmProxy::copyOrUpdate, CategoryRealmProxy::createDetachedCopy);
        add(ChargCities.class, ChargCitiesRealmProxy.getSimpleClassName(), ChargCitiesRealmProxy.getSchemaInfo(),
                ChargCitiesRealmProxy::createColumnInfo, ChargCitiesRealmProxy::new, ChargCitiesRealmProxy::copyOrUpdate, ChargCitiesRealmProxy::createDetachedCopy);
        add(CoCountry.class, CoCountryRealmProxy.getSimpleClassName(), CoCountryRealmProxy.getExpectedObjectSchemaInfo(),
                CoCountryRealmProxy::createColumnInfo, CoCountryRealmProxy::new, CoCountryRealmProxy::copyOrUpdate, CoCountryRealmProxy::createDetachedCopy);
        add(Company.class, CompanyRealmProxy.getTableName(), CompanyRealmProxy.getExpectedObjectSchemaInfo(),
                CompanyRealmProxy::createColumnInfo, CompanyRealmProxy::new, CompanyRealmProxy::copyOrUpdate, CompanyRealmProxy::createDetachedCopy);
        add(Countries.class, CountriesRealmProxy.getTableName(), CountriesRealmProxy.getExpectedObjectSchemaInfo(),
                CountriesRealmProxy::createColumnInfo, CountriesRealmProxy::new, CountriesRealmProxy::copyOrUpdate, CountriesRealmProxy::createDetachedCopy);
        add(CouponBook.class, CouponBookRealmProxy.getTableName(), CouponBookRealmProxy.getExpectedObjectSchemaInfo(),
                CouponBookRealmProxy::createColumnInfo, CouponBookRealmProxy::new, CouponBookRealmProxy::copyOrUpdate, CouponBookRealmProxy::createDetachedCopy);
        add(Currency.class, CurrencyRealmProxy.getSimpleClassName(), CurrencyRealmProxy.getExpectedObjectSchemaInfo(),
                CurrencyRealmProxy::createColumnInfo, CurrencyRealmProxy::new, CurrencyRealmProxy::copyOrUpdate, CurrencyRealmProxy::createDetachedCopy);
        add(Customer.class, CustomerRealmProxy.getSimpleClassName(), CustomerRealmProxy.getExpectedObjectSchemaInfo(),
                CustomerRealmProxy::createColumnInfo, CustomerRealmProxy::new, CustomerRealmProxy::copyOrUpdate, CustomerRealmProxy::createDetachedCopy);
        add(CustomerCategory.class, CustomerCategoryRealmProxy.getSimpleClassName(), CustomerCategoryRealmProxy.getExpectedObjectSchemaInfo(),
                CustomerCategoryRealmProxy::createColumnInfo, CustomerCategoryRealmProxy::new, CustomerCategoryRealmProxy::copyOrUpdate, CustomerCategoryRealmProxy::createDetachedCopy);
        add(CustomerColor.class, CustomerColorRealmProxy.getTableName(), CustomerColorRealmProxy.getExpectedObjectSchemaInfo(),
                CustomerColorRealmProxy::createColumnInfo, CustomerColorRealmProxy::new, CustomerColorRealmProxy::copyOrUpdate, CustomerColorRealmProxy::createDetachedCopy);
        add(CustomerDTO.class, CustomerDTORealmProxy.getTableName(), CustomerDTORealmProxy.getExpectedObjectSchemaInfo(),
                CustomerDTORealmProxy::createColumnInfo, CustomerDTORealmProxy::new, CustomerDTORealmProxy::copyOrUpdate, CustomerDTORealmProxy::createDetachedCopy);
        add(Discount.class, DiscountRealmProxy.getTableName(), DiscountRealmProxy.getSchemaInfo(),
                DiscountRealmProxy::createColumnInfo, DiscountRealmProxy::new, DiscountRealmProxy::copyOrUpdate, DiscountRealmProxy::createDetachedCopy);
        add(DiscountType.class, DiscountTypeRealmProxy.getTableName(), DiscountTypeRealmProxy.getSchemaInfo(),
                DiscountTypeRealmProxy::createColumnInfo, DiscountTypeRealmProxy::new, DiscountTypeRealmProxy::copyOrUpdate, DiscountTypeRealmProxy::createDetachedCopy);
        add(DispatchOrder.class, DispatchOrderRealmProxy.getTableName(), DispatchOrderRealmProxy.getSchemaInfo(),
                DispatchOrderRealmProxy::createColumnInfo, DispatchOrderRealmProxy::new, DispatchOrderRealmProxy::copyOrUpdate, DispatchOrderRealmProxy::createDetachedCopy);
        add(DriverLogs.class, DriverLogsRealmProxy.getTableName(), DriverLogsRealmProxy.getSchemaInfo(),
                DriverLogsRealmProxy::createColumnInfo, DriverLogsRealmProxy::new, DriverLogsRealmProxy::copyOrUpdate, DriverLogsRealmProxy::createDetachedCopy);
        add(EWallet.class, EWalletRealmProxy.getSimpleClassName(), EWalletRealmProxy.getExpectedObjectSchemaInfo(),
                EWalletRealmProxy::createColumnInfo, EWalletRealmProxy::new, EWalletRealmProxy::copyOrUpdate, EWalletRealmProxy::createDetachedCopy);
        add(EmiratesStatesProvinces.class, EmiratesStatesProvincesRealmProxy.getTableName(), EmiratesStatesProvincesRealmProxy.getExpectedObjectSchemaInfo(),
                EmiratesStatesProvincesRealmProxy::createColumnInfo, EmiratesStatesProvincesRealmProxy::new, EmiratesStatesProvincesRealmProxy::copyOrUpdate, EmiratesStatesProvincesRealmProxy::createDetachedCopy);
        add(Gateway.class, GatewayRealmProxy.getTableName(), GatewayRealmProxy.getExpectedObjectSchemaInfo(),
                GatewayRealmProxy::createColumnInfo, GatewayRealmProxy::new, GatewayRealmProxy::copyOrUpdate, GatewayRealmProxy::createDetachedCopy);
        add(Image.class, ImageRealmProxy.getSimpleClassName(), ImageRealmProxy.getExpectedObjectSchemaInfo(),
                ImageRealmProxy::createColumnInfo, ImageRealmProxy::new, ImageRealmProxy::copyOrUpdate, ImageRealmProxy::createDetachedCopy);
        add(ItemTariff.class, ItemTariffRealmProxy.getSimpleClassName(), ItemTariffRealmProxy.getExpectedObjectSchemaInfo(),
                ItemTariffRealmProxy::createColumnInfo, ItemTariffRealmProxy::new, ItemTariffRealmProxy::copyOrUpdate, ItemTariffRealmProxy::createDetachedCopy);
        add(LoadoutItem.class, LoadoutItemRealmProxy.getSimpleClassName(), LoadoutItemRealmProxy.getExpectedObjectSchemaInfo(),
                LoadoutItemRealmProxy::createColumnInfo, LoadoutItemRealmProxy::new, LoadoutItemRealmProxy::copyOrUpdate, LoadoutItemRealmProxy::createDetachedCopy);
        add(Location.class, LocationRealmProxy.getClassName(), LocationRealmProxy.getSchemaInfo(),
                LocationRealmProxy::createColumnInfo, LocationRealmProxy::new, LocationRealmProxy::copyOrUpdate, LocationRealmProxy::createDetachedCopy);
        add(LocationsLog.class, LocationsLogRealmProxy.getClassName(), LocationsLogRealmProxy.getSchemaInfo(),
                LocationsLogRealmProxy::createColumnInfo, LocationsLogRealmProxy::new, LocationsLogRealmProxy::copyOrUpdate, LocationsLogRealmProxy::createDetachedCopy);
        add(MeasurementUnit.class, MeasurementUnitRealmProxy.getTableName(), MeasurementUnitRealmProxy.getExpectedObjectSchemaInfo(),
                MeasurementUnitRealmProxy::createColumnInfo, MeasurementUnitRealmProxy::new, MeasurementUnitRealmProxy::copyOrUpdate, MeasurementUnitRealmProxy::createDetachedCopy);
        add(OrderItem.class, OrderItemRealmProxy.getTableName(), OrderItemRealmProxy.getExpectedObjectSchemaInfo(),
                OrderItemRealmProxy::createColumnInfo, OrderItemRealmProxy::new, OrderItemRealmProxy::copyOrUpdate, OrderItemRealmProxy::createDetachedCopy);
        add(OrderStates.class, OrderStatesRealmProxy.getTableName(), OrderStatesRealmProxy.getExpectedObjectSchemaInfo(),
                OrderStatesRealmProxy::createColumnInfo, OrderStatesRealmProxy::new, OrderStatesRealmProxy::copyOrUpdate, OrderStatesRealmProxy::createDetachedCopy);
        add(PayPalDetails.class, PayPalDetailsRealmProxy.getTableName(), PayPalDetailsRealmProxy.getSchemaInfo(),
                PayPalDetailsRealmProxy::createColumnInfo, PayPalDetailsRealmProxy::new, PayPalDetailsRealmProxy::copyOrUpdate, PayPalDetailsRealmProxy::createDetachedCopy);
        add(PayTabsDetails.class, PayTabsDetailsRealmProxy.getTableName(), PayTabsDetailsRealmProxy.getSchemaInfo(),
                PayTabsDetailsRealmProxy::createColumnInfo, PayTabsDetailsRealmProxy::new, PayTabsDetailsRealmProxy::copyOrUpdate, PayTabsDetailsRealmProxy::createDetachedCopy);
        add(PaymentType.class, PaymentTypeRealmProxy.getSimpleClassName(), PaymentTypeRealmProxy.getExpectedObjectSchemaInfo(),
                PaymentTypeRealmProxy::createColumnInfo, PaymentTypeRealmProxy::new, PaymentTypeRealmProxy::copyOrUpdate, PaymentTypeRealmProxy::createDetachedCopy);
        add(Policy.class, PolicyRealmProxy.getSimpleClassName(), PolicyRealmProxy.getExpectedObjectSchemaInfo(),
                PolicyRealmProxy::createColumnInfo, PolicyRealmProxy::new, PolicyRealmProxy::copyOrUpdate, PolicyRealmProxy::createDetachedCopy);
        add(Product.class, ProductRealmProxy.getSimpleClassName(), ProductRealmProxy.getExpectedObjectSchemaInfo(),
                ProductRealmProxy::createColumnInfo, ProductRealmProxy::new, ProductRealmProxy::copyOrUpdate, ProductRealmProxy::createDetachedCopy);
        add(ProductOffline.class, ProductOfflineRealmProxy.getTableName(), ProductOfflineRealmProxy.getExpectedObjectSchemaInfo(),
                ProductOfflineRealmProxy::createColumnInfo, ProductOfflineRealmProxy::new, ProductOfflineRealmProxy::copyOrUpdate, ProductOfflineRealmProxy::createDetachedCopy);
        add(RequestIssuedAsset.class, RequestIssuedAssetRealmProxy.getTableName(), RequestIssuedAssetRealmProxy.getSchemaInfo(),
                RequestIssuedAssetRealmProxy::createColumnInfo, RequestIssuedAssetRealmProxy::new, RequestIssuedAssetRealmProxy::copyOrUpdate, RequestIssuedAssetRealmProxy::createDetachedCopy);
        add(RequestType.class, RequestTypeRealmProxy.getTableName(), RequestTypeRealmProxy.getSchemaInfo(),
                RequestTypeRealmProxy::createColumnInfo, RequestTypeRealmProxy::new, RequestTypeRealmProxy::copyOrUpdate, RequestTypeRealmProxy::createDetachedCopy);
        add(Route.class, RouteRealmProxy.getTableName(), RouteRealmProxy.getExpectedObjectSchemaInfo(),
                RouteRealmProxy::createColumnInfo, RouteRealmProxy::new, RouteRealmProxy::copyOrUpdate, RouteRealmProxy::createDetachedCopy);
        add(ServerDate.class, ServerDateRealmProxy.getTableName(), ServerDateRealmProxy.getExpectedObjectSchemaInfo(),
                ServerDateRealmProxy::createColumnInfo, ServerDateRealmProxy::new, ServerDateRealmProxy::copyOrUpdate, ServerDateRealmProxy::createDetachedCopy);
        add(SpecialPrices.class, SpecialPricesRealmProxy.getTableName(), SpecialPricesRealmProxy.getExpectedObjectSchemaInfo(),
                SpecialPricesRealmProxy::createColumnInfo, SpecialPricesRealmProxy::new, SpecialPricesRealmProxy::copyOrUpdate, SpecialPricesRealmProxy::createDetachedCopy);
        add(StatesProvinces.class, StatesProvincesRealmProxy.getTableName(), StatesProvincesRealmProxy.getSchemaInfo(),
                StatesProvincesRealmProxy::createColumnInfo, StatesProvincesRealmProxy::new, StatesProvincesRealmProxy::copyOrUpdate, StatesProvincesRealmProxy::createDetachedCopy);
        add(Status.class, StatusRealmProxy.getTableName(), StatusRealmProxy.getSchemaInfo(),
                StatusRealmProxy::createColumnInfo, StatusRealmProxy::new, StatusRealmProxy::copyOrUpdate, StatusRealmProxy::createDetachedCopy);
        add(SubmitRequest.class, SubmitRequestRealmProxy.getTableName(), SubmitRequestRealmProxy.getExpectedObjectSchemaInfo(),
                SubmitRequestRealmProxy::createColumnInfo, SubmitRequestRealmProxy::new, SubmitRequestRealmProxy::copyOrUpdate, SubmitRequestRealmProxy::createDetachedCopy);
        add(SubmitRequestOffline.class, SubmitRequestOfflineRealmProxy.getTableName(), SubmitRequestOfflineRealmProxy.getExpectedObjectSchemaInfo(),
                SubmitRequestOfflineRealmProxy::createColumnInfo, SubmitRequestOfflineRealmProxy::new, SubmitRequestOfflineRealmProxy::copyOrUpdate, SubmitRequestOfflineRealmProxy::createDetachedCopy);
        add(SyncLogger.class, SyncLoggerRealmProxy.getTableName(), SyncLoggerRealmProxy.getExpectedObjectSchemaInfo(),
                SyncLoggerRealmProxy::createColumnInfo, SyncLoggerRealmProxy::new, SyncLoggerRealmProxy::copyOrUpdate, SyncLoggerRealmProxy::createDetachedCopy);
        add(SyncedModule.class, SyncedModuleRealmProxy.getSimpleClassName(), SyncedModuleRealmProxy.getExpectedObjectSchemaInfo(),
                SyncedModuleRealmProxy::createColumnInfo, SyncedModuleRealmProxy::new, SyncedModuleRealmProxy::copyOrUpdate, SyncedModuleRealmProxy::createDetachedCopy);
        add(Timezone.class, TimezoneRealmProxy.getSimpleClassName(), TimezoneRealmProxy.getExpectedObjectSchemaInfo(),
                TimezoneRealmProxy::createColumnInfo, TimezoneRealmProxy::new, TimezoneRealmProxy::copyOrUpdate, TimezoneRealmProxy::createDetachedCopy);
        // Transaction is not among the imports, so its model class is written with the full
        // package name; its key is still that exact model class.
        add(com.belnono.app.models.Transaction.class, TransactionRealmProxy.getTableName(), TransactionRealmProxy.getExpectedObjectSchemaInfo(),
                TransactionRealmProxy::createColumnInfo, TransactionRealmProxy::new, TransactionRealmProxy::copyOrUpdate, TransactionRealmProxy::createDetachedCopy);
        add(Truck.class, TruckRealmProxy.getTableName(), TruckRealmProxy.getExpectedObjectSchemaInfo(),
                TruckRealmProxy::createColumnInfo, TruckRealmProxy::new, TruckRealmProxy::copyOrUpdate, TruckRealmProxy::createDetachedCopy);
        add(User.class, UserRealmProxy.getSimpleClassName(), UserRealmProxy.getExpectedObjectSchemaInfo(),
                UserRealmProxy::createColumnInfo, UserRealmProxy::new, UserRealmProxy::copyOrUpdate, UserRealmProxy::createDetachedCopy);
        add(Vehicle.class, VehicleRealmProxy.g(), VehicleRealmProxy.f(),
                VehicleRealmProxy::a, VehicleRealmProxy::new, VehicleRealmProxy::copyOrUpdate, VehicleRealmProxy::createDetachedCopy);
        add(VehicleType.class, VehicleTypeRealmProxy.g(), VehicleTypeRealmProxy.f(),
                VehicleTypeRealmProxy::a, VehicleTypeRealmProxy::new, VehicleTypeRealmProxy::copyOrUpdate, VehicleTypeRealmProxy::createDetachedCopy);
    }

    /**
     * Looks up by exact class and then casts without a check. The cast holds because add() only
     * stores records whose functions match their key's model type.
     */
    private static <E extends RealmModel> ProxyStatics<E> statics(Class<? extends RealmModel> clazz) {
        ProxyStatics<?> statics = MODELS.get(clazz);
        if (statics == null) {
            // Raised for any class that is not a key, including a proxy subclass. For example,
            // passing ImageRealmProxy.class ends here even though Image.class is registered.
            throw new RealmException(clazz + " is not part of the schema for this Realm.");
        }
        return (ProxyStatics<E>) statics;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the map's live key-set view rather than a copy, iterated in static-block order
        // starting with Assets.
        return MODELS.keySet();
    }

    @Override
    public String getSimpleClassName(Class<? extends RealmModel> clazz) {
        // Returns the name string recorded at registration; it throws RealmException for an
        // unknown class, like every lookup here.
        return statics(clazz).simpleClassName;
    }

    @Override
    public OsObjectSchemaInfo getExpectedObjectSchemaInfo(Class<? extends RealmModel> clazz) {
        // Returns the same shared instance on every call rather than rebuilding it.
        return statics(clazz).expectedObjectSchemaInfo;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Builds new column info against the supplied schema. For Image, this looks up the "Image"
        // object schema and records the index of its "id" column.
        return statics(clazz).createColumnInfo.apply(schemaInfo);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from a shared holder, and the proxy constructor reads from that same
        // holder, so it must be filled before the proxy is built.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        try {
            // Passes the realm, row, column info, default-value flag and excluded fields before
            // construction. ImageRealmProxy.realm$injectObjectContext takes its columnInfo and
            // proxyState inputs from this context.
            objectContext.a(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            // clazz.cast checks the built proxy against the requested model; the cast succeeds
            // because each registered constructor belongs to a subclass of its key, such as
            // ImageRealmProxy extending Image.
            return clazz.cast(statics(clazz).newProxy.get());
        } finally {
            // Runs the no-argument context call even when construction throws, so the values set
            // above do not outlive this one call.
            objectContext.a();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Dispatches on Realm.modelClass(object) instead of the object's own class, because a
        // managed object is a proxy subclass and proxy classes are never keys in MODELS.
        return DefaultRealmModuleMediator.<E>statics(Realm.modelClass(object)).copyOrUpdate.copyOrUpdate(realm, object, update, cache);
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Starts the walk at depth 0. With maxDepth 0, ImageRealmProxy still copies the top
        // object, because it returns null only when currentDepth is greater than maxDepth.
        return DefaultRealmModuleMediator.<E>statics(Realm.modelClass(realmObject)).createDetachedCopy.createDetachedCopy(realmObject, 0, maxDepth, cache);
    }
}
