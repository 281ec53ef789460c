/*
 * Creates a View and binds an item of type T at a position.
 */
package app.widget;

import android.content.Context;
import android.view.View;

public interface ViewDelegate<T> {

    View createView(Context context);

    void bindView(Context context, int position, T t);
}
