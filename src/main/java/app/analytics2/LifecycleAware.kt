/*
 * Two lifecycle hooks without defaults, inherited by every AnalyticsSink.
 */
package app.analytics2

interface LifecycleAware{
    fun destroy()
    fun onPause()
}
