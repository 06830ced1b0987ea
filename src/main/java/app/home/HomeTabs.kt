package app.home

// Composable lambda instances used by the home screen
object HomeTabs {
    /**
     * Each value is created once, on first access to the object, and is shared afterwards.
     */
    val pagerContentItem = t0.b(1762081973, false, PagerContentItem)

    val menuIcon = t0.b(-448878474, false, MenuIconComposable)

    val doneIcon = t0.b(-1236574611, false, DoneIconComposable)

    val doneLabel = t0.b(711155822, false, DoneLabelComposable)

    val backLabel = t0.b(-1636081041, false, BackLabelComposable)

    val closeLabel = t0.b(-1353397043, false, CloseLabelComposable)

    val profileLabel = t0.b(-1609820679, false, ProfileLabelComposable)
}
