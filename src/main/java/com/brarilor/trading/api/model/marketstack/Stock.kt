/*
 * Gson model for one stock, its exchange and price lists; freshData picks one Data record from
 * them.
 */
package com.brarilor.trading.api.model.marketstack

import com.google.gson.annotations.SerializedName

data class Stock(
    @SerializedName("symbol") var symbol: String = "",
    @SerializedName("stock_exchange") var stockExchange: StockExchange? = null,
    @SerializedName("eod") var eod: List<Data>? = null,
    @SerializedName("intraday") var intraday: List<Data>? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("error") var error: ApiError? = null,
    var exchangeMic: String? = null
) : BaseResponse {
  /**
   * An empty eod list also falls through to intraday, since firstOrNull returns null.
   */
  override fun error(): ApiError? = error
  // End-of-day data takes precedence; intraday data is the fallback.
  val freshData: Data?
    get() = eod?.firstOrNull()?:intraday?.firstOrNull()
}
