/*
 * Turns an HTTP response body into an object of the requested class with Gson. The body text is
 * read once, decoded by ParamEncryptor when it does not look like a JSON object, logged, and then
 * parsed by the type's adapter. NetworkManager obtains its converter through the companion's
 * create.
 */
package network

import crypto.ParamEncryptor
import com.selrevan.mvvm.utils.LogUtils2
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class JsonResponseConverter : ResponseConverter {

    private val gson = Gson()

    override fun <T> convert(responseBody: ResponseBody, type: Class<T>): T {

        var requestBody = responseBody.string()
        // Bodies that are not plain JSON objects arrive encrypted
        if (!requestBody.startsWith("{")&&!requestBody.endsWith("}")){
            val decode = ParamEncryptor.decode(requestBody)
            requestBody = decode
        }
        LogUtils2.logErrorTagged(LogUtils2.netLogTag,requestBody)
        val contentType = responseBody.contentType()
        // The text is turned back into UTF-8 bytes and read with the body's declared charset, or
        // UTF-8 when none is declared.
        val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        val inputStream = ByteArrayInputStream(requestBody.toByteArray())
        val reader = InputStreamReader(inputStream, charset)
        val jsonReader = gson.newJsonReader(reader)
        val adapter: TypeAdapter<T> = gson.getAdapter(type)
        return responseBody.use {
            adapter.read(jsonReader)
        }
    }

    companion object Factory {
        fun create(): JsonResponseConverter {
            return JsonResponseConverter()
        }
    }

}
