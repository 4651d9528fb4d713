package sqip.internal.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.squareup.Card;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardEntryTest {
  private static EditText typeInto(Scrubber scrubber, String keys) {
    EditText view = new EditText(RuntimeEnvironment.getApplication());
    view.addTextChangedListener(new ScrubbingTextWatcher(scrubber, view));
    for (char key : keys.toCharArray()) {
      view.append(String.valueOf(key));
    }
    return view;
  }

  @Test
  public void cardNumberIsGroupedStoppedAndValidatedByBrand() {
    CardNumberFormatter formatter = new CardNumberFormatter();
    formatter.setBrand(Card.Brand.VISA);
    EditText number = typeInto(formatter, "4111a11111111111199");
    assertEquals("4111 1111 1111 1111", number.getText().toString());

    CardNumberValidator validator = new CardNumberValidator();
    validator.setBrand(Card.Brand.VISA);
    assertTrue(validator.isValidLength("4111 1111 1111 1111"));
    assertTrue(validator.isValid("4111 1111 1111 1111"));
    assertFalse(validator.isValid("4111 1111 1111 1112"));
    assertFalse(validator.isValidLength("4111 1111 1111"));

    formatter.setBrand(Card.Brand.AMERICAN_EXPRESS);
    assertEquals("3782 822463 10005", typeInto(formatter, "378282246310005").getText().toString());
    validator.setBrand(Card.Brand.UNKNOWN);
    assertTrue(validator.isValid("4111 1111 1111 1112"));
  }

  @Test
  public void expirationIsFormattedAsMonthSlashYearAndCheckedAgainstToday() {
    assertEquals("12/25", typeInto(new ExpirationDateFormatter(), "1225").getText().toString());
    assertEquals("05/2", typeInto(new ExpirationDateFormatter(), "52").getText().toString());
    assertEquals("1", new ExpirationDateFormatter().scrub("12/", "12"));

    Calendar today = Calendar.getInstance();
    today.set(2024, Calendar.JUNE, 15);
    ExpirationDateValidator validator = new ExpirationDateValidator(today);
    assertTrue(validator.isValid("06/24"));
    assertTrue(validator.isValid("06/74"));
    assertFalse(validator.isValid("05/24"));
    assertFalse(validator.isValid("07/74"));
    assertFalse(validator.isValid("13"));
    assertFalse(validator.isValid("00"));
    assertFalse(validator.isValid("12/8"));
    assertTrue(validator.isValidLength("12/25"));
    assertFalse(validator.isValidLength("12/2"));
  }
}
