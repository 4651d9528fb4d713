/*
 * Lets a sync task report an error message, a network failure, or a finished module.
 */
package com.belnono.app.listeners;

import com.belnono.app.models.enums.SyncModuleType;

public interface SyncCallback {
  void onSyncError(String message);

  void onNetworkError();

  void onModuleSynced(SyncModuleType moduleType);
}
