package com.selrevan.mvvm.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.selrevan.mvvm.R;

import java.util.ArrayList;

/**
 * Shrinks a TextView's text size until the text fits the view's width within maxLines, never going
 * below minTextSize. All sizes are kept in pixels.
 */
public class AutoFitTextHelper {
	private TextView textView;
	private TextPaint textPaint;
	private TextWatcher textWatcher;
	private View.OnLayoutChangeListener layoutChangeListener;
	private ArrayList<OnTextSizeChangeListener> listeners;

	private float originalTextSize;

	private int maxLines;

	private boolean enabled;

	private float maxTextSize;
	private float minTextSize;
	private float precision;

	/**
	 * True only while fitText runs. onTextSizeChanged uses it to ignore the sizes the fit sets, so
	 * originalTextSize keeps the size to restore on disable.
	 */
	private boolean isAutoFitting;

	/** 
	* Interface definition for callbacks to be invoked 
	* when the text size is changed. 
	*/
	public interface OnTextSizeChangeListener {

		/** 
		* Called when the text size is changed. 
		*  
		* @param textSize The new size of the text. 
		* @param oldTextSize The previous size of the text. 
		*/
		void onTextSizeChange(float textSize, float oldTextSize);
	}

	/** 
	* Helper class that resizes text content to fit within its bounds. 
	* Resizing is initiated by changes to the associated text content or bounds. 
	*/
	private AutoFitTextHelper(TextView textView) {
		// scaledDensity converts sp to px, so at a scaledDensity of 2.0 the 8sp minimum below
		// becomes 16px.
		float scaledDensity = textView.getContext().getResources().getDisplayMetrics().scaledDensity;

		this.textWatcher = new AutoFitTextWatcher();
		this.layoutChangeListener = new AutoFitLayoutChangeListener();
		this.textView = textView;
		this.textPaint = new TextPaint();
		setOriginalTextSize(textView.getTextSize());
		this.maxLines = getMaxLinesOf(textView);
		// Default minimum text size is 8sp.
		this.minTextSize = scaledDensity * 8;
		// The size the view starts with is the upper bound, so fitting only ever shrinks from it.
		this.maxTextSize = originalTextSize;
		this.precision = 0.5f;
	}
	
	private void setOriginalTextSize(float size) {
		if (originalTextSize != size) {
			originalTextSize = size;
		}
	}

	private void adjustTextSize() {
		float oldTextSize = textView.getTextSize();

		// Fit the text.
		isAutoFitting = true;
		// fitText can call setTextSize, which is why the call is bracketed by isAutoFitting.
		fitText(textView, textPaint, minTextSize, maxTextSize, maxLines, precision);
		isAutoFitting = false;

		// get new text size
		float newTextSize = textView.getTextSize();
		// Listeners hear only real changes; a fit that keeps the same size notifies nothing.
		if (newTextSize != oldTextSize) {
			notifyTextSizeChanged(newTextSize, oldTextSize);
		}
	}

	/**
	 * Initialize auto fit text helper.
	 *
	 * @param attrs    {@link AttributeSet}
	 * @return {@link AutoFitTextHelper}
	 */
	public static AutoFitTextHelper create(TextView textView, AttributeSet attrs, int defStyle) {
		AutoFitTextHelper textHelper = new AutoFitTextHelper(textView);
		boolean sizeToFit = true;
		if (attrs != null) {
			Context context = textView.getContext();

			// Truncated to int because getDimensionPixelSize takes an int default. The attribute
			// keeps this as its fallback when it is absent.
			final int minTextSize = (int) textHelper.getMinTextSize();
			final float precision = textHelper.getPrecision();

			final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoFitTextView, defStyle, 0);
			sizeToFit = ta.getBoolean(R.styleable.AutoFitTextView_sizeToFit, true);
			final int minTextSizeAttr = ta.getDimensionPixelSize(R.styleable.AutoFitTextView_minTextSize, minTextSize);
			final float precisionAttr = ta.getFloat(R.styleable.AutoFitTextView_precision, precision);
			ta.recycle();

			// getDimensionPixelSize already returned pixels, so COMPLEX_UNIT_PX passes the value
			// through unchanged.
			textHelper
					.applyMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSizeAttr)
					.setPrecision(precisionAttr);
		}
		// Runs after min size and precision are applied, so the first fit uses them. sizeToFit is
		// true when the attribute is absent or attrs is null.
		textHelper.setEnabled(sizeToFit);
		return textHelper;
	}

	/**
	 * Resize text after measuring
	 */
	private static void fitText(TextView textView,
	                            TextPaint paint,
	                            float minTextSize,
	                            float maxTextSize,
	                            int maxLines,
	                            float precision) {
		if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
			// Don't auto-size since there's no limit on lines.
			return;
		}

		int targetWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
		// A view not yet laid out has width 0 and is left alone. The layout change listener refits
		// once it has a width.
		if (targetWidth <= 0) {
			return;
		}

		CharSequence text = textView.getText();
		// Measures the text as displayed, for example after a single-line transformation.
		TransformationMethod method = textView.getTransformationMethod();
		if (method != null) {
			text = method.getTransformation(text, textView);
		}
		final Context context = textView.getContext();
		final Resources r = context != null ? context.getResources() : Resources.getSystem();
		final DisplayMetrics displayMetrics = r.getDisplayMetrics();

		// Copies the view's paint (typeface, style) into the helper's own paint, so measuring
		// never changes the view's paint.
		paint.set(textView.getPaint());
		paint.setTextSize(maxTextSize);
		// The search runs only when maxTextSize overflows. Otherwise the text goes back to
		// maxTextSize, which also undoes an earlier shrink once the text gets shorter.
		if ((maxLines == 1 && paint.measureText(text, 0, text.length()) > targetWidth)
				|| measureLineCount(text, paint, maxTextSize, targetWidth, displayMetrics) > maxLines) {
			maxTextSize = findMaxFittingSize(text, paint, targetWidth, maxLines, 0, maxTextSize, precision, displayMetrics);
		}
		// The search's lower bound is 0, so its result is raised to minTextSize here. Text at the
		// minimum can still overflow.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize < minTextSize ? minTextSize : maxTextSize);
	}

	/**
	 * Get max lines of textView, if textView use
	 * {@link android.text.method.SingleLineTransformationMethod}, then return 1.
	 *
	 */
	private static int getMaxLinesOf(TextView textView) {
		// A single-line transformation counts as one line whatever maxLines the view reports.
		TransformationMethod method = textView.getTransformationMethod();
		if (method != null && method instanceof SingleLineTransformationMethod) {
			// textView use SingleLineTransformationMethod.
			return 1;
		}
		return textView.getMaxLines();
	}

	private void notifyTextSizeChanged(float newSize, float oldSize) {
		if (listeners == null) {
			return;
		}
		for (OnTextSizeChangeListener listener : listeners) {
			listener.onTextSizeChange(newSize, oldSize);
		}
	}

	private void setMaxTextSizeInternal(float maxTextSize) {
		if (maxTextSize != this.maxTextSize) {
			this.maxTextSize = maxTextSize;
			adjustTextSize();
		}
	}

	private void setMinTextSizeInternal(float minTextSize) {
		if (minTextSize != this.minTextSize) {
			this.minTextSize = minTextSize;
			adjustTextSize();
		}
	}

	private static int measureLineCount(CharSequence text, TextPaint textPaint, float textSize, float width, DisplayMetrics displayMetrics) {
		// With COMPLEX_UNIT_PX, applyDimension returns textSize unchanged, so the paint gets the
		// size in pixels.
		textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, displayMetrics));
		StaticLayout layout = new StaticLayout(text, textPaint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0, true);
		int linesCount = layout.getLineCount();
		return linesCount;
	}

	/**
	 * Recursive binary search to find the best size for the text.
	 */
	private static float findMaxFittingSize(CharSequence text, TextPaint textPaint, float width, int maxLines, float low, float high, float precision, DisplayMetrics displayMetrics) {
		// Binary search over [low, high]. Each call halves the range until it is narrower than
		// precision. For example, 0..40 tries 20, then 10 or 30, and stops after about 7 steps at
		// the default 0.5.
		float mid = (low + high) / 2f;
		int linesCount = 1;
		textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, displayMetrics));

		StaticLayout layout = null;
		// With one line no layout is built; linesCount stays 1, so only the measured width below
		// steers the search.
		if (maxLines != 1) {
			layout = new StaticLayout(text, textPaint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0, true);
			linesCount = layout.getLineCount();
		}

		// Too many lines means mid is too large. Once the range is below precision, low is
		// returned as the largest size known to fit.
		if (linesCount > maxLines) {
			if ((high - low) < precision) {
				return low;
			}
			return findMaxFittingSize(text, textPaint, width, maxLines, low, mid, precision, displayMetrics);
		} else if (linesCount < maxLines) {
			return findMaxFittingSize(text, textPaint, width, maxLines, mid, high, precision, displayMetrics);
		}

		// Reached only with exactly maxLines lines; the widest line then decides whether to grow
		// or shrink.
		float maxLineWidth = 0f;
		if (maxLines == 1) {
			maxLineWidth = textPaint.measureText(text, 0, text.length());
		} else {
			for (int i = 0; i < linesCount; i++) {
				if (layout.getLineWidth(i) > maxLineWidth) {
					maxLineWidth = layout.getLineWidth(i);
				}
			}
		}

		if ((high - low) < precision) {
			return low;
		} else if (maxLineWidth > width) {
			return findMaxFittingSize(text, textPaint, width, maxLines, low, mid, precision, displayMetrics);
		} else if (maxLineWidth < width) {
			return findMaxFittingSize(text, textPaint, width, maxLines, mid, high, precision, displayMetrics);
		} else {
			return mid;
		}
	}

	/**
	 * {@link TextWatcher} that refits the text whenever it changes.
	 */
	private class AutoFitTextWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Refits on every edit, before the edit has been laid out, using the current width.
			adjustTextSize();
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}

	/**
	 * {@link View.OnLayoutChangeListener} that refits the text whenever the layout changes.
	 */
	private class AutoFitLayoutChangeListener implements View.OnLayoutChangeListener {

		@Override
		public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
			adjustTextSize();
		}
	}

	public float getPrecision() {
		return precision;
	}

	/**
	 * OnTextSizeChangeListener will be notified of onTextSizeChange events.
	 *
	 */
	public AutoFitTextHelper addOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
		if (listeners == null) {
			listeners = new ArrayList<>();
		}
		this.listeners.add(listener);
		return this;
	}

	/**
	 * Set max lines of current TextView.
	 *
	 */
	public AutoFitTextHelper setMaxLines(int maxLines) {
		if (this.maxLines != maxLines) {
			this.maxLines = maxLines;
			adjustTextSize();
		}
		return this;
	}

	/**
	 * Set max size of text in scaled pixels.
	 *
	 * @see #applyMaxTextSize(int, float)
	 */
	public AutoFitTextHelper setMaxTextSize(float maxTextSize) {
		// Converted from sp to pixels using the display's scaledDensity.
		return applyMaxTextSize(TypedValue.COMPLEX_UNIT_SP, maxTextSize);
	}

	/**
	 * Set max text size for the TextView.
	 *
	 * @param unit {@link TypedValue TypedValue}
	 * @param size dimension
	 */
	public AutoFitTextHelper applyMaxTextSize(int unit, float size) {
		final Context context = textView.getContext();
		final Resources r = context != null ? context.getResources() : Resources.getSystem();
		final DisplayMetrics displayMetrics = r.getDisplayMetrics();
		setMaxTextSizeInternal(TypedValue.applyDimension(unit, size, displayMetrics));
		return this;
	}

	public float getMaxTextSize() {
		return maxTextSize;
	}

	/**
	 * Enable or disable auto-fit size text feature.
	 * <p>false is default.
	 *
	 * @param enabled value
	 * @return {@link AutoFitTextHelper}.
	 */
	public AutoFitTextHelper setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;

			if (enabled) {
				textView.addTextChangedListener(textWatcher);
				textView.addOnLayoutChangeListener(layoutChangeListener);
				// Fits once immediately rather than waiting for the next edit or layout.
				adjustTextSize();
			} else {
				textView.removeTextChangedListener(textWatcher);
				textView.removeOnLayoutChangeListener(layoutChangeListener);
				// Restores the size from before auto-fitting, as last recorded by
				// onTextSizeChanged.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
			}
		}
		return this;
	}


	public AutoFitTextHelper setPrecision(float precision) {
		if (this.precision != precision) {
			this.precision = precision;
			adjustTextSize();
		}
		return this;
	}

	/**
	 * Set min text size for the TextView.
	 *
	 * @param unit {@link TypedValue TypedValue}
	 * @param size dimension
	 * @return {@link AutoFitTextHelper helper}
	 */
	public AutoFitTextHelper applyMinTextSize(int unit, float size) {
		Context context = textView.getContext();
		Resources r = context != null ? context.getResources() : Resources.getSystem();
		DisplayMetrics displayMetrics = r.getDisplayMetrics();
		setMinTextSizeInternal(TypedValue.applyDimension(unit, size, displayMetrics));
		return this;
	}

	public float getMinTextSize() {
		return minTextSize;
	}

	/**
	 * Records the text size set from outside; ignored while auto-fitting.
	 *
	 * @param unit {@link TypedValue TypedValue}
	 * @param size dimension
	 */
	public void onTextSizeChanged(int unit, float size) {
		// Sizes set by the helper's own fitting are not recorded as the original size.
		if (isAutoFitting) {
			return;
		}

		Context context = textView.getContext();
		Resources r = context != null ? context.getResources() : Resources.getSystem();
		DisplayMetrics displayMetrics = r.getDisplayMetrics();
		setOriginalTextSize(TypedValue.applyDimension(unit, size, displayMetrics));
	}
}
