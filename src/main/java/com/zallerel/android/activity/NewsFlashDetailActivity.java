/*
 * Shows one news flash loaded by id, lets the user toggle its collected state, and shares the
 * flash as a picture. initData asks the view model for the detail. bindDetail fills in the text,
 * sets the collect icon and draws a QR code for the share URL. The first click on any action
 * renders the scroll view into a bitmap, which WeChat sharing and saving reuse until onDestroy
 * recycles it. isCollected starts from the server's value and flips only after a collect request
 * returns code 0.
 */
package com.zallerel.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selrevan.mvvm.bean.HttpResponse;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.DpConverter;
import com.selrevan.mvvm.utils.ImagePicker;
import com.selrevan.mvvm.utils.QrCodeEncoder;
import com.selrevan.mvvm.utils.ToastUtils;
import com.finance.newsapp.R;
import com.zallerel.android.bean.NewsFlashDetailBean;
import com.zallerel.android.databinding.ActivityNewFlashDetailBinding;
import com.zallerel.android.model.NewsFlashVM;
import com.zallerel.android.util.WeChatShare;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class NewsFlashDetailActivity extends BaseActivity<NewsFlashVM, ActivityNewFlashDetailBinding> implements View.OnClickListener {

    private String shareUrl;
    private WeChatShare shareHelper;
    private String newsId = "";
    /**
     * Built from the scroll view on the first click and then reused, so later shares show the
     * content as it was at that first capture; recycled in onDestroy.
     */
    private Bitmap screenshot;
    /**
     * Mirrors isCollect == 1 from the detail and decides whether the next collect request sends 0
     * or 1.
     */
    private boolean isCollected = false;

    /**
     * initData reads the id extra back, both to load the detail and for collect requests.
     */
    public static void actionStart(Context context, String id) {
        Intent intent = new Intent(context, NewsFlashDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initClick() {
        v.saveLayout.setOnClickListener(this);
        v.titlerLayout.ivBarRight.setOnClickListener(this);
        v.shareWxLayout.setOnClickListener(this);
        v.sharePyqLayout.setOnClickListener(this);
        v.copyLayout.setOnClickListener(this);

    }

    @Override
    public void initData() {
        newsId = getIntent().getStringExtra("id");
        vm.loadDetail(newsId);
        shareHelper = new WeChatShare(mContext);

    }

    @Override
    public void initVM() {
        vm.getDetailData().observe(this, this::bindDetail);
        vm.getSuccessData().observe(this, this::onCollectResult);

    }

    private void bindDetail(NewsFlashDetailBean bean) {
        if (bean == null || bean.getData() == null) return;
        NewsFlashDetailBean.DataDTO data = bean.getData();
        v.time.setText(AppUtils.formatTimestamp(data.getPublishTime(), "MM-dd HH:mm") + "");
        v.title.setText(data.getTitle() + "");
        v.content.setText(data.getSummary() + "");
        AppUtils.loadResourceImage(this, data.getIsCollect() == 1 ? R.mipmap.icon_collect : R.mipmap.icon_uncollect, v.titlerLayout.ivBarRight);
        isCollected = data.getIsCollect() == 1;
        shareUrl = data.share_url;
        // Posting defers QR generation until after the current layout pass, once the image view
        // has been laid out.
        v.qRcode.post(this::showQrCode);
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.isValidClick()) return;
        // Capture runs before the switch so the share and save branches have a bitmap; a first
        // click on copy or collect also triggers it.
        if (screenshot == null || screenshot.isRecycled()) captureScrollView();
        switch (v.getId()) {
            case R.id.copyLayout:
                AppUtils.copyToClipboard(mContext, shareUrl);
                break;
            case R.id.iv_bar_right:
                // Sends the opposite of the current state, 1 when not collected and 0 when
                // collected; the icon changes only in onCollectResult.
                vm.collectNews(newsId, isCollected ? 0 : 1, 0);
                // 收藏接口
                break;
            case R.id.saveLayout:
                // 保存图片
                getPermission();
                break;
            case R.id.shareWxLayout:
                shareHelper.shareImage(screenshot, 0);
                break;
            case R.id.sharePyqLayout:
                shareHelper.shareImage(screenshot, 1);
                break;
            default:
                break;
        }

    }

    // 动态申请存储权限
    public void getPermission() {
        // If the permission is missing, the request uses request code 0 and nothing is saved in
        // this call; saving only runs when the permission is already held.
        if (ContextCompat.checkSelfPermission(this, ImagePicker.INSTANCE.getStoragePermission()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{ImagePicker.INSTANCE.getStoragePermission()}, 0);
        } else {
            saveScreenshot();
        }
    }

    // 将截图保存为图片文件
    private void saveScreenshot() {
        // The file name is fixed, so each save replaces the previous image in the app's pictures
        // directory.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "scrollview.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();

            // 刷新媒体库
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    file.getAbsolutePath(), "scrollview", null);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtils.INSTANCE.showShortToast(getStrings("保存成功"));

        } catch (IOException e) {
        }
    }

    /**
     * 生成二维码并显示到ImageView
     */
    private void showQrCode() {
        try {
            // The QR image is 70dp square, converted to pixels; any encoding failure leaves the
            // image view unchanged.
            Bitmap qrCodeBitmap = QrCodeEncoder.createQrCode(shareUrl, DpConverter.dpToPx(70), DpConverter.dpToPx(70));
            v.qRcode.setImageBitmap(qrCodeBitmap);
        } catch (Exception e) {
        }
    }

    // 将ScrollView截图
    private void captureScrollView() {
        ScrollView scrollView = v.scrollView;
        int height = 0;
        // Adds up every child's height to get the full content height rather than the visible
        // height, so a single 2400px child gives a 2400px-tall bitmap even if only 1200px are on
        // screen. The white background keeps the PNG from being transparent.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.WHITE);
        }
        screenshot = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        scrollView.draw(new Canvas(screenshot));
    }

    @Override
    protected void onDestroy() {
        if (screenshot != null && !screenshot.isRecycled()) screenshot.recycle();
        screenshot = null;
        super.onDestroy();

    }

    private void onCollectResult(HttpResponse result) {
        // Code 0 counts as success. The flag is toggled instead of re-read, so it matches the
        // request only because collectNews sent the opposite state.
        if (result.getCode() == 0) {
            isCollected = !isCollected;
            AppUtils.loadResourceImage(this, isCollected ? R.mipmap.icon_collect : R.mipmap.icon_uncollect, v.titlerLayout.ivBarRight);

        }

    }
}
