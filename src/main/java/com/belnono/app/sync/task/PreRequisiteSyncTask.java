/*
 * Downloads reference data in one request and stores each part locally, no more than once per 30
 * minutes unless the sync_manual preference is set. execute applies the time gate and either
 * reports the module synced at once or calls syncPreRequisites. That method saves the parts of
 * PreReqData that are present, stamps last_pre_req_time and reports through the SyncCallback. The
 * timestamp only advances on success, so a failed run is retried on the next execute.
 */
package com.belnono.app.sync.task;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.core.sync.SyncTask;
import com.belnono.app.listeners.SyncCallback;
import com.belnono.app.models.PreReqData;
import com.belnono.app.models.Product;
import com.belnono.app.models.ProductOffline;
import com.belnono.app.models.SyncedModule;
import com.belnono.app.models.enums.SyncModuleType;
import com.belnono.app.receipt.DateFormatter;
import com.belnono.app.receipt.NetworkMonitor;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.lang.reflect.Type;
import java.util.List;

public class  PreRequisiteSyncTask extends BaseSyncTask implements SyncTask {
  private boolean running = false;

  public PreRequisiteSyncTask(RestClient remoteApi, LocalRepository localStore, SyncCallback callback) {
    super(remoteApi, localStore, callback);
  }

  private void syncPreRequisites() {
    // With unsynced local data and no network, the method returns without calling the callback.
    // With no unsynced data, the request is sent even when offline.
    if (localStore.hasUnsyncedData() && !NetworkMonitor.getInstance().isConnected()) {
      return;
    }

    // The reply arrives asynchronously; both branches below end in a callback call.
    remoteApi.syncData(new ResponseCallback<PreReqData>() {
    @Override
    public void onResult(PreReqData data, boolean successful, String message) {
      if (successful && data!= null) {
        // Customers and companies are saved whenever present. Each list below is saved only when
        // non-empty, so an empty list leaves the stored copy as it was.
        if(data.getCustomers()!=null){
          // Stored in preferences, where the payment screens read the customer back, and in the
          // local store, where the customer screens look it up by id.
          PreferencesManager.putObject("customer_pref", data.getCustomers());
          localStore.saveCustomer(data.getCustomers());
        }
        if(data.getCategories()!=null && data.getCategories().size()>0){
          localStore.saveCategories(data.getCategories());
        }
        if(data.getEmiratesStatesProvincesList()!=null && data.getEmiratesStatesProvincesList().size()>0){
          localStore.saveEmiratesStatesProvinces(data.getEmiratesStatesProvincesList());
        }
        if(data.getBrands()!=null && data.getBrands().size()>0){
          localStore.saveBrands(data.getBrands());
        }
        if(data.getVehicle()!=null && data.getVehicle().size()>0){
          localStore.saveVehicles(data.getVehicle());
        }
        if(data.getRequestTypes()!=null && data.getRequestTypes().size()>0){
          localStore.saveRequestTypes(data.getRequestTypes());
        }
        if(data.getCompanies()!=null){
          localStore.saveCompany(data.getCompanies());
        }
        if(data.getCustomerTypes()!=null && data.getCustomerTypes().size()>0){
          localStore.saveCustomerTypes(data.getCustomerTypes());
        }
        if(data.getCustomerCategories()!=null && data.getCustomerCategories().size()>0){
          localStore.saveCustomerCategories(data.getCustomerCategories());
        }
        if(data.getCouponBooks()!=null && data.getCouponBooks().size()>0){
          localStore.saveCouponBooks(data.getCouponBooks());
        }
        if(data.getAssetsWithbarCodes()!=null && data.getAssetsWithbarCodes().size()>0){
          localStore.saveAssetsBarCodes(data.getAssetsWithbarCodes());
        }
        if(data.getCountriesList()!=null && data.getCountriesList().size() > 0){
          localStore.saveCountries(data.getCountriesList());
        }
        if (data.getVehiclesList()!=null && data.getVehiclesList().size() > 0){
          localStore.saveVehicleTypes(data.getVehiclesList());
        }
        if(data.getProductsDynamic() !=null && data.getProductsDynamic().size()>0){
          // Keep the locally known stock for each product; one with none known keeps the server's
          for (int i = 0; i < data.getProductsDynamic().size(); i++){
            // Example: a local stock of 5 with a server value of 12 keeps 5, while a local 0 keeps
            // 12.
            long qty  =  localStore.getProductInStock(((Product) data.getProductsDynamic().get(i)).getId());
            if (qty > 0)
              ((Product) data.getProductsDynamic().get(i)).setInStock(qty);
          }
          localStore.saveProducts(data.getProductsDynamic());

          // Round-trips the adjusted products through JSON so Gson builds ProductOffline objects
          // by matching field names. Fields that ProductOffline lacks are dropped.
          Gson gson = new Gson();
          String json = gson.toJson(data.getProductsDynamic());
          Type type = new TypeToken<List<ProductOffline>>(){}.getType();
          List<ProductOffline> products = gson.fromJson(json,type);

          localStore.saveProductsOffline(products);
        }
        if (data.getPaytabs_detail()!=null && data.getPaytabs_detail().size() > 0){
          localStore.savePayTabsDetails(data.getPaytabs_detail());
        }
        if (data.getPaypal_details()!=null && data.getPaypal_details().size() > 0){
          localStore.savePayPalDetails(data.getPaypal_details());
        }
        if (data.getCustomer_room()!=null && data.getCustomer_room().size() > 0){
          localStore.saveConsumerRooms(data.getCustomer_room());
        }
        if (data.getCharge_cities()!=null && data.getCharge_cities().size() > 0){
          localStore.saveChargCities(data.getCharge_cities());
        }
        // Stamped only after all parts are saved; execute compares against this value.
        PreferencesManager.putString("last_pre_req_time", DateFormatter.currentTimestamp());
        new SyncedModule(SyncModuleType.Pre_Requisite.toString()).save(localStore);
        callback.onModuleSynced(SyncModuleType.Pre_Requisite);
      } else {
        // The timestamp stays unchanged, so the next execute tries again.
        callback.onSyncError(message);
        Log.d("PreReqException","----------------SyncPreReq: "+message);
      }
    }
  });
  }

  @Override
  public void execute() {
    if (running)
      return;

    // A missing or empty stamp counts as 0, so only a current time at or below 1800 would be held
    // back.
    String lastRunTime = PreferencesManager.getString("last_pre_req_time");
    if (lastRunTime == null || lastRunTime.equalsIgnoreCase(""))
      lastRunTime = "0";

    // Long.parseLong throws NumberFormatException if either stamp isn't a plain integer.
    long currentTime = Long.parseLong(DateFormatter.currentTimestamp());
    long time = Long.parseLong(lastRunTime);

    // Within 30 minutes of the last run the module is reported as synced at once
    if (currentTime <= (time + (60 * 30)) && !PreferencesManager.getBoolean("sync_manual")) {
      callback.onModuleSynced(SyncModuleType.Pre_Requisite);
      return;
    }
    syncPreRequisites();
  }
}
