/*
 * Notifies a listener which order was selected and its list position.
 */
package com.belnono.app.listeners;

import com.belnono.app.models.Order;

public interface OrderCallback {
  void onOrderSelected(Order order, int position);
}
