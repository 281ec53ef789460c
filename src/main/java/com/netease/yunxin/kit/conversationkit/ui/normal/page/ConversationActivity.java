/*
 * Hosts the conversation list screen: it inflates a layout holding one container and, on a fresh
 * start only, adds a ConversationFragment into it.
 */
package com.netease.yunxin.kit.conversationkit.ui.normal.page;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selrevan.mvvm.ui.base.BaseLangActivity;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationActivityBinding;

public class ConversationActivity extends BaseLangActivity {

    private ConversationActivityBinding viewBinding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ConversationActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());

        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second list in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager firstFragmentManager = getSupportFragmentManager();
        ConversationFragment fragment = new ConversationFragment();
        FragmentTransaction transaction = firstFragmentManager.beginTransaction();
        transaction.add(R.id.conversation_container, fragment);
        // Allowing state loss keeps the commit from throwing if the activity state is already
        // saved.
        transaction.commitAllowingStateLoss();
    }

}
