/*
 * run takes nothing and returns nothing, so each task carries whatever it needs itself.
 */
package startup

/**
 * One piece of work the application runs when it starts.
 */
interface StartupTask {
    fun run()
}
