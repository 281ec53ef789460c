/*
 * Wires three buttons to recolor the app through ThemeColors.applyTheme, each passing a different
 * color taken from ThemeConstants.
 */
package com.selrevan.mvvm.ui.main;

import binding.theme.ThemeColors;
import binding.theme.ThemeConstants;

import android.view.View;

import com.selrevan.mvvm.databinding.ActivityThemeDemoBinding;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.ui.base.BaseViewModel;

public final class ThemeDemoActivity extends BaseActivity<BaseViewModel, ActivityThemeDemoBinding> {

    @Override
    public void initClick() {

    }

    private static final void onDayThemeClick(View view) {
        ThemeColors.INSTANCE.applyTheme(ThemeConstants.INSTANCE.getPrimaryColor());
    }

    private static final void onNightThemeClick(View view) {
        ThemeColors.INSTANCE.applyTheme(ThemeConstants.INSTANCE.getAccentColor());
    }


    @Override
    public void initData() {
        // The handlers are static and use no activity state. They are bound here in initData, and
        // initVM has nothing to set up.
        getV().btnDefault.setOnClickListener((view) -> onDefaultThemeClick(view));
        getV().btnDay.setOnClickListener((view) -> onDayThemeClick(view));
        getV().btnNight.setOnClickListener((view) -> onNightThemeClick(view));
    }

    private static final void onDefaultThemeClick(View p0) {

        ThemeColors.INSTANCE.applyTheme(ThemeConstants.INSTANCE.getDefaultColor());
    }

    @Override
    public void initVM() {

    }

}
