package app.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

import network2.OkHttpUrlLoader;
import okhttp3.OkHttpClient;

/**
 * The app's Glide module, found by Glide through its meta-data entry in the manifest (value
 * "GlideModule"): url loads go through OkHttp (network2.OkHttpFetcher).
 */
public class OkHttpGlideModule extends LibraryAppModule implements GlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        registerLegacyComponents(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient()));
    }
}
