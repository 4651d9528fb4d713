/*
 * Notifies a listener which brand was picked and at what position.
 */
package com.belnono.app.listeners;

import com.belnono.app.models.Brand;

public interface BrandCallback {
  void onBrandSelected(Brand brand, int position);
}
