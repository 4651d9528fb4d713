/*
 * Notifies a listener which category was picked and its list position.
 */
package com.belnono.app.listeners;

import com.belnono.app.models.Category;

public interface CategoryCallback {
  void onCategorySelected(Category category, int position);
}
