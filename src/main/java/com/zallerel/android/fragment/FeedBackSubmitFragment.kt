/*
 * A feedback form screen: the user picks one tag from a three-column grid, writes content and
 * contact details, and attaches up to three images from the camera or gallery. Each image is
 * uploaded as soon as it is chosen, and the item the view model returns is added to a horizontal
 * list whose footer holds the add button. Refreshing calls loadIndex, whose result fills the tag
 * grid, and submit sends the selected tag, the texts and a comma-joined list of image URLs.
 * handlePermissionsResult is public and is not called from within this class.
 */
package com.zallerel.android.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.utils.ImagePicker
import com.selrevan.mvvm.utils.DeviceUtils
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PicResultContract.PickImage
import com.selrevan.mvvm.utils.ToastUtils
import com.finance.newsapp.R
import com.zallerel.android.adapter.FeedBackAdapter
import com.zallerel.android.adapter.UploadImageAdapter
import com.zallerel.android.databinding.FragmentFeedbackSubmitBinding
import com.zallerel.android.databinding.ItemUploadImageFooterBinding
import com.zallerel.android.dialog.PhotoDialog
import com.zallerel.android.model.FeedbackVM
import error.model.ErrorInfo
import java.io.File

/**
 * 提交反馈
 */
class FeedBackSubmitFragment : BaseFragment<FeedbackVM, FragmentFeedbackSubmitBinding>() {

    /**
     * Used only by the footer click check; the picCount label hard-codes its own limit of 3.
     */
    private val maxImageCount = 3
    /**
     * Sent as the first submit argument; initData replaces it with the "type" argument.
     */
    private var feedbackType = "1"
    /**
     * Holds the file most recently picked or captured; uploadImage reads it.
     */
    private var imagePath: File? = null
    private lateinit var tagAdapter: FeedBackAdapter
    private lateinit var mAdapter: UploadImageAdapter
    private lateinit var dlg: PhotoDialog

    // Footer "+" button state
    private lateinit var footerView: View
    /**
     * Built in initRV before initImageRV attaches its click listener, so that order must stay.
     */
    private lateinit var footerHolder: FooterHolder

    class FooterHolder(view: View) {
        val addButton: View = view.findViewById(R.id.rlAdd)
    }

    /**
     * Separate codes let the permission callback and the camera activity result be told apart.
     */
    private val permissionRequestCode = 1
    private val takePhotoRequestCode = 2

    /** Picks an image and uploads it. */
    private val pickImageLauncher = registerForActivityResult(PickImage()) { uri ->
        LogUtils2.logErrorTagged("pickImage", "pickImage URI=$uri")
        // A null URI means nothing was picked, so nothing is uploaded.
        if (uri != null) {
            ImagePicker.handleUri(uri) { path ->
                imagePath = path
                LogUtils2.logErrorTagged("pickImage", "imgLocPath == $imagePath")
                uploadImage()
            }
        }
    }

    /**
     * Position -1 is the "nothing selected" value that submit rejects.
     */
    private fun resetForm() {
        // clear selected tag
        tagAdapter.setSelectedPosition(-1)
        tagAdapter.notifyDataSetChanged()
        // clear images
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        // clear inputs
        binding.etContent.setText("")
        binding.etEmail.setText("")
    }

    /**
     * The checks run in a fixed order and stop at the first failure. An empty tag list triggers a
     * reload instead of validation, since the selected index would point into no data. For images
     * with URLs a and b, the builder becomes "a,b," and then "a,b". With no images it stays empty.
     */
    private fun submit() {
        if (tagAdapter.data.isEmpty()) {
            viewModel.loadIndex()
            return
        }
        // Tag Check
        if (tagAdapter.getSelectedPosition() == -1) {
            ToastUtils.showShortToast(translate("选择问题类型"))
            return
        }
        // Content Check
        if (binding.etContent.text.toString().trim().isEmpty()) {
            ToastUtils.showShortToast(translate("请简要阐述您反馈的内容"))
            return
        }
        // email Check
        if (binding.etEmail.text.toString().trim().isEmpty()) {
            ToastUtils.showShortToast(translate("请留下您的联系方式"))
            return
        }
        val imgs = StringBuilder()
        if (mAdapter.data.isNotEmpty()) {
            for (item in mAdapter.data) {
                imgs.append("${item.url},")
            }
            // Runs only when there is at least one image, so the builder is never empty here.
            imgs.deleteCharAt(imgs.length - 1)
        }
        viewModel.submitFeedback(
            feedbackType,
            tagAdapter.data[tagAdapter.getSelectedPosition()],
            binding.etContent.text.toString(),
            binding.etEmail.text.toString(),
            "",
            imgs.toString()
        )
    }

    /**
     * dlg must exist before the footer click shows it and before onResume dismisses it.
     */
    private fun initPicDialog() {
        dlg = PhotoDialog(contextActivity, object : PhotoDialog.PhotoActionListener {
            override fun onCamera() {
                checkCameraPermissionAndCapture()
            }

            override fun onAlbum() {
                launchImagePicker()
            }
        })
    }

    /**
     * Does nothing when no file has been set.
     */
    private fun uploadImage() {
        imagePath?.let { viewModel.uploadFile3(it) }
    }

    private fun initRV() {
        binding.rv.layoutManager = GridLayoutManager(contextActivity, 3)
        binding.rvImg.layoutManager = LinearLayoutManager(contextActivity, RecyclerView.HORIZONTAL, false)

        // Build the "+" footer view
        val footerBinding = ItemUploadImageFooterBinding.inflate(layoutInflater)
        footerView = footerBinding.root
        // Gives the footer a fixed 80dp square.
        footerView.layoutParams = ViewGroup.LayoutParams(DeviceUtils.dp2px(80f), DeviceUtils.dp2px(80f))
        footerHolder = FooterHolder(footerView)

        initTag()
        initImageRV()
    }

    private fun initTag() {
        tagAdapter = FeedBackAdapter(contextActivity)
        tagAdapter.setOnItemClickListener { _, position ->
            tagAdapter.setSelectedPosition(position)
            tagAdapter.notifyDataSetChanged()
        }
        binding.rv.adapter = tagAdapter
    }

    private fun initImageRV() {
        mAdapter = UploadImageAdapter()
        // Placed as a footer so the add button follows the uploaded images.
        mAdapter.addFooterView(footerView, -1, 0)
        binding.rvImg.adapter = mAdapter

        //领取图片的删除x的时候触发
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.remove(position)
        }

        //占位添加图片的点击增加按钮点击监听item外部 item中
        footerHolder.addButton.setDebouncedClick {
            val size = mAdapter.data.size
            //限制最多上传额3张
            if (maxImageCount - size > 0) {
                dlg.show()
            } else {
                ToastUtils.showShortToast(translate("最多上传3张"))
            }
        }
    }

    fun checkCameraPermissionAndCapture() {
        val camera = Manifest.permission.CAMERA
        // If permission is missing, the capture waits for handlePermissionsResult.
        if (ContextCompat.checkSelfPermission(contextActivity, camera) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(contextActivity, arrayOf(camera), permissionRequestCode)
        } else {
            ImagePicker.takePhoto(contextActivity, takePhotoRequestCode)
        }
    }

    fun launchImagePicker() {
        pickImageLauncher.launch(null)
    }

    /**
     * Reads the current permission state again instead of grantResults. A refusal sends the user
     * to the app settings.
     */
    fun handlePermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == permissionRequestCode) {
            val camera = Manifest.permission.CAMERA
            if (ContextCompat.checkSelfPermission(contextActivity, camera) == PackageManager.PERMISSION_GRANTED) {
                ImagePicker.takePhoto(contextActivity, takePhotoRequestCode)
            } else {
                ImagePicker.openAppSettings(contextActivity)
            }
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful camera capture is handled; resolvePendingUri supplies the file from
        // the earlier takePhoto call.
        if (requestCode == takePhotoRequestCode && resultCode == Activity.RESULT_OK) {
            ImagePicker.resolvePendingUri { path ->
                imagePath = path
                uploadImage()
            }
        }
    }

    override fun initData() {
        // Without arguments, the safe call gives null, and toString turns that into the text
        // "null".
        feedbackType = arguments?.getString("type", "1").toString()
        // The counter starts at 0 before any upload.
        binding.picCount.text = String.format(translate("单张不超过5M，最多3张(%s/3)"), 0)
        initRV()
        // Then initialize dialog
        initPicDialog()

        binding.refreshLayout.autoRefresh()
    }

    override fun initVM() {
        // Stops the refresh indicator, then replaces the tags only when data is present.
        viewModel.indexData.observe(this) {
            binding.refreshLayout.finishRefresh()
            if (it.data != null) {
                tagAdapter.replaceData(it.data!!.tag)
            }
        }

        //上传成功显示图片和图片数量
        viewModel.uploadData.observe(this) {
            if (it.data != null) {
                mAdapter.addData(it.data!!)
                //更新数量
                binding.picCount.text =
                    String.format(translate("单张不超过5M，最多3张(%s/3)"), mAdapter.data.size)
            }
        }

        // After a successful submit, the message is shown and the whole form is cleared.
        viewModel.successData.observe(this) {
            ToastUtils.showShortToast(it.getMsgTip())
            //提交成功清空界面数据
            resetForm()
        }
    }

    override fun lazyInit() {
        binding.btn.setDebouncedClick {
            submit()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadIndex()
        }
    }

    /**
     * Every error only stops the refresh indicator.
     */
    override fun handleError(errorResult: ErrorInfo) {
        binding.refreshLayout.finishRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards camera results to the shared handler.
        handleActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // The isViewCreated check comes before touching dlg, which is only assigned in initData.
        // It hides the dialog when returning from the camera or gallery.
        if (isViewCreated()) dlg.dismiss()
    }
}
