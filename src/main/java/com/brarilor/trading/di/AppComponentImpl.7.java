/*
 * Injects dependencies into each app screen through a small subcomponent per fragment type, and
 * every subcomponent shares this one AppComponentImpl. A builder's create rejects a null fragment
 * and returns a subcomponent that holds only the parent. Calling inject on that subcomponent reads
 * the parent's Android injector, ViewModel factory and event logger and writes them into the
 * fragment, in that order. The chart and watchlist screens then also get a date or decimal format
 * from the parent. Providers are read at inject time, not at create time, so the parent's provider
 * fields must be assigned before any subcomponent injects.
 */
package com.brarilor.trading.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.brarilor.trading.analytics.events.EventLoggerManager;
import com.brarilor.trading.analytics.FirebaseAnalyticsTracker;
import com.brarilor.trading.db.dao.StockDao;
import com.brarilor.trading.di2.AboutUsSubcomponent;
import com.brarilor.trading.di2.AccountSettingsGoogleSubcomponent;
import com.brarilor.trading.di2.AccountSettingsSubcomponent;
import com.brarilor.trading.di2.AccountSubcomponent;
import com.brarilor.trading.di2.AddEditStocksSubcomponent;
import com.brarilor.trading.di2.AppActivitySubcomponent;
import com.brarilor.trading.di.module.ExitFragmentSubcomponent;
import com.brarilor.trading.di2.FeedbackSubcomponent;
import com.brarilor.trading.di2.HomeSubcomponent;
import com.brarilor.trading.di2.InvestmentDetailSubcomponent;
import com.brarilor.trading.di2.LikeAppFragmentSubcomponent;
import com.brarilor.trading.di2.LoginEmailFragmentSubcomponent;
import com.brarilor.trading.di2.LoginFragmentSubcomponent;
import com.brarilor.trading.di2.MainFragmentSubcomponent;
import com.brarilor.trading.di2.RateAppSubcomponent;
import com.brarilor.trading.di2.ResetPasswordSubcomponent;
import com.brarilor.trading.di.module.SearchFragmentSubcomponent;
import com.brarilor.trading.di.module.SignUpEmailFragmentSubcomponent;
import com.brarilor.trading.di.module.SignUpFragmentSubcomponent;
import com.brarilor.trading.di2.SplashFragmentSubcomponent;
import com.brarilor.trading.di2.StockChartFragmentSubcomponent;
import com.brarilor.trading.di2.TrendingFragmentSubcomponent;
import com.brarilor.trading.di.module.ViewModelFactory;
import com.brarilor.trading.di2.WatchlistFragmentSubcomponent;
import com.brarilor.trading.di.module.worker.AppWorkerFactory;
import com.brarilor.trading.model2.MarketstackEodApi;
import com.brarilor.trading.repository.DeviceInfoProvider;
import com.brarilor.trading.repository.ReviewRepository;
import com.brarilor.trading.repository.StockRepository;
import com.brarilor.trading.repository.UserRepository;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;
import com.brarilor.trading.ui.about_us.AboutUsFragment;
import com.brarilor.trading.ui.account.AccountFragment;
import com.brarilor.trading.ui.account.settings.AccountSettingsFragment;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleFragment;
import com.brarilor.trading.ui.chart.stock.StockChartFragment;
import com.brarilor.trading.ui.chart.stock.StockChartFragment_MembersInjector;
import com.brarilor.trading.ui.exit.ExitFragment;
import com.brarilor.trading.ui.login.LoginFragment;
import com.brarilor.trading.ui.login.LoginViewModel;
import com.brarilor.trading.ui.login.email.LoginEmailFragment;
import com.brarilor.trading.ui.login.email.LoginEmailViewModel;
import com.brarilor.trading.ui.login.reset.ResetPasswordFragment;
import com.brarilor.trading.ui.review.feedback.FeedbackFragment;
import com.brarilor.trading.ui.review.like_app.LikeAppFragment;
import com.brarilor.trading.ui.review.rate.RateAppFragment;
import com.brarilor.trading.ui.search.SearchFragment;
import com.brarilor.trading.ui.sign_up.SignUpFragment;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailFragment;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailViewModel;
import com.brarilor.trading.ui.splash.SplashFragment;
import com.brarilor.trading.ui.splash.SplashViewModel;
import com.brarilor.trading.ui.stocks.add.AddEditStocksFragment;
import com.brarilor.trading.ui.watchlist.WatchlistFragment;
import com.brarilor.trading.ui.watchlist.WatchlistFragment_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  /**
   * A Provider builds or fetches its object only when get() is called. The nested classes below
   * read these private fields directly through their component reference, which Java allows
   * between classes nested in one top-level class.
   */
  private Provider<InvestmentDetailSubcomponent.Builder> investmentDetailBuilderProvider;

  /**
   * The field is typed as a FirebaseAnalyticsTracker provider, yet every injector in this class
   * casts its get() result to EventLoggerManager. The object it yields must therefore also be an
   * EventLoggerManager, or injection throws ClassCastException.
   */
  private Provider<FirebaseAnalyticsTracker> eventLoggerManager;

  /**
   * Read by every fragment injector and cast to androidx.lifecycle.ViewModelProvider.Factory. Replacing this binding
   * with a type that is not that one breaks every screen at injection time.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<LoginEmailViewModel> loginEmailViewModelProvider;

  private Provider<AppActivitySubcomponent.Builder> appActivityBuilderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

  private Provider<SignUpEmailViewModel> signUpEmailViewModelProvider;

  private Provider<MarketstackEodApi> marketstackEodApiProvider;

  private Provider<com.google.android.play.core.review.ReviewManager> reviewManagerProvider;

  private Provider<HomeSubcomponent.Builder> homeBuilderProvider;

  private Provider<ReviewRepository> reviewRepositoryProvider;

  private Provider<TrendingFragmentSubcomponent.Builder> trendingFragmentBuilderProvider;

  private Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<StockRepository> stockRepositoryProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<LoginEmailFragmentSubcomponent.Builder> loginEmailFragmentBuilderProvider;

  private Provider<AccountSettingsGoogleSubcomponent.Builder> accountSettingsGoogleBuilderProvider;

  private Provider<StockDao> stockDaoProvider;

  private Provider<LikeAppFragmentSubcomponent.Builder> likeAppBuilderProvider;

  private Provider<FeedbackSubcomponent.Builder> feedbackBuilderProvider;

  private Provider<AppWorkerFactory> workerFactoryProvider;

  private Provider<FirebaseAuth> firebaseAuthProvider;

  private final AppComponentImpl self = this;

  /**
   * Injects AboutUsFragment with the three members that every ViewModelFragment in this class
   * receives: the Android injector, the ViewModel factory and the event logger.
   */
  private static final class AboutUsFragmentSubcomponentImpl implements AboutUsSubcomponent {
    private final AboutUsFragmentSubcomponentImpl self = this;

    /**
     * A static nested class has no implicit outer instance, so the parent is kept explicitly. It
     * is used to reach the parent's providers and androidInjector().
     */
    private final AppComponentImpl component;

    /**
     * Sets the three members in a fixed order, Android injector first and logger last, then
     * returns the same fragment object it was given.
     */
    private AboutUsFragment injectAboutUsFragment(AboutUsFragment fragment) {
      // Hands the fragment the component's AndroidInjector, which dagger.android uses to inject
      // any child fragments this fragment hosts.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      // The factory is fetched from the provider on every injection and is not cached in the
      // subcomponent. Whether screens share one factory is therefore decided by the provider
      // alone.
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      // Same cast rule as on the field: the tracker returned must also be an EventLoggerManager.
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
      return fragment;
    }

    /**
     * This is the public entry point. The helper's return value is dropped because inject returns
     * void.
     */
    @Override
    public void inject(AboutUsFragment fragment) {
      injectAboutUsFragment(fragment);
    }

    /**
     * The fragment argument is accepted but not stored. Injection acts on whatever fragment is
     * later passed to inject.
     */
    private AboutUsFragmentSubcomponentImpl(AppComponentImpl component, AboutUsFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Subcomponent for FeedbackFragment, created by FeedbackFragmentSubcomponentBuilder. It fills
   * only the base ViewModelFragment members.
   */
  private static final class FeedbackFragmentSubcomponentImpl implements FeedbackSubcomponent {
    private final FeedbackFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * A null provider field in the parent throws NullPointerException here, at injection time. It
     * does not throw when the subcomponent is created, because creation reads no providers.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
      return fragment;
    }

    /**
     * Delegates to the private helper, which is where the fragment's fields are actually written.
     */
    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }

    /**
     * Keeps only the parent, so no state for an individual fragment lives in this object.
     */
    private FeedbackFragmentSubcomponentImpl(AppComponentImpl component, FeedbackFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Subcomponent for AccountFragment.
   */
  private static final class AccountFragmentSubcomponentImpl implements AccountSubcomponent {
    private final AccountFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Fills only the members AccountFragment inherits from ViewModelFragment. No member declared
     * by AccountFragment itself is injected here.
     */
    private AccountFragment injectAccountFragment(AccountFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    /**
     * Reached from AccountFragmentSubcomponentBuilder.create after that method's null check.
     */
    private AccountFragmentSubcomponentImpl(AppComponentImpl component, AccountFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Creates account subcomponents. It holds the shared parent, so every subcomponent it makes
   * reads the same provider fields.
   */
  private static final class AccountFragmentSubcomponentBuilder implements AccountSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public AccountSubcomponent create(AccountFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null
      // fragment stops here, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      // Each call returns a new subcomponent. Two calls with the same fragment yield two distinct
      // objects over the same parent.
      return new AccountFragmentSubcomponentImpl(component, fragment);
    }

    /**
     * The constructor is private, so code outside AppComponentImpl cannot build one.
     */
    private AccountFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for feedback subcomponents, with the same create flow as the account builder: null
   * check first, then a new subcomponent over the parent.
   */
  private static final class FeedbackFragmentSubcomponentBuilder implements FeedbackSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public FeedbackSubcomponent create(FeedbackFragment fragment) {
      // The null check runs here, in create. A null later passed to inject is not checked anywhere
      // in this class.
      Preconditions.checkNotNull(fragment);
      return new FeedbackFragmentSubcomponentImpl(component, fragment);
    }

    private FeedbackFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects RateAppFragment. Like the feedback and like-app screens, it receives only the base
   * ViewModelFragment members.
   */
  private static final class RateAppFragmentSubcomponentImpl implements RateAppSubcomponent {
    private final RateAppFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Example for a RateAppFragment r: create(r) checks r and builds this subcomponent, then
     * inject(r) sets r's Android injector, factory and logger, and the helper returns r.
     */
    private RateAppFragment injectRateAppFragment(RateAppFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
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
   * Builder for rate-app subcomponents. Its only state is the parent reference.
   */
  private static final class RateAppFragmentSubcomponentBuilder implements RateAppSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public RateAppSubcomponent create(RateAppFragment fragment) {
      // A null fragment fails here with NullPointerException, so no subcomponent is built for it.
      Preconditions.checkNotNull(fragment);
      return new RateAppFragmentSubcomponentImpl(component, fragment);
    }

    private RateAppFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects LikeAppFragment with the base members only.
   */
  private static final class LikeAppFragmentSubcomponentImpl implements LikeAppFragmentSubcomponent {
    private final LikeAppFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * If the logger cast fails, this throws at the last step, after the Android injector and the
     * factory have already been set on the fragment.
     */
    private LikeAppFragment injectLikeAppFragment(LikeAppFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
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
   * Builder for like-app subcomponents. Each create call produces a new subcomponent over the same
   * parent.
   */
  private static final class LikeAppFragmentSubcomponentBuilder implements LikeAppFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public LikeAppFragmentSubcomponent create(LikeAppFragment fragment) {
      // Rejects null before construction, so the subcomponent constructor never receives a null
      // fragment from this path.
      Preconditions.checkNotNull(fragment);
      return new LikeAppFragmentSubcomponentImpl(component, fragment);
    }

    private LikeAppFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects ExitFragment with the base ViewModelFragment members.
   */
  private static final class ExitFragmentSubcomponentImpl implements ExitFragmentSubcomponent {
    private final ExitFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * component.androidInjector() is called again on every injection. Each fragment gets whatever
     * that method returns at that moment.
     */
    private ExitFragment injectExitFragment(ExitFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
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
   * Builder for exit subcomponents, with the same null check and construction as the other
   * builders here.
   */
  private static final class ExitFragmentSubcomponentBuilder implements ExitFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ExitFragmentSubcomponent create(ExitFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExitFragmentSubcomponentImpl(component, fragment);
    }

    private ExitFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects StockChartFragment. Besides the base members, it receives a date format from the
   * parent.
   */
  private static final class StockChartFragmentSubcomponentImpl implements StockChartFragmentSubcomponent {
    private final StockChartFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * The base ViewModelFragment members are written first and StockChartFragment's own date
     * format last. When the format is set, the factory and logger are already in place.
     */
    private StockChartFragment injectStockChartFragment(StockChartFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
      // component.dateFormat() is called once per injection, and its result is handed straight to
      // the fragment.
      StockChartFragment_MembersInjector.injectDateFormat(fragment, component.dateFormat());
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
   * Builder for stock-chart subcomponents. It holds the parent so the date format and providers
   * come from one place.
   */
  private static final class StockChartFragmentSubcomponentBuilder implements StockChartFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public StockChartFragmentSubcomponent create(StockChartFragment fragment) {
      // A null chart fragment is rejected here, before dateFormat() or any provider is touched.
      Preconditions.checkNotNull(fragment);
      return new StockChartFragmentSubcomponentImpl(component, fragment);
    }

    private StockChartFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects SearchFragment with only the base members. Any other dependency reaches the screen
   * through the injected factory or logger, or not through this class.
   */
  private static final class SearchFragmentSubcomponentImpl implements SearchFragmentSubcomponent {
    private final SearchFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Same three-step sequence as the other base-only screens: Android injector, then factory,
     * then logger.
     */
    private SearchFragment injectSearchFragment(SearchFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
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
   * Builder for search subcomponents. create performs a null check and then constructs the
   * subcomponent.
   */
  private static final class SearchFragmentSubcomponentBuilder implements SearchFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SearchFragmentSubcomponent create(SearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(component, fragment);
    }

    private SearchFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects AccountSettingsGoogleFragment with the base members. Nothing specific to the Google
   * account settings is set here.
   */
  private static final class AccountSettingsGoogleFragmentSubcomponentImpl implements AccountSettingsGoogleSubcomponent {
    private final AccountSettingsGoogleFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Reads the parent's viewModelFactoryProvider and eventLoggerManager fields at call time, so
     * the values seen are those assigned when inject runs.
     */
    private AccountSettingsGoogleFragment injectAccountSettingsGoogleFragment(AccountSettingsGoogleFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(AccountSettingsGoogleFragment fragment) {
      injectAccountSettingsGoogleFragment(fragment);
    }

    private AccountSettingsGoogleFragmentSubcomponentImpl(AppComponentImpl component, AccountSettingsGoogleFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for the Google account settings subcomponent. Each create call gives a new instance.
   */
  private static final class AccountSettingsGoogleFragmentSubcomponentBuilder implements AccountSettingsGoogleSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public AccountSettingsGoogleSubcomponent create(AccountSettingsGoogleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountSettingsGoogleFragmentSubcomponentImpl(component, fragment);
    }

    private AccountSettingsGoogleFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects AccountSettingsFragment with the base members, separately from the Google variant
   * above, although both inject the same three members.
   */
  private static final class AccountSettingsSubcomponentImpl implements AccountSettingsSubcomponent {
    private final AccountSettingsSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Returns the same instance it received, after setting the Android injector, factory and
     * logger on it.
     */
    private AccountSettingsFragment injectAccountSettingsFragment(AccountSettingsFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(AccountSettingsFragment fragment) {
      injectAccountSettingsFragment(fragment);
    }

    private AccountSettingsSubcomponentImpl(AppComponentImpl component, AccountSettingsFragment fragment) {
      this.component = component;
    }
  }

  /**
   * Builder for account settings subcomponents, holding the shared parent.
   */
  private static final class AccountSettingsSubcomponentBuilder implements AccountSettingsSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public AccountSettingsSubcomponent create(AccountSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountSettingsSubcomponentImpl(component, fragment);
    }

    private AccountSettingsSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects LoginEmailFragment. The parent holds a LoginEmailViewModel provider, but this injector
   * does not read it and sets only the base members.
   */
  private static final class LoginEmailFragmentSubcomponentImpl implements LoginEmailFragmentSubcomponent {
    private final LoginEmailFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Base member order here is Android injector, then factory, then logger. A failure in a later
     * step leaves the earlier ones already set.
     */
    private LoginEmailFragment injectLoginEmailFragment(LoginEmailFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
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
   * Builder for login-by-email subcomponents.
   */
  private static final class LoginEmailFragmentSubcomponentBuilder implements LoginEmailFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public LoginEmailFragmentSubcomponent create(LoginEmailFragment fragment) {
      // Dagger's Preconditions throws NullPointerException for a null fragment, so create never
      // returns a subcomponent for null.
      Preconditions.checkNotNull(fragment);
      return new LoginEmailFragmentSubcomponentImpl(component, fragment);
    }

    private LoginEmailFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects SignUpEmailFragment with the base ViewModelFragment members.
   */
  private static final class SignUpEmailFragmentSubcomponentImpl implements SignUpEmailFragmentSubcomponent {
    private final SignUpEmailFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Like every base-only injector in this class, it makes three parent reads per call:
     * androidInjector(), the factory provider and the logger provider.
     */
    private SignUpEmailFragment injectSignUpEmailFragment(SignUpEmailFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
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
   * Builder for sign-up-by-email subcomponents.
   */
  private static final class SignUpEmailFragmentSubcomponentBuilder implements SignUpEmailFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SignUpEmailFragmentSubcomponent create(SignUpEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpEmailFragmentSubcomponentImpl(component, fragment);
    }

    private SignUpEmailFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects SignUpFragment with the base members. It is separate from the email sign-up
   * subcomponent and shares no state with it except the parent.
   */
  private static final class SignUpFragmentSubcomponentImpl implements SignUpFragmentSubcomponent {
    private final SignUpFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Two sign-up fragments injected one after the other each call the providers' get() once per
     * member, so they share instances only if the providers return the same object.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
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
   * Builder for sign-up subcomponents. It does not store the fragment it checks.
   */
  private static final class SignUpFragmentSubcomponentBuilder implements SignUpFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SignUpFragmentSubcomponent create(SignUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpFragmentSubcomponentImpl(component, fragment);
    }

    private SignUpFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects ResetPasswordFragment with the base members only.
   */
  private static final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordSubcomponent {
    private final ResetPasswordFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Sets the Android injector, factory and logger on the fragment and returns it unchanged
     * otherwise.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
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
   * Builder for reset-password subcomponents.
   */
  private static final class ResetPasswordFragmentSubcomponentBuilder implements ResetPasswordSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ResetPasswordSubcomponent create(ResetPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ResetPasswordFragmentSubcomponentImpl(component, fragment);
    }

    private ResetPasswordFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects SplashFragment with the base members. The parent's SplashViewModel provider is not
   * read by this injector.
   */
  private static final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Sets the same three members as the other base-only screens, in the same order.
     */
    private SplashFragment injectSplashFragment(SplashFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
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
   * Builder for splash subcomponents.
   */
  private static final class SplashFragmentSubcomponentBuilder implements SplashFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SplashFragmentSubcomponent create(SplashFragment fragment) {
      // A null splash fragment stops creation here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(component, fragment);
    }

    private SplashFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects LoginFragment with the base members. The parent's LoginViewModel provider is not read
   * here.
   */
  private static final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * The factory cast to ViewModelProvider.Factory happens on every call. A factory binding of
     * the wrong type fails on the first login screen injected.
     */
    private LoginFragment injectLoginFragment(LoginFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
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
   * Builder for login subcomponents. Each create call returns a new subcomponent over the shared
   * parent.
   */
  private static final class LoginFragmentSubcomponentBuilder implements LoginFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public LoginFragmentSubcomponent create(LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(component, fragment);
    }

    private LoginFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects WatchlistFragment. It adds a decimal format from the parent on top of the base
   * members.
   */
  private static final class WatchlistFragmentSubcomponentImpl implements WatchlistFragmentSubcomponent {
    private final WatchlistFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * The base members are set first and the decimal format last, mirroring the order used for the
     * stock chart's date format.
     */
    private WatchlistFragment injectWatchlistFragment(WatchlistFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
      // component.decimalFormat() is called on each injection, and its result is passed straight
      // to the fragment.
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
   * Builder for watchlist subcomponents.
   */
  private static final class WatchlistFragmentSubcomponentBuilder implements WatchlistFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public WatchlistFragmentSubcomponent create(WatchlistFragment fragment) {
      // The null check runs before decimalFormat() or any provider is reached.
      Preconditions.checkNotNull(fragment);
      return new WatchlistFragmentSubcomponentImpl(component, fragment);
    }

    private WatchlistFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects AddEditStocksFragment with the base ViewModelFragment members only.
   */
  private static final class AddEditStocksFragmentSubcomponentImpl implements AddEditStocksSubcomponent {
    private final AddEditStocksFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Three parent reads, one per member. The returned fragment is the one passed in.
     */
    private AddEditStocksFragment injectAddEditStocksFragment(AddEditStocksFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment,
          (EventLoggerManager) component.eventLoggerManager.get());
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
   * Builder for add/edit-stocks subcomponents, with the same structure as the other builders in
   * this class.
   */
  private static final class AddEditStocksFragmentSubcomponentBuilder implements AddEditStocksSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public AddEditStocksSubcomponent create(AddEditStocksFragment fragment) {
      // Rejects a null fragment before constructing the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new AddEditStocksFragmentSubcomponentImpl(component, fragment);
    }

    private AddEditStocksFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }
}
