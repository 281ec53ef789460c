// Stand-in for Markwon's Prop (io.noties.markwon, not served), the typed key that text.span's
// ImageSpanKeys declare: a key known by its name.
package config;

public class ConfigKey<T> {
    private final String name;

    private ConfigKey(String name) {
        this.name = name;
    }

    public static <T> ConfigKey<T> create(String name) {
        return new ConfigKey<>(name);
    }

    public String name() {
        return name;
    }
}
