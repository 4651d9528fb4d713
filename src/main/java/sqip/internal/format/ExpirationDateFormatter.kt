package sqip.internal.format

import sqip.internal.filterDigits

internal class ExpirationDateFormatter : Scrubber {

  /**
   * @param previous The input string, prior to this edit.
   * @param current The attempted input string to be scrubbed
   */
  override fun scrub(previous: String, current: String): String {
    // Backspacing is detected only when exactly one character was removed and the new text lies
    // inside the old, e.g. "12/" to "12".
    val typingBackward = previous.contains(current) && current.length == previous.length - 1
    val input = filterDigits(current)

    if (input.isEmpty()) {
      return ""
    }

    // Digits beyond the fourth are dropped, so "123456" is treated as "1234".
    val fourDigitsOnly = if (input.length > 4) input.substring(0, 4) else input

    // If backspacing (as opposed to forward delete) and cursor before a '/', there won't be a "/"
    // added to the output String, so simulate backspacing past it.
    val inputLength = fourDigitsOnly.length
    // typingBackward means previous has at least one character, so reading its last character is
    // in range.
    val ignoreLastSeparator = typingBackward && !previous[previous.length - 1].isDigit()
    val digitsOnly =
      if (ignoreLastSeparator) fourDigitsOnly.substring(0, inputLength - 1) else fourDigitsOnly

    // Rebuild the input as MM/YY, padding a first digit above 1 with a leading zero.
    val output = StringBuilder()
    for (aDigitsOnly in digitsOnly) {
      if (output.isEmpty()) {
        // First digit. Only 0-1 can start a two-digit month
        if (aDigitsOnly == '0' || aDigitsOnly == '1') {
          output.append(aDigitsOnly)
        } else {
          // A first digit of 2-9 becomes a month 02-09, so "5" becomes "05".
          output.append('0')
          output.append(aDigitsOnly)
        }
      } else if (output.length < 4) {
        output.append(aDigitsOnly)
      }
    }

    // With two or more digits the separator goes after the month, e.g. "0525" becomes "05/25".
    if (output.length >= 2) {
      output.insert(2, '/')
    }

    return output.toString()
  }

}
