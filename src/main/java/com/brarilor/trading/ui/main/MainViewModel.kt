/*
 * Gives MainFragment the country code and the count from getAddInvestmentCount, which it uses to
 * decide whether to keep the trending tab and whether to jump to home.
 */
package com.brarilor.trading.ui.main

import com.brarilor.trading.repository.CountryRepository
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.ui._core.BaseViewModel
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val countryRepository: CountryRepository,
    private val investmentRepository: InvestmentRepository
) : BaseViewModel() {

    fun getCountryCode() = countryRepository.countryCode

    fun getInvestmentCount() = investmentRepository.getAddInvestmentCount()
}
