package sqip.internal.format

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import sqip.internal.filterDigits

/**
 * Validates expiration date input of the form MM/YY.
 * Valid expiration dates must always have month set to two digits and have a year within the next fifty years
 */
internal class ExpirationDateValidator(calendar: Calendar) : InputValidator {

  @Suppress("SimpleDateFormat")
  private val dateFormat = SimpleDateFormat("MMyyyy", Locale.US)

  private val beginningOfTheMonth: Calendar
  private val fiftyYearsFromNow: Calendar

  /**
   * The caller's calendar is moved to the first instant of its month in place and kept as the
   * range start, not copied.
   */
  init {
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    this.beginningOfTheMonth = calendar
    // Cloned so that adding fifty years leaves the range start unchanged.
    this.fiftyYearsFromNow = (calendar.clone() as Calendar).apply {
      add(Calendar.YEAR, 50)
    }
  }

  private fun isDateInRange(text: String): Boolean {
    return try {
      val yearString = text.substring(2..3)
      val yearSuffix = Integer.parseInt(yearString)
      val currentYear = beginningOfTheMonth.get(Calendar.YEAR)
      // Years are always placed in the current century: in 2024, "25" means 2025, and a suffix
      // below 24 lands before the start and fails.
      val baseYear = currentYear - currentYear % 100
      val actualYear = baseYear + yearSuffix
      val inputDate = dateFormat.parse(text.substring(0..1) + actualYear.toString())
      // Both ends are inclusive, so the current month itself passes.
      inputDate.time in beginningOfTheMonth.time.time..fiftyYearsFromNow.time.time
    } catch (e: ParseException) {
      false
    }
  }

  /** Checks that the text starts a valid month: 01-09 or 10-12 */
  private fun isValidMonthPrefix(text: String): Boolean {
    return when (text[0]) {
      '0' -> if (text.length != 1) {
        text[1] != '0'
      } else {
        true
      }
      '1' -> if (text.length != 1) {
        val secondDigit = text[1] - '0'
        // After a leading '1' only 10, 11 and 12 are months.
        secondDigit in 0..2
      } else {
        true
      }
      else -> false
    }
  }

  override fun isValid(input: String): Boolean {
    val text = filterDigits(input)

    return when {
      // Empty input counts as valid so a cleared field is not flagged.
      text.isEmpty() -> true
      text.length in 1..2 -> isValidMonthPrefix(text)
      text.length == 3 -> isValidMonthPrefix(text.substring(0..1)) && isValidYearDigit(text[2])
      text.length == 4 -> {
        isValidMonthPrefix(text.substring(0..1))
          && isValidYearDigit(text[2])
          && isDateInRange(text)
      }
      else -> false
    }
  }

  /**
   * Checks that the tens digit of the year lies between the tens digit of the current year
   * and five more than it.
   */
  private fun isValidYearDigit(text: Char): Boolean {
    val yearDigit = text - '0'

    val currentYear = beginningOfTheMonth.get(Calendar.YEAR)
    val baseYear = currentYear % 100
    // In 2024 this is (24 - 4) / 10 = 2, allowing tens digits 2 to 7.
    val tensPlaceYear = (baseYear - currentYear % 10) / 10
    return yearDigit in tensPlaceYear..(tensPlaceYear + 5)
  }

  /**
   * Only exactly four digits count as a complete MM/YY entry.
   */
  override fun isValidLength(input: String): Boolean = filterDigits(input).length == 4

}
