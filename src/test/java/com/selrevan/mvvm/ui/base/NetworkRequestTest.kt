/*
 * Drives BaseViewModel and BaseViewModel2 requests against a MockWebServer. setUp points news_api
 * at the server and stores a token; each test then enqueues an answer, fires a request and waits
 * on a LiveData through await. The first test reads the recorded request back and rebuilds its
 * signed path, headers and encrypted body. The others check that code 401 posts TO_LOGIN and
 * clears the token, and that an unreachable host gives a network ErrorInfo.
 */
package com.selrevan.mvvm.ui.base

import android.os.Looper
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.bean.UpLoadBean
import com.selrevan.mvvm.lang.LangViewModel
import com.selrevan.mvvm.utils.PreferenceUtils
import crypto.ParamEncryptor
import app.event.EventMessage
import app.event.EventType
import error.model.ErrorInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Collects what the app posts on its event bus. */
class PostedEvents {
    /**
     * Kept in posting order, so comparing lists checks both which events came and that none came
     * twice.
     */
    val types = mutableListOf<EventType>()

    @Subscribe
    fun on(message: EventMessage) {
        types.add(message.type)
    }
}

/** A view model request end to end: signed path, headers and encrypted body out; the answer back into LiveData. */
@RunWith(RobolectricTestRunner::class)
class NetworkRequestTest {
    companion object {
        // The Retrofit clients read their base URL once per process, so one server serves every test.
        val server = MockWebServer().apply { start() }
    }

    @Before
    fun setUp() {
        PreferenceUtils.putValue("news_api", server.url("/").toString())
        PreferenceUtils.putValue("user_token", "tok")
    }

    /**
     * Answers are handled off the test thread, so this keeps running the main looper until the
     * LiveData holds a value. A value that is already set returns at once. After 10 seconds the !!
     * throws instead of hanging the test.
     */
    private fun <T> await(liveData: MutableLiveData<T>): T {
        val end = System.currentTimeMillis() + 10_000
        while (liveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return liveData.value!!
    }

    @Test
    fun aPostGoesOutSignedAndEncryptedAndItsAnswerReachesTheLiveData() {
        val answer = """{"code":0,"msg":"","data":{"url":"a.png","fullurl":"https://x/a.png"}}"""
        server.enqueue(MockResponse().setBody(ParamEncryptor.encrypt(answer)))
        val vm = BaseViewModel2()
        val upload = MutableLiveData<UpLoadBean>()
        // The assert below checks that this index comes back on the result bean.
        vm.apiIndex = 7
        vm.post("common/upload", hashMapOf("name" to "a"), upload)

        val bean = await(upload)
        assertEquals(0, bean.code)
        assertEquals(7, bean.apiIndex)
        assertEquals("https://x/a.png", bean.data.fullurl)

        val request = server.takeRequest()
        // /<HMAC of the salt and the time's first 10 digits>/api/<signed "/t/path">.js?t=<t>
        val t = request.requestUrl!!.queryParameter("t")!!
        // The path must have at least three segments: the HMAC prefix, the literal api, and the
        // encrypted path ending in .js. Fewer segments make the destructuring throw.
        val (prefix, api, signed) = request.requestUrl!!.pathSegments
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("YOUR_HMAC_KEY".toByteArray(), "HmacSHA256")) }
        // Only the first 10 characters of t go into the HMAC, so any t sharing those characters
        // gives the same prefix.
        val hmac = Base64.encodeToString(mac.doFinal(("YOUR_SIGN_SALT" + t.substring(0, 10)).toByteArray()), Base64.NO_WRAP)
        // Base64 can contain '/', which would split a path segment, so '_' takes its place in the
        // prefix.
        assertEquals(hmac.replace("/", "_"), prefix)
        assertEquals("api", api)
        val segment = signed.removeSuffix(".js")
        // The segment is URL-safe Base64. Decoding it and re-encoding it as standard Base64 gives
        // the form ParamEncryptor.decrypt reads, and the plain text must be /<t>/common/upload.
        val cipherText = Base64.encodeToString(Base64.decode(segment, Base64.URL_SAFE), Base64.NO_WRAP)
        assertEquals("/$t/common/upload", ParamEncryptor.decrypt(cipherText))
        assertEquals("tok", request.getHeader("token"))
        assertEquals("1001", request.getHeader("Platform"))
        assertEquals("a", JSONObject(ParamEncryptor.decode(request.body.readUtf8())).getString("name"))
    }

    @Test
    fun code401ClearsTheTokenAndAsksForLoginWithoutAToast() {
        server.enqueue(MockResponse().setBody("""{"code":401,"msg":"expired"}"""))
        // Registered before the request so the TO_LOGIN post cannot be missed, and unregistered
        // right after await so later posts are not added.
        val events = PostedEvents().also { EventBus.getDefault().register(it) }
        val vm = BaseViewModel2()
        vm.post("user/index", hashMapOf(), MutableLiveData<UpLoadBean>())

        val error: ErrorInfo = await(vm.errorData)
        EventBus.getDefault().unregister(events)
        assertEquals(listOf(EventType.TO_LOGIN), events.types)
        assertEquals(401, error.code)
        assertEquals("expired", error.message)
        assertFalse(error.isNetworkError)
        assertEquals("", PreferenceUtils.getUserToken())
        // Takes this request off the server's queue, so a later test's takeRequest does not read
        // it.
        server.takeRequest()
    }

    @Test
    fun anUnreachableHostGivesTheNetworkErrorMessage() {
        // BaseViewModel's json call reads exchange_api here. The .invalid host never resolves, so
        // the call fails without any answer.
        PreferenceUtils.putValue("exchange_api", "http://nohost.invalid/")
        val vm = BaseViewModel()
        vm.apiIndex = 3
        vm.json("dataCenter/x", hashMapOf(), MutableLiveData<UpLoadBean>())

        val error = await(vm.errorData)
        assertEquals(-1, error.code)
        assertEquals(3, error.status)
        assertTrue(error.isNetworkError)
        assertEquals(LangViewModel.getInstance().translate("网络请求失败，请重试"), error.message)
        assertFalse(vm.isShowLoading.value!!)
    }
}
