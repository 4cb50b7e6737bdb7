/*
 * Runs a download as an AsyncTask. onPreExecute shows a horizontal progress dialog on the main
 * thread. doInBackground streams the response into a file and publishes whole-number percentages,
 * and onProgressUpdate moves the bar. onPostExecute closes the dialog, then either reports failure
 * or hands the file on. The dialog is the only mutable state: it is created in onPreExecute, which
 * runs before the other callbacks, so they never see it null. A null result from the background
 * step is the only failure signal.
 */
package com.lorvelix.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载安装包并安装。Downloads url into fileName in the app's external cache (the cache dir when
 * there is none) under a progress dialog titled title, then opens the system installer. With
 * installType 1 the installer opens as soon as the download ends; any other value only downloads.
 */
public class InstallAppTask extends AsyncTask<Void, Integer, File> {
    private final Context context;
    private final String title;
    private final String url;
    private final String fileName;
    private final int installType;
    private ProgressDialog progressDialog;

    public InstallAppTask(Context context, String title, String url, String fileName, int installType) {
        this.context = context;
        this.title = title;
        this.url = url;
        this.fileName = fileName;
        this.installType = installType;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected File doInBackground(Void... voids) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, fileName);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            // getContentLength gives -1 when the server sends no length; progress is then never
            // published and the bar stays at 0.
            int total = conn.getContentLength();
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // done is a long, so done * 100 cannot overflow; for example, 4096 of 8192
                        // bytes gives 50.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partial file so a failed download does not leave a truncated package for
            // a later install.
            file.delete();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (file == null) {
            Toast.makeText(context, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (installType == 1) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Needed to start an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context, "com.lorvelix.fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }
}
