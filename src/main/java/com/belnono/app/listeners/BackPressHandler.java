package com.belnono.app.listeners;

/**
 * A back-press hook of MainActivity; it is run like any other Callback2.
 */
public interface BackPressHandler extends Callback2 {
}
