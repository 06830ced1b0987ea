/*
 * Declares two single-method injection interfaces: one for SurveyFragment and one for
 * SurveyIntroFragment.
 */
package G7

import com.bravevan.myapplication.ui.survey.SurveyFragment
import com.bravevan.myapplication.ui.survey.SurveyIntroFragment

interface ScreenInjector {
    fun injectSurveyFragment(instance: SurveyFragment)
}

interface SheetInjector {
    fun injectSurveyIntroFragment(instance: SurveyIntroFragment)
}
