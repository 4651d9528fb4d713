/*
 * Signals completion with no data through its single onComplete2 method.
 */
package com.belnono.app.listeners;

public interface Callback2 {
  void onComplete2();
}
