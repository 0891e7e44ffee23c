/*
 * Declares the member injector for InvestmentDetailFragment, with a nested Builder that acts as
 * its AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.investment.InvestmentDetailFragment;

import dagger.android.AndroidInjector;

public interface InvestmentDetailSubcomponent extends AndroidInjector<InvestmentDetailFragment> {

  interface Builder extends AndroidInjector.Factory<InvestmentDetailFragment> {

  }

}
