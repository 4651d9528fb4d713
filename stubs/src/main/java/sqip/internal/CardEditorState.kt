// Stand-in for the card editor's state of Square's In-App Payments card entry (not served): the
// fields the sqip/ presenters read.
package sqip.internal

import com.squareup.Card

data class CardEditorState(
  val focusedField: Field = Field.CARD_NUMBER,
  val brand: Card.Brand = Card.Brand.UNKNOWN,
  val cardNumber: String = "",
  val cardNumberStatus: FieldStatus = FieldStatus.EMPTY,
  val expirationFocused: Boolean = false,
  val expirationStatus: FieldStatus = FieldStatus.EMPTY,
  val cvvInput: String = "",
  val cvv: String = "",
  val isBusy: Boolean = false,
  val isComplete: Boolean = false
) {
  /** Digits of the card number typed so far. */
  val cardNumberLength: Int
    get() = filterDigits(cardNumber).length

  enum class Field { CARD_NUMBER, EXPIRATION, CVV, POSTAL }

  enum class FieldStatus { EMPTY, VALID, ERROR }
}
