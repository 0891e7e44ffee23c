/*
 * Builds the application's dependency graph and sends the injection of each Android class to its
 * own subcomponent builder. A nested builder checks the Application, creates fresh network,
 * Firebase, app, Play review and database modules, and constructs the component from them.
 * Fifty-one builder-provider fields, each keyed by one activity or fragment class in injectorMap,
 * are wrapped by androidInjector in a DispatchingAndroidInjector, which picks the factory for an
 * instance by its class. A shared LocaleRepository provider and the appModule2 instance back four
 * date and number format methods, and these read the locale again on every call. Use starts with
 * builder(), then bindApplication, before any injection.
 */
package com.brarilor.trading.di;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.brarilor.trading.di2.AboutUsSubcomponent;
import com.brarilor.trading.di2.AccountSettingsGoogleSubcomponent;
import com.brarilor.trading.di2.AccountSettingsSubcomponent;
import com.brarilor.trading.di2.AccountSubcomponent;
import com.brarilor.trading.di2.AddEditStocksSubcomponent;
import com.brarilor.trading.di2.AppActivitySubcomponent;
import com.brarilor.trading.di2.AppModule;
import com.brarilor.trading.di2.ContactUsSubcomponent;
import com.brarilor.trading.di2.DatabaseModule;
import com.brarilor.trading.di2.DateFormatFactory;
import com.brarilor.trading.di2.DecimalFormatFactory;
import com.brarilor.trading.di2.EditTransactionSubcomponent;
import com.brarilor.trading.di2.ExitSubcomponent;
import com.brarilor.trading.di2.FeedbackSubcomponent;
import com.brarilor.trading.di2.FirebaseModule;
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
import com.brarilor.trading.di2.NetworkModule;
import com.brarilor.trading.di2.NewsFragmentSubcomponent;
import com.brarilor.trading.di2.NewsPermissionDialogSubcomponent;
import com.brarilor.trading.di2.NoInternetSubcomponent;
import com.brarilor.trading.di2.OnboardingSubcomponent;
import com.brarilor.trading.di2.PlayReviewModule;
import com.brarilor.trading.di2.ProvideLongDateFormatFactory;
import com.brarilor.trading.di2.ProvideShortDateFormatFactory;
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
import com.brarilor.trading.di.module.TrendingDetailSubcomponent;
import com.brarilor.trading.di2.TrendingFragmentSubcomponent;
import com.brarilor.trading.di2.ViewModelFragmentSubcomponent;
import com.brarilor.trading.di2.WatchlistDetailFragmentSubcomponent;
import com.brarilor.trading.di2.WatchlistFragmentSubcomponent;
import com.brarilor.trading.repository.LocaleRepository;
import com.brarilor.trading.ui.AppActivity;
import com.brarilor.trading.ui._core.ViewModelFragment;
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
import com.brarilor.trading.ui.investment.InvestmentDetailFragment;
import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryFragment;
import com.brarilor.trading.ui.language.LanguageFragment;
import com.brarilor.trading.ui.login.LoginFragment;
import com.brarilor.trading.ui.login.email.LoginEmailFragment;
import com.brarilor.trading.ui.login.reset.ResetPasswordFragment;
import com.brarilor.trading.ui.main.MainFragment;
import com.brarilor.trading.ui.news.NewsFragment;
import com.brarilor.trading.ui.news.dialog.NewsPermissionDialogFragment;
import com.brarilor.trading.ui.no_internet.NoInternetFragment;
import com.brarilor.trading.ui.onboarding.OnboardingFragment;
import com.brarilor.trading.ui.review.feedback.FeedbackFragment;
import com.brarilor.trading.ui.review.like_app.LikeAppFragment;
import com.brarilor.trading.ui.review.rate.RateAppFragment;
import com.brarilor.trading.ui.search.SearchFragment;
import com.brarilor.trading.ui.select_stock.added.SelectAddedStockFragment;
import com.brarilor.trading.ui.select_stock.search.SearchStockFragment;
import com.brarilor.trading.ui.settings.SettingsFragment;
import com.brarilor.trading.ui.sign_up.SignUpFragment;
import com.brarilor.trading.ui.sign_up.dialog.SignUpInfoDialogFragment;
import com.brarilor.trading.ui.sign_up.email.SignUpEmailFragment;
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
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one provider per injectable class, plus the locale provider
 * and appModule2. The provider fields are not final, and the map and format methods read them only
 * when called, so each must already hold a provider by then.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Every field from here through onboardingFragmentBuilderProvider, except
     * localeRepositoryProvider, holds a provider of one subcomponent builder and appears exactly
     * once as a value in injectorMap, 51 in all. Adding a new injectable class means adding a
     * field here and a matching put there, because a class with no entry cannot be injected
     * through androidInjector.
     */
    private Provider<SettingsSubcomponent.Builder> settingsFragmentBuilderProvider;

    private Provider<LanguageFragmentSubcomponent.Builder> languageFragmentBuilderProvider;

    private Provider<StockExchangesFragmentSubcomponent.Builder> stockExchangesFragmentBuilderProvider;

    private Provider<InvestmentDetailSubcomponent.Builder> investmentDetailFragmentBuilderProvider;

    private Provider<SellStockSubcomponent.Builder> sellStockFragmentBuilderProvider;

    private Provider<SellStockResultSubcomponent.Builder> sellStockResultFragmentBuilderProvider;

    private Provider<TradeHistoryFragmentSubcomponent.Builder> tradeHistoryFragmentBuilderProvider;

    private Provider<InvestmentTradeHistoryFragmentSubcomponent.Builder> investmentTradeHistoryFragmentBuilderProvider;

    private Provider<EditTransactionSubcomponent.Builder> editTransactionFragmentBuilderProvider;

    private Provider<NewsFragmentSubcomponent.Builder> newsFragmentBuilderProvider;

    private Provider<NoInternetSubcomponent.Builder> noInternetFragmentBuilderProvider;

    private Provider<ContactUsSubcomponent.Builder> contactUsFragmentBuilderProvider;

    private Provider<GetProAccountSubcomponent.Builder> getProAccountFragmentBuilderProvider;

    private Provider<GetProAccountFreeSubcomponent.Builder> getProAccountFreeFragmentBuilderProvider;

    private Provider<ManageSubscriptionFragmentSubcomponent.Builder> manageSubscriptionFragmentBuilderProvider;

    private Provider<RefundPolicySubcomponent.Builder> refundPolicyFragmentBuilderProvider;

    private Provider<SurveyFragmentSubcomponent.Builder> surveyFragmentBuilderProvider;

    private Provider<TrendingDetailSubcomponent.Builder> trendingDetailFragmentBuilderProvider;

    private Provider<AboutUsSubcomponent.Builder> aboutUsFragmentBuilderProvider;

    private Provider<SelectAddedStockSubcomponent.Builder> selectAddedStockFragmentBuilderProvider;

    private Provider<SearchStockSubcomponent.Builder> searchStockFragmentBuilderProvider;

    private Provider<HomeMainSubcomponent.Builder> homeMainFragmentBuilderProvider;

    private Provider<NewsPermissionDialogSubcomponent.Builder> newsPermissionDialogFragmentBuilderProvider;

    private Provider<MessageWasSentDialogFragmentSubcomponent.Builder> messageWasSentDialogFragmentBuilderProvider;

    private Provider<SignUpInfoDialogSubcomponent.Builder> signUpInfoDialogFragmentBuilderProvider;

    private Provider<StockNotificationDialogFragmentSubcomponent.Builder> stockNotificationDialogFragmentBuilderProvider;

    /**
     * Keyed under ViewModelFragment itself. The dispatching injector looks up a factory by the
     * instance's own runtime class, so an instance of a subclass does not match this key and needs
     * its own entry.
     */
    private Provider<ViewModelFragmentSubcomponent.Builder> viewModelFragmentBuilderProvider;

    private Provider<AppActivitySubcomponent.Builder> appActivityBuilderProvider;

    private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

    private Provider<AccountSubcomponent.Builder> accountFragmentBuilderProvider;

    private Provider<HomeSubcomponent.Builder> homeFragmentBuilderProvider;

    private Provider<TrendingFragmentSubcomponent.Builder> trendingFragmentBuilderProvider;

    private Provider<AddEditStocksSubcomponent.Builder> addEditStocksFragmentBuilderProvider;

    private Provider<WatchlistFragmentSubcomponent.Builder> watchlistFragmentBuilderProvider;

    private Provider<LoginFragmentSubcomponent.Builder> loginFragmentBuilderProvider;

    private Provider<SplashFragmentSubcomponent.Builder> splashFragmentBuilderProvider;

    private Provider<ResetPasswordSubcomponent.Builder> resetPasswordFragmentBuilderProvider;

    private Provider<SignUpSubcomponent.Builder> signUpFragmentBuilderProvider;

    /**
     * Supplies the locale for all four format methods. Each of them calls get() once per
     * invocation, so the repository's state at call time, not at construction, decides the locale
     * passed on.
     */
    private Provider<LocaleRepository> localeRepositoryProvider;

    private Provider<SignUpEmailSubcomponent.Builder> signUpEmailFragmentBuilderProvider;

    private Provider<LoginEmailFragmentSubcomponent.Builder> loginEmailFragmentBuilderProvider;

    private Provider<AccountSettingsSubcomponent.Builder> accountSettingsFragmentBuilderProvider;

    private Provider<AccountSettingsGoogleSubcomponent.Builder> accountSettingsGoogleFragmentBuilderProvider;

    private Provider<SearchSubcomponent.Builder> searchFragmentBuilderProvider;

    private Provider<StockChartFragmentSubcomponent.Builder> stockChartFragmentBuilderProvider;

    private Provider<ExitSubcomponent.Builder> exitFragmentBuilderProvider;

    private Provider<LikeAppFragmentSubcomponent.Builder> likeAppFragmentBuilderProvider;

    private Provider<RateAppSubcomponent.Builder> rateAppFragmentBuilderProvider;

    private Provider<FeedbackSubcomponent.Builder> feedbackFragmentBuilderProvider;

    private Provider<SelectCountrySubcomponent.Builder> selectCountryFragmentBuilderProvider;

    private Provider<WatchlistDetailFragmentSubcomponent.Builder> watchlistDetailFragmentBuilderProvider;

    private Provider<OnboardingSubcomponent.Builder> onboardingFragmentBuilderProvider;

    /**
     * The single AppModule instance passed to every format factory below. Being final, it is fixed
     * for the component's lifetime, so all formats are produced from the same module object.
     */
    private final AppModule appModule2;

    /**
     * The builder returned by builder(). It holds no state, so one instance can serve any number
     * of bindApplication calls.
     */
    private static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
        /**
         * Creates a complete component for the given Application. Each call constructs new
         * instances of all five modules, so two calls produce two independent graphs that share
         * nothing built here.
         */
        @Override
        public AppComponent bindApplication(Application application) {
            // Rejects a null Application with a NullPointerException before any module is created,
            // so a failed call leaves nothing half-built.
            dagger.internal.Preconditions.checkNotNull(application);
            // Hands the five new modules and the checked application to the constructor, which is
            // the only place a final field such as appModule2 can be assigned.
            return new AppComponentImpl(new NetworkModule(), new FirebaseModule(),
                    new AppModule(), new PlayReviewModule(),
                    new DatabaseModule(), application);
        }
    }

    // Maps each injectable Android class to the provider of its injector factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    injectorMap() {
        // Sized for the 51 entries that follow; the size is only a capacity hint. The raw Provider
        // cast is needed because a Provider of a subcomponent builder is not, by its generic type,
        // a Provider of AndroidInjector.Factory. The cast removes that compile-time check, so each
        // builder must actually be usable as an AndroidInjector.Factory, or the failure shows only
        // when the dispatcher uses it. ImmutableMap's builder throws on a null provider at put and
        // on a repeated class key at build, so every field must be set and each class listed once.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(51)
                .put(AppActivity.class, (Provider) appActivityBuilderProvider)
                .put(MainFragment.class, (Provider) mainFragmentBuilderProvider)
                .put(AccountFragment.class, (Provider) accountFragmentBuilderProvider)
                .put(HomeFragment.class, (Provider) homeFragmentBuilderProvider)
                .put(TrendingFragment.class, (Provider) trendingFragmentBuilderProvider)
                .put(AddEditStocksFragment.class, (Provider) addEditStocksFragmentBuilderProvider)
                .put(WatchlistFragment.class, (Provider) watchlistFragmentBuilderProvider)
                .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
                .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
                .put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentBuilderProvider)
                .put(SignUpFragment.class, (Provider) signUpFragmentBuilderProvider)
                .put(SignUpEmailFragment.class, (Provider) signUpEmailFragmentBuilderProvider)
                .put(LoginEmailFragment.class, (Provider) loginEmailFragmentBuilderProvider)
                .put(AccountSettingsFragment.class, (Provider) accountSettingsFragmentBuilderProvider)
                .put(AccountSettingsGoogleFragment.class, (Provider) accountSettingsGoogleFragmentBuilderProvider)
                .put(SearchFragment.class, (Provider) searchFragmentBuilderProvider)
                .put(StockChartFragment.class, (Provider) stockChartFragmentBuilderProvider)
                .put(ExitFragment.class, (Provider) exitFragmentBuilderProvider)
                .put(LikeAppFragment.class, (Provider) likeAppFragmentBuilderProvider)
                .put(RateAppFragment.class, (Provider) rateAppFragmentBuilderProvider)
                .put(FeedbackFragment.class, (Provider) feedbackFragmentBuilderProvider)
                .put(SelectCountryFragment.class, (Provider) selectCountryFragmentBuilderProvider)
                .put(WatchlistDetailFragment.class, (Provider) watchlistDetailFragmentBuilderProvider)
                .put(OnboardingFragment.class, (Provider) onboardingFragmentBuilderProvider)
                .put(SettingsFragment.class, (Provider) settingsFragmentBuilderProvider)
                .put(LanguageFragment.class, (Provider) languageFragmentBuilderProvider)
                .put(StockExchangesFragment.class, (Provider) stockExchangesFragmentBuilderProvider)
                .put(InvestmentDetailFragment.class, (Provider) investmentDetailFragmentBuilderProvider)
                .put(SellStockFragment.class, (Provider) sellStockFragmentBuilderProvider)
                .put(SellStockResultFragment.class, (Provider) sellStockResultFragmentBuilderProvider)
                .put(TradeHistoryFragment.class, (Provider) tradeHistoryFragmentBuilderProvider)
                .put(InvestmentTradeHistoryFragment.class, (Provider) investmentTradeHistoryFragmentBuilderProvider)
                .put(EditTransactionFragment.class, (Provider) editTransactionFragmentBuilderProvider)
                .put(NewsFragment.class, (Provider) newsFragmentBuilderProvider)
                .put(NoInternetFragment.class, (Provider) noInternetFragmentBuilderProvider)
                .put(ContactUsFragment.class, (Provider) contactUsFragmentBuilderProvider)
                .put(GetProAccountFragment.class, (Provider) getProAccountFragmentBuilderProvider)
                .put(GetProAccountFreeFragment.class, (Provider) getProAccountFreeFragmentBuilderProvider)
                .put(ManageSubscriptionFragment.class, (Provider) manageSubscriptionFragmentBuilderProvider)
                .put(RefundPolicyFragment.class, (Provider) refundPolicyFragmentBuilderProvider)
                .put(SurveyFragment.class, (Provider) surveyFragmentBuilderProvider)
                .put(TrendingDetailFragment.class, (Provider) trendingDetailFragmentBuilderProvider)
                .put(AboutUsFragment.class, (Provider) aboutUsFragmentBuilderProvider)
                .put(SelectAddedStockFragment.class, (Provider) selectAddedStockFragmentBuilderProvider)
                .put(SearchStockFragment.class, (Provider) searchStockFragmentBuilderProvider)
                .put(HomeMainFragment.class, (Provider) homeMainFragmentBuilderProvider)
                .put(NewsPermissionDialogFragment.class, (Provider) newsPermissionDialogFragmentBuilderProvider)
                .put(MessageWasSentDialogFragment.class, (Provider) messageWasSentDialogFragmentBuilderProvider)
                .put(SignUpInfoDialogFragment.class, (Provider) signUpInfoDialogFragmentBuilderProvider)
                .put(StockNotificationDialogFragment.class, (Provider) stockNotificationDialogFragmentBuilderProvider)
                .put(ViewModelFragment.class, (Provider) viewModelFragmentBuilderProvider)
                .build();
    }

    /**
     * Date formats are built on demand and not cached here. Each call asks the factory again with
     * appModule2 and the locale repository's current value, so a locale change is seen by the next
     * call.
     */
    private DateFormat shortDateFormat() {
        // If localeRepositoryProvider.get() fails, the failure surfaces here, when a format is
        // requested, rather than when the component is constructed.
        return ProvideShortDateFormatFactory.provideShortDateFormat(appModule2, localeRepositoryProvider.get());
    }

    /**
     * Same pattern as shortDateFormat for the default date format. The choice of pattern belongs
     * to DateFormatFactory.
     */
    private DateFormat dateFormat() {
        return DateFormatFactory.provideDateFormat(appModule2, localeRepositoryProvider.get());
    }

    /**
     * Same pattern again for the long date format, delegated to ProvideLongDateFormatFactory.
     */
    private DateFormat longDateFormat() {
        return ProvideLongDateFormatFactory.provideLongDateFormat(appModule2, localeRepositoryProvider.get());
    }

    /**
     * Number formatting follows the same rule: the locale is read at each call, so numbers
     * formatted before and after a locale change may come out differently.
     */
    private DecimalFormat decimalFormat() {
        return DecimalFormatFactory.provideDecimalFormat(appModule2, localeRepositoryProvider.get());
    }

    /**
     * Returns the injector that activities and fragments use. Each call builds a new map and a new
     * dispatcher, so keeping one result avoids rebuilding 51 entries on every injection.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
        // The empty second map is the string-keyed set of factories, so lookups use only the
        // class-keyed entries from injectorMap. For an instance whose class is absent, the
        // dispatcher's inject throws IllegalArgumentException.
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    /**
     * Static starting point for building the component. Callers then pass the Application to
     * bindApplication to get a usable AppComponent.
     */
    public static AppComponent.AppComponentBuilder builder() {
        // Returns a new builder on each call; since the builder is stateless, this costs only one
        // small object.
        return new AppComponentBuilder();
    }
}
