/*
 * Runs a cache-then-network load through one MediatorLiveData that observers get from asLiveData.
 * The first database value decides, through the subclass's shouldFetch, whether a call is made.
 * While the call runs, database values are shown as LOADING. When the reply arrives, a body is
 * saved on the disk executor and the database is read again on the main thread, or the database is
 * shown again under ERROR.
 */
package it.siag.weather.utils

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A resource that shows the cached value, fetches it from the network, saves the result and then
 * shows the saved value. A failed fetch gives ERROR with the cached value. Built on the main
 * thread, as the DAO's getters must be called there.
 */
abstract class NetworkBoundResource<ResultType, RequestType>
@MainThread constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        // Set before any source is attached, so the first state observers see is LOADING with no
        // data.
        result.value = Resource.loading(null)
        @Suppress("LeakingThis")
        val dbSource = loadFromDb()
        // Only the first database value decides; removing the source at once keeps later emissions
        // from rerunning the decision.
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> setValue(Resource.success(newData)) }
            }
        }
    }

    @MainThread
    private fun setValue(newValue: Resource<ResultType>) {
        // Resource is a data class, so an emission equal to the current value, such as the same
        // rows reloaded, does not notify observers again.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType?>) {
        val apiResponse = createCall()
        result.addSource(dbSource) { newData -> setValue(Resource.loading(newData)) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccessResponse -> appExecutors.diskIO().execute {
                    saveCallResult(response.body)
                    // showStored attaches a fresh loadFromDb source, since dbSource was removed
                    // above. The same path serves an empty reply.
                    appExecutors.mainThread().execute { showStored() }
                }
                is ApiEmptyResponse -> appExecutors.mainThread().execute { showStored() }
                is ApiErrorResponse -> result.addSource(dbSource) { newData ->
                    setValue(Resource.error(response.errorMessage, newData))
                }
            }
        }
    }

    private fun showStored() {
        result.addSource(loadFromDb()) { newData -> setValue(Resource.success(newData)) }
    }

    fun asLiveData(): LiveData<Resource<ResultType>> = result

    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType?>

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
