/*
 * After each edit, runs the scrubber on the previous and the new text, writes its result back into
 * the editable, then stores the view's text as the previous text for the next edit.
 */
package sqip.internal.format;

import android.text.Editable;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class ScrubbingTextWatcher extends AbstractTextWatcher {
  @NotNull
  private final Scrubber scrubber;
  @NotNull
  private final TextView view;

  @NotNull
  private String previousText;

  private boolean updating;

  @Override
  public void afterTextChanged(@NotNull Editable editable) {
    // Replacing the editable re-enters afterTextChanged, and this flag makes that nested call
    // return at once.
    if (updating) return;
    updating = true;
    String scrubbingText = scrubber.scrub(previousText, editable.toString());

    if (!editable.toString().equals(scrubbingText)) {
      editable.replace(0, editable.length(), scrubbingText);
    }

    previousText = view.getText().toString();

    updating = false;
  }

  public ScrubbingTextWatcher(@NotNull Scrubber scrubber, @NotNull TextView view) {
    super();
    this.scrubber = scrubber;
    this.view = view;
    this.previousText = "";
  }
}
