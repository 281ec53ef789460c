/*
 * Opens a picture full screen with a shared-element transition from the tapped view, and closes
 * back into it. start puts the url and the showLoading flag in the intent and tags the source
 * view. initData reads both, gives ivImage the same transition name and loads the url with Glide,
 * hiding the loading view however the load ends.
 */
package com.selrevan.mvvm.ui.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selrevan.mvvm.databinding.ActivityImageBinding;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.ui.base.BaseViewModel2;

/**
 * Full-screen viewer of one picture (pinch to zoom, drag when zoomed: PhotoView). The tapped
 * thumbnail is handed over as a shared element; with showLoading the loading view stays up until
 * the picture has loaded or failed.
 */
public class ImageActivity extends BaseActivity<BaseViewModel2, ActivityImageBinding> {
    private static final String SHARED_NAME = "image";

    /**
     * Both views must carry SHARED_NAME before the transition starts, because the framework pairs
     * the source view with the view of the same name in the new screen, which initData sets on
     * ivImage.
     */
    public static void start(FragmentActivity activity, View view, String url, boolean showLoading) {
        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("showLoading", showLoading);
        ViewCompat.setTransitionName(view, SHARED_NAME);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, SHARED_NAME);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    @Override
    public boolean needAnim() {
        return false;
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        ViewCompat.setTransitionName(v.ivImage, SHARED_NAME);
        // A missing extra counts as false, so the loading view shows only when the caller asked
        // for it.
        v.loading.setVisibility(getIntent().getBooleanExtra("showLoading", false) ? View.VISIBLE : View.GONE);
        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                v.loading.setVisibility(View.GONE);
                // Returning false lets Glide still hand the result to the target as usual; the
                // listener only hides the loading view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                v.loading.setVisibility(View.GONE);
                return false;
            }
        }).into(v.ivImage);
    }

    @Override
    public void initVM() {
    }

    @Override
    public void initClick() {
        // Finishing after the transition plays the picture back into the thumbnail instead of
        // simply closing.
        v.ivImageClose.setOnClickListener(view -> supportFinishAfterTransition());
    }
}
