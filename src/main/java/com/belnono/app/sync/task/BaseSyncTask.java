/*
 * Holds the REST client, local store and sync callback that the order and pre-requisite sync tasks
 * share through protected fields.
 */
package com.belnono.app.sync.task;

import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.listeners.SyncCallback;

public class BaseSyncTask {
  protected RestClient remoteApi;
  protected SyncCallback callback;
  protected LocalRepository localStore;

  protected BaseSyncTask(RestClient remoteApi, LocalRepository localStore, SyncCallback callback) {
    this.remoteApi = remoteApi;
    this.callback = callback;
    this.localStore = localStore;
  }
}
