/*
 * Builds the NavDirections for each navigation action out of the settings screen; each carries
 * only its action id from R.id and no arguments, and SettingsFragment passes them to navigate().
 */
package it.siag.weather.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.siag.weather.R

/**
 * The private constructor leaves the class as a holder of companion factories that is never
 * instantiated.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToLanguageFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_languageFragment)
        fun actionSettingsFragmentToImprintFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_imprintFragment)
        fun actionSettingsFragmentToMunicipalityAlertsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_municipalityAlertsFragment)
        fun actionSettingsFragmentToTutorialFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_tutorialFragment)
        fun actionSettingsFragmentToThemeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_themeFragment)
    }
}
