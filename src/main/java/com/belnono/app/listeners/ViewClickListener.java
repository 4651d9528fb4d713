/*
 * Forwards a click with the clicked view and its adapter position.
 */
package com.belnono.app.listeners;

import android.view.View;

public interface ViewClickListener {
  void onItemClick(View view, int position);
}
