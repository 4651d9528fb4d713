package sqip.internal.format;

import com.squareup.Card;

import org.jetbrains.annotations.NotNull;

import sqip.internal.CardNumberUtilsKt;

/**
 * Validates that text is an exact fixed length.
 */
public final class ExactLengthValidator implements InputValidator {
  private Card.Brand brand = Card.Brand.UNKNOWN;

  public final void setBrand(@NotNull Card.Brand brand) {
    this.brand = brand;
  }

  @Override
  public boolean isValidLength(@NotNull String text) {
    // Raw length, spaces included, must equal the brand's maximum; shorter text, empty text
    // included, fails.
    return text.length() == CardNumberUtilsKt.maxLength(brand);
  }

  @Override
  public boolean isValid(@NotNull String text) {
    // Only the length is validated.
    return true;
  }
}
