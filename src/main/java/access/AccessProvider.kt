package access

import worker.AccessCache

/** Answers whether the user may read, from the entitlements and the cached answer. */
class AccessProvider(val entitlements: Any, val cache: AccessCache)
