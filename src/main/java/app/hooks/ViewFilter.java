/*
 * Test on views; accepts and rejects are separate checks, not tied to each other.
 */
package app.hooks;

import android.view.View;

public interface ViewFilter {
    boolean accepts(View view);

    boolean rejects(View view);
}
