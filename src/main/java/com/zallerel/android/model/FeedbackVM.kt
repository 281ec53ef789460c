/*
 * Sends the feedback screen's requests. Each public method builds a string parameter map or takes
 * a file, then hands it with a target LiveData to the base class's post or uploadFile. Results
 * arrive through uploadData, indexData, historyData or the inherited successData, and no call
 * order is enforced.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.bean.UpLoadBean
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.zallerel.android.bean.FeedBackIndexBean
import com.zallerel.android.bean.FeedbackHistoryBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FeedbackVM : BaseViewModel2() {
    val uploadData = MutableLiveData<UpLoadBean>()
    val indexData = MutableLiveData<FeedBackIndexBean>()
    val historyData = MutableLiveData<FeedbackHistoryBean>()
    /**
     * Page and rows are sent as strings unchanged, with no range check here.
     */
    fun loadHistory(page: String, rows: String) {
        val param = mutableMapOf<String, String>().apply {
            put("page", page)
            put("rows", rows)
        }
        post("feedback/history", param, historyData)
    }

    fun loadIndex() {
        post("feedback/index", mutableMapOf<String, String>(), indexData)
    }

    /**
     * Uploads to common/upload under the part name file, and the result lands in uploadData.
     */
    fun uploadFile3(file: File) {
        val url = "common/upload"
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        multipartBodyBuilder.addFormDataPart("file", file.name, file.asRequestBody("multipart/form-data".toMediaType()))
        val map = multipartBodyBuilder.build()
        uploadFile(url, file, "file", uploadData)
    }

    /**
     * Sends fb_type 0 with the caller's type and tag. relation_id and images are added only when
     * non-empty, so an empty string leaves the key out.
     */
    fun submitFeedback(type: String, tag: String, content: String, email: String, relation_id: String, images: String) {
        val param = mutableMapOf<String, String>().apply {
            put("fb_type", "0")
            put("type", type)
            put("tag", tag)
            put("content", content)
            put("email", email)
            if(relation_id.length >0){
            put("relation_id",relation_id)
            }
            if(images.length >0){
                put("images",images)
            }

        }
        post("feedback/submit", param, successData)
    }
    /**
     * Uses fb_type 1, type 1 and a fixed tag, and leaves out images when it is empty.
     */
    fun submitOtherFeedback(content: String, email: String, images: String) {
        val param = mutableMapOf<String, String>().apply {
            put("fb_type", "1")
            put("type", "1")
            put("tag", "其他" )
            put("content", content)
            put("email", email)
            if(images.length >0){
                put("images",images)
            }

        }
        post("feedback/submit", param, successData)
    }
}
