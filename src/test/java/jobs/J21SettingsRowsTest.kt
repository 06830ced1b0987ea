/*
 * Shows settings rows through showRows, with one holder per view type and the type matching the
 * position. Each row is bound to its item, and the test checks the rendered text, avatar initials,
 * switch state and the order of action callbacks. The second test covers the two-letter initials
 * rule. It also checks that the switch hands its callback a toggled copy of the item while the
 * bound item keeps its own state.
 */
package jobs

import android.view.LayoutInflater
import app.binding.LabelRowBinding
import app.common.DebugRowBinding
import app.debug.adapter.ActionItem
import app.debug.adapter.AvatarItem
import app.debug.adapter.Item
import app.debug.adapter.ItemActionItem
import app.debug.adapter.SwitchItem
import app.debug.adapter.TextActionItem
import app.debug.adapter.TextItem
import app.debug.adapter.TitleSubtitleItem
import app.debug.adapter.WebItem
import app.detail.TitleSubtitleBinding
import app.link.LinkRowBinding
import app.text.TextRowBinding
import app.viewholder.ActionItemViewHolder
import app.viewholder.AvatarViewHolder
import app.viewholder.BaseViewHolder
import app.viewholder.DebugViewHolder
import app.viewholder.ItemActionViewHolder
import app.viewholder.LinkViewHolder
import app.viewholder.SwitchViewHolder
import app.viewholder.TextActionViewHolder
import app.viewholder.TextViewHolder
import app.viewholder.TitleSubtitleViewHolder
import app.viewholder.WebViewHolder
import app.ui.callbacks.MultiConsumer
import base.BaseFragment
import com.google.android.gms.internal.ads.Bh_2
import com.google.android.gms.internal.ads.hg_2
import com.google.android.gms.internal.play_billing.m
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J21SettingsRowsTest {

    @Test
    fun settingsRowsBindTheirItemsAndCallTheirActions() {
        val calls = mutableListOf<String>()
        // Positions 3 and 4 get bare Items, because the link and debug rows show fixed "Link" and
        // "Debug" text whatever they are bound to.
        val items = listOf<Item>(ActionItem("Reset"), ItemActionItem("Saved"), TextActionItem("Edit name"), object : Item {},
            object : Item {}, AvatarItem("Alex"), SwitchItem("Alerts", false), TitleSubtitleItem("Name", "Value"), TextItem("About"), WebItem("Web title"))
        val holders = showRows<BaseViewHolder>(items.size, { parent, type ->
            val inflater = LayoutInflater.from(parent.context)
            when (type) {
                0 -> ActionItemViewHolder(m.inflate(inflater, parent, false)) { calls += "action" }
                1 -> ItemActionViewHolder(m.inflate(inflater, parent, false)) { calls += "item" }
                2 -> TextActionViewHolder(m.inflate(inflater, parent, false)) { calls += "text" }
                3 -> LinkViewHolder(LinkRowBinding.inflate(inflater, parent, false)) { calls += "link" }
                4 -> DebugViewHolder(DebugRowBinding.inflate(inflater, parent, false)) { calls += "debug" }
                5 -> AvatarViewHolder(hg_2.inflate(inflater, parent, false)) { calls += "avatar" }
                6 -> SwitchViewHolder(Bh_2.inflate(inflater, parent, false)) { calls += "switch ${it.isChecked}" }
                7 -> TitleSubtitleViewHolder(TitleSubtitleBinding.inflate(inflater, parent, false))
                8 -> TextViewHolder(TextRowBinding.inflate(inflater, parent, false))
                else -> WebViewHolder(LabelRowBinding.inflate(inflater, parent, false), MultiConsumer(object : BaseFragment() {
                    override fun handleEvent() { calls += "web" }
                }, 6))
            }
        }) { holder, position -> holder.bind(items[position]) }

        assertEquals("Reset", (holders[0] as ActionItemViewHolder).binding.b.text.toString())
        assertEquals("Saved", (holders[1] as ItemActionViewHolder).binding.b.text.toString())
        assertEquals("Edit name", (holders[2] as TextActionViewHolder).binding.b.text.toString())
        val avatar = (holders[5] as AvatarViewHolder).binding
        assertEquals("Alex", avatar.d.text.toString())
        // The initials are the first two letters of the name, so "Alex" gives "Al".
        assertEquals("Al", avatar.b.avatarInitials)
        val switch = (holders[6] as SwitchViewHolder).binding.b
        assertEquals("Alerts", switch.text.toString())
        assertFalse(switch.isChecked)
        // The link and debug rows need no item data, so their text is searched for anywhere in the
        // row view.
        assertTrue(showsText(holders[3].itemView, "Link") && showsText(holders[4].itemView, "Debug"))
        assertEquals("Name Value", (holders[7] as TitleSubtitleViewHolder).binding.label.text.toString())
        assertEquals("About", (holders[8] as TextViewHolder).binding.label.text.toString())
        assertEquals("Web title", (holders[9] as WebViewHolder).binding.label.text.toString())
        (holders.take(5) + holders[9]).forEach { it.itemView.performClick() }
        // Rows 0 to 4 and row 9 were clicked first, then the avatar's c view, then the switch.
        // That is why calls ends with "web", "avatar", "switch true".
        avatar.c.performClick()
        switch.performClick()
        // The switch callback sees the state after the click, so a switch that started unchecked
        // reports true.
        assertEquals(listOf("action", "item", "text", "link", "debug", "web", "avatar", "switch true"), calls)
    }

    @Test
    fun avatarInitialsOnlyForNamesLongerThanTwoAndSwitchSendsACopy() {
        val sent = mutableListOf<SwitchItem>()
        val item = SwitchItem("Alerts", true)
        val holders = showRows<BaseViewHolder>(3, { parent, type ->
            val inflater = LayoutInflater.from(parent.context)
            // Types 0 and 1 build avatar rows and type 2 builds the switch, matching the three
            // items bound by position.
            if (type < 2) AvatarViewHolder(hg_2.inflate(inflater, parent, false)) {}
            else SwitchViewHolder(Bh_2.inflate(inflater, parent, false)) { sent += it }
        }) { holder, position -> holder.bind(listOf(AvatarItem("Al"), AvatarItem("Bob"), item)[position]) }
        // "Al" has only two letters, so no initials are set, while "Bob" gives "Bo".
        assertNull((holders[0] as AvatarViewHolder).binding.b.avatarInitials)
        assertEquals("Bo", (holders[1] as AvatarViewHolder).binding.b.avatarInitials)
        (holders[2] as SwitchViewHolder).binding.b.performClick()
        // Rebinding after the click must not fire another callback. sent holds only the unchecked
        // copy from the click, and the original item stays checked.
        holders[2].bind(SwitchItem("Sounds", true))
        assertEquals(listOf(SwitchItem("Alerts", false)), sent)
        assertEquals(true, item.isChecked)
    }
}
