/*
 * Registered with Gson for IntradayAlphaVantageResult: deserialize finds the first key naming a
 * time series and turns each entry of it into a Data row that carries the symbol from the meta
 * block.
 */
package com.brarilor.trading.network.parser

import com.brarilor.trading.api.model.alpha_vantage.IntradayAlphaVantageResult
import com.brarilor.trading.api.model.marketstack.Data
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Turns Alpha Vantage's "Time Series (…)" object (one entry per timestamp, keys "1. open" …
 * "4. close") into the Marketstack-shaped `data` list, keeping the server's order (newest first).
 */
class IntradayAlphaVantageDeserializer : JsonDeserializer<IntradayAlphaVantageResult> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): IntradayAlphaVantageResult {
        val root = json.asJsonObject
        // Without a meta block, the symbol is null on every row.
        val symbol = root.getAsJsonObject("Meta Data")?.get("2. Symbol")?.asString
        // "Time Series (30min)", "Time Series (Daily)", "Weekly Time Series", …
        val series = root.entrySet().firstOrNull { it.key.contains("Time Series") }?.value?.asJsonObject
            ?: return IntradayAlphaVantageResult(data = null)

        // Gson's JsonObject keeps key order, which keeps the rows in the reply's order; each key,
        // the timestamp string, becomes date as it stands.
        val data = series.entrySet().map { (date, values) ->
            val prices = values.asJsonObject
            // A missing price key gives null, and a value that is not a number throws
            // NumberFormatException.
            Data(
                date = date,
                symbol = symbol,
                open = prices.get("1. open")?.asDouble,
                high = prices.get("2. high")?.asDouble,
                low = prices.get("3. low")?.asDouble,
                close = prices.get("4. close")?.asDouble
            )
        }
        // No series key gives data null, while an empty series gives an empty list.
        return IntradayAlphaVantageResult(data = data)
    }
}
