package sqip.internal.format;

import org.jetbrains.annotations.NotNull;

/**
 * Validates text inputs.
 * <p>
 * Implementers should override {@link #isValidLength(String)} and
 * {@link #isValid(String)} appropriately.
 */
public interface InputValidator {

  /**
   * Returns true if {@code text} has a valid length for this input.
   */
  boolean isValidLength(@NotNull String text);

  /**
   * Returns true if {@code text} is a valid value for this input. For example, a card number
   * that passes the Luhn algorithm test.
   */
  boolean isValid(@NotNull String text);
}
