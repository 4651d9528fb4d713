/*
 * Gives the TextWatcher callbacks for before and during a change empty bodies, so subclasses need
 * only implement afterTextChanged.
 */
package sqip.internal.format;

import android.text.TextWatcher;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractTextWatcher implements TextWatcher {
  @Override
  public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
  }
}
