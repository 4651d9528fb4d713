/*
 * Declares what a card editor screen must offer: setting field lengths, brand-specific assets and
 * icons, showing errors and hints, moving focus, and reporting whether the card number is valid.
 */
package sqip.internal.view;

import com.squareup.Card;

import org.jetbrains.annotations.NotNull;

public interface CardEditorView {
  void setCardNumberLength(int length);

  void setExpirationLength(int length);

  void setCvvLength(int length);

  void setNewCardAssetsWith(@NotNull Card.Brand brand);

  void clearErrors();

  void showExpirationError();

  void showPostalError();

  void showCardBrand(@NotNull Card.Brand brand);

  void showCardBrandIcon(@NotNull Card.Brand brand);

  void showAmexCvvHint();

  void focusCvv();

  void focusExpiration();

  boolean isCardNumberValid();
}
