/*
 * Gives MaterialDialog the name ActionDialog in the app.dialogs package.
 */
package app.dialogs

typealias ActionDialog = com.afollestad.materialdialogs.MaterialDialog
