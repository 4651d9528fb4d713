/*
 * Reports a selected product with its list position and quantity.
 */
package com.belnono.app.listeners;

import com.belnono.app.models.Product;

public interface ProductCallback {
  void onProductSelected(Product product, int position, int qty);
}
