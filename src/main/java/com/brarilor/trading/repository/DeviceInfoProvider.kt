/*
 * Builds a DeviceInfo from the activity's display metrics and the static fields of
 * android.os.Build, turning screen values into readable strings. Any exception along the way is
 * logged with Timber at debug level, and an empty DeviceInfo() is returned instead.
 */
package com.brarilor.trading.repository

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import com.brarilor.trading.model.DeviceInfo
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceInfoProvider @Inject constructor() {

  fun getDeviceInfo(activity: Activity): DeviceInfo {
    return try {
      val dm = DisplayMetrics()
      activity.windowManager.defaultDisplay.getMetrics(dm)
      // Pixels divided by physical dpi gives inches per side. The diagonal is then found with
      // Pythagoras: 1080 px at 400 xdpi is 2.7 in, and 1920 px at 400 ydpi is 4.8 in, so the
      // diagonal is sqrt(7.29 + 23.04) ≈ 5.51 in.
      val screenInchesWidth: Double = Math.pow((dm.widthPixels / dm.xdpi).toDouble(), 2.0)
      val screenInchesHeight: Double = Math.pow((dm.heightPixels / dm.ydpi).toDouble(), 2.0)
      val screenInchesCalculate: Double = Math.sqrt(screenInchesWidth + screenInchesHeight)
      // density is the scale relative to Android's 160 dpi baseline, so a density of 2.625 gives
      // 420 dpi.
      val densityDpi: Int = (160 * dm.density).toInt()
      val manufacturer = Build.MANUFACTURER
      val brand = Build.BRAND
      val model = Build.MODEL
      val board = Build.BOARD
      val hardware = Build.HARDWARE
      val serialNumber = Build.SERIAL
      // Height comes first, for example "1920 * 1080 Pixels".
      val viewNumber = dm.heightPixels.toString() + " * " + dm.widthPixels + " Pixels"
      // The Double is printed unrounded, so it may carry many decimal places.
      val viewSize = screenInchesCalculate.toString() + " Inches"
      val viewDPI = densityDpi.toString() + " dpi"
      val bootLoaderVersion = Build.BOOTLOADER
      val user = Build.USER
      val host = Build.HOST
      val sdkVersion = Build.VERSION.SDK_INT.toString()
      val releaseId = Build.ID
      val buildTime = Build.TIME.toString()
      val buildDescription = Build.FINGERPRINT
      val languageCode = Locale.getDefault().language
      val languageTag = Locale.getDefault().language
      // versionCode and versionName are fixed literals here and are not read from the package.
      DeviceInfo(
          deviceLanguage = languageCode,
          appLanguage = languageTag,
          manufacturerOfDevice = manufacturer,
          brand = brand,
          model = model,
          board = board,
          hardware = hardware,
          serialNo = serialNumber,
          screenResolution = viewNumber,
          screenSize = viewSize,
          screenDensity = viewDPI,
          bootLoader = bootLoaderVersion,
          user = user,
          host = host,
          apiLevel = sdkVersion,
          buildId = releaseId,
          buildTime = buildTime,
          fingerprint = buildDescription,
          versionCode = 30,
          versionName = "1.5.0")
    } catch (ex: Exception) {
      Timber.d(ex)
      DeviceInfo()
    }
  }
}
