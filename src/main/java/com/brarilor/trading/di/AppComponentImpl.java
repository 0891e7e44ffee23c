/*
 * Wires the app's object graph for dagger.android and injects its activity, fragments and dialogs.
 * The constructor fills the Provider fields in two passes, initializeProviders and then
 * initViewModels. The second pass hands fields set by the first to new factories, so the order of
 * assignments matters. Shared objects such as HTTP clients, APIs, repositories and the view model
 * factory are wrapped in DoubleCheck and cached for the life of one component; view model
 * providers are not. For each screen, androidInjector() maps its class to a provider of a builder.
 * That builder's create checks for null and returns a small object holding the parent, and its
 * inject copies members out of the parent's providers when it is called.
 */
package com.brarilor.trading.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.brarilor.trading.model2.AlphaVantageApi;
import com.brarilor.trading.model2.BingNewsApi;
import com.brarilor.trading.model2.FinancialModelingMoversApi;
import com.brarilor.trading.model2.MarketstackEodApi;
import com.brarilor.trading.model2.MarketstackExchangesApi;
import com.brarilor.trading.model2.MarketstackIntradayApi;
import com.brarilor.trading.model2.MarketstackStockApi;
import com.brarilor.trading.model2.StockNewsApi;
import com.brarilor.trading.model2.YahooFinanceApi;
import com.brarilor.trading.db.StockDatabase;
import com.brarilor.trading.db.dao.StockDao;
import com.brarilor.trading.db.dao.StockExchangeDao;
import com.brarilor.trading.di2.AboutUsSubcomponent;
import com.brarilor.trading.di2.AccountSettingsGoogleSubcomponent;
import com.brarilor.trading.di2.AccountSettingsSubcomponent;
import com.brarilor.trading.di2.AccountSubcomponent;
import com.brarilor.trading.di2.AddEditStocksSubcomponent;
import com.brarilor.trading.di2.AppActivitySubcomponent;
import com.brarilor.trading.di2.AppModule;
import com.brarilor.trading.di2.ContactUsSubcomponent;
import com.brarilor.trading.di2.EditTransactionSubcomponent;
import com.brarilor.trading.di2.ExitSubcomponent;
import com.brarilor.trading.di2.FeedbackSubcomponent;
import com.brarilor.trading.di2.GetProAccountFreeSubcomponent;
import com.brarilor.trading.di2.GetProAccountSubcomponent;
import com.brarilor.trading.di2.HomeMainSubcomponent;
import com.brarilor.trading.di2.HomeSubcomponent;
import com.brarilor.trading.di2.InvestmentDetailSubcomponent;
import com.brarilor.trading.di2.InvestmentTradeHistoryFragmentSubcomponent;
import com.brarilor.trading.di2.LanguageFragmentSubcomponent;
import com.brarilor.trading.di2.LikeAppFragmentSubcomponent;
import com.brarilor.trading.di2.LoginEmailFragmentSubcomponent;
import com.brarilor.trading.di2.LoginFragmentSubcomponent;
import com.brarilor.trading.di2.MainFragmentSubcomponent;
import com.brarilor.trading.di2.ManageSubscriptionFragmentSubcomponent;
import com.brarilor.trading.di2.MessageWasSentDialogFragmentSubcomponent;
import com.brarilor.trading.di2.NewsFragmentSubcomponent;
import com.brarilor.trading.di2.NewsPermissionDialogSubcomponent;
import com.brarilor.trading.di2.NoInternetSubcomponent;
import com.brarilor.trading.di2.OnboardingSubcomponent;
import com.brarilor.trading.di2.RateAppSubcomponent;
import com.brarilor.trading.di2.RefundPolicySubcomponent;
import com.brarilor.trading.di2.ResetPasswordSubcomponent;
import com.brarilor.trading.di2.SearchStockSubcomponent;
import com.brarilor.trading.di2.SearchSubcomponent;
import com.brarilor.trading.di2.SelectAddedStockSubcomponent;
import com.brarilor.trading.di2.SelectCountrySubcomponent;
import com.brarilor.trading.di2.SellStockResultSubcomponent;
import com.brarilor.trading.di2.SellStockSubcomponent;
import com.brarilor.trading.di2.SettingsSubcomponent;
import com.brarilor.trading.di2.SignUpEmailSubcomponent;
import com.brarilor.trading.di2.SignUpInfoDialogSubcomponent;
import com.brarilor.trading.di2.SignUpSubcomponent;
import com.brarilor.trading.di2.SplashFragmentSubcomponent;
import com.brarilor.trading.di2.StockChartFragmentSubcomponent;
import com.brarilor.trading.di2.StockExchangesFragmentSubcomponent;
import com.brarilor.trading.di2.StockNotificationDialogFragmentSubcomponent;
import com.brarilor.trading.di2.SurveyFragmentSubcomponent;
import com.brarilor.trading.di2.TradeHistoryFragmentSubcomponent;
import com.brarilor.trading.di2.TrendingDetailFragmentSubcomponent;
import com.brarilor.trading.di2.TrendingFragmentSubcomponent;
import com.brarilor.trading.di2.ViewModelFragmentSubcomponent;
import com.brarilor.trading.di2.WatchlistDetailFragmentSubcomponent;
import com.brarilor.trading.di2.WatchlistFragmentSubcomponent;
import com.brarilor.trading.work.factory.ChildWorkerFactory;
import com.brarilor.trading.work.factory.DelegatingWorkerFactory;
import com.brarilor.trading.manager.ad.AppOpenManager;
import com.brarilor.trading.preferences.AppPreferences;
import com.brarilor.trading.repository.AlphaVantageRepository;
import com.brarilor.trading.repository.AuthRepository;
import com.brarilor.trading.repository.ContactUsRepository;
import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.DeviceInfoProvider;
import com.brarilor.trading.repository.FeedbackRepository;
import com.brarilor.trading.repository.HistoricalDataRepository;
import com.brarilor.trading.repository.InvestmentRepository;
import com.brarilor.trading.repository.MarketIndexRepository;
import com.brarilor.trading.repository.MarketStackRepository;
import com.brarilor.trading.repository.NewsRepository;
import com.brarilor.trading.repository.PreferenceToggle;
import com.brarilor.trading.repository.ReviewRepository;
import com.brarilor.trading.repository.StockDataRepository;
import com.brarilor.trading.repository.StockExchangesRepository;
import com.brarilor.trading.repository.StockSearchRepository;
import com.brarilor.trading.repository.SubscriptionRepository;
import com.brarilor.trading.repository.SurveyRepository;
import com.brarilor.trading.repository.TrendingRepository;
import com.brarilor.trading.repository.WatchlistRepository;
import com.brarilor.trading.repository.YahooFinanceRepository;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;
import com.brarilor.trading.ui.about_us.AboutUsFragment;
import com.brarilor.trading.ui.account.AccountFragment;
import com.brarilor.trading.ui.account.AccountFragment_MembersInjector;
import com.brarilor.trading.ui.account.AccountViewModel;
import com.brarilor.trading.ui.account.settings.AccountSettingsFragment;
import com.brarilor.trading.ui.account.settings.AccountSettingsViewModel;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleFragment;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleViewModel;
import com.brarilor.trading.ui.chart.stock.StockChartViewModel;
import com.brarilor.trading.ui.contact_us.ContactUsViewModel;
import com.brarilor.trading.ui.country.SelectCountryViewModel;
import com.brarilor.trading.ui.exchanges.StockExchangesViewModel;
import com.brarilor.trading.ui.exit.ExitViewModel;
import com.brarilor.trading.ui.home.HomeMainViewModel;
import com.brarilor.trading.ui.home.HomeViewModel;
import com.brarilor.trading.ui.investment.InvestmentDetailViewModel;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryViewModel;
import com.brarilor.trading.ui.language.LanguageViewModel;
import com.brarilor.trading.ui.login.LoginViewModel;
import com.brarilor.trading.ui.login.email.LoginEmailViewModel;
import com.brarilor.trading.ui.login.reset.ResetPasswordViewModel;
import com.brarilor.trading.ui.main.MainViewModel;
import com.brarilor.trading.ui.news.NewsViewModel;
import com.brarilor.trading.ui.no_internet.NoInternetViewModel;
import com.brarilor.trading.ui.onboarding.OnboardingViewModel;
import com.brarilor.trading.ui.review.feedback.FeedbackViewModel;
import com.brarilor.trading.ui.review.rate.RateAppViewModel;
import com.brarilor.trading.ui.search.SearchViewModel;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockViewModel;
import com.brarilor.trading.ui.select_stock.search.SearchStockViewModel;
import com.brarilor.trading.ui.settings.SettingsViewModel;
import com.brarilor.trading.ui.sign_up.SignUpViewModel;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailViewModel;
import com.brarilor.trading.ui.splash.SplashViewModel;
import com.brarilor.trading.ui.stocks.add.AddStocksViewModel;
import com.brarilor.trading.ui.stocks.sell.SellStockViewModel;
import com.brarilor.trading.ui.stocks.sell.result.SellStockResultViewModel;
import com.brarilor.trading.ui.subscription.GetProAccountViewModel;
import com.brarilor.trading.ui.subscription.free.GetProAccountFreeViewModel;
import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionViewModel;
import com.brarilor.trading.ui.survey.SurveyViewModel;
import com.brarilor.trading.ui.trade.history.TradeHistoryViewModel;
import com.brarilor.trading.ui.transaction.EditTransactionViewModel;
import com.brarilor.trading.ui.trending.TrendingViewModel;
import com.brarilor.trading.ui.trending.detail.TrendingDetailViewModel;
import com.brarilor.trading.ui.watchlist.WatchlistViewModel;
import com.brarilor.trading.ui.watchlist.detail.WatchlistDetailViewModel;
import com.brarilor.trading.worker.PreloadWorker;
import com.brarilor.trading.analytics.AnalyticsHelperFactory;
import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.analytics.FirebaseAnalyticsTracker;
import com.brarilor.trading.connectivity.NetworkConnectionChecker;
import com.brarilor.trading.connectivity.PreferencesStoreFactory;
import com.brarilor.trading.data.ResourceProvider;
import com.brarilor.trading.di2.AppStorageFactory;
import com.brarilor.trading.di2.AppViewModelFactory;
import com.brarilor.trading.di2.DatabaseModule;
import com.brarilor.trading.di2.DateFormatFactory;
import com.brarilor.trading.di2.DecimalFormatFactory;
import com.brarilor.trading.di2.ExchangeDaoFactory;
import com.brarilor.trading.di2.FirebaseAnalyticsFactory;
import com.brarilor.trading.di2.FirebaseAuthFactory;
import com.brarilor.trading.di2.FirebaseFirestoreFactory;
import com.brarilor.trading.di2.FirebaseModule;
import com.brarilor.trading.di2.NetworkModule;
import com.brarilor.trading.di2.PlayReviewModule;
import com.brarilor.trading.di2.ProvideAuthServiceFactory;
import com.brarilor.trading.di2.ProvideCacheStoreFactory;
import com.brarilor.trading.di2.ProvideContextFactory;
import com.brarilor.trading.di2.ProvideGsonFactory;
import com.brarilor.trading.di2.ProvideHomeServiceFactory;
import com.brarilor.trading.di2.ProvideInvestmentStoreFactory;
import com.brarilor.trading.di2.ProvideLocalStoreFactory;
import com.brarilor.trading.di2.ProvideLongDateFormatFactory;
import com.brarilor.trading.di2.ProvideOkHttpClientFactory;
import com.brarilor.trading.di2.ProvideRetrofitFactory;
import com.brarilor.trading.di2.ProvideSettingsStoreFactory;
import com.brarilor.trading.di2.ProvideShortDateFormatFactory;
import com.brarilor.trading.di2.ProvideStockServiceFactory;
import com.brarilor.trading.di2.ProvideTradeServiceFactory;
import com.brarilor.trading.di2.ProvideUserRepositoryFactory;
import com.brarilor.trading.di2.ReviewManagerFactory;
import com.brarilor.trading.di2.StockDaoFactory;
import com.brarilor.trading.di2.StockDatabaseFactory;
import com.brarilor.trading.di2.ViewModelFactoryFactory;
import com.brarilor.trading.manager.ad.AppOpenManagerFactory;
import com.brarilor.trading.preferences.PrefsFactory;
import com.brarilor.trading.repository.AccountBundleFactory;
import com.brarilor.trading.repository.AuthRepositoryFactory;
import com.brarilor.trading.repository.AuthSessionFactory;
import com.brarilor.trading.repository.ClockFactory;
import com.brarilor.trading.repository.FirestoreGatewayFactory;
import com.brarilor.trading.repository.IntradayMarketRepository;
import com.brarilor.trading.repository.LatestDataRepository;
import com.brarilor.trading.repository.LedgerFactory;
import com.brarilor.trading.repository.MarketDataBundleFactory;
import com.brarilor.trading.repository.MarketIndexRepository_Factory;
import com.brarilor.trading.repository.MarketStackRepository_Factory;
import com.brarilor.trading.repository.MarketStoreFactory;
import com.brarilor.trading.repository.OrderBookFactory;
import com.brarilor.trading.repository.OrderSyncFactory;
import com.brarilor.trading.repository.PortfolioBundleFactory;
import com.brarilor.trading.repository.PortfolioSourceFactory;
import com.brarilor.trading.repository.PortfolioStoreFactory;
import com.brarilor.trading.repository.PositionRepositoryFactory;
import com.brarilor.trading.repository.ProfileFactory;
import com.brarilor.trading.repository.ReviewFlowFactory;
import com.brarilor.trading.repository.SessionStoreFactory;
import com.brarilor.trading.repository.SettingsRepositoryFactory;
import com.brarilor.trading.repository.TradeRepositoryBundleFactory;
import com.brarilor.trading.repository.TradeSessionFactory;
import com.brarilor.trading.repository.UserBundleFactory;
import com.brarilor.trading.ui.AppActivity;
import com.brarilor.trading.ui.AppActivity_MembersInjector;
import com.brarilor.trading.ui._core.ViewModelFragment;
import com.brarilor.trading.ui._core.dialog.DaggerDialogFragment_MembersInjector;
import com.brarilor.trading.ui.about_us.AboutUsViewModel;
import com.brarilor.trading.ui.about_us.AboutUsViewModel_Factory;
import com.brarilor.trading.ui.account.AccountViewModel_Factory;
import com.brarilor.trading.ui.account.settings.AccountSettingsViewModel_Factory;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleViewModel_Factory;
import com.brarilor.trading.ui.chart.stock.StockChartFragment;
import com.brarilor.trading.ui.chart.stock.StockChartFragment_MembersInjector;
import com.brarilor.trading.ui.chart.stock.StockChartViewModel_Factory;
import com.brarilor.trading.ui.contact_us.ContactUsFragment;
import com.brarilor.trading.ui.contact_us.ContactUsViewModel_Factory;
import com.brarilor.trading.ui.contact_us.dialog.MessageWasSentDialogFragment;
import com.brarilor.trading.ui.country.SelectCountryFragment;
import com.brarilor.trading.ui.country.SelectCountryViewModel_Factory;
import com.brarilor.trading.ui.exchanges.StockExchangesFragment;
import com.brarilor.trading.ui.exchanges.StockExchangesViewModel_Factory;
import com.brarilor.trading.ui.exit.ExitFragment;
import com.brarilor.trading.ui.exit.ExitViewModel_Factory;
import com.brarilor.trading.ui.home.HomeFragment;
import com.brarilor.trading.ui.home.HomeFragment_MembersInjector;
import com.brarilor.trading.ui.home.HomeMainFragment;
import com.brarilor.trading.ui.home.HomeMainViewModel_Factory;
import com.brarilor.trading.ui.home.HomeViewModel_Factory;
import com.brarilor.trading.ui.home.dialog.StockNotificationDialogFragment;
import com.brarilor.trading.ui.home.dialog.StockNotificationDialogFragment_MembersInjector;
import com.brarilor.trading.ui.investment.InvestmentDetailFragment;
import com.brarilor.trading.ui.investment.InvestmentDetailFragment_MembersInjector;
import com.brarilor.trading.ui.investment.InvestmentDetailViewModel_Factory;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryFragment;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryFragment_MembersInjector;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryViewModel_Factory;
import com.brarilor.trading.ui.language.LanguageFragment;
import com.brarilor.trading.ui.language.LanguageViewModel_Factory;
import com.brarilor.trading.ui.login.LoginFragment;
import com.brarilor.trading.ui.login.LoginViewModel_Factory;
import com.brarilor.trading.ui.login.email.LoginEmailFragment;
import com.brarilor.trading.ui.login.email.LoginEmailViewModel_Factory;
import com.brarilor.trading.ui.login.reset.ResetPasswordFragment;
import com.brarilor.trading.ui.login.reset.ResetPasswordViewModel_Factory;
import com.brarilor.trading.ui.main.MainFragment;
import com.brarilor.trading.ui.main.MainViewModel_Factory;
import com.brarilor.trading.ui.news.NewsFragment;
import com.brarilor.trading.ui.news.NewsViewModel_Factory;
import com.brarilor.trading.ui.news.dialog.NewsPermissionDialogFragment;
import com.brarilor.trading.ui.news.dialog.NewsPermissionDialogFragment_MembersInjector;
import com.brarilor.trading.ui.no_internet.NoInternetFragment;
import com.brarilor.trading.ui.no_internet.NoInternetFragment_MembersInjector;
import com.brarilor.trading.ui.no_internet.NoInternetViewModel_Factory;
import com.brarilor.trading.ui.onboarding.OnboardingFragment;
import com.brarilor.trading.ui.onboarding.OnboardingViewModel_Factory;
import com.brarilor.trading.ui.review.feedback.FeedbackFragment;
import com.brarilor.trading.ui.review.feedback.FeedbackViewModel_Factory;
import com.brarilor.trading.ui.review.like_app.LikeAppFragment;
import com.brarilor.trading.ui.review.like_app.LikeAppViewModel;
import com.brarilor.trading.ui.review.like_app.LikeAppViewModel_Factory;
import com.brarilor.trading.ui.review.rate.RateAppFragment;
import com.brarilor.trading.ui.review.rate.RateAppViewModel_Factory;
import com.brarilor.trading.ui.search.SearchFragment;
import com.brarilor.trading.ui.search.SearchViewModel_Factory;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockFragment;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockFragment_MembersInjector;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockViewModel_Factory;
import com.brarilor.trading.ui.select_stock.search.SearchStockFragment;
import com.brarilor.trading.ui.select_stock.search.SearchStockFragment_MembersInjector;
import com.brarilor.trading.ui.select_stock.search.SearchStockViewModel_Factory;
import com.brarilor.trading.ui.settings.SettingsFragment;
import com.brarilor.trading.ui.settings.SettingsViewModel_Factory;
import com.brarilor.trading.ui.sign_up.SignUpFragment;
import com.brarilor.trading.ui.sign_up.SignUpViewModel_Factory;
import com.brarilor.trading.ui.sign_up.dialog.SignUpInfoDialogFragment;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailFragment;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailViewModel_Factory;
import com.brarilor.trading.ui.splash.SplashFragment;
import com.brarilor.trading.ui.splash.SplashViewModel_Factory;
import com.brarilor.trading.ui.stocks.add.AddEditStocksFragment;
import com.brarilor.trading.ui.stocks.add.AddStocksViewModel_Factory;
import com.brarilor.trading.ui.stocks.sell.SellStockFragment;
import com.brarilor.trading.ui.stocks.sell.SellStockFragment_MembersInjector;
import com.brarilor.trading.ui.stocks.sell.SellStockViewModel_Factory;
import com.brarilor.trading.ui.stocks.sell.result.SellStockResultFragment;
import com.brarilor.trading.ui.stocks.sell.result.SellStockResultFragment_MembersInjector;
import com.brarilor.trading.ui.stocks.sell.result.SellStockResultViewModel_Factory;
import com.brarilor.trading.ui.subscription.GetProAccountFragment;
import com.brarilor.trading.ui.subscription.GetProAccountViewModel_Factory;
import com.brarilor.trading.ui.subscription.free.GetProAccountFreeFragment;
import com.brarilor.trading.ui.subscription.free.GetProAccountFreeViewModel_Factory;
import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionFragment;
import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionFragment_MembersInjector;
import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionViewModel_Factory;
import com.brarilor.trading.ui.subscription.refund_policy.RefundPolicyFragment;
import com.brarilor.trading.ui.subscription.refund_policy.RefundPolicyViewModel;
import com.brarilor.trading.ui.subscription.refund_policy.RefundPolicyViewModel_Factory;
import com.brarilor.trading.ui.survey.SurveyFragment;
import com.brarilor.trading.ui.survey.SurveyViewModel_Factory;
import com.brarilor.trading.ui.trade.history.TradeHistoryFragment;
import com.brarilor.trading.ui.trade.history.TradeHistoryFragment_MembersInjector;
import com.brarilor.trading.ui.trade.history.TradeHistoryViewModel_Factory;
import com.brarilor.trading.ui.transaction.EditTransactionFragment;
import com.brarilor.trading.ui.transaction.EditTransactionFragment_MembersInjector;
import com.brarilor.trading.ui.transaction.EditTransactionViewModel_Factory;
import com.brarilor.trading.ui.trending.TrendingFragment;
import com.brarilor.trading.ui.trending.TrendingViewModel_Factory;
import com.brarilor.trading.ui.trending.detail.TrendingDetailFragment;
import com.brarilor.trading.ui.trending.detail.TrendingDetailViewModel_Factory;
import com.brarilor.trading.ui.watchlist.WatchlistFragment;
import com.brarilor.trading.ui.watchlist.WatchlistFragment_MembersInjector;
import com.brarilor.trading.ui.watchlist.WatchlistViewModel_Factory;
import com.brarilor.trading.ui.watchlist.detail.WatchlistDetailFragment;
import com.brarilor.trading.ui.watchlist.detail.WatchlistDetailViewModel_Factory;
import com.brarilor.trading.work.factory.DefaultWorkerFactory;
import com.brarilor.trading.work.factory.WorkerFactoryFactory;
import com.brarilor.trading.worker.PreloadWorker_PreloadWorkerFactory_Factory;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import androidx.work.impl.workers.DiagnosticsWorker;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import java.text.DateFormat;
import java.text.DecimalFormat;
import okhttp3.OkHttpClient;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

// Dagger component: holds the providers of the object graph and the injectors of the screens.
public final class AppComponentImpl implements AppComponent {

  /**
   * Injector for AboutUsFragment. It sets only the three members every view model screen here
   * receives: the dispatching injector, the shared view model factory and the shared tracker.
   */
  private static final class AboutUsFragmentSubcomponentImpl implements AboutUsSubcomponent {
    private final AboutUsFragmentSubcomponentImpl self = this;

    /**
     * The parent component. Inject reads its fields at call time, so the values handed out are
     * whatever the parent has cached at that moment.
     */
    private final AppComponentImpl component;

    /**
     * Built only by AboutUsFragmentSubcomponentFactory.create, after that method has rejected a
     * null fragment.
     */
    private AboutUsFragmentSubcomponentImpl(AppComponentImpl component, AboutUsFragment arg1) {


      this.component = component;


    }

    /**
     * Called by the dispatching injector right after create. The helper changes the fragment in
     * place, so its return value is not needed here.
     */
    @Override
    public void inject(AboutUsFragment arg0) {
      injectAboutUsFragment(arg0);
    }

    private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
      // androidInjector() builds a new dispatching injector over a fresh 51-entry map on each
      // call, so this fragment holds its own injector object, while every entry still points at
      // the parent's builder providers.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      // viewModelFactoryProvider is wrapped in DoubleCheck, so this fragment and every other
      // screen that takes a view model factory receive the same AppViewModelFactory object.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      // eventLoggerManager is cached as well, so the fragment gets the same tracker that the
      // activity and the view model factories hold.
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Injector for AccountSettingsGoogleFragment. It sets the base three members only; the screen's
   * view model is reached through the factory and is built from authRepositoryProvider alone.
   */
  private static final class AccountSettingsGoogleFragmentSubcomponentImpl implements AccountSettingsGoogleSubcomponent {
    private final AccountSettingsGoogleFragmentSubcomponentImpl self = this;

    /**
     * The parent whose providers supply every member; this is the only state the object keeps.
     */
    private final AppComponentImpl component;

    private AccountSettingsGoogleFragmentSubcomponentImpl(AppComponentImpl component,
        AccountSettingsGoogleFragment arg1) {


      this.component = component;


    }

    /**
     * Entry point used after create. It delegates to the helper, which sets the members on the
     * given instance.
     */
    @Override
    public void inject(AccountSettingsGoogleFragment arg0) {
      injectAccountSettingsGoogleFragment(arg0);
    }

    /**
     * Sets the three base members, each fetched from the parent on this call. Injecting twice
     * yields the same factory and tracker, but a new dispatching injector object each time.
     */
    private AccountSettingsGoogleFragment injectAccountSettingsGoogleFragment(
        AccountSettingsGoogleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Builder handed out by accountSettingsGoogleSubcomponentBuilderProvider. A new one is made on
   * every get, and it keeps only the parent, so it can serve one create and then be dropped.
   */
  private static final class AccountSettingsGoogleFragmentSubcomponentBuilder implements AccountSettingsGoogleSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private AccountSettingsGoogleFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountSettingsGoogleSubcomponent create(AccountSettingsGoogleFragment arg0) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      // Each create returns a new subcomponent; none is cached or shared between fragments.
      return new AccountSettingsGoogleFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injector for AccountSettingsFragment. It sets the base three members;
   * AccountSettingsViewModel, reached through the factory, is built from the shared
   * AuthRepository.
   */
  private static final class AccountSettingsFragmentSubcomponentImpl implements AccountSettingsSubcomponent {
    private final AccountSettingsFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private AccountSettingsFragmentSubcomponentImpl(AppComponentImpl component, AccountSettingsFragment arg1) {


      this.component = component;


    }

    @Override
    public void inject(AccountSettingsFragment arg0) {
      injectAccountSettingsFragment(arg0);
    }

    /**
     * Fills the fragment in place and returns it; the inject override does not use the returned
     * value.
     */
    private AccountSettingsFragment injectAccountSettingsFragment(
        AccountSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Builder returned by accountSettingsSubcomponentBuilderProvider; the dispatching injector calls
   * create once for each fragment it injects.
   */
  private static final class AccountSettingsSubcomponentBuilder implements AccountSettingsSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private AccountSettingsSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountSettingsSubcomponent create(AccountSettingsFragment arg0) {
      // The null check runs before the constructor, so a null fragment never reaches a
      // subcomponent.
      Preconditions.checkNotNull(arg0);
      return new AccountSettingsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injector for AccountFragment. Besides the base three members it adds a DecimalFormat, the only
   * extra member this screen takes.
   */
  private static final class AccountSubcomponentImpl implements AccountSubcomponent {
    private final AccountSubcomponentImpl self = this;

    /**
     * Parent component; its private decimalFormat() is reachable because this class is nested
     * inside it.
     */
    private final AppComponentImpl appComponent;

    private AccountSubcomponentImpl(AppComponentImpl appComponent, AccountFragment arg1) {


      this.appComponent = appComponent;


    }

    @Override
    public void inject(AccountFragment arg0) {
      injectAccountFragment(arg0);
    }

    /**
     * Sets four members. One injection calls androidInjector() once and reads the cached factory
     * and tracker. It then calls decimalFormat(), which reads the cached country repository and
     * passes it with appModule to the format factory.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
      // decimalFormat is called on every injection rather than through a provider field. Each
      // fragment instance gets whatever that method returns at that moment.
      AccountFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
      return instance;
    }
  }

  /**
   * Builder for the account screen, made fresh by accountSubcomponentBuilderProvider on each get.
   */
  private static final class AccountFragmentSubcomponentBuilder implements AccountSubcomponent.Builder {
    private final AppComponentImpl component;

    private AccountFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AccountSubcomponent create(AccountFragment arg0) {
      // Rejects a null fragment with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new AccountSubcomponentImpl(component, arg0);
    }
  }

  /**
   * These provider fields are assigned by initializeProviders and initViewModels. Calling get()
   * on any of them before it is set throws a NullPointerException, so they must be filled before
   * any injection runs.
   */
  private Provider<SignUpEmailSubcomponent.Builder> signUpEmailSubcomponentBuilderProvider;

  /**
   * Wrapped in DoubleCheck in initializeProviders, after Firebase auth, the preferences, the
   * resources, the context and the network checker. One AuthRepository serves the activity, many
   * view models and several repositories.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck; assigned in initViewModels from investmentRepositoryProvider
   * alone.
   */
  private Provider<SellStockResultViewModel> sellStockResultViewModelProvider;

  /**
   * Anonymous provider that returns a new LanguageSubcomponentFactory on each get.
   */
  private Provider<LanguageFragmentSubcomponent.Builder> languageFragmentSubcomponentBuilderProvider;

  /**
   * DoubleCheck over AppOpenManagerFactory.getInstance(); the activity's injector is its only
   * reader here.
   */
  private Provider<AppOpenManager> appOpenManagerProvider;

  /**
   * Not wrapped; built from the investment repository only.
   */
  private Provider<TradeHistoryViewModel> tradeHistoryViewModelProvider;

  /**
   * Provider of the builder for the stock notification dialog. That dialog's injector sets the
   * investment repository and the tracker directly instead of a view model factory.
   */
  private Provider<StockNotificationDialogFragmentSubcomponent.Builder> stockNotificationDialogFragmentSubcomponentBuilderProvider;

  /**
   * Assigned inside the statement that builds eventLoggerManager, and cached; the tracker is its
   * only reader here.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Not wrapped; shares the single investment repository with the trade history view model.
   */
  private Provider<InvestmentTradeHistoryViewModel> investmentTradeHistoryViewModelProvider;

  /**
   * Provider of the investment detail builder, whose injector adds a DecimalFormat and the short
   * DateFormat.
   */
  private Provider<InvestmentDetailSubcomponent.Builder> investmentDetailSubcomponentBuilderProvider;

  /**
   * Typed with the concrete tracker class and cached. View model factories receive it through raw
   * casts, injectors through get().
   */
  private Provider<FirebaseAnalyticsTracker> eventLoggerManager;

  /**
   * Not wrapped; built from the investment repository only.
   */
  private Provider<EditTransactionViewModel> editTransactionViewModelProvider;

  /**
   * Provider of the sell-result builder, whose injector adds a DecimalFormat.
   */
  private Provider<SellStockResultSubcomponent.Builder> sellStockResultSubcomponentBuilderProvider;

  /**
   * Cached; one of four APIs created from the shared Retrofit provider, consumed only by
   * MarketStackRepository.
   */
  private Provider<MarketstackExchangesApi> marketstackExchangesApiProvider;

  /**
   * Not wrapped; built from the news and stock search repositories and the tracker.
   */
  private Provider<NewsViewModel> newsViewModelProvider;

  /**
   * Provider of the settings builder; a new builder on each get.
   */
  private Provider<SettingsSubcomponent.Builder> settingsSubcomponentBuilderProvider;

  /**
   * Assigned while surveyViewModelProvider is built in initViewModels, and cached; the survey view
   * model is its only consumer.
   */
  private Provider<SurveyRepository> surveyRepositoryProvider;

  /**
   * Not wrapped; takes the auth repository only.
   */
  private Provider<NoInternetViewModel> noInternetViewModelProvider;

  /**
   * Provider of the trending detail builder.
   */
  private Provider<TrendingDetailFragmentSubcomponent.Builder> trendingDetailFragmentSubcomponentBuilderProvider;

  /**
   * Cached. Built from the Marketstack, exchanges, Yahoo, country and Alpha Vantage providers, and
   * read by the investment and watchlist repositories and several view models.
   */
  private Provider<LatestDataRepository> latestDataRepositoryProvider;

  /**
   * Assigned inline in initViewModels and cached; ContactUsViewModel is its only reader.
   */
  private Provider<ContactUsRepository> contactUsRepositoryProvider;

  /**
   * Provider of the investment trade history builder, whose injector adds three formats.
   */
  private Provider<InvestmentTradeHistoryFragmentSubcomponent.Builder> investmentTradeHistoryFragmentSubcomponentBuilderProvider;

  /**
   * Cached and created from the network module alone. It is read by the Yahoo repository and
   * directly by the news repository.
   */
  private Provider<YahooFinanceApi> yahooFinanceApiProvider;

  /**
   * Not wrapped; built over the cached contact repository.
   */
  private Provider<ContactUsViewModel> contactUsViewModelProvider;

  /**
   * Provider of the edit transaction builder, whose injector adds the short date and time formats.
   */
  private Provider<EditTransactionSubcomponent.Builder> editTransactionSubcomponentBuilderProvider;

  /**
   * Cached wrapper over the Yahoo API; read by the latest-data and stock data repositories.
   */
  private Provider<YahooFinanceRepository> yahooFinanceRepositoryProvider;

  /**
   * Not wrapped; takes the subscription and auth repositories and the tracker.
   */
  private Provider<GetProAccountFreeViewModel> getProAccountFreeViewModelProvider;

  /**
   * Provider of the news permission dialog builder.
   */
  private Provider<NewsPermissionDialogSubcomponent.Builder> newsPermissionDialogSubcomponentBuilderProvider;

  /**
   * Cached. It combines the four Marketstack APIs and feeds the exchanges, latest-data and search
   * repositories and the intraday and historical providers.
   */
  private Provider<MarketStackRepository> marketStackRepositoryProvider;

  /**
   * Not wrapped; takes the same three providers as the free variant.
   */
  private Provider<GetProAccountViewModel> getProAccountViewModelProvider;

  /**
   * Provider of the onboarding builder.
   */
  private Provider<OnboardingSubcomponent.Builder> onboardingSubcomponentBuilderProvider;

  /**
   * Cached. It is assigned late in initializeProviders, just before the investment repository, and
   * is read later by the feedback, contact and survey repositories in initViewModels.
   */
  private Provider<FirebaseFirestore> firebaseFirestoreProvider;

  /**
   * Not wrapped; takes the subscription repository only.
   */
  private Provider<ManageSubscriptionViewModel> manageSubscriptionViewModelProvider;

  /**
   * Provider of the contact screen builder.
   */
  private Provider<ContactUsSubcomponent.Builder> contactUsSubcomponentBuilderProvider;

  /**
   * Not wrapped in DoubleCheck. It is built from the Marketstack end-of-day API and the country
   * repository, and read only by HomeViewModel.
   */
  private Provider<MarketIndexRepository> marketIndexRepositoryProvider;

  /**
   * Cached; read by TrendingViewModel and injected into the activity.
   */
  private Provider<TrendingRepository> trendingRepositoryProvider;

  /**
   * Provider of the get-pro builder.
   */
  private Provider<GetProAccountSubcomponent.Builder> getProAccountSubcomponentBuilderProvider;

  /**
   * Cached. It shares six input providers with the investment repository and is read by the news
   * repository and the login, exit, settings, search and watchlist view models.
   */
  private Provider<WatchlistRepository> watchlistRepositoryProvider;

  /**
   * Not wrapped; built over the cached survey repository.
   */
  private Provider<SurveyViewModel> surveyViewModelProvider;

  /**
   * Provider of the free get-pro builder.
   */
  private Provider<GetProAccountFreeSubcomponent.Builder> getProAccountFreeSubcomponentBuilderProvider;

  /**
   * Cached; one of the four Retrofit-based Marketstack APIs.
   */
  private Provider<MarketstackStockApi> marketstackStockApiProvider;

  /**
   * Not wrapped; built from the watchlist and stock search repositories.
   */
  private Provider<TrendingDetailViewModel> trendingDetailViewModelProvider;

  /**
   * Provider of the manage subscription builder.
   */
  private Provider<ManageSubscriptionFragmentSubcomponent.Builder> manageSubscriptionFragmentSubcomponentBuilderProvider;

  /**
   * Cached; read only by the news repository.
   */
  private Provider<BingNewsApi> bingNewsApiProvider;

  /**
   * Not wrapped; built from the investment repository only.
   */
  private Provider<SelectAddedStockViewModel> selectAddedStockViewModelProvider;

  /**
   * Provider of the reset password builder.
   */
  private Provider<ResetPasswordSubcomponent.Builder> resetPasswordSubcomponentBuilderProvider;

  /**
   * Not wrapped. It is built in initViewModels from the cached ReviewManager and the preferences,
   * and read by the splash and rate-app view models.
   */
  private Provider<ReviewRepository> reviewRepositoryProvider;

  /**
   * Not wrapped; built from the stock search, latest-data and country repositories.
   */
  private Provider<SearchStockViewModel> searchStockViewModelProvider;

  /**
   * Provider of the trade history builder, whose injector adds three formats.
   */
  private Provider<TradeHistoryFragmentSubcomponent.Builder> tradeHistoryFragmentSubcomponentBuilderProvider;

  /**
   * Not wrapped; built from the investment repository, the resources and the country repository.
   */
  private Provider<AccountViewModel> accountViewModelProvider;

  /**
   * Not wrapped; built from the subscription, country and investment repositories.
   */
  private Provider<HomeMainViewModel> homeMainViewModelProvider;

  /**
   * Provider of the trending builder.
   */
  private Provider<TrendingFragmentSubcomponent.Builder> trendingFragmentSubcomponentBuilderProvider;

  /**
   * Cached and built from nine inputs. It is injected into the activity and the news permission
   * dialog, and read by the news and exit view models.
   */
  private Provider<NewsRepository> newsRepositoryProvider;

  /**
   * Assigned in initViewModels with 45 class-to-provider entries and passed to the view model
   * factory. It holds providers, not view model objects.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  /**
   * Provider of the about-us builder.
   */
  private Provider<AboutUsSubcomponent.Builder> aboutUsSubcomponentBuilderProvider;

  /**
   * Not wrapped; built from six inputs, including the unwrapped market index provider.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Cached AppViewModelFactory built over viewModelMapProvider; read by every fragment injector
   * that sets a view model factory.
   */
  private Provider<AppViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider of the select-country builder.
   */
  private Provider<SelectCountrySubcomponent.Builder> selectCountrySubcomponentBuilderProvider;

  /**
   * Not wrapped; built from the country and investment repositories.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * Provider of the select-added-stock builder, whose injector takes three formats.
   */
  private Provider<SelectAddedStockSubcomponent.Builder> selectAddedStockSubcomponentBuilderProvider;

  /**
   * Not wrapped; built from the resources and the trending repository.
   */
  private Provider<TrendingViewModel> trendingViewModelProvider;

  /**
   * Provider of the home-main builder.
   */
  private Provider<HomeMainSubcomponent.Builder> homeMainSubcomponentBuilderProvider;

  /**
   * Not wrapped; built from the stock search, investment and latest-data repositories and the
   * tracker.
   */
  private Provider<AddStocksViewModel> addStocksViewModelProvider;

  /**
   * Provider of the no-internet builder, whose injector adds the network checker.
   */
  private Provider<NoInternetSubcomponent.Builder> noInternetSubcomponentBuilderProvider;

  /**
   * Not wrapped; takes five providers, including the tracker.
   */
  private Provider<WatchlistViewModel> watchlistViewModelProvider;

  /**
   * Provider of the news builder.
   */
  private Provider<NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

  /**
   * Not wrapped; the last assignment made in initializeProviders.
   */
  private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

  /**
   * Provider of the splash builder.
   */
  private Provider<SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;

  /**
   * Not wrapped; the first assignment made in initViewModels.
   */
  private Provider<AccountSettingsGoogleViewModel> accountSettingsGoogleViewModelProvider;

  /**
   * Provider of the survey builder.
   */
  private Provider<SurveyFragmentSubcomponent.Builder> surveyFragmentSubcomponentBuilderProvider;

  /**
   * Not wrapped; takes the auth repository only.
   */
  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  /**
   * Provider of the builder registered for ViewModelFragment.class itself.
   */
  private Provider<ViewModelFragmentSubcomponent.Builder> viewModelFragmentSubcomponentBuilderProvider;

  /**
   * Not wrapped; built from the auth, investment and watchlist repositories.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Cached OkHttpClient; Retrofit is its only reader here.
   */
  private Provider<OkHttpClient> httpClientProvider;

  /**
   * Not wrapped; takes the same three providers as the login view model.
   */
  private Provider<LoginEmailViewModel> loginEmailViewModelProvider;

  /**
   * Provider of the builder for AppActivity, the only activity in the injector map.
   */
  private Provider<AppActivitySubcomponent.Builder> appActivitySubcomponentBuilderProvider;

  /**
   * Cached; read only by the Retrofit provider.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Not wrapped; takes the auth repository only.
   */
  private Provider<SignUpViewModel> signUpViewModelProvider;

  /**
   * Provider of the main fragment builder.
   */
  private Provider<MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

  /**
   * Cached; the four Marketstack API providers are created from it.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Not wrapped; takes the auth repository only.
   */
  private Provider<SignUpEmailViewModel> signUpEmailViewModelProvider;

  /**
   * Provider of the account builder.
   */
  private Provider<AccountSubcomponent.Builder> accountSubcomponentBuilderProvider;

  /**
   * Cached; read only by the trending repository.
   */
  private Provider<FinancialModelingMoversApi> financialModelingMoversApiProvider;

  /**
   * Assigned inside the reviewRepositoryProvider statement and cached, so every review repository
   * built receives the same ReviewManager.
   */
  private Provider<ReviewManager> reviewManagerProvider;

  /**
   * Provider of the home builder.
   */
  private Provider<HomeSubcomponent.Builder> homeSubcomponentBuilderProvider;

  /**
   * Cached; read by MarketStackRepository and by the market index provider.
   */
  private Provider<MarketstackEodApi> marketstackEodApiProvider;

  /**
   * Built by LedgerFactory from the Marketstack, exchanges and Alpha Vantage providers; the stock
   * data repository consumes it.
   */
  private Provider<IntradayMarketRepository> intradayMarketRepositoryProvider;

  /**
   * Provider of the message-sent dialog builder.
   */
  private Provider<MessageWasSentDialogFragmentSubcomponent.Builder> messageWasSentDialogFragmentSubcomponentBuilderProvider;

  /**
   * Cached; one of the four Retrofit-based Marketstack APIs.
   */
  private Provider<MarketstackIntradayApi> marketstackIntradayApiProvider;

  /**
   * Cached. Assigned in initViewModels from ClockFactory.getInstance(), and read by the feedback,
   * contact and survey repositories.
   */
  private Provider<DeviceInfoProvider> deviceInfoProvider;

  /**
   * Provider of the add/edit stocks builder.
   */
  private Provider<AddEditStocksSubcomponent.Builder> addEditStocksSubcomponentBuilderProvider;

  /**
   * Cached; read only by the news repository.
   */
  private Provider<StockNewsApi> stockNewsApiProvider;

  /**
   * Cached; read by the splash and feedback view models.
   */
  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * Provider of the watchlist builder, whose injector adds a DecimalFormat.
   */
  private Provider<WatchlistFragmentSubcomponent.Builder> watchlistFragmentSubcomponentBuilderProvider;

  /**
   * Not wrapped; built from the preferences provider and read by the onboarding and select-country
   * view models.
   */
  private Provider<PreferenceToggle> preferenceToggleProvider;

  /**
   * Not wrapped; built from seven inputs.
   */
  private Provider<SplashViewModel> splashViewModelProvider;

  /**
   * Provider of the login builder.
   */
  private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  /**
   * InstanceFactory around the application passed to bindApplication; get returns that same object
   * each time.
   */
  private Provider<Application> applicationProvider;

  /**
   * Not wrapped; built from the search and watchlist repositories and the tracker.
   */
  private Provider<SearchViewModel> searchViewModelProvider;

  /**
   * Provider of the stock chart builder.
   */
  private Provider<StockChartFragmentSubcomponent.Builder> stockChartFragmentSubcomponentBuilderProvider;

  /**
   * Cached and derived from the application. It is read by the preferences, resources, network
   * checker, database, analytics, review manager, and the auth and subscription repositories.
   */
  private Provider<Context> contextProvider;

  /**
   * Cached and built from seven inputs; read by many view models and by the stock notification
   * dialog.
   */
  private Provider<InvestmentRepository> investmentRepositoryProvider;

  /**
   * Provider of the search builder.
   */
  private Provider<SearchSubcomponent.Builder> searchSubcomponentBuilderProvider;

  /**
   * Cached and built from the context; read by most repositories, several view models and the
   * activity.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * Built by OrderBookFactory from the Marketstack and Alpha Vantage providers and assigned in
   * initViewModels.
   */
  private Provider<HistoricalDataRepository> historicalDataRepositoryProvider;

  /**
   * Provider of the sign-up info dialog builder.
   */
  private Provider<SignUpInfoDialogSubcomponent.Builder> signUpInfoDialogSubcomponentBuilderProvider;

  /**
   * Cached and built from the preferences. Every format method reads it, so each DateFormat or
   * DecimalFormat is made from the same repository object.
   */
  private Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Cached; read by the latest-data and search repositories, the intraday provider, the preload
   * worker factory and the exchanges view model.
   */
  private Provider<StockExchangesRepository> stockExchangesRepositoryProvider;

  /**
   * Provider of the sign-up builder.
   */
  private Provider<SignUpSubcomponent.Builder> signUpSubcomponentBuilderProvider;

  /**
   * Cached; both DAO providers read it, so they draw from one database object.
   */
  private Provider<StockDatabase> stockDatabaseProvider;

  /**
   * Not wrapped; built from the tracker, the country repository and the cached stock data
   * repository.
   */
  private Provider<StockChartViewModel> stockChartViewModelProvider;

  /**
   * Provider of the email login builder.
   */
  private Provider<LoginEmailFragmentSubcomponent.Builder> loginEmailFragmentSubcomponentBuilderProvider;

  /**
   * Not wrapped; read by the exchanges, search and trending repositories.
   */
  private Provider<StockExchangeDao> stockExchangeDaoProvider;

  /**
   * Not wrapped; built from the news, watchlist and investment repositories.
   */
  private Provider<ExitViewModel> exitViewModelProvider;

  /**
   * Provider of the account settings builder.
   */
  private Provider<AccountSettingsSubcomponent.Builder> accountSettingsSubcomponentBuilderProvider;

  /**
   * Cached and built from five inputs; read by the preload worker factory and several view models.
   */
  private Provider<StockSearchRepository> stockSearchRepositoryProvider;

  /**
   * Not wrapped; built over the unwrapped review repository provider.
   */
  private Provider<RateAppViewModel> rateAppViewModelProvider;

  /**
   * Provider of the Google account settings builder.
   */
  private Provider<AccountSettingsGoogleSubcomponent.Builder> accountSettingsGoogleSubcomponentBuilderProvider;

  /**
   * Not wrapped; read by the search and trending repositories.
   */
  private Provider<StockDao> stockDaoProvider;

  /**
   * Not wrapped; built over the cached feedback repository.
   */
  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  /**
   * Provider of the search-stock builder, whose injector adds a DecimalFormat.
   */
  private Provider<SearchStockSubcomponent.Builder> searchStockSubcomponentBuilderProvider;

  /**
   * Cached; created from the network module alone.
   */
  private Provider<AlphaVantageApi> alphaVantageApiProvider;

  /**
   * Cached; read only by the stock chart view model.
   */
  private Provider<StockDataRepository> stockDataRepositoryProvider;

  /**
   * Provider of the stock exchanges builder.
   */
  private Provider<StockExchangesFragmentSubcomponent.Builder> stockExchangesFragmentSubcomponentBuilderProvider;

  /**
   * Cached wrapper over the Alpha Vantage API; read by five repositories or repository providers.
   */
  private Provider<AlphaVantageRepository> alphaVantageRepositoryProvider;

  /**
   * Not wrapped; built from the tracker, the country repository and the preference toggle.
   */
  private Provider<SelectCountryViewModel> selectCountryViewModelProvider;

  /**
   * Provider of the exit builder.
   */
  private Provider<ExitSubcomponent.Builder> exitSubcomponentBuilderProvider;

  /**
   * Cached and built from the preferences, context and resources. It is read by five repositories,
   * six view models and the activity.
   */
  private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Not wrapped; built from the watchlist repository only.
   */
  private Provider<WatchlistDetailViewModel> watchlistDetailViewModelProvider;

  /**
   * Provider of the like-app builder.
   */
  private Provider<LikeAppFragmentSubcomponent.Builder> likeAppFragmentSubcomponentBuilderProvider;

  /**
   * Cached; made by AppStorageFactory from the module and the context.
   */
  private Provider<ResourceProvider> resourceProvider;

  /**
   * Not wrapped; built from the preference toggle only.
   */
  private Provider<OnboardingViewModel> onboardingViewModelProvider;

  /**
   * Provider of the refund policy builder.
   */
  private Provider<RefundPolicySubcomponent.Builder> refundPolicySubcomponentBuilderProvider;

  /**
   * Not wrapped; the value mapped to PreloadWorker in the worker factory map.
   */
  private Provider<PreloadWorker.PreloadWorkerFactory> preloadWorkerFactoryProvider;

  /**
   * Not wrapped; built from four repositories.
   */
  private Provider<SettingsViewModel> settingsViewModelProvider;

  /**
   * Provider of the feedback builder.
   */
  private Provider<FeedbackSubcomponent.Builder> feedbackSubcomponentBuilderProvider;

  /**
   * Two entries, PreloadWorker and DiagnosticsWorker; read only by the delegating worker factory.
   */
  private Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoryMapProvider;

  /**
   * Not wrapped; built from the resource provider only.
   */
  private Provider<LanguageViewModel> languageViewModelProvider;

  /**
   * Provider of the sell stock builder, whose injector adds the short date and time formats.
   */
  private Provider<SellStockSubcomponent.Builder> sellStockSubcomponentBuilderProvider;

  /**
   * Wrapped in DoubleCheck, so mainSubcomponent returns one DelegatingWorkerFactory for the life
   * of this component.
   */
  private Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider;

  /**
   * Not wrapped; built from the exchanges repository only.
   */
  private Provider<StockExchangesViewModel> stockExchangesViewModelProvider;

  /**
   * Provider of the watchlist detail builder.
   */
  private Provider<WatchlistDetailFragmentSubcomponent.Builder> watchlistDetailFragmentSubcomponentBuilderProvider;

  /**
   * Cached; read only by the auth repository.
   */
  private Provider<FirebaseAuth> firebaseAuthProvider;

  /**
   * Not wrapped; built from the investment repository and the tracker.
   */
  private Provider<InvestmentDetailViewModel> investmentDetailViewModelProvider;

  /**
   * Provider of the rate-app builder.
   */
  private Provider<RateAppSubcomponent.Builder> rateAppSubcomponentBuilderProvider;

  /**
   * Cached and built by PreferencesStoreFactory from the context. It is read by the auth
   * repository, the preload worker factory, the splash view model, the no-internet fragment and
   * the activity.
   */
  private Provider<NetworkConnectionChecker> internetConnectionManagerProvider;

  /**
   * Not wrapped; built from the investment repository and the tracker.
   */
  private Provider<SellStockViewModel> sellStockViewModelProvider;

  /**
   * Handed to each subcomponent builder by the anonymous providers in initializeProviders; it is
   * the same object as this.
   */
  private final AppComponentImpl self = this;

  /**
   * Kept because shortDateFormat, timeFormat, longDateFormat and decimalFormat pass it to their
   * factories on every call; the other modules are used only during construction.
   */
  private final AppModule appModule;

  /**
   * Gives the application its dispatching injector. The injector is built on this call from the
   * builder-provider fields, which the constructor has already filled.
   */
  private DaggerApplication injectDaggerApplication(
      DaggerApplication application) {
    DaggerApplication_MembersInjector.injectAndroidInjector(application, androidInjector());
    return application;
  }

  /**
   * Each bindApplication call builds a wholly new component with fresh modules, so the DoubleCheck
   * caches belong to that call: two calls yield two separate sets of clients and repositories.
   */
  private static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
    @Override
    public AppComponent bindApplication(Application application) {
      // A null application fails here with NullPointerException, before any module or provider is
      // created.
      Preconditions.checkNotNull(application);
      // The module instances are passed in the order the private constructor declares them.
      return new AppComponentImpl(new NetworkModule(), new FirebaseModule(),
          new AppModule(), new PlayReviewModule(),
          new DatabaseModule(), application);
    }
  }

  // Maps each injectable Android class to the provider of its injector factory.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
  injectorMap() {
    // The expected size 51 matches the 51 put calls, and ImmutableMap.build throws
    // IllegalArgumentException if a class is put twice. Example: injecting a SellStockFragment
    // finds sellStockSubcomponentBuilderProvider. Its get returns a new
    // SellStockSubcomponentFactory, whose create builds SellStockSubcomponentImpl, and its inject
    // then sets five members.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(51)
        .put(AppActivity.class, (Provider) appActivitySubcomponentBuilderProvider)
        .put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider)
        .put(AccountFragment.class, (Provider) accountSubcomponentBuilderProvider)
        .put(HomeFragment.class, (Provider) homeSubcomponentBuilderProvider)
        .put(TrendingFragment.class, (Provider) trendingFragmentSubcomponentBuilderProvider)
        .put(AddEditStocksFragment.class, (Provider) addEditStocksSubcomponentBuilderProvider)
        .put(WatchlistFragment.class, (Provider) watchlistFragmentSubcomponentBuilderProvider)
        .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
        .put(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider)
        .put(ResetPasswordFragment.class, (Provider) resetPasswordSubcomponentBuilderProvider)
        .put(SignUpFragment.class, (Provider) signUpSubcomponentBuilderProvider)
        .put(SignUpEmailFragment.class, (Provider) signUpEmailSubcomponentBuilderProvider)
        .put(LoginEmailFragment.class, (Provider) loginEmailFragmentSubcomponentBuilderProvider)
        .put(AccountSettingsFragment.class, (Provider) accountSettingsSubcomponentBuilderProvider)
        .put(AccountSettingsGoogleFragment.class, (Provider) accountSettingsGoogleSubcomponentBuilderProvider)
        .put(SearchFragment.class, (Provider) searchSubcomponentBuilderProvider)
        .put(StockChartFragment.class, (Provider) stockChartFragmentSubcomponentBuilderProvider)
        .put(ExitFragment.class, (Provider) exitSubcomponentBuilderProvider)
        .put(LikeAppFragment.class, (Provider) likeAppFragmentSubcomponentBuilderProvider)
        .put(RateAppFragment.class, (Provider) rateAppSubcomponentBuilderProvider)
        .put(FeedbackFragment.class, (Provider) feedbackSubcomponentBuilderProvider)
        .put(SelectCountryFragment.class, (Provider) selectCountrySubcomponentBuilderProvider)
        .put(WatchlistDetailFragment.class, (Provider) watchlistDetailFragmentSubcomponentBuilderProvider)
        .put(OnboardingFragment.class, (Provider) onboardingSubcomponentBuilderProvider)
        .put(SettingsFragment.class, (Provider) settingsSubcomponentBuilderProvider)
        .put(LanguageFragment.class, (Provider) languageFragmentSubcomponentBuilderProvider)
        .put(StockExchangesFragment.class, (Provider) stockExchangesFragmentSubcomponentBuilderProvider)
        .put(InvestmentDetailFragment.class, (Provider) investmentDetailSubcomponentBuilderProvider)
        .put(SellStockFragment.class, (Provider) sellStockSubcomponentBuilderProvider)
        .put(SellStockResultFragment.class, (Provider) sellStockResultSubcomponentBuilderProvider)
        .put(TradeHistoryFragment.class, (Provider) tradeHistoryFragmentSubcomponentBuilderProvider)
        .put(InvestmentTradeHistoryFragment.class, (Provider) investmentTradeHistoryFragmentSubcomponentBuilderProvider)
        .put(EditTransactionFragment.class, (Provider) editTransactionSubcomponentBuilderProvider)
        .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
        .put(NoInternetFragment.class, (Provider) noInternetSubcomponentBuilderProvider)
        .put(ContactUsFragment.class, (Provider) contactUsSubcomponentBuilderProvider)
        .put(GetProAccountFragment.class, (Provider) getProAccountSubcomponentBuilderProvider)
        .put(GetProAccountFreeFragment.class, (Provider) getProAccountFreeSubcomponentBuilderProvider)
        .put(ManageSubscriptionFragment.class, (Provider) manageSubscriptionFragmentSubcomponentBuilderProvider)
        .put(RefundPolicyFragment.class, (Provider) refundPolicySubcomponentBuilderProvider)
        .put(SurveyFragment.class, (Provider) surveyFragmentSubcomponentBuilderProvider)
        .put(TrendingDetailFragment.class, (Provider) trendingDetailFragmentSubcomponentBuilderProvider)
        .put(AboutUsFragment.class, (Provider) aboutUsSubcomponentBuilderProvider)
        .put(SelectAddedStockFragment.class, (Provider) selectAddedStockSubcomponentBuilderProvider)
        .put(SearchStockFragment.class, (Provider) searchStockSubcomponentBuilderProvider)
        .put(HomeMainFragment.class, (Provider) homeMainSubcomponentBuilderProvider)
        .put(NewsPermissionDialogFragment.class, (Provider) newsPermissionDialogSubcomponentBuilderProvider)
        .put(MessageWasSentDialogFragment.class, (Provider) messageWasSentDialogFragmentSubcomponentBuilderProvider)
        .put(SignUpInfoDialogFragment.class, (Provider) signUpInfoDialogSubcomponentBuilderProvider)
        .put(StockNotificationDialogFragment.class, (Provider) stockNotificationDialogFragmentSubcomponentBuilderProvider)
        .put(ViewModelFragment.class, (Provider) viewModelFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builds a format through the factory on each call and stores nothing. For example, one
   * SelectAddedStockFragment injection calls this, decimalFormat and timeFormat, so there are
   * three factory calls and three reads of the cached country repository.
   */
  private DateFormat shortDateFormat() {
    // Six screens take this format: home, stock chart, investment detail, sell stock, edit
    // transaction and select-added-stock.
    return ProvideShortDateFormatFactory.provideShortDateFormat(appModule, countryRepositoryProvider.get());
  }

  /**
   * Read by five screens: sell stock, both trade history screens, edit transaction and
   * select-added-stock.
   */
  private DateFormat timeFormat() {
    return DateFormatFactory.provideTimeFormat(appModule, countryRepositoryProvider.get());
  }

  /**
   * Read by three screens: trade history, investment trade history and manage subscription.
   */
  private DateFormat longDateFormat() {
    return ProvideLongDateFormatFactory.provideLongDateFormat(appModule, countryRepositoryProvider.get());
  }

  /**
   * The most widely used format, injected into nine screens; each injection gets the value the
   * factory returns on that call.
   */
  private DecimalFormat decimalFormat() {
    return DecimalFormatFactory.provideDecimalFormat(appModule, countryRepositoryProvider.get());
  }

  /**
   * Not cached: every call builds a new ImmutableMap and a new DispatchingAndroidInjector. The
   * empty second map means no injectors are keyed by class-name string. A lookup uses the
   * instance's own class, and if that class is missing from injectorMap, inject throws
   * IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Object> androidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
  }

  /**
   * Returns a new builder on each call; the builder itself holds no state.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Private, so a component is built only through AppComponentBuilder.bindApplication.
   */
  private AppComponentImpl(
      NetworkModule networkModuleParam,
      FirebaseModule firebaseModuleParam,
      AppModule appModule,
      PlayReviewModule playReviewModuleParam,
      DatabaseModule databaseModuleParam,
      Application applicationParam) {
    // Stored before the providers are built; the four format methods read it later.
    this.appModule = appModule;

    // Must run first. initViewModels passes fields assigned here, such as authRepositoryProvider,
    // appPreferencesProvider and eventLoggerManager, into new factories, and a field still null at
    // that point would be handed over as null.
    initializeProviders(
        networkModuleParam,
        firebaseModuleParam,
        appModule,
        playReviewModuleParam,
        databaseModuleParam,
        applicationParam);
    // Runs second and ends by building the view model map, which needs every view model provider
    // from both passes.
    initViewModels(
        networkModuleParam,
        firebaseModuleParam,
        appModule,
        playReviewModuleParam,
        databaseModuleParam,
        applicationParam);
  }

  // Builds the remaining repositories, the view model providers and the view model factory.
  private void initViewModels(
      NetworkModule networkModuleParam,
      FirebaseModule firebaseModuleParam,
      AppModule appModule,
      PlayReviewModule playReviewModuleParam,
      DatabaseModule databaseModuleParam,
      Application applicationParam) {
    // Several view models in this run take only authRepositoryProvider, which the first pass
    // cached.
    accountSettingsGoogleViewModelProvider = AccountSettingsGoogleViewModel_Factory.create(authRepositoryProvider);
    resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(authRepositoryProvider);
    // Login and email login receive the same three providers, so both share one auth, one
    // investment and one watchlist repository.
    loginViewModelProvider = LoginViewModel_Factory.create(authRepositoryProvider, investmentRepositoryProvider, watchlistRepositoryProvider);
    loginEmailViewModelProvider = LoginEmailViewModel_Factory.create(authRepositoryProvider, investmentRepositoryProvider, watchlistRepositoryProvider);
    signUpViewModelProvider = SignUpViewModel_Factory.create(authRepositoryProvider);
    signUpEmailViewModelProvider = SignUpEmailViewModel_Factory.create(authRepositoryProvider);
    // reviewManagerProvider is assigned inside this expression and wrapped in DoubleCheck.
    // reviewRepositoryProvider itself is not wrapped, but every repository it produces receives
    // the one cached ReviewManager.
    reviewRepositoryProvider = ReviewFlowFactory.create(reviewManagerProvider = DoubleCheck.provider(
        ReviewManagerFactory.create(playReviewModuleParam, contextProvider)), appPreferencesProvider);
    // The raw local lets the next statement pass the provider without a type argument. The wrapped
    // value is shared by the feedback, contact and survey repositories.
    Provider deviceInfo = deviceInfoProvider = DoubleCheck.provider(ClockFactory.getInstance());
    // The feedback repository reads the preferences, Firestore, auth and the device info just
    // assigned; the local is reused for the splash view model.
    Provider feedback = feedbackRepositoryProvider = DoubleCheck.provider(
        PositionRepositoryFactory.create(appPreferencesProvider, firebaseFirestoreProvider, authRepositoryProvider, deviceInfo));
    // The splash view model takes seven providers. Review and feedback come from the statements
    // just above, so moving this line earlier would pass nulls.
    splashViewModelProvider = SplashViewModel_Factory.create(countryRepositoryProvider, authRepositoryProvider, reviewRepositoryProvider, feedback,
        internetConnectionManagerProvider, subscriptionRepositoryProvider, appPreferencesProvider);
    // eventLoggerManager is declared with the concrete FirebaseAnalyticsTracker type, so it is cast
    // to a raw Provider wherever a factory expects a different type parameter.
    searchViewModelProvider = SearchViewModel_Factory.create(stockSearchRepositoryProvider, (Provider) eventLoggerManager, watchlistRepositoryProvider);
    // IntradayMarketRepository and HistoricalDataRepository are not wrapped, unlike
    // StockDataRepository, so each get on them builds a new instance; only the chart repository
    // that consumes them is wrapped.
    intradayMarketRepositoryProvider = LedgerFactory.create(marketStackRepositoryProvider, stockExchangesRepositoryProvider, alphaVantageRepositoryProvider);
    // The cast relies on create returning the concrete factory type; PortfolioBundleFactory
    // is handed that factory rather than the field.
    OrderBookFactory historicalDataFactory = (OrderBookFactory) (historicalDataRepositoryProvider =
        OrderBookFactory.create(marketStackRepositoryProvider, alphaVantageRepositoryProvider));
    // StockDataRepository needs the intraday and historical data providers assigned above, so these
    // three statements must keep this order.
    Provider stockChart = stockDataRepositoryProvider = DoubleCheck.provider(PortfolioBundleFactory.create(intradayMarketRepositoryProvider,
        historicalDataFactory, countryRepositoryProvider, yahooFinanceRepositoryProvider, subscriptionRepositoryProvider));
    // stockChart is the DoubleCheck-wrapped StockDataRepository from the previous statement, so
    // every StockChartViewModel shares one repository.
    stockChartViewModelProvider = StockChartViewModel_Factory.create((Provider) eventLoggerManager, countryRepositoryProvider, stockChart);
    // Reads three first-pass repositories: news, watchlist and investment.
    exitViewModelProvider = ExitViewModel_Factory.create(newsRepositoryProvider, watchlistRepositoryProvider, investmentRepositoryProvider);
    // Reads the unwrapped review repository provider, so this code does not share one review
    // repository between rate-app view models.
    rateAppViewModelProvider = RateAppViewModel_Factory.create(reviewRepositoryProvider);
    // Reads the feedback repository cached above.
    feedbackViewModelProvider = FeedbackViewModel_Factory.create(feedbackRepositoryProvider);
    // As with historical data, the factory is captured in a local and passed to
    // SelectCountryViewModel, while OnboardingViewModel reads the preferenceToggleProvider field;
    // both refer to the same object.
    AuthSessionFactory preferenceToggleFactory = (AuthSessionFactory) (preferenceToggleProvider =
        AuthSessionFactory.create(appPreferencesProvider));
    // Takes the toggle through the local; by the preceding comment it is the same object as the
    // field.
    selectCountryViewModelProvider = SelectCountryViewModel_Factory.create((Provider) eventLoggerManager, countryRepositoryProvider,
        preferenceToggleFactory);
    // Built from the watchlist repository only.
    watchlistDetailViewModelProvider = WatchlistDetailViewModel_Factory.create(watchlistRepositoryProvider);
    // Reads the field assigned two statements earlier, so it must stay after that assignment.
    onboardingViewModelProvider = OnboardingViewModel_Factory.create(preferenceToggleProvider);
    // Settings takes four cached repositories, so every SettingsViewModel shares the same four
    // objects.
    settingsViewModelProvider = SettingsViewModel_Factory.create(subscriptionRepositoryProvider, authRepositoryProvider, investmentRepositoryProvider,
        watchlistRepositoryProvider);
    // Depends on the resource provider alone.
    languageViewModelProvider = LanguageViewModel_Factory.create(resourceProvider);
    // Depends on the exchanges repository alone.
    stockExchangesViewModelProvider = StockExchangesViewModel_Factory.create(stockExchangesRepositoryProvider);
    // Investment detail and sell stock take the same two providers.
    investmentDetailViewModelProvider = InvestmentDetailViewModel_Factory.create(investmentRepositoryProvider, (Provider) eventLoggerManager);
    sellStockViewModelProvider = SellStockViewModel_Factory.create(investmentRepositoryProvider, (Provider) eventLoggerManager);
    // These four view models each take the investment repository alone.
    sellStockResultViewModelProvider = SellStockResultViewModel_Factory.create(investmentRepositoryProvider);
    tradeHistoryViewModelProvider = TradeHistoryViewModel_Factory.create(investmentRepositoryProvider);
    investmentTradeHistoryViewModelProvider = InvestmentTradeHistoryViewModel_Factory.create(investmentRepositoryProvider);
    editTransactionViewModelProvider = EditTransactionViewModel_Factory.create(investmentRepositoryProvider);
    // Combines the news and search repositories with the tracker.
    newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider, stockSearchRepositoryProvider, (Provider) eventLoggerManager);
    // Takes the auth repository only.
    noInternetViewModelProvider = NoInternetViewModel_Factory.create(authRepositoryProvider);
    // ContactUsRepository reads deviceInfoProvider and the resource provider, so it must be built
    // after deviceInfoProvider is assigned above.
    contactUsViewModelProvider = ContactUsViewModel_Factory.create(contactUsRepositoryProvider = DoubleCheck.provider(
        FirestoreGatewayFactory.create(firebaseFirestoreProvider, authRepositoryProvider, deviceInfoProvider, resourceProvider)));
    // The free and paid get-pro view models receive identical provider lists: subscription, auth
    // and the tracker.
    getProAccountFreeViewModelProvider = GetProAccountFreeViewModel_Factory.create(subscriptionRepositoryProvider, authRepositoryProvider,
        (Provider) eventLoggerManager);
    getProAccountViewModelProvider = GetProAccountViewModel_Factory.create(subscriptionRepositoryProvider, authRepositoryProvider,
        (Provider) eventLoggerManager);
    // Takes the subscription repository only.
    manageSubscriptionViewModelProvider = ManageSubscriptionViewModel_Factory.create(subscriptionRepositoryProvider);
    // surveyRepositoryProvider is assigned within this expression and reads deviceInfoProvider, so
    // it too must follow the device info assignment.
    surveyViewModelProvider = SurveyViewModel_Factory.create(surveyRepositoryProvider = DoubleCheck.provider(OrderSyncFactory.create(
        resourceProvider, appPreferencesProvider, firebaseFirestoreProvider, authRepositoryProvider, deviceInfoProvider)));
    // Takes the watchlist and stock search repositories.
    trendingDetailViewModelProvider = TrendingDetailViewModel_Factory.create(watchlistRepositoryProvider, stockSearchRepositoryProvider);
    // Takes the investment repository only.
    selectAddedStockViewModelProvider = SelectAddedStockViewModel_Factory.create(investmentRepositoryProvider);
    // Reads latestDataRepositoryProvider from the first pass along with the search and country
    // repositories.
    searchStockViewModelProvider = SearchStockViewModel_Factory.create(stockSearchRepositoryProvider, latestDataRepositoryProvider,
        countryRepositoryProvider);
    // Assigned last among the view model providers, just before the map that lists it.
    homeMainViewModelProvider = HomeMainViewModel_Factory.create(subscriptionRepositoryProvider, countryRepositoryProvider, investmentRepositoryProvider);
    // viewModelMapProvider is assigned inside the argument, and the factory is wrapped in
    // DoubleCheck. The map has 45 entries, and its values are providers, so a view model is built
    // only when its provider's get runs. LikeApp, RefundPolicy and AboutUs use factories created
    // with no dependencies.
    viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryFactory.create(viewModelMapProvider =
        ((MapProviderFactory.Builder) MapProviderFactory.builder(45))
        .put(AccountViewModel.class, accountViewModelProvider)
        .put(HomeViewModel.class, homeViewModelProvider)
        .put(MainViewModel.class, mainViewModelProvider)
        .put(TrendingViewModel.class, trendingViewModelProvider)
        .put(AddStocksViewModel.class, addStocksViewModelProvider)
        .put(WatchlistViewModel.class, watchlistViewModelProvider)
        .put(AccountSettingsViewModel.class, accountSettingsViewModelProvider)
        .put(AccountSettingsGoogleViewModel.class, accountSettingsGoogleViewModelProvider)
        .put(ResetPasswordViewModel.class, resetPasswordViewModelProvider)
        .put(LoginViewModel.class, loginViewModelProvider)
        .put(LoginEmailViewModel.class, loginEmailViewModelProvider)
        .put(SignUpViewModel.class, signUpViewModelProvider)
        .put(SignUpEmailViewModel.class, signUpEmailViewModelProvider)
        .put(SplashViewModel.class, splashViewModelProvider)
        .put(SearchViewModel.class, searchViewModelProvider)
        .put(StockChartViewModel.class, stockChartViewModelProvider)
        .put(ExitViewModel.class, exitViewModelProvider)
        .put(LikeAppViewModel.class, LikeAppViewModel_Factory.create())
        .put(RateAppViewModel.class, rateAppViewModelProvider)
        .put(FeedbackViewModel.class, feedbackViewModelProvider)
        .put(SelectCountryViewModel.class, selectCountryViewModelProvider)
        .put(WatchlistDetailViewModel.class, watchlistDetailViewModelProvider)
        .put(OnboardingViewModel.class, onboardingViewModelProvider)
        .put(SettingsViewModel.class, settingsViewModelProvider)
        .put(LanguageViewModel.class, languageViewModelProvider)
        .put(StockExchangesViewModel.class, stockExchangesViewModelProvider)
        .put(InvestmentDetailViewModel.class, investmentDetailViewModelProvider)
        .put(SellStockViewModel.class, sellStockViewModelProvider)
        .put(SellStockResultViewModel.class, sellStockResultViewModelProvider)
        .put(TradeHistoryViewModel.class, tradeHistoryViewModelProvider)
        .put(InvestmentTradeHistoryViewModel.class, investmentTradeHistoryViewModelProvider)
        .put(EditTransactionViewModel.class, editTransactionViewModelProvider)
        .put(NewsViewModel.class, newsViewModelProvider)
        .put(NoInternetViewModel.class, noInternetViewModelProvider)
        .put(ContactUsViewModel.class, contactUsViewModelProvider)
        .put(GetProAccountFreeViewModel.class, getProAccountFreeViewModelProvider)
        .put(GetProAccountViewModel.class, getProAccountViewModelProvider)
        .put(ManageSubscriptionViewModel.class, manageSubscriptionViewModelProvider)
        .put(RefundPolicyViewModel.class, RefundPolicyViewModel_Factory.create())
        .put(SurveyViewModel.class, surveyViewModelProvider)
        .put(TrendingDetailViewModel.class, trendingDetailViewModelProvider)
        .put(AboutUsViewModel.class, AboutUsViewModel_Factory.create())
        .put(SelectAddedStockViewModel.class, selectAddedStockViewModelProvider)
        .put(SearchStockViewModel.class, searchStockViewModelProvider)
        .put(HomeMainViewModel.class, homeMainViewModelProvider)
        .build()));
  }

  /**
   * Public entry for application injection; it delegates to the private helper.
   */
  @Override
  public void inject(DaggerApplication application) {
    injectDaggerApplication(application);
  }

  /**
   * Part of the AppComponent interface; callers receive the worker factory that maps PreloadWorker
   * and DiagnosticsWorker to their own factories.
   */
  @Override
  public DelegatingWorkerFactory mainSubcomponent() {
    // Each call goes through the provider, so whether a new factory is returned depends on how
    // delegatingWorkerFactoryProvider was built.
    return delegatingWorkerFactoryProvider.get();
  }

  // Sets up the subcomponent builder providers and the app-wide bindings
  private void initializeProviders(final NetworkModule networkModuleParam,
      final FirebaseModule firebaseModuleParam, final AppModule appModuleParam,
      final PlayReviewModule playReviewModuleParam, final DatabaseModule databaseModuleParam,
      final Application applicationParam) {
    // These builder providers read only self when get runs, so they can be assigned before any
    // other field. Each get returns a new builder object, and nothing caches it.
    appActivitySubcomponentBuilderProvider = new Provider<AppActivitySubcomponent.Builder>() {
      @Override
      public AppActivitySubcomponent.Builder get() {
        // The builder keeps the parent so the activity subcomponent can reach the parent's cached
        // providers.
        return new ActivitySubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    mainFragmentSubcomponentBuilderProvider = new Provider<MainFragmentSubcomponent.Builder>() {
      @Override
      public MainFragmentSubcomponent.Builder get() {
        return new MainFragmentSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    // Account screen builder; its subcomponent is the one that adds a DecimalFormat.
    accountSubcomponentBuilderProvider = new Provider<AccountSubcomponent.Builder>() {
      @Override
      public AccountSubcomponent.Builder get() {
        return new AccountFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    // Home builder; the injector it returns adds a DecimalFormat and the short DateFormat.
    homeSubcomponentBuilderProvider = new Provider<HomeSubcomponent.Builder>() {
      @Override
      public HomeSubcomponent.Builder get() {
        return new HomeFragmentBuilder(AppComponentImpl.this.self);
      }
    };
    trendingFragmentSubcomponentBuilderProvider = new Provider<TrendingFragmentSubcomponent.Builder>() {
      @Override
      public TrendingFragmentSubcomponent.Builder get() {
        return new TrendingFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    addEditStocksSubcomponentBuilderProvider = new Provider<AddEditStocksSubcomponent.Builder>() {
      @Override
      public AddEditStocksSubcomponent.Builder get() {
        return new AddEditStocksFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    // Watchlist builder; its injector adds a DecimalFormat.
    watchlistFragmentSubcomponentBuilderProvider = new Provider<WatchlistFragmentSubcomponent.Builder>() {
      @Override
      public WatchlistFragmentSubcomponent.Builder get() {
        return new WatchlistFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentSubcomponent.Builder>() {
      @Override
      public LoginFragmentSubcomponent.Builder get() {
        return new LoginFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    splashFragmentSubcomponentBuilderProvider = new Provider<SplashFragmentSubcomponent.Builder>() {
      @Override
      public SplashFragmentSubcomponent.Builder get() {
        return new SplashFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    resetPasswordSubcomponentBuilderProvider = new Provider<ResetPasswordSubcomponent.Builder>() {
      @Override
      public ResetPasswordSubcomponent.Builder get() {
        return new ResetPasswordFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    signUpSubcomponentBuilderProvider = new Provider<SignUpSubcomponent.Builder>() {
      @Override
      public SignUpSubcomponent.Builder get() {
        return new SignUpFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    signUpEmailSubcomponentBuilderProvider = new Provider<SignUpEmailSubcomponent.Builder>() {
      @Override
      public SignUpEmailSubcomponent.Builder get() {
        return new SignUpEmailFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    loginEmailFragmentSubcomponentBuilderProvider = new Provider<LoginEmailFragmentSubcomponent.Builder>() {
      @Override
      public LoginEmailFragmentSubcomponent.Builder get() {
        return new LoginEmailFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    accountSettingsSubcomponentBuilderProvider = new Provider<AccountSettingsSubcomponent.Builder>() {
      @Override
      public AccountSettingsSubcomponent.Builder get() {
        return new AccountSettingsSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    accountSettingsGoogleSubcomponentBuilderProvider = new Provider<AccountSettingsGoogleSubcomponent.Builder>() {
      @Override
      public AccountSettingsGoogleSubcomponent.Builder get() {
        return new AccountSettingsGoogleFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    searchSubcomponentBuilderProvider = new Provider<SearchSubcomponent.Builder>() {
      @Override
      public SearchSubcomponent.Builder get() {
        return new SearchFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    // Stock chart builder; its injector adds the short DateFormat.
    stockChartFragmentSubcomponentBuilderProvider = new Provider<StockChartFragmentSubcomponent.Builder>() {
      @Override
      public StockChartFragmentSubcomponent.Builder get() {
        return new StockChartFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    exitSubcomponentBuilderProvider = new Provider<ExitSubcomponent.Builder>() {
      @Override
      public ExitSubcomponent.Builder get() {
        return new ExitFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    likeAppFragmentSubcomponentBuilderProvider = new Provider<LikeAppFragmentSubcomponent.Builder>() {
      @Override
      public LikeAppFragmentSubcomponent.Builder get() {
        return new LikeAppFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    rateAppSubcomponentBuilderProvider = new Provider<RateAppSubcomponent.Builder>() {
      @Override
      public RateAppSubcomponent.Builder get() {
        return new RateAppFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    feedbackSubcomponentBuilderProvider = new Provider<FeedbackSubcomponent.Builder>() {
      @Override
      public FeedbackSubcomponent.Builder get() {
        return new FeedbackFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    selectCountrySubcomponentBuilderProvider = new Provider<SelectCountrySubcomponent.Builder>() {
      @Override
      public SelectCountrySubcomponent.Builder get() {
        return new SelectCountryFragmentBuilder(AppComponentImpl.this.self);
      }
    };
    watchlistDetailFragmentSubcomponentBuilderProvider = new Provider<WatchlistDetailFragmentSubcomponent.Builder>() {
      @Override
      public WatchlistDetailFragmentSubcomponent.Builder get() {
        return new WatchlistDetailSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    onboardingSubcomponentBuilderProvider = new Provider<OnboardingSubcomponent.Builder>() {
      @Override
      public OnboardingSubcomponent.Builder get() {
        return new OnboardingSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    settingsSubcomponentBuilderProvider = new Provider<SettingsSubcomponent.Builder>() {
      @Override
      public SettingsSubcomponent.Builder get() {
        return new SettingsSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    languageFragmentSubcomponentBuilderProvider = new Provider<LanguageFragmentSubcomponent.Builder>() {
      @Override
      public LanguageFragmentSubcomponent.Builder get() {
        return new LanguageSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    stockExchangesFragmentSubcomponentBuilderProvider = new Provider<StockExchangesFragmentSubcomponent.Builder>() {
      @Override
      public StockExchangesFragmentSubcomponent.Builder get() {
        return new StockExchangesSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    // Investment detail builder; its injector adds a DecimalFormat and the short DateFormat.
    investmentDetailSubcomponentBuilderProvider = new Provider<InvestmentDetailSubcomponent.Builder>() {
      @Override
      public InvestmentDetailSubcomponent.Builder get() {
        return new InvestmentDetailSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    // Sell stock builder; its injector adds the short date and time formats.
    sellStockSubcomponentBuilderProvider = new Provider<SellStockSubcomponent.Builder>() {
      @Override
      public SellStockSubcomponent.Builder get() {
        return new SellStockSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    // Sell result builder; its injector adds a DecimalFormat.
    sellStockResultSubcomponentBuilderProvider = new Provider<SellStockResultSubcomponent.Builder>() {
      @Override
      public SellStockResultSubcomponent.Builder get() {
        return new SellStockResultSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    // Trade history builder; its injector adds a DecimalFormat, the long DateFormat and the time
    // format.
    tradeHistoryFragmentSubcomponentBuilderProvider = new Provider<TradeHistoryFragmentSubcomponent.Builder>() {
      @Override
      public TradeHistoryFragmentSubcomponent.Builder get() {
        return new TradeHistoryFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    // Investment trade history builder; its injector takes the same three formats as trade
    // history.
    investmentTradeHistoryFragmentSubcomponentBuilderProvider =
        new Provider<InvestmentTradeHistoryFragmentSubcomponent.Builder>() {
      @Override
      public InvestmentTradeHistoryFragmentSubcomponent.Builder get() {
        return new InvestmentTradeHistoryFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    // Edit transaction builder; its injector adds the short date and time formats.
    editTransactionSubcomponentBuilderProvider = new Provider<EditTransactionSubcomponent.Builder>() {
      @Override
      public EditTransactionSubcomponent.Builder get() {
        return new EditTransactionSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    newsFragmentSubcomponentBuilderProvider = new Provider<NewsFragmentSubcomponent.Builder>() {
      @Override
      public NewsFragmentSubcomponent.Builder get() {
        return new NewsSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    // No-internet builder; its injector adds the cached network checker.
    noInternetSubcomponentBuilderProvider = new Provider<NoInternetSubcomponent.Builder>() {
      @Override
      public NoInternetSubcomponent.Builder get() {
        return new NoInternetSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    contactUsSubcomponentBuilderProvider = new Provider<ContactUsSubcomponent.Builder>() {
      @Override
      public ContactUsSubcomponent.Builder get() {
        return new ContactUsFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    getProAccountSubcomponentBuilderProvider = new Provider<GetProAccountSubcomponent.Builder>() {
      @Override
      public GetProAccountSubcomponent.Builder get() {
        return new GetProAccountSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    getProAccountFreeSubcomponentBuilderProvider = new Provider<GetProAccountFreeSubcomponent.Builder>() {
      @Override
      public GetProAccountFreeSubcomponent.Builder get() {
        return new GetProAccountFreeSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    // Manage subscription builder; its injector adds the long DateFormat.
    manageSubscriptionFragmentSubcomponentBuilderProvider =
        new Provider<ManageSubscriptionFragmentSubcomponent.Builder>() {
      @Override
      public ManageSubscriptionFragmentSubcomponent.Builder get() {
        return new ManageSubscriptionSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    refundPolicySubcomponentBuilderProvider = new Provider<RefundPolicySubcomponent.Builder>() {
      @Override
      public RefundPolicySubcomponent.Builder get() {
        return new RefundPolicySubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    surveyFragmentSubcomponentBuilderProvider = new Provider<SurveyFragmentSubcomponent.Builder>() {
      @Override
      public SurveyFragmentSubcomponent.Builder get() {
        return new SurveyFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    trendingDetailFragmentSubcomponentBuilderProvider = new Provider<TrendingDetailFragmentSubcomponent.Builder>() {
      @Override
      public TrendingDetailFragmentSubcomponent.Builder get() {
        return new TrendingDetailSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    aboutUsSubcomponentBuilderProvider = new Provider<AboutUsSubcomponent.Builder>() {
      @Override
      public AboutUsSubcomponent.Builder get() {
        return new AboutUsFragmentSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    // Select-added-stock builder; its injector takes a DecimalFormat, the short DateFormat and the
    // time format.
    selectAddedStockSubcomponentBuilderProvider = new Provider<SelectAddedStockSubcomponent.Builder>() {
      @Override
      public SelectAddedStockSubcomponent.Builder get() {
        return new SelectAddedStockFragmentBuilder(AppComponentImpl.this.self);
      }
    };
    // Search-stock builder; its injector adds a DecimalFormat.
    searchStockSubcomponentBuilderProvider = new Provider<SearchStockSubcomponent.Builder>() {
      @Override
      public SearchStockSubcomponent.Builder get() {
        return new SearchStockSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    homeMainSubcomponentBuilderProvider = new Provider<HomeMainSubcomponent.Builder>() {
      @Override
      public HomeMainSubcomponent.Builder get() {
        return new HomeMainFragmentBuilder(AppComponentImpl.this.self);
      }
    };
    // News permission dialog builder; its injector sets the news repository and no view model
    // factory.
    newsPermissionDialogSubcomponentBuilderProvider = new Provider<NewsPermissionDialogSubcomponent.Builder>() {
      @Override
      public NewsPermissionDialogSubcomponent.Builder get() {
        return new NewsPermissionDialogSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    // Message-sent dialog builder; its subcomponent's inject sets no members.
    messageWasSentDialogFragmentSubcomponentBuilderProvider =
        new Provider<MessageWasSentDialogFragmentSubcomponent.Builder>() {
      @Override
      public MessageWasSentDialogFragmentSubcomponent.Builder get() {
        return new MessageWasSentDialogSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    // Sign-up info dialog builder; its subcomponent's inject sets no members.
    signUpInfoDialogSubcomponentBuilderProvider = new Provider<SignUpInfoDialogSubcomponent.Builder>() {
      @Override
      public SignUpInfoDialogSubcomponent.Builder get() {
        return new SignUpInfoDialogSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    // Stock notification dialog builder; its injector sets the investment repository and the
    // tracker.
    stockNotificationDialogFragmentSubcomponentBuilderProvider =
        new Provider<StockNotificationDialogFragmentSubcomponent.Builder>() {
      @Override
      public StockNotificationDialogFragmentSubcomponent.Builder get() {
        return new StockNotificationDialogBuilder(AppComponentImpl.this.self);
      }
    };
    // Registered for ViewModelFragment.class, so it applies only to instances of that exact class.
    viewModelFragmentSubcomponentBuilderProvider = new Provider<ViewModelFragmentSubcomponent.Builder>() {
      @Override
      public ViewModelFragmentSubcomponent.Builder get() {
        return new ViewModelFragmentSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    // The client and Gson are cached first because the Retrofit provider on the next lines reads
    // both.
    httpClientProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(networkModuleParam));
    // Cached converter instance; Retrofit is its only reader here.
    gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(networkModuleParam));
    // One cached Retrofit object built from the module, the client and Gson.
    retrofitProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(networkModuleParam, httpClientProvider, gsonProvider));
    // The four Marketstack APIs are all created from the same retrofitProvider, so they share one
    // client and converter setup.
    marketstackEodApiProvider = DoubleCheck.provider(ProvideAuthServiceFactory.create(networkModuleParam, retrofitProvider));
    // Exchanges API, cached and made from the shared Retrofit.
    marketstackExchangesApiProvider = DoubleCheck.provider(ProvideStockServiceFactory.create(networkModuleParam, retrofitProvider));
    // Intraday API, cached and made from the shared Retrofit.
    marketstackIntradayApiProvider = DoubleCheck.provider(ProvideTradeServiceFactory.create(networkModuleParam, retrofitProvider));
    // Stock API, cached and made from the shared Retrofit.
    marketstackStockApiProvider = DoubleCheck.provider(ProvideHomeServiceFactory.create(networkModuleParam, retrofitProvider));
    // Needs all four API providers above, so it follows them.
    marketStackRepositoryProvider = DoubleCheck.provider(MarketStackRepository_Factory.create(marketstackEodApiProvider,
        marketstackExchangesApiProvider, marketstackIntradayApiProvider, marketstackStockApiProvider));
    // Application feeds Context, and Context feeds the preferences, the resources and the network
    // checker, so every later use of contextProvider has to come after these statements.
    applicationProvider = InstanceFactory.create(applicationParam);
    // The module turns the application into the Context that the following providers read.
    contextProvider = DoubleCheck.provider(ProvideContextFactory.create(appModuleParam, applicationProvider));
    // The preferences come from the context; most repositories read this provider.
    appPreferencesProvider = DoubleCheck.provider(PrefsFactory.create(contextProvider));
    // The country repository is built from the preferences, so the formats depend on stored
    // preferences through it.
    countryRepositoryProvider = DoubleCheck.provider(SettingsRepositoryFactory.create(appPreferencesProvider));
    // Built by AppStorageFactory from the module and the context.
    resourceProvider = DoubleCheck.provider(AppStorageFactory.create(appModuleParam, contextProvider));
    // Built by PreferencesStoreFactory from the context; the auth repository below reads it.
    internetConnectionManagerProvider = DoubleCheck.provider(PreferencesStoreFactory.create(contextProvider));
    // The DAO factories are not wrapped; both read the same database provider.
    stockDatabaseProvider = DoubleCheck.provider(StockDatabaseFactory.create(databaseModuleParam, contextProvider));
    // Reads the cached database, so every DAO it returns comes from one database object.
    stockDaoProvider = StockDaoFactory.create(databaseModuleParam, stockDatabaseProvider);
    // Same database provider as the stock DAO.
    stockExchangeDaoProvider = ExchangeDaoFactory.create(databaseModuleParam, stockDatabaseProvider);
    // ProvideLocalStoreFactory receives only the module, not retrofitProvider, so this API is
    // built apart from the shared Retrofit above.
    alphaVantageApiProvider = DoubleCheck.provider(ProvideLocalStoreFactory.create(networkModuleParam));
    // Cached repository over the Alpha Vantage API.
    alphaVantageRepositoryProvider = DoubleCheck.provider(ProfileFactory.create(alphaVantageApiProvider));
    // Also built from the module alone; the news repository reads it directly as well.
    yahooFinanceApiProvider = DoubleCheck.provider(ProvideInvestmentStoreFactory.create(networkModuleParam));
    // Cached repository over the Yahoo API.
    yahooFinanceRepositoryProvider = DoubleCheck.provider(PortfolioSourceFactory.create(yahooFinanceApiProvider));
    // Reads the Marketstack repository, the country repository, the exchange DAO and the
    // preferences, so it must follow all four.
    stockExchangesRepositoryProvider = DoubleCheck.provider(MarketDataBundleFactory.create(marketStackRepositoryProvider,
        countryRepositoryProvider, stockExchangeDaoProvider, appPreferencesProvider));
    // Reads the exchanges repository assigned just above.
    latestDataRepositoryProvider = DoubleCheck.provider(UserBundleFactory.create(marketStackRepositoryProvider,
        stockExchangesRepositoryProvider, yahooFinanceRepositoryProvider, countryRepositoryProvider, alphaVantageRepositoryProvider));
    // Reads both DAOs and the exchanges repository.
    stockSearchRepositoryProvider = DoubleCheck.provider(AccountBundleFactory.create(marketStackRepositoryProvider,
        stockExchangesRepositoryProvider, stockExchangeDaoProvider, stockDaoProvider, alphaVantageRepositoryProvider));
    // Not wrapped; the worker map below stores this provider for PreloadWorker.
    preloadWorkerFactoryProvider = PreloadWorker_PreloadWorkerFactory_Factory.create(stockExchangesRepositoryProvider,
        stockSearchRepositoryProvider, internetConnectionManagerProvider);
    // A two-entry mapping from worker class to worker factory is built and handed to
    // DelegatingWorkerFactory. PreloadWorker maps to a factory that needs the exchanges and search
    // repositories and the network checker. DiagnosticsWorker maps to a factory that needs no
    // dependencies. Adding a worker means adding a put entry and raising the 2 passed to builder
    // to match.
    delegatingWorkerFactoryProvider = DoubleCheck.provider(WorkerFactoryFactory.create(workerFactoryMapProvider =
        ((MapProviderFactory.Builder) MapProviderFactory.builder(2))
        .put(PreloadWorker.class, preloadWorkerFactoryProvider)
        .put(DiagnosticsWorker.class, DefaultWorkerFactory.getInstance()).build()));
    // Firebase auth, the preferences and the resource provider are assigned before
    // AuthRepository, which reads them.
    firebaseAuthProvider = DoubleCheck.provider(FirebaseAuthFactory.create(firebaseModuleParam));
    // Cached; many later providers and the activity read it.
    authRepositoryProvider = DoubleCheck.provider(AuthRepositoryFactory.create(firebaseAuthProvider, appPreferencesProvider,
        resourceProvider, contextProvider, internetConnectionManagerProvider));
    // Cached over a factory instance that takes no dependencies.
    appOpenManagerProvider = DoubleCheck.provider(AppOpenManagerFactory.getInstance());
    // firebaseAnalyticsProvider is assigned inside the argument. eventLoggerManager must exist
    // before the investment repository and the view models, which take it.
    eventLoggerManager = DoubleCheck.provider(AnalyticsHelperFactory.create(firebaseAnalyticsProvider =
        DoubleCheck.provider(FirebaseAnalyticsFactory.create(firebaseModuleParam, contextProvider))));
    // Cached; read only by the trending repository on the next statements.
    financialModelingMoversApiProvider = DoubleCheck.provider(ProvideUserRepositoryFactory.create(networkModuleParam));
    // The subscription repository must exist before the trending, investment, watchlist and news
    // repositories, because all of them take it as a dependency.
    subscriptionRepositoryProvider = DoubleCheck.provider(MarketStoreFactory.create(appPreferencesProvider, contextProvider,
        resourceProvider));
    // Reads the subscription repository and both DAOs.
    trendingRepositoryProvider = DoubleCheck.provider(PortfolioStoreFactory.create(financialModelingMoversApiProvider,
        subscriptionRepositoryProvider, stockDaoProvider, stockExchangeDaoProvider, appPreferencesProvider));
    // Firestore is assigned here for the investment and watchlist repositories below.
    firebaseFirestoreProvider = DoubleCheck.provider(FirebaseFirestoreFactory.create(firebaseModuleParam));
    // Reads the tracker through a raw cast, plus six cached providers assigned above.
    investmentRepositoryProvider = DoubleCheck.provider(TradeSessionFactory.create(authRepositoryProvider, latestDataRepositoryProvider,
        firebaseFirestoreProvider, countryRepositoryProvider, appPreferencesProvider, (Provider) eventLoggerManager,
        subscriptionRepositoryProvider));
    // The watchlist repository shares the auth, latest data, Firestore, country, subscription and
    // preferences providers with the investment repository.
    watchlistRepositoryProvider = DoubleCheck.provider(SessionStoreFactory.create(authRepositoryProvider, latestDataRepositoryProvider,
        firebaseFirestoreProvider, countryRepositoryProvider, subscriptionRepositoryProvider, appPreferencesProvider));
    // Cached; read only by the news repository.
    stockNewsApiProvider = DoubleCheck.provider(ProvideSettingsStoreFactory.create(networkModuleParam));
    // Cached; read only by the news repository.
    bingNewsApiProvider = DoubleCheck.provider(ProvideCacheStoreFactory.create(networkModuleParam));
    // NewsRepository has the widest dependency list here, so it has to follow every one of those
    // assignments.
    newsRepositoryProvider = DoubleCheck.provider(TradeRepositoryBundleFactory.create(yahooFinanceApiProvider,
        investmentRepositoryProvider, watchlistRepositoryProvider, appPreferencesProvider, resourceProvider, stockNewsApiProvider,
        countryRepositoryProvider, bingNewsApiProvider, subscriptionRepositoryProvider));
    // Not wrapped; reads the end-of-day API and the country repository.
    marketIndexRepositoryProvider = MarketIndexRepository_Factory.create(marketstackEodApiProvider, countryRepositoryProvider);
    // The view model providers from here on are not wrapped with DoubleCheck. Each is assigned once,
    // after the repositories it reads.
    accountViewModelProvider = AccountViewModel_Factory.create(investmentRepositoryProvider, resourceProvider,
        countryRepositoryProvider);
    // The home view model takes six providers, including the unwrapped market index provider.
    homeViewModelProvider = HomeViewModel_Factory.create(investmentRepositoryProvider, (Provider) eventLoggerManager,
        appPreferencesProvider, latestDataRepositoryProvider, countryRepositoryProvider, marketIndexRepositoryProvider);
    // Takes the country and investment repositories.
    mainViewModelProvider = MainViewModel_Factory.create(countryRepositoryProvider, investmentRepositoryProvider);
    // Takes the resources and the trending repository.
    trendingViewModelProvider = TrendingViewModel_Factory.create(resourceProvider, trendingRepositoryProvider);
    // Takes three repositories and the tracker.
    addStocksViewModelProvider = AddStocksViewModel_Factory.create(stockSearchRepositoryProvider, investmentRepositoryProvider,
        latestDataRepositoryProvider, (Provider) eventLoggerManager);
    // Takes five providers, including the tracker.
    watchlistViewModelProvider = WatchlistViewModel_Factory.create(watchlistRepositoryProvider, stockSearchRepositoryProvider,
        (Provider) eventLoggerManager, latestDataRepositoryProvider, countryRepositoryProvider);
    // Takes the auth repository only.
    accountSettingsViewModelProvider = AccountSettingsViewModel_Factory.create(authRepositoryProvider);
  }

  /**
   * Injector for MainFragment; sets the base three members only.
   */
  private static final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
    private final MainFragmentSubcomponentImpl self = this;

    /**
     * Parent component supplying every member.
     */
    private final AppComponentImpl appComponent;

    /**
     * Fetches the three values from the parent on this call and sets them on the fragment.
     */
    private MainFragment injectMainFragment(MainFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponent.eventLoggerManager.get());
      return fragment;
    }

    /**
     * Entry point after create; the helper's returned fragment is not used.
     */
    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * Built only by MainFragmentSubcomponentFactory.create.
     */
    private MainFragmentSubcomponentImpl(AppComponentImpl appComponent, MainFragment fragment) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Builder for MainFragment, made fresh on each get of mainFragmentSubcomponentBuilderProvider.
   */
  private static final class MainFragmentSubcomponentFactory implements MainFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    /**
     * Returns a new subcomponent per call.
     */
    @Override
    public MainFragmentSubcomponent create(MainFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(appComponent, fragment);
    }

    private MainFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Injector for HomeFragment; it adds a DecimalFormat and the short DateFormat to the base three
   * members.
   */
  private static final class HomeFragmentInjector implements HomeSubcomponent {
    private final HomeFragmentInjector self = this;

    private final AppComponentImpl component;

    /**
     * Sets five members. The two formats are built anew on this call, so two HomeFragment
     * injections each trigger their own format factory calls.
     */
    private HomeFragment injectHome(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      // The cast to AnalyticsTracker changes only the static type; the object is the one
      // eventLoggerManager caches.
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) component.eventLoggerManager.get());
      // Each call runs the decimal format factory with appModule and the cached country
      // repository.
      HomeFragment_MembersInjector.injectDecimalFormat(instance, component.decimalFormat());
      // The short format, also built on this call.
      HomeFragment_MembersInjector.injectDateFormat(instance, component.shortDateFormat());
      return instance;
    }

    /**
     * Entry point after create.
     */
    @Override
    public void inject(HomeFragment dialog) {
      injectHome(dialog);
    }

    private HomeFragmentInjector(AppComponentImpl component, HomeFragment dialog) {
        this.component = component;
    }
  }

  /**
   * Builder for HomeFragment; holds only the parent.
   */
  private static final class HomeFragmentBuilder implements HomeSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public HomeSubcomponent create(HomeFragment dialog) {
      // Throws NullPointerException for a null fragment before the injector is built.
      Preconditions.checkNotNull(dialog);
      return new HomeFragmentInjector(component, dialog);
    }

    private HomeFragmentBuilder(AppComponentImpl component) {
        this.component = component;
    }
  }

  /**
   * Injector for TrendingFragment; sets the base three members, and its view model is built from
   * the resources and the cached trending repository.
   */
  private static final class TrendingFragmentSubcomponentImpl implements TrendingFragmentSubcomponent {
    private final TrendingFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Fetches the three values from the parent at call time.
     */
    private TrendingFragment injectTrendingFragment(TrendingFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponent.eventLoggerManager.get());
      return fragment;
    }

    /**
     * Entry point after create.
     */
    @Override
    public void inject(TrendingFragment fragment) {
      injectTrendingFragment(fragment);
    }

    private TrendingFragmentSubcomponentImpl(AppComponentImpl appComponent, TrendingFragment fragment) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Application-level Trending builder.
   */
  private static final class TrendingFragmentSubcomponentBuilder implements TrendingFragmentSubcomponent.Builder {
    /**
     * Parent component handed to each subcomponent this builder creates.
     */
    private final AppComponentImpl appComponent;

    @Override
    public TrendingFragmentSubcomponent create(TrendingFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new TrendingFragmentSubcomponentImpl(appComponent, fragment);
    }

    private TrendingFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Injector for AddEditStocksFragment; sets the base three members only.
   */
  private static final class AddEditStocksFragmentSubcomponentImpl implements AddEditStocksSubcomponent {
    private final AddEditStocksFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Sets the injector, the factory and the tracker in turn.
     */
    private AddEditStocksFragment injectAddEditStocksFragment(AddEditStocksFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      // The cast to AnalyticsTracker changes only the static type of the cached tracker.
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(AddEditStocksFragment fragment) {
      injectAddEditStocksFragment(fragment);
    }

    private AddEditStocksFragmentSubcomponentImpl(AppComponentImpl component, AddEditStocksFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for AddEditStocksFragment, made fresh on each get.
   */
  private static final class AddEditStocksFragmentSubcomponentBuilder implements AddEditStocksSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public AddEditStocksSubcomponent create(AddEditStocksFragment fragment) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new AddEditStocksFragmentSubcomponentImpl(component, fragment);
    }

    private AddEditStocksFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for WatchlistFragment; adds a DecimalFormat to the base three members.
   */
  private static final class WatchlistFragmentSubcomponentImpl implements WatchlistFragmentSubcomponent {
    private final WatchlistFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Sets four members; the DecimalFormat is built on this call.
     */
    private WatchlistFragment injectWatchlistFragment(WatchlistFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      // Runs the format factory with appModule and the cached country repository.
      WatchlistFragment_MembersInjector.injectDecimalFormat(fragment, component.decimalFormat());
      return fragment;
    }

    @Override
    public void inject(WatchlistFragment fragment) {
      injectWatchlistFragment(fragment);
    }

    private WatchlistFragmentSubcomponentImpl(AppComponentImpl component, WatchlistFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for WatchlistFragment.
   */
  private static final class WatchlistFragmentSubcomponentBuilder implements WatchlistFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public WatchlistFragmentSubcomponent create(WatchlistFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new WatchlistFragmentSubcomponentImpl(component, fragment);
    }

    private WatchlistFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for LoginFragment; sets the base three members only.
   */
  private static final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the injector, factory and tracker from the parent.
     */
    private LoginFragment injectLoginFragment(LoginFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    private LoginFragmentSubcomponentImpl(AppComponentImpl component, LoginFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for LoginFragment.
   */
  private static final class LoginFragmentSubcomponentBuilder implements LoginFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public LoginFragmentSubcomponent create(LoginFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(component, fragment);
    }

    private LoginFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for SplashFragment; sets the base three members only.
   */
  private static final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private SplashFragment injectSplashFragment(SplashFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    private SplashFragmentSubcomponentImpl(AppComponentImpl component, SplashFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for SplashFragment.
   */
  private static final class SplashFragmentSubcomponentBuilder implements SplashFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SplashFragmentSubcomponent create(SplashFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(component, fragment);
    }

    private SplashFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for ResetPasswordFragment; sets the base three members only.
   */
  private static final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordSubcomponent {
    private final ResetPasswordFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      injectResetPasswordFragment(fragment);
    }

    private ResetPasswordFragmentSubcomponentImpl(AppComponentImpl component, ResetPasswordFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for ResetPasswordFragment.
   */
  private static final class ResetPasswordFragmentSubcomponentBuilder implements ResetPasswordSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ResetPasswordSubcomponent create(ResetPasswordFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new ResetPasswordFragmentSubcomponentImpl(component, fragment);
    }

    private ResetPasswordFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for SignUpFragment; sets the base three members only.
   */
  private static final class SignUpFragmentSubcomponentImpl implements SignUpSubcomponent {
    private final SignUpFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }

    private SignUpFragmentSubcomponentImpl(AppComponentImpl component, SignUpFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for SignUpFragment.
   */
  private static final class SignUpFragmentSubcomponentBuilder implements SignUpSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SignUpSubcomponent create(SignUpFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new SignUpFragmentSubcomponentImpl(component, fragment);
    }

    private SignUpFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for SignUpEmailFragment; sets the base three members only.
   */
  private static final class SignUpEmailFragmentSubcomponentImpl implements SignUpEmailSubcomponent {
    private final SignUpEmailFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private SignUpEmailFragment injectSignUpEmailFragment(SignUpEmailFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(SignUpEmailFragment fragment) {
      injectSignUpEmailFragment(fragment);
    }

    private SignUpEmailFragmentSubcomponentImpl(AppComponentImpl component, SignUpEmailFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for SignUpEmailFragment.
   */
  private static final class SignUpEmailFragmentSubcomponentBuilder implements SignUpEmailSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SignUpEmailSubcomponent create(SignUpEmailFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new SignUpEmailFragmentSubcomponentImpl(component, fragment);
    }

    private SignUpEmailFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for LoginEmailFragment; sets the base three members only.
   */
  private static final class LoginEmailFragmentSubcomponentImpl implements LoginEmailFragmentSubcomponent {
    private final LoginEmailFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private LoginEmailFragment injectLoginEmailFragment(LoginEmailFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(LoginEmailFragment fragment) {
      injectLoginEmailFragment(fragment);
    }

    private LoginEmailFragmentSubcomponentImpl(AppComponentImpl component, LoginEmailFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for LoginEmailFragment.
   */
  private static final class LoginEmailFragmentSubcomponentBuilder implements LoginEmailFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public LoginEmailFragmentSubcomponent create(LoginEmailFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new LoginEmailFragmentSubcomponentImpl(component, fragment);
    }

    private LoginEmailFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for SearchFragment; sets the base three members only.
   */
  private static final class SearchFragmentSubcomponentImpl implements SearchSubcomponent {
    private final SearchFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private SearchFragment injectSearchFragment(SearchFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    private SearchFragmentSubcomponentImpl(AppComponentImpl component, SearchFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for SearchFragment.
   */
  private static final class SearchFragmentSubcomponentBuilder implements SearchSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SearchSubcomponent create(SearchFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(component, fragment);
    }

    private SearchFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for StockChartFragment; adds the short DateFormat to the base three members.
   */
  private static final class StockChartFragmentSubcomponentImpl implements StockChartFragmentSubcomponent {
    private final StockChartFragmentSubcomponentImpl self = this;

    /**
     * Parent component; its private shortDateFormat() is reachable from this nested class.
     */
    private final AppComponentImpl component;

    /**
     * The date format is injected last, after the base members. It comes from the parent's
     * shortDateFormat() method rather than a provider field, so each injection gets whatever that
     * method returns on that call.
     */
    private StockChartFragment injectStockChartFragment(StockChartFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      StockChartFragment_MembersInjector.injectDateFormat(fragment, component.shortDateFormat());
      return fragment;
    }

    @Override
    public void inject(StockChartFragment fragment) {
      injectStockChartFragment(fragment);
    }

    private StockChartFragmentSubcomponentImpl(AppComponentImpl component, StockChartFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for StockChartFragment.
   */
  private static final class StockChartFragmentSubcomponentBuilder implements StockChartFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public StockChartFragmentSubcomponent create(StockChartFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new StockChartFragmentSubcomponentImpl(component, fragment);
    }

    private StockChartFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for ExitFragment; sets the base three members only.
   */
  private static final class ExitFragmentSubcomponentImpl implements ExitSubcomponent {
    private final ExitFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private ExitFragment injectExitFragment(ExitFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(ExitFragment fragment) {
      injectExitFragment(fragment);
    }

    private ExitFragmentSubcomponentImpl(AppComponentImpl component, ExitFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for ExitFragment.
   */
  private static final class ExitFragmentSubcomponentBuilder implements ExitSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ExitSubcomponent create(ExitFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new ExitFragmentSubcomponentImpl(component, fragment);
    }

    private ExitFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for LikeAppFragment. It sets the base three members, and its view model's factory
   * takes no dependencies.
   */
  private static final class LikeAppFragmentSubcomponentImpl implements LikeAppFragmentSubcomponent {
    private final LikeAppFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private LikeAppFragment injectLikeAppFragment(LikeAppFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(LikeAppFragment fragment) {
      injectLikeAppFragment(fragment);
    }

    private LikeAppFragmentSubcomponentImpl(AppComponentImpl component, LikeAppFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for LikeAppFragment.
   */
  private static final class LikeAppFragmentSubcomponentBuilder implements LikeAppFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public LikeAppFragmentSubcomponent create(LikeAppFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new LikeAppFragmentSubcomponentImpl(component, fragment);
    }

    private LikeAppFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for RateAppFragment; sets the base three members only.
   */
  private static final class RateAppFragmentSubcomponentImpl implements RateAppSubcomponent {
    private final RateAppFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private RateAppFragment injectRateAppFragment(RateAppFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(RateAppFragment fragment) {
      injectRateAppFragment(fragment);
    }

    private RateAppFragmentSubcomponentImpl(AppComponentImpl component, RateAppFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for RateAppFragment.
   */
  private static final class RateAppFragmentSubcomponentBuilder implements RateAppSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public RateAppSubcomponent create(RateAppFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new RateAppFragmentSubcomponentImpl(component, fragment);
    }

    private RateAppFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for FeedbackFragment; sets the base three members only.
   */
  private static final class FeedbackFragmentSubcomponentImpl implements FeedbackSubcomponent {
    private final FeedbackFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (AnalyticsTracker) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }

    private FeedbackFragmentSubcomponentImpl(AppComponentImpl component, FeedbackFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for FeedbackFragment.
   */
  private static final class FeedbackFragmentSubcomponentBuilder implements FeedbackSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public FeedbackSubcomponent create(FeedbackFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new FeedbackFragmentSubcomponentImpl(component, fragment);
    }

    private FeedbackFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injector for SelectCountryFragment; sets the base three members only.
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
     * Passes the cached tracker without a cast.
     */
    private SelectCountryFragment injectSelectCountryFragment(SelectCountryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Builder for SelectCountryFragment.
   */
  private static final class SelectCountryFragmentBuilder implements SelectCountrySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SelectCountrySubcomponent create(SelectCountryFragment dialog) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(dialog);
      return new SelectCountrySubcomponentImpl(component, dialog);
    }

    private SelectCountryFragmentBuilder(AppComponentImpl component) {
        this.component = component;
    }
  }

  /**
   * Injector for WatchlistDetailFragment; sets the base three members only.
   */
  private static final class WatchlistDetailSubcomponentImpl implements WatchlistDetailFragmentSubcomponent {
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
     * Fetches the three values from the parent at call time.
     */
    private WatchlistDetailFragment injectWatchlistDetailFragment(WatchlistDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Builder for WatchlistDetailFragment.
   */
  private static final class WatchlistDetailSubcomponentFactory implements WatchlistDetailFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private WatchlistDetailSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WatchlistDetailFragmentSubcomponent create(WatchlistDetailFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new WatchlistDetailSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for OnboardingFragment; sets the base three members only.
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
     * Fetches the three values from the parent at call time.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Builder for OnboardingFragment.
   */
  private static final class OnboardingSubcomponentFactory implements OnboardingSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private OnboardingSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnboardingSubcomponent create(OnboardingFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new OnboardingSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for SettingsFragment; sets the base three members only.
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
     * Fetches the three values from the parent at call time.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Builder for SettingsFragment.
   */
  private static final class SettingsSubcomponentFactory implements SettingsSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private SettingsSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SettingsSubcomponent create(SettingsFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new SettingsSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for LanguageFragment; sets the base three members only.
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
     * Fetches the three values from the parent at call time.
     */
    private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Builder for LanguageFragment.
   */
  private static final class LanguageSubcomponentFactory implements LanguageFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private LanguageSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LanguageFragmentSubcomponent create(LanguageFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new LanguageSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for StockExchangesFragment; sets the base three members only.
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
     * Fetches the three values from the parent at call time.
     */
    private StockExchangesFragment injectStockExchanges(StockExchangesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Builder for StockExchangesFragment.
   */
  private static final class StockExchangesSubcomponentFactory implements StockExchangesFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private StockExchangesSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StockExchangesFragmentSubcomponent create(StockExchangesFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new StockExchangesSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for InvestmentDetailFragment; adds a DecimalFormat and the short DateFormat.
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

    /**
     * Sets five members; both formats are built anew on this call.
     */
    private InvestmentDetailFragment injectInvestmentDetailFragment(InvestmentDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      // Decimal format from appModule and the cached country repository.
      InvestmentDetailFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
      // Short date format, built through its own factory call.
      InvestmentDetailFragment_MembersInjector.injectDateFormat(instance, appComponent.shortDateFormat());
      return instance;
    }
  }

  /**
   * Builder for InvestmentDetailFragment.
   */
  private static final class InvestmentDetailSubcomponentFactory implements InvestmentDetailSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private InvestmentDetailSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InvestmentDetailSubcomponent create(InvestmentDetailFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new InvestmentDetailFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for SellStockFragment; adds the short date and time formats.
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

    /**
     * Sets five members; both formats are fetched on this call.
     */
    private SellStockFragment injectSellStockFragment(SellStockFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      // Short date format for this fragment.
      SellStockFragment_MembersInjector.injectDateFormat(instance, appComponent.shortDateFormat());
      // Time format, built through DateFormatFactory.provideTimeFormat.
      SellStockFragment_MembersInjector.injectTimeFormat(instance, appComponent.timeFormat());
      return instance;
    }
  }

  /**
   * Builder for SellStockFragment.
   */
  private static final class SellStockSubcomponentFactory implements SellStockSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private SellStockSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SellStockSubcomponent create(SellStockFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new SellStockSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for SellStockResultFragment; adds a DecimalFormat.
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

    /**
     * Sets four members; the format is built on this call.
     */
    private SellStockResultFragment injectSellStockResultFragment(SellStockResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      // Decimal format from the parent's factory method.
      SellStockResultFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
      return instance;
    }
  }

  /**
   * Builder for SellStockResultFragment.
   */
  private static final class SellStockResultSubcomponentFactory implements SellStockResultSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private SellStockResultSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SellStockResultSubcomponent create(SellStockResultFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new SellStockResultSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for TradeHistoryFragment; adds three formats, the most of any screen that uses the
   * long date format.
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
     * Sets six members, with three format factory calls on each injection.
     */
    private TradeHistoryFragment injectTradeHistoryFragment(TradeHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      // Decimal format for this fragment.
      TradeHistoryFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
      // The long format, unlike the short one most other screens get.
      TradeHistoryFragment_MembersInjector.injectDateFormat(instance, appComponent.longDateFormat());
      // Time format for this fragment.
      TradeHistoryFragment_MembersInjector.injectTimeFormat(instance, appComponent.timeFormat());
      return instance;
    }
  }

  /**
   * Builder for TradeHistoryFragment.
   */
  private static final class TradeHistoryFragmentSubcomponentBuilder implements TradeHistoryFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private TradeHistoryFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TradeHistoryFragmentSubcomponent create(TradeHistoryFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new TradeHistorySubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for InvestmentTradeHistoryFragment; takes the same three formats as trade history.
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
     * Sets six members; the decimal, long date and time formats are each built on this call.
     */
    private InvestmentTradeHistoryFragment injectInvestmentTradeHistoryFragment(InvestmentTradeHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      // The first of three format calls made on each injection.
      InvestmentTradeHistoryFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
      InvestmentTradeHistoryFragment_MembersInjector.injectDateFormat(instance, appComponent.longDateFormat());
      InvestmentTradeHistoryFragment_MembersInjector.injectTimeFormat(instance, appComponent.timeFormat());
      return instance;
    }
  }

  /**
   * Builder for InvestmentTradeHistoryFragment.
   */
  private static final class InvestmentTradeHistoryFragmentSubcomponentBuilder implements InvestmentTradeHistoryFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private InvestmentTradeHistoryFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InvestmentTradeHistoryFragmentSubcomponent create(InvestmentTradeHistoryFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new InvestmentTradeHistorySubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for EditTransactionFragment; adds the short date and time formats.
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
     * Sets five members; both formats are built on this call.
     */
    private EditTransactionFragment injectEditTransactionFragment(EditTransactionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      // Short date format, then the time format on the next line.
      EditTransactionFragment_MembersInjector.injectDateFormat(instance, appComponent.shortDateFormat());
      EditTransactionFragment_MembersInjector.injectTimeFormat(instance, appComponent.timeFormat());
      return instance;
    }
  }

  /**
   * Builder for EditTransactionFragment.
   */
  private static final class EditTransactionSubcomponentFactory implements EditTransactionSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private EditTransactionSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EditTransactionSubcomponent create(EditTransactionFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new EditTransactionSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for NewsFragment; sets the base three members only.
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
     * Fetches the three values from the parent at call time.
     */
    private NewsFragment injectNewsFragment(NewsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Builder for NewsFragment.
   */
  private static final class NewsSubcomponentFactory implements NewsFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private NewsSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsFragmentSubcomponent create(NewsFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new NewsSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for NoInternetFragment; adds the cached network checker to the base three members.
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
     * Sets four members, all read from cached parent providers.
     */
    private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance,
          appComponent.eventLoggerManager.get());
      // The same checker object the activity and the auth repository hold.
      NoInternetFragment_MembersInjector.injectInternetConnectionManager(instance,
          appComponent.internetConnectionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for NoInternetFragment.
   */
  private static final class NoInternetSubcomponentFactory implements NoInternetSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private NoInternetSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NoInternetSubcomponent create(NoInternetFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new NoInternetSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for ContactUsFragment; sets the base three members only.
   */
  private static final class ContactUsFragmentSubcomponentImpl implements ContactUsSubcomponent {
    private final ContactUsFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Fetches the three values from the parent at call time.
     */
    private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
      return instance;
    }

    private ContactUsFragmentSubcomponentImpl(AppComponentImpl appComponent,
                          ContactUsFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(ContactUsFragment fragment) {
      injectContactUsFragment(fragment);
    }
  }

  /**
   * Builder for ContactUsFragment.
   */
  private static final class ContactUsFragmentSubcomponentBuilder implements ContactUsSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private ContactUsFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ContactUsSubcomponent create(ContactUsFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new ContactUsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Injector for GetProAccountFragment; sets the base three members only.
   */
  private static final class GetProAccountSubcomponentImpl implements GetProAccountSubcomponent {
    private final GetProAccountSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private GetProAccountFragment injectMembers(GetProAccountFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }

    private GetProAccountSubcomponentImpl(AppComponentImpl component, GetProAccountFragment fragment) {
      this.component = component;

    }

    @Override
    public void inject(GetProAccountFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Builder for GetProAccountFragment.
   */
  private static final class GetProAccountSubcomponentBuilder implements GetProAccountSubcomponent.Builder {
    private final AppComponentImpl component;

    private GetProAccountSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public GetProAccountSubcomponent create(GetProAccountFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new GetProAccountSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Injector for GetProAccountFreeFragment; sets the base three members only.
   */
  private static final class GetProAccountFreeSubcomponentImpl implements GetProAccountFreeSubcomponent {
    private final GetProAccountFreeSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private GetProAccountFreeFragment injectMembers(GetProAccountFreeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }

    private GetProAccountFreeSubcomponentImpl(AppComponentImpl component,
                          GetProAccountFreeFragment fragment) {
      this.component = component;

    }

    @Override
    public void inject(GetProAccountFreeFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Builder for GetProAccountFreeFragment.
   */
  private static final class GetProAccountFreeSubcomponentBuilder implements GetProAccountFreeSubcomponent.Builder {
    private final AppComponentImpl component;

    private GetProAccountFreeSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public GetProAccountFreeSubcomponent create(GetProAccountFreeFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new GetProAccountFreeSubcomponentImpl(component, fragment);
    }
  }

  /**
   * The subscription management screen gets its own date format. This is
   * longDateFormat(), not the shortDateFormat() used by the added-stock screen, so the two
   * screens can format dates differently.
   */
  private static final class ManageSubscriptionSubcomponent implements ManageSubscriptionFragmentSubcomponent {
    private final ManageSubscriptionSubcomponent self = this;

    /**
     * Parent component; its private longDateFormat() supplies this screen's date format.
     */
    private final AppComponentImpl component;

    /**
     * Sets four members; the long format is built on this call.
     */
    private ManageSubscriptionFragment injectMembers(ManageSubscriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      // Runs the long date format factory with appModule and the cached country repository.
      ManageSubscriptionFragment_MembersInjector.injectDateFormat(instance, component.longDateFormat());
      return instance;
    }

    private ManageSubscriptionSubcomponent(AppComponentImpl component,
                         ManageSubscriptionFragment fragment) {
      this.component = component;

    }

    @Override
    public void inject(ManageSubscriptionFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Builder for ManageSubscriptionFragment.
   */
  private static final class ManageSubscriptionSubcomponentBuilder implements ManageSubscriptionFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ManageSubscriptionSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ManageSubscriptionFragmentSubcomponent create(ManageSubscriptionFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new ManageSubscriptionSubcomponent(component, fragment);
    }
  }

  /**
   * Injector for RefundPolicyFragment. It sets the base three members, and its view model's
   * factory takes no dependencies.
   */
  private static final class RefundPolicySubcomponentImpl implements RefundPolicySubcomponent {
    private final RefundPolicySubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private RefundPolicyFragment injectMembers(RefundPolicyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }

    private RefundPolicySubcomponentImpl(AppComponentImpl component, RefundPolicyFragment fragment) {
      this.component = component;

    }

    @Override
    public void inject(RefundPolicyFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Builder for RefundPolicyFragment.
   */
  private static final class RefundPolicySubcomponentBuilder implements RefundPolicySubcomponent.Builder {
    private final AppComponentImpl component;

    private RefundPolicySubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public RefundPolicySubcomponent create(RefundPolicyFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new RefundPolicySubcomponentImpl(component, fragment);
    }
  }

  /**
   * Injector for SurveyFragment; sets the base three members only.
   */
  private static final class SurveySubcomponent implements SurveyFragmentSubcomponent {
    private final SurveySubcomponent self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private SurveyFragment injectMembers(SurveyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }

    private SurveySubcomponent(AppComponentImpl component, SurveyFragment fragment) {
      this.component = component;

    }

    @Override
    public void inject(SurveyFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Builder for SurveyFragment.
   */
  private static final class SurveyFragmentSubcomponentBuilder implements SurveyFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private SurveyFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public SurveyFragmentSubcomponent create(SurveyFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new SurveySubcomponent(component, fragment);
    }
  }

  /**
   * Injector for TrendingDetailFragment; sets the base three members only.
   */
  private static final class TrendingDetailFragmentSubcomponentImpl implements TrendingDetailFragmentSubcomponent {
    private final TrendingDetailFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private TrendingDetailFragment injectMembers(TrendingDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }

    private TrendingDetailFragmentSubcomponentImpl(AppComponentImpl component,
                             TrendingDetailFragment fragment) {
      this.component = component;

    }

    @Override
    public void inject(TrendingDetailFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Builder for TrendingDetailFragment.
   */
  private static final class TrendingDetailSubcomponentBuilder implements TrendingDetailFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private TrendingDetailSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public TrendingDetailFragmentSubcomponent create(TrendingDetailFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new TrendingDetailFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Builder for AboutUsFragment; creates the AboutUsFragmentSubcomponentImpl declared at the top
   * of the class.
   */
  private static final class AboutUsFragmentSubcomponentFactory implements AboutUsSubcomponent.Builder {
    private final AppComponentImpl component;

    private AboutUsFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AboutUsSubcomponent create(AboutUsFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new AboutUsFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Injector for SelectAddedStockFragment; adds a DecimalFormat, the short DateFormat and the time
   * format.
   */
  private static final class SelectAddedStockSubcomponentImpl implements SelectAddedStockSubcomponent {
    private final SelectAddedStockSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Sets six members; each injection makes three format factory calls, each reading the cached
     * country repository.
     */
    private SelectAddedStockFragment injectMembers(SelectAddedStockFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      // Decimal format, then the short date and time formats on the next two lines.
      SelectAddedStockFragment_MembersInjector.injectDecimalFormat(instance, component.decimalFormat());
      SelectAddedStockFragment_MembersInjector.injectDateFormat(instance, component.shortDateFormat());
      SelectAddedStockFragment_MembersInjector.injectTimeFormat(instance, component.timeFormat());
      return instance;
    }

    private SelectAddedStockSubcomponentImpl(AppComponentImpl component, SelectAddedStockFragment fragment) {
      this.component = component;

    }

    @Override
    public void inject(SelectAddedStockFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Builder for SelectAddedStockFragment.
   */
  private static final class SelectAddedStockFragmentBuilder implements SelectAddedStockSubcomponent.Builder {
    private final AppComponentImpl component;

    private SelectAddedStockFragmentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public SelectAddedStockSubcomponent create(SelectAddedStockFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new SelectAddedStockSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Injector for SearchStockFragment; adds a DecimalFormat.
   */
  private static final class SearchStockSubcomponentImpl implements SearchStockSubcomponent {
    private final SearchStockSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Sets four members; the format is built on this call.
     */
    private SearchStockFragment injectMembers(SearchStockFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      // Decimal format from the parent's factory method.
      SearchStockFragment_MembersInjector.injectDecimalFormat(instance, component.decimalFormat());
      return instance;
    }

    private SearchStockSubcomponentImpl(AppComponentImpl component, SearchStockFragment fragment) {
      this.component = component;

    }

    @Override
    public void inject(SearchStockFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Builder for SearchStockFragment.
   */
  private static final class SearchStockSubcomponentBuilder implements SearchStockSubcomponent.Builder {
    private final AppComponentImpl component;

    private SearchStockSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public SearchStockSubcomponent create(SearchStockFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new SearchStockSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Injector for HomeMainFragment; sets the base three members only.
   */
  private static final class HomeMainSubcomponentImpl implements HomeMainSubcomponent {
    private final HomeMainSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fetches the three values from the parent at call time.
     */
    private HomeMainFragment injectMembers(HomeMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }

    private HomeMainSubcomponentImpl(AppComponentImpl component, HomeMainFragment fragment) {
      this.component = component;

    }

    @Override
    public void inject(HomeMainFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Builder for HomeMainFragment.
   */
  private static final class HomeMainFragmentBuilder implements HomeMainSubcomponent.Builder {
    private final AppComponentImpl component;

    private HomeMainFragmentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public HomeMainSubcomponent create(HomeMainFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new HomeMainSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Injector for NewsPermissionDialogFragment. It uses the dialog-fragment injector and sets the
   * news repository directly, with no view model factory or tracker.
   */
  private static final class NewsPermissionDialogFragmentSubcomponentImpl implements NewsPermissionDialogSubcomponent {
    private final NewsPermissionDialogFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Sets two members, both fetched from the parent on this call.
     */
    private NewsPermissionDialogFragment injectMembers(NewsPermissionDialogFragment instance) {
      // The dialog's own injector is a new dispatching injector from androidInjector().
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      // The cached news repository, the same object the activity receives.
      NewsPermissionDialogFragment_MembersInjector.injectNewsRepository(instance,
          appComponent.newsRepositoryProvider.get());
      return instance;
    }

    private NewsPermissionDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
                               NewsPermissionDialogFragment fragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(NewsPermissionDialogFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Builder for NewsPermissionDialogFragment.
   */
  private static final class NewsPermissionDialogSubcomponentBuilder implements NewsPermissionDialogSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private NewsPermissionDialogSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NewsPermissionDialogSubcomponent create(NewsPermissionDialogFragment fragment) {
      // A null dialog throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new NewsPermissionDialogFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for MessageWasSentDialogFragment; it keeps the parent but takes nothing from it.
   */
  private static final class MessageWasSentDialogSubcomponent implements MessageWasSentDialogFragmentSubcomponent {
    private final MessageWasSentDialogSubcomponent self = this;

    private final AppComponentImpl component;

    private MessageWasSentDialogSubcomponent(AppComponentImpl component,
                         MessageWasSentDialogFragment fragment) {
      this.component = component;

    }

    /**
     * Sets no members. Having an entry still lets the dispatching injector find this class instead
     * of throwing.
     */
    @Override
    public void inject(MessageWasSentDialogFragment fragment) {

    }
  }

  /**
   * Builder for MessageWasSentDialogFragment.
   */
  private static final class MessageWasSentDialogSubcomponentBuilder implements MessageWasSentDialogFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private MessageWasSentDialogSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public MessageWasSentDialogFragmentSubcomponent create(MessageWasSentDialogFragment fragment) {
      // The null check still applies even though inject sets nothing.
      Preconditions.checkNotNull(fragment);
      return new MessageWasSentDialogSubcomponent(component, fragment);
    }
  }

  /**
   * Subcomponent for SignUpInfoDialogFragment; it keeps the parent but takes nothing from it.
   */
  private static final class SignUpInfoDialogSubcomponentImpl implements SignUpInfoDialogSubcomponent {
    private final SignUpInfoDialogSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private SignUpInfoDialogSubcomponentImpl(AppComponentImpl component, SignUpInfoDialogFragment fragment) {
      this.component = component;

    }

    /**
     * Sets no members. The entry only lets dispatch succeed for this class.
     */
    @Override
    public void inject(SignUpInfoDialogFragment fragment) {

    }
  }

  /**
   * Builder for SignUpInfoDialogFragment.
   */
  private static final class SignUpInfoDialogSubcomponentBuilder implements SignUpInfoDialogSubcomponent.Builder {
    private final AppComponentImpl component;

    private SignUpInfoDialogSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public SignUpInfoDialogSubcomponent create(SignUpInfoDialogFragment fragment) {
      // Rejects a null dialog.
      Preconditions.checkNotNull(fragment);
      return new SignUpInfoDialogSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Injector for StockNotificationDialogFragment. It uses the dialog-fragment injector and sets
   * the investment repository and the tracker directly.
   */
  private static final class StockNotificationDialogFragmentSubcomponentImpl implements StockNotificationDialogFragmentSubcomponent {
    private final StockNotificationDialogFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Sets three members, each fetched from the parent on this call.
     */
    private StockNotificationDialogFragment injectMembers(StockNotificationDialogFragment instance) {
      // A fresh dispatching injector for the dialog.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      // The cached investment repository shared with the view models.
      StockNotificationDialogFragment_MembersInjector.injectInvestmentRepository(instance, component.investmentRepositoryProvider.get());
      // The cached tracker, passed through this dialog's own members injector.
      StockNotificationDialogFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }

    private StockNotificationDialogFragmentSubcomponentImpl(AppComponentImpl component,
                                StockNotificationDialogFragment fragment) {
      this.component = component;

    }

    @Override
    public void inject(StockNotificationDialogFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Builder for StockNotificationDialogFragment.
   */
  private static final class StockNotificationDialogBuilder implements StockNotificationDialogFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private StockNotificationDialogBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public StockNotificationDialogFragmentSubcomponent create(StockNotificationDialogFragment fragment) {
      // A null dialog throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new StockNotificationDialogFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * Injector for instances whose class is exactly ViewModelFragment; it sets the base three
   * members.
   */
  private static final class ViewModelFragmentSubcomponentImpl implements ViewModelFragmentSubcomponent {
    private final AppComponentImpl component;

    private final ViewModelFragmentSubcomponentImpl self = this;

    private ViewModelFragmentSubcomponentImpl(AppComponentImpl component, ViewModelFragment arg) {
      this.component = component;

    }

    @Override
    public void inject(ViewModelFragment arg) {
      injectViewModelFragment(arg);
    }

    /**
     * Fetches the injector, factory and tracker from the parent at call time.
     */
    private ViewModelFragment injectViewModelFragment(ViewModelFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Builder for ViewModelFragment.
   */
  private static final class ViewModelFragmentSubcomponentFactory implements ViewModelFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ViewModelFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ViewModelFragmentSubcomponent create(ViewModelFragment arg) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg);
      return new ViewModelFragmentSubcomponentImpl(component, arg);
    }
  }

  /**
   * The subcomponent for AppActivity. It injects the activity's members from the parent's
   * providers; the activity's own injector is the parent's, whose map holds every fragment and
   * dialog the activity hosts.
   */
  private static final class ActivitySubcomponentImpl implements AppActivitySubcomponent {
    private final ActivitySubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Sets ten members: the activity's injector plus nine values from the parent. Every one of
     * those nine providers is DoubleCheck-wrapped, so a recreated activity receives the same
     * objects as before.
     */
    private AppActivity injectAppActivity(AppActivity instance) {
      // Uses the activity variant of the members injector, with a new dispatching injector from
      // androidInjector().
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      // The cached AuthRepository, the same object the view models use.
      AppActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      // The cached app-open manager; the activity is its only consumer in this class.
      AppActivity_MembersInjector.injectAppOpenManager(instance, appComponent.appOpenManagerProvider.get());
      AppActivity_MembersInjector.injectCountryRepository(instance, appComponent.countryRepositoryProvider.get());
      AppActivity_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
      AppActivity_MembersInjector.injectInternetConnectionManager(instance, appComponent.internetConnectionManagerProvider.get());
      // The cached trending repository, the same one TrendingViewModel reads.
      AppActivity_MembersInjector.injectTrendingRepository(instance, appComponent.trendingRepositoryProvider.get());
      AppActivity_MembersInjector.injectNewsRepository(instance, appComponent.newsRepositoryProvider.get());
      // The cached subscription repository shared with five repositories and six view models.
      AppActivity_MembersInjector.injectSubscriptionRepository(instance, appComponent.subscriptionRepositoryProvider.get());
      // The cached preferences object.
      AppActivity_MembersInjector.injectPrefs(instance, appComponent.appPreferencesProvider.get());
      return instance;
    }

    /**
     * Entry point after create; delegates to the helper.
     */
    @Override
    public void inject(AppActivity activity) {
      injectAppActivity(activity);
    }

    /**
     * The parent reference is all the subcomponent keeps; every member comes from the parent's
     * providers.
     */
    private ActivitySubcomponentImpl(AppComponentImpl appComponent, AppActivity activity) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Builder for AppActivity, made fresh by appActivitySubcomponentBuilderProvider on each get.
   */
  private static final class ActivitySubcomponentBuilder implements AppActivitySubcomponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public AppActivitySubcomponent create(AppActivity activity) {
      // A null activity throws NullPointerException here, before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ActivitySubcomponentImpl(appComponent, activity);
    }

    private ActivitySubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }
}
