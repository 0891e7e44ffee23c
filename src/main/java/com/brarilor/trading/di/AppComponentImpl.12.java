/*
 * Builds the objects that put dependencies into screen fragments, with one small injector class
 * per fragment type. For each type, a factory checks that the fragment is non-null and creates the
 * matching injector. That injector's public inject call hands off to a private helper, which
 * writes values into the fragment through member-injector classes one field at a time. Most values
 * come from Provider fields on the outer component, and those fields must be assigned before any
 * inject call reads them. Injectors nested in the activity-level class hand fragments that class's
 * dispatching injector, while the three declared directly on the outer class hand out the outer
 * component's own.
 */
package com.brarilor.trading.di;

import com.google.gson.Gson;
import com.brarilor.trading.data.analytics.EventLoggerManager;
import com.brarilor.trading.db.room.AppDatabase;
import com.brarilor.trading.di2.AccountSettingsGoogleSubcomponent;
import com.brarilor.trading.di2.AccountSettingsSubcomponent;
import com.brarilor.trading.di2.AccountSubcomponent;
import com.brarilor.trading.di2.AddEditStocksSubcomponent;
import com.brarilor.trading.di2.AppActivitySubcomponent;
import com.brarilor.trading.di2.ContactUsSubcomponent;
import com.brarilor.trading.di2.ExitSubcomponent;
import com.brarilor.trading.di2.HomeSubcomponent;
import com.brarilor.trading.di2.InvestmentDetailSubcomponent;
import com.brarilor.trading.di2.InvestmentTradeHistoryFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.LikeAppSubcomponent;
import com.brarilor.trading.di2.LoginEmailFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.LoginSubcomponent;
import com.brarilor.trading.di2.MainFragmentSubcomponent;
import com.brarilor.trading.di2.NewsPermissionDialogSubcomponent;
import com.brarilor.trading.di2.NoInternetSubcomponent;
import com.brarilor.trading.di2.RateAppSubcomponent;
import com.brarilor.trading.di2.ResetPasswordSubcomponent;
import com.brarilor.trading.di2.SearchSubcomponent;
import com.brarilor.trading.di2.SellStockSubcomponent;
import com.brarilor.trading.di2.SignUpEmailSubcomponent;
import com.brarilor.trading.di2.SignUpSubcomponent;
import com.brarilor.trading.di.subcomponent.SplashSubcomponent;
import com.brarilor.trading.di.subcomponent.StockChartSubcomponent;
import com.brarilor.trading.di2.TrendingFragmentSubcomponent;
import com.brarilor.trading.di.subcomponent.ViewModelFactory;
import com.brarilor.trading.repository.NewsRepository;
import com.brarilor.trading.repository.UserRepository;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;
import com.brarilor.trading.ui._core.dialog.DaggerDialogFragment_MembersInjector;
import com.brarilor.trading.ui.account.settings.AccountSettingsFragment;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleFragment;
import com.brarilor.trading.ui.chart.stock.StockChartFragment;
import com.brarilor.trading.ui.chart.stock.StockChartFragment_MembersInjector;
import com.brarilor.trading.ui.contact_us.ContactUsFragment;
import com.brarilor.trading.ui.exit.ExitFragment;
import com.brarilor.trading.ui.investment.InvestmentDetailFragment;
import com.brarilor.trading.ui.investment.InvestmentDetailFragment_MembersInjector;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryFragment;
import com.brarilor.trading.ui.login.LoginFragment;
import com.brarilor.trading.ui.login.email.LoginEmailFragment;
import com.brarilor.trading.ui.login.email.LoginEmailViewModel;
import com.brarilor.trading.ui.login.reset.ResetPasswordFragment;
import com.brarilor.trading.ui.news.dialog.NewsPermissionDialogFragment;
import com.brarilor.trading.ui.news.dialog.NewsPermissionDialogFragment_MembersInjector;
import com.brarilor.trading.ui.no_internet.NoInternetFragment;
import com.brarilor.trading.ui.review.like_app.LikeAppFragment;
import com.brarilor.trading.ui.review.rate.RateAppFragment;
import com.brarilor.trading.ui.search.SearchFragment;
import com.brarilor.trading.ui.sign_up.SignUpFragment;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailFragment;
import com.brarilor.trading.ui.splash.SplashFragment;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger component; each nested factory/impl pair injects one screen.
public final class AppComponentImpl implements AppComponent {
  /**
   * Not final and given no initializer, so it stays null until something assigns it after
   * construction.
   */
  private Provider<InvestmentDetailSubcomponent.Factory> investmentDetailSubcomponentFactoryProvider;

  /**
   * Read by every shown injector whose fragment goes through the view-model member injector, so it
   * must be assigned before the first such inject call, or get() fails on null.
   */
  private Provider<EventLoggerManager> eventLoggerManagerProvider;

  /**
   * Same precondition as the logger provider: each view-model fragment injection calls get() on
   * this field at inject time, not when the injector is created.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds a provider for the email login view model; none of the inject helpers in this class read
   * it directly.
   */
  private Provider<LoginEmailViewModel> loginEmailViewModelProvider;

  private Provider<AppActivitySubcomponent.Builder> appActivitySubcomponentBuilderProvider;

  private Provider<Gson> gsonProvider;

  /**
   * A separate field from the activity-level class's provider of the same name; code in that
   * nested class means its own copy unless it goes through appComponentImpl.
   */
  private Provider<MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  private Provider<com.google.android.play.core.review.ReviewManager> reviewManagerProvider;

  private Provider<HomeSubcomponent.Factory> homeSubcomponentFactoryProvider;

  private Provider<TrendingFragmentSubcomponent.Factory> trendingFragmentSubcomponentFactoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Only the news permission dialog injector reads this provider, once per injected dialog.
   */
  private Provider<NewsRepository> newsRepositoryProvider;

  private final AppComponentImpl self = this;

  /**
   * Injects the news permission dialog. It is declared on the outer component, so the dialog
   * receives the outer component's dispatching injector rather than an activity-level one.
   */
  private static final class NewsPermissionDialogFragmentSubcomponentImpl implements NewsPermissionDialogSubcomponent {
    private final NewsPermissionDialogFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Writes two fields in turn: the dispatching injector first, then the news repository. It
     * returns the same fragment object it was given.
     */
    private NewsPermissionDialogFragment injectNewsPermissionDialogFragment(
        NewsPermissionDialogFragment fragment) {
      // Uses the dialog-fragment member injector rather than the plain fragment one, because this
      // screen is a dialog type; the value passed is what the dialog uses to inject its own
      // children.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjector());
      // Fetches the repository from the outer provider on every call. Two dialogs injected one
      // after another trigger two get() calls, and whether they share an instance depends on that
      // provider's binding.
      NewsPermissionDialogFragment_MembersInjector.injectNewsRepository(fragment, appComponentImpl.newsRepositoryProvider.get());
      return fragment;
    }

    /**
     * Entry point of the injector interface; it discards the helper's return value, since the
     * fragment is changed in place.
     */
    @Override
    public void inject(NewsPermissionDialogFragment fragment) {
      injectNewsPermissionDialogFragment(fragment);
    }

    /**
     * Keeps only the outer component; the fragment argument is not stored, so this injector holds
     * no reference to the screen it was created for.
     */
    private NewsPermissionDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NewsPermissionDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Injects the contact screen at outer-component level, so the screen is wired with outer-level
   * providers and the outer dispatching injector.
   */
  private static final class ContactUsFragmentSubcomponentImpl implements ContactUsSubcomponent {
    private final ContactUsFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Sets three fields in a fixed order: dispatching injector, view-model factory, then event
     * logger, each fetched fresh from its source on this call.
     */
    private ContactUsFragment injectContactUsFragment(ContactUsFragment fragment) {
      // The dispatching injector comes from a method on the outer component instead of a Provider
      // field, so it is obtained again on each injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjector());
      // This call and the next set the two fields that view-model fragments share, both read
      // through the outer component because this nested class is static and has no implicit outer
      // instance.
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
      return fragment;
    }

    /**
     * Called once per fragment instance; injecting the same fragment twice simply overwrites its
     * fields with newly fetched values.
     */
    @Override
    public void inject(ContactUsFragment fragment) {
      injectContactUsFragment(fragment);
    }

    /**
     * As with the other injectors, the fragment parameter exists to match the factory's call and
     * is not kept.
     */
    private ContactUsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Creates contact-screen injectors; it needs only the outer component, which every injector it
   * builds shares.
   */
  private static final class ContactUsFragmentSubcomponentFactory implements ContactUsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Returns a new injector on every call, with no caching, so two calls give two distinct
     * objects that read the same outer providers.
     */
    @Override
    public ContactUsSubcomponent create(ContactUsFragment fragment) {
      // Rejects a null fragment with a NullPointerException before any injector is built, so a
      // null screen fails here rather than later inside inject.
      Preconditions.checkNotNull(fragment);
      return new ContactUsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    /**
     * Private, so only code inside this component can create the factory.
     */
    private ContactUsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Creates no-internet screen injectors and follows the same null check and construction steps as
   * the other outer-level factories.
   */
  private static final class NoInternetFragmentSubcomponentFactory implements NoInternetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Each call builds a fresh injector bound to the outer component; the fragment is passed on
     * but, as with the injectors shown here, only checked.
     */
    @Override
    public NoInternetSubcomponent create(NoInternetFragment fragment) {
      // A null fragment throws here, so callers can't get an injector for nothing.
      Preconditions.checkNotNull(fragment);
      return new NoInternetFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    /**
     * Stores the outer component that every injector this factory produces will read from.
     */
    private NoInternetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Creates trade-history screen injectors at outer-component level, with no activity-level
   * reference involved.
   */
  private static final class InvestmentTradeHistoryFragmentSubcomponentFactory implements InvestmentTradeHistoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Checks the fragment, then constructs the injector with the outer component and the fragment;
     * nothing is kept between calls.
     */
    @Override
    public InvestmentTradeHistoryFragmentSubcomponent create(InvestmentTradeHistoryFragment fragment) {
      // A null argument stops creation here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new InvestmentTradeHistoryFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    /**
     * The single field set here is the only state the factory carries.
     */
    private InvestmentTradeHistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Injects the investment detail screen. Beyond the shared view-model fields, it also sets a
   * number format and a date format.
   */
  private static final class InvestmentDetailFragmentSubcomponentImpl implements InvestmentDetailSubcomponent {
    private final InvestmentDetailFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Sets five fields in order: dispatching injector, view-model factory, event logger, decimal
     * format, date format. The last two come from outer-component methods instead of Provider
     * fields.
     */
    private InvestmentDetailFragment injectInvestmentDetailFragment(
        InvestmentDetailFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
      // Calls the outer decimalFormat() method on every injection; whether each screen gets its
      // own formatter or a shared one depends on that method.
      InvestmentDetailFragment_MembersInjector.injectDecimalFormat(fragment, appComponentImpl.decimalFormat());
      // Uses the same outer dateFormat() method as the stock chart injector, so both screens take
      // their date formatter from one source.
      InvestmentDetailFragment_MembersInjector.injectDateFormat(fragment, appComponentImpl.dateFormat());
      return fragment;
    }

    /**
     * Delegates to the helper and ignores the fragment it returns.
     */
    @Override
    public void inject(InvestmentDetailFragment fragment) {
      injectInvestmentDetailFragment(fragment);
    }

    /**
     * Drops the fragment argument; the injector keeps only the outer component.
     */
    private InvestmentDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InvestmentDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Activity-level scope under the outer component. Every fragment injector nested in it takes
   * both this object, for its dispatching injector, and the outer component, for the view-model
   * factory and event logger.
   */
  private static final class ActivitySubcomponentImpl implements AppActivitySubcomponent {
    /**
     * The factory Provider fields here are non-final, and the constructor below does not assign
     * them.
     */
    private Provider<SellStockSubcomponent.Factory> sellStockSubcomponentFactoryProvider;

    /**
     * Separate from the outer field with the same name; inside this class an unqualified reference
     * means this one.
     */
    private Provider<MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<AccountSubcomponent.Factory> accountSubcomponentFactoryProvider;

    private Provider<TrendingFragmentSubcomponent.Factory> trendingFragmentSubcomponentFactoryProvider;

    private Provider<AddEditStocksSubcomponent.Factory> addEditStocksSubcomponentFactoryProvider;

    private Provider<AccountSettingsGoogleSubcomponent.Factory> accountSettingsGoogleSubcomponentFactoryProvider;

    private Provider<LikeAppSubcomponent.Factory> likeAppSubcomponentFactoryProvider;

    private final ActivitySubcomponentImpl self = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Stores only the outer reference; none of the Provider fields above are set by this
     * constructor.
     */
    private ActivitySubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Injects the rate-app screen with the activity-level dispatching injector and the outer-level
     * view-model fields.
     */
    private static final class RateAppFragmentSubcomponentImpl implements RateAppSubcomponent {
      private final RateAppFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Three writes in order. The first reads the activity-level object and the next two read the
       * outer component, so both references must be non-null when this runs.
       */
      private RateAppFragment injectRateAppFragment(RateAppFragment fragment) {
        // Unlike the outer-level screens, the dispatching injector comes from
        // activitySubcomponentImpl, so any child fragments this screen injects resolve through the
        // activity-level scope.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        return fragment;
      }

      /**
       * Public entry that runs the helper once for the given fragment.
       */
      @Override
      public void inject(RateAppFragment fragment) {
        injectRateAppFragment(fragment);
      }

      /**
       * Keeps both parent references and drops the fragment.
       */
      private RateAppFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, RateAppFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates rate-app injectors for this activity scope, passing on both parent references it was
     * built with.
     */
    private static final class RateAppFragmentSubcomponentFactory implements RateAppSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Each call returns a new injector after the null check; no injector is reused.
       */
      @Override
      public RateAppSubcomponent create(RateAppFragment fragment) {
        // A null fragment throws a NullPointerException before the injector's constructor runs.
        Preconditions.checkNotNull(fragment);
        return new RateAppFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      /**
       * Private constructor taking both parents, so only the enclosing classes can create it.
       */
      private RateAppFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Injects the like-app screen with the same three fields as the other activity-level
     * view-model screens.
     */
    private static final class LikeAppFragmentSubcomponentImpl implements LikeAppSubcomponent {
      private final LikeAppFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Takes the dispatching injector from the activity level, then the factory and logger from
       * the outer component, each fetched on this call.
       */
      private LikeAppFragment injectLikeAppFragment(LikeAppFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        return fragment;
      }

      /**
       * Runs the helper and discards its return value; the fragment is changed in place.
       */
      @Override
      public void inject(LikeAppFragment fragment) {
        injectLikeAppFragment(fragment);
      }

      /**
       * Stores the two parents; the fragment parameter is not retained.
       */
      private LikeAppFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, LikeAppFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates like-app injectors tied to the activity-level object it was built with.
     */
    private static final class LikeAppFragmentSubcomponentFactory implements LikeAppSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Checks the argument, then builds a fresh injector holding both parents.
       */
      @Override
      public LikeAppSubcomponent create(LikeAppFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LikeAppFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      /**
       * Receives both parent references once and passes them to every injector it creates.
       */
      private LikeAppFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Injects the exit screen with the activity-level dispatching injector and the outer
     * view-model fields.
     */
    private static final class ExitFragmentSubcomponentImpl implements ExitSubcomponent {
      private final ExitFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Sets the same three fields in the same order as the other plain view-model screens in this
       * scope.
       */
      private ExitFragment injectExitFragment(ExitFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        return fragment;
      }

      @Override
      public void inject(ExitFragment fragment) {
        injectExitFragment(fragment);
      }

      private ExitFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, ExitFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates exit-screen injectors and hands each one the same pair of parent references.
     */
    private static final class ExitFragmentSubcomponentFactory implements ExitSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Null check first, then a new injector; calling it twice gives two independent injectors
       * over the same parents.
       */
      @Override
      public ExitSubcomponent create(ExitFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExitFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      private ExitFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Injects the stock chart screen. Besides the three shared fields, it sets a date format taken
     * from the outer component.
     */
    private static final class StockChartFragmentSubcomponentImpl implements StockChartSubcomponent {
      private final StockChartFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Four writes: dispatching injector from the activity level, then view-model factory, event
       * logger and date format from the outer level.
       */
      private StockChartFragment injectStockChartFragment(StockChartFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        // The date format comes from the outer component, not the activity level, so this screen
        // and the investment detail screen use the same method to get it.
        StockChartFragment_MembersInjector.injectDateFormat(fragment, appComponentImpl.dateFormat());
        return fragment;
      }

      @Override
      public void inject(StockChartFragment fragment) {
        injectStockChartFragment(fragment);
      }

      private StockChartFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, StockChartFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates stock-chart injectors for this activity scope.
     */
    private static final class StockChartFragmentSubcomponentFactory implements StockChartSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Rejects null, then builds a new injector with both parents; the fragment only gets
       * checked.
       */
      @Override
      public StockChartSubcomponent create(StockChartFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StockChartFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      private StockChartFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Injects the search screen with the standard three fields.
     */
    private static final class SearchFragmentSubcomponentImpl implements SearchSubcomponent {
      private final SearchFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Each field value is fetched at inject time, so providers assigned after this injector was
       * created still take effect.
       */
      private SearchFragment injectSearchFragment(SearchFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        return fragment;
      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      private SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, SearchFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates search-screen injectors within this activity scope.
     */
    private static final class SearchFragmentSubcomponentFactory implements SearchSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Throws on a null fragment; otherwise returns a new injector, never a cached one.
       */
      @Override
      public SearchSubcomponent create(SearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      private SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Injects the Google account settings screen with the same three fields as its non-Google
     * sibling below.
     */
    private static final class AccountSettingsGoogleFragmentSubcomponentImpl implements AccountSettingsGoogleSubcomponent {
      private final AccountSettingsGoogleFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Dispatching injector from the activity level, then view-model factory and event logger
       * from the outer component, in that order.
       */
      private AccountSettingsGoogleFragment injectAccountSettingsGoogleFragment(
          AccountSettingsGoogleFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        return fragment;
      }

      @Override
      public void inject(AccountSettingsGoogleFragment fragment) {
        injectAccountSettingsGoogleFragment(fragment);
      }

      private AccountSettingsGoogleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl,
          AccountSettingsGoogleFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates Google account settings injectors, passing on both stored parents.
     */
    private static final class AccountSettingsGoogleFragmentSubcomponentFactory implements AccountSettingsGoogleSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Null check, then a new injector; the parents are the same for every injector this factory
       * returns.
       */
      @Override
      public AccountSettingsGoogleSubcomponent create(AccountSettingsGoogleFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AccountSettingsGoogleFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      private AccountSettingsGoogleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Injects the account settings screen with the standard three fields.
     */
    private static final class AccountSettingsFragmentSubcomponentImpl implements AccountSettingsSubcomponent {
      private final AccountSettingsFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * The same three writes as the Google variant above; neither variant sets extra fields.
       */
      private AccountSettingsFragment injectAccountSettingsFragment(
          AccountSettingsFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        return fragment;
      }

      @Override
      public void inject(AccountSettingsFragment fragment) {
        injectAccountSettingsFragment(fragment);
      }

      private AccountSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, AccountSettingsFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates account settings injectors for this activity scope.
     */
    private static final class AccountSettingsFragmentSubcomponentFactory implements AccountSettingsSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Fails fast on null; each successful call gives a fresh injector.
       */
      @Override
      public AccountSettingsSubcomponent create(AccountSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AccountSettingsFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      private AccountSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Injects the email login screen through the shared view-model fields only; the email login
     * view model provider on the outer component is not read here.
     */
    private static final class LoginEmailFragmentSubcomponentImpl implements LoginEmailFragmentSubcomponent {
      private final LoginEmailFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Three writes, with the first taken from the activity level and the other two from the
       * outer component.
       */
      private LoginEmailFragment injectLoginEmailFragment(LoginEmailFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        return fragment;
      }

      @Override
      public void inject(LoginEmailFragment fragment) {
        injectLoginEmailFragment(fragment);
      }

      private LoginEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, LoginEmailFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates email login injectors that share this factory's two parent references.
     */
    private static final class LoginEmailFragmentSubcomponentFactory implements LoginEmailFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Validates the fragment, then constructs the injector; the fragment is not passed further
       * than the constructor.
       */
      @Override
      public LoginEmailFragmentSubcomponent create(LoginEmailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginEmailFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      private LoginEmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Injects the email sign-up screen with the standard three fields.
     */
    private static final class SignUpEmailFragmentSubcomponentImpl implements SignUpEmailSubcomponent {
      private final SignUpEmailFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Sets the dispatching injector, view-model factory and event logger in the same order as
       * its sibling injectors.
       */
      private SignUpEmailFragment injectSignUpEmailFragment(SignUpEmailFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        return fragment;
      }

      @Override
      public void inject(SignUpEmailFragment fragment) {
        injectSignUpEmailFragment(fragment);
      }

      private SignUpEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, SignUpEmailFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates email sign-up injectors within this activity scope.
     */
    private static final class SignUpEmailFragmentSubcomponentFactory implements SignUpEmailSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * A null fragment throws before creation; a non-null one yields a new injector.
       */
      @Override
      public SignUpEmailSubcomponent create(SignUpEmailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SignUpEmailFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      private SignUpEmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Injects the sign-up screen with the standard three fields.
     */
    private static final class SignUpFragmentSubcomponentImpl implements SignUpSubcomponent {
      private final SignUpFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Each call fetches new values from the outer providers and the activity-level injector
       * method.
       */
      private SignUpFragment injectSignUpFragment(SignUpFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        return fragment;
      }

      @Override
      public void inject(SignUpFragment fragment) {
        injectSignUpFragment(fragment);
      }

      private SignUpFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, SignUpFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates sign-up injectors bound to this activity-level object.
     */
    private static final class SignUpFragmentSubcomponentFactory implements SignUpSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Checks for null, then returns a new injector holding both parents.
       */
      @Override
      public SignUpSubcomponent create(SignUpFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SignUpFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      private SignUpFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Injects the password reset screen with the standard three fields.
     */
    private static final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordSubcomponent {
      private final ResetPasswordFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * The activity-level dispatching injector first, then the two outer-level view-model fields.
       */
      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        return fragment;
      }

      @Override
      public void inject(ResetPasswordFragment fragment) {
        injectResetPasswordFragment(fragment);
      }

      private ResetPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, ResetPasswordFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates password reset injectors for this scope.
     */
    private static final class ResetPasswordFragmentSubcomponentFactory implements ResetPasswordSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * A null fragment throws; otherwise a fresh injector is built each time.
       */
      @Override
      public ResetPasswordSubcomponent create(ResetPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ResetPasswordFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      private ResetPasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Injects the splash screen with the standard three fields, using the activity-level
     * dispatching injector like the other nested screens.
     */
    private static final class SplashFragmentSubcomponentImpl implements SplashSubcomponent {
      private final SplashFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Same write order as the other nested injectors, with every value fetched when this runs.
       */
      private SplashFragment injectSplashFragment(SplashFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        return fragment;
      }

      @Override
      public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
      }

      private SplashFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, SplashFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates splash injectors sharing this factory's parent references.
     */
    private static final class SplashFragmentSubcomponentFactory implements SplashSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Null check, then a new injector; the fragment is not stored.
       */
      @Override
      public SplashSubcomponent create(SplashFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SplashFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      private SplashFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Injects the login screen with the standard three fields.
     */
    private static final class LoginFragmentSubcomponentImpl implements LoginSubcomponent {
      private final LoginFragmentSubcomponentImpl self = this;

      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Sets the dispatching injector from the activity level, then the factory and logger from
       * the outer providers.
       */
      private LoginFragment injectLoginFragment(LoginFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.dispatchingAndroidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, appComponentImpl.eventLoggerManagerProvider.get());
        return fragment;
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      private LoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, LoginFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Creates login injectors for this activity scope.
     */
    private static final class LoginFragmentSubcomponentFactory implements LoginSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Throws on null, else builds a fresh injector with both parents, as every factory in this
       * class does.
       */
      @Override
      public LoginSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
      }

      /**
       * Stores both parents once; each injector this factory creates reuses them.
       */
      private LoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }
  }
}
