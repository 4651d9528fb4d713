/*
 * Interpolates between two coordinates for a given fraction. The nested linear variant blends
 * latitude directly and wraps longitude across the antimeridian.
 */
package com.belnono.app.listeners;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngInterpolator {
  LatLng interpolate(float fraction, LatLng from, LatLng to);

  class LinearLatLngInterpolator implements LatLngInterpolator {
    @Override
    public LatLng interpolate(float fraction, LatLng from, LatLng to) {
      double lat = (to.latitude - from.latitude) * fraction + from.latitude;
      double lngDelta = to.longitude - from.longitude;
      // Take the shorter way around the antimeridian
      if (Math.abs(lngDelta) > 180) {
        // From 170 to -170 the delta of -340 becomes 20, so a fraction of 0.5 gives 180.
        lngDelta -= Math.signum(lngDelta) * 360;
      }
      double lng = lngDelta * fraction + from.longitude;
      return new LatLng(lat, lng);
    }
  }
}
