/*
 * Posts an empty LoadoutDTO to acceptLoadout and hands the returned loadout to the local
 * repository through saveLoadout. The save happens only when the server's reply is successful and
 * carries data. Nothing is reported back to the caller in either case.
 */
package com.belnono.app.sync;

import android.content.Context;

import com.belnono.app.base.http.service.WebService;
import com.belnono.app.core.connectivity.ApiResponse;
import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.core.task.ApiCallback;
import com.belnono.app.core.sync.SyncTask;
import com.belnono.app.models.Loadout;
import com.belnono.app.models.dto.LoadoutDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the salesman's current loadout and stores it, where getLoadout() reads it back.
 */
public class SyncTaskFactoryTask implements SyncTask {
  private final WebService remoteApi;
  private final LocalRepository localRepository;

  public SyncTaskFactoryTask(Context context, WebService remoteApi, LocalRepository localRepository, ApiCallback callback) {
    this.remoteApi = remoteApi;
    this.localRepository = localRepository;
  }

  @Override
  public void execute() {
    // enqueue is asynchronous, so execute returns before the loadout is saved.
    remoteApi.acceptLoadout(new LoadoutDTO()).enqueue(new Callback<ApiResponse<Loadout>>() {
      @Override
      public void onResponse(Call<ApiResponse<Loadout>> call, Response<ApiResponse<Loadout>> response) {
        // Retrofit leaves body() null for non-2xx replies, so it is checked before isSuccess and
        // getData are read.
        if (response.body() != null && response.body().isSuccess() && response.body().getData() != null) {
          localRepository.saveLoadout(response.body().getData());
        }
      }

      @Override
      public void onFailure(Call<ApiResponse<Loadout>> call, Throwable t) {
      }
    });
  }
}
