/*
 * Swaps a TextView's text between two scenes with a fade. Both scenes record the view's text, and
 * createAnimator animates only when both texts exist and differ as strings. Its single animator
 * changes the text and the alpha together on every frame.
 */
package com.selrevan.mvvm.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Animates a TextView whose text differs between the two scenes: the old text fades out, then the
 * new text fades in.
 */
public class ChangeTextTransition extends Transition {
    private static final String PROPNAME_TEXT = "selrevan:changeText:text";

    private void captureValues(TransitionValues values) {
        if (values.view instanceof TextView) {
            values.values.put(PROPNAME_TEXT, ((TextView) values.view).getText());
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
        if (startValues == null || endValues == null || !(endValues.view instanceof TextView)) {
            return null;
        }
        final CharSequence startText = (CharSequence) startValues.values.get(PROPNAME_TEXT);
        final CharSequence endText = (CharSequence) endValues.values.get(PROPNAME_TEXT);
        // Comparing toString() results means styled texts with the same characters count as equal
        // and are not animated.
        if (startText == null || endText == null || startText.toString().equals(endText.toString())) {
            return null;
        }
        final TextView view = (TextView) endValues.view;
        // The alpha at creation is the peak, and the view returns to it at the end. With alpha 1,
        // fraction 0.25 gives 0.5 on the old text, 0.5 gives 0 as the text switches, and 0.75
        // gives 0.5 on the new text.
        final float alpha = view.getAlpha();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            // First half: old text fading out; second half: new text fading in.
            view.setText(fraction < 0.5f ? startText : endText);
            view.setAlpha(alpha * Math.abs(1f - 2f * fraction));
        });
        return animator;
    }
}
