/*
 * Runs the app three times in one test with a Timber tree collecting every logged message, so the
 * log shows whether an ad load was tried and failed. After each run the screen must still be
 * HomeMainFragment. The second open must not have tried the ad, and the third must have tried it.
 */
package com.brarilor.trading.ad

import com.brarilor.trading.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/** Job 3: the app-open ad, tried from the third open on, fails with "no fill" and the app goes on. */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {

    @Test
    fun thirdOpenTriesTheAdAndGoesOnToMainWhenItFails() {
        val logged = mutableListOf<String>()
        // The tree is planted for the whole test and uprooted in finally, so no later test keeps
        // collecting into this list.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged.add(message)
            }
        }
        Timber.plant(tree)
        try {
            AppDriver(false).firstRun()
                .controller.pause().stop().destroy()
            val second = AppDriver(false).later(1000) // no ad: the splash waits a second
            assertEquals("HomeMainFragment", second.screen())
            // "No fill." may appear only from the third open on, so its absence here shows the
            // second open never asked for an ad.
            assertFalse("No fill." in logged)
            second.controller.pause().stop().destroy()
            val third = AppDriver(false) // no wait: the failed ad load goes on to the screen
            assertTrue("No fill." in logged)
            assertEquals("HomeMainFragment", third.screen())
        } finally {
            Timber.uproot(tree)
        }
    }
}
