/*
 * Collects a complaint with optional images and submits it through FeedbackVM. A horizontal list
 * shows uploaded images, and a footer tile opens PhotoDialog for either the camera or the gallery.
 * Each chosen file goes to vm.uploadFile3, and the observed uploadData result adds the image to
 * the adapter. On submit, the text, the contact field and the comma-joined image URLs go to
 * submitOtherFeedback; when successData arrives, a toast is shown and the screen closes.
 */
package com.zallerel.android.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.utils.DeviceUtils
import com.selrevan.mvvm.utils.ImagePicker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PicResultContract.PickImage
import com.selrevan.mvvm.utils.ToastUtils
import com.finance.newsapp.R
import com.zallerel.android.adapter.UploadImageAdapter
import com.zallerel.android.databinding.ActivityComplainBinding
import com.zallerel.android.databinding.ItemUploadImageFooterBinding
import com.zallerel.android.dialog.PhotoDialog
import com.zallerel.android.model.FeedbackVM
import java.io.File

class ComplainActivity : BaseActivity<FeedbackVM, ActivityComplainBinding>() {

    companion object {
        @JvmStatic
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, ComplainActivity::class.java))
        }
    }

    /**
     * Added as the adapter's footer so the add tile always follows the thumbnails.
     */
    private lateinit var footerView: View
    private lateinit var  mAdapter: UploadImageAdapter

    /**
     * The add tile compares this cap with the adapter size. With 2 images, 3 - 2 = 1 > 0 and the
     * dialog opens; with 3 images, a toast is shown instead.
     */
    private val maxImageCount = 3

    /**
     * Holds the latest file from either the camera or the gallery path; updateAvatar uploads
     * whatever it holds at that moment.
     */
    private var imageFile: File? = null
    /**
     * Built in initDialog, which initData calls. onResume dismisses it, so it must exist before
     * the first resume.
     */
    private lateinit var  dlg: PhotoDialog
    private lateinit  var footerHolder: FooterHolder

    class FooterHolder(view: View) {
        val addView: View = view.findViewById(R.id.rlAdd)
    }

    private fun initFooter() {
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        v.rvImg.layoutManager = layoutManager
        val footerBinding = ItemUploadImageFooterBinding.inflate(layoutInflater)
        footerView = footerBinding.root
        // Fixes the footer at 80dp square, converted to pixels, because an inflated root without a
        // parent carries no layout params.
        footerView.layoutParams = ViewGroup.LayoutParams(DeviceUtils.dp2px(80f), DeviceUtils.dp2px(80f))
        footerHolder = FooterHolder(footerView)
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = UploadImageAdapter()
        // The footer is attached before the adapter is set on the list, so it shows from the first
        // layout.
        mAdapter.addFooterView(footerView, -1, LinearLayout.HORIZONTAL)
        v.rvImg.adapter = mAdapter
        // Clicking an uploaded image removes it from the list
        mAdapter.setOnItemChildClickListener { data, view, pst ->
            mAdapter.remove(pst)
        }
        footerHolder.addView.setDebouncedClick {
            val num = mAdapter.data.size
            if (maxImageCount - num > 0) {
                dlg.show()
            } else {
                ToastUtils.showShortToast(translate("最多上传3张"))
            }
        }
    }

    override fun initClick() {
        v.btn.setDebouncedClick {
            if (v.etContent.text.toString().trim().isEmpty()) {
                ToastUtils.showShortToast(translate("请简要阐述您反馈的内容"))
            } else if (v.etEmail.text.toString().trim().isEmpty()){
                ToastUtils.showShortToast(translate("请留下您的联系方式"))
            } else {
                // Joins the URLs with commas and then drops the trailing one. For example, items
                // with URLs a and b give "a,b"; with no images, urls stays empty.
                var  urls = ""
                if (mAdapter.data.isNotEmpty()) {
                    for (imgItem in mAdapter.data) {
                        urls += imgItem.url + ","
                    }
                    urls = urls.substring(0,urls.length - 1)
                }
                vm.submitOtherFeedback(v.etContent.text.toString(),v.etEmail.text.toString(),urls)
            }

        }
    }

    private val pickRequestCode = 2
    /**
     * Registered at field initialisation so the launcher exists before the activity starts. A null
     * URI is ignored, and a non-null one is turned into a file and uploaded.
     */
    private val pickImageLauncher = registerForActivityResult(PickImage()) { uri: Uri? ->
        LogUtils2.logErrorTagged("pickImage", "pickImage URI=$uri")
        if (uri != null) {
            ImagePicker.handleUri(uri) { file ->
                imageFile = file
                LogUtils2.logErrorTagged("pickImage", "imgLocPath == $imageFile")
                updateAvatar()
            }
        }
    }

    /**
     * The camera path returns here because takePhoto is started with pickRequestCode. Only
     * RESULT_OK with that code resolves the pending photo into a file.
     */
    private fun handlePickResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {
            ImagePicker.resolvePendingUri { file ->
                imageFile = file
                updateAvatar()
            }
        }
    }

    /**
     * Kept apart from pickRequestCode (2) so the permission callback and the image result cannot
     * be confused.
     */
    private  val  cameraRequestCode =1
    fun openCamera1() {
        // Without camera permission, it requests the permission, and onRequestPermissionsResult
        // starts the camera once access is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext, arrayOf(Manifest.permission.CAMERA), cameraRequestCode
            )
        } else {
            ImagePicker.takePhoto(mContext, pickRequestCode)
        }
    }

    fun selectImage1() {
        pickImageLauncher.launch(null)
    }

    private fun updateAvatar() {
        // The upload result comes back through uploadData, which initVM observes; that observer is
        // what adds the thumbnail.
        imageFile?.let { vm.uploadFile3(it) }
    }

    private fun initDialog() {
        dlg = PhotoDialog(mContext, object : PhotoDialog.PhotoActionListener {
            override fun onCamera() {
                openCamera1()
            }

            override fun onAlbum() {
                selectImage1()
            }
        })
    }

    override fun initData() {
        v.bar.tvBarTitle.text = translate("投诉举报")
        // The counter starts at 0 and is rewritten from the adapter size after each upload.
        v.picCount.text = String.format(translate("单张不超过5M，最多3张(%s/3)"),0)
        initFooter()
        initDialog()
    }

    override fun initVM() {
        vm.uploadData.observe(this) {
            // A response without data leaves the list and the counter unchanged.
            if (it.data != null) {
                mAdapter.addData(it.data)
                v.picCount.text = String.format(translate("单张不超过5M，最多3张(%s/3)"),mAdapter.data.size)
            }
        }

        vm.successData.observe(this) {
            ToastUtils.showShortToast(it.getMsgTip())
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handlePickResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            cameraRequestCode -> {
                // Checks the current permission state rather than grantResults. If access is still
                // denied, the app settings screen opens instead of the camera.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                    ImagePicker.takePhoto(mContext, pickRequestCode)
                } else {
                    ImagePicker.openAppSettings(mContext)
                }
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes the photo dialog when the activity comes back to the front, for example after
        // returning from the camera or the gallery.
        dlg.dismiss()
    }
}
