/*
 * Fills yesterdayPrice on a list, giving each entry the priceValue of a later entry, which is
 * treated as the earlier record. With ignoreSameDay, dates parsed by pattern decide which later
 * entries share a day and are skipped.
 */
@file:JvmName("DataKt")

package com.brarilor.trading.api.model.marketstack

import com.brarilor.trading.repository._core.isSameDay
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Sets yesterdayPrice on every entry but the last from the entry after it, this[index+1].
 */
fun List<Data>.updateYesterdayPrice(ignoreSameDay: Boolean = false,
                                     pattern: String = "yyyy-MM-dd'T'HH:mm:ss+SSSS") {

    // A null, empty or unparsable date becomes the current time.
    fun generateCalendar(format: SimpleDateFormat, data: Data?): Calendar {
        val dayChanged = Calendar.getInstance()
        val date = try {
            format.parse(data?.date.orEmpty())
                ?: throw ParseException("invalid date", 0)
        } catch (e: ParseException) {
            Date()
        }
        dayChanged.time = date
        return dayChanged
    }

    var previousPrice: Double?

    //Format "yyyy-MM-dd'T'HH:mm:ss+SSSS
    val simpleDateFormat = SimpleDateFormat(
        pattern,
        Locale.getDefault()
    )

    this
        .forEachIndexed { index, data ->
            if (index + 1 < size) {
                // Example: entries 0 and 1 share a day and entry 2 does not, so entry 0 takes
                // entry 2's price; with no later day, the last entry's price is used.
                previousPrice = if(ignoreSameDay) {
                    val before = generateCalendar(simpleDateFormat, data)
                    var yesterday = generateCalendar(simpleDateFormat, this[index+1])
                    var futureIndex = index+1
                    // skip entries on the same day, staying inside the list
                    while(before.isSameDay(yesterday) && futureIndex + 1 < size){
                        yesterday = generateCalendar(simpleDateFormat, this[++futureIndex])
                    }
                    this[futureIndex].priceValue
                }else{
                    this[index+1].priceValue
                }
                // The last entry is never assigned and keeps whatever yesterdayPrice it had.
                data.yesterdayPrice = previousPrice
            }
        }
}
