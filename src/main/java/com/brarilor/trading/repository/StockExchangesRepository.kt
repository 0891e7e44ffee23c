/*
 * Fetches stock exchanges through MarketStackRepository, stores the raw results in the
 * StockExchangeDao table, and maps them to Exchange models. In those models, isSelected reflects
 * the saved MIC set. The selection is kept in AppPreferences. When nothing is stored, which is the
 * case after a country change, defaults for the current country code are used.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.api.model.marketstack.ExchangesResult
import com.brarilor.trading.api.model.marketstack.StockExchange
import com.brarilor.trading.db.dao.StockExchangeDao
import com.brarilor.trading.db.entity.StockExchange as StockExchangeEntity
import com.brarilor.trading.model.Exchange
import com.brarilor.trading.preferences.AppPreferences
import com.brarilor.trading.repository._core.Result
import javax.inject.Inject

class StockExchangesRepository @Inject constructor(
  private val exchangesService: MarketStackRepository,
  private val countryRepository: CountryRepository,
  private val stockExchangeDao: StockExchangeDao,
  private val prefs: AppPreferences
) {

  /**
   * A null preference, as left by CountryRepository when the country changes, means the country
   * defaults apply.
   */
  val savedMics: Set<String>
    get() = prefs.selectedStockExchanges ?: defaultMics

  private val defaultMics: Set<String>
    get() = when (countryRepository.countryCode) {
      "US" -> setOf("XNAS", "XNYS")
      "BR" -> setOf("BVMF")
      else -> mutableSetOf()
    }

  fun setSavedMics(value: Set<String>) {
    prefs.selectedStockExchanges = value
  }

  /**
   * Returns true once any row exists. saveExchanges inserts rows after a fetch that returns data.
   */
  suspend fun areExchangesPreloaded(): Boolean {
    return stockExchangeDao.getAll().isNotEmpty()
  }

  private fun mapExchanges(result: ExchangesResult): List<Exchange> {
    val mappedList: MutableList<StockExchange> = mutableListOf<StockExchange>().apply {
      result.data?.let(::addAll)
    }.apply {

      // Show the Brazilian exchange at the third position
      firstOrNull { it.mic == "BVMF" }?.let { brazilExchange ->
        remove(brazilExchange)
        add(2, brazilExchange)
      }
    }

    // Each exchange is marked selected when its MIC is in the saved set, or in the default set if
    // nothing is saved.
    return mappedList.map { exchange -> exchange.toExchange(isSelected = exchange.mic in savedMics) }

  }


  suspend fun exchanges(): Result<List<Exchange>> {
    val response = exchangesService.fetchExchanges()
    // The cache is written before success is checked. saveExchanges does nothing when the value or
    // its data is null.
    saveExchanges(response)
    return if (response.isSuccess)
      Result.success(mapExchanges(response.value!!))
    else Result.failure(response.exception!!, response.apiError)
  }

  private suspend fun saveExchanges(response: Result<ExchangesResult>) {
    response.value?.data?.let { stockExchangeDao.insert(it.toEntities()) } ?: return
  }

  private fun StockExchange.toEntity(): StockExchangeEntity {
    // Only mic, acronym and name are persisted; country, countryCode and city are not stored.
    return StockExchangeEntity(mic, acronym, name)
  }

  private fun List<StockExchange>.toEntities(): List<StockExchangeEntity> {
    return this.map { it.toEntity() }
  }

  private fun StockExchange.toExchange(isSelected: Boolean) = Exchange(
    country = country,
    countryCode = countryCode,
    acronym = acronym,
    city = city,
    mic = mic,
    name = name,
    isSelected = isSelected
  )

}
