/*
 * The argument it is invoked with is ignored; the date saved is always the string captured at
 * construction.
 */
package callbacks

import app.campaign.FirstActivateTask

/**
 * After dateOfFirstActivate is written, stores the same date in prefs.
 */
class ActivationDateCallback(val kind: Int, val task: FirstActivateTask, val value: String) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        task.prefs.setDateOfFirstActivate(value)
    }
}
