/*
 * Collects device, screen, build and app version details as mutable fields.
 */
package com.brarilor.trading.model

/**
 * All twenty fields have defaults, so DeviceInfo() can be created without arguments and filled
 * field by field; versionCode, the only Int, defaults to -1.
 */
data class DeviceInfo(
    var deviceLanguage: String = "",
    var appLanguage: String = "",
    var manufacturerOfDevice: String = "",
    var brand: String = "",
    var model: String = "",
    var board: String = "",
    var hardware: String= "",
    var serialNo: String= "",
    var screenResolution: String= "",
    var screenSize: String= "",
    var screenDensity: String= "",
    var bootLoader: String = "",
    var user: String = "",
    var host: String = "",
    var apiLevel : String = "",
    var buildId : String = "",
    var buildTime : String = "",
    var fingerprint : String = "",
    var versionCode : Int = -1,
    var versionName : String = "",
)
