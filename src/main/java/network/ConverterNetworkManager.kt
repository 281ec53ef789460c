/*
 * Supplies one shared instance whose getApi returns an ApiService taken from RetrofitClientV2 at
 * construction, in place of the base class's lazily fetched service.
 */
package network

import api.RetrofitClientV2

class ConverterNetworkManager : NetworkManager() {
    companion object InstanceHolder {
        @Volatile
        private var localInstance: ConverterNetworkManager? = null

        fun getInstance(): ConverterNetworkManager {
            // The volatile read plus a second check under the lock lets concurrent first callers
            // create only one instance.
            return localInstance ?: synchronized(this) {
                localInstance ?: ConverterNetworkManager().apply {
                    localInstance = this
                }
            }
        }

    }

    private val apiService: ApiService = RetrofitClientV2.getInstance().getApiService()

    override fun getApi(): ApiService {
        return apiService
    }
}
