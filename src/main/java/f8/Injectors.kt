/*
 * Declares three injector methods, each receiving an existing survey fragment: the main one, the
 * intro and the outro.
 */
package f8

import com.bravevan.myapplication.ui.survey.SurveyFragment
import com.bravevan.myapplication.ui.survey.SurveyIntroFragment
import com.bravevan.myapplication.ui.survey.SurveyOutroFragment

interface ScreenInjector {
    fun injectSurveyFragment(instance: SurveyFragment)
}

interface SheetInjector {
    fun injectSurveyIntroFragment(instance: SurveyIntroFragment)
}

interface DialogInjector {
    fun injectSurveyOutroFragment(instance: SurveyOutroFragment)
}
