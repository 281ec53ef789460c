/*
 * Base class for Glide module setup; registerComponents does nothing unless a subclass overrides
 * it.
 */
package app.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public abstract class AppModule {

    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, 
            @NonNull Registry registry) {
        // 空实现，子类可以选择性覆盖
    }

}
