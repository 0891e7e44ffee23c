/*
 * Extension that wires a BottomNavigationView to a NavController in one call, delegating to
 * NavigationUI.
 */
package androidx.navigation.bottomnav

import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.setupWithNavController(navController: NavController) =
    NavigationUI.setupWithNavController(this, navController)
