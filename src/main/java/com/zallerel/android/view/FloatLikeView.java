/*
 * Spawns a floating "like" icon on each addLike call: an ImageView with a randomly picked drawable
 * is added at the bottom center, pops in over 200 ms, then flies along a random cubic Bezier curve
 * to the top over 3 s while fading, and is removed when its animation set ends. onMeasure supplies
 * the width, height and bottom margin that the path math reads, so likes added before the first
 * measure see zero sizes. The animatorSet field holds only the most recently started set, and
 * cancelAnimations acts on that one alone.
 */
package com.zallerel.android.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.finance.newsapp.R;

import java.util.ArrayList;
import java.util.Random;

public class FloatLikeView extends FrameLayout {
    private final Context context;
    /**
     * Measured size of this layout, refreshed on every onMeasure pass and read when building each
     * flight path.
     */
    private int width, height;
    /**
     * Intrinsic size of the first drawable, cached by the first addLike call and used for every
     * icon after that.
     */
    private int drawableWidth = 0, drawableHeight = 0;
    /**
     * Set once from the measured height of child 0, so icons start above that child instead of
     * over it.
     */
    private int bottomMargin = 0;
    private FrameLayout.LayoutParams layoutParams;
    private ArrayList<Drawable> likeDrawables;
    private int childHeight = 0;
    private Random random;
    private AnimatorSet animatorSet;
    private ValueAnimator valueAnimator;

    /**
     * x is the center minus 0..99 px; y lies in [0, (height - bottomMargin - drawableHeight) /
     * rangeScale). Example: height 1000, margin 100, drawable 100 gives a range of 800 for scale 1
     * and 400 for scale 2, so the second control point sits in the upper half. A bound of zero or
     * less makes Random.nextInt throw IllegalArgumentException.
     */
    private PointF randomPoint(int rangeScale) {
        PointF pointF = new PointF();
        pointF.x = width / 2f - random.nextInt(100);
        pointF.y = random.nextInt((height - bottomMargin - drawableHeight) / rangeScale);
        return pointF;
    }

    private void animateLike(final ImageView imgView) {
        //事先随机出区间内的两个点
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imgView, "alpha", 0.5f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imgView, "scaleX", 0.6f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imgView, "scaleY", 0.6f, 1f);

        AnimatorSet start = new AnimatorSet();
        start.playTogether(alpha, scaleX, scaleY);
        start.setDuration(200);
        start.setTarget(imgView);

        // The start point is the drawable's top-left when centered just above the bottom margin.
        // The end is at y = 0, with x at the center plus or minus 0..99 px.
        ValueAnimator anim = ValueAnimator.ofObject(
                new BezierEvaluator(randomPoint(1), randomPoint(2)),
                new PointF((width - drawableWidth) / 2f, height - bottomMargin - drawableHeight),
                new PointF(width / 2f + (random.nextBoolean() ? 1 : -1) * random.nextInt(100), 0));
        anim.setDuration(3000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (imgView == null) return;
                PointF pointF = (PointF) animation.getAnimatedValue();
                // Placing the view by the evaluated point overrides where the BOTTOM |
                // CENTER_HORIZONTAL gravity put it.
                imgView.setX(pointF.x);
                imgView.setY(pointF.y);
                //透明度渐变
                imgView.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        anim.setTarget(imgView);


        // Overwritten on every like, so earlier sets keep running without a reference held here.
        animatorSet = new AnimatorSet();
        animatorSet.setTarget(imgView);
        // The flight starts only after the pop-in set finishes.
        animatorSet.playSequentially(start, anim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view at the end keeps the child count from growing with each like.
                removeView(imgView);
            }
        });
        animatorSet.start();
    }

    public FloatLikeView(@NonNull Context context) {
        this(context, null);
    }

    public FloatLikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * The default list holds one drawable; setLikeDrawables can replace it.
     */
    private void init() {
        likeDrawables = new ArrayList<>();
        likeDrawables.add(ContextCompat.getDrawable(context, R.drawable.bg_emoji_ck));
        random = new Random();
    }

    public void addLike() {
        // Sizes and layout params are computed once, from whatever drawable is first at that
        // moment. A later setLikeDrawables call does not resize the icons, and the bottom margin
        // is captured as it stood then.
        if (drawableWidth == 0 || drawableHeight == 0 || layoutParams == null) {
            drawableWidth = likeDrawables.get(0).getIntrinsicWidth();
            drawableHeight = likeDrawables.get(0).getIntrinsicHeight();
            layoutParams = new FrameLayout.LayoutParams(drawableWidth, drawableHeight);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            layoutParams.bottomMargin = bottomMargin;
        }

        ImageView imageView = new ImageView(context);
        // Each icon picks a drawable by random index, but all of them share the same LayoutParams
        // instance.
        imageView.setImageDrawable(likeDrawables.get(random.nextInt(likeDrawables.size())));
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
        animateLike(imageView);
    }

    /**
     * Cancels only the latest like's set and detaches its listeners.
     */
    public void cancelAnimations() {
        cancelValueAnimator();
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
        }
    }

    public void cancelValueAnimator() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
        }
    }


    /**
     * Child 0 is measured only while childHeight is still 0, whichever view holds index 0 at the
     * first pass that has children; its height becomes bottomMargin.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        if (childHeight == 0 && count > 0) {
            View child = getChildAt(0);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            childHeight = child.getMeasuredHeight();
            bottomMargin = childHeight;
        }
        height = getMeasuredHeight();
        width = getMeasuredWidth();
    }

    /**
     * A null or empty argument leaves the current list unchanged. Otherwise each resource id is
     * resolved to a Drawable immediately.
     */
    public void setLikeDrawables(int... likeDrawables) {
        if (likeDrawables == null || likeDrawables.length <= 0) return;
        this.likeDrawables.clear();
        for (int item : likeDrawables) {
            this.likeDrawables.add(ContextCompat.getDrawable(context, item));
        }
    }

    /**
     * Evaluates B(t) = (1-t)^3 P0 + 3(1-t)^2 t C1 + 3(1-t) t^2 C2 + t^3 P3 with two fixed control
     * points. At t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125.
     */
    private static class BezierEvaluator implements TypeEvaluator<PointF> {
        private final PointF control1, control2;

        public BezierEvaluator(PointF control1, PointF control2) {
            this.control1 = control1;
            this.control2 = control2;
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            float one = 1 - fraction;
            PointF pointF = new PointF();
            pointF.x = (float) Math.pow(one, 3) * startValue.x + (float) Math.pow(one, 2) * 3 * fraction * control1.x
                    + (float) Math.pow(fraction, 2) * (one * 3) * control2.x + (float) Math.pow(fraction, 3) * endValue.x;
            // Same weights as x, written with plain multiplication for the t^2 term.
            pointF.y = (float) Math.pow(one, 3) * startValue.y + (float) Math.pow(one, 2) * 3 * fraction * control1.y
                    + (one * 3) * fraction * fraction * control2.y + (float) Math.pow(fraction, 3) * endValue.y;
            return pointF;
        }
    }
}
