package com.belnono.app.sync;

import android.content.Context;

import com.belnono.app.base.http.service.WebService;
import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.core.sync.ApiCallback;
import com.belnono.app.core.sync.SyncTask;

public class SyncTaskFactoryTask implements SyncTask {
  public SyncTaskFactoryTask(Context context, WebService remoteApi, LocalRepository localRepository, ApiCallback callback) {
  }

  @Override
  public void execute() {

  }
}
