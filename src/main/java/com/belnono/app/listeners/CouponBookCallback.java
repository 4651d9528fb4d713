/*
 * Notifies a listener which coupon book was picked and its position.
 */
package com.belnono.app.listeners;

import com.belnono.app.models.CouponBook;

public interface CouponBookCallback {
  void onCouponBookSelected(CouponBook couponBook, int position);
}
