/*
 * Notifies a listener of a selected order item, without a position.
 */
package com.belnono.app.listeners;

import com.belnono.app.models.OrderItem;

public interface OrderItemCallback {
  void onOrderItemSelected(OrderItem orderItem);
}
