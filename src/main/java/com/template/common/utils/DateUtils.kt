/*
 * Turns a day string into epoch milliseconds; text that cannot be parsed makes
 * SimpleDateFormat.parse throw ParseException.
 */
package com.template.common.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {
    /** "yyyy-MM-dd" to milliseconds at the start of that day, local time. */
    fun parseDate(date: String): Long = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date)!!.time
}
