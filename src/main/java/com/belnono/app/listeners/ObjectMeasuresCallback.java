/*
 * Hands back an item's name, code, description, measures and a dataType value.
 */
package com.belnono.app.listeners;

import com.belnono.app.models.ObjectMeasures;

public interface ObjectMeasuresCallback {
  void onMeasuresSelected(String itemName, String itemCode, String description, ObjectMeasures measures, int dataType);
}
