// Stand-in for the card-number helpers of Square's In-App Payments card entry (not served): the
// functions the sqip/ files call, on digits-only text and a brand's number lengths.
@file:JvmName("CardNumberUtilsKt")

package sqip.internal

import com.squareup.Card

fun filterDigits(text: String): String = text.filter { it in '0'..'9' }

fun digitsOnly(text: String): String = filterDigits(text)

fun maxLength(brand: Card.Brand): Int = brand.maxLength()

/** A number is complete once it holds the brand's most digits. */
fun isComplete(brand: Card.Brand, digits: Int): Boolean = digits >= brand.maxLength()

fun isValidLengthFor(brand: Card.Brand, length: Int): Boolean = brand.isValidNumberLength(length)
