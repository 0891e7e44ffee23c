/*
 * Supplies app-wide objects: the application context, a ResourceProvider built on that context,
 * and date, time and currency formats. The formats are all read from CountryRepository, so
 * formatting follows whatever that repository holds.
 */
package com.brarilor.trading.di2

import android.app.Application
import android.content.Context

import com.brarilor.trading.data.ResourceProvider
import com.brarilor.trading.repository.CountryRepository

import java.text.DateFormat
import java.text.DecimalFormat

import javax.inject.Named
import javax.inject.Singleton

class AppModule {

    @Singleton
    fun provideApplicationContext(application: Application): Context {
        return application.applicationContext
    }

    @Named("longDateFormat")
    fun provideLongDateFormat(countryRepository: CountryRepository): DateFormat {
        return countryRepository.longDateFormat
    }

    @Named("timeFormat")
    fun provideTimeFormat(countryRepository: CountryRepository): DateFormat {
        return countryRepository.timeFormat
    }

    @Named("shortDateFormat")
    fun provideDateFormat(countryRepository: CountryRepository): DateFormat {
        return countryRepository.shortDateFormat
    }

    /**
     * This is the only DecimalFormat binding here, so it needs no qualifier; it hands out the
     * repository's currency format.
     */
    fun provideDecimalFormat(countryRepository: CountryRepository): DecimalFormat {
        return countryRepository.currencyFormat
    }

    @Singleton
    fun provideAppPreferences(application: Context): ResourceProvider {
        return ResourceProvider(application)
    }
}
