package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.zallerel.android.bean.MineBean

class MineVM : BaseViewModel2() {
    /**
     * Observers of this receive each MineBean parsed from the "user/index" response.
     */
    val mineLiveData = MutableLiveData<MineBean>()

    // Posts the encrypted JSON body to "user/index" and delivers the parsed MineBean to mineLiveData.
    fun fetchUserInfo() {
        // The empty map sends no parameters, and isShowError = true lets request failures surface
        // to the user.
        post(
            liveData = mineLiveData,
            path = "user/index",
            params = hashMapOf(),
            handleError = true,
        )
    }
}
