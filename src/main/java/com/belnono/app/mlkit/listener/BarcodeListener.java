/*
 * Callback that receives the raw value of each detected barcode.
 */
package com.belnono.app.mlkit.listener;

public interface BarcodeListener {
  public void onBarcodeDetected(String barcode);
}
