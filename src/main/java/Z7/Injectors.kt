/*
 * Declares three single-method injection interfaces, for the search screen, the shared bottom
 * sheet and the trial counter sheet; one class may implement all three.
 */
package Z7

import bottomsheet.SharedBottomSheet
import com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment
import com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment

interface ScreenInjector {
    fun injectSearchFragment(instance: SearchFragment)
}

interface SheetInjector {
    fun injectSharedBottomSheet(instance: SharedBottomSheet)
}

interface DialogInjector {
    fun injectTrialCounterBottomSheetFragment(instance: TrialCounterBottomSheetFragment)
}
