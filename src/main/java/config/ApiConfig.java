package config;

/**
 * Base URL of the one-key login service's app-info API (net.telmeza.AppInfoClient). The service
 * can't be had here, so it points at the same placeholder host as the default exchange API; every
 * call fails and the one-key login falls back.
 */
public final class ApiConfig {
    public static final String BASE_URL = "https://service.example/";

    private ApiConfig() {
    }
}
