/*
 * Shows a dialog of three radio buttons for choosing dark, light or follow-system night mode. When
 * the view is created it reads the saved mode through the view model and checks the matching
 * button. It then attaches listeners that send each new choice back through the view model, which
 * applies and stores it. In onStart it sizes the dialog window for the device's layout.
 */
package com.belvavo.android.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.extensions.shouldUseWideLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.settings.RadioGroupBinding

class AppThemeDialog: DialogFragment() {
    private val themeViewModel: AppThemeViewModel by viewModel()

    private val binding by lazy {
        RadioGroupBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // This runs in onStart because the dialog window exists by then. Wide layouts get a fixed
        // 360 dp width, others span the screen, and the height wraps content in both cases.
        if (activity.shouldUseWideLayout()) {
            dialog?.window?.setLayout(dpToPx(360), ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any value other than the two explicit modes checks the third button, including the -1
        // returned when nothing is saved. The button is checked before the listeners are attached,
        // so restoring the saved choice neither re-applies nor logs a theme.
        when (themeViewModel.getThemeMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> binding.radioOne.isChecked = true
            AppCompatDelegate.MODE_NIGHT_NO -> binding.radioTwo.isChecked = true
            else -> binding.radioThree.isChecked = true
        }

        // A checked-change listener also fires when its button is unchecked, so the guard lets
        // only the newly checked button trigger a change.
        binding.radioTwo.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                themeViewModel.setLightTheme()
            }
        }

        binding.radioOne.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                themeViewModel.setDarkTheme()
            }
        }

        binding.radioThree.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                themeViewModel.setSystemTheme()
            }
        }
    }
}
