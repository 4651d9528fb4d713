/*
 * Delivers one string result, named updateStatus, through onResult2.
 */
package com.belnono.app.listeners;

public interface StringCallback {
  void onResult2(String updateStatus);
}
