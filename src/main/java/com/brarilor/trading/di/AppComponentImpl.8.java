/*
 * Wires the app's dependency-injection graph for fragments and their shared services. The
 * component holds one Provider field per service, repository, view model and fragment-injector
 * factory, and nested subcomponent classes read those fields through the component reference they
 * keep. Control runs from a factory's create, which rejects a null fragment and returns a new
 * subcomponent bound to this component, to that subcomponent's inject, which asks the component's
 * providers for each value it sets on the fragment. The activity subcomponent assigns its own
 * provider set while it is being constructed, and builds a dispatching injector for the fragments
 * it hosts. Inject calls read the outer component's provider fields, so those fields must hold
 * providers before any fragment is injected.
 */
package com.brarilor.trading.di;
import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.brarilor.trading.model2.MarketstackEodApi;
import com.brarilor.trading.model2.MarketstackStockApi;
import com.brarilor.trading.db.dao.StockDao;
import com.brarilor.trading.db.dao.TransactionDao;
import com.brarilor.trading.di.subcomponent.AboutUsFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.AccountFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.AccountSettingsFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.AccountSettingsGoogleFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.AddEditStocksFragmentSubcomponent;
import com.brarilor.trading.di2.AppActivitySubcomponent;
import com.brarilor.trading.di2.AppViewModelFactory;
import com.brarilor.trading.di.subcomponent.ContactUsFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.EditTransactionFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.ExitFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.FeedbackFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.GetProAccountFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.GetProAccountFreeFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.HomeFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.HomeMainFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.InvestmentDetailFragmentSubcomponent;
import com.brarilor.trading.di2.InvestmentTradeHistoryFragmentSubcomponent;
import com.brarilor.trading.di2.LanguageFragmentSubcomponent;
import com.brarilor.trading.di2.LikeAppFragmentSubcomponent;
import com.brarilor.trading.di2.LoginEmailFragmentSubcomponent;
import com.brarilor.trading.di2.LoginFragmentSubcomponent;
import com.brarilor.trading.di2.MainFragmentSubcomponent;
import com.brarilor.trading.di2.ManageSubscriptionFragmentSubcomponent;
import com.brarilor.trading.di2.MessageWasSentDialogFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.NewsDetailFragmentSubcomponent;
import com.brarilor.trading.di2.NewsFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.NewsPermissionDialogFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.NoInternetFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.OnboardingFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.RateAppFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.RefundPolicyFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.ResetPasswordFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.SearchFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.SearchStockFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.SelectAddedStockFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.SelectCountryFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.SellStockFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.SellStockResultFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.SettingsFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.SignUpEmailFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.SignUpFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.SignUpInfoDialogFragmentSubcomponent;
import com.brarilor.trading.di2.SplashFragmentSubcomponent;
import com.brarilor.trading.di2.StockChartFragmentSubcomponent;
import com.brarilor.trading.di2.StockExchangesFragmentSubcomponent;
import com.brarilor.trading.di2.StockNotificationDialogFragmentSubcomponent;
import com.brarilor.trading.di2.SurveyFragmentSubcomponent;
import com.brarilor.trading.di2.TradeHistoryFragmentSubcomponent;
import com.brarilor.trading.di2.TrendingDetailFragmentSubcomponent;
import com.brarilor.trading.di2.TrendingFragmentSubcomponent;
import com.brarilor.trading.di2.WatchlistDetailFragmentSubcomponent;
import com.brarilor.trading.di2.WatchlistFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.worker.AppWorkerFactory;
import com.brarilor.trading.work.factory.ChildWorkerFactory;
import com.brarilor.trading.manager.PreferencesManager;
import com.brarilor.trading.manager.analytics.EventLoggerManagerImpl;
import com.brarilor.trading.manager.billing.BillingManager;
import com.brarilor.trading.repository.AuthRepository;
import com.brarilor.trading.repository.HistoricalDataRepository;
import com.brarilor.trading.repository.ReviewRepository;
import com.brarilor.trading.repository.SubscriptionRepository;
import com.brarilor.trading.repository.TrendingRepository;
import com.brarilor.trading.repository.WatchlistRepository;
import com.brarilor.trading.ui.AppActivity;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;
import com.brarilor.trading.ui.account.AccountFragment;
import com.brarilor.trading.ui.account.AccountFragment_MembersInjector;
import com.brarilor.trading.ui.contact_us.dialog.MessageWasSentDialogFragment;
import com.brarilor.trading.ui.home.HomeFragment;
import com.brarilor.trading.ui.home.HomeFragment_MembersInjector;
import com.brarilor.trading.ui.login.LoginViewModel;
import com.brarilor.trading.ui.login.email.LoginEmailViewModel;
import com.brarilor.trading.ui.main.MainFragment;
import com.brarilor.trading.ui.search.SearchViewModel;
import com.brarilor.trading.ui.sign_up.SignUpViewModel;
import com.brarilor.trading.ui.sign_up.dialog.SignUpInfoDialogFragment;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailViewModel;
import com.brarilor.trading.ui.splash.SplashViewModel;
import com.brarilor.trading.ui.trending.TrendingFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent with mutable, initially null provider fields. Every nested class gets
 * this instance passed in and reaches the providers through it, so all injectors built from one
 * component share the same provider objects.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

  private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<AccountSettingsGoogleFragmentSubcomponent.Factory> accountSettingsGoogleFragmentSubcomponentFactoryProvider;

  private Provider<WatchlistDetailFragmentSubcomponent.Factory> watchlistDetailFragmentSubcomponentFactoryProvider;

  /**
   * Holds the concrete logger type. The Trending, Home, Account and Main injection routines below
   * each call get() on it once per injection and pass the result to injectEventLoggerManager.
   */
  private Provider<EventLoggerManagerImpl> eventLoggerManagerProvider;

  private Provider<LanguageFragmentSubcomponent.Factory> languageFragmentSubcomponentFactoryProvider;

  private Provider<StockExchangesFragmentSubcomponent.Factory> stockExchangesFragmentSubcomponentFactoryProvider;

  private Provider<ExitFragmentSubcomponent.Factory> exitFragmentSubcomponentFactoryProvider;

  private Provider<SelectCountryFragmentSubcomponent.Factory> selectCountryFragmentSubcomponentFactoryProvider;

  private Provider<SellStockResultFragmentSubcomponent.Factory> sellStockResultFragmentSubcomponentFactoryProvider;

  private Provider<HomeMainFragmentSubcomponent.Factory> homeMainFragmentSubcomponentFactoryProvider;

  private Provider<InvestmentDetailFragmentSubcomponent.Factory> investmentDetailFragmentSubcomponentFactoryProvider;

  private Provider<SellStockFragmentSubcomponent.Factory> sellStockFragmentSubcomponentFactoryProvider;

  private Provider<SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

  private Provider<TradeHistoryFragmentSubcomponent.Factory> tradeHistoryFragmentSubcomponentFactoryProvider;

  private Provider<RateAppFragmentSubcomponent.Factory> rateAppFragmentSubcomponentFactoryProvider;

  private Provider<NewsDetailFragmentSubcomponent.Factory> newsDetailFragmentSubcomponentFactoryProvider;

  private Provider<EditTransactionFragmentSubcomponent.Factory> editTransactionFragmentSubcomponentFactoryProvider;

  private Provider<FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

  private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  /**
   * Read through get() by the same four fragment injection routines to set the view-model factory
   * field. Because get() runs at injection time, a fragment receives whatever this provider
   * returns at that moment, not a value captured when its subcomponent was created.
   */
  private Provider<AppViewModelFactory> viewModelFactoryProvider;

  private Provider<SurveyFragmentSubcomponent.Factory> surveyFragmentSubcomponentFactoryProvider;

  private Provider<InvestmentTradeHistoryFragmentSubcomponent.Factory> investmentTradeHistoryFragmentSubcomponentFactoryProvider;

  private Provider<TrendingDetailFragmentSubcomponent.Factory> trendingDetailFragmentSubcomponentFactoryProvider;

  private Provider<StockNotificationDialogFragmentSubcomponent.Factory> stockNotificationDialogFragmentSubcomponentFactoryProvider;

  private Provider<MessageWasSentDialogFragmentSubcomponent.Factory> messageWasSentDialogFragmentSubcomponentFactoryProvider;

  private Provider<SignUpInfoDialogFragmentSubcomponent.Factory> signUpInfoDialogFragmentSubcomponentFactoryProvider;

  private Provider<AddEditStocksFragmentSubcomponent.Factory> addEditStocksFragmentSubcomponentFactoryProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<LoginEmailViewModel> loginEmailViewModelProvider;

  /**
   * Provider of the activity-level subcomponent factory, kept beside the app-level fragment
   * factories in this class.
   */
  private Provider<AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  private Provider<SignUpEmailViewModel> signUpEmailViewModelProvider;

  private Provider<AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<MarketstackStockApi> marketstackStockApiProvider;

  private Provider<com.google.android.play.core.review.ReviewManager> reviewManagerProvider;

  private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private Provider<ReviewRepository> reviewRepositoryProvider;

  private Provider<TrendingFragmentSubcomponent.Factory> trendingFragmentSubcomponentFactoryProvider;

  private Provider<MarketstackEodApi> marketstackEodApiProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private Provider<GetProAccountFreeFragmentSubcomponent.Factory> getProAccountFreeFragmentSubcomponentFactoryProvider;

  private Provider<WatchlistRepository> watchlistRepositoryProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<StockChartFragmentSubcomponent.Factory> stockChartFragmentSubcomponentFactoryProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<Context> contextProvider;

  private Provider<RefundPolicyFragmentSubcomponent.Factory> refundPolicyFragmentSubcomponentFactoryProvider;

  private Provider<HistoricalDataRepository> historicalDataRepositoryProvider;

  private Provider<LikeAppFragmentSubcomponent.Factory> likeAppFragmentSubcomponentFactoryProvider;

  private Provider<TransactionDao> transactionDaoProvider;

  private Provider<NewsPermissionDialogFragmentSubcomponent.Factory> newsPermissionDialogFragmentSubcomponentFactoryProvider;

  private Provider<StockDao> stockDaoProvider;

  private Provider<AccountSettingsFragmentSubcomponent.Factory> accountSettingsFragmentSubcomponentFactoryProvider;

  private Provider<TrendingRepository> trendingRepositoryProvider;

  private Provider<SearchStockFragmentSubcomponent.Factory> searchStockFragmentSubcomponentFactoryProvider;

  private Provider<BillingManager> billingManagerProvider;

  private Provider<SignUpEmailFragmentSubcomponent.Factory> signUpEmailFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by the concrete ListenableWorker subclass, each entry is a Provider of the
   * ChildWorkerFactory for that worker class. Wrapping each value in a Provider means a factory is
   * only obtained when get() is called on its entry.
   */
  private Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoryMapProvider;

  private Provider<AppWorkerFactory> workerFactoryProvider;

  private Provider<GetProAccountFragmentSubcomponent.Factory> getProAccountFragmentSubcomponentFactoryProvider;

  private Provider<FirebaseAuth> firebaseAuthProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private final AppComponentImpl self = this;

  /**
   * Injector for the sign-up info dialog that keeps the component reference but writes no fields
   * to the fragment.
   */
  private static final class SignUpInfoDialogFragmentSubcomponentImpl implements SignUpInfoDialogFragmentSubcomponent {
    private final SignUpInfoDialogFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    private SignUpInfoDialogFragmentSubcomponentImpl(AppComponentImpl appComponent, SignUpInfoDialogFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Empty body: injecting this dialog changes nothing and reads none of the component's
     * providers. It therefore cannot fail on an unassigned provider field.
     */
    @Override
    public void inject(SignUpInfoDialogFragment fragment) {}
  }

  /**
   * Injector for the message-sent dialog. Like the sign-up info injector, it stores only the
   * component and writes nothing to the fragment.
   */
  private static final class MessageWasSentDialogFragmentSubcomponentImpl implements MessageWasSentDialogFragmentSubcomponent {
    private final MessageWasSentDialogFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    private MessageWasSentDialogFragmentSubcomponentImpl(AppComponentImpl appComponent, MessageWasSentDialogFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Empty body, so calling inject leaves the dialog as it was and touches no provider.
     */
    @Override
    public void inject(MessageWasSentDialogFragment fragment) {}
  }

  /**
   * Injector for TrendingFragment. It sets only the three fields that ViewModelFragment-based
   * screens receive here: the android injector, the view-model factory and the event logger.
   */
  private static final class TrendingFragmentSubcomponentImpl implements TrendingFragmentSubcomponent {
    private final TrendingFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Fills the fragment in place and returns the same instance, which inject ignores. The android
     * injector comes from the app component rather than from any activity subcomponent, so child
     * fragments that the fragment injects itself resolve through the app-level injector.
     */
    private TrendingFragment injectTrendingFragment(TrendingFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.dispatchingAndroidInjector());
      // Each ViewModelFragment_MembersInjector call writes one field and reads none of the others.
      // Reordering these setters would not change the result, but dropping one leaves that field
      // unset.
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponent.eventLoggerManagerProvider.get());
      return fragment;
    }

    /**
     * Delegates to the helper. Everything the fragment receives comes from the outer component,
     * since this subcomponent keeps no providers of its own.
     */
    @Override
    public void inject(TrendingFragment fragment) {
      injectTrendingFragment(fragment);
    }

    /**
     * Only the component reference is stored.
     */
    private TrendingFragmentSubcomponentImpl(AppComponentImpl appComponent, TrendingFragment fragment) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Factory that a class-keyed dispatching injector can call for TrendingFragment. Each create
   * call returns a new, separate subcomponent.
   */
  private static final class TrendingFragmentSubcomponentFactory implements TrendingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public TrendingFragmentSubcomponent create(TrendingFragment fragment) {
      // Throws NullPointerException for a null fragment before any subcomponent is allocated, so a
      // null never reaches inject.
      Preconditions.checkNotNull(fragment);
      // Passes the component reference itself, so the new subcomponent reads the same provider
      // fields as every other injector built from this component.
      return new TrendingFragmentSubcomponentImpl(appComponent, fragment);
    }

    private TrendingFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Injector for HomeFragment. It sets the three ViewModelFragment fields plus a number formatter
   * and a date formatter.
   */
  private static final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    private final HomeFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Base fields are set first, then the formatters. Each setter writes its own field, so the
     * order is not load-bearing, but a missing call leaves that field null.
     */
    private HomeFragment injectHomeFragment(HomeFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.dispatchingAndroidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponent.eventLoggerManagerProvider.get());
      // Formatters come from the component's decimalFormat() and dateFormat() methods, each called
      // once per Home injection. Whether two injections share one instance depends on those
      // methods.
      HomeFragment_MembersInjector.injectDecimalFormat(fragment, appComponent.decimalFormat());
      HomeFragment_MembersInjector.injectDateFormat(fragment, appComponent.dateFormat());
      return fragment;
    }

    /**
     * Runs the helper and drops its return value. The fragment is modified in place.
     */
    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Keeps just the component, the same as the other fragment subcomponents here.
     */
    private HomeFragmentSubcomponentImpl(AppComponentImpl appComponent, HomeFragment fragment) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Home counterpart of the Trending factory: it checks for null, then builds a new
   * HomeFragmentSubcomponentImpl on each call.
   */
  private static final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public HomeFragmentSubcomponent create(HomeFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(appComponent, fragment);
    }

    private HomeFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Injector for AccountFragment. It sets the three ViewModelFragment fields and a number
   * formatter.
   */
  private static final class AccountFragmentSubcomponentImpl implements AccountFragmentSubcomponent {
    private final AccountFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Base fields are written first, then the account-specific formatter. The call order among
     * these independent setters has no effect on the result.
     */
    private AccountFragment injectAccountFragment(AccountFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.dispatchingAndroidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponent.eventLoggerManagerProvider.get());
      // Account receives only decimalFormat(). Unlike Home, it gets no dateFormat() value.
      AccountFragment_MembersInjector.injectDecimalFormat(fragment, appComponent.decimalFormat());
      return fragment;
    }

    /**
     * Delegates to the helper, which does all the work.
     */
    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    /**
     * Stores the component for use by the helper.
     */
    private AccountFragmentSubcomponentImpl(AppComponentImpl appComponent, AccountFragment fragment) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Builds a new AccountFragmentSubcomponentImpl per create call, after the null check.
   */
  private static final class AccountFragmentSubcomponentFactory implements AccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public AccountFragmentSubcomponent create(AccountFragment fragment) {
      // NullPointerException on a null fragment, thrown before construction.
      Preconditions.checkNotNull(fragment);
      return new AccountFragmentSubcomponentImpl(appComponent, fragment);
    }

    private AccountFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Injector for MainFragment. It sets the same three fields as the Trending injector and nothing
   * more.
   */
  private static final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
    private final MainFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Sets the android injector before the view-model fields. The android injector again comes
     * from the app component.
     */
    private MainFragment injectMainFragment(MainFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.dispatchingAndroidInjector());
      // The factory and the logger are each fetched with one get() per injection.
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponent.eventLoggerManagerProvider.get());
      return fragment;
    }

    /**
     * Forwards to the helper and ignores its return value.
     */
    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * Only the component is kept.
     */
    private MainFragmentSubcomponentImpl(AppComponentImpl appComponent, MainFragment fragment) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Factory for MainFragment injectors. It returns a new subcomponent on every create call.
   */
  private static final class MainFragmentSubcomponentFactory implements MainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public MainFragmentSubcomponent create(MainFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(appComponent, fragment);
    }

    private MainFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Activity-level injector with its own fragment-factory providers, separate from the same-named
   * fields of the outer component. It also has providers with no outer field of the same name,
   * such as contact-us, about-us, onboarding and news. Factories from these providers are given
   * both the outer component and this subcomponent.
   */
  private static final class AppActivitySubcomponentImpl implements AppActivitySubcomponent {
    /**
     * Every provider field of this class is assigned in initialize, which the constructor calls.
     * Once construction returns, none of them is null.
     */
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<AccountSettingsGoogleFragmentSubcomponent.Factory> accountSettingsGoogleFragmentSubcomponentFactoryProvider;

    private Provider<WatchlistDetailFragmentSubcomponent.Factory> watchlistDetailFragmentSubcomponentFactoryProvider;

    private Provider<LanguageFragmentSubcomponent.Factory> languageFragmentSubcomponentFactoryProvider;

    private Provider<StockExchangesFragmentSubcomponent.Factory> stockExchangesFragmentSubcomponentFactoryProvider;

    private Provider<ExitFragmentSubcomponent.Factory> exitFragmentSubcomponentFactoryProvider;

    private Provider<SelectCountryFragmentSubcomponent.Factory> selectCountryFragmentSubcomponentFactoryProvider;

    private Provider<SellStockResultFragmentSubcomponent.Factory> sellStockResultFragmentSubcomponentFactoryProvider;

    private Provider<HomeMainFragmentSubcomponent.Factory> homeMainFragmentSubcomponentFactoryProvider;

    private Provider<InvestmentDetailFragmentSubcomponent.Factory> investmentDetailFragmentSubcomponentFactoryProvider;

    private Provider<SellStockFragmentSubcomponent.Factory> sellStockFragmentSubcomponentFactoryProvider;

    private Provider<SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<TradeHistoryFragmentSubcomponent.Factory> tradeHistoryFragmentSubcomponentFactoryProvider;

    private Provider<RateAppFragmentSubcomponent.Factory> rateAppFragmentSubcomponentFactoryProvider;

    private Provider<NewsDetailFragmentSubcomponent.Factory> newsDetailFragmentSubcomponentFactoryProvider;

    private Provider<EditTransactionFragmentSubcomponent.Factory> editTransactionFragmentSubcomponentFactoryProvider;

    private Provider<FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<SurveyFragmentSubcomponent.Factory> surveyFragmentSubcomponentFactoryProvider;

    private Provider<InvestmentTradeHistoryFragmentSubcomponent.Factory> investmentTradeHistoryFragmentSubcomponentFactoryProvider;

    private Provider<TrendingDetailFragmentSubcomponent.Factory> trendingDetailFragmentSubcomponentFactoryProvider;

    private Provider<StockNotificationDialogFragmentSubcomponent.Factory> stockNotificationDialogFragmentSubcomponentFactoryProvider;

    private Provider<MessageWasSentDialogFragmentSubcomponent.Factory> messageWasSentDialogFragmentSubcomponentFactoryProvider;

    private Provider<SignUpInfoDialogFragmentSubcomponent.Factory> signUpInfoDialogFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsFragmentSubcomponent.Factory> contactUsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<TrendingFragmentSubcomponent.Factory> trendingFragmentSubcomponentFactoryProvider;

    private Provider<SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<GetProAccountFreeFragmentSubcomponent.Factory> getProAccountFreeFragmentSubcomponentFactoryProvider;

    private Provider<StockChartFragmentSubcomponent.Factory> stockChartFragmentSubcomponentFactoryProvider;

    private Provider<AboutUsFragmentSubcomponent.Factory> aboutUsFragmentSubcomponentFactoryProvider;

    private Provider<NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

    private Provider<RefundPolicyFragmentSubcomponent.Factory> refundPolicyFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingFragmentSubcomponent.Factory> onboardingFragmentSubcomponentFactoryProvider;

    private Provider<LikeAppFragmentSubcomponent.Factory> likeAppFragmentSubcomponentFactoryProvider;

    private Provider<NewsFragmentSubcomponent.Factory> newsFragmentSubcomponentFactoryProvider;

    private Provider<NewsPermissionDialogFragmentSubcomponent.Factory> newsPermissionDialogFragmentSubcomponentFactoryProvider;

    private Provider<SelectAddedStockFragmentSubcomponent.Factory> selectAddedStockFragmentSubcomponentFactoryProvider;

    private Provider<AccountSettingsFragmentSubcomponent.Factory> accountSettingsFragmentSubcomponentFactoryProvider;

    private Provider<SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<SearchStockFragmentSubcomponent.Factory> searchStockFragmentSubcomponentFactoryProvider;

    private Provider<LoginEmailFragmentSubcomponent.Factory> loginEmailFragmentSubcomponentFactoryProvider;

    private Provider<SignUpEmailFragmentSubcomponent.Factory> signUpEmailFragmentSubcomponentFactoryProvider;

    private Provider<WatchlistFragmentSubcomponent.Factory> watchlistFragmentSubcomponentFactoryProvider;

    private Provider<GetProAccountFragmentSubcomponent.Factory> getProAccountFragmentSubcomponentFactoryProvider;

    private Provider<ManageSubscriptionFragmentSubcomponent.Factory> manageSubscriptionFragmentSubcomponentFactoryProvider;

    private Provider<ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    /**
     * Passed, with the outer component, into every Activity factory that the providers in
     * initialize create.
     */
    private final AppActivitySubcomponentImpl self = this;

    /**
     * Read by the anonymous providers through the enclosing instance each time their get() runs.
     */
    private final AppComponentImpl appComponent;

    /**
     * Assigns appComponent before initialize runs. The anonymous providers read that final field
     * whenever get() is called, so they always see it set.
     */
    private AppActivitySubcomponentImpl(AppComponentImpl appComponent, AppActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call. The class-keyed map comes from
     * injectorFactoryMap(), and the string-keyed map is empty, so a fragment is only matched by
     * its class. A fragment whose class has no entry in the class map makes the library's inject
     * throw IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    // Sets up the activity-scoped providers of the fragment injector factories.
    private void initialize(AppActivity activity) {
      // Each anonymous provider has no cache: every get() returns a new factory object built from
      // the outer component and this subcomponent. Calling get() twice gives two distinct
      // factories.
      mainFragmentSubcomponentFactoryProvider = new Provider<MainFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentSubcomponent.Factory get() {
          return new ActivityMainFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // The account factory at this level is distinct from the outer component's
      // accountFragmentSubcomponentFactoryProvider.
      accountFragmentSubcomponentFactoryProvider = new Provider<AccountFragmentSubcomponent.Factory>() {
        @Override
        public AccountFragmentSubcomponent.Factory get() {
          return new ActivityAccountFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // Home likewise has two providers, this activity-level one and the outer component's. Which
      // one a HomeFragment goes through depends on the injector map used for it.
      homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentSubcomponent.Factory get() {
          return new ActivityHomeFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // The trending factory created here wraps the activity subcomponent, unlike the outer
      // TrendingFragmentSubcomponentFactory, which holds only the component.
      trendingFragmentSubcomponentFactoryProvider = new Provider<TrendingFragmentSubcomponent.Factory>() {
        @Override
        public TrendingFragmentSubcomponent.Factory get() {
          return new ActivityTrendingFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      searchFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentSubcomponent.Factory get() {
          return new ActivitySearchFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      getProAccountFreeFragmentSubcomponentFactoryProvider = new Provider<GetProAccountFreeFragmentSubcomponent.Factory>() {
        @Override
        public GetProAccountFreeFragmentSubcomponent.Factory get() {
          return new ActivityGetProAccountFreeFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      stockChartFragmentSubcomponentFactoryProvider = new Provider<StockChartFragmentSubcomponent.Factory>() {
        @Override
        public StockChartFragmentSubcomponent.Factory get() {
          return new ActivityStockChartFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // About-us has a provider only at this level; the outer component declares no about-us
      // field.
      aboutUsFragmentSubcomponentFactoryProvider = new Provider<AboutUsFragmentSubcomponent.Factory>() {
        @Override
        public AboutUsFragmentSubcomponent.Factory get() {
          return new ActivityAboutUsFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // No-internet likewise exists only here, with no outer-component provider.
      noInternetFragmentSubcomponentFactoryProvider = new Provider<NoInternetFragmentSubcomponent.Factory>() {
        @Override
        public NoInternetFragmentSubcomponent.Factory get() {
          return new ActivityNoInternetFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      refundPolicyFragmentSubcomponentFactoryProvider = new Provider<RefundPolicyFragmentSubcomponent.Factory>() {
        @Override
        public RefundPolicyFragmentSubcomponent.Factory get() {
          return new ActivityRefundPolicyFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // Onboarding is another factory provider that only this subcomponent declares.
      onboardingFragmentSubcomponentFactoryProvider = new Provider<OnboardingFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingFragmentSubcomponent.Factory get() {
          return new ActivityOnboardingFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      likeAppFragmentSubcomponentFactoryProvider = new Provider<LikeAppFragmentSubcomponent.Factory>() {
        @Override
        public LikeAppFragmentSubcomponent.Factory get() {
          return new ActivityLikeAppFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // The news list factory exists only at this level. News detail and the news permission
      // dialog have providers both here and in the outer component.
      newsFragmentSubcomponentFactoryProvider = new Provider<NewsFragmentSubcomponent.Factory>() {
        @Override
        public NewsFragmentSubcomponent.Factory get() {
          return new ActivityNewsFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      newsPermissionDialogFragmentSubcomponentFactoryProvider = new Provider<NewsPermissionDialogFragmentSubcomponent.Factory>() {
        @Override
        public NewsPermissionDialogFragmentSubcomponent.Factory get() {
          return new ActivityNewsPermissionDialogFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // Select-added-stock has no outer provider, though the outer component has one for the
      // search-stock screen.
      selectAddedStockFragmentSubcomponentFactoryProvider = new Provider<SelectAddedStockFragmentSubcomponent.Factory>() {
        @Override
        public SelectAddedStockFragmentSubcomponent.Factory get() {
          return new ActivitySelectAddedStockFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      accountSettingsFragmentSubcomponentFactoryProvider = new Provider<AccountSettingsFragmentSubcomponent.Factory>() {
        @Override
        public AccountSettingsFragmentSubcomponent.Factory get() {
          return new ActivityAccountSettingsFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // Sign-up and login-email have factory providers only here. The outer component holds only
      // their view-model providers.
      signUpFragmentSubcomponentFactoryProvider = new Provider<SignUpFragmentSubcomponent.Factory>() {
        @Override
        public SignUpFragmentSubcomponent.Factory get() {
          return new ActivitySignUpFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      searchStockFragmentSubcomponentFactoryProvider = new Provider<SearchStockFragmentSubcomponent.Factory>() {
        @Override
        public SearchStockFragmentSubcomponent.Factory get() {
          return new ActivitySearchStockFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      loginEmailFragmentSubcomponentFactoryProvider = new Provider<LoginEmailFragmentSubcomponent.Factory>() {
        @Override
        public LoginEmailFragmentSubcomponent.Factory get() {
          return new ActivityLoginEmailFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      signUpEmailFragmentSubcomponentFactoryProvider = new Provider<SignUpEmailFragmentSubcomponent.Factory>() {
        @Override
        public SignUpEmailFragmentSubcomponent.Factory get() {
          return new ActivitySignUpEmailFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // Watchlist has a factory provider only here. The outer component keeps a watchlist-detail
      // factory provider and a watchlist repository provider.
      watchlistFragmentSubcomponentFactoryProvider = new Provider<WatchlistFragmentSubcomponent.Factory>() {
        @Override
        public WatchlistFragmentSubcomponent.Factory get() {
          return new ActivityWatchlistFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      getProAccountFragmentSubcomponentFactoryProvider = new Provider<GetProAccountFragmentSubcomponent.Factory>() {
        @Override
        public GetProAccountFragmentSubcomponent.Factory get() {
          return new ActivityGetProAccountFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // Manage-subscription has no outer-component counterpart either.
      manageSubscriptionFragmentSubcomponentFactoryProvider = new Provider<ManageSubscriptionFragmentSubcomponent.Factory>() {
        @Override
        public ManageSubscriptionFragmentSubcomponent.Factory get() {
          return new ActivityManageSubscriptionFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // Reset-password has providers at both levels. This one returns
      // ActivityResetPasswordFragmentSubcomponentFactory instances bound to this subcomponent.
      resetPasswordFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public ResetPasswordFragmentSubcomponent.Factory get() {
          return new ActivityResetPasswordFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new ActivitySettingsFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      accountSettingsGoogleFragmentSubcomponentFactoryProvider = new Provider<AccountSettingsGoogleFragmentSubcomponent.Factory>() {
        @Override
        public AccountSettingsGoogleFragmentSubcomponent.Factory get() {
          return new ActivityAccountSettingsGoogleFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      watchlistDetailFragmentSubcomponentFactoryProvider = new Provider<WatchlistDetailFragmentSubcomponent.Factory>() {
        @Override
        public WatchlistDetailFragmentSubcomponent.Factory get() {
          return new ActivityWatchlistDetailFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      languageFragmentSubcomponentFactoryProvider = new Provider<LanguageFragmentSubcomponent.Factory>() {
        @Override
        public LanguageFragmentSubcomponent.Factory get() {
          return new ActivityLanguageFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      stockExchangesFragmentSubcomponentFactoryProvider = new Provider<StockExchangesFragmentSubcomponent.Factory>() {
        @Override
        public StockExchangesFragmentSubcomponent.Factory get() {
          return new ActivityStockExchangesFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      exitFragmentSubcomponentFactoryProvider = new Provider<ExitFragmentSubcomponent.Factory>() {
        @Override
        public ExitFragmentSubcomponent.Factory get() {
          return new ActivityExitFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      selectCountryFragmentSubcomponentFactoryProvider = new Provider<SelectCountryFragmentSubcomponent.Factory>() {
        @Override
        public SelectCountryFragmentSubcomponent.Factory get() {
          return new ActivitySelectCountryFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      sellStockResultFragmentSubcomponentFactoryProvider = new Provider<SellStockResultFragmentSubcomponent.Factory>() {
        @Override
        public SellStockResultFragmentSubcomponent.Factory get() {
          return new ActivitySellStockResultFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      homeMainFragmentSubcomponentFactoryProvider = new Provider<HomeMainFragmentSubcomponent.Factory>() {
        @Override
        public HomeMainFragmentSubcomponent.Factory get() {
          return new ActivityHomeMainFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      investmentDetailFragmentSubcomponentFactoryProvider = new Provider<InvestmentDetailFragmentSubcomponent.Factory>() {
        @Override
        public InvestmentDetailFragmentSubcomponent.Factory get() {
          return new ActivityInvestmentDetailFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      sellStockFragmentSubcomponentFactoryProvider = new Provider<SellStockFragmentSubcomponent.Factory>() {
        @Override
        public SellStockFragmentSubcomponent.Factory get() {
          return new ActivitySellStockFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // The splash factory here is separate from the outer splash provider. The outer component
      // also holds the SplashViewModel provider that splash screens may draw on.
      splashFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentSubcomponent.Factory get() {
          return new ActivitySplashFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      tradeHistoryFragmentSubcomponentFactoryProvider = new Provider<TradeHistoryFragmentSubcomponent.Factory>() {
        @Override
        public TradeHistoryFragmentSubcomponent.Factory get() {
          return new ActivityTradeHistoryFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      rateAppFragmentSubcomponentFactoryProvider = new Provider<RateAppFragmentSubcomponent.Factory>() {
        @Override
        public RateAppFragmentSubcomponent.Factory get() {
          return new ActivityRateAppFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      newsDetailFragmentSubcomponentFactoryProvider = new Provider<NewsDetailFragmentSubcomponent.Factory>() {
        @Override
        public NewsDetailFragmentSubcomponent.Factory get() {
          return new ActivityNewsDetailFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      editTransactionFragmentSubcomponentFactoryProvider = new Provider<EditTransactionFragmentSubcomponent.Factory>() {
        @Override
        public EditTransactionFragmentSubcomponent.Factory get() {
          return new ActivityEditTransactionFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      feedbackFragmentSubcomponentFactoryProvider = new Provider<FeedbackFragmentSubcomponent.Factory>() {
        @Override
        public FeedbackFragmentSubcomponent.Factory get() {
          return new ActivityFeedbackFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new ActivityLoginFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      surveyFragmentSubcomponentFactoryProvider = new Provider<SurveyFragmentSubcomponent.Factory>() {
        @Override
        public SurveyFragmentSubcomponent.Factory get() {
          return new ActivitySurveyFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      investmentTradeHistoryFragmentSubcomponentFactoryProvider = new Provider<InvestmentTradeHistoryFragmentSubcomponent.Factory>() {
        @Override
        public InvestmentTradeHistoryFragmentSubcomponent.Factory get() {
          return new ActivityInvestmentTradeHistoryFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      trendingDetailFragmentSubcomponentFactoryProvider = new Provider<TrendingDetailFragmentSubcomponent.Factory>() {
        @Override
        public TrendingDetailFragmentSubcomponent.Factory get() {
          return new ActivityTrendingDetailFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      stockNotificationDialogFragmentSubcomponentFactoryProvider = new Provider<StockNotificationDialogFragmentSubcomponent.Factory>() {
        @Override
        public StockNotificationDialogFragmentSubcomponent.Factory get() {
          return new ActivityStockNotificationDialogFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // Unlike the outer MessageWasSentDialogFragmentSubcomponentImpl, which keeps only the
      // component, the factory built here also receives this activity subcomponent.
      messageWasSentDialogFragmentSubcomponentFactoryProvider = new Provider<MessageWasSentDialogFragmentSubcomponent.Factory>() {
        @Override
        public MessageWasSentDialogFragmentSubcomponent.Factory get() {
          return new ActivityMessageWasSentDialogFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // The sign-up info dialog also has two paths: the outer one writes no fields, and this one
      // passes the activity subcomponent into its factory.
      signUpInfoDialogFragmentSubcomponentFactoryProvider = new Provider<SignUpInfoDialogFragmentSubcomponent.Factory>() {
        @Override
        public SignUpInfoDialogFragmentSubcomponent.Factory get() {
          return new ActivitySignUpInfoDialogFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
      // Contact-us is assigned last and exists only at this level. When this statement completes,
      // every provider field of the class has been set.
      contactUsFragmentSubcomponentFactoryProvider = new Provider<ContactUsFragmentSubcomponent.Factory>() {
        @Override
        public ContactUsFragmentSubcomponent.Factory get() {
          return new ActivityContactUsFragmentSubcomponentFactory(AppActivitySubcomponentImpl.this.appComponent, AppActivitySubcomponentImpl.this.self);
        }
      };
    }
  }
}
