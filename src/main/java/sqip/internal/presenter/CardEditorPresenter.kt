/*
 * Keeps the card form's display state (brand, focused field, expiration focus, CVV, a card-number
 * suffix and a length flag) and drives an optional view from it. The listener callbacks first
 * update fields from the incoming CardEditorState and then call the view, while bindState copies a
 * whole state at once. Derived properties such as groupSize, isCvvRelevant and the length helpers
 * read brand and focusedField, so those two must be current before anything that depends on them
 * is computed. After detachView most view calls do nothing.
 */
package sqip.internal.presenter

import com.squareup.Card

import sqip.internal.CardEditorListener
import sqip.internal.CardEditorState
import sqip.internal.filterDigits
import sqip.internal.isValidLengthFor
import sqip.internal.view.CardEditorView

/**
 * Mediates between the card entry widget and its view, controlling UI behavior
 * in response to changes in that widget's state. Contains no references to
 * Android UI classes.
 */
internal class CardEditorPresenter(private var view: CardEditorView?) : CardEditorListener {
  // Current state
  var brand = Card.Brand.UNKNOWN
    private set
  private var focusedField = CardEditorState.Field.CARD_NUMBER
  var isExpirationFocused = false
    private set
  var formattedNumber = ""
    private set
  var cvv = ""
    private set
  var isCvvVisible = true // Initially visible
    private set

  var isLengthValid = false
    private set

  /**
   * Minimum suffix length for isLengthValid: 1 for an unknown brand, 5 for Amex, 4 otherwise.
   */
  private val groupSize: Int
    get() = when {
      isUnknownBrand -> 1
      isAmex -> 5
      else -> 4
    }

  private val isCardDetailFocused: Boolean
    get() = focusedField != CardEditorState.Field.CARD_NUMBER

  private val isAmex: Boolean
    get() = brand == Card.Brand.AMERICAN_EXPRESS

  private val isCvvFocused: Boolean
    get() = focusedField == CardEditorState.Field.CVV

  private val isCardNumberFocused: Boolean
    get() = focusedField == CardEditorState.Field.CARD_NUMBER

  private val isUnknownBrand: Boolean
    get() = brand == Card.Brand.UNKNOWN

  private val isDinersBrand: Boolean
    get() = brand == Card.Brand.DISCOVER_DINERS

  private val isExpirationSelected: Boolean
    get() = focusedField == CardEditorState.Field.EXPIRATION

  /**
   * view!! is only evaluated when the brand is Amex, so with an Amex brand this throws once
   * detachView has run.
   */
  private val isCvvRelevant: Boolean
    get() = (isAmex && view!!.isCardNumberValid) || focusedField != CardEditorState.Field.CVV

  fun detachView() {
    view = null
  }

  /**
   * showCardBrand gets the previous brand, while the icon and assets get the new one.
   */
  override fun setBrand(newBrand: Card.Brand) {
    val oldBrand = brand
    brand = newBrand
    view?.setNewCardAssetsWith(newBrand)
    view?.showCardBrand(oldBrand)
    view?.showCardBrandIcon(brand)
  }

  /**
   * Amex with 15 digits drops 5 and keeps 10. Diners with 14 drops 4 and keeps 10. Any other
   * non-Amex number longer than 11 keeps everything from index 12, so 16 digits leave the last 4.
   * All other cases give "".
   */
  private fun getNumberSuffix(cardBrand: Card.Brand, cardNumber: String): String {
    return when {
      cardBrand == Card.Brand.AMERICAN_EXPRESS && cardNumber.length == 15 -> cardNumber.drop(5)
      cardBrand == Card.Brand.DISCOVER_DINERS && cardNumber.length == 14 -> cardNumber.drop(4)
      cardBrand != Card.Brand.AMERICAN_EXPRESS && cardNumber.length > 11 -> {
        cardNumber.substring(12, cardNumber.length)
      }
      else -> ""
    }
  }

  /**
   * -1 tells the view to keep its current limit. Otherwise large requests are capped, e.g. an
   * unknown brand asking for 17 gets 15.
   */
  private fun getNumberLength(requested: Int): Int = when {
    !isCardNumberFocused -> {
      // Keep the old length
      -1
    }
    isUnknownBrand && requested >= 16 -> 15
    isAmex && requested >= 15 -> 14
    isDinersBrand && requested >= 14 -> 13
    // Reached only when no brand-specific cap matched; a length valid for the brand, or any
    // request of 16 or more, also gives 15.
    isValidLengthFor(brand, requested) || requested >= 16 -> 15
    else -> requested
  }

  /**
   * Syncs state with view
   */
  override fun onFocusedFieldChanged(newState: CardEditorState) {
    val oldFocus = focusedField
    focusedField = newState.focusedField
    // Must follow the focusedField update, because isCvvRelevant reads it.
    isCvvVisible = isCvvRelevant
    if (isCardDetailFocused && getNumberSuffix(newState.brand, newState.cardNumber).isNotEmpty()) {
      view?.showPostalError()
    }
    // Entering CVV clears errors; leaving CVV shows the expiration error.
    if (oldFocus != CardEditorState.Field.CVV && focusedField == CardEditorState.Field.CVV) {
      view?.clearErrors()
    } else if (oldFocus == CardEditorState.Field.CVV && focusedField != CardEditorState.Field.CVV) {
      view?.showExpirationError()
    }

    if (isAmex && view!!.isCardNumberValid) {
      // nothing to do for a valid Amex number
    } else if (isAmex && oldFocus != CardEditorState.Field.CVV && focusedField == CardEditorState.Field.CVV) {
      view?.showAmexCvvHint()
    }
    // For Amex, leaving CVV while the number is not valid sends focus back to CVV.
    if (isAmex && view!!.isCardNumberValid) {
      // nothing to do for a valid Amex number
    } else if (isAmex && oldFocus == CardEditorState.Field.CVV && focusedField != CardEditorState.Field.CVV) {
      view?.focusCvv()
    }
  }

  override fun onExpirationFocusChanged(newState: CardEditorState) {
    // Acts only on a real change, so repeated identical events don't redraw the brand.
    if (newState.expirationFocused != isExpirationFocused) {
      isExpirationFocused = newState.expirationFocused
      view?.showCardBrand(brand)
    }
  }

  private fun getExpirationLength(requested: Int): Int = when {
    !isExpirationSelected -> -1
    // With expiration selected, any request of 4 or more returns 3 and smaller requests pass
    // through.
    requested >= 4 -> if (requested < 1) 1 else 3
    else -> requested
  }

  private fun getCvvLength(requested: Int): Int {
    val cvvLength = brand.cvvLength()
    val cvvMaxLength = cvvLength - 1
    return when {
      !isCvvFocused -> -1
      // With a CVV length of 3, a request of 3 or more returns 2 and smaller ones pass through.
      requested >= cvvLength -> if (requested == cvvLength || requested >= 1) cvvMaxLength else 1
      else -> requested
    }
  }

  override fun onTextChanged(newState: CardEditorState) {
    view?.setCvvLength(getCvvLength(newState.cvvInput.length))
    view?.setCardNumberLength(getNumberLength(newState.cardNumberLength))
    view?.setExpirationLength(getExpirationLength(filterDigits(newState.cvv).length))
    // Sync presenter state with the new state
    formattedNumber = getNumberSuffix(newState.brand, newState.cardNumber)
    cvv = newState.cvv
    // For example, a 16-digit Visa leaves a suffix of 4, which meets groupSize 4, but only while a
    // detail field is focused.
    isLengthValid = getNumberSuffix(newState.brand, newState.cardNumber).length.let {
      isCardDetailFocused && (it >= groupSize || isUnknownBrand && it >= 1)
    }
  }

  /**
   * Manually synchronize state with that of the view. Used to prepare the presenter to be the
   * authority on representation state.
   */
  fun bindState(state: CardEditorState) {
    // brand and focusedField are set first because groupSize, isCardDetailFocused and
    // isCvvRelevant below read them.
    brand = state.brand
    focusedField = state.focusedField
    isExpirationFocused = state.expirationFocused
    formattedNumber = getNumberSuffix(state.brand, state.cardNumber)
    cvv = state.cvv
    isLengthValid = getNumberSuffix(state.brand, state.cardNumber).length.let {
      isCardDetailFocused && (it >= groupSize || isUnknownBrand && it >= 1)
    }
    isCvvVisible = isCvvRelevant
    // Presenter is now the most up-to-date
    view?.setNewCardAssetsWith(brand)
    view?.showCardBrandIcon(brand)
    view?.focusExpiration()
  }

  companion object
}
