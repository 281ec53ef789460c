/*
 * The profile screen shows stored user fields, changes the avatar from the camera or gallery,
 * binds a phone number or inviter code, and logs out. A chosen image file is kept in avatarFile
 * and uploaded by the view model; the upload result's url is then sent as an avatar update, whose
 * reply shows the local file and saves the new values. Dialogs are built in initData, and the
 * click handlers and onResume use them, so initData must run before the first click or resume.
 */
package com.zallerel.android.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ui.view.setDebouncedClick
import com.bumptech.glide.Glide
import com.selrevan.mvvm.App
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.DialogUtils
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.ImagePicker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PicResultContract
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.finance.newsapp.R
import com.zallerel.android.BaseApp
import com.zallerel.android.bean.MineBean
import com.zallerel.android.databinding.ActivityMineBinding
import com.zallerel.android.dialog.InviteCodeDialog
import com.zallerel.android.dialog.PhotoDialog
import com.zallerel.android.model.EditInfoVM
import com.zallerel.android.util.BeanCache
import java.io.File
import app.event.EventMessage
import app.event.EventType

class MineActivity : BaseActivity<EditInfoVM, ActivityMineBinding>() {

    /**
     * Passed to ActivityCompat.requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val cameraPermissionRequestCode = 1
    /**
     * Passed to ImagePicker.takePhoto so the camera result can be recognised in onActivityResult.
     */
    private val pickImageRequestCode = 2

    /**
     * Set by both the gallery and camera paths; the editInfo observer later reads it to display
     * the new avatar and store its local path.
     */
    private var avatarFile: File? = null

    private lateinit var dlg: PhotoDialog

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val pickImageLauncher = registerForActivityResult(PicResultContract.PickImage()) {
        onPickImageResult(it)
    }

    private lateinit var logoutDlg: Dialog

    private lateinit var inviteCodeDialog: InviteCodeDialog

    /**
     * Starts at 1, so the inviter row ignores clicks until cached data or a server reply sets it
     * to 0.
     */
    private var isBinded = 1

    override fun initClick() {
        v.avatar.setDebouncedClick {
            dlg.show()
        }

        v.llNick.setDebouncedClick {
            NavigationHelper.startActivity<NicknameActivity>(mContext)
        }

        v.tvAccount.setDebouncedClick {
            NavigationHelper.startActivity<AccountActivity>(mContext)
        }

        v.llPhone.setDebouncedClick {
            // The bind-phone screen opens only while no mobile number is stored; once one exists
            // the row does nothing.
            if (EmptyChecker.isEmpty(PreferenceUtils.getString("user_mobile", ""))) {
                NavigationHelper.startActivity<BindPhoneActivity>(mContext)
            }
        }

        v.logout.setDebouncedClick {
            logoutDlg.show()
        }

        v.llBindYQR.setDebouncedClick {
            if (isBinded == 0) {
                inviteCodeDialog.show()
            }
        }

    }

    override fun initData() {
        v.bar.tvBarTitle.text = translate("个人中心")

        v.nickname.text = PreferenceUtils.getString("user_nickname", "")
        v.tvID.text = PreferenceUtils.getString("user_id", "")

        AppUtils.loadAvatar(mContext, PreferenceUtils.getString("user_avatar", ""), R.mipmap.ico_user_center, v.avatar)

        // With no cached bean, the inviter icon is hidden and isBinded keeps its default 1, so the
        // inviter dialog cannot open.
        val mineBean: MineBean.DataBean? = BeanCache.getMineBean()
        if (mineBean != null) {
            v.tvYQM.setText(mineBean.invite_code)
            isBinded = mineBean.is_binded!!.toInt()
            if (mineBean.is_binded == 0) {
                v.ivYQR.visibility = View.VISIBLE
                v.tvBindYQR.text = ""
            } else {
                v.ivYQR.visibility = View.GONE
                v.tvBindYQR.text = mineBean.inviter_nickname.toString() + ""
            }

        } else {
            v.ivYQR.visibility = View.GONE
            v.tvBindYQR.text = ""
        }

        // Camera and album choices lead to the two image sources; both end in updateAvatar.
        dlg = PhotoDialog(mContext, object : PhotoDialog.PhotoActionListener {
            override fun onCamera() {
                openCamera1()
            }

            override fun onAlbum() {
                selectImage1()
            }
        })

        // Confirming calls onLogoutConfirmed; the dialog is dismissed only later, by the
        // successData observer.
        logoutDlg = DialogUtils.DialogBuilder(mContext).addDefaultContent()
            .setGravity(Gravity.CENTER).setMessage(translate("确定退出吗"))
            .setSureListener(this::onLogoutConfirmed)
            .createDefault()

        inviteCodeDialog = InviteCodeDialog(mContext, object : InviteCodeDialog.InviteCodeListener {
            override fun onConfirm(code: String) {
                vm.bindInviter(code)
            }
        })
    }

    override fun initVM() {
        // First step of the avatar change: the uploaded file's url is forwarded to updateAvatar,
        // whose result arrives in editInfo.
        vm.uploadData.observe(this) {
            if (it.data != null) {
                vm.updateAvatar(it.data.url)
            }
        }
        vm.editInfo.observe(this) {
            if (it.data != null) {
                ToastUtils.showShortToast(it.getMsgTip())
                // Displays the local file, not the server url, and keeps both in preferences.
                Glide.with(mContext).load(avatarFile).into(v.avatar)
                PreferenceUtils.putValue("user_avatar", it.data.avatar + "")
                PreferenceUtils.putValue("user_avatar_local", avatarFile.toString() + "")
                App.postEvent(EventMessage(EventType.AVATAR_SUCCESS))
            }
        }
        // Clears saved user info and broadcasts LOGIN_OUT before closing the screen.
        vm.successData.observe(this) {
            logoutDlg.dismiss()
            BaseApp.saveUserInfo(null)
            App.postEvent(
                EventMessage(
                    EventType.LOGIN_OUT,
                )
            )
            finish()
        }
        // Any reply marks the user as bound and hides the icon; the nickname is updated only when
        // data is present.
        vm.inviter.observe(this) { it ->
            ToastUtils.showShortToast(it.getMsgTip())
            isBinded = 1
            v.ivYQR.visibility = View.GONE
            if (it.data != null) {
                v.tvBindYQR.text = "" + it.data.inviter_nickname
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        if (msg.type == EventType.NICKNAME_SUCCESS) {
            v.nickname.text = PreferenceUtils.getString("user_nickname", "")
        }
    }

    private fun onLogoutConfirmed(dialog: DialogInterface, action: Int) {
        //退出登录
        vm.logout()
    }

    /**
     * Gallery path; the picked file replaces any earlier selection.
     */
    private fun onImagePicked(path: File) {
        avatarFile = path
        LogUtils2.logErrorTagged("pickImage", "imgLocPath == $avatarFile")
        updateAvatar()
    }

    /**
     * Camera path, reached from onActivityResult once the captured image is resolved.
     */
    private fun onImageCropped(path: File) {
        avatarFile = path
        updateAvatar()
    }

    private fun updateAvatar() {
        // Does nothing when no file has been chosen yet.
        val file = avatarFile ?: return
        vm.uploadAvatarFile(file)
    }

    private fun onPickImageResult(uri: Uri?) {
        LogUtils2.logErrorTagged("pickImage", "pickImage URI=$uri")
        // A null URI means the picker was cancelled.
        uri ?: return
        ImagePicker.handleUri(uri, ::onImagePicked)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera result arrives through this legacy callback; other request codes and non-OK
        // results are ignored.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK) {
            ImagePicker.resolvePendingUri(::onImageCropped)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraPermissionRequestCode) {
            // Re-checks the CAMERA permission directly instead of reading grantResults; when it is
            // denied, the app settings screen opens.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                ImagePicker.takePhoto(mContext, pickImageRequestCode)
            } else {
                ImagePicker.openAppSettings(mContext)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from BindPhoneActivity shows the newly stored number
        // and hides the bind icon.
        if (!EmptyChecker.isEmpty(PreferenceUtils.getString("user_mobile", ""))) {
            v.ivPhone.visibility = View.GONE
            v.tvPhone.text = PreferenceUtils.getString("user_mobile", "")
        } else {
            v.ivPhone.visibility = View.VISIBLE
            v.tvPhone.text = ""
        }
        // Needs dlg to be assigned already, because calling dismiss on an uninitialized lateinit
        // property throws.
        dlg.dismiss()
    }

    fun openCamera1() {
        // Without the permission, the request's result goes to onRequestPermissionsResult, which
        // takes the photo only if the permission was granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
        } else {
            ImagePicker.takePhoto(mContext, pickImageRequestCode)
        }
    }

    fun selectImage1() {
        // The pick contract is launched with null as its input.
        pickImageLauncher.launch(null)
    }
}
