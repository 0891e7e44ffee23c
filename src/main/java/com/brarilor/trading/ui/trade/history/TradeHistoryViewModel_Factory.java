/*
 * Creates TradeHistoryViewModel objects from an InvestmentRepository provider. create() wraps the
 * provider in a new factory. get() resolves the repository and passes it to newInstance, which
 * calls the constructor, so a caller can also build a view model from a repository it already
 * holds.
 */
package com.brarilor.trading.ui.trade.history;

import com.brarilor.trading.repository.InvestmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeHistoryViewModel_Factory implements Factory<TradeHistoryViewModel> {
    private final Provider<InvestmentRepository> investmentRepositoryProvider;

    public TradeHistoryViewModel_Factory(Provider<InvestmentRepository> investmentRepositoryProvider) {
        this.investmentRepositoryProvider = investmentRepositoryProvider;
    }

    @Override
    public TradeHistoryViewModel get() {
        // The repository is resolved again on each call, and every call yields a new view model.
        return newInstance(investmentRepositoryProvider.get());
    }

    public static TradeHistoryViewModel_Factory create(Provider<InvestmentRepository> investmentRepositoryProvider) {
        return new TradeHistoryViewModel_Factory(investmentRepositoryProvider);
    }

    public static TradeHistoryViewModel newInstance(InvestmentRepository investmentRepository) {
        return new TradeHistoryViewModel(investmentRepository);
    }
}
