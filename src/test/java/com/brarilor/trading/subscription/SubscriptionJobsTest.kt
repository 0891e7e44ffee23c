package com.brarilor.trading.subscription

import android.view.View
import com.android.billingclient.api.BillingClient
import com.brarilor.trading.AppDriver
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
import org.robolectric.shadows.ShadowToast

/** Jobs 42 (paywall), 4 (billing session), 40 (manage subscription), with the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {

    @Before
    fun signedOut() = FirebaseAuth.getInstance().resetForTesting()

    @After
    fun unpaid() = BillingClient.setPurchasedSkuForTesting(null)

    private fun startPastFirstRun() =
        AppDriver(false).click("usaOption").click("confirmButton").click("continueButton")

    @Test
    fun paywallShowsTrialOfferAndCancelledPurchaseKeepsUserUnsubscribed() {
        val app = startPastFirstRun().click("ivGetPro")
        assertEquals("GetProAccountFreeFragment", app.screen())
        assertEquals("$4.99", app.text("priceText"))
        app.click("subscribeButton")
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast())
        app.click("refundPolicyButton")
        assertEquals("RefundPolicyFragment", app.screen())
        app.back().click("closeButton")
        assertEquals("HomeMainFragment", app.screen())
        assertEquals(View.VISIBLE, app.view("ivGetPro").visibility)
        assertFalse(app.activity.subscriptionRepository.hasActivePurchase())
    }

    @Test
    fun purchaseEndsTheTrialOfferAndTakesAnAnonymousUserToSignUp() {
        val app = startPastFirstRun().click("ivGetPro")
        BillingClient.setPurchasedSkuForTesting("try_free_subscribe_1_month")
        app.click("subscribeButton")
        assertEquals("SignUpFragment", app.screen())
        val repo = app.activity.subscriptionRepository
        assertTrue(repo.hasActivePurchase())
        assertFalse(repo.isAutoRenewEnabled())
    }

    @Test
    fun billingSessionConnectsRefreshesOnResumeAndDisconnects() {
        val app = AppDriver(false)
        val repo = app.activity.subscriptionRepository
        assertFalse(repo.hasActivePurchase())
        BillingClient.setPurchasedSkuForTesting("subscribe_1_month")
        app.controller.pause().resume()
        app.settle()
        assertTrue(repo.hasActivePurchase())
        app.controller.pause().stop().destroy()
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
        BillingClient.setPurchasedSkuForTesting("subscribe_1_month")
        val app = startPastFirstRun()
        assertEquals(View.GONE, app.view("ivGetPro").visibility)
        app.click("ivAccount").click("action_settings").click("manageProSubscriptionTextView")
        val screen = app.shownFragment() as ManageSubscriptionFragment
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
