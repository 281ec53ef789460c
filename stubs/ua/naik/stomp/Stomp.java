// Stand-in for StompProtocolAndroid's Stomp factory (ua.naik.stomp, not served): makes a STOMP client
// for a WebSocket URL. Only the OkHttp provider is carried (the one util/StompManager asks for).
package ua.naik.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;

public class Stomp {

    public enum ConnectionProvider {
        OKHTTP, JWS
    }

    public static StompClient over(ConnectionProvider provider, String uri, Map<String, String> connectHttpHeaders,
                                   OkHttpClient okHttpClient) {
        // The library also builds a JWS-based client; this stub throws for that provider.
        if (provider != ConnectionProvider.OKHTTP) {
            throw new IllegalArgumentException("only the OkHttp provider is available");
        }
        return new StompClient(uri, connectHttpHeaders, okHttpClient == null ? new OkHttpClient() : okHttpClient);
    }
}
