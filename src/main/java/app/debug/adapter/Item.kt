package app.debug.adapter

/**
 * A row of the debug and settings lists; each view holder binds one kind.
 */
interface Item
