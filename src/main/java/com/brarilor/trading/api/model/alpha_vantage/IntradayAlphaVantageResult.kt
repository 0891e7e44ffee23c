package com.brarilor.trading.api.model.alpha_vantage

import com.brarilor.trading.api.model.marketstack.Data

/**
 * Built by IntradayAlphaVantageDeserializer from the "Time Series (…)" object, newest first.
 */
data class IntradayAlphaVantageResult(
    var data: List<Data>?
)
