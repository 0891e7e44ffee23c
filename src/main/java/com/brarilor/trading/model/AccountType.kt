/*
 * Enumerates the fixed kinds of account rows, each object carrying a text color.
 */
package com.brarilor.trading.model

import android.graphics.Color
import com.brarilor.trading.R

/**
 * StatWhite, StatRed, StatGreen, TitleRed and TitleGreen pass R.color resource ids, while Button
 * and Investment keep the default Color.WHITE.
 */
sealed class AccountType(val textColor:Int = Color.WHITE){
    object StatWhite:AccountType(R.color.white)
    object StatRed:AccountType(R.color.red_orange)
    object StatGreen:AccountType(R.color.emerald)
    object Button:AccountType()
    object TitleRed:AccountType(R.color.red_orange)
    object TitleGreen:AccountType(R.color.emerald)
    object Investment:AccountType()
}
