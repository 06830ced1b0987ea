/*
 * Declares a single method that injects members into a NotificationCampaignFragment.
 */
package R7

import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment

interface ScreenInjector {
    fun injectNotificationCampaignFragment(instance: NotificationCampaignFragment)
}
