/*
 * Once invoked, copies the saved install date into the holder's prefs; the callback's argument is
 * not read.
 */
package app.campaign

/**
 * After dateOfFirstInstall is written, stores the same date in prefs.
 */
class InstallDateSavedCallback(val holder: PrefsHolder, val date: String) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        holder.prefs.setDateOfFirstInstall(date)
    }
}
