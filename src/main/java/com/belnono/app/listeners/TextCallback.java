/*
 * Passes one piece of text back to the listener.
 */
package com.belnono.app.listeners;

public interface TextCallback {
  void onText(String text);
}
