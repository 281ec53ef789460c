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

/**
 * Each request below posts to its own LiveData field, and observers read results from those
 * fields. Some fields are shared by several requests, so an observer on a shared field cannot tell
 * from the value alone which call produced it.
 */
class ChatVM : BaseViewModel2() {
    private val imLiveData = MutableLiveData<IMBean>()
    val cardSetLiveData = MutableLiveData<CardSetBean>()
    val retractLiveData = MutableLiveData<IMBean>()
    val deleteMsgLiveData = MutableLiveData<IMBean>()

    val groupInfoLiveData = MutableLiveData<GroupInfoBean>()

    val uploadLiveData = MutableLiveData<UpLoadBean>()

    val groupEditLiveData = MutableLiveData<GroupInfoBean>()

    /**
     * Shared by leaveGroup and deleteGroup, so both outcomes arrive on the same stream.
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
     * Shared by setGroupMembers, setGroupManagers and batchMuteMembers. Callers that issue more
     * than one of these must track which operation is pending.
     */
    val groupMemberOpLiveData = MutableLiveData<DealFriendBean>()

    val searchLiveData = MutableLiveData<SearchBean2>()

    val searchUserLiveData = MutableLiveData<SearchUserBean>()

    val addFriendLiveData = MutableLiveData<SearchUserBean>()

    val newFriendListLiveData = MutableLiveData<NewFriendListBean>()

    // 黑名单相关
    val blockLiveData = MutableLiveData<IMBean>()
    val blockedListLiveData = MutableLiveData<BlockedListData>()
    val blockedFriendLiveData = MutableLiveData<BlockedListData>()
    
    // 删除好友
    val delFriendLiveData = MutableLiveData<IMBean>()

    /**
     * Unlike searchGroupMembers, keyword is always sent here, even when empty, so the server
     * receives "keyword":"" rather than no key.
     */
    fun searchBlockedFriends(keyword: String, page: String, rows: String) {
        val params = mapOf(
            "keyword" to keyword,
            "page" to page,
            "rows" to rows
        )
        val data = blockedFriendLiveData
        // apiIndex is read here, before launch, so the coroutine uses the value current at call
        // time rather than whatever it holds when the coroutine runs.
        val index = apiIndex
        val url = encryptedStr + "api/" + "blocked/friend".dealUrl()
        "params=$params".logError()
        // The JSON text is passed through ParamEncryptor.encryptSate before it becomes the body.
        // The declared content type stays JSON, but the bytes sent are the encryptor's output, not
        // the plain object.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        // The call is built synchronously. Only executeRequest runs inside viewModelScope, so it
        // is cancelled along with the ViewModel.
        val dataCall = postCall(url, body)
        viewModelScope.launch {
            executeRequest(index, this@ChatVM, data, true, request = dataCall)
        }
    }

    /**
     * member_ids is a single String. Any list formatting, such as a separator between ids, must be
     * done by the caller.
     */
    fun setGroupMembers(group_id : String, member_ids : String, set_type : String) {
        val params = mapOf(
            "group_id" to group_id,
            "member_ids" to member_ids,
            "set_type" to set_type
        )
        val data = groupMemberOpLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat_group/setMembers".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    fun searchChat(keyword : String) {
        val params = mapOf(
            "keyword" to keyword,
        )
        val data = searchLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat/search".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    fun addFriend(friend_id: String) {
        val params = mapOf(
            "friend_id" to friend_id,
        )
        val data = addFriendLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat/addFriend".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    /**
     * Only group_id is mandatory. Each optional field is added only when non-empty, so an empty
     * string means "leave unchanged". This call cannot set a field to an empty value. For example,
     * editGroup("7", "", "hi", "", "", "") sends {"group_id":"7","notice":"hi"}.
     */
    fun editGroup(group_id: String, avatar: String, notice: String, nickname: String, intro: String, no_speak: String) {
        // This is a mutableMapOf, unlike the other requests, because keys are added conditionally
        // below.
        val params = mutableMapOf(
            "group_id" to group_id,
        )
        if (avatar != "") params["avatar"] = avatar
        if (notice != "") params["notice"] = notice
        if (nickname != "") params["nickname"] = nickname
        if (intro != "") params["intro"] = intro
        // no_speak is also a String here. An empty value drops the key entirely rather than
        // sending a false or zero flag.
        if (no_speak != "") params["no_speak"] = no_speak
        val data = groupEditLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat_group/edit".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    fun blockUser(user_id: String) {
        val params = mapOf(
            "user_id" to user_id,
        )
        val data = blockLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "blocked/add".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    fun unblockUser(user_id: String) {
        val params = mapOf(
            "user_id" to user_id,
        )
        val data = blockLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "blocked/remove".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    /**
     * keyword is the first parameter but is optional: it is added only when non-empty, so an empty
     * search lists members by page and rows without filtering.
     */
    fun searchGroupMembers(keyword: String, group_id: String, page: String, rows: String) {
        val params = mutableMapOf(
            "group_id" to group_id,
            "page" to page,
            "rows" to rows,
        )
        // This conditional insert is why params is mutable here. The JSON key order then follows
        // insertion order.
        if (keyword != "") params["keyword"] = keyword
        val data = groupMembersLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat_group/memberList".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }


    fun getBlockedList(keyword: String, page: String, rows: String) {
        val params = mapOf(
            "keyword" to keyword,
            "page" to page,
            "rows" to rows
        )
        val data = blockedListLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "blocked/list".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch {
            executeRequest(index, this@ChatVM, data, true, request = dataCall)
        }
    }
    
    /**
     * The result goes to delFriendLiveData, which is separate from the block streams, so deleting
     * a friend and blocking are observed independently.
     */
    fun deleteFriend(friend_id: String) {
        val params = mapOf(
            "friend_id" to friend_id,
        )
        val data = delFriendLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat/delFriend".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch {
            executeRequest(index, this@ChatVM, data, true, request = dataCall)
        }
    }

    /**
     * type and to are sent verbatim as Strings. The meaning of their values is defined by the
     * server, not here.
     */
    fun retractMsg(msg_id: String, type: String, to: String) {
        val params = mapOf(
            "msg_id" to msg_id,
            "type" to type,
            "to" to to
        )
        val data = retractLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat/retractMsg".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch {
            executeRequest(index, this@ChatVM, data, true, request = dataCall)
        }
    }

    fun leaveGroup(group_id: String) {
        val params = mapOf(
            "group_id" to group_id,
        )
        val data = groupLeaveLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat_group/leave".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch {
            executeRequest(index, this@ChatVM, data, true, request = dataCall)
        }
    }

    /**
     * remark and desc are always sent, even when empty, unlike the optional fields of editGroup.
     * An empty string here is transmitted as an empty value.
     */
    fun setFriendInfo(friend_id: String, remark: String, desc: String) {
        val params = mapOf(
            "friend_id" to friend_id,
            "remark" to remark,
            "desc" to desc,
        )
        val data = setFriendInfoLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat/setFriendInfo".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    fun setCard(value: String) {
        val params = mapOf(
            "value" to value,
        )
        val data = cardSetLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat/cardSet".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }
    /**
     * The key is "tid", not "group_id" as in the other group endpoints, so callers pass the group
     * identifier under that name.
     */
    fun fetchGroupInfo(tid: String) {
        val params = mapOf(
            "tid" to tid,
        )
        val data = groupInfoLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat_group/info".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    /**
     * This goes to the chat_group path even though it deletes a message. All three ids are always
     * sent, including empty ones.
     */
    fun deleteMessage(group_id: String, conversation_id: String, message_server_id: String) {
        val params = mapOf(
            "group_id" to group_id,
            "conversation_id" to conversation_id,
            "message_server_id" to message_server_id,
        )
        val data = deleteMsgLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat_group/delMsg".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    fun getFriendInfo(friend_id: String) {
        val params = mapOf(
            "friend_id" to friend_id,
        )
        val data = friendInfoLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat/getFriendInfo".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    fun setGroupManagers(group_id: String, member_ids: String, set_type: String) {
        val params = mapOf(
            "group_id" to group_id,
            "member_ids" to member_ids,
            "set_type" to set_type,
        )
        val data = groupMemberOpLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat_group/setManager".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }


    fun getCard(key: String) {
        val params = mapOf(
            "key" to key,
        )
        val data = cardGetLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat/cardGet".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    fun createGroup(user_ids: String) {
        val params = mapOf(
            "user_ids" to user_ids,
        )
        val data = createGroupLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat_group/create".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    fun searchNewFriends(keyword: String) {
        val params = mapOf(
            "keyword" to keyword,
        )
        val data = newFriendListLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat/newFriendList".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    /**
     * This request takes no arguments, so the body is the encrypted form of an empty JSON object
     * "{}".
     */
    fun fetchGroupList() {
        val data = groupListLiveData
        // A typed empty HashMap is used so JSONObject receives a Map instead of needing an
        // inferred element type from an empty mapOf().
        val params = HashMap<String, String>() // 创建参数
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat_group/list".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params as Map<*, *>).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    /**
     * Same empty-body pattern as fetchGroupList: the encrypted "{}" is posted to chat/contacts.
     */
    fun fetchContacts() {
        val data = contactsLiveData
        val params = HashMap<String, String>() // 创建参数
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat/contacts".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params as Map<*, *>).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    fun searchUser(keyword: String) {
        val params = mapOf(
            "keyword" to keyword,
        )
        val data = searchUserLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat/searchUser".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    /**
     * File upload is sent as multipart and is not passed through ParamEncryptor. It goes through
     * uploadCall rather than postCall.
     */
    fun uploadFile2(file : File) {
        val data = uploadLiveData
        // The form has a single part named "file" that carries file.name as the filename. The
        // part's media type is multipart/form-data, not the file's own type.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", // 服务器端期望的字段名
                file.name,
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            )
            .build()
        // This builds the same prefix + "api/" + dealUrl() shape as the other requests, written as
        // a string template.
        val url = "${encryptedStr}api/${"common/upload".dealUrl()}"
        // The request is built before apiIndex is read here. The order differs from the other
        // methods, but both values are still fixed before launch.
        val dataCall = uploadCall(url, requestBody)
        val index = apiIndex
        // Only the upload calls showLoading explicitly, before the coroutine starts, so the
        // indicator appears even while the call is queued.
        showLoading()
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    /**
     * set_type is passed through unchanged, so the same endpoint can serve both muting and
     * unmuting depending on its value.
     */
    fun batchMuteMembers(group_id: String, member_ids: String, set_type: String) {
        val params = mapOf(
            "group_id" to group_id,
            "member_ids" to member_ids,
            "set_type" to set_type,
        )
        val data = groupMemberOpLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat_group/batchMute".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    /**
     * All four fields are always sent, including an empty keyword, so the server sees "keyword":""
     * rather than a missing key.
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
        val url = encryptedStr + "api/" + "chat_group/friend".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch { // 创建一个新的协程作用域
            executeRequest(index,this@ChatVM, data, true, request = dataCall)
        }
    }

    /**
     * The result shares groupLeaveLiveData with leaveGroup, so observers of that field react the
     * same way whether the user left the group or deleted it.
     */
    fun deleteGroup(group_id: String) {
        val params = mapOf(
            "group_id" to group_id,
        )
        val data = groupLeaveLiveData
        val index = apiIndex
        val url = encryptedStr + "api/" + "chat_group/delete".dealUrl()
        "params=$params".logError()
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString()))
        val dataCall = postCall(url, body)
        viewModelScope.launch {
            executeRequest(index, this@ChatVM, data, true, request = dataCall)
        }
    }
}
