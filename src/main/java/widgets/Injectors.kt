/*
 * Four single-method interfaces, each taking one fragment type for injection: the puzzles screen,
 * the trial bottom sheet, the promo fragment and the top-stories parent. They share no supertype,
 * so each is implemented separately.
 */
package widgets

import com.bravevan.myapplication.compose.articles.topstories.TopStoriesParentFragment
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment
import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment
import com.bravevan.myapplication.ui.payment.PromoFragment

interface WidgetInjector {
    fun injectPuzzlesFragment(instance: PuzzlesFragment)
}

interface SheetInjector {
    fun injectTrialBottomSheetFragment(instance: TrialBottomSheetFragment)
}

interface DialogInjector {
    fun injectPromoFragment(instance: PromoFragment)
}

interface PageInjector {
    fun injectTopStoriesParentFragment(instance: TopStoriesParentFragment)
}
