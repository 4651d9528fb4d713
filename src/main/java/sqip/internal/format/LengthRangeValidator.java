package sqip.internal.format;

import org.jetbrains.annotations.NotNull;

/**
 * Validates that the length of text is within a fixed range.
 */
public final class LengthRangeValidator implements InputValidator {
  @Override
  public boolean isValidLength(@NotNull String text) {
    int count = text.length();
    // Both bounds are inclusive: 2 to 13 characters pass; empty or one-character text fails.
    return 2 <= count && 13 >= count;
  }

  @Override
  public boolean isValid(@NotNull String text) {
    // Only the length is validated.
    return true;
  }
}
