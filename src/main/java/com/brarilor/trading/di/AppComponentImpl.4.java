/*
 * Wires the application's object graph with Dagger. Module arguments and repository factories
 * become providers, and 45 view model providers go into a map that feeds one shared
 * ViewModelFactory. Small nested subcomponents then inject fragments and a notification dialog.
 * The constructor calls initializeProviders before initViewModels, and the second step reads many
 * provider fields it never assigns, so that order matters. Providers wrapped with DoubleCheck give
 * one instance for the component's life, while the rest build a new object on every get(). Each
 * nested subcomponent keeps a reference back to this component and reads its providers only when
 * it injects.
 */
package com.brarilor.trading.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.firestore.FirebaseFirestore;
import com.brarilor.trading.di2.AboutUsSubcomponent;
import com.brarilor.trading.di2.AppModule;
import com.brarilor.trading.di2.DatabaseModule;
import com.brarilor.trading.di2.FirebaseModule;
import com.brarilor.trading.di.module.InjectorSubcomponent;
import com.brarilor.trading.di2.NetworkModule;
import com.brarilor.trading.di2.PlayReviewModule;
import com.brarilor.trading.di.module.PlayReviewModule_ProvideReviewManagerFactory;
import com.brarilor.trading.di.module.ScreenSubcomponent;
import com.brarilor.trading.di2.StockNotificationDialogFragmentSubcomponent;
import com.brarilor.trading.di.module.ViewModelFactory;
import com.brarilor.trading.di.module.ViewModelFactory_Factory;
import com.brarilor.trading.di2.ViewModelFragmentSubcomponent;
import com.brarilor.trading.di.module.worker.AppWorkerFactory;
import com.brarilor.trading.manager.LocaleManager;
import com.brarilor.trading.manager.analytics.EventLoggerManagerImpl;
import com.brarilor.trading.connectivity.NetworkConnectionChecker;
import com.brarilor.trading.preferences.AppPreferences;
import com.brarilor.trading.repository.AuthRepository;
import com.brarilor.trading.repository.ContactUsRepository;
import com.brarilor.trading.repository.ContactUsRepository_Factory;
import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.CountryRepository_Factory;
import com.brarilor.trading.repository.DeviceInfoProvider;
import com.brarilor.trading.repository.DeviceInfoProvider_Factory;
import com.brarilor.trading.repository.FeedbackRepository;
import com.brarilor.trading.repository.FeedbackRepository_Factory;
import com.brarilor.trading.repository.HistoricalDataRepository;
import com.brarilor.trading.repository.HistoricalDataRepository_Factory;
import com.brarilor.trading.repository.InvestmentRepository;
import com.brarilor.trading.repository.NewsRepository;
import com.brarilor.trading.repository.ReviewRepository;
import com.brarilor.trading.repository.ReviewRepository_Factory;
import com.brarilor.trading.repository.SearchRepository;
import com.brarilor.trading.repository.StockApiRepository;
import com.brarilor.trading.repository.StockCacheRepository;
import com.brarilor.trading.repository.StockChartRepository;
import com.brarilor.trading.repository.StockChartRepository_Factory;
import com.brarilor.trading.repository.StockExchangesRepository;
import com.brarilor.trading.repository.StockPricesRepository;
import com.brarilor.trading.repository.StockQuoteRepository;
import com.brarilor.trading.repository.StockQuoteRepository_Factory;
import com.brarilor.trading.repository.StockSearchRepository;
import com.brarilor.trading.repository.SubscriptionRepository;
import com.brarilor.trading.repository.SurveyRepository;
import com.brarilor.trading.repository.SurveyRepository_Factory;
import com.brarilor.trading.repository.UserSettingsRepository;
import com.brarilor.trading.repository.WatchlistRepository;
import com.brarilor.trading.ui._core.ViewModelFragment;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;
import com.brarilor.trading.ui._core.dialog.DaggerDialogFragment_MembersInjector;
import com.brarilor.trading.ui.about_us.AboutUsFragment;
import com.brarilor.trading.ui.about_us.AboutUsViewModel;
import com.brarilor.trading.ui.about_us.AboutUsViewModel_Factory;
import com.brarilor.trading.ui.account.AccountViewModel;
import com.brarilor.trading.ui.account.settings.AccountSettingsViewModel;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleViewModel;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleViewModel_Factory;
import com.brarilor.trading.ui.chart.stock.StockChartViewModel;
import com.brarilor.trading.ui.chart.stock.StockChartViewModel_Factory;
import com.brarilor.trading.ui.contact_us.ContactUsViewModel;
import com.brarilor.trading.ui.contact_us.ContactUsViewModel_Factory;
import com.brarilor.trading.ui.country.SelectCountryViewModel;
import com.brarilor.trading.ui.country.SelectCountryViewModel_Factory;
import com.brarilor.trading.ui.exchanges.StockExchangesViewModel;
import com.brarilor.trading.ui.exchanges.StockExchangesViewModel_Factory;
import com.brarilor.trading.ui.exit.ExitViewModel;
import com.brarilor.trading.ui.exit.ExitViewModel_Factory;
import com.brarilor.trading.ui.home.HomeMainViewModel;
import com.brarilor.trading.ui.home.HomeMainViewModel_Factory;
import com.brarilor.trading.ui.home.HomeViewModel;
import com.brarilor.trading.ui.home.dialog.StockNotificationDialogFragment;
import com.brarilor.trading.ui.home.dialog.StockNotificationDialogFragment_MembersInjector;
import com.brarilor.trading.ui.investment.InvestmentDetailViewModel;
import com.brarilor.trading.ui.investment.InvestmentDetailViewModel_Factory;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryViewModel;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryViewModel_Factory;
import com.brarilor.trading.ui.language.LanguageViewModel;
import com.brarilor.trading.ui.language.LanguageViewModel_Factory;
import com.brarilor.trading.ui.login.LoginViewModel;
import com.brarilor.trading.ui.login.LoginViewModel_Factory;
import com.brarilor.trading.ui.login.email.LoginEmailViewModel;
import com.brarilor.trading.ui.login.email.LoginEmailViewModel_Factory;
import com.brarilor.trading.ui.login.reset.ResetPasswordViewModel;
import com.brarilor.trading.ui.login.reset.ResetPasswordViewModel_Factory;
import com.brarilor.trading.ui.main.MainViewModel;
import com.brarilor.trading.ui.news.NewsViewModel;
import com.brarilor.trading.ui.news.NewsViewModel_Factory;
import com.brarilor.trading.ui.no_internet.NoInternetViewModel;
import com.brarilor.trading.ui.no_internet.NoInternetViewModel_Factory;
import com.brarilor.trading.ui.onboarding.OnboardingViewModel;
import com.brarilor.trading.ui.onboarding.OnboardingViewModel_Factory;
import com.brarilor.trading.ui.review.feedback.FeedbackViewModel;
import com.brarilor.trading.ui.review.feedback.FeedbackViewModel_Factory;
import com.brarilor.trading.ui.review.like_app.LikeAppViewModel;
import com.brarilor.trading.ui.review.like_app.LikeAppViewModel_Factory;
import com.brarilor.trading.ui.review.rate.RateAppViewModel;
import com.brarilor.trading.ui.review.rate.RateAppViewModel_Factory;
import com.brarilor.trading.ui.search.SearchViewModel;
import com.brarilor.trading.ui.search.SearchViewModel_Factory;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockViewModel;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockViewModel_Factory;
import com.brarilor.trading.ui.select_stock.search.SearchStockViewModel;
import com.brarilor.trading.ui.select_stock.search.SearchStockViewModel_Factory;
import com.brarilor.trading.ui.settings.SettingsViewModel;
import com.brarilor.trading.ui.settings.SettingsViewModel_Factory;
import com.brarilor.trading.ui.sign_up.SignUpViewModel;
import com.brarilor.trading.ui.sign_up.SignUpViewModel_Factory;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailViewModel;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailViewModel_Factory;
import com.brarilor.trading.ui.splash.SplashViewModel;
import com.brarilor.trading.ui.splash.SplashViewModel_Factory;
import com.brarilor.trading.ui.stocks.add.AddStocksViewModel;
import com.brarilor.trading.ui.stocks.sell.SellStockViewModel;
import com.brarilor.trading.ui.stocks.sell.SellStockViewModel_Factory;
import com.brarilor.trading.ui.stocks.sell.result.SellStockResultViewModel;
import com.brarilor.trading.ui.stocks.sell.result.SellStockResultViewModel_Factory;
import com.brarilor.trading.ui.subscription.GetProAccountViewModel;
import com.brarilor.trading.ui.subscription.GetProAccountViewModel_Factory;
import com.brarilor.trading.ui.subscription.free.GetProAccountFreeViewModel;
import com.brarilor.trading.ui.subscription.free.GetProAccountFreeViewModel_Factory;
import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionViewModel;
import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionViewModel_Factory;
import com.brarilor.trading.ui.subscription.refund_policy.RefundPolicyViewModel;
import com.brarilor.trading.ui.subscription.refund_policy.RefundPolicyViewModel_Factory;
import com.brarilor.trading.ui.survey.SurveyViewModel;
import com.brarilor.trading.ui.survey.SurveyViewModel_Factory;
import com.brarilor.trading.ui.trade.history.TradeHistoryViewModel;
import com.brarilor.trading.ui.trade.history.TradeHistoryViewModel_Factory;
import com.brarilor.trading.ui.transaction.EditTransactionViewModel;
import com.brarilor.trading.ui.transaction.EditTransactionViewModel_Factory;
import com.brarilor.trading.ui.trending.TrendingViewModel;
import com.brarilor.trading.ui.trending.detail.TrendingDetailViewModel;
import com.brarilor.trading.ui.trending.detail.TrendingDetailViewModel_Factory;
import com.brarilor.trading.ui.watchlist.WatchlistViewModel;
import com.brarilor.trading.ui.watchlist.detail.WatchlistDetailViewModel;
import com.brarilor.trading.ui.watchlist.detail.WatchlistDetailViewModel_Factory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding every binding as a provider field and handing those providers
 * to the nested subcomponents that inject screens.
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * Fields hold providers, not instances. A provider wrapped by DoubleCheck returns the same
   * object on every get() for as long as this component lives, while an unwrapped factory
   * constructs a new object on each get(). Which kind a field holds depends on where it is
   * assigned, not on its declared type.
   */
  private Provider<AuthRepository> authRepository;
  private Provider<SellStockResultViewModel> sellStockResultViewModel;
  private Provider<InjectorSubcomponent.Builder> injectorSubcomponentBuilderProvider;
  private Provider<TradeHistoryViewModel> tradeHistoryViewModel;
  private Provider<InvestmentTradeHistoryViewModel> investmentTradeHistoryViewModel;
  private Provider<EventLoggerManagerImpl> eventLoggerManager;
  private Provider<EditTransactionViewModel> editTransactionViewModel;
  private Provider<NewsViewModel> newsViewModel;
  private Provider<SubscriptionRepository> subscriptionRepository;
  private Provider<NoInternetViewModel> noInternetViewModel;
  private Provider<ContactUsRepository> contactUsRepository;
  private Provider<ContactUsViewModel> contactUsViewModel;
  private Provider<StockPricesRepository> stockPricesRepository;
  private Provider<GetProAccountFreeViewModel> getProAccountFreeViewModel;
  private Provider<SearchRepository> searchRepository;
  private Provider<GetProAccountViewModel> getProAccountViewModel;
  private Provider<FirebaseFirestore> firebaseFirestore;
  private Provider<ManageSubscriptionViewModel> manageSubscriptionViewModel;
  private Provider<InvestmentRepository> investmentRepository;
  private Provider<SurveyRepository> surveyRepository;
  private Provider<WatchlistRepository> watchlistRepository;
  private Provider<SurveyViewModel> surveyViewModel;
  private Provider<TrendingDetailViewModel> trendingDetailViewModel;
  private Provider<SelectAddedStockViewModel> selectAddedStockViewModel;
  private Provider<NewsRepository> newsRepository;
  private Provider<SearchStockViewModel> searchStockViewModel;
  private Provider<AccountViewModel> accountViewModel;
  private Provider<HomeMainViewModel> homeMainViewModel;
  /**
   * Keyed by view model class. It is assigned in the same expression that builds
   * viewModelFactoryProvider, so the factory and this field refer to the same map provider.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;
  private Provider<HomeViewModel> homeViewModel;
  /**
   * Wrapped in DoubleCheck, so every fragment injected through the subcomponents below receives
   * one and the same ViewModelFactory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<MainViewModel> mainViewModel;
  private Provider<TrendingViewModel> trendingViewModel;
  private Provider<AddStocksViewModel> addStocksViewModel;
  private Provider<WatchlistViewModel> watchlistViewModel;
  private Provider<AccountSettingsViewModel> accountSettingsViewModel;
  private Provider<AccountSettingsGoogleViewModel> accountSettingsGoogleViewModel;
  private Provider<ResetPasswordViewModel> resetPasswordViewModel;
  private Provider<LoginViewModel> loginViewModel;
  private Provider<LoginEmailViewModel> loginEmailViewModel;
  private Provider<SignUpViewModel> signUpViewModel;
  private Provider<SignUpEmailViewModel> signUpEmailViewModel;
  private Provider<ReviewManager> reviewManager;
  private Provider<ScreenSubcomponent.Builder> screenSubcomponentBuilderProvider;
  private Provider<ReviewRepository> reviewRepository;
  private Provider<DeviceInfoProvider> deviceInfoProvider;
  private Provider<FeedbackRepository> feedbackRepository;
  private Provider<StockApiRepository> stockApiRepository;
  private Provider<SplashViewModel> splashViewModel;
  private Provider<SearchViewModel> searchViewModel;
  private Provider<Context> context;
  private Provider<StockQuoteRepository> stockQuoteRepository;
  private Provider<AppPreferences> appPreferences;
  private Provider<HistoricalDataRepository> historicalDataRepository;
  private Provider<UserSettingsRepository> userSettingsRepository;
  private Provider<StockChartRepository> stockChartRepository;
  private Provider<StockChartViewModel> stockChartViewModel;
  private Provider<ExitViewModel> exitViewModel;
  private Provider<StockExchangesRepository> stockExchangesRepository;
  private Provider<RateAppViewModel> rateAppViewModel;
  private Provider<FeedbackViewModel> feedbackViewModel;
  private Provider<CountryRepository> countryRepository;
  private Provider<StockCacheRepository> stockCacheRepository;
  private Provider<SelectCountryViewModel> selectCountryViewModel;
  private Provider<StockSearchRepository> stockSearchRepository;
  private Provider<WatchlistDetailViewModel> watchlistDetailViewModel;
  private Provider<NetworkConnectionChecker> networkConnectionChecker;
  private Provider<OnboardingViewModel> onboardingViewModel;
  private Provider<SettingsViewModel> settingsViewModel;
  private Provider<LanguageViewModel> languageViewModel;
  /**
   * Read by workerFactory() on each call; nothing in initViewModels assigns it, so it must already
   * hold a provider before that method is called.
   */
  private Provider<AppWorkerFactory> workerFactoryProvider;
  private Provider<StockExchangesViewModel> stockExchangesViewModel;
  private Provider<InvestmentDetailViewModel> investmentDetailViewModel;
  private Provider<LocaleManager> localeManager;
  private Provider<SellStockViewModel> sellStockViewModel;
  /**
   * Keeps the AppModule passed to the constructor; the other modules and the Application are used
   * only while the providers are built and are not stored in fields.
   */
  private final AppModule appModule2;
  private final AppComponentImpl self = this;

  /**
   * Private, so instances are created only from inside this class. All six arguments are passed
   * unchanged to both initialisation steps.
   */
  private AppComponentImpl(
      NetworkModule networkModuleParam,
      FirebaseModule firebaseModuleParam,
      AppModule appModule,
      PlayReviewModule playReviewModuleParam,
      DatabaseModule databaseModuleParam,
      Application applicationParam) {
    this.appModule2 = appModule;

    // Must run before initViewModels. That step passes fields such as authRepository,
    // investmentRepository, context, appPreferences and eventLoggerManager into factories without
    // assigning them, and each factory keeps the provider reference it receives. If this call ran
    // second, those factories would capture whatever the fields held at the time.
    initializeProviders(
        networkModuleParam,
        firebaseModuleParam,
        appModule,
        playReviewModuleParam,
        databaseModuleParam,
        applicationParam);
    // Runs last because the view model map at its end needs every view model provider already
    // assigned. Seven of those providers, such as accountViewModel and homeViewModel, are not
    // assigned in initViewModels itself.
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
    // None of the view model providers below is wrapped in DoubleCheck, so each get() constructs a
    // new view model. Dependencies are fetched through their own providers, and those may be
    // shared or fresh depending on how they were built.
    accountSettingsGoogleViewModel = AccountSettingsGoogleViewModel_Factory.create(authRepository);
    resetPasswordViewModel = ResetPasswordViewModel_Factory.create(authRepository);
    // Login and email login take the same three repositories. A change to one constructor's
    // dependencies does not carry over to the other.
    loginViewModel = LoginViewModel_Factory.create(authRepository, investmentRepository, watchlistRepository);
    loginEmailViewModel = LoginEmailViewModel_Factory.create(authRepository, investmentRepository, watchlistRepository);
    signUpViewModel = SignUpViewModel_Factory.create(authRepository);
    signUpEmailViewModel = SignUpEmailViewModel_Factory.create(authRepository);
    // Only the ReviewManager is memoised here; ReviewRepository itself is not. Two get() calls
    // therefore give two ReviewRepository objects that share one ReviewManager. The nested
    // assignment also stores that memoised provider in the reviewManager field.
    reviewRepository = ReviewRepository_Factory.create(reviewManager = dagger.internal.DoubleCheck.provider(
        PlayReviewModule_ProvideReviewManagerFactory.create(playReviewModuleParam, context)), appPreferences);
    // The local deviceInfo and the field deviceInfoProvider hold the same memoised provider. The
    // field is assigned here so that the contact-us and survey repositories further down can read
    // it.
    Provider deviceInfo = deviceInfoProvider = dagger.internal.DoubleCheck.provider(DeviceInfoProvider_Factory.create());
    // FeedbackRepository is memoised, so the splash and feedback view models share one instance.
    // The local feedback equals the feedbackRepository field.
    Provider feedback = feedbackRepository = dagger.internal.DoubleCheck.provider(
        FeedbackRepository_Factory.create(appPreferences, firebaseFirestore, authRepository, deviceInfo));
    // Takes the memoised feedback provider and an unmemoised reviewRepository. Each splash view
    // model therefore gets the shared feedback repository but its own ReviewRepository.
    splashViewModel = SplashViewModel_Factory.create(userSettingsRepository, authRepository, reviewRepository, feedback,
        networkConnectionChecker, subscriptionRepository, appPreferences);
    searchViewModel = SearchViewModel_Factory.create(stockSearchRepository, (Provider) eventLoggerManager, watchlistRepository);
    // Left unwrapped, so each consumer that calls get() builds its own quote repository. In this
    // method its only consumer is the chart repository below, which is memoised and thus asks for
    // one.
    stockQuoteRepository = StockQuoteRepository_Factory.create(stockApiRepository, stockExchangesRepository, stockCacheRepository);
    // The assignment expression has the field's Provider type, so the cast recovers the factory
    // type that create returned. The factory is then passed on without DoubleCheck.
    HistoricalDataRepository_Factory historicalDataFactory = (HistoricalDataRepository_Factory) (historicalDataRepository =
        HistoricalDataRepository_Factory.create(stockApiRepository, stockCacheRepository));
    // Memoised, so the quote and historical-data repositories it pulls on first get() live as long
    // as this component. Every StockChartViewModel shares that one chart repository.
    Provider stockChart = stockChartRepository = dagger.internal.DoubleCheck.provider(StockChartRepository_Factory.create(stockQuoteRepository,
        historicalDataFactory, userSettingsRepository, stockPricesRepository, subscriptionRepository));
    stockChartViewModel = StockChartViewModel_Factory.create((Provider) eventLoggerManager, userSettingsRepository, stockChart);
    exitViewModel = ExitViewModel_Factory.create(newsRepository, watchlistRepository, investmentRepository);
    rateAppViewModel = RateAppViewModel_Factory.create(reviewRepository);
    feedbackViewModel = FeedbackViewModel_Factory.create(feedbackRepository);
    // Same cast pattern as the historical-data factory. CountryRepository stays unmemoised, so the
    // country-selection and onboarding view models each get a fresh instance every time they are
    // created.
    CountryRepository_Factory countryRepositoryFactory = (CountryRepository_Factory) (countryRepository =
        CountryRepository_Factory.create(appPreferences));
    selectCountryViewModel = SelectCountryViewModel_Factory.create((Provider) eventLoggerManager, userSettingsRepository,
        countryRepositoryFactory);
    watchlistDetailViewModel = WatchlistDetailViewModel_Factory.create(watchlistRepository);
    onboardingViewModel = OnboardingViewModel_Factory.create(countryRepository);
    settingsViewModel = SettingsViewModel_Factory.create(subscriptionRepository, authRepository, investmentRepository,
        watchlistRepository);
    languageViewModel = LanguageViewModel_Factory.create(localeManager);
    stockExchangesViewModel = StockExchangesViewModel_Factory.create(stockExchangesRepository);
    investmentDetailViewModel = InvestmentDetailViewModel_Factory.create(investmentRepository, (Provider) eventLoggerManager);
    sellStockViewModel = SellStockViewModel_Factory.create(investmentRepository, (Provider) eventLoggerManager);
    sellStockResultViewModel = SellStockResultViewModel_Factory.create(investmentRepository);
    tradeHistoryViewModel = TradeHistoryViewModel_Factory.create(investmentRepository);
    investmentTradeHistoryViewModel = InvestmentTradeHistoryViewModel_Factory.create(investmentRepository);
    editTransactionViewModel = EditTransactionViewModel_Factory.create(investmentRepository);
    newsViewModel = NewsViewModel_Factory.create(newsRepository, stockSearchRepository, (Provider) eventLoggerManager);
    noInternetViewModel = NoInternetViewModel_Factory.create(authRepository);
    // Built inline and memoised, with the result also stored in contactUsRepository. It reads the
    // deviceInfoProvider field, which holds a provider only because it was assigned above together
    // with the feedback repository. Moving this line above that assignment would pass the earlier
    // field value instead.
    contactUsViewModel = ContactUsViewModel_Factory.create(contactUsRepository = dagger.internal.DoubleCheck.provider(
        ContactUsRepository_Factory.create(firebaseFirestore, authRepository, deviceInfoProvider, localeManager)));
    // The free and paid pro-account view models take identical dependencies but are separate
    // bindings with separate factories.
    getProAccountFreeViewModel = GetProAccountFreeViewModel_Factory.create(subscriptionRepository, authRepository,
        (Provider) eventLoggerManager);
    getProAccountViewModel = GetProAccountViewModel_Factory.create(subscriptionRepository, authRepository,
        (Provider) eventLoggerManager);
    manageSubscriptionViewModel = ManageSubscriptionViewModel_Factory.create(subscriptionRepository);
    // Like the contact-us repository, this is memoised inline and depends on deviceInfoProvider
    // having been assigned earlier in this method.
    surveyViewModel = SurveyViewModel_Factory.create(surveyRepository = dagger.internal.DoubleCheck.provider(SurveyRepository_Factory.create(
        localeManager, appPreferences, firebaseFirestore, authRepository, deviceInfoProvider)));
    trendingDetailViewModel = TrendingDetailViewModel_Factory.create(watchlistRepository, stockSearchRepository);
    selectAddedStockViewModel = SelectAddedStockViewModel_Factory.create(investmentRepository);
    searchStockViewModel = SearchStockViewModel_Factory.create(stockSearchRepository, searchRepository, userSettingsRepository);
    homeMainViewModel = HomeMainViewModel_Factory.create(subscriptionRepository, userSettingsRepository, investmentRepository);
    // The number passed to builder is 45, and 45 class/provider pairs follow. When a view model is
    // added or removed, count the pairs and change that number with it. LikeAppViewModel,
    // RefundPolicyViewModel and AboutUsViewModel use argument-less factories created in place, so
    // they have no dependencies and no fields here. The ViewModelFactory wrapping the map is
    // memoised, so the map is handed to it once.
    viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMap = dagger.internal.MapProviderFactory.builder(45)
        .c(AccountViewModel.class, accountViewModel)
        .c(HomeViewModel.class, homeViewModel)
        .c(MainViewModel.class, mainViewModel)
        .c(TrendingViewModel.class, trendingViewModel)
        .c(AddStocksViewModel.class, addStocksViewModel)
        .c(WatchlistViewModel.class, watchlistViewModel)
        .c(AccountSettingsViewModel.class, accountSettingsViewModel)
        .c(AccountSettingsGoogleViewModel.class, accountSettingsGoogleViewModel)
        .c(ResetPasswordViewModel.class, resetPasswordViewModel)
        .c(LoginViewModel.class, loginViewModel)
        .c(LoginEmailViewModel.class, loginEmailViewModel)
        .c(SignUpViewModel.class, signUpViewModel)
        .c(SignUpEmailViewModel.class, signUpEmailViewModel)
        .c(SplashViewModel.class, splashViewModel)
        .c(SearchViewModel.class, searchViewModel)
        .c(StockChartViewModel.class, stockChartViewModel)
        .c(ExitViewModel.class, exitViewModel)
        .c(LikeAppViewModel.class, LikeAppViewModel_Factory.create())
        .c(RateAppViewModel.class, rateAppViewModel)
        .c(FeedbackViewModel.class, feedbackViewModel)
        .c(SelectCountryViewModel.class, selectCountryViewModel)
        .c(WatchlistDetailViewModel.class, watchlistDetailViewModel)
        .c(OnboardingViewModel.class, onboardingViewModel)
        .c(SettingsViewModel.class, settingsViewModel)
        .c(LanguageViewModel.class, languageViewModel)
        .c(StockExchangesViewModel.class, stockExchangesViewModel)
        .c(InvestmentDetailViewModel.class, investmentDetailViewModel)
        .c(SellStockViewModel.class, sellStockViewModel)
        .c(SellStockResultViewModel.class, sellStockResultViewModel)
        .c(TradeHistoryViewModel.class, tradeHistoryViewModel)
        .c(InvestmentTradeHistoryViewModel.class, investmentTradeHistoryViewModel)
        .c(EditTransactionViewModel.class, editTransactionViewModel)
        .c(NewsViewModel.class, newsViewModel)
        .c(NoInternetViewModel.class, noInternetViewModel)
        .c(ContactUsViewModel.class, contactUsViewModel)
        .c(GetProAccountFreeViewModel.class, getProAccountFreeViewModel)
        .c(GetProAccountViewModel.class, getProAccountViewModel)
        .c(ManageSubscriptionViewModel.class, manageSubscriptionViewModel)
        .c(RefundPolicyViewModel.class, RefundPolicyViewModel_Factory.create())
        .c(SurveyViewModel.class, surveyViewModel)
        .c(TrendingDetailViewModel.class, trendingDetailViewModel)
        .c(AboutUsViewModel.class, AboutUsViewModel_Factory.create())
        .c(SelectAddedStockViewModel.class, selectAddedStockViewModel)
        .c(SearchStockViewModel.class, searchStockViewModel)
        .c(HomeMainViewModel.class, homeMainViewModel)
        .b()));
  }

  /**
   * Entry point for the application object; its members are filled through
   * injectDaggerApplication.
   */
  @Override
  public void inject(dagger.android.DaggerApplication application) {
    injectDaggerApplication(application);
  }

  /**
   * Reads through the provider on every call instead of caching the result in this class, so
   * callers get whatever instance that provider hands out.
   */
  @Override
  public AppWorkerFactory workerFactory() {
    return workerFactoryProvider.get();
  }

  /**
   * Injects AboutUsFragment. It holds nothing but a reference to the component, so every value it
   * sets comes from the component's providers at injection time.
   */
  private static final class AboutUsFragmentSubcomponentImpl implements AboutUsSubcomponent {
    private final AppComponentImpl component;

    private final AboutUsFragmentSubcomponentImpl self = this;

    /**
     * The fragment argument is accepted but not stored; only the component reference is kept.
     */
    private AboutUsFragmentSubcomponentImpl(AppComponentImpl component, AboutUsFragment arg) {
      this.component = component;

    }

    @Override
    public void inject(AboutUsFragment arg) {
      injectAboutUsFragment2(arg);
    }

    /**
     * Sets the Android injector first, then the shared ViewModelFactory and the event logger. The
     * factory is memoised, so every AboutUsFragment receives the same one. The same instance is
     * returned to allow chaining.
     */
    private AboutUsFragment injectAboutUsFragment2(AboutUsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Creates a new AboutUsFragmentSubcomponentImpl for each fragment passed to create; no
   * subcomponent is reused.
   */
  private static final class AboutUsFragmentSubcomponentFactory implements AboutUsSubcomponent.Builder {
    private final AppComponentImpl component;

    private AboutUsFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AboutUsSubcomponent create(AboutUsFragment arg) {
      // Dagger's checkNotNull throws NullPointerException for a null fragment before any
      // subcomponent is built.
      dagger.internal.Preconditions.checkNotNull(arg);
      return new AboutUsFragmentSubcomponentImpl(component, arg);
    }
  }

  /**
   * Uses the same three injections as the about-us subcomponent, but it targets the
   * ViewModelFragment type itself.
   */
  private static final class ViewModelFragmentSubcomponentImpl implements ViewModelFragmentSubcomponent {
    private final AppComponentImpl component;

    private final ViewModelFragmentSubcomponentImpl self = this;

    /**
     * As with the other subcomponents, the fragment is not kept; injection happens later through
     * inject.
     */
    private ViewModelFragmentSubcomponentImpl(AppComponentImpl component, ViewModelFragment arg) {
      this.component = component;

    }

    @Override
    public void inject(ViewModelFragment arg) {
      injectViewModelFragment(arg);
    }

    /**
     * Pulls the factory and logger from the component on every call. Fragments injected at
     * different times therefore share the memoised factory, while the logger depends on how
     * eventLoggerManager was built.
     */
    private ViewModelFragment injectViewModelFragment(ViewModelFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per ViewModelFragment; passing a null fragment throws before
   * construction.
   */
  private static final class ViewModelFragmentSubcomponentFactory implements ViewModelFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ViewModelFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ViewModelFragmentSubcomponent create(ViewModelFragment arg) {
      dagger.internal.Preconditions.checkNotNull(arg);
      return new ViewModelFragmentSubcomponentImpl(component, arg);
    }
  }

  /**
   * Injects the stock notification dialog. It goes through the dialog-fragment injector and gets
   * the investment repository rather than a ViewModelFactory.
   */
  private static final class StockNotificationDialogFragmentSubcomponentImpl implements StockNotificationDialogFragmentSubcomponent {
    private final AppComponentImpl component;

    private final StockNotificationDialogFragmentSubcomponentImpl self = this;

    /**
     * Stores only the component; the dialog argument is used by neither the constructor nor any
     * field.
     */
    private StockNotificationDialogFragmentSubcomponentImpl(AppComponentImpl component,
        StockNotificationDialogFragment arg) {
      this.component = component;

    }

    @Override
    public void inject(StockNotificationDialogFragment arg) {
      injectStockNotificationDialogFragment(arg);
    }

    /**
     * Sets the Android injector first, then the investment repository and event logger, each
     * fetched from the component's providers at this moment. The same dialog instance is returned.
     */
    private StockNotificationDialogFragment injectStockNotificationDialogFragment(
        StockNotificationDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      StockNotificationDialogFragment_MembersInjector.injectInvestmentRepository(instance, component.investmentRepository.get());
      StockNotificationDialogFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
      return instance;
    }
  }
}
