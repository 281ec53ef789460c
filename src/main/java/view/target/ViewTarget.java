/*
 * Base target holding a non-null view through a weak reference, plus an autoRelease flag that
 * defaults to true.
 */
package view.target;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ViewTarget implements Target {
    protected boolean autoRelease;

    protected Reference<View> viewRef;

    public ViewTarget(View view) {
        this(view, true);
    }

    public ViewTarget(View view, boolean autoRelease) {
        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }
        // The weak reference lets the view be garbage-collected while this target still exists.
        viewRef = new WeakReference<>(view);
        this.autoRelease = autoRelease;
    }



}
