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
import com.brarilor.trading.di2.NewsFragmentSubcomponent;
import com.brarilor.trading.di2.NewsPermissionDialogSubcomponent;
import com.brarilor.trading.di2.NoInternetSubcomponent;
import com.brarilor.trading.di2.OnboardingSubcomponent;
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
import com.brarilor.trading.di.module.ViewModelFactory;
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
import com.brarilor.trading.repository.StockDataRepository2;
import com.brarilor.trading.repository.StockExchangesRepository;
import com.brarilor.trading.repository.StockSearchRepository;
import com.brarilor.trading.repository.SubscriptionRepository;
import com.brarilor.trading.repository.SurveyRepository;
import com.brarilor.trading.repository.TrendingRepository;
import com.brarilor.trading.repository.UserRepository;
import com.brarilor.trading.repository.WatchlistRepository;
import com.brarilor.trading.repository.YahooFinanceRepository;
import com.brarilor.trading.service.AuthSessionManager;
import com.brarilor.trading.service.event.EventLoggerManagerImpl;
import com.brarilor.trading.service.preload.PreloadManager;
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
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

// Dagger component: holds the providers of the object graph and the injectors of the screens.
public final class AppComponentImpl implements AppComponent {

  /**
   * Subcomponent for one AboutUsFragment. It holds only the parent component, so every dependency
   * it injects comes from the application-wide graph.
   */
  private static final class AboutUsFragmentSubcomponentImpl implements AboutUsSubcomponent {
    private final AboutUsFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * The fragment argument is accepted to match the builder contract but is not stored. The
     * instance that actually receives fields is the one passed to inject, which can differ from
     * this one.
     */
    private AboutUsFragmentSubcomponentImpl(AppComponentImpl component, AboutUsFragment arg1) {


      this.component = component;


    }

    @Override
    public void inject(AboutUsFragment arg0) {
      // The return value of the helper is dropped. Injection works by mutating the passed
      // instance, so nothing further is needed here.
      injectAboutUsFragment(arg0);
    }

    /**
     * Order matters: the Android injector is set first so the fragment can inject its own
     * children. The view model factory and event logger follow. A fragment that reads these fields
     * before inject runs sees them unset.
     */
    private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      // get() is called once per injection, so the fragment keeps whatever instance the provider
      // hands out at that moment. Whether that instance is shared with other screens depends on
      // how the provider was bound.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AccountSettingsGoogleFragment. It injects the same three members as the other
   * view-model screens.
   */
  private static final class AccountSettingsGoogleFragmentSubcomponentImpl implements AccountSettingsGoogleSubcomponent {
    private final AccountSettingsGoogleFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * The fragment argument is not kept. Only the component reference is needed to reach the
     * shared providers.
     */
    private AccountSettingsGoogleFragmentSubcomponentImpl(AppComponentImpl component,
        AccountSettingsGoogleFragment arg1) {


      this.component = component;


    }

    @Override
    public void inject(AccountSettingsGoogleFragment arg0) {
      injectAccountSettingsGoogleFragment(arg0);
    }

    /**
     * Same three-step injection as the other view-model fragments, in the same order, because the
     * fragment relies on the Android injector being present before its children attach.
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
   * Builder handed out by the Android injector map for AccountSettingsGoogleFragment. It binds
   * each new subcomponent to this application component.
   */
  private static final class AccountSettingsGoogleFragmentSubcomponentBuilder implements AccountSettingsGoogleSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private AccountSettingsGoogleFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountSettingsGoogleSubcomponent create(AccountSettingsGoogleFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(arg0);
      return new AccountSettingsGoogleFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for AccountSettingsFragment. It keeps only the parent component, as the other
   * screen subcomponents do.
   */
  private static final class AccountSettingsFragmentSubcomponentImpl implements AccountSettingsSubcomponent {
    private final AccountSettingsFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * The fragment passed at creation is discarded. Injection targets the instance given to
     * inject.
     */
    private AccountSettingsFragmentSubcomponentImpl(AppComponentImpl component, AccountSettingsFragment arg1) {


      this.component = component;


    }

    @Override
    public void inject(AccountSettingsFragment arg0) {
      injectAccountSettingsFragment(arg0);
    }

    /**
     * Injects the Android injector, then the view model factory, then the event logger. Changing
     * this order would let child fragments ask for an injector that is not yet set.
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
   * Builder for AccountSettingsSubcomponent. Each create call yields a fresh subcomponent tied to
   * the same parent graph.
   */
  private static final class AccountSettingsSubcomponentBuilder implements AccountSettingsSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private AccountSettingsSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountSettingsSubcomponent create(AccountSettingsFragment arg0) {
      // Rejects a null fragment with a NullPointerException, so the subcomponent is never built
      // for a missing screen.
      Preconditions.checkNotNull(arg0);
      return new AccountSettingsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Subcomponent for AccountFragment. Unlike the other screens shown, it adds a decimal format on
   * top of the three common members.
   */
  private static final class AccountSubcomponentImpl implements AccountSubcomponent {
    private final AccountSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment argument is accepted and ignored. All state lives in the parent component.
     */
    private AccountSubcomponentImpl(AppComponentImpl appComponent, AccountFragment arg1) {


      this.appComponent = appComponent;


    }

    @Override
    public void inject(AccountFragment arg0) {
      injectAccountFragment(arg0);
    }

    /**
     * The three common members come first, in the same order as the other screens. The decimal
     * format is injected last, so it must not be read during the earlier steps.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
      // getDecimalFormat is called on every injection rather than through a provider field. Each
      // fragment instance gets whatever that method returns at that moment.
      AccountFragment_MembersInjector.injectDecimalFormat(instance, appComponent.getDecimalFormat());
      return instance;
    }
  }

  /**
   * Builder for AccountSubcomponent that ties each new subcomponent to this application component.
   */
  private static final class AccountFragmentSubcomponentBuilder implements AccountSubcomponent.Builder {
    private final AppComponentImpl component;

    private AccountFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AccountSubcomponent create(AccountFragment arg0) {
      // A null AccountFragment is rejected here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AccountSubcomponentImpl(component, arg0);
    }
  }

  /**
   * These provider fields are left unassigned by the shown code. Calling get() on any of them
   * before it is set throws a NullPointerException, so they must be filled before any injection
   * runs.
   */
  private Provider<SignUpEmailSubcomponent.Builder> signUpEmailSubcomponentBuilderProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<SellStockResultViewModel> sellStockResultViewModelProvider;

  private Provider<LanguageFragmentSubcomponent.Builder> languageFragmentSubcomponentBuilderProvider;

  private Provider<AppOpenManager> appOpenManagerProvider;

  private Provider<TradeHistoryViewModel> tradeHistoryViewModelProvider;

  private Provider<StockNotificationDialogFragmentSubcomponent.Builder> stockNotificationDialogFragmentSubcomponentBuilderProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<InvestmentTradeHistoryViewModel> investmentTradeHistoryViewModelProvider;

  private Provider<InvestmentDetailSubcomponent.Builder> investmentDetailSubcomponentBuilderProvider;

  /**
   * Shared by every screen injector shown. Each fragment fetches its logger from this provider at
   * injection time.
   */
  private Provider<EventLoggerManagerImpl> eventLoggerManager;

  private Provider<EditTransactionViewModel> editTransactionViewModelProvider;

  private Provider<SellStockResultSubcomponent.Builder> sellStockResultSubcomponentBuilderProvider;

  private Provider<MarketstackExchangesApi> marketstackExchangesApiProvider;

  private Provider<NewsViewModel> newsViewModelProvider;

  private Provider<SettingsSubcomponent.Builder> settingsSubcomponentBuilderProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<NoInternetViewModel> noInternetViewModelProvider;

  private Provider<TrendingDetailFragmentSubcomponent.Builder> trendingDetailFragmentSubcomponentBuilderProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ContactUsRepository> contactUsRepositoryProvider;

  private Provider<InvestmentTradeHistoryFragmentSubcomponent.Builder> investmentTradeHistoryFragmentSubcomponentBuilderProvider;

  private Provider<YahooFinanceApi> yahooFinanceApiProvider;

  private Provider<ContactUsViewModel> contactUsViewModelProvider;

  private Provider<EditTransactionSubcomponent.Builder> editTransactionSubcomponentBuilderProvider;

  private Provider<YahooFinanceRepository> yahooFinanceRepositoryProvider;

  private Provider<GetProAccountFreeViewModel> getProAccountFreeViewModelProvider;

  private Provider<NewsPermissionDialogSubcomponent.Builder> newsPermissionDialogSubcomponentBuilderProvider;

  private Provider<MarketStackRepository> marketStackRepositoryProvider;

  private Provider<GetProAccountViewModel> getProAccountViewModelProvider;

  private Provider<OnboardingSubcomponent.Builder> onboardingSubcomponentBuilderProvider;

  private Provider<FirebaseFirestore> firebaseFirestoreProvider;

  private Provider<ManageSubscriptionViewModel> manageSubscriptionViewModelProvider;

  private Provider<ContactUsSubcomponent.Builder> contactUsSubcomponentBuilderProvider;

  private Provider<MarketIndexRepository> marketIndexRepositoryProvider;

  private Provider<TrendingRepository> trendingRepositoryProvider;

  private Provider<GetProAccountSubcomponent.Builder> getProAccountSubcomponentBuilderProvider;

  private Provider<WatchlistRepository> watchlistRepositoryProvider;

  private Provider<SurveyViewModel> surveyViewModelProvider;

  private Provider<GetProAccountFreeSubcomponent.Builder> getProAccountFreeSubcomponentBuilderProvider;

  private Provider<MarketstackStockApi> marketstackStockApiProvider;

  private Provider<TrendingDetailViewModel> trendingDetailViewModelProvider;

  private Provider<ManageSubscriptionFragmentSubcomponent.Builder> manageSubscriptionFragmentSubcomponentBuilderProvider;

  private Provider<BingNewsApi> bingNewsApiProvider;

  private Provider<SelectAddedStockViewModel> selectAddedStockViewModelProvider;

  private Provider<ResetPasswordSubcomponent.Builder> resetPasswordSubcomponentBuilderProvider;

  private Provider<ReviewRepository> reviewRepositoryProvider;

  private Provider<SearchStockViewModel> searchStockViewModelProvider;

  private Provider<TradeHistoryFragmentSubcomponent.Builder> tradeHistoryFragmentSubcomponentBuilderProvider;

  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<HomeMainViewModel> homeMainViewModelProvider;

  private Provider<TrendingFragmentSubcomponent.Builder> trendingFragmentSubcomponentBuilderProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  /**
   * Map keyed by ViewModel class. A class missing from the map cannot be supplied through this
   * map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<AboutUsSubcomponent.Builder> aboutUsSubcomponentBuilderProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Read by every view-model fragment during injection, so it must be set before the first
   * fragment is injected.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<SelectCountrySubcomponent.Builder> selectCountrySubcomponentBuilderProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<SelectAddedStockSubcomponent.Builder> selectAddedStockSubcomponentBuilderProvider;

  private Provider<TrendingViewModel> trendingViewModelProvider;

  private Provider<HomeMainSubcomponent.Builder> homeMainSubcomponentBuilderProvider;

  private Provider<AddStocksViewModel> addStocksViewModelProvider;

  private Provider<NoInternetSubcomponent.Builder> noInternetSubcomponentBuilderProvider;

  private Provider<WatchlistViewModel> watchlistViewModelProvider;

  private Provider<NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

  private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

  private Provider<SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;

  private Provider<AccountSettingsGoogleViewModel> accountSettingsGoogleViewModelProvider;

  private Provider<SurveyFragmentSubcomponent.Builder> surveyFragmentSubcomponentBuilderProvider;

  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private Provider<ViewModelFragmentSubcomponent.Builder> viewModelFragmentSubcomponentBuilderProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<g.a0> httpClientProvider;

  private Provider<LoginEmailViewModel> loginEmailViewModelProvider;

  private Provider<AppActivitySubcomponent.Builder> appActivitySubcomponentBuilderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<SignUpEmailViewModel> signUpEmailViewModelProvider;

  private Provider<AccountSubcomponent.Builder> accountSubcomponentBuilderProvider;

  private Provider<FinancialModelingMoversApi> financialModelingMoversApiProvider;

  private Provider<ReviewManager> reviewManagerProvider;

  private Provider<HomeSubcomponent.Builder> homeSubcomponentBuilderProvider;

  private Provider<MarketstackEodApi> marketstackEodApiProvider;

  private Provider<StockDataRepository2> stockDataRepository2Provider;

  private Provider<MessageWasSentDialogFragmentSubcomponent.Builder> messageWasSentDialogFragmentSubcomponentBuilderProvider;

  private Provider<MarketstackIntradayApi> marketstackIntradayApiProvider;

  private Provider<DeviceInfoProvider> deviceInfoProvider;

  private Provider<AddEditStocksSubcomponent.Builder> addEditStocksSubcomponentBuilderProvider;

  private Provider<StockNewsApi> stockNewsApiProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<WatchlistFragmentSubcomponent.Builder> watchlistFragmentSubcomponentBuilderProvider;

  private Provider<PreferenceToggle> preferenceToggleProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<StockChartFragmentSubcomponent.Builder> stockChartFragmentSubcomponentBuilderProvider;

  private Provider<Context> contextProvider;

  private Provider<InvestmentRepository> investmentRepositoryProvider;

  private Provider<SearchSubcomponent.Builder> searchSubcomponentBuilderProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<HistoricalDataRepository> historicalDataRepositoryProvider;

  private Provider<SignUpInfoDialogSubcomponent.Builder> signUpInfoDialogSubcomponentBuilderProvider;

  private Provider<CountryRepository> countryRepositoryProvider;

  private Provider<StockExchangesRepository> stockExchangesRepositoryProvider;

  private Provider<SignUpSubcomponent.Builder> signUpSubcomponentBuilderProvider;

  private Provider<StockDatabase> stockDatabaseProvider;

  private Provider<StockChartViewModel> stockChartViewModelProvider;

  private Provider<LoginEmailFragmentSubcomponent.Builder> loginEmailFragmentSubcomponentBuilderProvider;

  private Provider<StockExchangeDao> stockExchangeDaoProvider;

  private Provider<ExitViewModel> exitViewModelProvider;

  private Provider<AccountSettingsSubcomponent.Builder> accountSettingsSubcomponentBuilderProvider;

  private Provider<StockSearchRepository> stockSearchRepositoryProvider;

  private Provider<RateAppViewModel> rateAppViewModelProvider;

  private Provider<AccountSettingsGoogleSubcomponent.Builder> accountSettingsGoogleSubcomponentBuilderProvider;

  private Provider<StockDao> stockDaoProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  private Provider<SearchStockSubcomponent.Builder> searchStockSubcomponentBuilderProvider;

  private Provider<AlphaVantageApi> alphaVantageApiProvider;

  private Provider<StockDataRepository> stockDataRepositoryProvider;

  private Provider<StockExchangesFragmentSubcomponent.Builder> stockExchangesFragmentSubcomponentBuilderProvider;

  private Provider<AlphaVantageRepository> alphaVantageRepositoryProvider;

  private Provider<SelectCountryViewModel> selectCountryViewModelProvider;

  private Provider<ExitSubcomponent.Builder> exitSubcomponentBuilderProvider;

  private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private Provider<WatchlistDetailViewModel> watchlistDetailViewModelProvider;

  private Provider<LikeAppFragmentSubcomponent.Builder> likeAppFragmentSubcomponentBuilderProvider;

  private Provider<PreloadManager> preloadManagerProvider;

  private Provider<OnboardingViewModel> onboardingViewModelProvider;

  private Provider<RefundPolicySubcomponent.Builder> refundPolicySubcomponentBuilderProvider;

  private Provider<PreloadWorker.PreloadWorkerFactory> preloadWorkerFactoryProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<FeedbackSubcomponent.Builder> feedbackSubcomponentBuilderProvider;

  /**
   * Maps each worker class to the factory that builds it. A worker class with no entry gets no
   * factory from this map.
   */
  private Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoryMapProvider;

  private Provider<LanguageViewModel> languageViewModelProvider;

  private Provider<SellStockSubcomponent.Builder> sellStockSubcomponentBuilderProvider;

  private Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider;

  private Provider<StockExchangesViewModel> stockExchangesViewModelProvider;

  private Provider<WatchlistDetailFragmentSubcomponent.Builder> watchlistDetailFragmentSubcomponentBuilderProvider;

  private Provider<FirebaseAuth> firebaseAuthProvider;

  private Provider<InvestmentDetailViewModel> investmentDetailViewModelProvider;

  private Provider<RateAppSubcomponent.Builder> rateAppSubcomponentBuilderProvider;

  private Provider<AuthSessionManager> authSessionManagerProvider;

  private Provider<SellStockViewModel> sellStockViewModelProvider;

  /**
   * Points at this component; the nested subcomponents receive the component through their
   * constructors instead.
   */
  private final AppComponentImpl self = this;

  /**
   * Module instance the component reads its bindings from. Being final, it is fixed for the
   * component's lifetime.
   */
  private final AppModule appModule;

  /**
   * Sets the application's Android injector so activities and fragments can find their
   * subcomponent builders. It must run before any of them call inject. The same application
   * instance is returned, altered in place.
   */
  private DaggerApplication injectDaggerApplication(
      DaggerApplication application) {
    DaggerApplication_MembersInjector.injectAndroidInjector(application, androidInjector());
    return application;
  }
}
