/*
 * Calls reportComplete twice for campaign 7 with CAMPAIGN_ID spring. The complete flag ends true
 * and the completion is logged once, so the second call sees the flag and stays silent.
 */
package jobs

import app.campaign.CampaignCompletionReporter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class J14CampaignCompletionReporterTest {

    @Test
    fun completionIsReadAndMarkedOnceUnderThePrefsCampaign() {
        val app = CampaignApp()
        app.prefs.preferences.edit().putString("CAMPAIGN_ID", "spring").apply()
        val reporter = CampaignCompletionReporter(app, app.prefs)
        reporter.reportComplete(7L)
        idleMain()
        reporter.reportComplete(7L)
        idleMain()
        assertEquals(true, app.device().child("campaigns").child("spring").child("complete").stored())
        // Read through Robolectric's captured logcat under the Logger tag.
        assertEquals(listOf("Campaign 7 complete"), ShadowLog.getLogsForTag("Logger").map { it.msg })
    }
}
