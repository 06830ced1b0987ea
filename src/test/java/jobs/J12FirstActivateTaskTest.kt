/*
 * Checks that FirstActivateTask writes today's date once at
 * devices/<id>/campaigns/<CAMPAIGN_ID>/dateOfFirstActivate and copies whatever is stored there
 * into DATE_OF_FIRST_ACTIVATE.
 */
package jobs

import app.campaign.FirstActivateTask
import dates.DateFormats
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J12FirstActivateTaskTest {
    private val app = CampaignApp()
    private val node = app.device().child("campaigns").child("spring").child("dateOfFirstActivate")

    @Test
    fun activationDateIsWrittenOnceUnderTheCampaignThenCopiedIntoPrefs() {
        // The task takes the campaign id from prefs, so it is set first; spring picks the node.
        app.prefs.preferences.edit().putString("CAMPAIGN_ID", "spring").apply()
        FirstActivateTask(app, app.prefs).run()
        idleMain()
        val today = DateFormats.DEFAULT.format(DateTime())
        assertEquals(today, node.stored())
        assertEquals(today, app.prefs.preferences.getString("DATE_OF_FIRST_ACTIVATE", null))

        // A date already present, here 2021-05-06, is kept rather than replaced by today's, and
        // prefs follow it.
        node.setValue("2021-05-06")
        FirstActivateTask(app, app.prefs).run()
        idleMain()
        assertEquals("2021-05-06", node.stored())
        assertEquals("2021-05-06", app.prefs.preferences.getString("DATE_OF_FIRST_ACTIVATE", null))
    }
}
