/*
 * Compares each R field with a fixed literal, so any resource change that moves one of these ids
 * fails this test.
 */
package jobs

import com.bravevan.myapplication.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The numbers that the code names stay the ids of their resources. */
class ResourceIdsTest {

    @Test
    fun pinnedIdsMatchTheNumbersInTheCode() {
        assertEquals(2131362498, R.id.nav_host_fragment_container)
        assertEquals(2131558430, R.layout.activity_nav)
        assertEquals(2131558496, R.layout.fragment_auth0)
        assertEquals(2131558736, R.layout.dialog_loading)
        // Order matters: each number pairs with the layout in the same place, and one failure
        // shows every shifted row id at once.
        assertEquals(
            listOf(2131558687, 2131558691, 2131558692, 2131558694, 2131558698, 2131558701, 2131558706, 2131558707, 2131558710, 2131558718),
            listOf(R.layout.row_google_ad, R.layout.row_latest, R.layout.row_latest_sub_item, R.layout.row_lead_sub_item,
                R.layout.row_major_promo, R.layout.row_nativo, R.layout.row_promo, R.layout.row_ad_slot,
                R.layout.row_article_info, R.layout.row_type_only)
        )
        assertEquals(2132017315, R.string.share_gift_title)
        assertEquals(2132017316, R.string.share_gift_message)
    }
}
