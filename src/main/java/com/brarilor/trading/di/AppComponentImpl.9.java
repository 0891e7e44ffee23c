/*
 * Supplies the trading app's activity, fragments and dialogs with their dependencies through
 * dagger.android member injection. The top-level component holds Provider fields for shared
 * services, such as repositories and the analytics tracker, and for per-screen subcomponent
 * builders. An activity-level subcomponent is built around one AppActivity, injects it, and keeps
 * its own builder providers, which it exposes in a map from class to builder provider. A
 * per-screen subcomponent comes from a builder's create call with the fragment or dialog, and its
 * inject method writes values pulled from the top-level component's providers into that instance.
 * Each per-screen subcomponent keeps references to both enclosing components: the android injector
 * it sets comes from the activity subcomponent, and every other value comes from the root.
 */
package com.brarilor.trading.di;

import com.google.common.collect.ImmutableMap;
import com.brarilor.trading.analytics.AnalyticsTrackerImpl;
import com.brarilor.trading.data.ResourceProvider;
import com.brarilor.trading.db.dao.StockDao;
import com.brarilor.trading.di2.AboutUsSubcomponent;
import com.brarilor.trading.di2.AccountSettingsGoogleSubcomponent;
import com.brarilor.trading.di2.AccountSettingsSubcomponent;
import com.brarilor.trading.di2.AccountSubcomponent;
import com.brarilor.trading.di2.AddEditStocksSubcomponent;
import com.brarilor.trading.di2.AppActivitySubcomponent;
import com.brarilor.trading.di2.ContactUsSubcomponent;
import com.brarilor.trading.di2.EditTransactionSubcomponent;
import com.brarilor.trading.di2.ExitSubcomponent;
import com.brarilor.trading.di2.FeedbackSubcomponent;
import com.brarilor.trading.di.subcomponent.GetProAccountFreeSubcomponent;
import com.brarilor.trading.di.subcomponent.GetProAccountSubcomponent;
import com.brarilor.trading.di.subcomponent.HomeMainSubcomponent;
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
import com.brarilor.trading.di.subcomponent.RefundPolicySubcomponent;
import com.brarilor.trading.di2.ResetPasswordSubcomponent;
import com.brarilor.trading.di.subcomponent.SearchStockSubcomponent;
import com.brarilor.trading.di2.SearchSubcomponent;
import com.brarilor.trading.di.subcomponent.SelectAddedStockSubcomponent;
import com.brarilor.trading.di2.SelectCountrySubcomponent;
import com.brarilor.trading.di2.SellStockResultSubcomponent;
import com.brarilor.trading.di2.SellStockSubcomponent;
import com.brarilor.trading.di2.SettingsSubcomponent;
import com.brarilor.trading.di2.SignUpEmailSubcomponent;
import com.brarilor.trading.di.subcomponent.SignUpInfoDialogSubcomponent;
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
import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.InvestmentRepository;
import com.brarilor.trading.repository.StockRepository;
import com.brarilor.trading.ui.AppActivity;
import com.brarilor.trading.ui.AppActivity_MembersInjector;
import com.brarilor.trading.ui._core.ViewModelFragment;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;
import com.brarilor.trading.ui._core.dialog.DaggerDialogFragment_MembersInjector;
import com.brarilor.trading.ui.about_us.AboutUsFragment;
import com.brarilor.trading.ui.account.AccountFragment;
import com.brarilor.trading.ui.account.settings.AccountSettingsFragment;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleFragment;
import com.brarilor.trading.ui.chart.stock.StockChartFragment;
import com.brarilor.trading.ui.contact_us.ContactUsFragment;
import com.brarilor.trading.ui.contact_us.dialog.MessageWasSentDialogFragment;
import com.brarilor.trading.ui.country.SelectCountryFragment;
import com.brarilor.trading.ui.exchanges.StockExchangesFragment;
import com.brarilor.trading.ui.exit.ExitFragment;
import com.brarilor.trading.ui.home.HomeFragment;
import com.brarilor.trading.ui.home.HomeMainFragment;
import com.brarilor.trading.ui.home.dialog.StockNotificationDialogFragment;
import com.brarilor.trading.ui.home.dialog.StockNotificationDialogFragment_MembersInjector;
import com.brarilor.trading.ui.investment.InvestmentDetailFragment;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryFragment;
import com.brarilor.trading.ui.language.LanguageFragment;
import com.brarilor.trading.ui.login.LoginFragment;
import com.brarilor.trading.ui.login.email.LoginEmailFragment;
import com.brarilor.trading.ui.login.reset.ResetPasswordFragment;
import com.brarilor.trading.ui.main.MainFragment;
import com.brarilor.trading.ui.news.NewsFragment;
import com.brarilor.trading.ui.news.dialog.NewsPermissionDialogFragment;
import com.brarilor.trading.ui.news.dialog.NewsPermissionDialogFragment_MembersInjector;
import com.brarilor.trading.ui.no_internet.NoInternetFragment;
import com.brarilor.trading.ui.onboarding.OnboardingFragment;
import com.brarilor.trading.ui.review.feedback.FeedbackFragment;
import com.brarilor.trading.ui.review.like_app.LikeAppFragment;
import com.brarilor.trading.ui.review.rate.RateAppFragment;
import com.brarilor.trading.ui.search.SearchFragment;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockFragment;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockFragment_MembersInjector;
import com.brarilor.trading.ui.select_stock.search.SearchStockFragment;
import com.brarilor.trading.ui.select_stock.search.SearchStockFragment_MembersInjector;
import com.brarilor.trading.ui.settings.SettingsFragment;
import com.brarilor.trading.ui.sign_up.SignUpFragment;
import com.brarilor.trading.ui.sign_up.dialog.SignUpInfoDialogFragment;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailFragment;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailViewModel;
import com.brarilor.trading.ui.splash.SplashFragment;
import com.brarilor.trading.ui.stocks.add.AddEditStocksFragment;
import com.brarilor.trading.ui.stocks.sell.SellStockFragment;
import com.brarilor.trading.ui.stocks.sell.result.SellStockResultFragment;
import com.brarilor.trading.ui.subscription.GetProAccountFragment;
import com.brarilor.trading.ui.subscription.free.GetProAccountFreeFragment;
import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionFragment;
import com.brarilor.trading.ui.subscription.refund_policy.RefundPolicyFragment;
import com.brarilor.trading.ui.survey.SurveyFragment;
import com.brarilor.trading.ui.trade.history.TradeHistoryFragment;
import com.brarilor.trading.ui.transaction.EditTransactionFragment;
import com.brarilor.trading.ui.trending.TrendingFragment;
import com.brarilor.trading.ui.trending.detail.TrendingDetailFragment;
import com.brarilor.trading.ui.watchlist.WatchlistFragment;
import com.brarilor.trading.ui.watchlist.detail.WatchlistDetailFragment;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. The nested subcomponents read its Provider fields directly through their
 * appComponent reference rather than through accessor methods, so renaming or removing one of
 * these fields breaks the nested inject methods that read it.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * These builder providers live at the application level. Fragments that resolve through an
   * activity subcomponent's injectorMap get the activity subcomponent's same-named fields instead.
   * The exceptions are AppActivity and ViewModelFragment, whose map entries point back at this
   * class.
   */
  private Provider<SettingsSubcomponent.Builder> settingsBuilderProvider;

  private Provider<LanguageFragmentSubcomponent.Builder> languageBuilderProvider;

  private Provider<StockExchangesFragmentSubcomponent.Builder> stockExchangesBuilderProvider;

  private Provider<InvestmentDetailSubcomponent.Builder> investmentDetailBuilderProvider;

  /**
   * The analytics tracker provider. Its get() is called on every injection that needs a tracker:
   * AppActivity, the stock notification dialog, and each fragment that receives ViewModelFragment
   * members. Whether those callers share one tracker depends on how this provider was built.
   */
  private Provider<AnalyticsTrackerImpl> eventLoggerManager;

  private Provider<SellStockSubcomponent.Builder> sellStockBuilderProvider;

  private Provider<SellStockResultSubcomponent.Builder> sellStockResultBuilderProvider;

  private Provider<TradeHistoryFragmentSubcomponent.Builder> tradeHistoryBuilderProvider;

  private Provider<InvestmentTradeHistoryFragmentSubcomponent.Builder> investmentTradeHistoryBuilderProvider;

  private Provider<EditTransactionSubcomponent.Builder> editTransactionBuilderProvider;

  private Provider<NewsFragmentSubcomponent.Builder> newsBuilderProvider;

  private Provider<NoInternetSubcomponent.Builder> noInternetBuilderProvider;

  private Provider<ContactUsSubcomponent.Builder> contactUsBuilderProvider;

  /**
   * Read by the stock notification dialog's injection, which passes the result of get() into that
   * dialog.
   */
  private Provider<InvestmentRepository> investmentRepository;

  private Provider<GetProAccountSubcomponent.Builder> getProAccountBuilderProvider;

  private Provider<GetProAccountFreeSubcomponent.Builder> getProAccountFreeBuilderProvider;

  private Provider<ManageSubscriptionFragmentSubcomponent.Builder> manageSubscriptionBuilderProvider;

  private Provider<RefundPolicySubcomponent.Builder> refundPolicyBuilderProvider;

  private Provider<SurveyFragmentSubcomponent.Builder> surveyBuilderProvider;

  private Provider<TrendingDetailFragmentSubcomponent.Builder> trendingDetailBuilderProvider;

  private Provider<AboutUsSubcomponent.Builder> aboutUsBuilderProvider;

  private Provider<SelectAddedStockSubcomponent.Builder> selectAddedStockBuilderProvider;

  private Provider<SearchStockSubcomponent.Builder> searchStockBuilderProvider;

  private Provider<HomeMainSubcomponent.Builder> homeMainBuilderProvider;

  private Provider<NewsPermissionDialogSubcomponent.Builder> newsPermissionDialogBuilderProvider;

  private Provider<MessageWasSentDialogFragmentSubcomponent.Builder> messageWasSentDialogBuilderProvider;

  private Provider<SignUpInfoDialogSubcomponent.Builder> signUpInfoDialogBuilderProvider;

  /**
   * This is one of only two builder providers that the activity map takes from the root instead of
   * from its own fields. The other is appActivityBuilderProvider.
   */
  private Provider<ViewModelFragmentSubcomponent.Builder> viewModelFragmentBuilderProvider;

  /**
   * Put under AppActivity.class in every activity subcomponent's map, so the activity's own entry
   * always resolves against the root.
   */
  private Provider<AppActivitySubcomponent.Builder> appActivityBuilderProvider;

  private Provider<MainFragmentSubcomponent.Builder> mainBuilderProvider;

  private Provider<SignUpEmailViewModel> signUpEmailViewModelProvider;

  private Provider<AccountSubcomponent.Builder> accountBuilderProvider;

  private Provider<HomeSubcomponent.Builder> homeBuilderProvider;

  private Provider<TrendingFragmentSubcomponent.Builder> trendingBuilderProvider;

  private Provider<AddEditStocksSubcomponent.Builder> addEditStocksBuilderProvider;

  private Provider<WatchlistFragmentSubcomponent.Builder> watchlistBuilderProvider;

  private Provider<StockRepository> stockRepository;

  private Provider<LoginFragmentSubcomponent.Builder> loginBuilderProvider;

  private Provider<SignUpSubcomponent.Builder> signUpBuilderProvider;

  /**
   * Injected into AppActivity by injectAppActivity on each injection.
   */
  private Provider<CountryRepository> countryRepository;

  private Provider<LoginEmailFragmentSubcomponent.Builder> loginEmailBuilderProvider;

  private Provider<AccountSettingsGoogleSubcomponent.Builder> accountSettingsGoogleBuilderProvider;

  private Provider<StockDao> stockDao;

  private Provider<StockChartFragmentSubcomponent.Builder> stockChartBuilderProvider;

  private Provider<LikeAppFragmentSubcomponent.Builder> likeAppBuilderProvider;

  private Provider<FeedbackSubcomponent.Builder> feedbackBuilderProvider;

  private Provider<WatchlistDetailFragmentSubcomponent.Builder> watchlistDetailBuilderProvider;

  private Provider<ResourceProvider> resourceProvider;

  private final AppComponentImpl self = this;

  /**
   * Per-activity subcomponent built with an AppActivity. It injects that activity and owns builder
   * providers for the fragment and dialog classes listed in injectorMap. Nested subcomponents
   * receive a reference to it so that they can take its android injector.
   */
  private static final class ActivitySubcomponentImpl implements AppActivitySubcomponent {
    /**
     * This field shadows the root field of the same name. injectorMap reads this one, so the
     * activity's fragments use the builder held here rather than the one held at the root.
     */
    private Provider<LanguageFragmentSubcomponent.Builder> languageBuilderProvider;

    private Provider<StockExchangesFragmentSubcomponent.Builder> stockExchangesBuilderProvider;

    private Provider<InvestmentDetailSubcomponent.Builder> investmentDetailBuilderProvider;

    private Provider<SellStockSubcomponent.Builder> sellStockBuilderProvider;

    private Provider<SellStockResultSubcomponent.Builder> sellStockResultBuilderProvider;

    private Provider<TradeHistoryFragmentSubcomponent.Builder> tradeHistoryBuilderProvider;

    private Provider<InvestmentTradeHistoryFragmentSubcomponent.Builder> investmentTradeHistoryBuilderProvider;

    private Provider<EditTransactionSubcomponent.Builder> editTransactionBuilderProvider;

    private Provider<NewsFragmentSubcomponent.Builder> newsBuilderProvider;

    private Provider<NoInternetSubcomponent.Builder> noInternetBuilderProvider;

    private Provider<ContactUsSubcomponent.Builder> contactUsBuilderProvider;

    private Provider<GetProAccountSubcomponent.Builder> getProAccountBuilderProvider;

    private Provider<GetProAccountFreeSubcomponent.Builder> getProAccountFreeBuilderProvider;

    private Provider<ManageSubscriptionFragmentSubcomponent.Builder> manageSubscriptionBuilderProvider;

    private Provider<RefundPolicySubcomponent.Builder> refundPolicyBuilderProvider;

    private Provider<SurveyFragmentSubcomponent.Builder> surveyBuilderProvider;

    private Provider<TrendingDetailFragmentSubcomponent.Builder> trendingDetailBuilderProvider;

    private Provider<AboutUsSubcomponent.Builder> aboutUsBuilderProvider;

    private Provider<SelectAddedStockSubcomponent.Builder> selectAddedStockBuilderProvider;

    private Provider<SearchStockSubcomponent.Builder> searchStockBuilderProvider;

    private Provider<HomeMainSubcomponent.Builder> homeMainBuilderProvider;

    private Provider<NewsPermissionDialogSubcomponent.Builder> newsPermissionDialogBuilderProvider;

    private Provider<MessageWasSentDialogFragmentSubcomponent.Builder> messageWasSentDialogBuilderProvider;

    private Provider<SignUpInfoDialogSubcomponent.Builder> signUpInfoDialogBuilderProvider;

    /**
     * Held only at this level; the root has no such field. StockNotificationDialogFragment
     * therefore has a map entry only through an activity subcomponent.
     */
    private Provider<StockNotificationDialogFragmentSubcomponent.Builder> stockNotificationDialogBuilderProvider;

    private Provider<MainFragmentSubcomponent.Builder> mainBuilderProvider;

    private Provider<AccountSubcomponent.Builder> accountBuilderProvider;

    private Provider<HomeSubcomponent.Builder> homeBuilderProvider;

    private Provider<TrendingFragmentSubcomponent.Builder> trendingBuilderProvider;

    private Provider<AddEditStocksSubcomponent.Builder> addEditStocksBuilderProvider;

    private Provider<WatchlistFragmentSubcomponent.Builder> watchlistBuilderProvider;

    private Provider<LoginFragmentSubcomponent.Builder> loginBuilderProvider;

    /**
     * The splash, reset-password, sign-up-email, account-settings, search, exit, rate-app,
     * select-country and onboarding builders also exist only here, not on the root component.
     */
    private Provider<SplashFragmentSubcomponent.Builder> splashBuilderProvider;

    private Provider<ResetPasswordSubcomponent.Builder> resetPasswordBuilderProvider;

    private Provider<SignUpSubcomponent.Builder> signUpBuilderProvider;

    private Provider<SignUpEmailSubcomponent.Builder> signUpEmailBuilderProvider;

    private Provider<LoginEmailFragmentSubcomponent.Builder> loginEmailBuilderProvider;

    private Provider<AccountSettingsSubcomponent.Builder> accountSettingsBuilderProvider;

    private Provider<AccountSettingsGoogleSubcomponent.Builder> accountSettingsGoogleBuilderProvider;

    private Provider<SearchSubcomponent.Builder> searchBuilderProvider;

    private Provider<StockChartFragmentSubcomponent.Builder> stockChartBuilderProvider;

    private Provider<ExitSubcomponent.Builder> exitBuilderProvider;

    private Provider<LikeAppFragmentSubcomponent.Builder> likeAppBuilderProvider;

    private Provider<RateAppSubcomponent.Builder> rateAppBuilderProvider;

    private Provider<FeedbackSubcomponent.Builder> feedbackBuilderProvider;

    private Provider<SelectCountrySubcomponent.Builder> selectCountryBuilderProvider;

    private Provider<WatchlistDetailFragmentSubcomponent.Builder> watchlistDetailBuilderProvider;

    private Provider<OnboardingSubcomponent.Builder> onboardingBuilderProvider;

    private Provider<SettingsSubcomponent.Builder> settingsBuilderProvider;

    private final ActivitySubcomponentImpl self = this;

    /**
     * Back-reference to the root component. injectAppActivity reads every value it injects from it
     * except the android injector, and the reference is passed on to each nested builder and
     * subcomponent.
     */
    private final AppComponentImpl appComponent;

    /**
     * Writes the android injector and nine services into the activity and returns the same
     * instance. Each get() runs at injection time, so the activity receives whatever the providers
     * return at that moment.
     */
    private AppActivity injectAppActivity(AppActivity instance) {
      // The base-class injector is set before the AppActivity members. The injector comes from
      // this activity subcomponent rather than from the root.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      // authRepository, appOpenManager, internetConnectionManager, trendingRepository,
      // newsRepository, subscriptionRepository and prefs are all fields reached through the root
      // reference, just like countryRepository and eventLoggerManager.
      AppActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepository.get());
      AppActivity_MembersInjector.injectAppOpenManager(instance, appComponent.appOpenManager.get());
      AppActivity_MembersInjector.injectCountryRepository(instance, appComponent.countryRepository.get());
      AppActivity_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
      AppActivity_MembersInjector.injectInternetConnectionManager(instance, appComponent.internetConnectionManager.get());
      AppActivity_MembersInjector.injectTrendingRepository(instance, appComponent.trendingRepository.get());
      AppActivity_MembersInjector.injectNewsRepository(instance, appComponent.newsRepository.get());
      AppActivity_MembersInjector.injectSubscriptionRepository(instance, appComponent.subscriptionRepository.get());
      AppActivity_MembersInjector.injectPrefs(instance, appComponent.prefs.get());
      return instance;
    }

    // Maps each injectable Android class to the factory of its subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // A new immutable map is built on each call. The expected size of 51 matches the number of
      // put calls below, including the two entries taken from the root. build() throws
      // IllegalArgumentException if the same class is put twice, so each class can appear only
      // once. The raw Provider casts let each typed builder provider sit under the common value
      // type, and that conversion is not checked at compile time.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(51)
          .put(AppActivity.class, (Provider) appComponent.appActivityBuilderProvider)
          .put(MainFragment.class, (Provider) mainBuilderProvider)
          .put(AccountFragment.class, (Provider) accountBuilderProvider)
          .put(HomeFragment.class, (Provider) homeBuilderProvider)
          .put(TrendingFragment.class, (Provider) trendingBuilderProvider)
          .put(AddEditStocksFragment.class, (Provider) addEditStocksBuilderProvider)
          .put(WatchlistFragment.class, (Provider) watchlistBuilderProvider)
          .put(LoginFragment.class, (Provider) loginBuilderProvider)
          .put(SplashFragment.class, (Provider) splashBuilderProvider)
          .put(ResetPasswordFragment.class, (Provider) resetPasswordBuilderProvider)
          .put(SignUpFragment.class, (Provider) signUpBuilderProvider)
          .put(SignUpEmailFragment.class, (Provider) signUpEmailBuilderProvider)
          .put(LoginEmailFragment.class, (Provider) loginEmailBuilderProvider)
          .put(AccountSettingsFragment.class, (Provider) accountSettingsBuilderProvider)
          .put(AccountSettingsGoogleFragment.class, (Provider) accountSettingsGoogleBuilderProvider)
          .put(SearchFragment.class, (Provider) searchBuilderProvider)
          .put(StockChartFragment.class, (Provider) stockChartBuilderProvider)
          .put(ExitFragment.class, (Provider) exitBuilderProvider)
          .put(LikeAppFragment.class, (Provider) likeAppBuilderProvider)
          .put(RateAppFragment.class, (Provider) rateAppBuilderProvider)
          .put(FeedbackFragment.class, (Provider) feedbackBuilderProvider)
          .put(SelectCountryFragment.class, (Provider) selectCountryBuilderProvider)
          .put(WatchlistDetailFragment.class, (Provider) watchlistDetailBuilderProvider)
          .put(OnboardingFragment.class, (Provider) onboardingBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsBuilderProvider)
          .put(LanguageFragment.class, (Provider) languageBuilderProvider)
          .put(StockExchangesFragment.class, (Provider) stockExchangesBuilderProvider)
          .put(InvestmentDetailFragment.class, (Provider) investmentDetailBuilderProvider)
          .put(SellStockFragment.class, (Provider) sellStockBuilderProvider)
          .put(SellStockResultFragment.class, (Provider) sellStockResultBuilderProvider)
          .put(TradeHistoryFragment.class, (Provider) tradeHistoryBuilderProvider)
          .put(InvestmentTradeHistoryFragment.class, (Provider) investmentTradeHistoryBuilderProvider)
          .put(EditTransactionFragment.class, (Provider) editTransactionBuilderProvider)
          .put(NewsFragment.class, (Provider) newsBuilderProvider)
          .put(NoInternetFragment.class, (Provider) noInternetBuilderProvider)
          .put(ContactUsFragment.class, (Provider) contactUsBuilderProvider)
          .put(GetProAccountFragment.class, (Provider) getProAccountBuilderProvider)
          .put(GetProAccountFreeFragment.class, (Provider) getProAccountFreeBuilderProvider)
          .put(ManageSubscriptionFragment.class, (Provider) manageSubscriptionBuilderProvider)
          .put(RefundPolicyFragment.class, (Provider) refundPolicyBuilderProvider)
          .put(SurveyFragment.class, (Provider) surveyBuilderProvider)
          .put(TrendingDetailFragment.class, (Provider) trendingDetailBuilderProvider)
          .put(AboutUsFragment.class, (Provider) aboutUsBuilderProvider)
          .put(SelectAddedStockFragment.class, (Provider) selectAddedStockBuilderProvider)
          .put(SearchStockFragment.class, (Provider) searchStockBuilderProvider)
          .put(HomeMainFragment.class, (Provider) homeMainBuilderProvider)
          .put(NewsPermissionDialogFragment.class, (Provider) newsPermissionDialogBuilderProvider)
          .put(MessageWasSentDialogFragment.class, (Provider) messageWasSentDialogBuilderProvider)
          .put(SignUpInfoDialogFragment.class, (Provider) signUpInfoDialogBuilderProvider)
          .put(StockNotificationDialogFragment.class, (Provider) stockNotificationDialogBuilderProvider)
          .put(ViewModelFragment.class, (Provider) appComponent.viewModelFragmentBuilderProvider)
          .build();
    }

    /**
     * Entry point for the activity. The return value of injectAppActivity is not needed because
     * the activity is modified in place.
     */
    @Override
    public void inject(AppActivity activity) {
      injectAppActivity(activity);
    }

    /**
     * The activity is passed to initialize but is not kept in a field.
     */
    private ActivitySubcomponentImpl(AppComponentImpl appComponent, AppActivity activity) {
      // Assigned before initialize runs, so the root reference is already set by the time
      // initialize executes.
      this.appComponent = appComponent;

      initialize(activity);
    }

    /**
     * Per-dialog subcomponent. It keeps only the two enclosing components and does not store the
     * fragment passed to its constructor, so inject works on whatever
     * StockNotificationDialogFragment it is given.
     */
    private static final class StockNotificationDialogFragmentSubcomponentImpl implements StockNotificationDialogFragmentSubcomponent {
      private final StockNotificationDialogFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * The dialog base-class injector is set first, then the dialog's own fields. The investment
       * repository and tracker come from the root, and the android injector comes from the
       * activity subcomponent.
       */
      private StockNotificationDialogFragment injectStockNotificationDialogFragment(
          StockNotificationDialogFragment instance) {
        // Taking the injector from activitySubcomponent ties the dialog to the activity-level map
        // rather than the root.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        StockNotificationDialogFragment_MembersInjector.injectInvestmentRepository(instance, appComponent.investmentRepository.get());
        StockNotificationDialogFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(StockNotificationDialogFragment fragment) {
        injectStockNotificationDialogFragment(fragment);
      }

      /**
       * The fragment parameter is accepted so that create can pass it along, but the constructor
       * ignores it.
       */
      private StockNotificationDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, StockNotificationDialogFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Holds the two enclosing components so that each create call yields a fresh subcomponent tied
     * to the same activity and root.
     */
    private static final class StockNotificationDialogFragmentSubcomponentBuilder implements StockNotificationDialogFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public StockNotificationDialogFragmentSubcomponent create(StockNotificationDialogFragment fragment) {
        // A null fragment is rejected here with a NullPointerException before any subcomponent is
        // built.
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new StockNotificationDialogFragmentSubcomponentImpl(appComponent, activitySubcomponent, fragment);
      }

      private StockNotificationDialogFragmentSubcomponentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Its inject method writes nothing, so a SignUpInfoDialogFragment receives no dependencies
     * from this subcomponent. The stored component references are not read anywhere in this class.
     */
    private static final class SignUpInfoDialogFragmentSubcomponentImpl implements SignUpInfoDialogSubcomponent {
      private final SignUpInfoDialogFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      private SignUpInfoDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, SignUpInfoDialogFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }

      @Override
      public void inject(SignUpInfoDialogFragment fragment) {
      }
    }

    /**
     * Follows the same create-with-null-check pattern as the stock notification builder, producing
     * a subcomponent whose inject is empty.
     */
    private static final class SignUpInfoDialogFragmentSubcomponentBuilder implements SignUpInfoDialogSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public SignUpInfoDialogSubcomponent create(SignUpInfoDialogFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new SignUpInfoDialogFragmentSubcomponentImpl(appComponent, activitySubcomponent, fragment);
      }

      private SignUpInfoDialogFragmentSubcomponentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Like the sign-up info subcomponent, its inject leaves the dialog untouched, and the fragment
     * passed to the constructor is not stored.
     */
    private static final class MessageWasSentDialogFragmentSubcomponentImpl implements MessageWasSentDialogFragmentSubcomponent {
      private final MessageWasSentDialogFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      private MessageWasSentDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, MessageWasSentDialogFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }

      @Override
      public void inject(MessageWasSentDialogFragment fragment) {
      }
    }

    /**
     * create rejects null and then returns a new, empty-inject subcomponent bound to this
     * builder's two components.
     */
    private static final class MessageWasSentDialogFragmentSubcomponentBuilder implements MessageWasSentDialogFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public MessageWasSentDialogFragmentSubcomponent create(MessageWasSentDialogFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new MessageWasSentDialogFragmentSubcomponentImpl(appComponent, activitySubcomponent, fragment);
      }

      private MessageWasSentDialogFragmentSubcomponentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Gives the dialog the activity-level android injector and the root's news repository.
     * AppActivity receives its news repository from the same root provider.
     */
    private static final class NewsPermissionDialogFragmentSubcomponentImpl implements NewsPermissionDialogSubcomponent {
      private final NewsPermissionDialogFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * Base-class injector first, then the dialog's own field. The repository is fetched with
       * get() each time this runs.
       */
      private NewsPermissionDialogFragment injectNewsPermissionDialogFragment(
          NewsPermissionDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        NewsPermissionDialogFragment_MembersInjector.injectNewsRepository(instance, appComponent.newsRepository.get());
        return instance;
      }

      @Override
      public void inject(NewsPermissionDialogFragment fragment) {
        injectNewsPermissionDialogFragment(fragment);
      }

      private NewsPermissionDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, NewsPermissionDialogFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Each create call returns a separate subcomponent; only the component references are shared
     * between them.
     */
    private static final class NewsPermissionDialogFragmentSubcomponentBuilder implements NewsPermissionDialogSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public NewsPermissionDialogSubcomponent create(NewsPermissionDialogFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new NewsPermissionDialogFragmentSubcomponentImpl(appComponent, activitySubcomponent, fragment);
      }

      private NewsPermissionDialogFragmentSubcomponentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Injects only members reached through the fragment base class and ViewModelFragment. Those
     * are the activity's android injector, and the root's view-model factory and tracker;
     * HomeMainFragment receives no injected members of its own.
     */
    private static final class HomeMainFragmentSubcomponentImpl implements HomeMainSubcomponent {
      private final HomeMainFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * The fragment injector is set first, then the two ViewModelFragment members, so superclass
       * fields are written before any subclass field would be.
       */
      private HomeMainFragment injectHomeMainFragment(HomeMainFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        // The view-model factory comes from a root provider and is fetched anew on every
        // injection.
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(HomeMainFragment fragment) {
        injectHomeMainFragment(fragment);
      }

      private HomeMainFragmentSubcomponentImpl(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, HomeMainFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builds HomeMainFragment subcomponents in the same way as the other builders here, with the
     * null check in create.
     */
    private static final class HomeMainFragmentSubcomponentBuilder implements HomeMainSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public HomeMainSubcomponent create(HomeMainFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new HomeMainFragmentSubcomponentImpl(appComponent, activitySubcomponent, fragment);
      }

      private HomeMainFragmentSubcomponentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Injects the same three base members as the home-main subcomponent plus a decimal format
     * declared on SearchStockFragment itself.
     */
    private static final class SearchStockFragmentSubcomponentImpl implements SearchStockSubcomponent {
      private final SearchStockFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      private SearchStockFragment injectSearchStockFragment(SearchStockFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
        // Unlike the provider-backed members, the format comes from a method call on the root,
        // made once per injection. Whether calls return a shared instance is decided in that
        // method.
        SearchStockFragment_MembersInjector.injectDecimalFormat(instance, appComponent.getDecimalFormat());
        return instance;
      }

      @Override
      public void inject(SearchStockFragment fragment) {
        injectSearchStockFragment(fragment);
      }

      private SearchStockFragmentSubcomponentImpl(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, SearchStockFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * create rejects a null fragment and then returns a subcomponent bound to this builder's root
     * and activity.
     */
    private static final class SearchStockFragmentSubcomponentBuilder implements SearchStockSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public SearchStockSubcomponent create(SearchStockFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new SearchStockFragmentSubcomponentImpl(appComponent, activitySubcomponent, fragment);
      }

      private SearchStockFragmentSubcomponentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Receives the widest set of members in this activity subcomponent: the base injector,
     * view-model factory and tracker, plus decimal, date and time formats.
     */
    private static final class SelectAddedStockFragmentSubcomponentImpl implements SelectAddedStockSubcomponent {
      private final SelectAddedStockFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * The three format members are written after the ViewModelFragment members. Each comes from
       * its own root method, called once per injection.
       */
      private SelectAddedStockFragment injectSelectAddedStockFragment(SelectAddedStockFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
        SelectAddedStockFragment_MembersInjector.injectDecimalFormat(instance, appComponent.getDecimalFormat());
        // The date and time formats are separate root calls. A change to one getter does not
        // affect the other.
        SelectAddedStockFragment_MembersInjector.injectDateFormat(instance, appComponent.getDateFormat());
        SelectAddedStockFragment_MembersInjector.injectTimeFormat(instance, appComponent.getTimeFormat());
        return instance;
      }

      @Override
      public void inject(SelectAddedStockFragment fragment) {
        injectSelectAddedStockFragment(fragment);
      }

      /**
       * As in the sibling subcomponents, the fragment argument exists only to match the builder's
       * call and is not kept.
       */
      private SelectAddedStockFragmentSubcomponentImpl(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, SelectAddedStockFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }
  }
}
