/*
 * Shared instance, created once with a double check, that hands out an ApiService and one
 * JsonResponseConverter. getApi is open so that subclasses can return another service.
 */
package network

import api.RetrofitClient

open class NetworkManager {
    companion object InstanceHolder {
        @Volatile
        private var instance: NetworkManager? = null

        fun getInstance(): NetworkManager {
            return instance ?: synchronized(this) {
                instance ?: NetworkManager().apply {
                    instance = this
                }
            }
        }

    }

    /**
     * The service is fetched from RetrofitClient on the first getApi call. lazy synchronizes by
     * default, so concurrent first calls fetch it once.
     */
    private val lazyConverter = lazy {
        RetrofitClient.getInstance().getApiService()
    }
    private val converter: ResponseConverter = JsonResponseConverter.create()

    open fun getApi(): ApiService {
        return getLazyConverter()
    }

    private fun getLazyConverter(): ApiService {
        return lazyConverter.value
    }

    fun getConverter(): ResponseConverter {
        return converter
    }
}
