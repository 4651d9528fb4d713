/*
 * Reports a scanned serial number's scan count and its list position.
 */
package com.belnono.app.listeners;

import com.belnono.app.models.AssetsSerialNo;

public interface AssetsSerialCountCallback {
  void onAssetsSerialCount(AssetsSerialNo serialNo, int scanCount, int position);
}
