/*
 * Downloads one or more files on a background thread and reports the result on the main thread.
 * Either constructor fills the parallel urls and paths lists, and doInBackground walks them in
 * order, writing each file through a temporary copy. onProgressUpdate forwards the overall percent
 * to the dialog and the listener. onPostExecute dismisses the dialog and calls downloadSuccess or
 * downloadFail. An AsyncTask runs only once, and these lists do not change after construction.
 */
package com.lorvelix.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.example.ydcomment.base.Constants;
import com.example.ydcomment.retrofit.YouDuBaseUrl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载资源文件。Either one url into path, or a list of reader resources (such as
 * "xtts/common.jet") from the resource server into Constants.Directorys.RESOURCE, skipping those
 * already there. Each file is written as "name.temp" and renamed when complete. Type 1 shows a
 * progress dialog; other types download quietly. The listener hears progress (0..100) and the
 * outcome.
 */
public class DownloadTask extends AsyncTask<Void, Integer, Boolean> {
    private static final String RESOURCE_SERVER = "https://oss.reader.example/" + YouDuBaseUrl.ANDROID_RESOURCE;
    private final Context context;
    /**
     * Parallel lists: the file at index i of urls is saved to index i of paths, so the two are
     * always added together.
     */
    private final List<String> urls = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    /**
     * Only the value 1 has a meaning here: it shows the progress dialog.
     */
    private final int type;
    private final DownloadListener listener;
    private ProgressDialog progressDialog;

    /**
     * Queues the single url even if path already exists, unlike the list constructor.
     */
    public DownloadTask(Context context, String url, String path, int type, DownloadListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
        urls.add(url);
        paths.add(path);
    }

    public DownloadTask(Context context, List<String> names, int type, DownloadListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
        for (String name : names) {
            // Names already on disk are left out; if every name exists, the lists stay empty and
            // the task reports success without any request.
            if (!new File(Constants.Directorys.RESOURCE + name).exists()) {
                urls.add(RESOURCE_SERVER + name);
                paths.add(Constants.Directorys.RESOURCE + name);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        if (type == 1) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("正在下载");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        for (int i = 0; i < urls.size(); i++) {
            // Stops at the first failed file; files finished before it remain on disk, and later
            // ones are not tried.
            if (!download(urls.get(i), new File(paths.get(i)), i)) {
                return false;
            }
        }
        return true;
    }

    private boolean download(String url, File target, int index) {
        // Writing to a .temp sibling means target appears only after the whole body has been read,
        // so the existence check in the list constructor never counts a partial file.
        File temp = new File(target.getPath() + ".temp");
        HttpURLConnection conn = null;
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            // This is -1 when the server sends no length, and then no progress is published for
            // this file.
            int total = conn.getContentLength();
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Example: with 4 urls and the second file (index 1) half read, (1 + 0.5) *
                    // 100 / 4 = 37.5, which the cast turns into 37.
                    if (total > 0) {
                        // Overall progress: each file takes an equal share.
                        publishProgress((int) ((index + done / (float) total) * 100 / urls.size()));
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // A failed rename fails the task just like a thrown error.
            return temp.renameTo(target);
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partial temp file; target itself is only written by the rename above.
            temp.delete();
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (progressDialog != null) {
            // values[0] is the single percent passed to publishProgress.
            progressDialog.setProgress(values[0]);
        }
        if (listener != null) {
            listener.downloadProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // progressDialog is set only for type 1, so other types skip this.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (listener == null) {
            return;
        }
        if (success) {
            listener.downloadSuccess();
        } else {
            listener.downloadFail();
        }
    }

    public interface DownloadListener {
        void downloadSuccess();

        void downloadFail();

        void downloadProgress(int progress);
    }
}
