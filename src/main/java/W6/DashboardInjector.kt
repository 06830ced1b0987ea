/*
 * Declares a single method that injects members into a DashboardFragment, whose fields are all
 * lateinit.
 */
package W6

interface DashboardInjector {
    fun injectDashboardFragment(instance: DashboardFragment)
}
