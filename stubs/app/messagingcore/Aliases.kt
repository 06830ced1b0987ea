// Stand-in names for the in-app messaging stream manager and campaign cache under app.messagingcore.
package app.messagingcore

typealias MessageStreamManager = campaigns.CampaignStream

typealias CampaignCache = campaigns.CampaignCache
