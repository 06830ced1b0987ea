package app.identity

typealias SessionStore = app.injection.AppBaseApplication
typealias IdentityStore = storage.MuidReader
typealias TokenStore = storage.MuidWriter
typealias CacheStore = utils.Clock
