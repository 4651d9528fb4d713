/*
 * Contract for a sync job, started by calling its single execute method.
 */
package com.belnono.app.core.sync;

public interface SyncTask {
  void execute();
}
