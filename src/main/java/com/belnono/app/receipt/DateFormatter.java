/*
 * Static helpers that format a Date with a pattern and give the current time as a seconds string.
 */
package com.belnono.app.receipt;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {

    public static String formatDate(Date date, String format) {
        String stringDate = null;
        // An invalid pattern throws here, outside the try block. A failure while formatting, such
        // as a null date, makes the method return null.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            stringDate = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringDate;
    }

    /**
     * Current time in seconds since the epoch, as a string.
     */
    public static String currentTimestamp() {
        final long millis = System.currentTimeMillis();
        // Integer division drops the milliseconds; for example, 1700000000123 ms becomes
        // "1700000000".
        return "" + (millis / 1000);
    }


}
