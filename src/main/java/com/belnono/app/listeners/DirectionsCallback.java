/*
 * Delivers a Google Maps directions result to the waiting listener.
 */
package com.belnono.app.listeners;

import com.google.maps.model.DirectionsResult;

public interface DirectionsCallback {
  void onDirectionsResult(DirectionsResult result);
}
