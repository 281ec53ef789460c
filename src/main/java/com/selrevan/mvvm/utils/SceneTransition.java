/*
 * Combines text, scroll, background-color and bounds changes into one TransitionSet, built in the
 * constructor so each new instance is ready to run.
 */
package com.selrevan.mvvm.utils;

import androidx.transition.ChangeBounds;
import androidx.transition.ChangeScroll;
import androidx.transition.TransitionSet;

public class SceneTransition extends TransitionSet {

    public SceneTransition() {
        init();
    }

    private void init() {
        // 1. 改变 TextView 的文字
        addTransition(new ChangeTextTransition())
                // 2. 改变 ViewGroup 内部的滚动的位置
                .addTransition(new ChangeScroll())
                // 3. 改变 View 的背景颜色
                .addTransition(new ChangeBackgroundColorTransition())
                // 4. 改变 View 的位置大小
                .addTransition(new ChangeBounds());
    }
}
