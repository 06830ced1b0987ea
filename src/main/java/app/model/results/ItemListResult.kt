/*
 * Carries a mutable list of nullable items as a DebugItem, holding that list by reference.
 */
package app.model.results

class ItemListResult(val items: ArrayList<Any?>) : DebugItem()
