/*
 * Connects fragments to application-wide dependencies: the outer component holds Providers, and
 * nested classes fill a fragment's fields from them. For each fragment type, a factory's
 * create(fragment) rejects null and builds a subcomponent that keeps only parent references. That
 * subcomponent's inject(fragment) then sets the fragment's fields through MembersInjector helpers.
 * Classes declared directly inside AppComponentImpl take the Android injector from the application
 * component, while classes nested in ActivitySubcomponentImpl take it from the activity
 * subcomponent. Both tiers call get() on the outer Provider fields at injection time, so those
 * fields must be assigned before any fragment is injected.
 */
package com.brarilor.trading.di;

import com.google.firebase.auth.FirebaseAuth;
import com.brarilor.trading.di2.AboutUsSubcomponent;
import com.brarilor.trading.di2.AccountSettingsGoogleSubcomponent;
import com.brarilor.trading.di2.AccountSubcomponent;
import com.brarilor.trading.di2.AddEditStocksSubcomponent;
import com.brarilor.trading.di2.AppActivitySubcomponent;
import com.brarilor.trading.di2.AppViewModelFactory;
import com.brarilor.trading.di2.ContactUsSubcomponent;
import com.brarilor.trading.di2.EditTransactionSubcomponent;
import com.brarilor.trading.di.subcomponent.GetProAccountFreeSubcomponent;
import com.brarilor.trading.di.subcomponent.GetProAccountSubcomponent;
import com.brarilor.trading.di2.HomeSubcomponent;
import com.brarilor.trading.di2.InvestmentDetailSubcomponent;
import com.brarilor.trading.di2.InvestmentTradeHistoryFragmentSubcomponent;
import com.brarilor.trading.di2.MainFragmentSubcomponent;
import com.brarilor.trading.di2.ManageSubscriptionFragmentSubcomponent;
import com.brarilor.trading.di2.NewsFragmentSubcomponent;
import com.brarilor.trading.di2.NoInternetSubcomponent;
import com.brarilor.trading.di.subcomponent.RefundPolicySubcomponent;
import com.brarilor.trading.di2.ResetPasswordSubcomponent;
import com.brarilor.trading.di2.SearchSubcomponent;
import com.brarilor.trading.di.subcomponent.SelectAddedStockSubcomponent;
import com.brarilor.trading.di2.SignUpEmailSubcomponent;
import com.brarilor.trading.di2.SignUpSubcomponent;
import com.brarilor.trading.di2.StockNotificationDialogFragmentSubcomponent;
import com.brarilor.trading.di2.SurveyFragmentSubcomponent;
import com.brarilor.trading.di2.TrendingDetailFragmentSubcomponent;
import com.brarilor.trading.di2.TrendingFragmentSubcomponent;
import com.brarilor.trading.work.factory.DelegatingWorkerFactory;
import com.brarilor.trading.analytics.FirebaseAnalyticsTracker;
import com.brarilor.trading.repository.AlphaVantageRepository;
import com.brarilor.trading.repository.DeviceInfoProvider;
import com.brarilor.trading.repository.MarketStackRepository;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;
import com.brarilor.trading.ui._core.dialog.DaggerDialogFragment_MembersInjector;
import com.brarilor.trading.ui.about_us.AboutUsFragment;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleFragment;
import com.brarilor.trading.ui.contact_us.ContactUsFragment;
import com.brarilor.trading.ui.home.dialog.StockNotificationDialogFragment;
import com.brarilor.trading.ui.home.dialog.StockNotificationDialogFragment_MembersInjector;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryFragment;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryFragment_MembersInjector;
import com.brarilor.trading.ui.login.reset.ResetPasswordFragment;
import com.brarilor.trading.ui.news.NewsFragment;
import com.brarilor.trading.ui.no_internet.NoInternetFragment;
import com.brarilor.trading.ui.no_internet.NoInternetFragment_MembersInjector;
import com.brarilor.trading.ui.search.SearchFragment;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockFragment;
import com.brarilor.trading.ui.stocks.add.AddEditStocksFragment;
import com.brarilor.trading.ui.subscription.GetProAccountFragment;
import com.brarilor.trading.ui.subscription.free.GetProAccountFreeFragment;
import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionFragment;
import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionFragment_MembersInjector;
import com.brarilor.trading.ui.subscription.refund_policy.RefundPolicyFragment;
import com.brarilor.trading.ui.survey.SurveyFragment;
import com.brarilor.trading.ui.transaction.EditTransactionFragment;
import com.brarilor.trading.ui.transaction.EditTransactionFragment_MembersInjector;
import com.brarilor.trading.ui.trending.detail.TrendingDetailFragment;

import javax.inject.Provider;

// Component implementation: shared providers plus the fragment injectors and their factories
// at application level and below the activity subcomponent.
public final class AppComponentImpl implements AppComponent {
  /**
   * Non-final like the other Provider fields here, so it can only be set after the field
   * initializers run. Calling get() on it before it is assigned throws a NullPointerException.
   */
  private Provider<InvestmentDetailSubcomponent.Factory> investmentDetailSubcomponentFactoryProvider;

  /**
   * Supplies the analytics tracker. Each injector in this document, the dialog one included, calls
   * get() on it and stores the result in the fragment's event logger field.
   */
  private Provider<FirebaseAnalyticsTracker> eventLoggerManager;

  /**
   * Supplies the view model factory that each fragment injector here, except the dialog injector,
   * places into its fragment. Whether get() hands back a shared instance depends on how this
   * Provider was built.
   */
  private Provider<AppViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider of the factory for the activity-level subcomponent type. ActivitySubcomponentImpl
   * below implements that type and takes this component as its only constructor argument.
   */
  private Provider<AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  /**
   * Application-level Provider of the main fragment factory. ActivitySubcomponentImpl holds its
   * own Provider of the same factory type in mainFragmentFactoryProvider, and the two fields are
   * independent.
   */
  private Provider<MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  /**
   * Written with its full package name because the review manager type is not among the imports.
   */
  private Provider<com.google.android.play.core.review.ReviewManager> reviewManagerProvider;

  private Provider<HomeSubcomponent.Factory> homeSubcomponentFactoryProvider;

  /**
   * Application-level Provider of the trending fragment factory. The activity subcomponent
   * declares a separate trendingFragmentFactoryProvider of the same type, so assigning one does
   * not change the other.
   */
  private Provider<TrendingFragmentSubcomponent.Factory> trendingFragmentSubcomponentFactoryProvider;

  private Provider<DeviceInfoProvider> deviceInfoProvider;

  private Provider<MarketStackRepository> marketStackRepositoryProvider;

  /**
   * Application-level Provider of the sign-up factory. The email sign-up factory is held
   * separately, at activity level, in signUpEmailFactoryProvider.
   */
  private Provider<SignUpSubcomponent.Factory> signUpSubcomponentFactoryProvider;

  private Provider<AlphaVantageRepository> alphaVantageRepositoryProvider;

  private Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider;

  private Provider<FirebaseAuth> firebaseAuthProvider;

  /**
   * Self-reference set during construction, so it is non-null before any Provider field is
   * assigned. Each nested class receives it as the parent it reads Providers and androidInjector()
   * from.
   */
  private final AppComponentImpl componentImpl = this;

  /**
   * Application-tier dialog subcomponent. It injects through DaggerDialogFragment_MembersInjector
   * and fills an investment repository field instead of a view model factory. As a static nested
   * class, it reaches the outer component only through the stored componentImpl reference.
   */
  private static final class StockNotificationDialogFragmentSubcomponentImpl implements StockNotificationDialogFragmentSubcomponent {
    private final StockNotificationDialogFragmentSubcomponentImpl stockNotificationDialogFragmentSubcomponentImpl = this;

    /**
     * Parent component. Each dependency placed into the dialog is read through this reference.
     */
    private final AppComponentImpl componentImpl;

    /**
     * Sets three fields in this order: the Android injector from the application component, the
     * investment repository, and the analytics tracker. The Providers are queried at the moment of
     * injection, so a dialog injected twice asks them twice.
     */
    private StockNotificationDialogFragment injectStockNotificationDialogFragment(
        StockNotificationDialogFragment fragment) {
      // The dialog's own Android injector comes from the application component, so anything the
      // dialog injects in turn resolves against application-level bindings rather than an
      // activity's.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, componentImpl.androidInjector());
      // Unlike the fragment injectors below, this dialog receives the investment repository
      // directly and gets no view model factory.
      StockNotificationDialogFragment_MembersInjector.injectInvestmentRepository(fragment, componentImpl.investmentRepository.get());
      StockNotificationDialogFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
      // Hands back the same instance it was given; inject() below discards this return value.
      return fragment;
    }

    /**
     * Public entry point of the subcomponent. It delegates to the private helper and returns
     * nothing, so the caller keeps its own reference to the dialog.
     */
    @Override
    public void inject(StockNotificationDialogFragment fragment) {
      injectStockNotificationDialogFragment(fragment);
    }

    /**
     * Only the parent reference is kept. The dialog passed in is not retained, so the dialog that
     * gets filled is whichever one inject() later receives.
     */
    private StockNotificationDialogFragmentSubcomponentImpl(AppComponentImpl componentImpl,
        StockNotificationDialogFragment fragment) {
      this.componentImpl = componentImpl;
    }
  }

  /**
   * Application-tier factory for the survey subcomponent. A second implementation of the same
   * factory interface, ActivitySurveyFragmentSubcomponentFactory, is nested in
   * ActivitySubcomponentImpl; it builds a subcomponent that takes its Android injector from the
   * activity instead.
   */
  private static final class SurveyFragmentSubcomponentFactory implements SurveyFragmentSubcomponent.Factory {
    private final AppComponentImpl componentImpl;

    @Override
    public SurveyFragmentSubcomponent create(SurveyFragment fragment) {
      // Every factory routes the incoming fragment through Preconditions.checkNotNull before constructing the
      // subcomponent.
      dagger.internal.Preconditions.checkNotNull(fragment);
      // Passes only the application component, so the subcomponent built here carries no activity
      // reference.
      return new SurveyFragmentSubcomponentImpl(componentImpl, fragment);
    }

    /**
     * Private, yet callable from the enclosing AppComponentImpl, because Java lets an outer class
     * reach private members of its nested classes.
     */
    private SurveyFragmentSubcomponentFactory(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }
  }

  /**
   * Application-tier factory for the search screen. It implements SearchSubcomponent.Factory and
   * builds a SearchFragmentSubcomponentImpl holding only the application component.
   */
  private static final class SearchFragmentSubcomponentFactory implements SearchSubcomponent.Factory {
    private final AppComponentImpl componentImpl;

    @Override
    public SearchSubcomponent create(SearchFragment fragment) {
      // For a null fragment, checkNotNull throws a NullPointerException here, before any
      // subcomponent object is allocated.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(componentImpl, fragment);
    }

    /**
     * Stores just the application component, which is all that each subcomponent it builds
     * receives.
     */
    private SearchFragmentSubcomponentFactory(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }
  }

  /**
   * Application-tier subcomponent for the Google account settings fragment. It fills the same
   * three base fields as the activity-tier fragments, but its Android injector comes from
   * componentImpl.androidInjector().
   */
  private static final class AccountSettingsGoogleFragmentSubcomponentImpl implements AccountSettingsGoogleSubcomponent {
    private final AccountSettingsGoogleFragmentSubcomponentImpl accountSettingsGoogleFragmentSubcomponentImpl = this;

    private final AppComponentImpl componentImpl;

    /**
     * Fills the fields in this order: Android injector, view model factory, analytics tracker. The
     * activity-tier injectors use the same order, and each value is fetched from its Provider at
     * call time.
     */
    private AccountSettingsGoogleFragment injectAccountSettingsGoogleFragment(
        AccountSettingsGoogleFragment fragment) {
      // Uses the dagger.android.support members injector and gives it the application component's
      // Android injector. Fragments injected through this fragment are therefore looked up at
      // application level.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, componentImpl.androidInjector());
      // The same two ViewModelFragment_MembersInjector calls appear in every non-dialog injector
      // in this document, so changing those shared fields means touching each of them.
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(AccountSettingsGoogleFragment fragment) {
      injectAccountSettingsGoogleFragment(fragment);
    }

    /**
     * The fragment parameter is dropped; only the parent component survives construction.
     */
    private AccountSettingsGoogleFragmentSubcomponentImpl(AppComponentImpl componentImpl,
        AccountSettingsGoogleFragment fragment) {
      this.componentImpl = componentImpl;
    }
  }

  /**
   * Application-tier subcomponent for the reset-password fragment. It is built like the Google
   * account settings one: an application-level Android injector plus the base view model factory
   * and tracker.
   */
  private static final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordSubcomponent {
    private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;

    private final AppComponentImpl componentImpl;

    /**
     * Returns the fragment after three field assignments; no fragment-specific field is set.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, componentImpl.androidInjector());
      ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
      ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
      return fragment;
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      // Delegates to the helper above; the fragment is modified in place.
      injectResetPasswordFragment(fragment);
    }

    private ResetPasswordFragmentSubcomponentImpl(AppComponentImpl componentImpl,
        ResetPasswordFragment fragment) {
      this.componentImpl = componentImpl;
    }
  }

  /**
   * Activity-level subcomponent. It keeps Providers for several fragment subcomponent factories
   * and contains the nested fragment subcomponents. Each nested subcomponent takes its Android
   * injector from this object's androidInjector() and reads its other dependencies from the
   * application component.
   */
  private static final class ActivitySubcomponentImpl implements AppActivitySubcomponent {
    /**
     * Non-final like the outer Provider fields, so these are set after the constructor returns. A
     * get() on one before that throws a NullPointerException.
     */
    private Provider<MainFragmentSubcomponent.Factory> mainFragmentFactoryProvider;

    private Provider<AccountSubcomponent.Factory> accountBuilderProvider;

    /**
     * Activity-level counterpart of the application component's
     * trendingFragmentSubcomponentFactoryProvider; the two are separate fields and may be assigned
     * independently.
     */
    private Provider<TrendingFragmentSubcomponent.Factory> trendingFragmentFactoryProvider;

    private Provider<AddEditStocksSubcomponent.Factory> addEditStocksBuilderProvider;

    private Provider<SignUpEmailSubcomponent.Factory> signUpEmailFactoryProvider;

    private final ActivitySubcomponentImpl activitySubcomponentImpl = this;

    /**
     * Application component shared with each nested class, which read the view model factory,
     * tracker and format objects through it.
     */
    private final AppComponentImpl componentImpl;

    /**
     * Takes no activity instance, so nothing activity-specific is stored here. The object holds
     * only its parent and the Provider fields.
     */
    private ActivitySubcomponentImpl(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    /**
     * Every nested fragment subcomponent below follows the same pattern. The factory takes the
     * fragment, passes it to Preconditions.checkNotNull, and builds the subcomponent. The subcomponent constructor
     * receives the fragment but does not store it, so the instance is tied to the parent
     * components, not to a fragment.
     */
    private static final class AddEditStocksFragmentSubcomponentImpl implements AddEditStocksSubcomponent {
      private final AddEditStocksFragmentSubcomponentImpl addEditStocksFragmentSubcomponentImpl = this;

      /**
       * Source of the view model factory and analytics tracker for this fragment.
       */
      private final AppComponentImpl componentImpl;

      /**
       * Source of the Android injector for this fragment.
       */
      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      private AddEditStocksFragment injectAddEditStocksFragment(AddEditStocksFragment fragment) {
        // Taking the injector from the activity subcomponent, not the application component, is
        // what separates this tier from the application-tier classes above.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        // View model factory and tracker still come from the application component, so fragments
        // in both tiers share the same Providers for them.
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        return fragment;
      }

      @Override
      public void inject(AddEditStocksFragment fragment) {
        // Delegates to the helper and drops its return value.
        injectAddEditStocksFragment(fragment);
      }

      private AddEditStocksFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, AddEditStocksFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Factory only. It hands the fragment to Preconditions.checkNotNull before building the subcomponent, and it
     * carries both parent references so the built subcomponent can reach activity-level bindings.
     */
    private static final class SelectAddedStockFragmentSubcomponentFactory implements SelectAddedStockSubcomponent.Factory {
      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      @Override
      public SelectAddedStockSubcomponent create(SelectAddedStockFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        // Builds the subcomponent with the same two parents the other activity-tier factories
        // pass.
        return new SelectAddedStockFragmentSubcomponentImpl(componentImpl, activitySubcomponentImpl, fragment);
      }

      /**
       * Both references are captured once here and reused for each subcomponent this factory
       * creates.
       */
      private SelectAddedStockFragmentSubcomponentFactory(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Activity-tier subcomponent for the about-us fragment; only the three base fields are set.
     */
    private static final class AboutUsFragmentSubcomponentImpl implements AboutUsSubcomponent {
      private final AboutUsFragmentSubcomponentImpl aboutUsFragmentSubcomponentImpl = this;

      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      private AboutUsFragment injectAboutUsFragment(AboutUsFragment fragment) {
        // Android injector from the activity subcomponent, so fragments below this one resolve
        // against activity-level bindings.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        return fragment;
      }

      @Override
      public void inject(AboutUsFragment fragment) {
        injectAboutUsFragment(fragment);
      }

      private AboutUsFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, AboutUsFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Factory for AboutUsFragmentSubcomponentImpl. Subcomponents built by one factory instance all
     * share that factory's two parent references.
     */
    private static final class AboutUsFragmentSubcomponentFactory implements AboutUsSubcomponent.Factory {
      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      @Override
      public AboutUsSubcomponent create(AboutUsFragment fragment) {
        // A null fragment stops here with a NullPointerException.
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new AboutUsFragmentSubcomponentImpl(componentImpl, activitySubcomponentImpl, fragment);
      }

      private AboutUsFragmentSubcomponentFactory(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Activity-tier subcomponent for the trending detail fragment, limited to the three base
     * fields.
     */
    private static final class TrendingDetailFragmentSubcomponentImpl implements TrendingDetailFragmentSubcomponent {
      private final TrendingDetailFragmentSubcomponentImpl trendingDetailFragmentSubcomponentImpl = this;

      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      private TrendingDetailFragment injectTrendingDetailFragment(TrendingDetailFragment fragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        return fragment;
      }

      @Override
      public void inject(TrendingDetailFragment fragment) {
        injectTrendingDetailFragment(fragment);
      }

      private TrendingDetailFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, TrendingDetailFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Factory for the trending detail subcomponent. It copies both parents into each subcomponent
     * it builds and keeps no fragment.
     */
    private static final class TrendingDetailFragmentSubcomponentFactory implements TrendingDetailFragmentSubcomponent.Factory {
      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      @Override
      public TrendingDetailFragmentSubcomponent create(TrendingDetailFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new TrendingDetailFragmentSubcomponentImpl(componentImpl, activitySubcomponentImpl, fragment);
      }

      private TrendingDetailFragmentSubcomponentFactory(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Activity-tier survey subcomponent. Compared with the application-tier survey route, its
     * Android injector comes from activitySubcomponentImpl instead of the application component.
     */
    private static final class ActivitySurveyFragmentSubcomponentImpl implements SurveyFragmentSubcomponent {
      private final ActivitySurveyFragmentSubcomponentImpl activitySurveyFragmentSubcomponentImpl = this;

      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      private SurveyFragment injectSurveyFragment(SurveyFragment fragment) {
        // This line alone separates the activity-tier survey injection from one that would take
        // the injector from componentImpl.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        return fragment;
      }

      @Override
      public void inject(SurveyFragment fragment) {
        injectSurveyFragment(fragment);
      }

      private ActivitySurveyFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, SurveyFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Second SurveyFragmentSubcomponent.Factory implementation. Unlike
     * SurveyFragmentSubcomponentFactory above, it also carries the activity subcomponent and
     * builds ActivitySurveyFragmentSubcomponentImpl.
     */
    private static final class ActivitySurveyFragmentSubcomponentFactory implements SurveyFragmentSubcomponent.Factory {
      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      @Override
      public SurveyFragmentSubcomponent create(SurveyFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new ActivitySurveyFragmentSubcomponentImpl(componentImpl, activitySubcomponentImpl, fragment);
      }

      private ActivitySurveyFragmentSubcomponentFactory(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Activity-tier subcomponent for the refund policy fragment; only the three base fields are
     * set.
     */
    private static final class RefundPolicyFragmentSubcomponentImpl implements RefundPolicySubcomponent {
      private final RefundPolicyFragmentSubcomponentImpl refundPolicyFragmentSubcomponentImpl = this;

      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      private RefundPolicyFragment injectRefundPolicyFragment(RefundPolicyFragment fragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        return fragment;
      }

      @Override
      public void inject(RefundPolicyFragment fragment) {
        injectRefundPolicyFragment(fragment);
      }

      private RefundPolicyFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, RefundPolicyFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Factory for the refund policy subcomponent, holding both parent references for each
     * subcomponent it creates.
     */
    private static final class RefundPolicyFragmentSubcomponentFactory implements RefundPolicySubcomponent.Factory {
      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      @Override
      public RefundPolicySubcomponent create(RefundPolicyFragment fragment) {
        // A null fragment throws here before the subcomponent is built.
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new RefundPolicyFragmentSubcomponentImpl(componentImpl, activitySubcomponentImpl, fragment);
      }

      private RefundPolicyFragmentSubcomponentFactory(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Activity-tier subcomponent for subscription management; it adds a date format on top of the
     * base fields.
     */
    private static final class ManageSubscriptionFragmentSubcomponentImpl implements ManageSubscriptionFragmentSubcomponent {
      private final ManageSubscriptionFragmentSubcomponentImpl manageSubscriptionFragmentSubcomponentImpl = this;

      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      private ManageSubscriptionFragment injectManageSubscriptionFragment(
          ManageSubscriptionFragment fragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        // The date format comes from the dateFormat() method on the application component rather
        // than from a Provider field, and it is set after the three base fields.
        ManageSubscriptionFragment_MembersInjector.injectDateFormat(fragment, componentImpl.dateFormat());
        return fragment;
      }

      @Override
      public void inject(ManageSubscriptionFragment fragment) {
        injectManageSubscriptionFragment(fragment);
      }

      private ManageSubscriptionFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, ManageSubscriptionFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Factory for the subscription management subcomponent; it follows the same two-parent pattern
     * as its neighbours.
     */
    private static final class ManageSubscriptionFragmentSubcomponentFactory implements ManageSubscriptionFragmentSubcomponent.Factory {
      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      @Override
      public ManageSubscriptionFragmentSubcomponent create(ManageSubscriptionFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new ManageSubscriptionFragmentSubcomponentImpl(componentImpl, activitySubcomponentImpl, fragment);
      }

      private ManageSubscriptionFragmentSubcomponentFactory(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Activity-tier subcomponent for the free pro-account fragment; it sets only the three base
     * fields.
     */
    private static final class GetProAccountFreeFragmentSubcomponentImpl implements GetProAccountFreeSubcomponent {
      private final GetProAccountFreeFragmentSubcomponentImpl getProAccountFreeFragmentSubcomponentImpl = this;

      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      private GetProAccountFreeFragment injectGetProAccountFreeFragment(
          GetProAccountFreeFragment fragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        return fragment;
      }

      @Override
      public void inject(GetProAccountFreeFragment fragment) {
        injectGetProAccountFreeFragment(fragment);
      }

      private GetProAccountFreeFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, GetProAccountFreeFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Factory for the free pro-account subcomponent; each subcomponent it builds shares this
     * factory's two parent references.
     */
    private static final class GetProAccountFreeFragmentSubcomponentFactory implements GetProAccountFreeSubcomponent.Factory {
      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      @Override
      public GetProAccountFreeSubcomponent create(GetProAccountFreeFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new GetProAccountFreeFragmentSubcomponentImpl(componentImpl, activitySubcomponentImpl, fragment);
      }

      private GetProAccountFreeFragmentSubcomponentFactory(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Activity-tier subcomponent for the pro-account fragment. Its injection matches the free
     * variant above field for field.
     */
    private static final class GetProAccountFragmentSubcomponentImpl implements GetProAccountSubcomponent {
      private final GetProAccountFragmentSubcomponentImpl getProAccountFragmentSubcomponentImpl = this;

      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      private GetProAccountFragment injectGetProAccountFragment(GetProAccountFragment fragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        return fragment;
      }

      @Override
      public void inject(GetProAccountFragment fragment) {
        injectGetProAccountFragment(fragment);
      }

      private GetProAccountFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, GetProAccountFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Factory for the pro-account subcomponent; a null fragment throws in create() before
     * construction.
     */
    private static final class GetProAccountFragmentSubcomponentFactory implements GetProAccountSubcomponent.Factory {
      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      @Override
      public GetProAccountSubcomponent create(GetProAccountFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new GetProAccountFragmentSubcomponentImpl(componentImpl, activitySubcomponentImpl, fragment);
      }

      private GetProAccountFragmentSubcomponentFactory(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Activity-tier subcomponent for the contact-us fragment; only the three base fields are set.
     */
    private static final class ContactUsFragmentSubcomponentImpl implements ContactUsSubcomponent {
      private final ContactUsFragmentSubcomponentImpl contactUsFragmentSubcomponentImpl = this;

      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      private ContactUsFragment injectContactUsFragment(ContactUsFragment fragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        return fragment;
      }

      @Override
      public void inject(ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
      }

      private ContactUsFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, ContactUsFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Factory for the contact-us subcomponent, passing both stored parents to each new
     * subcomponent.
     */
    private static final class ContactUsFragmentSubcomponentFactory implements ContactUsSubcomponent.Factory {
      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      @Override
      public ContactUsSubcomponent create(ContactUsFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new ContactUsFragmentSubcomponentImpl(componentImpl, activitySubcomponentImpl, fragment);
      }

      private ContactUsFragmentSubcomponentFactory(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Activity-tier subcomponent for the no-internet fragment.
     */
    private static final class NoInternetFragmentSubcomponentImpl implements NoInternetSubcomponent {
      private final NoInternetFragmentSubcomponentImpl noInternetFragmentSubcomponentImpl = this;

      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      /**
       * Sets four fields in total. The connection manager is assigned last, after the Android
       * injector, view model factory and tracker.
       */
      private NoInternetFragment injectNoInternetFragment(NoInternetFragment fragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        // On top of the base fields, the connection manager field is filled from the application
        // component's internetConnectionManagerProvider.
        NoInternetFragment_MembersInjector.injectInternetConnectionManager(fragment, componentImpl.internetConnectionManagerProvider.get());
        return fragment;
      }

      @Override
      public void inject(NoInternetFragment fragment) {
        injectNoInternetFragment(fragment);
      }

      private NoInternetFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, NoInternetFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Factory for the no-internet subcomponent; the fragment is checked for null and then
     * discarded once the subcomponent exists.
     */
    private static final class NoInternetFragmentSubcomponentFactory implements NoInternetSubcomponent.Factory {
      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      @Override
      public NoInternetSubcomponent create(NoInternetFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new NoInternetFragmentSubcomponentImpl(componentImpl, activitySubcomponentImpl, fragment);
      }

      private NoInternetFragmentSubcomponentFactory(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Activity-tier subcomponent for the news fragment; only the three base fields are set.
     */
    private static final class NewsFragmentSubcomponentImpl implements NewsFragmentSubcomponent {
      private final NewsFragmentSubcomponentImpl newsFragmentSubcomponentImpl = this;

      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      private NewsFragment injectNewsFragment(NewsFragment fragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        return fragment;
      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      private NewsFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, NewsFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Factory for the news subcomponent, following the same create-after-null-check pattern.
     */
    private static final class NewsFragmentSubcomponentFactory implements NewsFragmentSubcomponent.Factory {
      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      @Override
      public NewsFragmentSubcomponent create(NewsFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new NewsFragmentSubcomponentImpl(componentImpl, activitySubcomponentImpl, fragment);
      }

      private NewsFragmentSubcomponentFactory(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Activity-tier subcomponent for editing a transaction. It adds date and time formats, both
     * obtained by calling methods on the application component.
     */
    private static final class EditTransactionFragmentSubcomponentImpl implements EditTransactionSubcomponent {
      private final EditTransactionFragmentSubcomponentImpl editTransactionFragmentSubcomponentImpl = this;

      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      private EditTransactionFragment injectEditTransactionFragment(EditTransactionFragment fragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        // The date format comes from the same dateFormat() method that supplies the subscription
        // management fragment; the time format follows on the next line.
        EditTransactionFragment_MembersInjector.injectDateFormat(fragment, componentImpl.dateFormat());
        // Time format from timeFormat(), set last, after the date format.
        EditTransactionFragment_MembersInjector.injectTimeFormat(fragment, componentImpl.timeFormat());
        return fragment;
      }

      @Override
      public void inject(EditTransactionFragment fragment) {
        injectEditTransactionFragment(fragment);
      }

      private EditTransactionFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, EditTransactionFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Factory for the edit-transaction subcomponent, carrying both parent references.
     */
    private static final class EditTransactionFragmentSubcomponentFactory implements EditTransactionSubcomponent.Factory {
      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      @Override
      public EditTransactionSubcomponent create(EditTransactionFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new EditTransactionFragmentSubcomponentImpl(componentImpl, activitySubcomponentImpl, fragment);
      }

      private EditTransactionFragmentSubcomponentFactory(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }

    /**
     * Sets the most fields of any injector in this document: the three base fields plus decimal,
     * date and time formats, six in all.
     */
    private static final class InvestmentTradeHistoryFragmentSubcomponentImpl implements InvestmentTradeHistoryFragmentSubcomponent {
      private final InvestmentTradeHistoryFragmentSubcomponentImpl investmentTradeHistoryFragmentSubcomponentImpl = this;

      private final AppComponentImpl componentImpl;

      private final ActivitySubcomponentImpl activitySubcomponentImpl;

      private InvestmentTradeHistoryFragment injectInvestmentTradeHistoryFragment(
          InvestmentTradeHistoryFragment fragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponentImpl.androidInjector());
        ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, componentImpl.viewModelFactoryProvider.get());
        ViewModelFragment_MembersInjector.injectEventLoggerManager(fragment, componentImpl.eventLoggerManager.get());
        // The decimal format comes from decimalFormat() on the application component; no other
        // injector in this document sets one.
        InvestmentTradeHistoryFragment_MembersInjector.injectDecimalFormat(fragment, componentImpl.decimalFormat());
        // The date format here is obtained through dateFormatProvider(), a different method from
        // the dateFormat() used by the edit-transaction and subscription injectors.
        InvestmentTradeHistoryFragment_MembersInjector.injectDateFormat(fragment, componentImpl.dateFormatProvider());
        // The time format comes from the same timeFormat() method the edit-transaction injector
        // uses.
        InvestmentTradeHistoryFragment_MembersInjector.injectTimeFormat(fragment, componentImpl.timeFormat());
        return fragment;
      }

      @Override
      public void inject(InvestmentTradeHistoryFragment fragment) {
        // Delegates to the six-field helper above and returns nothing.
        injectInvestmentTradeHistoryFragment(fragment);
      }

      /**
       * The history fragment is passed in but not kept; only the two parents are stored.
       */
      private InvestmentTradeHistoryFragmentSubcomponentImpl(AppComponentImpl componentImpl,
          ActivitySubcomponentImpl activitySubcomponentImpl, InvestmentTradeHistoryFragment fragment) {
        this.componentImpl = componentImpl;
        this.activitySubcomponentImpl = activitySubcomponentImpl;
      }
    }
  }
}
