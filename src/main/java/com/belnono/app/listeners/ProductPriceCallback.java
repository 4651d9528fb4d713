/*
 * Reports a product's changed price together with its default price, tax and sales tax.
 */
package com.belnono.app.listeners;

import com.belnono.app.models.Product;

public interface ProductPriceCallback {
  void onProductPriceChanged(Product product, int position, int qty, double defaultPrice, double price, double tax, double salesTax);
}
