/*
 * Uploads locally stored orders one by one through chained asynchronous calls. syncNextOrder takes
 * the next order, createOrder registers it when its id is -1, updateOrder sends its details and
 * uploadOrderItems confirms it, with each step starting the next from its callback. The fields
 * carry state between callbacks, so execute should not be called again while a run is in progress.
 * A run ends either by marking the module synced or, when offline, with onNetworkError.
 */
package com.belnono.app.sync.task;

import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.core.sync.SyncTask;
import com.belnono.app.listeners.SyncCallback;
import com.belnono.app.models.Order;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.SyncLogger;
import com.belnono.app.models.SyncedModule;
import com.belnono.app.models.enums.SyncModuleType;
import com.belnono.app.receipt.NetworkMonitor;

import io.realm.RealmList;
import io.realm.Sort;

import java.util.List;

public class OrderSyncTask extends BaseSyncTask implements SyncTask {
  /**
   * A snapshot taken at execute; orders added later wait for the next run.
   */
  private List<Order> orders;
  /**
   * The order whose requests are in flight; callbacks read and update it.
   */
  private Order currentOrder;
  private int orderIndex = 0;

  public OrderSyncTask(RestClient remoteApi, LocalRepository localStore, SyncCallback callback) {
    super(remoteApi, localStore, callback);
  }

  @Override
  public void execute() {
    // Restart from the first order on every run, since a stopped chain leaves the index where it
    // halted.
    orderIndex = 0;
    orders = localStore.getOrdersSorted(Sort.ASCENDING);
    syncNextOrder();
  }

  private void uploadOrderItems()
  {
    // Confirms with the payment and location values held on currentOrder, which updateOrder also
    // copied onto the saved reply.
    remoteApi.confirmSaveOrder(currentOrder.getId(),currentOrder.getReceivedPayment(), currentOrder.getPayment_type(),
        currentOrder.getCheckNo(),currentOrder.getAddress(),currentOrder.getLat(),currentOrder.getLng(),new ResponseCallback<Order>() {
          @Override
          public void onResult(Order order, boolean successful, String message) {
            if (successful && order!=null){
              RealmList<OrderItem> prods = order.getOrderItems();
              for(int i=0; i< prods.size(); i++)
              {
                OrderItem uProd = prods.get(i);
                if(uProd.getDiscount() != null && uProd.getProduct() != null && uProd.getProduct() != null){
                  prods.get(i).getProduct().setInStock(uProd.getProduct().getInStock());
                }
              }
              order.setOrderItems(prods);
              order.setOrderItems(prods);
              // The local payment method is kept on the server's copy, which is then stored as
              // synced.
              order.setPaymentMethod(currentOrder.getPaymentMethod());
              order.setSynced(true);
              localStore.saveOrder(order);
              currentOrder = null;

              new SyncLogger(SyncModuleType.Orders.toString(), true,
                  order.getId(), false,
                  "Order Synced successfully.").save(localStore);
              syncNextOrder();
            }else {
              // A failed confirmation is logged and the chain still moves on to the next order.
              new SyncLogger(SyncModuleType.Orders.toString(), false,
                  currentOrder.getId(), false,
                  "Error on deliver order: " + message).save(localStore);
              syncNextOrder();
            }
          }
        });
  }

  private void syncNextOrder() {
    // Connectivity is checked before every order, so a dropped link ends the run with
    // onNetworkError and writes no SyncedModule record.
    if (NetworkMonitor.getInstance().isConnected()) {

      // With three orders, indices 0 to 2 are sent, and the fourth call, at index 3, marks the
      // module synced.
      if (orderIndex < orders.size()) {
        currentOrder = orders.get(orderIndex);
        orderIndex++;

        // Orders not yet known to the server carry the id -1
        if (currentOrder.getId() == -1) {
          createOrder();
        } else {
          updateOrder();
        }
      } else {
        new SyncedModule(SyncModuleType.Orders.toString()).save(localStore);
        callback.onModuleSynced(SyncModuleType.Orders);
      }
    } else {
      callback.onNetworkError();
    }
  }

  private void updateOrder() {
    // The DTO carries the server id, which createOrder has just filled in for new orders.
    currentOrder.getDto().setOrderId(currentOrder.getId());
    remoteApi.saveOrder(currentOrder.getDto(),null, new ResponseCallback<Order>() {
      @Override
      public void onResult(Order response, boolean successful, String message) {
        if (successful && response!=null) {

          // Items are paired by position, so the reply must list the same items in the same order
          // as currentOrder; the local stock figure is kept.
          for(int i=0; i<response.getOrderItems().size();i++)
          {
           response.getOrderItems().get(i).getProduct().setInStock(currentOrder.getOrderItems().get(i).getProduct().getInStock());
          }
          // Fields the device recorded are copied onto the reply so the saved record keeps them.
          response.setCheckNo(currentOrder.getCheckNo());
          response.setLat(currentOrder.getLat());
          response.setLng(currentOrder.getLng());
          response.setAddress(currentOrder.getAddress());
          response.setPayment_type(currentOrder.getPayment_type());
          response.setReceivedPayment(currentOrder.getReceivedPayment());
          response.setPaymentMethod(currentOrder.getPaymentMethod());
          localStore.saveOrder(response);
          uploadOrderItems();

        }else {

          // A network failure stops the chain without logging; other errors are logged and the
          // next order is tried.
          if ("Network Error".equalsIgnoreCase(message)){
             callback.onNetworkError();
          } else {
            new SyncLogger(SyncModuleType.Orders.toString(), false,
                    currentOrder.getId(), false,
                    "Error on update order: " + message).save(localStore);

            syncNextOrder();
        }
      }
      }
    });
  }

  public void createOrder() {
    long loadoutId = localStore.getLatestLoadoutId();
    remoteApi.createOrder(false, loadoutId, currentOrder.getCustomer().getId(),
        currentOrder.getAddress(),currentOrder.getLat(),currentOrder.getLng(),new ResponseCallback<Order>() {
      @Override
      public void onResult(final Order result, boolean successful, String message) {
        if (successful) {
          // The server's id, customer id and sequence number are copied and saved before
          // updateOrder reads them.
          currentOrder.setId(result.getId());
          currentOrder.setCustomerId(result.getCustomerId());
          currentOrder.setSequenceNumber(result.getSequenceNumber());
          localStore.saveOrder(currentOrder);

          updateOrder();
        } else {
          // The id is still -1 on this path, so the entry uses getmId. Any failure here, including
          // a network error, is logged and skipped.
          new SyncLogger(SyncModuleType.Orders.toString(), false,
                  currentOrder.getmId(), true,
                  "Error on create order: " + message).save(localStore);

          syncNextOrder();
        }
      }
    });
  }
}
