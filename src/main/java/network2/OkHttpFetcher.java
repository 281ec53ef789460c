/*
 * Glide data fetcher that loads a GlideUrl through an OkHttp Call.Factory asynchronously: loadData
 * copies the URL and its headers into a request and enqueues it with this object as the callback.
 * A successful response is wrapped in a content-length stream and passed to Glide's DataCallback,
 * while a failed call or a non-success status goes to onLoadFailed. cleanup closes the stream and
 * body once Glide is done, and cancel stops an in-flight call from another thread.
 */
package network2;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.ContentLengthInputStream;

/**
 * A DataFetcher that retrieves an {@link InputStream} for a Glide Url.
 * 为 GlideUrl 检索 {@link InputStream} 示例的 DataFetcher。
 */
public class OkHttpFetcher implements DataFetcher<InputStream>, Callback {
    private static final String TAG = "OkHttpFetcher";
    private final Call.Factory callFactory;
    private final GlideUrl glideUrl;

    private InputStream stream;
    private ResponseBody responseBody;
    private DataCallback<? super InputStream> callback;
    /**
     * Volatile because cancel can run on a different thread from loadData; cancel copies it into a
     * local so it reads the field only once.
     */
    private volatile Call call;

    public OkHttpFetcher(Call.Factory callFactory, GlideUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public void loadData(@NonNull com.bumptech.glide.Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(glideUrl.toStringUrl());
        for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // Stored before enqueue, because OkHttp can call onResponse or onFailure on another thread
        // as soon as the call is enqueued.
        this.callback = callback;
        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "OkHttp failed to obtain result", e);
        }

        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // Kept even for failed responses so that cleanup can close the body.
        responseBody = response.body();
        if (response.isSuccessful()) {
            // OkHttp reports -1 here when the body's length is unknown.
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // Any status outside 200 to 299 becomes an HttpException carrying the response message
            // and code.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }

    @Override
    public void cleanup() {
        // A failed stream close is ignored so that the response body below is still closed.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {

        }
        if (responseBody != null) {
            responseBody.close();
        }
        // Clearing the callback drops this fetcher's reference to Glide's callback after the load.
        callback = null;
    }

    @Override
    public void cancel() {
        Call local = call;
        // The call is null when cancel arrives before loadData has created it, and then there is
        // nothing to cancel.
        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
