/*
 * Wraps each composable lambda object of this package, except the parameterised
 * TitleTextComposable, in a composableLambdaInstance with its own fixed key and tracked set to
 * false, so callers share one instance per slot.
 */
package app.home

import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda instances used by the home screen
object HomeTabs {
    val pagerContentItem = composableLambdaInstance(1762081973, false, PagerContentItem)

    val menuIcon = composableLambdaInstance(-448878474, false, MenuIconComposable)

    val doneIcon = composableLambdaInstance(-1236574611, false, DoneIconComposable)

    val doneLabel = composableLambdaInstance(711155822, false, DoneLabelComposable)

    val backLabel = composableLambdaInstance(-1636081041, false, BackLabelComposable)

    val closeLabel = composableLambdaInstance(-1353397043, false, CloseLabelComposable)

    val profileLabel = composableLambdaInstance(-1609820679, false, ProfileLabelComposable)
}
