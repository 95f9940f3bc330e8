/*
 * String and timestamp helpers for turning stored paths into absolute URLs and Unix-second values
 * into Chinese-locale display text.
 */
package com.syrifen.template.ext

import java.text.SimpleDateFormat
import java.util.Locale

fun String.http() = if (!startsWith("http://") && !startsWith("https://")) {
    "http://files.example/${this}"
} else {
    this
}

fun String.httpLogo() = if (!startsWith("http://") && !startsWith("https://")) {
    "http://logo.example/${this}"
} else {
    this
}

/**
 * Takes seconds and multiplies by 1000 for SimpleDateFormat; a null pattern gives the date
 * followed by the weekday name.
 */
fun Long.dateFormat(pattern: String? = null): String {
    if (pattern == null) {
        return SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA).format(this * 1000)
    }
    return SimpleDateFormat(pattern, Locale.CHINA).format(this * 1000)
}

fun Long.timeFormat(): String {
    val nowTime = System.currentTimeMillis() / 1000L
    val differTime = nowTime - this
    // Both ranges contain 3600, and this branch wins, so exactly one hour ago shows as 60 minutes.
    // A difference under 60 seconds shows "just now"; 7200 seconds falls to the next branch and
    // shows 2 hours ago.
    if (differTime in 0..60 * 60) {
        (differTime / 60).let {
            return "${if (it == 0L) "刚刚" else "${it}分钟前"}"
        }
    } else if (differTime in 3600..24 * 3600) {
        (differTime / 3600).let {
            return "${it}小时前"
        }
    }

    // Future times (negative difference) and anything older than a day fall through to month-day
    // hour:minute.
    return SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(this * 1000)
}
