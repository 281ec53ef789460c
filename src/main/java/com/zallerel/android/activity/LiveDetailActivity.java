/*
 * Hosts a LiveDetailFragment for the live ID passed as the ID extra. When the activity is
 * recreated, the fragment already in container1 is reused instead of adding a second one.
 * Registration with ActivityStack lasts from initData to onDestroy.
 */
package com.zallerel.android.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.selrevan.mvvm.ui.base.BaseActivity;
import com.finance.newsapp.R;
import com.zallerel.android.databinding.ActivityLiveDetailBinding;
import com.zallerel.android.fragment.LiveDetailFragment;
import com.zallerel.android.model.ZhiBoVM;
import com.zallerel.android.util.ActivityStack;

public class LiveDetailActivity extends BaseActivity<ZhiBoVM,ActivityLiveDetailBinding> {
    private LiveDetailFragment detailFragment;

    public static void actionStart(Context context, int ID) {
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.putExtra("ID", ID);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        ActivityStack.getInstance().pushActivity(this);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment, so adding
        // another would stack two in the same container.
        if (fm.findFragmentById(R.id.container1) instanceof LiveDetailFragment) {
            detailFragment = (LiveDetailFragment) fm.findFragmentById(R.id.container1);
            return;
        }
        // A missing ID extra becomes 0.
        detailFragment = LiveDetailFragment.newInstance(getIntent().getIntExtra("ID", 0));
        fm.beginTransaction().add(R.id.container1, detailFragment).show(detailFragment).commitAllowingStateLoss();

    }
    @Override
    public void initClick() {

    }

    @Override
    public void initVM() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Forwards onStop to the fragment. detailFragment is assigned on both paths in initData,
        // so it is not null here.
        detailFragment.onStop();
    }
}
