/*
 * Lets the user pick the app language with radio buttons, with the current locale pre-selecting a
 * button. Save applies the chosen locale to the activity, refreshes the view model's resource
 * provider, leaves the screen and recreates the activity.
 */
package com.brarilor.trading.ui.language

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui.AppActivity
import com.brarilor.trading.ui._core.ViewModelFragment
import app.locale.SupportedLocales
import app.locale.applyLocale
import app.locale.getLanguageCode
import kotlinx.coroutines.delay

class LanguageFragment : ViewModelFragment() {
    override val layoutRes: Int = R.layout.fragment_change_language

    override val viewModel: LanguageViewModel by injectViewModels()

    override fun onBackPressed() {
        navController?.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Language codes pt and es select their own buttons. Any other code, or a missing context,
        // falls back to the default-language button.
        when(context?.getLanguageCode()){
            "pt" -> view.findViewById<MaterialRadioButton>(ViewIds.radioPortuguese)?.isChecked = true
            "es" -> view.findViewById<MaterialRadioButton>(ViewIds.radioSpanish)?.isChecked = true
            else -> view.findViewById<MaterialRadioButton>(ViewIds.radioDefaultLanguage)?.isChecked = true
        }
        view.findViewById<MaterialButton>(ViewIds.buttonSave)?.setOnClickListener {
            launch {

                showToast(R.string.saved)
                // The saved toast appears first, and the selection is read only after this 1.5
                // second pause inside the launched coroutine.
                delay(1500)
                val locale = when(this@LanguageFragment.view?.findViewById<RadioGroup>(ViewIds.radioGroupLanguage)?.checkedRadioButtonId){
                    R.id.radio_button_brazilian -> SupportedLocales.portugueseLocale
                    R.id.radio_button_spanish -> SupportedLocales.spanishLocale
                    else -> SupportedLocales.englishLocale
                }

                (activity as? AppActivity)?.updateLocale(locale)

                // Runs after updateLocale, so the provider receives the context produced once the
                // activity's locale has been changed.
                viewModel.updateResourceManager(context?.applyLocale())
                onBackPressed()
                // Recreating the activity rebuilds its screens so their text loads again in the
                // chosen language.
                activity?.recreate()
            }
        }
    }
}
