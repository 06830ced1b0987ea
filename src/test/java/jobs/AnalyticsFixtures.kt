package jobs

import android.content.Context
import com.bravevan.myapplication.AdvanceNewsApplication
import org.robolectric.RuntimeEnvironment
import remoteconfig.RemoteConfig

/** An application of the app's type over Robolectric's context, without running the start-up. */
class TestApplication : AdvanceNewsApplication() {
    fun attach(base: Context) = apply { attachBaseContext(base) }
}

fun testApplication() = TestApplication().attach(RuntimeEnvironment.getApplication())

fun remoteFlags(vararg on: String) = RemoteConfig.getInstance().setDefaults(on.associateWith { "true" })
