/*
 * Toolbar display modes. NavActivity passes MENU, which shows the menu button with tabs.
 */
package com.bravevan.myapplication.ui.navigation

/**
 * What the toolbar shows: MENU the menu button with tabs, NO_TABS the menu button with a title,
 * DONE a done check, ACTIONS a close button with the article actions, BACK a back arrow.
 */
enum class ToolbarModes {
    MENU,
    NO_TABS,
    DONE,
    ACTIONS,
    BACK,
}
