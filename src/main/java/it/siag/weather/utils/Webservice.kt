/*
 * Builds the app's Retrofit client and the call adapter that lets ApiCalls methods return
 * LiveData<ApiResponse<T>>. The OkHttp client uses Constants.TIMEOUT in milliseconds for connect,
 * read and write, and optionally an interceptor that rewrites each request's server. Retrofit asks
 * LiveDataCallAdapterFactory about every method. For a matching type it gets a LiveDataCallAdapter
 * for the body type, whose LiveData enqueues the call when first observed and posts the wrapped
 * response or failure.
 */
package it.siag.weather.utils

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Builds the Retrofit service of ApiCalls on Constants.BASE_URL. The system property
 * [BACKEND_PROPERTY] (a root URL such as http://localhost:8080/) sends every call, the alert
 * reports' too, to that server instead, keeping each path.
 */
object Webservice {

    const val BACKEND_PROPERTY = "weather.backend"

    /** The wire format of every Date field. */
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"

    fun retrofitService(): ApiCalls {
        val client = OkHttpClient.Builder()
            .connectTimeout(Constants.TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(Constants.TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(Constants.TIMEOUT, TimeUnit.MILLISECONDS)
        System.getProperty(BACKEND_PROPERTY)?.let { HttpUrl.get(it) }?.let { backend ->
            client.addInterceptor { chain ->
                val url = chain.request().url().newBuilder()
                    .scheme(backend.scheme()).host(backend.host()).port(backend.port()).build()
                // The request is rebuilt with only the URL changed, keeping its method, headers
                // and body.
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
        return Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat(DATE_FORMAT).create()))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(ApiCalls::class.java)
    }
}

/** Turns each call returning LiveData<ApiResponse<T>> into one request, made when observed. */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Returning null tells Retrofit this factory does not handle the return type, so the next
     * registered factory is tried.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        // For LiveData<ApiResponse<Foo>>, observableType is ApiResponse<Foo>, and Foo becomes the
        // type the Gson converter produces.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Both require checks throw IllegalArgumentException when Retrofit sets up the method, for
        // example for LiveData<String>.
        require(getRawType(observableType) == ApiResponse::class.java) { "type must be ApiResponse" }
        require(observableType is ParameterizedType) { "ApiResponse must be parameterized" }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, observableType))
    }
}

class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> = object : LiveData<ApiResponse<R>>() {
        private val started = AtomicBoolean(false)

        override fun onActive() {
            super.onActive()
            // compareAndSet lets only the first activation enqueue. A Retrofit Call can run once,
            // and a LiveData observed again later keeps its last posted value instead of starting
            // a second request.
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        // postValue delivers to the main thread whichever thread the callback runs
                        // on.
                        postValue(ApiResponse.create(response))
                    }

                    override fun onFailure(call: Call<R>, throwable: Throwable) {
                        postValue(ApiResponse.create(throwable))
                    }
                })
            }
        }
    }
}
