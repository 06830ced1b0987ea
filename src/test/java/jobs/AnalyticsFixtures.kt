/*
 * Test fixtures for analytics: an application attached to Robolectric's context without running
 * its start-up, remote flags seeded as defaults, and a Firebase tracker over fresh collaborators
 * that share one user repository.
 */
package jobs

import access.AccessManager
import android.content.Context
import app.analytics3.FirebaseAnalyticsTracker
import app.injection.AppBaseApplication
import config.ConfigProvider
import com.google.firebase.remoteconfig.internal.b
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import remoteconfig.RemoteConfig
import settings.SettingsStore
import subscription.SubscriptionRepository
import users.UserRepository

/** The app's base application over Robolectric's context, without running the start-up. */
class TestApplication : AppBaseApplication() {
    fun attach(base: Context) = apply { attachBaseContext(base) }
}

fun testApplication() = TestApplication().attach(RuntimeEnvironment.getApplication())

fun remoteFlags(vararg on: String) {
    // remoteFlags("a", "b") puts {"a":"true","b":"true"} into the defaults cache; calling it with
    // no names puts an empty object.
    RemoteConfig.getInstance().defaultsCache.put(b.c().apply { a = JSONObject(on.associateWith { "true" }) }.a())
}

fun firebaseTracker(app: TestApplication, users: UserRepository) = FirebaseAnalyticsTracker(
    app, ConfigProvider(), SubscriptionRepository(), users, AccessManager(users), SettingsStore(app)
)
