/*
 * Uploads a multipart form with optional text fields and one file, using ConverterNetworkManager
 * as the inherited httpUtil. The body and URL are built synchronously, then showLoading runs and
 * the request goes to launchCoroutine inside viewModelScope.
 */
package com.selrevan.mvvm.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.bean.HttpResponse
import java.io.File
import kotlinx.coroutines.launch
import network.ConverterNetworkManager
import network.NetworkManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class BaseViewModel2 : BaseViewModel() {
    override var httpUtil: NetworkManager = ConverterNetworkManager.getInstance()

    //多字段参数+文件
    inline fun <reified M : HttpResponse> uploadFile(
        path: String, //地址
        file: File,
        fileKey:String,
        liveData: MutableLiveData<M> = MutableLiveData(),
        map: MutableMap<String, String>?=null
    ) {
        val body=MultipartBody.Builder().setType(MultipartBody.FORM)
        // A null map adds no text fields. Otherwise each value goes through FormValueEncoder
        // before it is added.
        map?.forEach {
            body.addFormDataPart(it.key, FormValueEncoder.encode(it.value))
        }
        val fileBody: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file) //multipart/form-data
        // The file part uses fileKey as its field name and the file's own name as the filename.
        body.addFormDataPart(fileKey, file.name, fileBody)
        val requestBody = body.build()
        val encryptPath="${getEncryptedStr()}api/${dealUrl(path)}"
        // apiIndex is read here, so the coroutine uses this call's value even if the field changes
        // before it runs.
        val index = apiIndex
        showLoading()
        viewModelScope.launch {
            launchCoroutine(index, liveData, true) {
                httpUtil.getApi().upload(encryptPath, requestBody)
            }
        }
    }
}
