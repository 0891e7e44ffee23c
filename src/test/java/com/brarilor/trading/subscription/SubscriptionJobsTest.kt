/*
 * Robolectric tests for the paywall, the billing session and the manage-subscription screen, run
 * against the BillingClient class under stubs. That class reports a purchase only while
 * setPurchasedSkuForTesting names a SKU, and a purchase flow ends OK only for that SKU; in every
 * other case it ends USER_CANCELED. Each test starts signed out of Firebase, and the SKU is
 * cleared afterwards so it cannot pass into the next test. paywallFrom checks that every
 * refresh-limit message opens the paywall with its own place and that closing the paywall goes
 * back to the screen that opened it.
 */
package com.brarilor.trading.subscription

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.brarilor.trading.AppDriver
import com.brarilor.trading.R
import com.brarilor.trading.repository.SubscriptionRepository
import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionFragment
import com.google.firebase.auth.FirebaseAuth
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Jobs 42 (paywall), 4 (billing session), 40 (manage subscription), with the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {

    /**
     * Runs before every test so no Firebase user is present; the purchase test needs this to be
     * sent on to sign-up.
     */
    @Before
    fun signedOut() = FirebaseAuth.getInstance().resetForTesting()

    /**
     * Runs after every test, even a failed one, because the SKU is a static field and would
     * otherwise pass into the next test.
     */
    @After
    fun unpaid() = BillingClient.setPurchasedSkuForTesting(null)

    private fun startPastFirstRun() =
        AppDriver(false).firstRun()

    /** Taps the screen's "refresh limit" message: the paywall opens with its place; closing it goes back there. */
    private fun paywallFrom(app: AppDriver, message: String, type: String) {
        // The opener's name is the message of each assertion, so a failure shows which screen the
        // paywall came from. The last assertion compares the opener with the screen after closing.
        val opener = app.screen()
        app.click(message)
        assertEquals(opener, "GetProAccountFreeFragment", app.screen())
        // With safe calls, a missing fragment or a missing argument gives a plain mismatch instead
        // of a crash.
        assertEquals(opener, type, app.shownFragment()?.arguments?.getString("type"))
        assertEquals(opener, app.click("closeButton").screen())
    }

    @Test
    fun paywallShowsTrialOfferAndCancelledPurchaseKeepsUserUnsubscribed() {
        val app = startPastFirstRun().click("ivGetPro")
        assertEquals("GetProAccountFreeFragment", app.screen())
        assertEquals("Try Pro: the first month is free", app.text("titleText"))
        // The price comes from BillingClient's catalogue, where both SKUs list the same price.
        assertEquals("$4.99", app.text("priceText"))
        // No SKU is set, so ownedPurchases is empty and launchBillingFlow posts USER_CANCELED,
        // which the app shows as this toast.
        app.click("subscribeButton")
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast())
        app.click("refundPolicyButton")
        assertEquals("RefundPolicyFragment", app.screen())
        // the policy text links to the store's refund-policy page
        app.click("googleRefundPolicyText")
        // Robolectric hands back the most recent intent the application started and removes it. If
        // nothing started, the result is null and link.action fails.
        val link = shadowOf(app.activity.application).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString, link.data!!.scheme == "https")
        app.back().click("closeButton")
        assertEquals("HomeMainFragment", app.screen())
        assertEquals(View.VISIBLE, app.view("ivGetPro").visibility)
        assertFalse(app.activity.subscriptionRepository.hasActivePurchase())
    }

    @Test
    fun purchaseEndsTheTrialOfferAndTakesAnAnonymousUserToSignUp() {
        val app = startPastFirstRun().click("ivGetPro")
        // Set before the tap so ownedPurchases returns a purchase for this SKU. launchBillingFlow
        // ends OK only if this SKU equals the one the paywall asks to buy.
        BillingClient.setPurchasedSkuForTesting("try_free_subscribe_1_month")
        app.click("subscribeButton")
        assertEquals("SignUpFragment", app.screen())
        val repo = app.activity.subscriptionRepository
        assertTrue(repo.hasActivePurchase())
        assertFalse(repo.isAutoRenewEnabled())
        // the paywall's place goes with the purchase event
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any {
            it.msg.startsWith("event subscription_purchased") && it.msg.contains("type=main")
        })
    }

    @Test
    fun paywallFromTheSplashGoesOnToMainWhenClosed() {
        var app = startPastFirstRun()
        // With the count at 4 and app_rated true, the next start is the 5th. That start is rated
        // and unsubscribed, so it opens the paywall.
        app.activity.getSharedPreferences("Course App", Context.MODE_PRIVATE).edit()
            .putInt("app_opens_count", 4).putBoolean("app_rated", true).commit()
        app.controller.pause().stop().destroy()
        app = AppDriver(false).later(1000)
        assertEquals("GetProAccountFreeFragment", app.screen())
        // Opened from the splash, the paywall closes to Main instead of going back to the screen
        // that opened it.
        assertEquals("splash", app.shownFragment()?.arguments?.getString("type"))
        assertEquals("HomeMainFragment", app.click("closeButton").screen())
    }

    @Test
    fun refreshLimitMessagesOpenThePaywallWithTheirPlace() {
        val app = startPastFirstRun()
        // a pull-to-refresh right after the first load is refused and tells of Pro
        app.click("ivAccount").pull("swipeRefresh")
        paywallFrom(app, "refreshMessage", "account")
        app.click("nav_trending").pull("swipeRefresh").click("refreshButton")
        paywallFrom(app, "refreshMessage", "trending")
        // a mover's chart
        val movers = app.view("recyclerView") as ViewGroup
        (0 until movers.childCount).map { movers.getChildAt(it) }.first { it.findViewById<View>(R.id.tickerText) != null }.performClick()
        app.settle().pull("id_refresh").click("id_button")
        paywallFrom(app, "id_refresh_message", "search")
        app.back().click("nav_watchlist").pull("swipeRefresh").click("buttonRefresh")
        // The watchlist's refresh message opens the paywall with the place "watchlist".
        paywallFrom(app, "refreshMessage", "watchlist")
        // a found stock's chart
        app.type("searchInput", "Micro").pick("searchInput", 0)
        app.pull("refresh").click("btnRefresh")
        paywallFrom(app, "progress_text", "search")
    }

    @Test
    fun billingSessionConnectsRefreshesOnResumeAndDisconnects() {
        val app = AppDriver(false)
        val repo = app.activity.subscriptionRepository
        assertFalse(repo.hasActivePurchase())
        BillingClient.setPurchasedSkuForTesting("subscribe_1_month")
        // The SKU is set after the first purchase query, so only the refresh on resume can see it;
        // settle lets that work finish.
        app.controller.pause().resume()
        app.settle()
        assertTrue(repo.hasActivePurchase())
        app.controller.pause().stop().destroy()
        // Reads the private billingClient field by name, so renaming the field breaks this test.
        // Null after destroy shows the client was dropped.
        val client = SubscriptionRepository::class.java.getDeclaredField("billingClient").apply { isAccessible = true }
        assertNull(client.get(repo))
    }

    @Test
    fun billingErrorsCarryTheCodesMessages() {
        val repo = AppDriver(false).activity.subscriptionRepository
        // the store knows no such subscription: an OK answer without details
        val unknown = runBlocking { repo.querySkuDetails(arrayOf("no_such_subscription")) }
        assertEquals("No subscription found", unknown.exception?.message)
    }

    @Test
    fun manageSubscriptionShowsRenewalDateAndStoreLink() {
        // Set before the app starts, so the first purchase query already sees a subscription.
        BillingClient.setPurchasedSkuForTesting("subscribe_1_month")
        val app = startPastFirstRun()
        assertEquals(View.GONE, app.view("ivGetPro").visibility)
        app.click("ivAccount").click("action_settings").click("manageProSubscriptionTextView")
        val screen = app.shownFragment() as ManageSubscriptionFragment
        // ownedPurchases stamps purchaseTime with the current time and the period is one month, so
        // renewal is expected one month from today. It is formatted with the screen's own
        // dateFormat so both strings match.
        val renewal = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.time
        assertEquals("Your subscription ends on " + screen.dateFormat.format(renewal), app.text("subscriptionEndText"))
        app.click("manageSubscriptionButton")
        assertEquals(
            "https://play.google.com/store/account/subscriptions?sku=subscribe_1_month&package=com.brarilor.trading",
            shadowOf(app.activity).nextStartedActivity.dataString
        )
    }

    @Test
    fun withoutSubscriptionSettingsOpensThePaywallNotTheManageScreen() {
        val app = startPastFirstRun().click("ivAccount").click("action_settings").click("manageProSubscriptionTextView")
        assertEquals("GetProAccountFreeFragment", app.screen())
    }
}
