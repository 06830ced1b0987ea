/*
 * Gives pd.F_2 the name FlagSupplier in the app.flags package.
 */
package app.flags

typealias FlagSupplier = pd.F_2
