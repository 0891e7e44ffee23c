/*
 * Connects Android fragments to their dependencies using the dagger.android pattern. Each screen
 * has a Builder. Its create(fragment) rejects a null fragment and returns an injector, and that
 * injector's inject(fragment) sets fields through the MembersInjector helper classes. Builders and
 * injectors are static nested classes that hold the owning AppComponentImpl; the ones nested in
 * ActivitySubcomponentImpl also hold that activity-level subcomponent. Every injector reads the
 * app component's viewModelFactoryProvider and eventLoggerManager when inject runs and asks the
 * component for number, date and time formatters. The AndroidInjector each fragment receives comes
 * from the app component for top-level injectors and from the activity subcomponent for nested
 * ones, so create must run first and the provider fields must already be set before any inject
 * call.
 */
package com.brarilor.trading.di;

import androidx.lifecycle.ViewModelProvider;
import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.analytics.FirebaseAnalyticsTracker;
import com.brarilor.trading.connectivity.NetworkConnectionChecker;
import com.brarilor.trading.di2.AccountSettingsGoogleSubcomponent;
import com.brarilor.trading.di2.AccountSettingsSubcomponent;
import com.brarilor.trading.di2.AccountSubcomponent;
import com.brarilor.trading.di2.AddEditStocksSubcomponent;
import com.brarilor.trading.di2.AppActivitySubcomponent;
import com.brarilor.trading.di2.AppViewModelFactory;
import com.brarilor.trading.di2.FeedbackSubcomponent;
import com.brarilor.trading.di.subcomponent.HomeMainSubcomponent;
import com.brarilor.trading.di2.HomeSubcomponent;
import com.brarilor.trading.di2.InvestmentDetailSubcomponent;
import com.brarilor.trading.di2.InvestmentTradeHistoryFragmentSubcomponent;
import com.brarilor.trading.di2.LanguageFragmentSubcomponent;
import com.brarilor.trading.di2.MainFragmentSubcomponent;
import com.brarilor.trading.di2.MessageWasSentDialogFragmentSubcomponent;
import com.brarilor.trading.di2.OnboardingSubcomponent;
import com.brarilor.trading.di2.RateAppSubcomponent;
import com.brarilor.trading.di.subcomponent.SelectAddedStockSubcomponent;
import com.brarilor.trading.di2.SelectCountrySubcomponent;
import com.brarilor.trading.di2.SellStockResultSubcomponent;
import com.brarilor.trading.di2.SellStockSubcomponent;
import com.brarilor.trading.di2.SettingsSubcomponent;
import com.brarilor.trading.di2.StockExchangesFragmentSubcomponent;
import com.brarilor.trading.di2.StockNotificationDialogFragmentSubcomponent;
import com.brarilor.trading.di2.TradeHistoryFragmentSubcomponent;
import com.brarilor.trading.di2.WatchlistDetailFragmentSubcomponent;
import com.brarilor.trading.repository.MarketStackRepository;
import com.brarilor.trading.repository.ReviewRepository;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleFragment;
import com.brarilor.trading.ui.country.SelectCountryFragment;
import com.brarilor.trading.ui.exchanges.StockExchangesFragment;
import com.brarilor.trading.ui.home.HomeFragment;
import com.brarilor.trading.ui.home.HomeFragment_MembersInjector;
import com.brarilor.trading.ui.home.HomeMainFragment;
import com.brarilor.trading.ui.home.dialog.StockNotificationDialogFragment;
import com.brarilor.trading.ui.investment.InvestmentDetailFragment;
import com.brarilor.trading.ui.investment.InvestmentDetailFragment_MembersInjector;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryFragment;
import com.brarilor.trading.ui.language.LanguageFragment;
import com.brarilor.trading.ui.onboarding.OnboardingFragment;
import com.brarilor.trading.ui.review.feedback.FeedbackFragment;
import com.brarilor.trading.ui.review.rate.RateAppFragment;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockFragment;
import com.brarilor.trading.ui.settings.SettingsFragment;
import com.brarilor.trading.ui.sign_up.SignUpViewModel;
import com.brarilor.trading.ui.stocks.add.AddEditStocksFragment;
import com.brarilor.trading.ui.stocks.sell.SellStockFragment;
import com.brarilor.trading.ui.stocks.sell.SellStockFragment_MembersInjector;
import com.brarilor.trading.ui.stocks.sell.result.SellStockResultFragment;
import com.brarilor.trading.ui.stocks.sell.result.SellStockResultFragment_MembersInjector;
import com.brarilor.trading.ui.trade.history.TradeHistoryFragment;
import com.brarilor.trading.ui.trade.history.TradeHistoryFragment_MembersInjector;
import com.brarilor.trading.ui.watchlist.detail.WatchlistDetailFragment;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * App-level component whose provider fields are shared by every nested builder and injector in
 * this class. Those classes hold a reference to this instance and read the fields through it when
 * they are used, so reassigning a field here changes what later injections receive.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Holds builders for investment detail subcomponents; a Builder's create(fragment) binds one
   * InvestmentDetailFragment to an injector.
   */
  private Provider<InvestmentDetailSubcomponent.Builder> investmentDetailBuilderProvider;

  /**
   * Analytics tracker source read by every injector in this class. Its value is cast to
   * AnalyticsTracker before being set on a fragment, so the provided FirebaseAnalyticsTracker must
   * be usable as that type.
   */
  private Provider<FirebaseAnalyticsTracker> eventLoggerManager;

  private Provider<SellStockSubcomponent.Builder> sellStockBuilderProvider;

  private Provider<SellStockResultSubcomponent.Builder> sellStockResultBuilderProvider;

  /**
   * View model factory source read by every injector here. get() is called on each inject, and the
   * result is cast to ViewModelProvider.Factory, which throws ClassCastException if the provided
   * object is not one.
   */
  private Provider<AppViewModelFactory> viewModelFactoryProvider;

  private Provider<AccountSubcomponent.Builder> accountBuilderProvider;

  private Provider<AppActivitySubcomponent.Builder> appActivityBuilderProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

  private Provider<HomeSubcomponent.Builder> homeBuilderProvider;

  /**
   * Repository provider held at app scope beside the other shared providers.
   */
  private Provider<MarketStackRepository> marketStackRepositoryProvider;

  private Provider<MessageWasSentDialogFragmentSubcomponent.Builder> messageWasSentDialogBuilderProvider;

  private Provider<ReviewRepository> reviewRepositoryProvider;

  private Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  private final AppComponentImpl self = this;

  /**
   * Builder for the stock notification dialog's subcomponent at app scope; it keeps only the app
   * component and passes it to each subcomponent it creates.
   */
  private static final class StockNotificationDialogFragmentBuilder implements StockNotificationDialogFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public StockNotificationDialogFragmentSubcomponent create(StockNotificationDialogFragment dialog) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null dialog, so no
      // subcomponent is ever built without a target.
      Preconditions.checkNotNull(dialog);
      // Each call returns a new subcomponent instance, so two create calls for the same dialog
      // yield two separate objects.
      return new StockNotificationDialogFragmentSubcomponentImpl(component, dialog);
    }

    /**
     * Private, so only code inside AppComponentImpl can make this builder, always with the
     * component that owns it.
     */
    private StockNotificationDialogFragmentBuilder(AppComponentImpl component) {
        this.component = component;
    }
  }

  /**
   * Builder for the home main screen's subcomponent; it follows the same null check and then
   * construct pattern as the other app-level builders.
   */
  private static final class HomeMainFragmentBuilder implements HomeMainSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public HomeMainSubcomponent create(HomeMainFragment dialog) {
      Preconditions.checkNotNull(dialog);
      // The parameter is named dialog but holds the HomeMainFragment that the new subcomponent is
      // built for.
      return new HomeMainSubcomponentImpl(component, dialog);
    }

    private HomeMainFragmentBuilder(AppComponentImpl component) {
        this.component = component;
    }
  }

  /**
   * Builder for the added-stock selection screen; like the builders above, it depends on nothing
   * except the app component.
   */
  private static final class SelectAddedStockFragmentBuilder implements SelectAddedStockSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SelectAddedStockSubcomponent create(SelectAddedStockFragment dialog) {
      Preconditions.checkNotNull(dialog);
      // Hands both the component and the fragment to the subcomponent, so the subcomponent can
      // reach the app's shared providers.
      return new SelectAddedStockSubcomponentImpl(component, dialog);
    }

    private SelectAddedStockFragmentBuilder(AppComponentImpl component) {
        this.component = component;
    }
  }

  /**
   * App-level injector for the stock exchanges screen. Its AndroidInjector comes from the app
   * component itself, unlike StockExchangesFragmentInjectorImpl further down, which takes it from
   * the activity subcomponent.
   */
  private static final class StockExchangesFragmentInjector implements StockExchangesFragmentSubcomponent {
    private final StockExchangesFragmentInjector self = this;

    private final AppComponentImpl component;

    /**
     * Sets three fields on the fragment in order: the AndroidInjector, the view model factory and
     * the analytics tracker. It then returns the same instance it was given. Each value is fetched
     * at this moment, not when the injector was constructed.
     */
    private StockExchangesFragment injectStockExchanges(StockExchangesFragment instance) {
      // The component's androidInjector() becomes the injector the fragment uses for its own
      // children, so children of this fragment are resolved at app scope.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      // Reads the provider through the component reference. If viewModelFactoryProvider is still
      // null when this runs, the call throws NullPointerException.
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      // Like the factory, the tracker is obtained from the shared provider on every injection.
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) component.eventLoggerManager.get());
      return instance;
    }

    @Override
    public void inject(StockExchangesFragment dialog) {
      // Callers get no return value; the fragment passed in is changed in place, so it must be the
      // live instance that will use these fields.
      injectStockExchanges(dialog);
    }

    /**
     * Only the component is stored. Everything the fragment needs is looked up from it when inject
     * runs.
     */
    private StockExchangesFragmentInjector(AppComponentImpl component,
        StockExchangesFragment dialog) {
        this.component = component;
    }
  }

  /**
   * App-level builder for country selection. It creates SelectCountrySubcomponentImpl, while
   * SelectCountryFragmentBuilderImpl inside ActivitySubcomponentImpl creates
   * SelectCountryFragmentInjector, so the subcomponent a caller gets depends on which builder it
   * received.
   */
  private static final class SelectCountryFragmentBuilder implements SelectCountrySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SelectCountrySubcomponent create(SelectCountryFragment dialog) {
      Preconditions.checkNotNull(dialog);
      // The fragment must be non-null, as checked just above, before the subcomponent is
      // constructed with it.
      return new SelectCountrySubcomponentImpl(component, dialog);
    }

    private SelectCountryFragmentBuilder(AppComponentImpl component) {
        this.component = component;
    }
  }

  /**
   * Builder for the Google account settings screen. It requires only the app component, so it does
   * not depend on any activity scope.
   */
  private static final class AccountSettingsGoogleFragmentSubcomponentBuilder implements AccountSettingsGoogleSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public AccountSettingsGoogleSubcomponent create(AccountSettingsGoogleFragment dialog) {
      Preconditions.checkNotNull(dialog);
      // Each create call constructs a new AccountSettingsGoogleFragmentSubcomponentImpl tied to
      // this app component and the given fragment.
      return new AccountSettingsGoogleFragmentSubcomponentImpl(component, dialog);
    }

    private AccountSettingsGoogleFragmentSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }
  }

  /**
   * App-level injector for the home screen. Besides the three fields every screen gets, it sets a
   * decimal formatter and a date formatter on the fragment.
   */
  private static final class HomeFragmentInjector implements HomeSubcomponent {
    private final HomeFragmentInjector self = this;

    private final AppComponentImpl component;

    /**
     * The first three calls match every other injector in this class. The last two set
     * HomeFragment's own fields, using the component's dateFormat() rather than its
     * shortDateFormat().
     */
    private HomeFragment injectHome(HomeFragment instance) {
      // The home fragment's child injector is the app component's androidInjector(), because this
      // injector has no activity subcomponent to draw from.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) component.eventLoggerManager.get());
      // Asks the component for the decimal formatter at injection time, so the fragment gets
      // whatever object decimalFormat() returns on this call.
      HomeFragment_MembersInjector.injectDecimalFormat(instance, component.decimalFormat());
      // HomeFragment's date field is filled from dateFormat(). TradeHistoryFragment uses
      // shortDateFormat() for its date field, so the two screens can display dates differently.
      HomeFragment_MembersInjector.injectDateFormat(instance, component.dateFormat());
      return instance;
    }

    @Override
    public void inject(HomeFragment dialog) {
      // Delegates to injectHome and drops its return value, since the fragment is modified in
      // place.
      injectHome(dialog);
    }

    private HomeFragmentInjector(AppComponentImpl component, HomeFragment dialog) {
        this.component = component;
    }
  }

  /**
   * Builder that pairs with HomeFragmentInjector. create returns that injector directly, typed as
   * HomeSubcomponent.
   */
  private static final class HomeFragmentBuilder implements HomeSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public HomeSubcomponent create(HomeFragment dialog) {
      Preconditions.checkNotNull(dialog);
      // A new injector is made for every create call. It keeps the component but not the fragment,
      // which must be passed again to inject.
      return new HomeFragmentInjector(component, dialog);
    }

    private HomeFragmentBuilder(AppComponentImpl component) {
        this.component = component;
    }
  }

  /**
   * Activity-level subcomponent. The builders and injectors nested in it hold both this object and
   * the app component: the activity supplies their AndroidInjector, and the app supplies the view
   * model factory, tracker and formatters.
   */
  private static final class ActivitySubcomponentImpl implements AppActivitySubcomponent {
    /**
     * Provider of sell-stock builders held at activity scope, separate from the app component's
     * field of the same name.
     */
    private Provider<SellStockSubcomponent.Builder> sellStockBuilderProvider;

    private Provider<SellStockResultSubcomponent.Builder> sellStockResultBuilderProvider;

    /**
     * Provider of trade history builders; TradeHistoryFragmentBuilder below is the matching
     * Builder implementation in this class.
     */
    private Provider<TradeHistoryFragmentSubcomponent.Builder> tradeHistoryFragmentBuilderProvider;

    private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

    /**
     * Provider of account settings builders at activity scope.
     */
    private Provider<AccountSettingsSubcomponent.Builder> accountSettingsBuilderProvider;

    private Provider<MessageWasSentDialogFragmentSubcomponent.Builder> messageWasSentDialogBuilderProvider;

    /**
     * Provider of add and edit stock builders; AddEditStocksFragmentBuilder below implements that
     * Builder type.
     */
    private Provider<AddEditStocksSubcomponent.Builder> addEditStocksBuilderProvider;

    private Provider<FeedbackSubcomponent.Builder> feedbackBuilderProvider;

    private Provider<SettingsSubcomponent.Builder> settingsBuilderProvider;

    private final ActivitySubcomponentImpl self = this;

    /**
     * The parent component. Nested classes receive it alongside this subcomponent, so they can
     * read app-level providers without going through the activity.
     */
    private final AppComponentImpl appComponent;

    /**
     * Only the parent is stored when this subcomponent is constructed. The provider fields above
     * are assigned elsewhere and must be set before anything reads them.
     */
    private ActivitySubcomponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Builder for the add and edit stock screen. It keeps both scopes so that the subcomponent it
     * creates can reach app-level and activity-level bindings.
     */
    private static final class AddEditStocksFragmentBuilder implements AddEditStocksSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public AddEditStocksSubcomponent create(AddEditStocksFragment dialog) {
        Preconditions.checkNotNull(dialog);
        // Passes the app component, this builder's activity subcomponent and the checked fragment
        // to the new subcomponent, in that order.
        return new AddEditStocksFragmentSubcomponentImpl(appComponent, activitySubcomponent, dialog);
      }

      private AddEditStocksFragmentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builder for an investment's trade history screen; like every other builder in this class, it
     * is tied to one activity subcomponent.
     */
    private static final class InvestmentTradeHistoryFragmentBuilder implements InvestmentTradeHistoryFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public InvestmentTradeHistoryFragmentSubcomponent create(InvestmentTradeHistoryFragment dialog) {
        Preconditions.checkNotNull(dialog);
        // Builds InvestmentTradeHistorySubcomponentImpl rather than an injector defined in this
        // class, so that screen's injection steps live in that type.
        return new InvestmentTradeHistorySubcomponentImpl(appComponent, activitySubcomponent, dialog);
      }

      private InvestmentTradeHistoryFragmentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Activity-level injector for the trade history screen. It sets more fields than any other
     * injector here: a decimal formatter, a short date formatter and a time formatter on top of
     * the shared three.
     */
    private static final class TradeHistoryFragmentInjector implements TradeHistoryFragmentSubcomponent {
      private final TradeHistoryFragmentInjector self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * Writes six fields in sequence and returns the same fragment. Removing any line leaves that
       * field unset on the fragment.
       */
      private TradeHistoryFragment injectTradeHistoryFragment(TradeHistoryFragment instance) {
        // Takes the AndroidInjector from the activity subcomponent, so fragments nested in trade
        // history are resolved within this activity's scope.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) appComponent.eventLoggerManager.get());
        TradeHistoryFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
        // The date field gets shortDateFormat(), not dateFormat(). Switching the two changes how
        // this screen shows dates without affecting the home or investment screens.
        TradeHistoryFragment_MembersInjector.injectDateFormat(instance, appComponent.shortDateFormat());
        // The time formatter is also set on SellStockFragment, but not on the home screen.
        TradeHistoryFragment_MembersInjector.injectTimeFormat(instance, appComponent.timeFormat());
        return instance;
      }

      @Override
      public void inject(TradeHistoryFragment dialog) {
        injectTradeHistoryFragment(dialog);
      }

      private TradeHistoryFragmentInjector(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, TradeHistoryFragment dialog) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builder that pairs with TradeHistoryFragmentInjector and passes both scopes on to it.
     */
    private static final class TradeHistoryFragmentBuilder implements TradeHistoryFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public TradeHistoryFragmentSubcomponent create(TradeHistoryFragment dialog) {
        Preconditions.checkNotNull(dialog);
        // Returns a new injector on every call. The fragment passed here is not stored, so inject
        // must receive it again.
        return new TradeHistoryFragmentInjector(appComponent, activitySubcomponent, dialog);
      }

      private TradeHistoryFragmentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Activity-level injector for the sell result screen. Its only screen-specific field is a
     * decimal formatter.
     */
    private static final class SellStockResultFragmentInjector implements SellStockResultSubcomponent {
      private final SellStockResultFragmentInjector self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * Runs the three shared steps, then the decimal formatter. No date or time formatter is set
       * on this screen.
       */
      private SellStockResultFragment injectSellStockResultFragment(SellStockResultFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) appComponent.eventLoggerManager.get());
        // Number formatting comes from the app component, so this screen and the other screens
        // given decimalFormat() use the same source.
        SellStockResultFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
        return instance;
      }

      @Override
      public void inject(SellStockResultFragment dialog) {
        injectSellStockResultFragment(dialog);
      }

      private SellStockResultFragmentInjector(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, SellStockResultFragment dialog) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builder for the sell result screen; it returns SellStockResultFragmentInjector after the
     * null check.
     */
    private static final class SellStockResultFragmentBuilder implements SellStockResultSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public SellStockResultSubcomponent create(SellStockResultFragment dialog) {
        Preconditions.checkNotNull(dialog);
        // Both scopes are forwarded, because the injector needs the activity for the
        // AndroidInjector and the app for everything else.
        return new SellStockResultFragmentInjector(appComponent, activitySubcomponent, dialog);
      }

      private SellStockResultFragmentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Activity-level injector for the sell stock screen. It sets date and time formatters but no
     * decimal formatter.
     */
    private static final class SellStockFragmentInjector implements SellStockSubcomponent {
      private final SellStockFragmentInjector self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * After the shared three steps, it sets the date field from dateFormat() and the time field
       * from timeFormat(), then returns the instance.
       */
      private SellStockFragment injectSellStockFragment(SellStockFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) appComponent.eventLoggerManager.get());
        // The full date formatter, as on the home and investment detail screens, not the short one
        // used by trade history.
        SellStockFragment_MembersInjector.injectDateFormat(instance, appComponent.dateFormat());
        // The same time formatter source used by the trade history injector.
        SellStockFragment_MembersInjector.injectTimeFormat(instance, appComponent.timeFormat());
        return instance;
      }

      @Override
      public void inject(SellStockFragment dialog) {
        injectSellStockFragment(dialog);
      }

      private SellStockFragmentInjector(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, SellStockFragment dialog) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builder for the sell stock screen; it creates a new SellStockFragmentInjector per call.
     */
    private static final class SellStockFragmentBuilder implements SellStockSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public SellStockSubcomponent create(SellStockFragment dialog) {
        Preconditions.checkNotNull(dialog);
        // A null fragment fails in checkNotNull before any injector is built.
        return new SellStockFragmentInjector(appComponent, activitySubcomponent, dialog);
      }

      private SellStockFragmentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Activity-level injector for investment details. It adds a decimal formatter and the full
     * date formatter to the shared fields.
     */
    private static final class InvestmentDetailFragmentInjector implements InvestmentDetailSubcomponent {
      private final InvestmentDetailFragmentInjector self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * The same five fields as the home screen in the same order, except that the AndroidInjector
       * comes from the activity subcomponent.
       */
      private InvestmentDetailFragment injectInvestmentDetailFragment(InvestmentDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) appComponent.eventLoggerManager.get());
        // Decimal formatting from the app component, as for the home, trade history and sell
        // result screens.
        InvestmentDetailFragment_MembersInjector.injectDecimalFormat(instance, appComponent.decimalFormat());
        InvestmentDetailFragment_MembersInjector.injectDateFormat(instance, appComponent.dateFormat());
        return instance;
      }

      @Override
      public void inject(InvestmentDetailFragment dialog) {
        injectInvestmentDetailFragment(dialog);
      }

      private InvestmentDetailFragmentInjector(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, InvestmentDetailFragment dialog) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builder for the investment detail screen; it hands back InvestmentDetailFragmentInjector.
     */
    private static final class InvestmentDetailFragmentBuilder implements InvestmentDetailSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public InvestmentDetailSubcomponent create(InvestmentDetailFragment dialog) {
        Preconditions.checkNotNull(dialog);
        // Every call creates a fresh injector bound to these two scopes.
        return new InvestmentDetailFragmentInjector(appComponent, activitySubcomponent, dialog);
      }

      private InvestmentDetailFragmentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Activity-level counterpart of StockExchangesFragmentInjector. It sets the same three fields,
     * but the fragment's child injector comes from the activity subcomponent, not from the app
     * component.
     */
    private static final class StockExchangesFragmentInjectorImpl implements StockExchangesFragmentSubcomponent {
      private final StockExchangesFragmentInjectorImpl self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * Sets only the shared fields: AndroidInjector, view model factory and analytics tracker.
       * There are no formatter fields on this screen.
       */
      private StockExchangesFragment injectStockExchangesFragment(StockExchangesFragment instance) {
        // This is the only difference from the app-level stock exchanges injector: the child
        // injector is taken at activity scope.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(StockExchangesFragment dialog) {
        injectStockExchangesFragment(dialog);
      }

      private StockExchangesFragmentInjectorImpl(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, StockExchangesFragment dialog) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builder for the stock exchanges screen at activity scope; it creates the Impl variant of the
     * injector.
     */
    private static final class StockExchangesFragmentBuilder implements StockExchangesFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public StockExchangesFragmentSubcomponent create(StockExchangesFragment dialog) {
        Preconditions.checkNotNull(dialog);
        // The class name differs from the app-level StockExchangesFragmentInjector, so both kinds
        // of injector can exist under one parent type.
        return new StockExchangesFragmentInjectorImpl(appComponent, activitySubcomponent, dialog);
      }

      private StockExchangesFragmentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Injector for the language screen; it sets only the three shared fields.
     */
    private static final class LanguageFragmentInjector implements LanguageFragmentSubcomponent {
      private final LanguageFragmentInjector self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * AndroidInjector from the activity, then the factory and tracker from the app. Each value
       * is read when inject is called.
       */
      private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(LanguageFragment dialog) {
        injectLanguageFragment(dialog);
      }

      private LanguageFragmentInjector(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, LanguageFragment dialog) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builder for the language screen; it creates LanguageFragmentInjector instances.
     */
    private static final class LanguageFragmentBuilder implements LanguageFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public LanguageFragmentSubcomponent create(LanguageFragment dialog) {
        Preconditions.checkNotNull(dialog);
        // The fragment has already passed the null check, so the injector is never created for a
        // null target.
        return new LanguageFragmentInjector(appComponent, activitySubcomponent, dialog);
      }

      private LanguageFragmentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Injector for the settings screen; it sets the shared three fields and nothing
     * screen-specific.
     */
    private static final class SettingsFragmentInjector implements SettingsSubcomponent {
      private final SettingsFragmentInjector self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * Same three steps as the language and onboarding screens; a new field on SettingsFragment
       * would need its own call here.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(SettingsFragment dialog) {
        injectSettingsFragment(dialog);
      }

      private SettingsFragmentInjector(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, SettingsFragment dialog) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builder for the settings screen; it creates SettingsFragmentInjector instances.
     */
    private static final class SettingsFragmentBuilder implements SettingsSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public SettingsSubcomponent create(SettingsFragment dialog) {
        Preconditions.checkNotNull(dialog);
        return new SettingsFragmentInjector(appComponent, activitySubcomponent, dialog);
      }

      private SettingsFragmentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Injector for the onboarding screen. It needs the view model factory and tracker from the app
     * and the AndroidInjector from the activity.
     */
    private static final class OnboardingFragmentInjector implements OnboardingSubcomponent {
      private final OnboardingFragmentInjector self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * Sets three fields and returns the same onboarding fragment.
       */
      private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(OnboardingFragment dialog) {
        injectOnboardingFragment(dialog);
      }

      private OnboardingFragmentInjector(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, OnboardingFragment dialog) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builder for the onboarding screen; each create returns a new OnboardingFragmentInjector.
     */
    private static final class OnboardingFragmentBuilder implements OnboardingSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public OnboardingSubcomponent create(OnboardingFragment dialog) {
        Preconditions.checkNotNull(dialog);
        return new OnboardingFragmentInjector(appComponent, activitySubcomponent, dialog);
      }

      private OnboardingFragmentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Injector for the watchlist detail screen; it sets the shared fields only.
     */
    private static final class WatchlistDetailFragmentInjector implements WatchlistDetailFragmentSubcomponent {
      private final WatchlistDetailFragmentInjector self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * If viewModelFactoryProvider or eventLoggerManager on the app component has not been set,
       * this throws NullPointerException at the matching line.
       */
      private WatchlistDetailFragment injectWatchlistDetailFragment(WatchlistDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(WatchlistDetailFragment dialog) {
        injectWatchlistDetailFragment(dialog);
      }

      private WatchlistDetailFragmentInjector(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, WatchlistDetailFragment dialog) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builder for the watchlist detail screen; it creates WatchlistDetailFragmentInjector
     * instances.
     */
    private static final class WatchlistDetailFragmentBuilder implements WatchlistDetailFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public WatchlistDetailFragmentSubcomponent create(WatchlistDetailFragment dialog) {
        Preconditions.checkNotNull(dialog);
        return new WatchlistDetailFragmentInjector(appComponent, activitySubcomponent, dialog);
      }

      private WatchlistDetailFragmentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Activity-level injector for country selection. It is created by
     * SelectCountryFragmentBuilderImpl below, not by the app-level SelectCountryFragmentBuilder.
     */
    private static final class SelectCountryFragmentInjector implements SelectCountrySubcomponent {
      private final SelectCountryFragmentInjector self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * Sets the three shared fields, with the AndroidInjector taken from this activity's
       * subcomponent.
       */
      private SelectCountryFragment injectSelectCountryFragment(SelectCountryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(SelectCountryFragment dialog) {
        injectSelectCountryFragment(dialog);
      }

      private SelectCountryFragmentInjector(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, SelectCountryFragment dialog) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Activity-level country selection builder. Unlike the app-level builder, it returns an
     * injector defined in this class and passes the activity subcomponent to it.
     */
    private static final class SelectCountryFragmentBuilderImpl implements SelectCountrySubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public SelectCountrySubcomponent create(SelectCountryFragment dialog) {
        Preconditions.checkNotNull(dialog);
        // Both scopes go to the injector, so child fragments of country selection resolve within
        // the activity.
        return new SelectCountryFragmentInjector(appComponent, activitySubcomponent, dialog);
      }

      private SelectCountryFragmentBuilderImpl(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Injector for the feedback screen; it sets the shared three fields.
     */
    private static final class FeedbackFragmentInjector implements FeedbackSubcomponent {
      private final FeedbackFragmentInjector self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * Same sequence as the other plain screens: child injector from the activity, then factory
       * and tracker from the app.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) appComponent.eventLoggerManager.get());
        return instance;
      }

      @Override
      public void inject(FeedbackFragment dialog) {
        injectFeedbackFragment(dialog);
      }

      private FeedbackFragmentInjector(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, FeedbackFragment dialog) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Builder for the feedback screen; it returns a new FeedbackFragmentInjector per call.
     */
    private static final class FeedbackFragmentBuilder implements FeedbackSubcomponent.Builder {
      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      @Override
      public FeedbackSubcomponent create(FeedbackFragment dialog) {
        Preconditions.checkNotNull(dialog);
        return new FeedbackFragmentInjector(appComponent, activitySubcomponent, dialog);
      }

      private FeedbackFragmentBuilder(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }

    /**
     * Injector for the rate app screen, built from both scopes like the other activity-level
     * injectors.
     */
    private static final class RateAppFragmentInjector implements RateAppSubcomponent {
      private final RateAppFragmentInjector self = this;

      private final AppComponentImpl appComponent;

      private final ActivitySubcomponentImpl activitySubcomponent;

      /**
       * Sets the AndroidInjector, the view model factory and the tracker, then returns the
       * fragment unchanged in identity.
       */
      private RateAppFragment injectRateAppFragment(RateAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, (AnalyticsTracker) appComponent.eventLoggerManager.get());
        return instance;
      }

      /**
       * Delegates to injectRateAppFragment; the fragment must be non-null, because the helper
       * calls write fields on it.
       */
      @Override
      public void inject(RateAppFragment dialog) {
        injectRateAppFragment(dialog);
      }

      private RateAppFragmentInjector(AppComponentImpl appComponent,
          ActivitySubcomponentImpl activitySubcomponent, RateAppFragment dialog) {
          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
      }
    }
  }
}
