/*
 * Passes a serial number, its scan count and an allCount flag.
 */
package com.belnono.app.listeners;

import com.belnono.app.models.AssetsSerialNo;

public interface AssetsSerialStatusCallback {
  void onAssetsSerialStatus(AssetsSerialNo serialNo, int scanCount, boolean allCount);
}
