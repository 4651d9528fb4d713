/*
 * Notifies a listener of the chosen discount, without a position.
 */
package com.belnono.app.listeners;

import com.belnono.app.models.Discount;

public interface DiscountCallback {
  void onDiscountSelected(Discount discount);
}
