/*
 * Exposes the chat, contact, group and blocklist network calls to the UI as one view model, with
 * results surfacing in MutableLiveData fields, some of them shared by several calls. Every request
 * method except the upload follows the same path. It builds a string map of parameters and
 * serializes it to JSON, passes the text through ParamEncryptor.encryptSate, and posts it to a URL
 * made of getEncryptedStr(), "api/" and dealUrl of an endpoint path. It then hands the resulting
 * RequestBlock to launchCoroutine inside viewModelScope, together with the target LiveData and the
 * current apiIndex. The upload sends a multipart form instead. The nested launch classes run a
 * response block on the IO dispatcher, convert the response to a fixed bean class, and route
 * success to a LiveData and failures, including a 401 logout, to the view model's error handling.
 */
package com.selrevan.mvvm.model

import crypto.ParamEncryptor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selrevan.mvvm.bean.BlockedListData
import com.selrevan.mvvm.bean.CardSetBean
import com.selrevan.mvvm.bean.ContactBean
import com.selrevan.mvvm.bean.CreateGroupBean
import com.selrevan.mvvm.bean.DealFriendBean
import com.selrevan.mvvm.bean.FriendBean
import com.selrevan.mvvm.bean.GroupBean
import com.selrevan.mvvm.bean.GroupInfoBean
import com.selrevan.mvvm.bean.GroupUserListBean
import com.selrevan.mvvm.bean.IMBean
import com.selrevan.mvvm.bean.NewFriendListBean
import com.selrevan.mvvm.bean.SearchBean2
import com.selrevan.mvvm.bean.SearchUserBean
import com.selrevan.mvvm.bean.UpLoadBean
import com.selrevan.mvvm.bean.UserInfoBean
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.logError

import java.io.File

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import error.model.ErrorInfo
import error.model.ErrorMapper
import app.event.EventMessage
import app.event.EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import com.selrevan.mvvm.ui.base.RequestBlock
import com.selrevan.mvvm.ui.base.launchCoroutine

/**
 * The request methods return nothing and their results arrive asynchronously, so callers observe
 * the matching LiveData field rather than using a return value.
 */
open class ChatVM : BaseViewModel2() {
    private val imLiveData = MutableLiveData<IMBean>()
    val cardSetLiveData = MutableLiveData<CardSetBean>()
    val retractLiveData = MutableLiveData<IMBean>()
    val deleteMsgLiveData = MutableLiveData<IMBean>()

    val groupInfoLiveData = MutableLiveData<GroupInfoBean>()

    val uploadLiveData = MutableLiveData<UpLoadBean>()

    val groupEditLiveData = MutableLiveData<GroupInfoBean>()

    /**
     * Written by both leaveGroup and deleteGroup, so an observer receives the outcome of either
     * call here.
     */
    val groupLeaveLiveData = MutableLiveData<DealFriendBean>()

    val groupFriendLiveData = MutableLiveData<FriendBean>()

    val groupMembersLiveData = MutableLiveData<GroupUserListBean>()

    val contactsLiveData = MutableLiveData<ContactBean>()

    val friendInfoLiveData = MutableLiveData<UserInfoBean>()

    val setFriendInfoLiveData = MutableLiveData<UserInfoBean>()

    val cardGetLiveData = MutableLiveData<CardSetBean>()

    val groupListLiveData = MutableLiveData<GroupBean>()

    val createGroupLiveData = MutableLiveData<CreateGroupBean>()

    /**
     * Shared target of setGroupMembers, setGroupManagers and batchMuteMembers, so an observer
     * cannot tell from this field alone which of the three produced a value.
     */
    val groupMemberOpLiveData = MutableLiveData<DealFriendBean>()

    val searchLiveData = MutableLiveData<SearchBean2>()

    val searchUserLiveData = MutableLiveData<SearchUserBean>()

    val addFriendLiveData = MutableLiveData<SearchUserBean>()

    val newFriendListLiveData = MutableLiveData<NewFriendListBean>()

    // 黑名单相关
    val blockLiveData = MutableLiveData<IMBean>()
    val blockedListLiveData = MutableLiveData<BlockedListData>()
    /**
     * Fed by searchBlockedFriends, while blockedListLiveData above is fed by getBlockedList; both
     * carry BlockedListData but come from different endpoints.
     */
    val blockedFriendLiveData = MutableLiveData<BlockedListData>()
    
    // 删除好友
    val delFriendLiveData = MutableLiveData<IMBean>()

    /**
     * Paging values are strings and are sent unchanged, and keyword is always included even when
     * empty, unlike searchGroupMembers, which drops an empty keyword.
     */
    fun searchBlockedFriends(keyword: String, page: String, rows: String) {
        val params = mapOf(
            "keyword" to keyword,
            "page" to page,
            "rows" to rows
        )
        val data = blockedFriendLiveData
        // The current apiIndex is copied into a local here, so the coroutine below uses the value
        // as of this call rather than reading the property later.
        val index = apiIndex
        // The endpoint path goes through dealUrl before being appended after getEncryptedStr() and
        // "api/"; every JSON request in this class builds its URL the same way.
        val url = getEncryptedStr() + "api/" + dealUrl("blocked/friend")
        "params=$params".logError()
        // JSONObject(params).toString() serializes the map, that text is what encryptSate
        // transforms, and its output becomes the request body under a JSON media type.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        // launchCoroutine gets the captured index, the target LiveData, true and the request
        // block; the launch is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * member_ids is a single string, so any list of ids must already be joined by the caller in
     * the form the server expects; set_type is passed through as given.
     */
    fun setGroupMembers(group_id : String, member_ids : String, set_type : String) {
        val params = mapOf(
            "group_id" to group_id,
            "member_ids" to member_ids,
            "set_type" to set_type
        )
        val data = groupMemberOpLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat_group/setMembers")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * Results go to searchLiveData, a field separate from the searchUserLiveData that searchUser
     * fills.
     */
    fun searchChat(keyword : String) {
        val params = mapOf(
            "keyword" to keyword,
        )
        val data = searchLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat/search")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * The result lands in addFriendLiveData, which has the same SearchUserBean type as
     * searchUserLiveData but is a separate field.
     */
    fun addFriend(friend_id: String) {
        val params = mapOf(
            "friend_id" to friend_id,
        )
        val data = addFriendLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat/addFriend")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * Only group_id is always sent, and each other field is added only when it is non-empty. For
     * example, editGroup("7", "", "hi", "", "", "") sends just group_id and notice.
     */
    fun editGroup(group_id: String, avatar: String, notice: String, nickname: String, intro: String, no_speak: String) {
        val params = mutableMapOf(
            "group_id" to group_id,
        )
        if (avatar != "") params["avatar"] = avatar
        if (notice != "") params["notice"] = notice
        if (nickname != "") params["nickname"] = nickname
        if (intro != "") params["intro"] = intro
        if (no_speak != "") params["no_speak"] = no_speak
        val data = groupEditLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat_group/edit")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * blockUser and unblockUser both post to blockLiveData, so the observer receives either
     * outcome there and must know which call it made.
     */
    fun blockUser(user_id: String) {
        val params = mapOf(
            "user_id" to user_id,
        )
        val data = blockLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("blocked/add")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * Differs from blockUser only in the endpoint path; it takes the same parameter and fills the
     * same LiveData.
     */
    fun unblockUser(user_id: String) {
        val params = mapOf(
            "user_id" to user_id,
        )
        val data = blockLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("blocked/remove")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * keyword is sent only when it is non-empty. For example, searchGroupMembers("", "5", "1",
     * "20") requests page "1" of 20 rows for group "5" with no keyword key at all.
     */
    fun searchGroupMembers(keyword: String, group_id: String, page: String, rows: String) {
        val params = mutableMapOf(
            "group_id" to group_id,
            "page" to page,
            "rows" to rows,
        )
        if (keyword != "") params["keyword"] = keyword
        val data = groupMembersLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat_group/memberList")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }


    /**
     * Same parameter shape as searchBlockedFriends, but a different endpoint and a different
     * result field.
     */
    fun getBlockedList(keyword: String, page: String, rows: String) {
        val params = mapOf(
            "keyword" to keyword,
            "page" to page,
            "rows" to rows
        )
        val data = blockedListLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("blocked/list")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch {
            launchCoroutine(index, data, true, dataCall)
        }
    }
    
    /**
     * The result goes to delFriendLiveData, which is typed IMBean.
     */
    fun deleteFriend(friend_id: String) {
        val params = mapOf(
            "friend_id" to friend_id,
        )
        val data = delFriendLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat/delFriend")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch {
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * msg_id, type and to are passed through as strings without checks, and the result lands in
     * retractLiveData.
     */
    fun retractMsg(msg_id: String, type: String, to: String) {
        val params = mapOf(
            "msg_id" to msg_id,
            "type" to type,
            "to" to to
        )
        val data = retractLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat/retractMsg")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch {
            launchCoroutine(index, data, true, dataCall)
        }
    }

    fun leaveGroup(group_id: String) {
        val params = mapOf(
            "group_id" to group_id,
        )
        val data = groupLeaveLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat_group/leave")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch {
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * remark and desc are always sent, even when empty, unlike the optional fields of editGroup.
     */
    fun setFriendInfo(friend_id: String, remark: String, desc: String) {
        val params = mapOf(
            "friend_id" to friend_id,
            "remark" to remark,
            "desc" to desc,
        )
        val data = setFriendInfoLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat/setFriendInfo")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * Sends a single value and delivers to cardSetLiveData; getCard fills a different field,
     * cardGetLiveData.
     */
    fun setCard(value: String) {
        val params = mapOf(
            "value" to value,
        )
        val data = cardSetLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat/cardSet")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }
    /**
     * The group is identified by a key named tid here, not group_id as in the other group calls.
     */
    fun fetchGroupInfo(tid: String) {
        val params = mapOf(
            "tid" to tid,
        )
        val data = groupInfoLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat_group/info")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * All three identifiers are sent together, and the result goes to deleteMsgLiveData.
     */
    fun deleteMessage(group_id: String, conversation_id: String, message_server_id: String) {
        val params = mapOf(
            "group_id" to group_id,
            "conversation_id" to conversation_id,
            "message_server_id" to message_server_id,
        )
        val data = deleteMsgLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat_group/delMsg")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * Fills friendInfoLiveData, while setFriendInfo writes to a separate field of the same type,
     * so a save does not replace what this call last delivered.
     */
    fun getFriendInfo(friend_id: String) {
        val params = mapOf(
            "friend_id" to friend_id,
        )
        val data = friendInfoLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat/getFriendInfo")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * Same parameter shape as setGroupMembers and batchMuteMembers, differing only in the endpoint
     * path.
     */
    fun setGroupManagers(group_id: String, member_ids: String, set_type: String) {
        val params = mapOf(
            "group_id" to group_id,
            "member_ids" to member_ids,
            "set_type" to set_type,
        )
        val data = groupMemberOpLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat_group/setManager")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }


    /**
     * Looks up by key and delivers to cardGetLiveData.
     */
    fun getCard(key: String) {
        val params = mapOf(
            "key" to key,
        )
        val data = cardGetLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat/cardGet")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * user_ids is one string that the caller builds; it is sent unchanged.
     */
    fun createGroup(user_ids: String) {
        val params = mapOf(
            "user_ids" to user_ids,
        )
        val data = createGroupLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat_group/create")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * keyword is sent even when it is empty, and results go to newFriendListLiveData.
     */
    fun searchNewFriends(keyword: String) {
        val params = mapOf(
            "keyword" to keyword,
        )
        val data = newFriendListLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat/newFriendList")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * Takes no parameters, so the body is the encryptSate output of "{}", the JSON text of an
     * empty map.
     */
    fun fetchGroupList() {
        val data = groupListLiveData
        val params = HashMap<String, String>() // 创建参数
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat_group/list")
        "params=$params".logError()
        // The cast to Map<*, *> makes this call resolve to the JSONObject(Map) constructor.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params as Map<*, *>).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * Same empty-body request as fetchGroupList, aimed at the contacts endpoint and filling
     * contactsLiveData.
     */
    fun fetchContacts() {
        val data = contactsLiveData
        val params = HashMap<String, String>() // 创建参数
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat/contacts")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params as Map<*, *>).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * keyword is sent even when it is empty, and results go to searchUserLiveData.
     */
    fun searchUser(keyword: String) {
        val params = mapOf(
            "keyword" to keyword,
        )
        val data = searchUserLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat/searchUser")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * The file is sent as a multipart form rather than as an encrypted JSON map, so ParamEncryptor
     * is not involved in this request.
     */
    fun uploadFile2(file : File) {
        val data = uploadLiveData
        // The file goes under the form field "file", with file.name as its file name and its raw
        // bytes as the part body.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", // 服务器端期望的字段名
                file.name,
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            )
            .build()
        // Same URL composition as the JSON requests, written as a string template.
        val url = "${getEncryptedStr()}api/${dealUrl("common/upload")}"
        // Instead of RequestBlock, this block calls httpUtil.getApi().upload with the URL and
        // multipart body; it has the suspend CoroutineScope.() -> ResponseBody shape that the
        // launch classes below also accept.
        val dataCall: suspend CoroutineScope.() -> ResponseBody = { httpUtil.getApi().upload(url, requestBody) }
        val index = apiIndex
        // showLoading is called before the launch; the launch classes below call dismissLoading in
        // their finally blocks.
        showLoading()
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * Same parameter shape as setGroupMembers, differing only in the endpoint path; the result
     * goes to groupMemberOpLiveData.
     */
    fun batchMuteMembers(group_id: String, member_ids: String, set_type: String) {
        val params = mapOf(
            "group_id" to group_id,
            "member_ids" to member_ids,
            "set_type" to set_type,
        )
        val data = groupMemberOpLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat_group/batchMute")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * All four values are sent even when empty, and results go to groupFriendLiveData.
     */
    fun getGroupFriends(keyword : String, group_id : String, type: String, action: String) {
        val params = mapOf(
            "keyword" to keyword,
            "group_id" to group_id,
           "type" to type,
           "action" to action,
        )
        val data = groupFriendLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat_group/friend")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            launchCoroutine(index, data, true, dataCall)
        }
    }

    /**
     * Shares groupLeaveLiveData with leaveGroup.
     */
    fun deleteGroup(group_id: String) {
        val params = mapOf(
            "group_id" to group_id,
        )
        val data = groupLeaveLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("chat_group/delete")
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = RequestBlock(this, url, body)
        viewModelScope.launch {
            launchCoroutine(index, data, true, dataCall)
        }
    }



    /**
     * Runs one request that yields a CardSetBean. The block and the conversion run on
     * Dispatchers.IO, and the outcome is then dispatched on the calling context. index is stamped
     * onto successful responses and onto error info, so handlers can match a result to the request
     * that made it.
     */
    class CardSetLaunch(
        private val index: Int,
        private val model: BaseViewModel,
        private val liveData: MutableLiveData<HttpResponse>,
        private val isShowError: Boolean,
        private val block: suspend CoroutineScope.() -> ResponseBody
    ) {
        /**
         * Any Throwable from the block, the converter or handleResponse ends in handleError, and
         * dismissLoading runs on every path.
         */
        suspend fun run() {
            try {
                // withContext moves the network call and the conversion to IO, then returns to the
                // caller's context, so handleResponse runs there.
                val body = withContext(Dispatchers.IO) {
                    model.httpUtil.getConverter().convert(
                        block(this),
                        CardSetBean::class.java
                    )
                }

                // LiveData.value may only be set on the main thread, so run must be called from a
                // main-thread coroutine, such as one launched in viewModelScope.
                handleResponse(body)
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                model.dismissLoading()
            }
        }

        /**
         * A code of 0 counts as success; any other code, including 401, goes down the error
         * branch.
         */
        private fun handleResponse(body: HttpResponse) {
            if (body.code == 0) {
                // apiIndex records which request this response answers before observers see it.
                body.apiIndex = index
                // The simpleName of CardSetBean is "CardSetBean", so this comparison is false and
                // the response goes to liveData rather than successData.
                if (CardSetBean::class.java.simpleName == "HttpResponse") {
                    model.successData.value = body
                } else {
                    liveData.value = body
                }
            } else {
                // The flag is copied so that a 401 can turn off the error display for this
                // response alone, without changing isShowError.
                var tempIsShowError = isShowError
                // On 401, the stored user_token is overwritten with an empty string, a TO_LOGIN
                // event is posted, and the error is still passed on, but with display turned off.
                if (body.code == 401) {
                    tempIsShowError = false
                    PreferenceUtils.putValue("user_token", "")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                }
                LogUtils2.logError("请求错误>>" + body.getMsgTip())
                // The error carries the server code, its message tip, the display flag and index.
                val errorInfo = ErrorInfo(body.code, body.getMsgTip(), tempIsShowError, index)
                model.showError(errorInfo)
            }
        }

        /**
         * An exception carries no server response, so ErrorMapper builds the ErrorInfo from the
         * Throwable.
         */
        private fun handleError(it: Throwable) {
            LogUtils2.logError("请求异常>>" + it.message)
            val errorInfo = ErrorMapper.toErrorInfo(it)
            // status is set to index, so error handlers can tell which request failed.
            errorInfo.status = index
            model.showError(errorInfo)
        }
    }

    /**
     * Follows the same steps as CardSetLaunch line for line, but converts the response to
     * DealFriendBean, so the notes on CardSetLaunch apply here too.
     */
    class DealFriendLaunch(
        private val index: Int,
        private val model: BaseViewModel,
        private val liveData: MutableLiveData<HttpResponse>,
        private val isShowError: Boolean,
        private val block: suspend CoroutineScope.() -> ResponseBody
    ) {
        suspend fun run() {
            try {
                val body = withContext(Dispatchers.IO) {
                    model.httpUtil.getConverter().convert(
                        block(this),
                        DealFriendBean::class.java
                    )
                }

                handleResponse(body)
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                model.dismissLoading()
            }
        }

        private fun handleResponse(body: HttpResponse) {
            if (body.code == 0) {
                body.apiIndex = index
                if (DealFriendBean::class.java.simpleName == "HttpResponse") {
                    model.successData.value = body
                } else {
                    liveData.value = body
                }
            } else {
                var tempIsShowError = isShowError
                if (body.code == 401) {
                    tempIsShowError = false
                    PreferenceUtils.putValue("user_token", "")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                }
                LogUtils2.logError("请求错误>>" + body.getMsgTip())
                val errorInfo = ErrorInfo(body.code, body.getMsgTip(), tempIsShowError, index)
                model.showError(errorInfo)
            }
        }

        private fun handleError(it: Throwable) {
            LogUtils2.logError("请求异常>>" + it.message)
            val errorInfo = ErrorMapper.toErrorInfo(it)
            errorInfo.status = index
            model.showError(errorInfo)
        }
    }

    /**
     * Follows the same steps as CardSetLaunch but converts the response to GroupUserListBean;
     * liveData is typed MutableLiveData<HttpResponse>, so a caller must pass a LiveData of that
     * type.
     */
    class GroupUserListLaunch(
        private val index: Int,
        private val model: BaseViewModel,
        private val liveData: MutableLiveData<HttpResponse>,
        private val isShowError: Boolean,
        private val block: suspend CoroutineScope.() -> ResponseBody
    ) {
        suspend fun run() {
            try {
                val body = withContext(Dispatchers.IO) {
                    model.httpUtil.getConverter().convert(
                        block(this),
                        GroupUserListBean::class.java
                    )
                }

                handleResponse(body)
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                model.dismissLoading()
            }
        }

        private fun handleResponse(body: HttpResponse) {
            if (body.code == 0) {
                body.apiIndex = index
                if (GroupUserListBean::class.java.simpleName == "HttpResponse") {
                    model.successData.value = body
                } else {
                    liveData.value = body
                }
            } else {
                var tempIsShowError = isShowError
                if (body.code == 401) {
                    tempIsShowError = false
                    PreferenceUtils.putValue("user_token", "")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                }
                LogUtils2.logError("请求错误>>" + body.getMsgTip())
                val errorInfo = ErrorInfo(body.code, body.getMsgTip(), tempIsShowError, index)
                model.showError(errorInfo)
            }
        }

        private fun handleError(it: Throwable) {
            LogUtils2.logError("请求异常>>" + it.message)
            val errorInfo = ErrorMapper.toErrorInfo(it)
            errorInfo.status = index
            model.showError(errorInfo)
        }
    }
}
