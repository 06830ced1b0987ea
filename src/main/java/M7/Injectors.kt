/*
 * Declares five injection interfaces, each with one method that takes a single fragment type. They
 * cover the debug screen, the trial counter sheet, the trial sheet, the affiliate list and the
 * read-it-later list. A single class may implement any number of them and so serve several of
 * these fragments.
 */
package M7

import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment
import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment
import com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment

interface ScreenInjector {
    fun injectDebugFragment(instance: DebugFragment)
}

interface SheetInjector {
    fun injectTrialCounterBottomSheetFragment(instance: TrialCounterBottomSheetFragment)
}

interface DialogInjector {
    fun injectTrialBottomSheetFragment(instance: TrialBottomSheetFragment)
}

interface PageInjector {
    fun injectAffiliateFragment(instance: AffiliateFragment)
}

interface ListInjector {
    fun injectReadItLaterFragment(instance: ReadItLaterFragment)
}
