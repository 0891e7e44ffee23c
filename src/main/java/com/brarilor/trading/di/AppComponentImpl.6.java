/*
 * Wires the app's fragments to shared objects through Dagger subcomponents. A nested factory
 * receives a fragment, rejects null through Preconditions.checkNotNull, and returns a new
 * subcomponent that keeps a reference back to this outer component. Calling inject on that
 * subcomponent fills the fragment's fields in a fixed order. The Android injector comes first,
 * then the view-model factory and event logger that every fragment shown here receives, then the
 * formatters or managers specific to that fragment. Every injected value is fetched from the outer
 * component's provider fields or format methods at inject time, so the nested classes hold no
 * dependency state of their own.
 */
package com.brarilor.trading.di;

import androidx.work.ListenableWorker;
import com.brarilor.trading.di2.AccountSettingsGoogleSubcomponent;
import com.brarilor.trading.di2.AccountSubcomponent;
import com.brarilor.trading.di2.AddEditStocksSubcomponent;
import com.brarilor.trading.di2.AppActivitySubcomponent;
import com.brarilor.trading.di2.EditTransactionSubcomponent;
import com.brarilor.trading.di2.FeedbackSubcomponent;
import com.brarilor.trading.di2.HomeSubcomponent;
import com.brarilor.trading.di2.InvestmentDetailSubcomponent;
import com.brarilor.trading.di2.InvestmentTradeHistoryFragmentSubcomponent;
import com.brarilor.trading.di2.LanguageFragmentSubcomponent;
import com.brarilor.trading.di2.LikeAppFragmentSubcomponent;
import com.brarilor.trading.di2.LoginFragmentSubcomponent;
import com.brarilor.trading.di2.NewsFragmentSubcomponent;
import com.brarilor.trading.di2.NoInternetSubcomponent;
import com.brarilor.trading.di2.OnboardingSubcomponent;
import com.brarilor.trading.di2.SelectCountrySubcomponent;
import com.brarilor.trading.di2.SellStockResultSubcomponent;
import com.brarilor.trading.di2.SellStockSubcomponent;
import com.brarilor.trading.di2.SettingsSubcomponent;
import com.brarilor.trading.di.module.SignUpFragmentSubcomponent;
import com.brarilor.trading.di2.StockExchangesFragmentSubcomponent;
import com.brarilor.trading.di2.TradeHistoryFragmentSubcomponent;
import com.brarilor.trading.di2.TrendingFragmentSubcomponent;
import com.brarilor.trading.di.module.ViewModelFactory;
import com.brarilor.trading.di2.ViewModelFragmentSubcomponent;
import com.brarilor.trading.di.module.WatchlistDetailSubcomponent;
import com.brarilor.trading.work.factory.ChildWorkerFactory;
import com.brarilor.trading.manager.analytics.EventLoggerManagerImpl;
import com.brarilor.trading.manager.network.InternetConnectionManager;
import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.FeedbackRepository;
import com.brarilor.trading.repository.MarketStackRepository;
import com.brarilor.trading.repository.ReviewRepository;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;
import com.brarilor.trading.ui.account.AccountFragment;
import com.brarilor.trading.ui.account.AccountFragment_MembersInjector;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleFragment;
import com.brarilor.trading.ui.country.SelectCountryFragment;
import com.brarilor.trading.ui.exchanges.StockExchangesFragment;
import com.brarilor.trading.ui.investment.InvestmentDetailFragment;
import com.brarilor.trading.ui.investment.InvestmentDetailFragment_MembersInjector;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryFragment;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryFragment_MembersInjector;
import com.brarilor.trading.ui.language.LanguageFragment;
import com.brarilor.trading.ui.news.NewsFragment;
import com.brarilor.trading.ui.no_internet.NoInternetFragment;
import com.brarilor.trading.ui.no_internet.NoInternetFragment_MembersInjector;
import com.brarilor.trading.ui.onboarding.OnboardingFragment;
import com.brarilor.trading.ui.review.feedback.FeedbackFragment;
import com.brarilor.trading.ui.settings.SettingsFragment;
import com.brarilor.trading.ui.sign_up.SignUpViewModel;
import com.brarilor.trading.ui.stocks.add.AddEditStocksFragment;
import com.brarilor.trading.ui.stocks.sell.SellStockFragment;
import com.brarilor.trading.ui.stocks.sell.SellStockFragment_MembersInjector;
import com.brarilor.trading.ui.stocks.sell.result.SellStockResultFragment;
import com.brarilor.trading.ui.stocks.sell.result.SellStockResultFragment_MembersInjector;
import com.brarilor.trading.ui.trade.history.TradeHistoryFragment;
import com.brarilor.trading.ui.trade.history.TradeHistoryFragment_MembersInjector;
import com.brarilor.trading.ui.transaction.EditTransactionFragment;
import com.brarilor.trading.ui.transaction.EditTransactionFragment_MembersInjector;
import com.brarilor.trading.ui.watchlist.detail.WatchlistDetailFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component: creates the fragment subcomponents and injects their members.
 */
public final class AppComponentImpl implements com.brarilor.trading.di.AppComponent {
    /**
     * Nested subcomponents read these provider fields through their appComponent reference only
     * when inject runs. Each field therefore has to be assigned before the first fragment is
     * injected; a field that is still null at that point makes the matching get() call throw
     * NullPointerException.
     */
    private Provider<InvestmentDetailSubcomponent.Factory> investmentDetailSubcomponentFactoryProvider;
    /**
     * Read once per injection by every injectX method in this class. Each read is a fresh get()
     * call, so whether two fragments end up with the same logger object is decided by the
     * provider's binding, not here.
     */
    private Provider<EventLoggerManagerImpl> eventLoggerManagerImplProvider;
    private Provider<SellStockSubcomponent.Factory> sellStockSubcomponentFactoryProvider;
    private Provider<SellStockResultSubcomponent.Factory> sellStockResultSubcomponentFactoryProvider;
    /**
     * Like the logger provider, this is asked once for each fragment injection and handed to
     * ViewModelFragment_MembersInjector, which places the factory on the fragment.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<ViewModelFragmentSubcomponent.Factory> viewModelFragmentSubcomponentFactoryProvider;
    private Provider<AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;
    private Provider<SignUpViewModel> signUpViewModelProvider;
    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;
    private Provider<HomeSubcomponent.Factory> homeSubcomponentFactoryProvider;
    private Provider<ReviewRepository> reviewRepositoryProvider;
    private Provider<TrendingFragmentSubcomponent.Factory> trendingFragmentSubcomponentFactoryProvider;
    private Provider<FeedbackRepository> feedbackRepositoryProvider;
    private Provider<MarketStackRepository> marketStackRepositoryProvider;
    private Provider<CountryRepository> countryRepositoryProvider;
    private Provider<SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;
    private Provider<LikeAppFragmentSubcomponent.Factory> likeAppFragmentSubcomponentFactoryProvider;
    /**
     * Among the subcomponents shown, only the no-internet one draws from this provider, and it
     * does so after the three base members are set.
     */
    private Provider<InternetConnectionManager> internetConnectionManagerProvider;
    private Provider<FeedbackSubcomponent.Factory> feedbackSubcomponentFactoryProvider;
    /**
     * Keys are ListenableWorker subclasses and values are providers of ChildWorkerFactory. Because
     * the values are providers, a factory object is obtained only when code calls get() on the
     * entry for a given worker class.
     */
    private Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;
    /**
     * Self-reference passed to every nested factory and subcomponent. Those classes are static, so
     * they have no implicit outer instance and reach the shared providers and format methods only
     * through this field.
     */
    private final AppComponentImpl appComponent = this;

    /**
     * Factory for the Google account settings subcomponent. It stores nothing but the parent
     * component, so every subcomponent it creates shares the parent's providers.
     */
    private static final class AccountSettingsGoogleFragmentSubcomponentBuilder implements AccountSettingsGoogleSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private AccountSettingsGoogleFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountSettingsGoogleSubcomponent create(AccountSettingsGoogleFragment fragment) {
            // Throws NullPointerException for a null fragment, so no subcomponent is ever built
            // around a null argument.
            Preconditions.checkNotNull(fragment);
            // Every call yields a new subcomponent object and nothing is cached, so calling create
            // twice with the same fragment gives two distinct subcomponents.
            return new AccountSettingsGoogleFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the add/edit stocks subcomponent, holding only the parent reference it was built
     * with.
     */
    private static final class AddEditStocksFragmentSubcomponentFactory implements AddEditStocksSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private AddEditStocksFragmentSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AddEditStocksSubcomponent create(AddEditStocksFragment fragment) {
            // Null fragments are rejected here with NullPointerException before construction.
            Preconditions.checkNotNull(fragment);
            // Each call constructs a fresh subcomponent tied to the same parent.
            return new AddEditStocksFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Subcomponent for the account screen. On top of the three base members it supplies a decimal
     * format, so one injection makes four setter calls: injector, view-model factory, logger, then
     * decimal format.
     */
    private static final class AccountSubcomponentImpl implements AccountSubcomponent {
        private final AccountSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        /**
         * Only the parent component is kept. The fragment argument is not stored, because
         * injection acts on whatever instance is later passed to inject.
         */
        private AccountSubcomponentImpl(AppComponentImpl appComponent, AccountFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(AccountFragment fragment) {
            // The helper returns the filled fragment, but the result is dropped here because the
            // fields are set on the passed object in place.
            injectAccountFragment(fragment);
        }

        /**
         * Sets members from the most general to the most specific: first those for DaggerFragment,
         * then those for ViewModelFragment, then AccountFragment's own field. It returns the same
         * instance it received.
         */
        private AccountFragment injectAccountFragment(AccountFragment instance) {
            // androidInjector() is invoked anew on each injection, and its result becomes the
            // fragment's own Android injector.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            // decimalFormat() is called once per injection. The same method also feeds the trade
            // history, investment trade history, investment detail and sell result fragments, so a
            // change to it affects all five screens.
            AccountFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
            return instance;
        }
    }

    /**
     * Subcomponent for the no-internet screen. Its fragment is the only one shown that also
     * receives an InternetConnectionManager.
     */
    private static final class NoInternetSubcomponentImpl implements NoInternetSubcomponent {
        private final NoInternetSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private NoInternetSubcomponentImpl(AppComponentImpl appComponent, NoInternetFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(NoInternetFragment fragment) {
            injectNoInternetFragment(fragment);
        }

        /**
         * Sets four members: the three shared base members, then the connection manager. The
         * manager is fetched from its provider at this moment, not when the subcomponent was
         * created.
         */
        private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            // Placed last so that the fragment's own field is set after the base-class members,
            // which is the order used throughout this class.
            NoInternetFragment_MembersInjector.injectInternetConnectionManager(instance,
                    appComponent.internetConnectionManagerProvider.get());
            return instance;
        }
    }

    /**
     * Factory paired with the no-internet subcomponent. Each create call builds one subcomponent
     * bound to the parent passed in at construction.
     */
    private static final class NoInternetSubcomponentFactory implements NoInternetSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private NoInternetSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public NoInternetSubcomponent create(NoInternetFragment fragment) {
            // A null fragment stops here with NullPointerException.
            Preconditions.checkNotNull(fragment);
            return new NoInternetSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * News screen subcomponent. The fragment gets only the three base members and no formatter.
     */
    private static final class NewsSubcomponentImpl implements NewsFragmentSubcomponent {
        private final NewsSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private NewsSubcomponentImpl(AppComponentImpl appComponent, NewsFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(NewsFragment fragment) {
            injectNewsFragment(fragment);
        }

        /**
         * Three setter calls and no more, since the news fragment takes nothing beyond the shared
         * base members.
         */
        private NewsFragment injectNewsFragment(NewsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            return instance;
        }
    }

    /**
     * Creates news subcomponents, one per call, each sharing the parent's providers.
     */
    private static final class NewsSubcomponentFactory implements NewsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private NewsSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public NewsFragmentSubcomponent create(NewsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // There is no caching, so repeated calls with the same fragment yield separate
            // subcomponents.
            return new NewsSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Subcomponent for editing a transaction. Besides the base members it supplies a short date
     * format and a time format, the same pair the sell-stock screen receives.
     */
    private static final class EditTransactionSubcomponentImpl implements EditTransactionSubcomponent {
        private final EditTransactionSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private EditTransactionSubcomponentImpl(AppComponentImpl appComponent, EditTransactionFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(EditTransactionFragment fragment) {
            injectEditTransactionFragment(fragment);
        }

        /**
         * Makes five setter calls in order: injector, view-model factory, logger, short date
         * format, time format.
         */
        private EditTransactionFragment injectEditTransactionFragment(EditTransactionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            // This screen uses shortDateFormat(), while the two trade history screens use
            // longDateFormat(). Switching which date style a screen gets means changing this call.
            EditTransactionFragment_MembersInjector.injectDateFormat(instance, appComponent.shortDateFormat());
            // timeFormat() also supplies the sell-stock fragment and both trade history fragments.
            EditTransactionFragment_MembersInjector.injectTimeFormat(instance, appComponent.timeFormat());
            return instance;
        }
    }

    /**
     * Factory for the edit transaction subcomponent, holding only the parent reference.
     */
    private static final class EditTransactionSubcomponentFactory implements EditTransactionSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private EditTransactionSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EditTransactionSubcomponent create(EditTransactionFragment fragment) {
            // Null-checks the fragment before building; a null argument throws
            // NullPointerException.
            Preconditions.checkNotNull(fragment);
            return new EditTransactionSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Subcomponent for the per-investment trade history. Its fragment receives six members: the
     * three base members, a decimal format, a long date format and a time format.
     */
    private static final class InvestmentTradeHistorySubcomponentImpl implements InvestmentTradeHistoryFragmentSubcomponent {
        private final InvestmentTradeHistorySubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private InvestmentTradeHistorySubcomponentImpl(AppComponentImpl appComponent,
                InvestmentTradeHistoryFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(InvestmentTradeHistoryFragment fragment) {
            injectInvestmentTradeHistoryFragment(fragment);
        }

        /**
         * Uses the same three format methods as the trade history subcomponent, in the same order:
         * decimal, long date, time.
         */
        private InvestmentTradeHistoryFragment injectInvestmentTradeHistoryFragment(InvestmentTradeHistoryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            InvestmentTradeHistoryFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
            // Among the subcomponents shown, only the two trade history ones call
            // longDateFormat().
            InvestmentTradeHistoryFragment_MembersInjector.injectDateFormat(instance, appComponent.longDateFormat());
            InvestmentTradeHistoryFragment_MembersInjector.injectTimeFormat(instance, appComponent.timeFormat());
            return instance;
        }
    }

    /**
     * Factory returning investment trade history subcomponents. Like the other factories, it keeps
     * only the parent component.
     */
    private static final class InvestmentTradeHistoryFragmentSubcomponentBuilder implements InvestmentTradeHistoryFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private InvestmentTradeHistoryFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public InvestmentTradeHistoryFragmentSubcomponent create(InvestmentTradeHistoryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Builds a new subcomponent on each call, after the null check above.
            return new InvestmentTradeHistorySubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Subcomponent for the trade history screen. It injects six members, exactly as the investment
     * trade history subcomponent does.
     */
    private static final class TradeHistorySubcomponentImpl implements TradeHistoryFragmentSubcomponent {
        private final TradeHistorySubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private TradeHistorySubcomponentImpl(AppComponentImpl appComponent, TradeHistoryFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(TradeHistoryFragment fragment) {
            injectTradeHistoryFragment(fragment);
        }

        /**
         * After the base members, sets the decimal, long date and time formats in that order. Each
         * format method is called again for every injection.
         */
        private TradeHistoryFragment injectTradeHistoryFragment(TradeHistoryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            TradeHistoryFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
            TradeHistoryFragment_MembersInjector.injectDateFormat(instance, appComponent.longDateFormat());
            TradeHistoryFragment_MembersInjector.injectTimeFormat(instance, appComponent.timeFormat());
            return instance;
        }
    }

    /**
     * Factory for trade history subcomponents, giving one new object per create call.
     */
    private static final class TradeHistoryFragmentSubcomponentBuilder implements TradeHistoryFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private TradeHistoryFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TradeHistoryFragmentSubcomponent create(TradeHistoryFragment fragment) {
            // Returns a subcomponent wired to the stored parent.
            Preconditions.checkNotNull(fragment);
            return new TradeHistorySubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Subcomponent for the sell result screen. Beyond the base members, its fragment receives only
     * a decimal format.
     */
    private static final class SellStockResultSubcomponentImpl implements SellStockResultSubcomponent {
        private final SellStockResultSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private SellStockResultSubcomponentImpl(AppComponentImpl appComponent, SellStockResultFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(SellStockResultFragment fragment) {
            injectSellStockResultFragment(fragment);
        }

        private SellStockResultFragment injectSellStockResultFragment(SellStockResultFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            // Makes four setter calls in total. The decimal format comes from the same
            // decimalFormat() method that the account and trade history screens use.
            SellStockResultFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
            return instance;
        }
    }

    /**
     * Factory for sell result subcomponents, storing only the parent component.
     */
    private static final class SellStockResultSubcomponentFactory implements SellStockResultSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private SellStockResultSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SellStockResultSubcomponent create(SellStockResultFragment fragment) {
            // Rejects a null fragment with NullPointerException.
            Preconditions.checkNotNull(fragment);
            return new SellStockResultSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Subcomponent for the sell-stock screen. It needs a short date format and a time format in
     * addition to the base members.
     */
    private static final class SellStockSubcomponentImpl implements SellStockSubcomponent {
        private final SellStockSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private SellStockSubcomponentImpl(AppComponentImpl appComponent, SellStockFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(SellStockFragment fragment) {
            injectSellStockFragment(fragment);
        }

        private SellStockFragment injectSellStockFragment(SellStockFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            // Matches the edit transaction screen's pair: short date first, then time.
            SellStockFragment_MembersInjector.injectDateFormat(instance, appComponent.shortDateFormat());
            SellStockFragment_MembersInjector.injectTimeFormat(instance, appComponent.timeFormat());
            return instance;
        }
    }

    /**
     * Factory for sell-stock subcomponents, holding just the parent.
     */
    private static final class SellStockSubcomponentFactory implements SellStockSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private SellStockSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SellStockSubcomponent create(SellStockFragment fragment) {
            // Each call yields a new subcomponent for the given fragment.
            Preconditions.checkNotNull(fragment);
            return new SellStockSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Subcomponent for investment detail. It combines the decimal format with the short date
     * format, five members in all.
     */
    private static final class InvestmentDetailFragmentSubcomponentImpl implements InvestmentDetailSubcomponent {
        private final InvestmentDetailFragmentSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private InvestmentDetailFragmentSubcomponentImpl(AppComponentImpl appComponent,
                InvestmentDetailFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(InvestmentDetailFragment fragment) {
            injectInvestmentDetailFragment(fragment);
        }

        private InvestmentDetailFragment injectInvestmentDetailFragment(InvestmentDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            InvestmentDetailFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
            // Uses the short date format here, unlike the trade history screens, which also take a
            // decimal format but pair it with the long one.
            InvestmentDetailFragment_MembersInjector.injectDateFormat(instance, appComponent.shortDateFormat());
            return instance;
        }
    }

    /**
     * Factory for investment detail subcomponents.
     */
    private static final class InvestmentDetailSubcomponentFactory implements InvestmentDetailSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private InvestmentDetailSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public InvestmentDetailSubcomponent create(InvestmentDetailFragment fragment) {
            // A null fragment throws NullPointerException here.
            Preconditions.checkNotNull(fragment);
            return new InvestmentDetailFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Stock exchanges subcomponent; only the three base members are injected.
     */
    private static final class StockExchangesSubcomponentImpl implements StockExchangesFragmentSubcomponent {
        private final StockExchangesSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private StockExchangesSubcomponentImpl(AppComponentImpl appComponent, StockExchangesFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(StockExchangesFragment fragment) {
            injectStockExchanges(fragment);
        }

        /**
         * Ends after the logger because this fragment takes no formatter or manager.
         */
        private StockExchangesFragment injectStockExchanges(StockExchangesFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            return instance;
        }
    }

    /**
     * Factory for stock exchange subcomponents, keeping only the parent.
     */
    private static final class StockExchangesSubcomponentFactory implements StockExchangesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private StockExchangesSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public StockExchangesFragmentSubcomponent create(StockExchangesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Creates a fresh subcomponent per call.
            return new StockExchangesSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Language screen subcomponent; it injects the base members only.
     */
    private static final class LanguageSubcomponentImpl implements LanguageFragmentSubcomponent {
        private final LanguageSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private LanguageSubcomponentImpl(AppComponentImpl appComponent, LanguageFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(LanguageFragment fragment) {
            injectLanguageFragment(fragment);
        }

        /**
         * Makes three setter calls, in the shared order used by every helper here.
         */
        private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            return instance;
        }
    }

    /**
     * Factory for language subcomponents.
     */
    private static final class LanguageSubcomponentFactory implements LanguageFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private LanguageSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LanguageFragmentSubcomponent create(LanguageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new subcomponent is built after the null check.
            return new LanguageSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Settings screen subcomponent, limited to the three base members.
     */
    private static final class SettingsSubcomponentImpl implements SettingsSubcomponent {
        private final SettingsSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private SettingsSubcomponentImpl(AppComponentImpl appComponent, SettingsFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        /**
         * Injector, view-model factory and logger, with nothing fragment-specific.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            return instance;
        }
    }

    /**
     * Factory for settings subcomponents, storing only the parent.
     */
    private static final class SettingsSubcomponentFactory implements SettingsSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private SettingsSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SettingsSubcomponent create(SettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new object is returned on every call.
            return new SettingsSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Onboarding subcomponent; it injects the base members only.
     */
    private static final class OnboardingSubcomponentImpl implements OnboardingSubcomponent {
        private final OnboardingSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private OnboardingSubcomponentImpl(AppComponentImpl appComponent, OnboardingFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(OnboardingFragment fragment) {
            injectOnboardingFragment(fragment);
        }

        /**
         * Makes the same three calls as the other base-only helpers.
         */
        private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            return instance;
        }
    }

    /**
     * Factory for onboarding subcomponents.
     */
    private static final class OnboardingSubcomponentFactory implements OnboardingSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private OnboardingSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OnboardingSubcomponent create(OnboardingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Builds a subcomponent tied to the stored parent.
            return new OnboardingSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Watchlist detail subcomponent. Its fragment takes no formatter, only the three base members.
     */
    private static final class WatchlistDetailSubcomponentImpl implements WatchlistDetailSubcomponent {
        private final WatchlistDetailSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private WatchlistDetailSubcomponentImpl(AppComponentImpl appComponent, WatchlistDetailFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(WatchlistDetailFragment fragment) {
            injectWatchlistDetailFragment(fragment);
        }

        /**
         * The view-model factory and logger are fetched fresh from their providers for this
         * instance.
         */
        private WatchlistDetailFragment injectWatchlistDetailFragment(WatchlistDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            return instance;
        }
    }

    /**
     * Factory for watchlist detail subcomponents.
     */
    private static final class WatchlistDetailSubcomponentFactory implements WatchlistDetailSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private WatchlistDetailSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public WatchlistDetailSubcomponent create(WatchlistDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Returns a new subcomponent once the fragment passes the null check.
            return new WatchlistDetailSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Country selection subcomponent, limited to the base members.
     */
    private static final class SelectCountrySubcomponentImpl implements SelectCountrySubcomponent {
        private final SelectCountrySubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private SelectCountrySubcomponentImpl(AppComponentImpl appComponent, SelectCountryFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(SelectCountryFragment fragment) {
            injectSelectCountryFragment(fragment);
        }

        /**
         * Sets the injector, then the view-model factory, then the logger.
         */
        private SelectCountryFragment injectSelectCountryFragment(SelectCountryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            return instance;
        }
    }

    /**
     * Factory for country selection subcomponents, holding only the parent.
     */
    private static final class SelectCountrySubcomponentFactory implements SelectCountrySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private SelectCountrySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SelectCountrySubcomponent create(SelectCountryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A fresh subcomponent is constructed on every call.
            return new SelectCountrySubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Feedback screen subcomponent. It injects the three base members and nothing specific to the
     * fragment.
     */
    private static final class FeedbackFragmentSubcomponentImpl implements FeedbackSubcomponent {
        private final FeedbackFragmentSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private FeedbackFragmentSubcomponentImpl(AppComponentImpl appComponent, FeedbackFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(FeedbackFragment fragment) {
            injectFeedbackFragment(fragment);
        }

        /**
         * Follows the same injector, view-model factory and logger order as the other helpers, and
         * returns the received instance.
         */
        private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
                    appComponent.eventLoggerManagerImplProvider.get());
            return instance;
        }
    }
}
