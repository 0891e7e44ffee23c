/*
 * Builds the app's root object graph by filling the provider fields in a fixed order inside
 * initializeProviders. It first installs one provider per screen or dialog subcomponent builder,
 * then chains the network, storage, database, Firebase, repository, worker and view model
 * bindings, each built from providers assigned before it. Most shared services are wrapped in
 * DoubleCheck.provider so every consumer receives one cached instance, while the DAO, stock,
 * portfolio, Yahoo, home repository and view model providers it assigns are left unwrapped. Later
 * bindings capture earlier fields when they are created, so moving a step above the fields it
 * reads would hand a null provider to a factory.
 */
package com.brarilor.trading.di;

import android.app.Application;
import android.content.Context;

import androidx.work.impl.workers.DiagnosticsWorker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.brarilor.trading.api.CurrencyApi;
import com.brarilor.trading.api.ExchangeApi;
import com.brarilor.trading.model2.MarketstackEodApi;
import com.brarilor.trading.model2.MarketstackStockApi;
import com.brarilor.trading.api.QuoteApi;
import com.brarilor.trading.api.SymbolSearchApi;
import com.brarilor.trading.api.TickerApi;
import com.brarilor.trading.api.TrendingApi;
import com.brarilor.trading.model2.YahooFinanceApi;
import com.brarilor.trading.db.StockDatabase;
import com.brarilor.trading.db.dao.StockDao;
import com.brarilor.trading.db.dao.WatchlistDao;
import com.brarilor.trading.di2.AboutUsSubcomponent;
import com.brarilor.trading.di2.AccountSettingsGoogleSubcomponent;
import com.brarilor.trading.di2.AccountSettingsSubcomponent;
import com.brarilor.trading.di2.AccountSubcomponent;
import com.brarilor.trading.di2.AddEditStocksSubcomponent;
import com.brarilor.trading.di2.AppActivitySubcomponent;
import com.brarilor.trading.di2.AppModule;
import com.brarilor.trading.di.module.AppModule_ProvideContextFactory;
import com.brarilor.trading.di.module.AppModule_ProvideResourceProviderFactory;
import com.brarilor.trading.di2.ContactUsSubcomponent;
import com.brarilor.trading.di2.DatabaseModule;
import com.brarilor.trading.di.module.DatabaseModule_ProvideStockDaoFactory;
import com.brarilor.trading.di.module.DatabaseModule_ProvideStockDatabaseFactory;
import com.brarilor.trading.di.module.DatabaseModule_ProvideWatchlistDaoFactory;
import com.brarilor.trading.di2.EditTransactionSubcomponent;
import com.brarilor.trading.di2.ExitSubcomponent;
import com.brarilor.trading.di2.FeedbackSubcomponent;
import com.brarilor.trading.di2.FirebaseModule;
import com.brarilor.trading.di.module.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import com.brarilor.trading.di.module.FirebaseModule_ProvideFirebaseAuthFactory;
import com.brarilor.trading.di.module.FirebaseModule_ProvideFirebaseFirestoreFactory;
import com.brarilor.trading.di.module.GetProAccountFreeSubcomponent;
import com.brarilor.trading.di.module.GetProAccountSubcomponent;
import com.brarilor.trading.di.module.HomeMainSubcomponent;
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
import com.brarilor.trading.di2.NetworkModule;
import com.brarilor.trading.di.module.NetworkModule_ProvideCurrencyApiFactory;
import com.brarilor.trading.di.module.NetworkModule_ProvideExchangeApiFactory;
import com.brarilor.trading.di.module.NetworkModule_ProvideGsonFactory;
import com.brarilor.trading.di.module.NetworkModule_ProvideHttpClientFactory;
import com.brarilor.trading.di.module.NetworkModule_ProvideMarketstackEodApiFactory;
import com.brarilor.trading.di.module.NetworkModule_ProvideMarketstackStockApiFactory;
import com.brarilor.trading.di.module.NetworkModule_ProvideQuoteApiFactory;
import com.brarilor.trading.di.module.NetworkModule_ProvideRetrofitFactory;
import com.brarilor.trading.di.module.NetworkModule_ProvideSymbolSearchApiFactory;
import com.brarilor.trading.di.module.NetworkModule_ProvideTickerApiFactory;
import com.brarilor.trading.di.module.NetworkModule_ProvideTrendingApiFactory;
import com.brarilor.trading.di.module.NetworkModule_ProvideYahooFinanceApiFactory;
import com.brarilor.trading.di2.NewsFragmentSubcomponent;
import com.brarilor.trading.di2.NewsPermissionDialogSubcomponent;
import com.brarilor.trading.di2.NoInternetSubcomponent;
import com.brarilor.trading.di2.OnboardingSubcomponent;
import com.brarilor.trading.di2.PlayReviewModule;
import com.brarilor.trading.di2.RateAppSubcomponent;
import com.brarilor.trading.di.module.RefundPolicySubcomponent;
import com.brarilor.trading.di2.ResetPasswordSubcomponent;
import com.brarilor.trading.di.module.SearchStockSubcomponent;
import com.brarilor.trading.di2.SearchSubcomponent;
import com.brarilor.trading.di.module.SelectAddedStockSubcomponent;
import com.brarilor.trading.di2.SelectCountrySubcomponent;
import com.brarilor.trading.di2.SellStockResultSubcomponent;
import com.brarilor.trading.di2.SellStockSubcomponent;
import com.brarilor.trading.di2.SettingsSubcomponent;
import com.brarilor.trading.di2.SignUpEmailSubcomponent;
import com.brarilor.trading.di.module.SignUpInfoDialogSubcomponent;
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
import com.brarilor.trading.di.module.worker.AppWorkerFactory_Factory;
import com.brarilor.trading.di.module.worker.DiagnosticsWorkerFactory_Factory;
import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.helper.analytics.AnalyticsTracker_Factory;
import com.brarilor.trading.helper.device.DeviceHelper_Factory;
import com.brarilor.trading.manager.ad.AppOpenManager;
import com.brarilor.trading.manager.ad.AppOpenManager_Factory;
import com.brarilor.trading.repository.AccountRepository;
import com.brarilor.trading.repository.AccountRepository_Factory;
import com.brarilor.trading.repository.AppConfigRepository;
import com.brarilor.trading.repository.AuthRepository;
import com.brarilor.trading.repository.AuthRepository_Factory;
import com.brarilor.trading.repository.CurrencyRepository;
import com.brarilor.trading.repository.CurrencyRepository_Factory;
import com.brarilor.trading.repository.DeviceInfoProvider;
import com.brarilor.trading.repository.HomeRepository;
import com.brarilor.trading.repository.HomeRepository_Factory;
import com.brarilor.trading.repository.MarketRepository;
import com.brarilor.trading.repository.MarketRepository_Factory;
import com.brarilor.trading.repository.PortfolioRepository;
import com.brarilor.trading.repository.PortfolioRepository_Factory;
import com.brarilor.trading.repository.ReviewRepository;
import com.brarilor.trading.repository.SettingsRepository;
import com.brarilor.trading.repository.SettingsRepository_Factory;
import com.brarilor.trading.repository.StockRemoteDataSource;
import com.brarilor.trading.repository.StockRemoteDataSource_Factory;
import com.brarilor.trading.repository.StockRepository;
import com.brarilor.trading.repository.StockRepository_Factory;
import com.brarilor.trading.repository.SubscriptionRepository;
import com.brarilor.trading.repository.SubscriptionRepository_Factory;
import com.brarilor.trading.repository.TrendingRepository;
import com.brarilor.trading.repository.TrendingRepository_Factory;
import com.brarilor.trading.repository.UserBundle;
import com.brarilor.trading.repository.UserBundle_Factory;
import com.brarilor.trading.repository.WatchlistRepository;
import com.brarilor.trading.repository.WatchlistRepository_Factory;
import com.brarilor.trading.repository.YahooFinanceRepository;
import com.brarilor.trading.repository.YahooFinanceRepository_Factory;
import com.brarilor.trading.storage.LocalStorage;
import com.brarilor.trading.storage.LocalStorage_Factory;
import com.brarilor.trading.ui.account.AccountViewModel;
import com.brarilor.trading.ui.account.AccountViewModel_Factory;
import com.brarilor.trading.ui.account.settings.AccountSettingsViewModel;
import com.brarilor.trading.ui.account.settings.AccountSettingsViewModel_Factory;
import com.brarilor.trading.ui.home.HomeViewModel;
import com.brarilor.trading.ui.home.HomeViewModel_Factory;
import com.brarilor.trading.ui.login.LoginViewModel;
import com.brarilor.trading.ui.login.email.LoginEmailViewModel;
import com.brarilor.trading.ui.main.MainViewModel;
import com.brarilor.trading.ui.main.MainViewModel_Factory;
import com.brarilor.trading.ui.search.SearchViewModel;
import com.brarilor.trading.ui.sign_up.SignUpViewModel;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailViewModel;
import com.brarilor.trading.ui.splash.SplashViewModel;
import com.brarilor.trading.ui.stocks.add.AddStocksViewModel;
import com.brarilor.trading.ui.stocks.add.AddStocksViewModel_Factory;
import com.brarilor.trading.ui.trending.TrendingViewModel;
import com.brarilor.trading.ui.trending.TrendingViewModel_Factory;
import com.brarilor.trading.ui.watchlist.WatchlistViewModel;
import com.brarilor.trading.ui.watchlist.WatchlistViewModel_Factory;
import com.brarilor.trading.worker.PreloadWorker;
import com.brarilor.trading.worker.PreloadWorkerFactory_Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Each binding is held as a Provider field so that later bindings and the
 * subcomponent builders can depend on it. The fields are filled only by initializeProviders, so
 * any binding read before initializeProviders runs is still null.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Provider of a SettingsSubcomponent builder; like every subcomponent builder provider field in
   * this class, its get() constructs a new builder object on each call rather than caching one.
   */
  private Provider<SettingsSubcomponent.Builder> settingsSubcomponentBuilderProvider;
  /**
   * Single cached AuthRepository, built from Firebase auth, local storage, resources, context and
   * the device helper; the account and watchlist repositories and the account settings view model
   * read it.
   */
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<LanguageFragmentSubcomponent.Builder> languageFragmentSubcomponentBuilderProvider;
  /**
   * Cached with no inputs, so every request for it shares one AppOpenManager.
   */
  private Provider<AppOpenManager> appOpenManagerProvider;
  private Provider<StockExchangesFragmentSubcomponent.Builder> stockExchangesFragmentSubcomponentBuilderProvider;
  /**
   * Cached analytics instance, assigned inline while the tracker binding is being created, and
   * read only by that tracker.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<InvestmentDetailSubcomponent.Builder> investmentDetailSubcomponentBuilderProvider;
  /**
   * Cached tracker wrapping the analytics provider; it is passed raw-cast to the account
   * repository and to the home, add-stocks and watchlist view models.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<SellStockSubcomponent.Builder> sellStockSubcomponentBuilderProvider;
  private Provider<TrendingApi> trendingApiProvider;
  private Provider<SellStockResultSubcomponent.Builder> sellStockResultSubcomponentBuilderProvider;
  /**
   * Cached subscription repository; the trending, account, watchlist and market repositories all
   * take this one provider.
   */
  private Provider<SubscriptionRepository> subscriptionRepositoryProvider;
  private Provider<TradeHistoryFragmentSubcomponent.Builder> tradeHistoryFragmentSubcomponentBuilderProvider;
  /**
   * Cached trending repository, read only by the trending view model.
   */
  private Provider<TrendingRepository> trendingRepositoryProvider;
  private Provider<InvestmentTradeHistoryFragmentSubcomponent.Builder>
      investmentTradeHistoryFragmentSubcomponentBuilderProvider;
  private Provider<YahooFinanceApi> yahooFinanceApiProvider;
  private Provider<EditTransactionSubcomponent.Builder> editTransactionSubcomponentBuilderProvider;
  /**
   * Unwrapped Yahoo Finance repository provider; its concrete factory type is what
   * UserBundle_Factory receives.
   */
  private Provider<YahooFinanceRepository> yahooFinanceRepositoryProvider;
  private Provider<NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;
  /**
   * Cached bundle combining remote stock data, the stock and Yahoo repositories, settings and
   * currency; the account and watchlist repositories and the home, add-stocks and watchlist view
   * models depend on it.
   */
  private Provider<UserBundle> userBundleProvider;
  private Provider<NoInternetSubcomponent.Builder> noInternetSubcomponentBuilderProvider;
  private Provider<FirebaseFirestore> firebaseFirestoreProvider;
  private Provider<ContactUsSubcomponent.Builder> contactUsSubcomponentBuilderProvider;
  private Provider<AccountRepository> accountRepositoryProvider;
  private Provider<GetProAccountSubcomponent.Builder> getProAccountSubcomponentBuilderProvider;
  /**
   * Cached watchlist repository, read by the market repository and the watchlist view model.
   */
  private Provider<WatchlistRepository> watchlistRepositoryProvider;
  private Provider<GetProAccountFreeSubcomponent.Builder> getProAccountFreeSubcomponentBuilderProvider;
  private Provider<SymbolSearchApi> symbolSearchApiProvider;
  private Provider<ManageSubscriptionFragmentSubcomponent.Builder>
      manageSubscriptionFragmentSubcomponentBuilderProvider;
  private Provider<ExchangeApi> exchangeApiProvider;
  private Provider<RefundPolicySubcomponent.Builder> refundPolicySubcomponentBuilderProvider;
  /**
   * Cached market repository with nine inputs, the widest fan-in of any binding assigned here.
   */
  private Provider<MarketRepository> marketRepositoryProvider;
  private Provider<SurveyFragmentSubcomponent.Builder> surveyFragmentSubcomponentBuilderProvider;
  private Provider<AccountViewModel> accountViewModelProvider;
  private Provider<TrendingDetailFragmentSubcomponent.Builder> trendingDetailFragmentSubcomponentBuilderProvider;
  /**
   * Unwrapped home repository provider; only the home view model consumes it, through its concrete
   * factory type.
   */
  private Provider<HomeRepository> homeRepositoryProvider;
  private Provider<AboutUsSubcomponent.Builder> aboutUsSubcomponentBuilderProvider;
  private Provider<HomeViewModel> homeViewModelProvider;
  private Provider<SelectAddedStockSubcomponent.Builder> selectAddedStockSubcomponentBuilderProvider;
  private Provider<MainViewModel> mainViewModelProvider;
  private Provider<SearchStockSubcomponent.Builder> searchStockSubcomponentBuilderProvider;
  private Provider<TrendingViewModel> trendingViewModelProvider;
  private Provider<HomeMainSubcomponent.Builder> homeMainSubcomponentBuilderProvider;
  private Provider<AddStocksViewModel> addStocksViewModelProvider;
  private Provider<NewsPermissionDialogSubcomponent.Builder> newsPermissionDialogSubcomponentBuilderProvider;
  private Provider<WatchlistViewModel> watchlistViewModelProvider;
  private Provider<MessageWasSentDialogFragmentSubcomponent.Builder>
      messageWasSentDialogFragmentSubcomponentBuilderProvider;
  private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;
  private Provider<SignUpInfoDialogSubcomponent.Builder> signUpInfoDialogSubcomponentBuilderProvider;
  private Provider<StockNotificationDialogFragmentSubcomponent.Builder>
      stockNotificationDialogFragmentSubcomponentBuilderProvider;
  private Provider<ViewModelFragmentSubcomponent.Builder> viewModelFragmentSubcomponentBuilderProvider;
  private Provider<LoginViewModel> loginViewModelProvider;
  /**
   * Cached OkHttp client; the Retrofit binding is its only consumer here.
   */
  private Provider<okhttp3.OkHttpClient> httpClientProvider;
  private Provider<LoginEmailViewModel> loginEmailViewModelProvider;
  private Provider<AppActivitySubcomponent.Builder> appActivitySubcomponentBuilderProvider;
  private Provider<Gson> gsonProvider;
  private Provider<SignUpViewModel> signUpViewModelProvider;
  private Provider<MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;
  /**
   * Cached Retrofit instance; the quote, ticker, Marketstack EOD and Marketstack stock APIs are
   * built from it, while the trending, currency, Yahoo, symbol search and exchange API factories
   * take only the network module.
   */
  private Provider<Retrofit> retrofitProvider;
  private Provider<SignUpEmailViewModel> signUpEmailViewModelProvider;
  private Provider<AccountSubcomponent.Builder> accountSubcomponentBuilderProvider;
  private Provider<MarketstackEodApi> marketstackEodApiProvider;
  private Provider<com.google.android.play.core.review.ReviewManager> reviewManagerProvider;
  private Provider<HomeSubcomponent.Builder> homeSubcomponentBuilderProvider;
  private Provider<QuoteApi> quoteApiProvider;
  private Provider<ReviewRepository> reviewRepositoryProvider;
  private Provider<TrendingFragmentSubcomponent.Builder> trendingFragmentSubcomponentBuilderProvider;
  private Provider<TickerApi> tickerApiProvider;
  private Provider<DeviceInfoProvider> deviceInfoProvider;
  private Provider<AddEditStocksSubcomponent.Builder> addEditStocksSubcomponentBuilderProvider;
  private Provider<MarketstackStockApi> marketstackStockApiProvider;
  private Provider<AppConfigRepository> appConfigRepositoryProvider;
  private Provider<WatchlistFragmentSubcomponent.Builder> watchlistFragmentSubcomponentBuilderProvider;
  /**
   * Cached remote data source over four APIs, shared by the stock repository, portfolio repository
   * and user bundle.
   */
  private Provider<StockRemoteDataSource> stockRemoteDataSourceProvider;
  private Provider<SplashViewModel> splashViewModelProvider;
  private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;
  /**
   * Wraps the Application passed into initializeProviders; the context binding is derived from it
   * and nothing else reads it directly.
   */
  private Provider<Application> applicationProvider;
  private Provider<SearchViewModel> searchViewModelProvider;
  private Provider<SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;
  /**
   * Cached Context derived from the Application; local storage, the database, device helper,
   * resources, Firebase analytics, auth and subscriptions all need it, so it is set inside the
   * very first storage statement.
   */
  private Provider<Context> contextProvider;
  private Provider<ResetPasswordSubcomponent.Builder> resetPasswordSubcomponentBuilderProvider;
  /**
   * Cached LocalStorage built from context, read by the settings, stock, auth, subscription,
   * trending, account, watchlist and market repositories and by the home view model.
   */
  private Provider<LocalStorage> localStorageProvider;
  private Provider<SignUpSubcomponent.Builder> signUpSubcomponentBuilderProvider;
  /**
   * Cached settings repository built on local storage; the stock repository, user bundle, account,
   * watchlist and market repositories and the account, home, main and watchlist view models read
   * it.
   */
  private Provider<SettingsRepository> settingsRepositoryProvider;
  private Provider<SignUpEmailSubcomponent.Builder> signUpEmailSubcomponentBuilderProvider;
  /**
   * Unwrapped database provider shared by both DAO factories; whether repeated requests reuse one
   * database is decided inside the database factory and module, not by this wiring.
   */
  private Provider<StockDatabase> stockDatabaseProvider;
  private Provider<LoginEmailFragmentSubcomponent.Builder> loginEmailFragmentSubcomponentBuilderProvider;
  private Provider<StockDao> stockDaoProvider;
  private Provider<AccountSettingsSubcomponent.Builder> accountSettingsSubcomponentBuilderProvider;
  /**
   * Unwrapped stock repository provider, read by the portfolio repository, the preload worker
   * factory and the user bundle.
   */
  private Provider<StockRepository> stockRepositoryProvider;
  private Provider<AccountSettingsGoogleSubcomponent.Builder> accountSettingsGoogleSubcomponentBuilderProvider;
  /**
   * Unwrapped watchlist DAO provider, read by the portfolio and trending repositories.
   */
  private Provider<WatchlistDao> watchlistDaoProvider;
  private Provider<SearchSubcomponent.Builder> searchSubcomponentBuilderProvider;
  private Provider<CurrencyApi> currencyApiProvider;
  private Provider<StockChartFragmentSubcomponent.Builder> stockChartFragmentSubcomponentBuilderProvider;
  /**
   * Cached currency repository over the currency API; portfolio and user bundle bindings take it.
   */
  private Provider<CurrencyRepository> currencyRepositoryProvider;
  private Provider<ExitSubcomponent.Builder> exitSubcomponentBuilderProvider;
  /**
   * Unwrapped portfolio repository provider, read by the preload worker factory and the add-stocks
   * and watchlist view models.
   */
  private Provider<PortfolioRepository> portfolioRepositoryProvider;
  /**
   * Final alias of this, handed to every subcomponent builder as its parent;
   * AppComponentImpl.this.self in the anonymous providers resolves to this same object.
   */
  private final AppComponentImpl self = this;
  private Provider<LikeAppFragmentSubcomponent.Builder> likeAppFragmentSubcomponentBuilderProvider;
  private Provider<RateAppSubcomponent.Builder> rateAppSubcomponentBuilderProvider;
  private Provider<FeedbackSubcomponent.Builder> feedbackSubcomponentBuilderProvider;
  private Provider<SelectCountrySubcomponent.Builder> selectCountrySubcomponentBuilderProvider;
  private Provider<WatchlistDetailFragmentSubcomponent.Builder> watchlistDetailFragmentSubcomponentBuilderProvider;
  private Provider<OnboardingSubcomponent.Builder> onboardingSubcomponentBuilderProvider;
  /**
   * The fields from here down are raw Provider types, so reads through them yield Object and
   * factories receive them without generic type checks.
   */
  private Provider deviceHelperProvider;
  private Provider preloadWorkerFactoryProvider;
  /**
   * Holds the worker class to factory map provider; it is the same object passed into
   * AppWorkerFactory_Factory.
   */
  private Provider workerFactoriesProvider;
  /**
   * Cached AppWorkerFactory built over the two-entry worker map.
   */
  private Provider workerFactoryProvider;
  private Provider firebaseAuthProvider;
  private Provider resourceProviderProvider;

  // Sets up the subcomponent builder providers and the app-wide bindings
  private void initializeProviders(final NetworkModule networkModuleParam,
      final FirebaseModule firebaseModuleParam, final AppModule appModuleParam,
      final PlayReviewModule playReviewModuleParam, final DatabaseModule databaseModuleParam,
      final Application applicationParam) {
    // Each builder provider is an anonymous class whose get() runs only when asked, so it can be
    // installed before any app-wide binding below exists; it reaches the component through the
    // captured outer instance, not through field values copied now.
    appActivitySubcomponentBuilderProvider = new Provider<AppActivitySubcomponent.Builder>() {
      @Override
      public AppActivitySubcomponent.Builder get() {
        // A new ActivitySubcomponentBuilder per call means two callers never share one builder
        // object.
        return new ActivitySubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    mainFragmentSubcomponentBuilderProvider = new Provider<MainFragmentSubcomponent.Builder>() {
      @Override
      public MainFragmentSubcomponent.Builder get() {
        return new MainFragmentSubcomponentBuilderImpl(AppComponentImpl.this.self);
      }
    };
    accountSubcomponentBuilderProvider = new Provider<AccountSubcomponent.Builder>() {
      @Override
      public AccountSubcomponent.Builder get() {
        return new AccountFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    homeSubcomponentBuilderProvider = new Provider<HomeSubcomponent.Builder>() {
      @Override
      public HomeSubcomponent.Builder get() {
        return new HomeFragmentBuilder(AppComponentImpl.this.self);
      }
    };
    // None of these builder providers reads another or any binding field, so their order among
    // themselves does not matter; only the bindings after them are order-sensitive.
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
        // WatchlistDetailSubcomponentFactory is returned where a
        // WatchlistDetailFragmentSubcomponent.Builder is expected, so that class, like the other
        // classes named with Factory returned by these providers, must implement the matching
        // Builder interface for this to compile.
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
    investmentDetailSubcomponentBuilderProvider = new Provider<InvestmentDetailSubcomponent.Builder>() {
      @Override
      public InvestmentDetailSubcomponent.Builder get() {
        return new InvestmentDetailSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    sellStockSubcomponentBuilderProvider = new Provider<SellStockSubcomponent.Builder>() {
      @Override
      public SellStockSubcomponent.Builder get() {
        return new SellStockSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    sellStockResultSubcomponentBuilderProvider = new Provider<SellStockResultSubcomponent.Builder>() {
      @Override
      public SellStockResultSubcomponent.Builder get() {
        return new SellStockResultSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    tradeHistoryFragmentSubcomponentBuilderProvider = new Provider<TradeHistoryFragmentSubcomponent.Builder>() {
      @Override
      public TradeHistoryFragmentSubcomponent.Builder get() {
        return new TradeHistoryFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    investmentTradeHistoryFragmentSubcomponentBuilderProvider =
        new Provider<InvestmentTradeHistoryFragmentSubcomponent.Builder>() {
      @Override
      public InvestmentTradeHistoryFragmentSubcomponent.Builder get() {
        return new InvestmentTradeHistoryFragmentSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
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
    noInternetSubcomponentBuilderProvider = new Provider<NoInternetSubcomponent.Builder>() {
      @Override
      public NoInternetSubcomponent.Builder get() {
        return new NoInternetFragmentSubcomponentBuilder(AppComponentImpl.this.self);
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
    selectAddedStockSubcomponentBuilderProvider = new Provider<SelectAddedStockSubcomponent.Builder>() {
      @Override
      public SelectAddedStockSubcomponent.Builder get() {
        return new SelectAddedStockFragmentBuilder(AppComponentImpl.this.self);
      }
    };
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
    newsPermissionDialogSubcomponentBuilderProvider = new Provider<NewsPermissionDialogSubcomponent.Builder>() {
      @Override
      public NewsPermissionDialogSubcomponent.Builder get() {
        return new NewsPermissionDialogSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    messageWasSentDialogFragmentSubcomponentBuilderProvider =
        new Provider<MessageWasSentDialogFragmentSubcomponent.Builder>() {
      @Override
      public MessageWasSentDialogFragmentSubcomponent.Builder get() {
        return new MessageWasSentDialogSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    signUpInfoDialogSubcomponentBuilderProvider = new Provider<SignUpInfoDialogSubcomponent.Builder>() {
      @Override
      public SignUpInfoDialogSubcomponent.Builder get() {
        return new SignUpInfoDialogSubcomponentBuilder(AppComponentImpl.this.self);
      }
    };
    stockNotificationDialogFragmentSubcomponentBuilderProvider =
        new Provider<StockNotificationDialogFragmentSubcomponent.Builder>() {
      @Override
      public StockNotificationDialogFragmentSubcomponent.Builder get() {
        return new StockNotificationDialogBuilder(AppComponentImpl.this.self);
      }
    };
    // Last of the builder providers; every assignment after this point reads fields set by earlier
    // steps.
    viewModelFragmentSubcomponentBuilderProvider = new Provider<ViewModelFragmentSubcomponent.Builder>() {
      @Override
      public ViewModelFragmentSubcomponent.Builder get() {
        return new ViewModelFragmentSubcomponentFactory(AppComponentImpl.this.self);
      }
    };
    // The HTTP client goes first because the Retrofit binding created in the next step takes it as
    // an argument.
    httpClientProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModuleParam));
    // The local raw gson and the gsonProvider field name the same cached provider; the local is
    // only the value handed to the Retrofit factory.
    Provider gson = gsonProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    // Java evaluates arguments before the call, so retrofitProvider is assigned before the
    // Marketstack EOD factory is created and before the quote and ticker steps read the field.
    marketstackEodApiProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideMarketstackEodApiFactory.create(networkModuleParam,
        retrofitProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, httpClientProvider, gson))));
    // Quote and ticker APIs share the single cached Retrofit, so both use one client and one Gson
    // configuration.
    quoteApiProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideQuoteApiFactory.create(networkModuleParam, retrofitProvider));
    tickerApiProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideTickerApiFactory.create(networkModuleParam, retrofitProvider));
    // The local marketstackStockApi aliases the new field and is passed to the remote data source.
    Provider marketstackStockApi = marketstackStockApiProvider =
        dagger.internal.DoubleCheck.provider(NetworkModule_ProvideMarketstackStockApiFactory.create(networkModuleParam, retrofitProvider));
    // Needs all four API providers set in the preceding steps; wrapping it in DoubleCheck means
    // the stock, portfolio and user bundle bindings share one data source.
    stockRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(StockRemoteDataSource_Factory.create(marketstackEodApiProvider,
        quoteApiProvider, tickerApiProvider, marketstackStockApi));
    // Read inside out: applicationProvider wraps applicationParam, contextProvider is derived from
    // it, local storage from context, then settings from local storage, so this one statement sets
    // all four fields in that order.
    settingsRepositoryProvider = dagger.internal.DoubleCheck.provider(SettingsRepository_Factory.create(localStorageProvider =
        dagger.internal.DoubleCheck.provider(LocalStorage_Factory.create(contextProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam,
            applicationProvider = dagger.internal.InstanceFactory.create(applicationParam)))))));
    // The DAO and database factories are not wrapped with DoubleCheck.provider, unlike most bindings here.
    // The concrete factory is cast back out of the field so it can be passed by its own type to
    // StockRepository_Factory.
    DatabaseModule_ProvideStockDaoFactory stockDaoFactory = (DatabaseModule_ProvideStockDaoFactory) (stockDaoProvider =
        DatabaseModule_ProvideStockDaoFactory.create(databaseModuleParam,
            stockDatabaseProvider = DatabaseModule_ProvideStockDatabaseFactory.create(databaseModuleParam, contextProvider)));
    // Without a DoubleCheck wrapper each get() goes back to StockRepository_Factory instead of
    // returning a held instance; the local stockDaoFactory is the same object as stockDaoProvider.
    stockRepositoryProvider = StockRepository_Factory.create(stockRemoteDataSourceProvider, settingsRepositoryProvider,
        stockDaoFactory, localStorageProvider);
    // Reuses the stockDatabaseProvider set in the DAO step, so both DAO bindings go through one
    // database factory.
    watchlistDaoProvider = DatabaseModule_ProvideWatchlistDaoFactory.create(databaseModuleParam, stockDatabaseProvider);
    // currencyApiProvider is assigned inline; the currency API is built from the network module
    // alone, not from Retrofit.
    Provider currencyRepository = currencyRepositoryProvider = dagger.internal.DoubleCheck.provider(CurrencyRepository_Factory.create(
        currencyApiProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideCurrencyApiFactory.create(networkModuleParam))));
    // Every input here, including the watchlist DAO and currency repository, is assigned above;
    // moving this line up would pass a still-null field into the factory.
    portfolioRepositoryProvider = PortfolioRepository_Factory.create(stockRemoteDataSourceProvider, stockRepositoryProvider,
        stockDaoProvider, watchlistDaoProvider, currencyRepository);
    // Cached device helper over context, read by the preload worker factory and the auth
    // repository.
    Provider deviceHelper = deviceHelperProvider = dagger.internal.DoubleCheck.provider(DeviceHelper_Factory.create(contextProvider));
    // Unwrapped, so each request for a PreloadWorker factory goes back to
    // PreloadWorkerFactory_Factory; it pulls the stock and portfolio repositories and the device
    // helper.
    preloadWorkerFactoryProvider = PreloadWorkerFactory_Factory.create(stockRepositoryProvider, portfolioRepositoryProvider,
        deviceHelper);
    // A two-entry mapping from worker class to worker factory is built and handed to
    // AppWorkerFactory. PreloadWorker maps to a factory that needs the stock and portfolio
    // repositories and the device helper. DiagnosticsWorker maps to a factory that needs no
    // dependencies. Adding a worker means adding a .c entry and raising the 2 passed to dagger.internal.MapProviderFactory.builder
    // to match.
    workerFactoryProvider = dagger.internal.DoubleCheck.provider(AppWorkerFactory_Factory.create(workerFactoriesProvider = dagger.internal.MapProviderFactory.builder(2)
        .c(PreloadWorker.class, preloadWorkerFactoryProvider)
        .c(DiagnosticsWorker.class, DiagnosticsWorkerFactory_Factory.create()).b()));
    // Firebase auth needs only the Firebase module and is read solely by the auth repository.
    firebaseAuthProvider = dagger.internal.DoubleCheck.provider(FirebaseModule_ProvideFirebaseAuthFactory.create(firebaseModuleParam));
    // The resource provider is derived from context; the auth, subscription, market and trending
    // bindings and the account view model read it, so it must precede them.
    Provider resources = resourceProviderProvider =
        dagger.internal.DoubleCheck.provider(AppModule_ProvideResourceProviderFactory.create(appModuleParam, contextProvider));
    // Placed after the auth, resource and device helper steps because it reads all three fields.
    authRepositoryProvider = dagger.internal.DoubleCheck.provider(AuthRepository_Factory.create(firebaseAuthProvider, localStorageProvider, resources,
        contextProvider, deviceHelperProvider));
    // No inputs, so it can sit anywhere after the builders; it is cached, giving one shared
    // instance.
    appOpenManagerProvider = dagger.internal.DoubleCheck.provider(AppOpenManager_Factory.create());
    // firebaseAnalyticsProvider is set inside the tracker call and, unlike the auth and Firestore
    // bindings, needs the context provider.
    analyticsTrackerProvider = dagger.internal.DoubleCheck.provider(AnalyticsTracker_Factory.create(firebaseAnalyticsProvider =
        dagger.internal.DoubleCheck.provider(FirebaseModule_ProvideFirebaseAnalyticsFactory.create(firebaseModuleParam, contextProvider))));
    // The trending API comes from the network module alone; only the trending repository reads it.
    trendingApiProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideTrendingApiFactory.create(networkModuleParam));
    // Must follow the resource provider step, since resourceProviderProvider is one of its three
    // inputs.
    Provider subscriptionRepository = subscriptionRepositoryProvider = dagger.internal.DoubleCheck.provider(SubscriptionRepository_Factory.create(
        localStorageProvider, contextProvider, resourceProviderProvider));
    // Reads the watchlist and stock DAOs and local storage set earlier, plus the subscription
    // repository via its local alias.
    trendingRepositoryProvider = dagger.internal.DoubleCheck.provider(TrendingRepository_Factory.create(trendingApiProvider, subscriptionRepository,
        watchlistDaoProvider, stockDaoProvider, localStorageProvider));
    // yahooFinanceApiProvider is assigned inline and cached, and the market repository later
    // reuses it; the Yahoo repository itself stays unwrapped, so only the API instance is shared.
    YahooFinanceRepository_Factory yahooFinanceRepositoryFactory = (YahooFinanceRepository_Factory) (yahooFinanceRepositoryProvider =
        YahooFinanceRepository_Factory.create(yahooFinanceApiProvider =
            dagger.internal.DoubleCheck.provider(NetworkModule_ProvideYahooFinanceApiFactory.create(networkModuleParam))));
    // The cache is on UserBundle itself; its inputs keep their own caching, so the stock and Yahoo
    // repositories feeding it are still unwrapped providers.
    userBundleProvider = dagger.internal.DoubleCheck.provider(UserBundle_Factory.create(stockRemoteDataSourceProvider, stockRepositoryProvider,
        yahooFinanceRepositoryFactory, settingsRepositoryProvider, currencyRepositoryProvider));
    // Cached Firestore instance from the Firebase module; the account and watchlist repositories
    // read it.
    Provider firestore = firebaseFirestoreProvider =
        dagger.internal.DoubleCheck.provider(FirebaseModule_ProvideFirebaseFirestoreFactory.create(firebaseModuleParam));
    // Placed after both the auth repository and user bundle steps since it takes their providers;
    // the raw cast on analyticsTrackerProvider drops its generic type for the factory call.
    accountRepositoryProvider = dagger.internal.DoubleCheck.provider(AccountRepository_Factory.create(authRepositoryProvider, userBundleProvider,
        firestore, settingsRepositoryProvider, localStorageProvider, (Provider) analyticsTrackerProvider,
        subscriptionRepositoryProvider));
    // Shares the same auth, user bundle, Firestore, settings, subscription and local storage
    // providers as the account repository, but no analytics.
    watchlistRepositoryProvider = dagger.internal.DoubleCheck.provider(WatchlistRepository_Factory.create(authRepositoryProvider, userBundleProvider,
        firebaseFirestoreProvider, settingsRepositoryProvider, subscriptionRepositoryProvider, localStorageProvider));
    // Symbol search API from the network module, read only by the market repository.
    symbolSearchApiProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideSymbolSearchApiFactory.create(networkModuleParam));
    // The local exchangeApi aliases the field and feeds the market repository.
    Provider exchangeApi = exchangeApiProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvideExchangeApiFactory.create(networkModuleParam));
    // Depends on the account and watchlist repositories, so it must come after both; it also
    // reuses the cached Yahoo Finance API.
    marketRepositoryProvider = dagger.internal.DoubleCheck.provider(MarketRepository_Factory.create(yahooFinanceApiProvider, accountRepositoryProvider,
        watchlistRepositoryProvider, localStorageProvider, resourceProviderProvider, symbolSearchApiProvider,
        settingsRepositoryProvider, exchangeApi, subscriptionRepositoryProvider));
    // The view model providers from here on are not wrapped with DoubleCheck.provider. Each is assigned once,
    // after the repositories it reads.
    accountViewModelProvider = AccountViewModel_Factory.create(accountRepositoryProvider, resourceProviderProvider,
        settingsRepositoryProvider);
    // The cast gives the home view model factory the concrete HomeRepository_Factory;
    // homeRepositoryProvider holds the same object.
    HomeRepository_Factory homeRepositoryFactory = (HomeRepository_Factory) (homeRepositoryProvider =
        HomeRepository_Factory.create(marketstackEodApiProvider, settingsRepositoryProvider));
    // Six inputs: account, analytics, local storage, user bundle, settings and the home
    // repository, every one assigned earlier.
    homeViewModelProvider = HomeViewModel_Factory.create(accountRepositoryProvider, (Provider) analyticsTrackerProvider,
        localStorageProvider, userBundleProvider, settingsRepositoryProvider, homeRepositoryFactory);
    // Needs only settings and the account repository.
    mainViewModelProvider = MainViewModel_Factory.create(settingsRepositoryProvider, accountRepositoryProvider);
    // Combines the resource provider with the cached trending repository.
    trendingViewModelProvider = TrendingViewModel_Factory.create(resourceProviderProvider, trendingRepositoryProvider);
    // Takes the unwrapped portfolio repository, so each view model built here gets whatever that
    // factory returns at that time.
    addStocksViewModelProvider = AddStocksViewModel_Factory.create(portfolioRepositoryProvider, accountRepositoryProvider,
        userBundleProvider, (Provider) analyticsTrackerProvider);
    // Shares the cached watchlist repository with the market repository and adds portfolio,
    // analytics, user bundle and settings.
    watchlistViewModelProvider = WatchlistViewModel_Factory.create(watchlistRepositoryProvider, portfolioRepositoryProvider,
        (Provider) analyticsTrackerProvider, userBundleProvider, settingsRepositoryProvider);
    // Last step; it needs only the auth repository, which has been set since the Firebase section.
    accountSettingsViewModelProvider = AccountSettingsViewModel_Factory.create(authRepositoryProvider);
  }
}
