/*
 * Builds a centered horizontal row of four numeric fields and reports the four-character code
 * through OnLockListener. init creates the fields, keeps them in digitFields in display order, and
 * attaches key, text and focus listeners to them. Typing moves focus forward and emptying a field
 * moves it back. Focusing a later field while an earlier one is empty sends focus to the first
 * empty earlier field. When the fourth field holds one character and the throttle allows, the
 * joined text is handed to the listener if it is exactly four characters long.
 */
package com.selrevan.mvvm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.DpConverter;

import java.util.ArrayList;

/**
 * 数字输入框
 */
public class NumberLockLayout extends LinearLayout {
    public interface OnLockListener {
        void onLocked(String lockNumber);
    }

    /**
     * Static, so the 50 ms throttle is shared by every instance: a callback accepted in one layout
     * briefly blocks the others.
     */
    private static Long lastCallbackTime = 0L;
    /**
     * A field's position in this list is the index its listeners use to find the next and previous
     * fields.
     */
    private final ArrayList<EditText> digitFields = new ArrayList<>();

    private OnLockListener lockListener;

    public void setLockListener(OnLockListener lockListener) {
        this.lockListener = lockListener;
    }

    public NumberLockLayout(Context context) {
        this(context, null);
    }

    public NumberLockLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberLockLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NumberLockLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    static private void onSecondDigitFocusChange(EditText one, EditText two, View unusedView, boolean hasFocus) {
        // Focus only sticks on the second field once the first holds text.
        if (hasFocus) {
            if (one.getText().length() == 0) {
                two.clearFocus();
                one.requestFocus();
                AppUtils.showKeyboard(one);
            }
        }
    }

    private Boolean passesThrottle() {
        // Returns true only when more than 50 ms have passed since the last accepted call, and
        // then records the new time. Example: last 1000 and now 1030 gives false; now 1051 gives
        // true and stores 1051. If the clock went backwards the time resets to 0, so the next call
        // passes.
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastCallbackTime > 50) {
            lastCallbackTime = currentTime;
            return true;
        } else if (lastCallbackTime > currentTime) {
            lastCallbackTime = 0L;
        }

        return false;
    }


    static private void onThirdDigitFocusChange(EditText one, EditText three, EditText two, View unusedView, boolean hasFocus) {
        // The earlier fields are checked in order and the first empty one takes focus.
        if (hasFocus) {
            if (one.getText().length() == 0) {
                three.clearFocus();
                one.requestFocus();
                AppUtils.showKeyboard(one);
            } else if (two.getText().length() == 0) {
                three.clearFocus();
                two.requestFocus();
                AppUtils.showKeyboard(two);
            }
        }
    }

    static private void onLastDigitFocusChange(EditText one, EditText four, EditText two, EditText three, View unusedView, boolean hasFocus) {
        // Same rule for the last field: the first empty field among one to three wins.
        if (hasFocus) {
            if (one.getText().length() == 0) {
                four.clearFocus();
                one.requestFocus();
                AppUtils.showKeyboard(one);
            } else if (two.getText().length() == 0) {
                four.clearFocus();
                two.requestFocus();
                AppUtils.showKeyboard(two);
            } else if (three.getText().length() == 0) {
                four.clearFocus();
                three.requestFocus();
                AppUtils.showKeyboard(three);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {

        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(LinearLayout.HORIZONTAL);

        EditText digitOne = new EditText(getContext());
        EditText digitTwo = new EditText(getContext());
        EditText digitThree = new EditText(getContext());
        EditText digitFour = new EditText(getContext());

        // region 参数设置

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DpConverter.dpToPx(60), DpConverter.dpToPx(60));
        // Every field is 60×60 dp, and fields two to four get a 30 dp left margin so that the
        // first sits flush.
        LinearLayout.LayoutParams params1 =
                new LinearLayout.LayoutParams(
                        DpConverter.dpToPx(60), DpConverter.dpToPx(60));

        params1.setMargins(DpConverter.dpToPx(30), 0, 0, 0);

        digitOne.setLayoutParams(params);
        digitOne.setTextSize(32);
        digitOne.setTextColor(Color.BLACK);
        digitOne.setGravity(17);
        digitOne.setBackgroundResource(R.drawable.bg_f4f7fa_r6);
        digitOne.setInputType(InputType.TYPE_CLASS_NUMBER);
        digitOne.setId(R.id.digitOne);
        digitOne.setHint("0");

        digitTwo.setLayoutParams(params1);
        digitTwo.setTextSize(32);
        digitTwo.setTextColor(Color.BLACK);
        digitTwo.setGravity(17);
        digitTwo.setBackgroundResource(R.drawable.bg_f4f7fa_r6);
        digitTwo.setInputType(InputType.TYPE_CLASS_NUMBER);
        digitTwo.setId(R.id.digitTwo);
        digitTwo.setHint("0");

        digitThree.setLayoutParams(params1);
        digitThree.setTextSize(32);
        digitThree.setTextColor(Color.BLACK);
        digitThree.setGravity(17);
        digitThree.setBackgroundResource(R.drawable.bg_f4f7fa_r6);
        digitThree.setInputType(InputType.TYPE_CLASS_NUMBER);
        digitThree.setId(R.id.digitThree);
        digitThree.setHint("0");

        digitFour.setLayoutParams(params1);
        digitFour.setTextSize(32);
        digitFour.setTextColor(Color.BLACK);
        digitFour.setGravity(17);
        digitFour.setBackgroundResource(R.drawable.bg_f4f7fa_r6);
        digitFour.setInputType(InputType.TYPE_CLASS_NUMBER);
        digitFour.setId(R.id.digitFour);
        digitFour.setHint("0");

        addView(digitOne);
        addView(digitTwo);
        addView(digitThree);
        addView(digitFour);

        // Guarantees the list holds exactly these four fields in order, since the listeners rely
        // on their indexes.
        digitFields.clear();

        digitFields.add(digitOne);
        digitFields.add(digitTwo);
        digitFields.add(digitThree);
        digitFields.add(digitFour);

        // endregion //


        for (int i = 0; i < digitFields.size(); i++) {
            // Captured as final so the key lambda and the watcher each keep their own field's
            // position.
            final int index = i;

            digitFields.get(i).setOnKeyListener((v, keyCode, event) -> onDigitKey(index, v, keyCode, event));
            digitFields.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String waitText = s.toString();
                    int inputCount = waitText.length();
					// One character in a field moves focus to the next field; the last field has
					// no next.
					if (inputCount == 1) {
						if (index < digitFields.size() - 1) {
							digitFields.get(index + 1).requestFocus();
							AppUtils.moveCursorToEnd(digitFields.get(index+1));
						}
					}else if (inputCount > 1){
						// Keep only the character just typed before the cursor.
						digitFields.get(index).setText(waitText.substring(digitFields.get(index).getSelectionEnd()-1,digitFields.get(index).getSelectionEnd()));
						// The setText above runs this watcher again with a single character.
						// Example: "5" followed by a typed "7" gives "57" with the cursor at 2,
						// and substring(1, 2) keeps "7".
						if (index == 3) {
							AppUtils.moveCursorToEnd(digitFields.get(index));
						}
						if (index < digitFields.size() - 1) {
							digitFields.get(index + 1).requestFocus();
							AppUtils.moveCursorToEnd(digitFields.get(index+1));
						}
					} else if (inputCount==0) {
						// An emptied field hands focus back to the one before it, except for the
						// first.
						if (index>0){
							digitFields.get(index-1).requestFocus();
							AppUtils.moveCursorToEnd(digitFields.get(index-1));
						}
					}

                    // This tests the fourth field rather than the edited one, so editing an
                    // earlier field while the fourth is filled also reaches the callback.
                    if (digitFour.getText().length() == 1 && lockListener != null) {
                        // When setText calls this watcher again, the inner call can be accepted
                        // first and the outer one is then blocked here.
                        if (!passesThrottle()) { return; }

                        String unlockKey = getTexts();

                        // The joined text must be exactly four characters long, so an empty field
                        // stops the callback.
                        if (unlockKey.length() == 4) {
                            lockListener.onLocked(unlockKey);
                        }
                    }
                }
            });
        }

        // Only fields two to four get focus redirection; the first field is always reachable.
        digitTwo.setOnFocusChangeListener((v, hasFocus) -> onSecondDigitFocusChange(digitOne, digitTwo, v, hasFocus));
        digitThree.setOnFocusChangeListener((v, hasFocus) -> onThirdDigitFocusChange(digitOne, digitThree, digitTwo, v, hasFocus));
        digitFour.setOnFocusChangeListener((v, hasFocus) -> onLastDigitFocusChange(digitOne, digitFour, digitTwo, digitThree, v, hasFocus));
    }

    private String getTexts() {
        // Joins the fields in list order, so the digits appear left to right.
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < this.digitFields.size(); i++) {
            sb.append(this.digitFields.get(i).getText().toString());
        }

        return sb.toString();
    }

    private boolean onDigitKey(int index, View v, int keyCode, KeyEvent event) {
        // Delete on an already empty field moves focus back one field. Returning false lets the
        // normal key handling run as well.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            EditText digit = (EditText) v;
            if (digit.isFocusable() && digit.getText().length() == 0 && index > 0) {
                digitFields.get(index - 1).requestFocus();
            }
        }
        return false;
    }
}
