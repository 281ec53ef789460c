/*
 * Account-and-security screen. Its two buttons each launch a separate activity, one for changing
 * the password and one for deleting the account. initData only sets the translated bar title.
 */
package com.zallerel.android.activity

import android.content.Intent
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.zallerel.android.databinding.ActivityAccountBinding

class AccountActivity : BaseActivity<BaseViewModel2, ActivityAccountBinding>() {
    override fun initVM() {}

    override fun initClick() {
        // Launched with a plain Intent from mContext, so no extras are passed and this screen
        // stays underneath on the back stack.
        v.modify.setDebouncedClick {
            mContext.startActivity(
                Intent(
                    mContext,
                    ModifyPwdActivity::class.java
                )
            )
        }

        v.delete.setDebouncedClick {
            mContext.startActivity(
                Intent(
                    mContext,
                    DeleteAccountActivity::class.java
                )
            )
        }
    }

    override fun initData() {
        v.bar.tvBarTitle.setText(translate("账号与安全"))
    }

}
