package sqip.internal.format;

import com.squareup.Card;

import org.jetbrains.annotations.NotNull;

import sqip.internal.CardNumberUtilsKt;

/**
 * Formats card number strings.
 *
 * Inserts spaces between groups of four digits and stops once the number is complete.
 *
 * Exceptions:
 * * American Express and Discover Diners: spaces follow the 4th and the 10th digit.
 */
public final class CardNumberFormatter implements Scrubber {
  private Card.Brand brand = Card.Brand.UNKNOWN;

  public final void setBrand(@NotNull Card.Brand brand) {
    this.brand = brand;
  }

  @Override
  public String scrub(String current, String proposed) {
    StringBuilder builder = new StringBuilder();

    int digits = 0;
    for (int index = 0, count = proposed.length(); index < count; ++index) {
      char c = proposed.charAt(index);

      if (Character.isDigit(c)) {
        if (needsSpaceAt(digits)) {
          builder.append(' ');
        }
        builder.append(c);

        digits++;
      }

      // Checked after every character, not only digits, so anything typed past a complete number
      // is dropped; an empty proposal gives "".
      if (CardNumberUtilsKt.isComplete(brand, digits)) {
        break;
      }
    }

    return builder.toString();
  }

  /**
   * Takes the count of digits already appended. Amex "378282246310005" becomes "3782 822463
   * 10005"; other brands give "4111 1111 1111 1111".
   */
  private boolean needsSpaceAt(int digits) {
    switch (brand) {
      case DISCOVER_DINERS:
      case AMERICAN_EXPRESS:
        return digits == 4 || digits == 10;
      default:
        if (digits > 0 && digits % 4 == 0) return true;
    }
    return false;
  }
}
