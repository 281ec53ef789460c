/*
 * Deprecated contract for Glide setup with two hooks: one taking a GlideBuilder, and one taking a
 * built Glide instance and its Registry.
 */
package app.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyAppModule {
    void registerLegacyComponents(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);

    void registerComponentsWithFactories(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, 
            @NonNull Registry registry);
}
