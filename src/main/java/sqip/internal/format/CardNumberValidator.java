/*
 * Checks card number text against the brand last given to setBrand, which starts as UNKNOWN, and
 * counts only the text's digits.
 */
package sqip.internal.format;

import com.squareup.Card;

import org.jetbrains.annotations.NotNull;

import sqip.internal.CardNumberUtilsKt;

public final class CardNumberValidator implements InputValidator {
  private Card.Brand brand = Card.Brand.UNKNOWN;

  public final void setBrand(@NotNull Card.Brand brand) {
    this.brand = brand;
  }

  @Override
  public boolean isValidLength(@NotNull String text) {
    return brand.isValidNumberLength(CardNumberUtilsKt.digitsOnly(text).length());
  }

  @Override
  public boolean isValid(@NotNull String text) {
    // An UNKNOWN brand always passes, whatever the Luhn result.
    return brand.validateLuhnIfRequired(CardNumberUtilsKt.digitsOnly(text))
        || brand == Card.Brand.UNKNOWN;
  }
}
