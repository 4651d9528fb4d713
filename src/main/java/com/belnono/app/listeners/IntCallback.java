/*
 * Delivers a single selected index to the listener, with no object.
 */
package com.belnono.app.listeners;

public interface IntCallback {
  void onIndexSelected(int position);
}
