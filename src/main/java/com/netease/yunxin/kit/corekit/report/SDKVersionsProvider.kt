/*
 * Supplies the IM and RTC SDK version strings as event properties under "imVersion" and
 * "nertcVersion". Both values are read by reflection on first use and then cached by the lazy map
 * for the life of the object. Any reflection failure yields an empty string instead of an
 * exception.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.lava.nertc.sdk.NERtc
import com.netease.nimlib.sdk.NIMClient

object SDKVersionsProvider : EventPropertyProvider {

    private const val RTCClassName = "com.netease.lava.nertc.sdk.NERtc"
    private const val RTCMethodName = "version"
    private const val RTCFieldName = "versionName"
    private const val IMClassName = "com.netease.nimlib.sdk.NIMClient"
    private const val IMMethodName = "getSDKVersion"

    /**
     * The renamed getter avoids a JVM signature clash with the private getSdkVersions function
     * below.
     */
    @get:JvmName("sdkVersionsByLazy") private val sdkVersions: Map<String, String> by lazy {
        mapOf(
            "imVersion" to getIMVersion(),
            "nertcVersion" to getRTCVersion()
        )
    }

    private fun getIMVersion(): String {
        var version = ""
        try {
            val clz = NIMClient::class.java
            val method = clz.getDeclaredMethod(IMMethodName)
            // The method is static, so it is invoked with a null receiver. A null result leaves
            // the version as "".
            method.invoke(null)?.toString()?.let { version = it }
        } catch (_: Exception) {
        }
        return version
    }

    private fun getRTCVersion(): String {
        var version = ""
        try {
            val clz = NERtc::class.java
            val method = clz.getDeclaredMethod(RTCMethodName)
            // version() returns an object whose versionName field is read. A null return makes
            // javaClass throw, and the catch below turns that into "".
            method.invoke(null).run {
                this.javaClass.getDeclaredField(RTCFieldName).get(this)?.toString()?.let {
                    version = it
                }
            }
        } catch (_: Exception) {
        }
        return version
    }

    private fun getSdkVersions(): Map<String, String> {
        return sdkVersions
    }

    override fun provideProperties(): Map<String, Any> {
        return getSdkVersions()
    }
}
