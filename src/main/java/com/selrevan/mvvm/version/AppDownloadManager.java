/*
 * Checks a server-supplied version against the installed one, offers an update dialog, and either
 * opens the download address in a browser or fetches the APK through the system DownloadManager
 * into the app's external Download directory. register() must run before a download so that a
 * ContentObserver can report progress to the dialog's bar and a broadcast receiver can hear the
 * completion. The static downloadId and receivedIntent are shared between the instance and the
 * static receiver. On completion the receiver requests install permission when needed, then
 * installApk launches the package installer.
 */
package com.selrevan.mvvm.version;

import static com.selrevan.mvvm.lang.LangKt.translate;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.selrevan.mvvm.App;
import com.selrevan.mvvm.R;
import com.selrevan.mvvm.bean.VersionBean;
import com.selrevan.mvvm.databinding.DialogDownApkBinding;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.DialogUtils;
import com.selrevan.mvvm.utils.LogUtils2;
import com.selrevan.mvvm.utils.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class AppDownloadManager {
    /**
     * Id of the last enqueued download, static so that installApk can match completion broadcasts
     * against it; it keeps its old value if an enqueue fails.
     */
    private static long downloadId;
    /**
     * Computed once when the class loads, so App.instance must already be set; an app name of Foo
     * gives Foo.apk. startDownload and installApk both build the file path from this same name.
     */
    private static String apkFileName = App.instance.getString(R.string.app_name) + ".apk";
    private WeakReference<FragmentActivity> activityRef;
    private DownloadManager downloadManager;
    private ProgressListener progressListener;
    private DownloadObserver observer;
    private DownloadReceiver receiver;
    /**
     * Last completion broadcast seen by DownloadReceiver; checkUpdate clears it, and onYesClicked
     * replays it instead of downloading again.
     */
    private static Intent receivedIntent;

    /**
     * No-arg Handler binds to the calling thread's Looper, so construct this on a thread that has
     * one, normally the main thread.
     */
    public AppDownloadManager(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
        downloadManager = (DownloadManager) activityRef.get().getSystemService(Context.DOWNLOAD_SERVICE);
        observer = new DownloadObserver(new Handler());
        receiver = new DownloadReceiver();

    }

    /**
     * Widens to long before multiplying so large files do not overflow int: 30,000,000 bytes times
     * 100 would exceed int range. For example, 512,000 of 1,024,000 bytes gives 50. A zero total,
     * as sent when no row is found, leaves the bar unchanged.
     */
    private static void updateProgress(final DialogDownApkBinding binding, boolean isForce, Dialog dialog, final int bytes_so_far, final int total_size) {
        if (total_size != 0) {
            int progress = (int) ((long) bytes_so_far * 100L / (long) total_size);
            binding.pbDialog.setProgress(progress);
            if (progress == 100 && isForce) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Returns null for an id of -1, when no successful row matches the id, when the row has no
     * local URI, or when any exception occurs.
     */
    public static File getDownloadedFile(Context context, long downloadId) {
        File downloadedFile = null;
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            if (downloadId != -1) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
                Cursor cursor = downloadManager.query(query);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (!TextUtils.isEmpty(localUri)) {
                            downloadedFile = new File(Uri.parse(localUri).getPath());
                        }
                    }
                    cursor.close();
                }
            }
        } catch (Exception e) {
        }
        return downloadedFile;
    }

    private void onYesClicked(final VersionBean.DataBean dataBean, final DialogDownApkBinding binding, final boolean isForce, Dialog dialog, View view) {
        if (TextUtils.isEmpty(dataBean.app_address)) return;//下载地址为空
        // Any address containing .apk is fetched in-app; every other address is handed to an
        // external browser.
        if (dataBean.app_address.contains(".apk")) {//下载apk
            // A completion already received for this check means the file exists, so the receiver
            // path is rerun to install it rather than downloading again.
            if (receivedIntent != null) {
                receiver.onReceive(activityRef.get(), receivedIntent);
            } else {
                binding.pbDialog.setVisibility(View.VISIBLE);
                // The listener's arguments arrive as bytes so far and total size, in that order,
                // matching updateProgress.
                setProgressListener((total, progress) -> AppDownloadManager.updateProgress(binding, isForce, dialog, total, progress));
                startDownload(dataBean.app_address, translate("版本更新"), TextUtils.isEmpty(dataBean.content)? "" : dataBean.content);
            }
        } else {//打开外部浏览器下载
            if (isForce) {
                dialog.dismiss();
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(dataBean.app_address));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityRef.get().startActivity(intent);
        }
    }

    public static String getVersionName() {
        try {
            return App.instance.getPackageManager().getPackageInfo(App.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to 1.0 when the package lookup fails, so every newer server version still
            // counts as greater.
            return "1.0";
        }
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void updateDownloadStatus() {
        // Slots hold bytes so far, total size and status; they stay zero if the query returns no
        // row.
        int[] bytesAndStatus = new int[]{0, 0, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = downloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Only slots 0 and 1 reach the listener.
        if (progressListener != null) {
            progressListener.onProgress(bytesAndStatus[0], bytesAndStatus[1]);
        }
    }

    public static void installApk(Context context, Intent intent) {
        try {
            LogUtils2.logErrorTagged("qxqx", "installApk start");
            // Every DownloadManager completion broadcast arrives here, so nothing happens unless
            // its id equals the one this class enqueued.
            final long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            Intent install = new Intent();
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setAction(Intent.ACTION_VIEW);
            if (downloadId == AppDownloadManager.downloadId) {
                Uri apkUri;
                // Before API 24 a plain file URI from the DownloadManager row is used. From API 24
                // the path is rebuilt from apkFileName and shared through a FileProvider whose
                // authority is the package name plus .FileProvider, with read and write grants
                // added.
                if (Build.VERSION.SDK_INT < 24) {
                    apkUri = Uri.fromFile(getDownloadedFile(context, downloadId));
                } else {
                    apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider",
                            new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkFileName));
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                context.startActivity(install);
                LogUtils2.logErrorTagged("qxqx", "installApk end");
            }
        } catch (Exception e) {
        }
    }

    public void startDownload(String url, String title, String desc) {
        //创建下载请求
        try {
            // activityRef.get() is assumed to still hold the activity here and in register and
            // unregister.
            File downloadFile = new File(activityRef.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkFileName);
            // 检查文件是否存在，存在则删除
            if (downloadFile.exists()) {
                downloadFile.delete();
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(title);
            request.setDescription(desc);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            //设置文件存放目录，保存在应用外部私有目录的Download目录下
            request.setDestinationInExternalFilesDir(activityRef.get(), Environment.DIRECTORY_DOWNLOADS, apkFileName);
            request.setMimeType("application/vnd.android.package-archive");
            downloadId = downloadManager.enqueue(request);
        } catch (Exception e) {
            LogUtils2.logErrorTagged("csjjs", "downloadApk" + e.getMessage());
        }
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public interface ProgressListener {
        void onProgress(int progress, int total);
    }

    public void checkUpdate(VersionBean.DataBean dataBean, boolean isManual) {
        // Cleared first so that a completion from an earlier check is not replayed by this
        // dialog's button.
        receivedIntent = null;
        if(dataBean == null) return;
        if (!TextUtils.isEmpty(dataBean.app_ver) && AppUtils.isVersionGreater(dataBean.app_ver, AppDownloadManager.getVersionName())) {//版本更新
            // An enforce value of 1 makes the dialog non-cancelable and hides the no button.
            final boolean isForce = dataBean.enforce == 1;
            final DialogDownApkBinding binding = DialogDownApkBinding.inflate(LayoutInflater.from(App.instance), null, false);
            Dialog dialog = new DialogUtils.DialogBuilder(activityRef.get())
                    .addContent(binding)
                    .setCancelable(!isForce)
                    .createDefault();
            binding.no.setVisibility(isForce ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(dataBean.app_ver)) {
                binding.titleText.setText(dataBean.app_ver);
            }
            // Appending an empty string shows the text null rather than throwing when content is
            // null.
            binding.contentText.setText(dataBean.content + "");
            binding.yes.setOnClickListener(v -> this.onYesClicked(dataBean, binding, !isForce, dialog, v));
            binding.no.setOnClickListener(v -> AppDownloadManager.dismissDialog(dialog, v));
            dialog.show();
        } else {
            // Background checks stay silent when there is nothing newer; only manual checks show a
            // toast.
            if (isManual) {
                ToastUtils.INSTANCE.showShortToast(translate("暂无最新版本，无需更新"));
            }
        }
    }

    /**
     * Fires on any change under the observed downloads URI and re-queries the current download's
     * progress on the Handler's thread.
     */
    class DownloadObserver extends ContentObserver {
        public DownloadObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            updateDownloadStatus();
        }
    }

    /**
     * Must be paired with an earlier register(); unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    public void unregister() {
        activityRef.get().getContentResolver().unregisterContentObserver(observer);
        activityRef.get().unregisterReceiver(receiver);
    }

    public void register() {
        // Watching descendants too, so changes to individual download rows under this URI reach
        // the observer.
        activityRef.get().getContentResolver().registerContentObserver(
                Uri.parse("content://downloads/my_downloads"), true, observer);
        // 注册广播接收器，API 34及以上采用RECEIVER_NOT_EXPORTED
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activityRef.get().registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_NOT_EXPORTED);
        } else {
            activityRef.get().registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    /**
     * Result of the install-permission request made through AndroidOPermissionActivity.
     */
    public interface DownloadCallback {
        void onSuccess();

        void onFailure();
    }

    public static class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Stores the intent before any permission step so that a later button press can retry
            // the install.
            receivedIntent = intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O, installing an APK needs the user to allow this app to request
                // package installs.
                boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                if (!hasInstallPermission) {
                    // Handed over through a static field, so only the most recent request's
                    // callback is kept; on success it installs with the same context and intent
                    // captured here.
                    AndroidOPermissionActivity.sListener = new DownloadCallback() {
                        @Override
                        public void onSuccess() {
                            installApk(context, intent);
                        }

                        @Override
                        public void onFailure() {
                            ToastUtils.INSTANCE.showShortToast(translate("授权失败"));
                        }
                    };
                    Intent o = new Intent(context, AndroidOPermissionActivity.class);
                    o.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(o);
                } else {
                    installApk(context, intent);
                }
            } else {
                installApk(context, intent);
            }
        }
    }
}
