/*
 * Each get asks the StockDatabase provider for the database and then the module for its
 * StockExchangeDao, keeping no instance in this class. The static create builds the factory from
 * the module and the provider; the static provideExchangeDao does the same step without a factory
 * instance and turns a null result into a NullPointerException.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.db.StockDatabase;
import com.brarilor.trading.db.dao.StockExchangeDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for StockExchangeDao, taken from the StockDatabase through the module's
 * provideStockExchangeDao.
 */
public final class ExchangeDaoFactory implements Factory<StockExchangeDao> {
  private final DatabaseModule module;

  private final Provider<StockDatabase> databaseProvider;

  public ExchangeDaoFactory(DatabaseModule module, Provider<StockDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StockExchangeDao get() {
    return provideExchangeDao(module, databaseProvider.get());
  }

  public static ExchangeDaoFactory create(DatabaseModule module,
      Provider<StockDatabase> databaseProvider) {
    return new ExchangeDaoFactory(module, databaseProvider);
  }

  public static StockExchangeDao provideExchangeDao(DatabaseModule module,
      StockDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideStockExchangeDao(database));
  }
}
