package sqip.internal.format;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrubbingTextWatcherTest {
  @Test
  public void scrubsEveryEditAndPassesThePreviousText() {
    EditText view = new EditText(RuntimeEnvironment.getApplication());
    StringBuilder previous = new StringBuilder();
    view.addTextChangedListener(new ScrubbingTextWatcher((before, current) -> {
      previous.append('[').append(before).append(']');
      return current.replaceAll("[^0-9]", "");
    }, view));

    view.setText("4a1b");
    assertEquals("41", view.getText().toString());
    view.append("x2");
    assertEquals("412", view.getText().toString());
    assertEquals("[][41]", previous.toString());
  }
}
