/*
 * Turns any throwable into an ErrorInfo with code -1, replacing a missing message or an
 * unknown-host failure with a translated network-error message.
 */
package error.model

import com.selrevan.mvvm.lang.LangViewModel
import java.net.UnknownHostException

object ErrorMapper {
    fun toErrorInfo(e: Throwable): ErrorInfo {
        val errorInfo = ErrorInfo()
        errorInfo.code = -1
        errorInfo.message = e.message
        if (errorInfo.message.isNullOrEmpty() || e is UnknownHostException) {
            errorInfo.message = LangViewModel.getInstance().translate("网络请求失败，请重试")
            errorInfo.isNetworkError = true
        }
        return errorInfo
    }
}
