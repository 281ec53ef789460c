/*
 * Fades a view's background colour between two scenes. captureValues records a colour only when
 * the background is a ColorDrawable. createAnimator builds an animator only when both scenes
 * recorded a colour and the colours differ, and that animator sets the view's background colour on
 * every frame.
 */
package com.selrevan.mvvm.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Animates a plain colour background from its colour in the first scene to its colour in the
 * second; other backgrounds are left alone.
 */
public class ChangeBackgroundColorTransition extends Transition {
    private static final String PROPNAME_COLOR = "selrevan:changeBackgroundColor:color";

    private void captureValues(TransitionValues values) {
        Drawable background = values.view.getBackground();
        if (background instanceof ColorDrawable) {
            values.values.put(PROPNAME_COLOR, ((ColorDrawable) background).getColor());
        }
    }

    @Override
    public void captureStartValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Nullable
    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        // A view that exists in only one of the scenes has no start or end values, so it is not
        // animated.
        if (startValues == null || endValues == null) {
            return null;
        }
        Integer startColor = (Integer) startValues.values.get(PROPNAME_COLOR);
        Integer endColor = (Integer) endValues.values.get(PROPNAME_COLOR);
        if (startColor == null || endColor == null || startColor.equals(endColor)) {
            return null;
        }
        final View view = endValues.view;
        // ofArgb blends alpha, red, green and blue each on its own between the two colours, rather
        // than treating them as plain integers.
        ValueAnimator animator = ValueAnimator.ofArgb(startColor, endColor);
        animator.addUpdateListener(animation -> view.setBackgroundColor((Integer) animation.getAnimatedValue()));
        return animator;
    }
}
