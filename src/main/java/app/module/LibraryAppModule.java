/*
 * AppModule subclass that reports itself enabled by default and adds a no-op GlideBuilder hook
 * that subclasses may override.
 */
package app.module;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class LibraryAppModule extends AppModule {
    public boolean isEnabled() {
        return true;
    }

    public void registerLegacyComponents(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        // 空实现，子类可以选择性覆盖
    }
}
