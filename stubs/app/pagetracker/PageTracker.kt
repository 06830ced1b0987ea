// Stand-in for the page tracker SDK's shared tracker: configured once, started, then sent pages.
package app.pagetracker

object PageTracker : gh.a_2() {
    fun config(): gh.a_2.Config = b()

    fun start() {
        started = true
    }

    fun trackPage(url: String?) {
        c(url)
    }
}
