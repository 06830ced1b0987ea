/*
 * Abstract type with no members that gathers the injector interfaces for many screens, sheets,
 * dialogs, pages, widgets and views, plus qi.a_2.b and ui.a_2, into one supertype.
 * FragmentComponentImpl extends it and implements the inject methods, so any abstract method added
 * to these interfaces needs a matching method there.
 */
package app.injection;

import app.hilt.home.HomeInjector;

public abstract class AppComponentBase implements W6.DashboardInjector, Y6.ScreenInjector, app.home.HomeScreenInjector,
        b7.ScreenInjector, e7.ScreenInjector, q7.ScreenInjector, q7.SheetInjector, panels.PanelInjector,
        pages.PageInjector, y7.ScreenInjector, dialogs.DialogInjector, HomeInjector,
        bottomsheet.SharedBottomSheetInjector, E7.ScreenInjector, F7.ScreenInjector, G7.ScreenInjector,
        G7.SheetInjector, H7.CallbacksInjector, I7.ScreenInjector, J7.ScreenInjector, M7.ScreenInjector,
        M7.SheetInjector, M7.DialogInjector, M7.PageInjector, M7.ListInjector, N7.ScreenInjector,
        widgets.WidgetInjector, widgets.SheetInjector, widgets.DialogInjector, widgets.PageInjector,
        P7.ScreenInjector, R7.ScreenInjector, views.ViewInjector, V7.ScreenInjector, W7.ScreenInjector,
        Z7.ScreenInjector, Z7.SheetInjector, Z7.DialogInjector, b8.ScreenInjector, e8.SearchResultsInjector,
        f8.ScreenInjector, f8.SheetInjector, f8.DialogInjector, h8.ScreenInjector, qi.a_2.b, ui.a_2 {

}
