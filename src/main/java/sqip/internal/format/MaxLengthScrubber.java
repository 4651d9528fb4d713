/*
 * Rejects an edit whose proposed text is longer than the set brand's maximum length and keeps the
 * current text instead; shorter or equal edits pass through unchanged.
 */
package sqip.internal.format;

import com.squareup.Card;

import org.jetbrains.annotations.NotNull;

import sqip.internal.CardNumberUtilsKt;

public final class MaxLengthScrubber implements Scrubber {
  private Card.Brand brand = Card.Brand.UNKNOWN;

  public final void setBrand(@NotNull Card.Brand brand) {
    this.brand = brand;
  }

  @Override
  public String scrub(String current, String proposed) {
    return proposed.length() <= CardNumberUtilsKt.maxLength(brand) ? proposed : current;
  }
}
