/*
 * Provides the per-screen injection pieces of the app's Dagger component. For each fragment or
 * dialog type there is a builder whose create(fragment) null-checks the fragment and returns a
 * fresh subcomponent. That subcomponent's inject(fragment) copies shared dependencies into the
 * fragment's fields. Every builder and subcomponent is a static nested class holding one reference
 * to the enclosing AppComponentImpl, and they all read the same provider fields and helper methods
 * on it, so the outer component is the one holder of shared state. Control runs from builder
 * create, to subcomponent construction, to inject, which fetches each value at call time.
 */
package com.brarilor.trading.di;

import android.content.Context;

import com.brarilor.trading.core.AppStorage;
import com.brarilor.trading.core.analytics.AnalyticsTrackerImpl;
import com.brarilor.trading.data.ResourceProvider;
import com.brarilor.trading.db.dao.StockExchangeDao;
import com.brarilor.trading.di2.AboutUsSubcomponent;
import com.brarilor.trading.di2.AccountSettingsGoogleSubcomponent;
import com.brarilor.trading.di2.AccountSettingsSubcomponent;
import com.brarilor.trading.di2.AppActivitySubcomponent;
import com.brarilor.trading.di2.AppViewModelFactory;
import com.brarilor.trading.di2.ContactUsSubcomponent;
import com.brarilor.trading.di2.FeedbackSubcomponent;
import com.brarilor.trading.di.module.GetProAccountFreeSubcomponent;
import com.brarilor.trading.di.module.GetProAccountSubcomponent;
import com.brarilor.trading.di.module.HomeMainSubcomponent;
import com.brarilor.trading.di2.HomeSubcomponent;
import com.brarilor.trading.di2.InvestmentDetailSubcomponent;
import com.brarilor.trading.di2.InvestmentTradeHistoryFragmentSubcomponent;
import com.brarilor.trading.di2.MainFragmentSubcomponent;
import com.brarilor.trading.di2.ManageSubscriptionFragmentSubcomponent;
import com.brarilor.trading.di2.MessageWasSentDialogFragmentSubcomponent;
import com.brarilor.trading.di2.NewsPermissionDialogSubcomponent;
import com.brarilor.trading.di.module.RefundPolicySubcomponent;
import com.brarilor.trading.di.module.SearchStockSubcomponent;
import com.brarilor.trading.di.module.SelectAddedStockSubcomponent;
import com.brarilor.trading.di2.SellStockResultSubcomponent;
import com.brarilor.trading.di2.SellStockSubcomponent;
import com.brarilor.trading.di.module.SignUpInfoDialogSubcomponent;
import com.brarilor.trading.di2.SignUpSubcomponent;
import com.brarilor.trading.di2.StockNotificationDialogFragmentSubcomponent;
import com.brarilor.trading.di2.SurveyFragmentSubcomponent;
import com.brarilor.trading.di2.TrendingDetailFragmentSubcomponent;
import com.brarilor.trading.di2.TrendingFragmentSubcomponent;
import com.brarilor.trading.di2.ViewModelFragmentSubcomponent;
import com.brarilor.trading.repository.AlphaVantageRepository;
import com.brarilor.trading.repository.HistoricalDataRepository;
import com.brarilor.trading.repository.MarketStackRepository;
import com.brarilor.trading.repository.NewsRepository;
import com.brarilor.trading.ui._core.ViewModelFragment_MembersInjector;
import com.brarilor.trading.ui._core.dialog.DaggerDialogFragment_MembersInjector;
import com.brarilor.trading.ui.about_us.AboutUsFragment;
import com.brarilor.trading.ui.account.settings.AccountSettingsFragment;
import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleFragment;
import com.brarilor.trading.ui.contact_us.ContactUsFragment;
import com.brarilor.trading.ui.contact_us.dialog.MessageWasSentDialogFragment;
import com.brarilor.trading.ui.home.HomeMainFragment;
import com.brarilor.trading.ui.home.dialog.StockNotificationDialogFragment;
import com.brarilor.trading.ui.home.dialog.StockNotificationDialogFragment_MembersInjector;
import com.brarilor.trading.ui.language.LanguageViewModel;
import com.brarilor.trading.ui.login.LoginViewModel;
import com.brarilor.trading.ui.news.dialog.NewsPermissionDialogFragment;
import com.brarilor.trading.ui.news.dialog.NewsPermissionDialogFragment_MembersInjector;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockFragment;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockFragment_MembersInjector;
import com.brarilor.trading.ui.select_stock.search.SearchStockFragment;
import com.brarilor.trading.ui.select_stock.search.SearchStockFragment_MembersInjector;
import com.brarilor.trading.ui.sign_up.dialog.SignUpInfoDialogFragment;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailViewModel;
import com.brarilor.trading.ui.subscription.GetProAccountFragment;
import com.brarilor.trading.ui.subscription.free.GetProAccountFreeFragment;
import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionFragment;
import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionFragment_MembersInjector;
import com.brarilor.trading.ui.subscription.refund_policy.RefundPolicyFragment;
import com.brarilor.trading.ui.survey.SurveyFragment;
import com.brarilor.trading.ui.trending.detail.TrendingDetailFragment;

import javax.inject.Provider;

// Dagger component implementation: the nested injectors and factories wire fragments and
// dialogs to the app's shared dependencies.
public final class AppComponentImpl implements AppComponent {
    /**
     * Like the other Provider fields here, this one is non-final and has no initializer. It has to
     * be assigned before any nested subcomponent calls get() on it; a null field would make inject
     * throw NullPointerException partway through filling a fragment.
     */
    private Provider<InvestmentDetailSubcomponent.Builder> investmentDetailBuilderProvider;

    /**
     * Read through get() by every member-injection routine in this class except the
     * news-permission dialog's. Each inject call fetches anew, so whether two fragments hold the
     * same logger object is decided by this provider's scoping, not by the subcomponents.
     */
    private Provider<AnalyticsTrackerImpl> eventLoggerManager;

    private Provider<SellStockSubcomponent.Builder> sellStockBuilderProvider;

    private Provider<SellStockResultSubcomponent.Builder> sellStockResultBuilderProvider;

    /**
     * The news-permission dialog's injector is the only code in this class that reads this
     * provider.
     */
    private Provider<NewsRepository> newsRepository;

    /**
     * Fills the view-model factory slot of the thirteen fragment subcomponents. The
     * stock-notification and news-permission dialog injectors do not read it, so a change here
     * touches only fragments wired through ViewModelFragment_MembersInjector.
     */
    private Provider<AppViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelFragmentSubcomponent.Builder> viewModelFragmentBuilderProvider;

    private Provider<LoginViewModel> loginViewModel;

    private Provider<AppActivitySubcomponent.Builder> appActivityBuilderProvider;

    private Provider<InvestmentTradeHistoryFragmentSubcomponent.Builder> investmentTradeHistoryBuilderProvider;

    private Provider<SignUpEmailViewModel> signUpEmailViewModelProvider;

    /**
     * Written with the fully qualified Play Core type because ReviewManager is not among the
     * imports. An import would let the short name be used.
     */
    private Provider<com.google.android.play.core.review.ReviewManager> reviewManagerProvider;

    private Provider<HomeSubcomponent.Builder> homeBuilderProvider;

    private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<HistoricalDataRepository> historicalDataRepository;

    private Provider<MarketStackRepository> marketStackRepository;

    private Provider<Context> contextProvider;

    private Provider<SignUpSubcomponent.Builder> signUpBuilderProvider;

    private Provider<StockExchangeDao> stockExchangeDaoProvider;

    private Provider<AlphaVantageRepository> alphaVantageRepository;

    private Provider<FeedbackSubcomponent.Builder> feedbackBuilderProvider;

    private Provider<LanguageViewModel> languageViewModel;

    private Provider<TrendingFragmentSubcomponent.Builder> trendingFragmentBuilderProvider;

    private Provider<AppStorage> appStorageProvider;

    private final AppComponentImpl self = this;

    /**
     * Injects StockNotificationDialogFragment through the app's own dialog base injector rather
     * than the dagger.android support one. It is the only subcomponent here that hands over an
     * investment repository, and it skips the view-model factory entirely.
     */
    private static final class StockNotificationDialogFragmentSubcomponentImpl implements StockNotificationDialogFragmentSubcomponent {
        private final StockNotificationDialogFragmentSubcomponentImpl self = this;

        /**
         * The enclosing component, stored explicitly because a static nested class has no implicit
         * outer instance. Every value injected below is read from it at inject time, not captured
         * when the subcomponent is built.
         */
        private final AppComponentImpl component;

        /**
         * Fills three fields in order: the android injector, the investment repository and the
         * event logger. Both get() calls run now, so a second inject on the same subcomponent
         * fetches again rather than reusing earlier values. Returns the same instance it received.
         */
        private StockNotificationDialogFragment injectMembers(StockNotificationDialogFragment instance) {
            // androidInjector() is a component method called afresh on each injection, not a
            // cached provider field.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            // If this get() throws, the logger assignment on the next line never runs, and the
            // dialog is left holding only its android injector.
            StockNotificationDialogFragment_MembersInjector.injectInvestmentRepository(instance, component.investmentRepository.get());
            StockNotificationDialogFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            return instance;
        }

        /**
         * Stores only the component. The dialog to fill arrives again as the argument to inject,
         * so one subcomponent could be asked to inject a different dialog than the one it was
         * created for.
         */
        private StockNotificationDialogFragmentSubcomponentImpl(AppComponentImpl component,
                                                                StockNotificationDialogFragment fragment) {
            this.component = component;

        }

        /**
         * The return value of injectMembers is discarded, because the caller already holds the
         * dialog it passed in.
         */
        @Override
        public void inject(StockNotificationDialogFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builder for the stock-notification dialog. Each create call yields a new subcomponent bound
     * to the same component, so subcomponents share providers but not any per-instance state.
     */
    private static final class StockNotificationDialogBuilder implements StockNotificationDialogFragmentSubcomponent.Builder {
        private final AppComponentImpl component;

        private StockNotificationDialogBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public StockNotificationDialogFragmentSubcomponent create(StockNotificationDialogFragment fragment) {
            // Rejects a null dialog with NullPointerException before any subcomponent is
            // allocated.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new StockNotificationDialogFragmentSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Wires AccountSettingsGoogleFragment with the common fragment trio: the dagger.android
     * support injector, the view-model factory and the event logger.
     */
    private static final class AccountSettingsGoogleFragmentSubcomponentImpl implements AccountSettingsGoogleSubcomponent {
        private final AccountSettingsGoogleFragmentSubcomponentImpl self = this;

        private final AppComponentImpl component;

        /**
         * Sets the DaggerFragment field first; that dagger.android base class hands this injector
         * to fragments it hosts. The two ViewModelFragment fields follow. For example, one inject
         * call performs three lookups, androidInjector(), viewModelFactoryProvider.get() and
         * eventLoggerManager.get(), and three matching assignments.
         */
        private AccountSettingsGoogleFragment injectMembers(AccountSettingsGoogleFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            return instance;
        }

        private AccountSettingsGoogleFragmentSubcomponentImpl(AppComponentImpl component,
                                                              AccountSettingsGoogleFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(AccountSettingsGoogleFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builder for AccountSettingsFragment. It is declared before the subcomponent class it
     * creates, which Java allows for nested types in any order.
     */
    private static final class AccountSettingsSubcomponentBuilder implements AccountSettingsSubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private AccountSettingsSubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountSettingsSubcomponent create(AccountSettingsFragment fragment) {
            // Fails fast on a null fragment, so create never returns a subcomponent paired with
            // nothing.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new AccountSettingsFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Uses the same three-field wiring as the Google account-settings subcomponent, applied to
     * AccountSettingsFragment. The two share no state beyond the outer component's providers.
     */
    private static final class AccountSettingsFragmentSubcomponentImpl implements AccountSettingsSubcomponent {
        private final AccountSettingsFragmentSubcomponentImpl self = this;

        private final AppComponentImpl component;

        /**
         * Each lookup happens at inject time. If the view-model factory provider throws, the event
         * logger is never set on this fragment.
         */
        private AccountSettingsFragment injectMembers(AccountSettingsFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            return instance;
        }

        private AccountSettingsFragmentSubcomponentImpl(AppComponentImpl component,
                                                        AccountSettingsFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(AccountSettingsFragment fragment) {
            injectMembers(fragment);
        }
    }

    private static final class SignUpInfoDialogSubcomponentImpl implements SignUpInfoDialogSubcomponent {
        private final SignUpInfoDialogSubcomponentImpl self = this;

        private final AppComponentImpl component;

        private SignUpInfoDialogSubcomponentImpl(AppComponentImpl component, SignUpInfoDialogFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(SignUpInfoDialogFragment fragment) {

        }
    }

    /**
     * Builder for SignUpInfoDialogFragment. create null-checks the dialog and pairs a new
     * SignUpInfoDialogSubcomponentImpl with the shared component.
     */
    private static final class SignUpInfoDialogSubcomponentBuilder implements SignUpInfoDialogSubcomponent.Builder {
        private final AppComponentImpl component;

        private SignUpInfoDialogSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public SignUpInfoDialogSubcomponent create(SignUpInfoDialogFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new SignUpInfoDialogSubcomponentImpl(component, fragment);
        }
    }

    private static final class MessageWasSentDialogSubcomponent implements MessageWasSentDialogFragmentSubcomponent {
        private final MessageWasSentDialogSubcomponent self = this;

        private final AppComponentImpl component;

        private MessageWasSentDialogSubcomponent(AppComponentImpl component,
                                                 MessageWasSentDialogFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(MessageWasSentDialogFragment fragment) {

        }
    }

    /**
     * Builder for MessageWasSentDialogFragment. It constructs the class named
     * MessageWasSentDialogSubcomponent, but its create flow matches the other builders: null
     * check, then a new subcomponent holding the component.
     */
    private static final class MessageWasSentDialogSubcomponentBuilder implements MessageWasSentDialogFragmentSubcomponent.Builder {
        private final AppComponentImpl component;

        private MessageWasSentDialogSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public MessageWasSentDialogFragmentSubcomponent create(MessageWasSentDialogFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new MessageWasSentDialogSubcomponent(component, fragment);
        }
    }

    /**
     * Injects NewsPermissionDialogFragment with two values only: the dialog base class's android
     * injector and the news repository. It reads neither the view-model factory nor the event
     * logger.
     */
    private static final class NewsPermissionDialogFragmentSubcomponentImpl implements NewsPermissionDialogSubcomponent {
        private final NewsPermissionDialogFragmentSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        /**
         * Follows the same order as the stock-notification dialog: the base-class injector goes in
         * before the dialog's own repository field.
         */
        private NewsPermissionDialogFragment injectMembers(NewsPermissionDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            // The repository is fetched per injection, so reopening the dialog asks the provider
            // again for an instance.
            NewsPermissionDialogFragment_MembersInjector.injectNewsRepository(instance,
                    appComponent.newsRepository.get());
            return instance;
        }

        private NewsPermissionDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
                                                             NewsPermissionDialogFragment fragment) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(NewsPermissionDialogFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builder for the news-permission dialog. It holds the component under the name appComponent
     * and passes it unchanged to each subcomponent it creates.
     */
    private static final class NewsPermissionDialogSubcomponentBuilder implements NewsPermissionDialogSubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private NewsPermissionDialogSubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public NewsPermissionDialogSubcomponent create(NewsPermissionDialogFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new NewsPermissionDialogFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Subcomponent for HomeMainFragment. Its interface is imported from the di.module package
     * rather than di2, as are those of the search, selected-stock, refund-policy, sign-up info and
     * both pro-account screens, so a move between packages must update these imports.
     */
    private static final class HomeMainSubcomponentImpl implements HomeMainSubcomponent {
        private final HomeMainSubcomponentImpl self = this;

        private final AppComponentImpl component;

        /**
         * Plain three-field fragment wiring; no format or repository is injected into the home
         * screen here.
         */
        private HomeMainFragment injectMembers(HomeMainFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            return instance;
        }

        private HomeMainSubcomponentImpl(AppComponentImpl component, HomeMainFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(HomeMainFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builder for HomeMainFragment. The fragment reference is checked and then handed to the
     * subcomponent constructor.
     */
    private static final class HomeMainFragmentBuilder implements HomeMainSubcomponent.Builder {
        private final AppComponentImpl component;

        private HomeMainFragmentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public HomeMainSubcomponent create(HomeMainFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new HomeMainSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Adds one screen-specific value on top of the three common fields: a decimal format.
     */
    private static final class SearchStockSubcomponentImpl implements SearchStockSubcomponent {
        private final SearchStockSubcomponentImpl self = this;

        private final AppComponentImpl component;

        /**
         * Fills four fields. decimalFormat() is a component method called once per injection,
         * after the three common values, so the format slot is set last and is skipped if an
         * earlier lookup throws.
         */
        private SearchStockFragment injectMembers(SearchStockFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            // Whether two search fragments share one format object depends on what decimalFormat()
            // returns on each call.
            SearchStockFragment_MembersInjector.injectDecimalFormat(instance, component.decimalFormat());
            return instance;
        }

        private SearchStockSubcomponentImpl(AppComponentImpl component, SearchStockFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(SearchStockFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builder for SearchStockFragment. Null-checks, then creates a SearchStockSubcomponentImpl
     * bound to the shared component.
     */
    private static final class SearchStockSubcomponentBuilder implements SearchStockSubcomponent.Builder {
        private final AppComponentImpl component;

        private SearchStockSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public SearchStockSubcomponent create(SearchStockFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new SearchStockSubcomponentImpl(component, fragment);
        }
    }

    /**
     * The most heavily injected subcomponent in this class, filling six fields on
     * SelectAddedStockFragment.
     */
    private static final class SelectAddedStockSubcomponentImpl implements SelectAddedStockSubcomponent {
        private final SelectAddedStockSubcomponentImpl self = this;

        private final AppComponentImpl component;

        /**
         * Traced: inject(fragment) lands here and makes six assignments in order, android
         * injector, view-model factory, event logger, then decimal, date and time formats. The
         * last three each come from a separate component method call rather than a provider field.
         */
        private SelectAddedStockFragment injectMembers(SelectAddedStockFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            SelectAddedStockFragment_MembersInjector.injectDecimalFormat(instance, component.decimalFormat());
            // Uses dateFormat(); the manage-subscription screen's date slot is filled from
            // subscriptionDateFormat() instead, so changing one does not change the other.
            SelectAddedStockFragment_MembersInjector.injectDateFormat(instance, component.dateFormat());
            SelectAddedStockFragment_MembersInjector.injectTimeFormat(instance, component.timeFormat());
            return instance;
        }

        private SelectAddedStockSubcomponentImpl(AppComponentImpl component, SelectAddedStockFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(SelectAddedStockFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builder for SelectAddedStockFragment, following the same null-check-then-construct pattern
     * as the others.
     */
    private static final class SelectAddedStockFragmentBuilder implements SelectAddedStockSubcomponent.Builder {
        private final AppComponentImpl component;

        private SelectAddedStockFragmentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public SelectAddedStockSubcomponent create(SelectAddedStockFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new SelectAddedStockSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Subcomponent for AboutUsFragment. Its injection routine is named injectAboutUsFragment
     * instead of injectMembers, but it does the same three-field wiring.
     */
    private static final class AboutUsFragmentSubcomponentImpl implements AboutUsSubcomponent {
        private final AboutUsFragmentSubcomponentImpl self = this;

        private final AppComponentImpl component;

        private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            return instance;
        }

        private AboutUsFragmentSubcomponentImpl(AppComponentImpl component, AboutUsFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(AboutUsFragment fragment) {
            injectAboutUsFragment(fragment);
        }
    }

    /**
     * Implements AboutUsSubcomponent.Builder. create null-checks the fragment and returns a new
     * AboutUsFragmentSubcomponentImpl.
     */
    private static final class AboutUsFragmentSubcomponentFactory implements AboutUsSubcomponent.Builder {
        private final AppComponentImpl component;

        private AboutUsFragmentSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public AboutUsSubcomponent create(AboutUsFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new AboutUsFragmentSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Subcomponent for TrendingDetailFragment, limited to the common injector, view-model factory
     * and event logger.
     */
    private static final class TrendingDetailFragmentSubcomponentImpl implements TrendingDetailFragmentSubcomponent {
        private final TrendingDetailFragmentSubcomponentImpl self = this;

        private final AppComponentImpl component;

        private TrendingDetailFragment injectMembers(TrendingDetailFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            return instance;
        }

        private TrendingDetailFragmentSubcomponentImpl(AppComponentImpl component,
                                                       TrendingDetailFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(TrendingDetailFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builder for TrendingDetailFragment. A null fragment throws before the subcomponent is built.
     */
    private static final class TrendingDetailSubcomponentBuilder implements TrendingDetailFragmentSubcomponent.Builder {
        private final AppComponentImpl component;

        private TrendingDetailSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public TrendingDetailFragmentSubcomponent create(TrendingDetailFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new TrendingDetailFragmentSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Subcomponent for SurveyFragment. The class name lacks the Impl suffix used elsewhere, but it
     * implements SurveyFragmentSubcomponent in the same way.
     */
    private static final class SurveySubcomponent implements SurveyFragmentSubcomponent {
        private final SurveySubcomponent self = this;

        private final AppComponentImpl component;

        private SurveyFragment injectMembers(SurveyFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            return instance;
        }

        private SurveySubcomponent(AppComponentImpl component, SurveyFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(SurveyFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builder for SurveyFragment. create returns a new SurveySubcomponent for each call.
     */
    private static final class SurveyFragmentSubcomponentBuilder implements SurveyFragmentSubcomponent.Builder {
        private final AppComponentImpl component;

        private SurveyFragmentSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public SurveyFragmentSubcomponent create(SurveyFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new SurveySubcomponent(component, fragment);
        }
    }

    /**
     * Subcomponent for RefundPolicyFragment, wired with the three common fields only.
     */
    private static final class RefundPolicySubcomponentImpl implements RefundPolicySubcomponent {
        private final RefundPolicySubcomponentImpl self = this;

        private final AppComponentImpl component;

        private RefundPolicyFragment injectMembers(RefundPolicyFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            return instance;
        }

        private RefundPolicySubcomponentImpl(AppComponentImpl component, RefundPolicyFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(RefundPolicyFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builder for RefundPolicyFragment, same shape as the other builders.
     */
    private static final class RefundPolicySubcomponentBuilder implements RefundPolicySubcomponent.Builder {
        private final AppComponentImpl component;

        private RefundPolicySubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public RefundPolicySubcomponent create(RefundPolicyFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new RefundPolicySubcomponentImpl(component, fragment);
        }
    }

    /**
     * Subcomponent for ManageSubscriptionFragment. It adds a fourth field, a date format, to the
     * common three.
     */
    private static final class ManageSubscriptionSubcomponent implements ManageSubscriptionFragmentSubcomponent {
        private final ManageSubscriptionSubcomponent self = this;

        private final AppComponentImpl component;

        private ManageSubscriptionFragment injectMembers(ManageSubscriptionFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            // The date slot is filled from subscriptionDateFormat(), a different component method
            // from the dateFormat() given to the selected-stock screen.
            ManageSubscriptionFragment_MembersInjector.injectDateFormat(instance, component.subscriptionDateFormat());
            return instance;
        }

        private ManageSubscriptionSubcomponent(AppComponentImpl component,
                                               ManageSubscriptionFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(ManageSubscriptionFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builder for ManageSubscriptionFragment. It creates the class named
     * ManageSubscriptionSubcomponent after the null check.
     */
    private static final class ManageSubscriptionSubcomponentBuilder implements ManageSubscriptionFragmentSubcomponent.Builder {
        private final AppComponentImpl component;

        private ManageSubscriptionSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ManageSubscriptionFragmentSubcomponent create(ManageSubscriptionFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new ManageSubscriptionSubcomponent(component, fragment);
        }
    }

    /**
     * Subcomponent for GetProAccountFreeFragment, wired with the three common fields.
     */
    private static final class GetProAccountFreeSubcomponentImpl implements GetProAccountFreeSubcomponent {
        private final GetProAccountFreeSubcomponentImpl self = this;

        private final AppComponentImpl component;

        private GetProAccountFreeFragment injectMembers(GetProAccountFreeFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            return instance;
        }

        private GetProAccountFreeSubcomponentImpl(AppComponentImpl component,
                                                  GetProAccountFreeFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(GetProAccountFreeFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builder for GetProAccountFreeFragment; its create accepts only that fragment type.
     */
    private static final class GetProAccountFreeSubcomponentBuilder implements GetProAccountFreeSubcomponent.Builder {
        private final AppComponentImpl component;

        private GetProAccountFreeSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public GetProAccountFreeSubcomponent create(GetProAccountFreeFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new GetProAccountFreeSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Kept separate from the free variant although both fill the same three fields, since each
     * builder's create and each inject accept only their own fragment type.
     */
    private static final class GetProAccountSubcomponentImpl implements GetProAccountSubcomponent {
        private final GetProAccountSubcomponentImpl self = this;

        private final AppComponentImpl component;

        private GetProAccountFragment injectMembers(GetProAccountFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, component.eventLoggerManager.get());
            return instance;
        }

        private GetProAccountSubcomponentImpl(AppComponentImpl component, GetProAccountFragment fragment) {
            this.component = component;

        }

        @Override
        public void inject(GetProAccountFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builder for GetProAccountFragment. It null-checks the fragment and returns a new
     * GetProAccountSubcomponentImpl.
     */
    private static final class GetProAccountSubcomponentBuilder implements GetProAccountSubcomponent.Builder {
        private final AppComponentImpl component;

        private GetProAccountSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public GetProAccountSubcomponent create(GetProAccountFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new GetProAccountSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Subcomponent for ContactUsFragment. It stores the component as appComponent and names its
     * routine injectContactUsFragment, but it performs the usual three assignments.
     */
    private static final class ContactUsFragmentSubcomponentImpl implements ContactUsSubcomponent {
        private final ContactUsFragmentSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        /**
         * Reads the same shared providers as every other fragment subcomponent, so a provider left
         * unset breaks this screen as well as the others.
         */
        private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ViewModelFragment_MembersInjector.injectEventLoggerManager(instance, appComponent.eventLoggerManager.get());
            return instance;
        }

        private ContactUsFragmentSubcomponentImpl(AppComponentImpl appComponent,
                                                  ContactUsFragment fragment) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(ContactUsFragment fragment) {
            injectContactUsFragment(fragment);
        }
    }

    /**
     * Builder for ContactUsFragment, and the last of the builders. Like the rest, it performs no
     * work beyond the null check and construction.
     */
    private static final class ContactUsFragmentSubcomponentBuilder implements ContactUsSubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private ContactUsFragmentSubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ContactUsSubcomponent create(ContactUsFragment fragment) {
            // A null fragment throws NullPointerException here, so
            // ContactUsFragmentSubcomponentImpl is only ever built with a fragment argument.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new ContactUsFragmentSubcomponentImpl(appComponent, fragment);
        }
    }
}
