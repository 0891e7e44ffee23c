/*
 * Dagger factory that builds StockDatabase through the module's provideStockDatabase, using the
 * Context from its provider. It calls the module on every get and keeps no instance, so a single
 * shared database must come from the module or from the component's scoping. A null result throws
 * NullPointerException.
 */
package com.brarilor.trading.di2;

import android.content.Context;

import com.brarilor.trading.db.StockDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockDatabaseFactory implements Factory<StockDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public StockDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StockDatabase get() {
    return provideStockDatabase(module, contextProvider.get());
  }

  public static StockDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new StockDatabaseFactory(module, contextProvider);
  }

  public static StockDatabase provideStockDatabase(DatabaseModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideStockDatabase(context));
  }
}
