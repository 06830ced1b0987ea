/*
 * Robolectric tests that walk the injection graph from the application down to fragment
 * components, and check that each inject method fills its target's public fields. Config runs the
 * app's own application class, so its component exists before the test fields are read. One
 * activity component, built from a plain Activity, serves both tests. The second test finds inject
 * methods by reflection, so every injected type needs a no-argument constructor and its injected
 * fields must be public.
 */
package jobs

import access.AccessProvider
import android.app.Activity
import androidx.fragment.app.Fragment
import app.injection.ActivityComponentBuilder
import app.injection.ActivityComponentImpl
import app.injection.ApplicationComponentImpl
import app.injection.FragmentComponentImpl
import app.injection.SingletonComponentImpl
import app.injection.ViewModelFactoryMaps
import builders.FragmentComponentBuilder
import com.bravevan.myapplication.AdvanceNewsApplication
import com.bravevan.myapplication.notifications.firebase.FirebaseService
import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity
import com.google.common.collect.M_2
import config.SearchConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import worker.AccessWorker

@RunWith(RobolectricTestRunner::class)
@Config(application = AdvanceNewsApplication::class)
class J2ComponentsTest {
    /**
     * Fields initialise in order for each test instance: the application, its component, the
     * singleton component, then an activity component built from that.
     */
    private val app = RuntimeEnvironment.getApplication() as AdvanceNewsApplication
    private val appComponent = app.d() as ApplicationComponentImpl
    private val singleton = appComponent.c()
    private val activityComponent = singleton.b().a(Activity()).build()

    /** Every public field that the component sets is filled on the injected object. */
    private fun assertInjected(target: Any, vararg names: String) {
        // getField only sees public fields. A missing name throws NoSuchFieldException, and a null
        // value fails with the message ClassName.field.
        names.forEach { name -> assertNotNull("${target.javaClass.simpleName}.$name", target.javaClass.getField(name).get(target)) }
    }

    @Test
    fun theChainRunsFromTheApplicationToTheFragmentComponent() {
        // Repeated calls return the same application component.
        assertSame(appComponent, app.d())
        // singleton.a() yields one shared object each time. singleton.b() yields a new
        // ActivityComponentBuilder on every call.
        assertSame(singleton.a(), singleton.a())
        assertTrue(singleton.a() is qi.e_2)
        assertNotSame(singleton.b(), singleton.b())
        assertTrue(singleton.b() is ActivityComponentBuilder)
        assertSame(appComponent, activityComponent.appComponent)
        assertSame(singleton, activityComponent.singletonComponent)

        @Suppress("UNCHECKED_CAST")
        val keys = activityComponent.d().a as M_2<String, Boolean>
        assertEquals(34, keys.size)
        assertTrue(keys.keys.containsAll(listOf("I7.i", "W6.r", "com.bravevan.myapplication.ui.articles.feeds.search.b", "h8.e")))
        assertEquals(keys, activityComponent.a().keys.a)
        // g() hands back the application component as the assisted factories, and h() points back
        // to this activity component.
        assertSame(appComponent, activityComponent.g().assistedFactories)
        assertSame(activityComponent, activityComponent.h().activityComponent)

        // Fragment components come from the activity component's builder and keep a reference to
        // it.
        val fragmentComponent = activityComponent.f().a(Fragment()).build()
        assertSame(activityComponent, fragmentComponent.activityComponent)
        val config = fragmentComponent.createSearchConfig()
        // Each createSearchConfig call gets its own access provider, so that dependency is not
        // shared between configs.
        assertNotSame(config.accessProvider, fragmentComponent.createSearchConfig().accessProvider)
        assertTrue(fragmentComponent.a().viewModelComponentBuilder is ViewModelFactoryMaps)
    }

    @Test
    fun everyInjectMethodSetsItsFields() {
        // This fragment component is built straight from the three parent components instead of
        // through the activity component's builder.
        val fragmentComponent = FragmentComponentBuilder(appComponent, singleton, activityComponent).build()
        val injected = setOf("analyticsTracker", "userRepository", "accessProvider", "searchConfig", "appPreferences",
            "webSession", "remoteConfig", "affiliateRepository", "settingsRepository", "contentRepository", "debugOptions")
        val methods = FragmentComponentImpl::class.java.declaredMethods.filter { it.name.startsWith("inject") }
        // Exactly 29 inject methods are expected, so adding or removing one changes this count.
        assertEquals(29, methods.size)
        methods.forEach { method ->
            val screen = method.parameterTypes[0].getDeclaredConstructor().newInstance()
            method.invoke(fragmentComponent, screen)
            assertInjected(screen, *screen.javaClass.fields.map { it.name }.filter { it in injected }.toTypedArray())
        }

        val gallery = GalleryActivity().also { activityComponent.injectGalleryActivity(it) }
        assertNotNull(gallery.analyticsTracker)
        val base = Y7.BaseActivity().also { activityComponent.injectBaseActivity(it) }
        assertInjected(base, "appPreferences", "remoteConfig", "fragmentComponentBuilder", "accessProvider", "analyticsTracker")
        assertTrue(base.accessProvider is AccessProvider)

        val service = FirebaseService().also { appComponent.firebaseServiceComponent().injectFirebaseService(it) }
        assertInjected(service, "messageHandler", "notificationHelper")
        val worker = AccessWorker().also { appComponent.workerComponent().injectWorker(it) }
        assertSame(appComponent.subscriptionManager(), worker.subscriptionManager)
        // The worker's access manager uses a retry policy of four attempts.
        assertEquals(4, worker.accessManager.retryPolicy!!.maxAttempts)
    }
}
