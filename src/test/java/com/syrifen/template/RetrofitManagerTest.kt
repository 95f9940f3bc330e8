/*
 * Checks that RetrofitManager.loadAppConfig, run against a local MockWebServer, gives its callback
 * a config when the reply succeeds and null when it fails, and in both cases calls back on the
 * main looper.
 */
package com.syrifen.template

import android.os.Looper
import com.template.common.net.AppConfig
import com.template.common.net.RetrofitManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetrofitManagerTest {

    @After
    fun tearDown() = resetSingletons()

    @Test
    fun appConfigArrivesOnTheMainThreadOrNullWhenTheCallFails() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{}"))
            server.enqueue(MockResponse().setResponseCode(500))
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
            val results = ArrayList<AppConfig?>()
            val loopers = ArrayList<Looper?>()
            repeat(2) {
                RetrofitManager.loadAppConfig { results.add(it); loopers.add(Looper.myLooper()) }
                // Each call is awaited before the next, so the first callback gets the {} reply
                // and the second gets the 500, in the order they were queued.
                waitUntil { results.size == it + 1 }
            }
            assertNotNull(results[0])
            assertNull(results[1])
            assertEquals(listOf(Looper.getMainLooper(), Looper.getMainLooper()), loopers)
            // takeRequest gives the first request the server got, the one whose {} reply produced
            // the config.
            assertEquals("/app/config", server.takeRequest().path)
        }
    }
}
