/*
 * Each get asks the StockDatabase provider for the database and then the module for its StockDao,
 * so no DAO is kept in this class between calls. The static create wires the module and the
 * provider together; the static provideStockDao runs the same step without a factory instance and
 * rejects a null module result with NullPointerException.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.db.StockDatabase;
import com.brarilor.trading.db.dao.StockDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for StockDao, taken from the StockDatabase through the module's provideStockDao.
 */
public final class StockDaoFactory implements Factory<StockDao> {
  private final DatabaseModule module;

  private final Provider<StockDatabase> databaseProvider;

  public StockDaoFactory(DatabaseModule module, Provider<StockDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StockDao get() {
    return provideStockDao(module, databaseProvider.get());
  }

  public static StockDaoFactory create(DatabaseModule module,
      Provider<StockDatabase> databaseProvider) {
    return new StockDaoFactory(module, databaseProvider);
  }

  public static StockDao provideStockDao(DatabaseModule module, StockDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideStockDao(database));
  }
}
