package config

import access.AccessProvider

/** What a search screen needs: preferences, access and the content source. */
class SearchConfig(val appPreferences: Any, val accessProvider: AccessProvider, val contentRepository: Any)
