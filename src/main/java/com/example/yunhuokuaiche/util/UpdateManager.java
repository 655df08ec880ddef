/*
 * Asks the user in a non-cancelable dialog whether to update. On consent it shows a progress
 * dialog and downloads the package on a worker thread, from the URL routed through
 * HttpManager.serverUrl, into the cache directory. Progress, success and failure are posted to a
 * main-looper handler, since dialogs may only be touched on the main thread. A completed download
 * is opened with an install intent, which uses a FileProvider URI on Android 7.0 and later.
 */
package com.example.yunhuokuaiche.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The new-version dialog and the download of the new package, with its progress; the finished
 * file is handed to the system installer.
 */
public class UpdateManager {

    private Context mContext;
    private String downloadUrl;
    private ProgressDialog progressDialog;
    /**
     * Bound to the main looper so that posts from the download thread run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public UpdateManager(Context context, String downloadUrl) {
        this.mContext = context;
        this.downloadUrl = downloadUrl;
    }

    public void showNoticeDialog(int newCode, int oldCode, final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("检测到新版本，是否立即更新？")
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        download(activity);
                    }
                })
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void download(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();
        // Prefers the external cache and falls back to the internal cache when external storage is
        // unavailable; an earlier update.apk there is overwritten.
        final File apk = new File(mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir(), "update.apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(HttpManager.serverUrl(downloadUrl)).openConnection();
                    // getContentLength returns -1 when the server sends no length; progress is
                    // then never reported and the bar stays at 0.
                    int length = connection.getContentLength();
                    try (InputStream in = connection.getInputStream();
                         FileOutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    long count = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        count += read;
                        if (length > 0) {
                            // count is a long, so count * 100 cannot overflow for large files; for
                            // example, 4,096 of 8,192 bytes gives 50.
                            final int progress = (int) (count * 100 / length);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.setProgress(progress);
                                }
                            });
                        }
                    }
                    }
                    // Posted only after the try-with-resources block has closed both streams, so
                    // the installer reads a complete, flushed file.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            installApk(apk);
                        }
                    });
                } catch (Exception e) {
                    // Any failure ends up here, including an error response whose getInputStream
                    // throws, and the progress dialog is closed.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            UIUtils.showToast("下载失败");
                        }
                    });
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    private void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the start succeed even when mContext is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for this package, and the cache
            // file must lie under its configured paths, or getUriForFile throws; the read grant
            // lets the installer open the content URI.
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
