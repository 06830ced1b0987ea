/*
 * Declares a single method that injects members into a SurveyOutroFragment.
 */
package H7

import com.bravevan.myapplication.ui.survey.SurveyOutroFragment

interface CallbacksInjector {
    fun injectSurveyOutroFragment(instance: SurveyOutroFragment)
}
