/*
 * Runs WeatherRepository against a local MockWebServer under Robolectric. Before each test the
 * server starts and its root URL goes into the system property named by
 * Webservice.BACKEND_PROPERTY. Teardown clears that property before it shuts the server down. The
 * test enqueues one reply before each getCurrentWeatherData call. await then turns the
 * asynchronous LiveData into a single Resource to assert on.
 */
package it.siag.weather.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import it.siag.weather.utils.Resource
import it.siag.weather.utils.Webservice
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherRepositoryTest {

    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        System.setProperty(Webservice.BACKEND_PROPERTY, server.url("/").toString())
    }

    @After
    fun stopServer() {
        System.clearProperty(Webservice.BACKEND_PROPERTY)
        server.shutdown()
    }

    @Test
    fun bulletinIsFetchedAndStoredAndAServerErrorShowsTheStoredOne() {
        val repository = WeatherRepository(RuntimeEnvironment.getApplication())
        server.enqueue(MockResponse().setBody(BULLETIN))

        val fetched = await(repository.getCurrentWeatherData("de"), Resource.Status.SUCCESS)

        assertEquals("/api/v2/bulletin?lang=de", server.takeRequest().path)
        assertEquals(7, fetched.data!!.id)
        assertEquals("Sunny", fetched.data!!.today.title)
        assertEquals(3, fetched.data!!.dayForecasts[0].tempMax.min)

        // A 500 with body "down" follows. The ERROR resource must carry that body as its message
        // and still hold the bulletin parsed from the first reply.
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        val failed = await(repository.getCurrentWeatherData("de"), Resource.Status.ERROR)

        assertEquals("down", failed.message)
        assertEquals(fetched.data, failed.data)
    }

    /**
     * Observes forever so the LiveData is active without a lifecycle. It then idles the main
     * looper every 10 ms until the wanted status arrives or 10 s pass. The closing assert makes a
     * timeout fail with the last status seen instead of hanging.
     */
    private fun <T> await(data: LiveData<Resource<T>>, status: Resource.Status): Resource<T> {
        var last: Resource<T>? = null
        data.observeForever { last = it }
        val end = System.currentTimeMillis() + 10_000
        while (last?.status != status && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(status, last?.status)
        return last!!
    }

    private companion object {
        const val BULLETIN = """{"id":7,"date":"2026-12-17T06:00:00+01:00","hour":"06:00",
            "today":{"title":"Sunny","stationData":[]},
            "dayForecasts":[{"date":"2026-12-19T00:00:00+01:00","reliability":80,
            "tempMin":{"min":-5,"max":-1},"tempMax":{"min":3,"max":7}}]}"""
    }
}
