// Stand-in for Skeleton's com.ethanhua.skeleton.SkeletonScreen (library not served).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
