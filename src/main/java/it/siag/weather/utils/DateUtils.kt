/*
 * Formats nullable dates into display strings for a date, a date and time, a time of day or a
 * weekday name, returning dash placeholders of the same shape when the date is null. It also
 * formats a date year first and checks whether a date falls on an earlier calendar day than today.
 * A new SimpleDateFormat is built on each call, so no formatter instance is shared between calls,
 * and each one uses the default locale and time zone.
 */
package it.siag.weather.utils

import android.content.Context
import it.siag.weather.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils {
    companion object {
        fun getDateToFormat(date: Date?): String {
            return if (date == null) {
                "--.--.----"
            } else {
                val format = "dd.MM.yyyy"
                // The pattern gives a zero-padded day and month and a four-digit year, e.g. day 5
                // of month 3 prints as 05.03 followed by the year.
                val formatter = SimpleDateFormat(format, Locale.getDefault())
                formatter.format(date)
            }
        }

        fun getDateTimeToFormat(date: Date?): String {
            return if (date == null) {
                "--.--.----, --:--"
            } else {
                // HH is 24-hour time, so 2:07 pm prints as 14:07.
                val format = "dd.MM.yyyy, HH:mm"
                val formatter = SimpleDateFormat(format, Locale.getDefault())
                formatter.format(date)
            }
        }

        fun getWeekDay(date: Date?, context: Context): String {
            if (date == null) {
                return "--"
            }

            val cal = Calendar.getInstance()
            cal.time = date
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which
            // getWeekDayString maps to localized labels.
            return getWeekDayString(context, cal[Calendar.DAY_OF_WEEK])
        }

        fun getTime(date: Date?): String {
            return if (date == null) {
                "--:--"
            } else {
                val format = "HH:mm"
                val formatter = SimpleDateFormat(format, Locale.getDefault())
                formatter.format(date)
            }
        }


        private fun getWeekDayString(context: Context, dayNumber: Int): String {
            return when (dayNumber) {
                1 -> context.getString(R.string.label_weekday_sunday)
                2 -> context.getString(R.string.label_weekday_monday)
                3 -> context.getString(R.string.label_weekday_tuesday)
                4 -> context.getString(R.string.label_weekday_wednesday)
                5 -> context.getString(R.string.label_weekday_thursday)
                6 -> context.getString(R.string.label_weekday_friday)
                7 -> context.getString(R.string.label_weekday_saturday)
                else -> ""
            }
        }

        /**
         * Unlike the other formatters, this one takes a non-null Date and puts the year first.
         */
        fun getAlertReportDateToFormat(date: Date): String {
            val format = "yyyy-MM-dd"
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            return formatter.format(date)
        }

        /**
         * Copies the current time of day onto the given calendar day, so only the day decides the
         * result. A date from today at 08:00, checked at 15:30, becomes today at 15:30 with
         * matching seconds and milliseconds; that is not before now, so the result is false.
         * Yesterday at 23:59 becomes yesterday at 15:30, which gives true.
         */
        fun isDateBeforeToday(date: Date): Boolean {
            val now = Calendar.getInstance()

            val cal = Calendar.getInstance()
            cal.time = date
            cal.set(Calendar.MILLISECOND, now.get(Calendar.MILLISECOND))
            cal.set(Calendar.SECOND, now.get(Calendar.SECOND))
            cal.set(Calendar.MINUTE, now.get(Calendar.MINUTE))
            cal.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY))

            return cal.time.before(now.time)
        }
    }
}
