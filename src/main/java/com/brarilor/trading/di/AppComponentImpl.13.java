/*
 * Connects the app's shared objects to its activity and fragments through small per-screen
 * subcomponents. AppComponentBuilder.bindApplication creates the root component from fresh module
 * instances and the Application. For each screen, a builder's create null-checks the screen and
 * returns a subcomponent that holds a reference back to the root, and for fragments under
 * AppActivity also to the activity subcomponent. Each subcomponent's inject runs a helper that
 * sets the fragment's fields through MembersInjector statics, reading the root's provider fields
 * at that moment. So the root is created first, then an activity subcomponent, then fragment
 * subcomponents that reach up through their stored parents.
 */
package com.brarilor.trading.di;

import android.app.Application;

import com.brarilor.trading.analytics.FirebaseAnalyticsTracker;
import com.brarilor.trading.di2.AccountSettingsGoogleSubcomponent;
import com.brarilor.trading.di2.AccountSubcomponent;
import com.brarilor.trading.di2.AddEditStocksSubcomponent;
import com.brarilor.trading.di2.AppActivitySubcomponent;
import com.brarilor.trading.di2.AppModule;
import com.brarilor.trading.di2.AppViewModelFactory;
import com.brarilor.trading.di2.ContactUsSubcomponent;
import com.brarilor.trading.di2.DatabaseModule;
import com.brarilor.trading.di2.FeedbackSubcomponent;
import com.brarilor.trading.di2.FirebaseModule;
import com.brarilor.trading.di2.HomeSubcomponent;
import com.brarilor.trading.di2.InvestmentDetailSubcomponent;
import com.brarilor.trading.di2.MainFragmentSubcomponent;
import com.brarilor.trading.di2.NetworkModule;
import com.brarilor.trading.di2.PlayReviewModule;
import com.brarilor.trading.di2.SearchSubcomponent;
import com.brarilor.trading.di2.SellStockSubcomponent;
import com.brarilor.trading.di2.TradeHistoryFragmentSubcomponent;
import com.brarilor.trading.di2.TrendingDetailFragmentSubcomponent;
import com.brarilor.trading.di2.TrendingFragmentSubcomponent;
import com.brarilor.trading.di2.WatchlistFragmentSubcomponent;
import com.brarilor.trading.repository.DeviceInfoProvider;
import com.brarilor.trading.repository.MarketStackRepository;
import com.brarilor.trading.repository.ReviewRepository;
import com.brarilor.trading.ui.AppActivity;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;
import com.brarilor.trading.ui.account.AccountFragment;
import com.brarilor.trading.ui.account.AccountFragment_MembersInjector;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleFragment;
import com.brarilor.trading.ui.contact_us.ContactUsFragment;
import com.brarilor.trading.ui.home.HomeFragment;
import com.brarilor.trading.ui.home.HomeFragment_MembersInjector;
import com.brarilor.trading.ui.main.MainFragment;
import com.brarilor.trading.ui.splash.SplashViewModel;
import com.brarilor.trading.ui.stocks.add.AddEditStocksFragment;
import com.brarilor.trading.ui.trade.history.TradeHistoryFragment;
import com.brarilor.trading.ui.trending.TrendingFragment;
import com.brarilor.trading.ui.trending.detail.TrendingDetailFragment;
import com.brarilor.trading.ui.watchlist.WatchlistFragment;
import com.brarilor.trading.ui.watchlist.WatchlistFragment_MembersInjector;

import javax.inject.Provider;

/*
 * Dagger component implementation: the nested classes below create the injectors that
 * attach the app's activity and fragments to the component.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Non-final provider fields can be assigned after the object exists. Nested classes reach them
   * through their appComponent reference rather than holding copies, so they see whatever the
   * field holds when inject runs.
   */
  private Provider<InvestmentDetailSubcomponent.Builder> investmentDetailBuilderProvider;

  /**
   * Each fragment injector in this document calls get() on this provider and passes the result to
   * injectEventLoggerManager. The fragment's logger field is therefore typed as, or assignable
   * from, FirebaseAnalyticsTracker.
   */
  private Provider<FirebaseAnalyticsTracker> eventLoggerManager;

  /**
   * Each fragment injector calls get() here once per inject call. Whether fragments share one
   * factory or receive new ones depends on how the provider is bound, not on the injectors.
   */
  private Provider<AppViewModelFactory> viewModelFactoryProvider;

  private Provider<AppActivitySubcomponent.Builder> appActivityBuilderProvider;

  /**
   * This root-level field is separate from ActivitySubcomponentImpl's field of the same name. The
   * two are distinct Provider references even though their types match.
   */
  private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

  private Provider<HomeSubcomponent.Builder> homeBuilderProvider;

  private Provider<MarketStackRepository> marketStackRepositoryProvider;

  /**
   * This root-level field is separate from the activity subcomponent's trendingBuilderProvider.
   * They correspond to the two Trending builders below, one under the root and one under the
   * activity.
   */
  private Provider<TrendingFragmentSubcomponent.Builder> trendingBuilderProvider;

  private Provider<ReviewRepository> reviewRepositoryProvider;

  private Provider<DeviceInfoProvider> deviceInfoProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<AccountSettingsGoogleSubcomponent.Builder> accountSettingsGoogleBuilderProvider;

  private final AppComponentImpl self = this;

  /**
   * Attached directly to the root component, not to the activity subcomponent. Its fragment
   * therefore receives the root's android injector, and any fragments it hosts are resolved
   * against root-level bindings.
   */
  private static final class TrendingDetailFragmentSubcomponentImpl implements TrendingDetailFragmentSubcomponent {
    private final TrendingDetailFragmentSubcomponentImpl self = this;
    /**
     * This is the only link to the shared providers. It is set once in the constructor and never
     * reassigned, so every injection done by this subcomponent reads the same root's fields.
     */
    private final AppComponentImpl appComponent;

    /**
     * Sets three fields in a fixed sequence: the android injector, the view model factory, then
     * the event logger. Each value is pulled at call time. It returns the same instance it
     * received; inject ignores the return value.
     */
    private TrendingDetailFragment injectTrendingDetailFragment(TrendingDetailFragment instance) {
      // The root's androidInjector() is what this fragment will later use to inject its own
      // children. Swapping it for an activity-level injector would change which bindings those
      // children can see.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      // A fresh get() per injection means two TrendingDetailFragment instances each receive the
      // value the provider yields at their own inject time.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
      return instance;
    }

    /**
     * Entry point required by the subcomponent interface. It only delegates, so all injection
     * logic lives in the private helper.
     */
    @Override
    public void inject(TrendingDetailFragment instance) {
      injectTrendingDetailFragment(instance);
    }

    private TrendingDetailFragmentSubcomponentImpl(AppComponentImpl appComponent, TrendingDetailFragment fragment) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Root-level builder that pairs the root component with one TradeHistoryFragment and returns a
   * new subcomponent per create call. No subcomponent instance is reused between fragments.
   */
  private static final class TradeHistoryFragmentSubcomponentBuilder implements TradeHistoryFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public TradeHistoryFragmentSubcomponent create(TradeHistoryFragment fragment) {
      // Preconditions.checkNotNull throws a NullPointerException for a null fragment. The failure
      // happens at create time, before any subcomponent is built or any field is touched.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new TradeHistorySubcomponentImpl(appComponent, fragment);
    }

    /**
     * Private, so only code inside AppComponentImpl can make one. The root passes itself in, which
     * ties every subcomponent from this builder to that one graph.
     */
    private TradeHistoryFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Same shape as TrendingDetailFragmentSubcomponentImpl: attached to the root, it injects the
   * android injector, factory and logger. It adds no screen-specific fields.
   */
  private static final class AccountSettingsGoogleFragmentSubcomponentImpl implements AccountSettingsGoogleSubcomponent {
    private final AccountSettingsGoogleFragmentSubcomponentImpl self = this;
    private final AppComponentImpl appComponent;

    private AccountSettingsGoogleFragment injectAccountSettingsGoogleFragment(AccountSettingsGoogleFragment instance) {
      // The android injector comes from the root, not from an activity subcomponent. This is the
      // main behavioural difference from the fragment subcomponents nested in
      // ActivitySubcomponentImpl.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
      return instance;
    }

    @Override
    public void inject(AccountSettingsGoogleFragment instance) {
      injectAccountSettingsGoogleFragment(instance);
    }

    private AccountSettingsGoogleFragmentSubcomponentImpl(AppComponentImpl appComponent, AccountSettingsGoogleFragment fragment) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Each create call yields a new AccountSettingsGoogleFragmentSubcomponentImpl bound to this
   * builder's root component.
   */
  private static final class AccountSettingsGoogleFragmentSubcomponentBuilder implements AccountSettingsGoogleSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public AccountSettingsGoogleSubcomponent create(AccountSettingsGoogleFragment fragment) {
      // A null fragment fails here with NullPointerException, so inject is never reached with
      // null.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new AccountSettingsGoogleFragmentSubcomponentImpl(appComponent, fragment);
    }

    private AccountSettingsGoogleFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The root-level AddEditStocks subcomponent. AddEditStocksFragmentSubcomponentImplScoped below
   * sets the same three fields but takes the android injector from the activity subcomponent
   * instead of the root.
   */
  private static final class AddEditStocksFragmentSubcomponentImpl implements AddEditStocksSubcomponent {
    private final AddEditStocksFragmentSubcomponentImpl self = this;
    private final AppComponentImpl appComponent;

    private AddEditStocksFragment injectAddEditStocksFragment(AddEditStocksFragment instance) {
      // The root injector is used here, whereas the nested variant passes
      // activitySubcomponent.androidInjector(). Which variant a fragment gets decides where its
      // children are resolved.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
      return instance;
    }

    @Override
    public void inject(AddEditStocksFragment instance) {
      injectAddEditStocksFragment(instance);
    }

    private AddEditStocksFragmentSubcomponentImpl(AppComponentImpl appComponent, AddEditStocksFragment fragment) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Root-level counterpart of TrendingFragmentSubcomponentBuilderScoped. It builds
   * TrendingFragmentSubcomponentImpl with only the root component, so that subcomponent has no
   * activity parent to draw from.
   */
  private static final class TrendingFragmentSubcomponentBuilder implements TrendingFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public TrendingFragmentSubcomponent create(TrendingFragment fragment) {
      // Rejects a null TrendingFragment with NullPointerException before building anything.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new TrendingFragmentSubcomponentImpl(appComponent, fragment);
    }

    private TrendingFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  // Subcomponent for AppActivity; the fragments hosted by it are injected through its own injector.
  private static final class ActivitySubcomponentImpl implements AppActivitySubcomponent {
    /**
     * Instance fields, so each ActivitySubcomponentImpl, and thus each AppActivity passed to
     * ActivitySubcomponentBuilder.create, has its own set of fragment-builder providers.
     */
    private Provider<SearchSubcomponent.Builder> searchBuilderProvider;

    private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

    private Provider<AccountSubcomponent.Builder> accountBuilderProvider;

    private Provider<TrendingFragmentSubcomponent.Builder> trendingBuilderProvider;

    private Provider<AddEditStocksSubcomponent.Builder> addEditStocksBuilderProvider;

    private Provider<FeedbackSubcomponent.Builder> feedbackBuilderProvider;

    private Provider<SellStockSubcomponent.Builder> sellStockBuilderProvider;

    private final ActivitySubcomponentImpl self = this;

    /**
     * Passed down into every nested fragment subcomponent and builder. This lets fragments under
     * the activity still read the root's factory, logger and formatters.
     */
    private final AppComponentImpl appComponent;

    /**
     * Only the root reference is kept. Nested builders receive both this object and the root so
     * that their subcomponents can reach both levels.
     */
    private ActivitySubcomponentImpl(AppComponentImpl appComponent, AppActivity activity) {
      this.appComponent = appComponent;
    }

    /**
     * Nested under the activity. Its android injector comes from activitySubcomponent, so
     * fragments inside ContactUsFragment are resolved through the activity level first.
     */
    private static final class ContactUsFragmentSubcomponentImpl implements ContactUsSubcomponent {
      private final ContactUsFragmentSubcomponentImpl self = this;
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        // The activity-level injector is used here, while the factory and logger on the next lines
        // still come from the root. The activity subcomponent supplies only the android injector.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(ContactUsFragment instance) {
        injectContactUsFragment(instance);
      }

      private ContactUsFragmentSubcomponentImpl(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent, ContactUsFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Same three base fields as the other fragments, plus a decimal formatter injected through
     * WatchlistFragment_MembersInjector.
     */
    private static final class WatchlistFragmentSubcomponentImpl implements WatchlistFragmentSubcomponent {
      private final WatchlistFragmentSubcomponentImpl self = this;
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      private WatchlistFragment injectWatchlistFragment(WatchlistFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
        // decimalFormat() is called on the root for each injection. Whether fragments share one
        // formatter instance depends on that method, not on this call site.
        WatchlistFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
        return instance;
      }

      @Override
      public void inject(WatchlistFragment instance) {
        injectWatchlistFragment(instance);
      }

      private WatchlistFragmentSubcomponentImpl(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent, WatchlistFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Needs both parents, because the subcomponent it creates takes its android injector from the
     * activity and its other values from the root.
     */
    private static final class WatchlistFragmentSubcomponentBuilder implements WatchlistFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public WatchlistFragmentSubcomponent create(WatchlistFragment fragment) {
        // Null-checks before constructing, so a WatchlistFragmentSubcomponentImpl always has a
        // non-null fragment behind its create call.
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new WatchlistFragmentSubcomponentImpl(appComponent, activitySubcomponent, fragment);
      }

      private WatchlistFragmentSubcomponentBuilder(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Activity-nested twin of AddEditStocksFragmentSubcomponentImpl. The field setters match
     * exactly; only the source of the android injector differs.
     */
    private static final class AddEditStocksFragmentSubcomponentImplScoped implements AddEditStocksSubcomponent {
      private final AddEditStocksFragmentSubcomponentImplScoped self = this;
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      private AddEditStocksFragment injectAddEditStocksFragment(AddEditStocksFragment instance) {
        // Taking the injector from activitySubcomponent means children of this
        // AddEditStocksFragment see activity-level bindings, unlike the root-level variant.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(AddEditStocksFragment instance) {
        injectAddEditStocksFragment(instance);
      }

      private AddEditStocksFragmentSubcomponentImplScoped(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent, AddEditStocksFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Creates the activity-nested AddEditStocks subcomponent; each call wraps the given fragment
     * in a new instance.
     */
    private static final class AddEditStocksFragmentBuilderScoped implements AddEditStocksSubcomponent.Builder {
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public AddEditStocksSubcomponent create(AddEditStocksFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new AddEditStocksFragmentSubcomponentImplScoped(appComponent, activitySubcomponent, fragment);
      }

      private AddEditStocksFragmentBuilderScoped(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Activity-nested twin of the root-level Trending subcomponent. It uses
     * activitySubcomponent.androidInjector() for the fragment's injector.
     */
    private static final class TrendingFragmentSubcomponentImplScoped implements TrendingFragmentSubcomponent {
      private final TrendingFragmentSubcomponentImplScoped self = this;
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      private TrendingFragment injectTrendingFragment(TrendingFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(TrendingFragment instance) {
        injectTrendingFragment(instance);
      }

      private TrendingFragmentSubcomponentImplScoped(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent, TrendingFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Produces TrendingFragmentSubcomponentImplScoped and carries both the root and the activity
     * references into it.
     */
    private static final class TrendingFragmentSubcomponentBuilderScoped implements TrendingFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public TrendingFragmentSubcomponent create(TrendingFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new TrendingFragmentSubcomponentImplScoped(appComponent, activitySubcomponent, fragment);
      }

      private TrendingFragmentSubcomponentBuilderScoped(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Has the largest set of fields in this document: the three base fields plus a decimal
     * formatter and a date formatter, all injected in one pass.
     */
    private static final class HomeFragmentSubcomponentImpl implements HomeSubcomponent {
      private final HomeFragmentSubcomponentImpl self = this;
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
        // The two formatter calls run in order after the base fields. Each call asks the root for
        // its value at this moment.
        HomeFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
        // dateFormat() comes from the root component, like decimalFormat(). The home fragment is
        // the only injector here that sets a date formatter.
        HomeFragment_MembersInjector.injectDateFormat(instance, appComponent.dateFormat());
        return instance;
      }

      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }

      private HomeFragmentSubcomponentImpl(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent, HomeFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Each create call builds a new HomeFragmentSubcomponentImpl for the given fragment, after a
     * null check.
     */
    private static final class HomeFragmentSubcomponentBuilder implements HomeSubcomponent.Builder {
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public HomeSubcomponent create(HomeFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(appComponent, activitySubcomponent, fragment);
      }

      private HomeFragmentSubcomponentBuilder(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Adds a decimal formatter to the three base fields, like the watchlist fragment, but through
     * AccountFragment_MembersInjector.
     */
    private static final class AccountFragmentSubcomponentImpl implements AccountSubcomponent {
      private final AccountFragmentSubcomponentImpl self = this;
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      private AccountFragment injectAccountFragment(AccountFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
        // Like the other screen-specific setters, this one runs last, after the android injector,
        // factory and logger are already in place on the instance.
        AccountFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
        return instance;
      }

      @Override
      public void inject(AccountFragment instance) {
        injectAccountFragment(instance);
      }

      private AccountFragmentSubcomponentImpl(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent, AccountFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builds AccountFragmentSubcomponentImpl with both parent references; a null fragment is
     * rejected first.
     */
    private static final class AccountFragmentSubcomponentBuilder implements AccountSubcomponent.Builder {
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public AccountSubcomponent create(AccountFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new AccountFragmentSubcomponentImpl(appComponent, activitySubcomponent, fragment);
      }

      private AccountFragmentSubcomponentBuilder(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Injects only the three base fields, with the android injector taken from the activity
     * subcomponent.
     */
    private static final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
      private final MainFragmentSubcomponentImpl self = this;
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      private MainFragment injectMainFragment(MainFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(MainFragment instance) {
        injectMainFragment(instance);
      }

      private MainFragmentSubcomponentImpl(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent, MainFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * The builder for MainFragment under the activity. It is separate from the root-level
     * mainFragmentBuilderProvider field's builder type only by which parents it holds.
     */
    private static final class MainFragmentSubcomponentBuilder implements MainFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponent;
      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public MainFragmentSubcomponent create(MainFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(appComponent, activitySubcomponent, fragment);
      }

      private MainFragmentSubcomponentBuilder(AppComponentImpl appComponent, ActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;
      }
    }
  }

  /**
   * Root-level builder for the activity subcomponent. Every create call returns a new
   * ActivitySubcomponentImpl, so activity-level providers are not shared between AppActivity
   * instances.
   */
  private static final class ActivitySubcomponentBuilder implements AppActivitySubcomponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public AppActivitySubcomponent create(AppActivity activity) {
      // A null AppActivity throws NullPointerException here, before an activity subcomponent
      // exists.
      dagger.internal.Preconditions.checkNotNull(activity);
      return new ActivitySubcomponentImpl(appComponent, activity);
    }

    private ActivitySubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Entry point for building the whole graph. Nothing below can be injected until bindApplication
   * has returned a component.
   */
  private static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
    @Override
    public AppComponent bindApplication(Application application) {
      // Rejects a null Application with NullPointerException before any module is constructed.
      dagger.internal.Preconditions.checkNotNull(application);
      // Creates new instances of all five modules on each call, so two bindApplication calls give
      // two independent component graphs, each holding the given Application.
      return new AppComponentImpl(new NetworkModule(), new FirebaseModule(),
          new AppModule(), new PlayReviewModule(),
          new DatabaseModule(), application);
    }
  }
}
