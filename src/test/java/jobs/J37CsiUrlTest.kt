/*
 * Checks how the CSI ping URL is built. The base server comes from the gads:sdk_csi_server flag of
 * the object set into Kc_2.a, and the parameters are appended in map order with percent-encoding.
 * When Kc_2.a is empty, construction notifies the fallback and keeps the default server.
 */
package jobs

import ads.csi.CsiUrlBuilder
import ads.csi.CsiUrlProviderHolder
import com.google.android.gms.internal.ads.Ic_2
import com.google.android.gms.internal.ads.Kc_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J37CsiUrlTest {

    @After
    fun reset() {
        // Both slots are static, so leaving them set would carry a flag store or a counting
        // fallback into the next test.
        Kc_2.a.set(null)
        Kc_2.fallback = null
    }

    @Test
    fun providerBuildsUrlFromTheFlaggedServerWithParametersInOrder() {
        Kc_2.a.set(Ic_2().apply { flags["gads:sdk_csi_server"] = "https://csi.example.test/ping" })
        // A linked map keeps the order s, it, e. In "a b&c" the space becomes %20 and the
        // ampersand becomes %26, so the value cannot split into an extra parameter.
        val url = CsiUrlProviderHolder.provider.zzb().buildUrl(linkedMapOf("s" to "ads", "it" to "a b&c", "e" to "1"))
        assertEquals("https://csi.example.test/ping?s=ads&it=a%20b%26c&e=1", url)
    }

    @Test
    fun flagStoreWithoutTheFlagKeepsTheDefaultServer() {
        Kc_2.a.set(Ic_2())
        assertEquals("https://csi.gstatic.com/csi", CsiUrlBuilder().buildUrl(emptyMap()))
    }

    @Test
    fun onlyTheFallbackIsToldWhenNoFlagStoreIsSetUp() {
        var told = 0
        Kc_2.fallback = object : Kc_2() {
            override fun zza() {
                told++
            }
        }
        // Construction alone calls the fallback exactly once. The base URL stays at the default,
        // and an empty value still ends in a bare equals sign.
        val builder = CsiUrlBuilder()
        assertEquals(1, told)
        assertEquals("https://csi.gstatic.com/csi", builder.baseUrl)
        assertTrue(builder.buildUrl(mapOf("x" to "")).endsWith("/csi?x="))
    }
}
