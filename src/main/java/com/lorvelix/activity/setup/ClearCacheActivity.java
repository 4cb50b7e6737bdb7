/*
 * Clears two kinds of local data from a settings screen. The all-cache row runs DataCleanManager's
 * clear and then out_book. out_book deletes every BookChange row, clears Glide's memory and disk
 * caches and empties the book folder. The voice row empties the xtts folder under the resource
 * directory. Both folder clears go through deleteFolderFile, which removes files but keeps
 * directories, and each row then shows a toast.
 */
package com.lorvelix.activity.setup;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.Constants;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookChange;
import com.example.ydcomment.utils.DataCleanManager;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityClearCacheBinding;

import java.io.File;

import org.litepal.crud.DataSupport;

/**
 * description: 清理缓存
 */
public class ClearCacheActivity extends BaseActivity implements View.OnClickListener {
    private ActivityClearCacheBinding mClearCacheBinding;

    /**
     * Book files live under the app's private files directory; SetUpActivity declares the same
     * path.
     */
    public static final String cachedPath = PoisonousApplication.newInstance().getFilesDir().getAbsolutePath()
            + File.separator + "com.lorvelix/book/";
    public static final String voicePath = Constants.Directorys.RESOURCE + "xtts/";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mClearCacheBinding = DataBindingUtil.setContentView(this, R.layout.activity_clear_cache);

    }

    @Override
    protected void initTitleData() {
        mClearCacheBinding.titleBar.txtTitle.setText("清理缓存");
    }

    @Override
    protected void setListener() {
        mClearCacheBinding.mLinClearAllCache.setOnClickListener(this);
        mClearCacheBinding.mLinClearVoice.setOnClickListener(this);
        mClearCacheBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.mLinClearAllCache:
                // 垃圾文件清理
                DataCleanManager.clearAllCache(this);
                // Runs after DataCleanManager's clear; the Glide disk clear it starts may still be
                // running when the toast appears.
                out_book();
                ToastUtil.showTextToas(this, "垃圾文件清理成功!");
                break;
            case R.id.mLinClearVoice:
                deleteFolderFile(voicePath, true);
                ToastUtil.showTextToas(this, "语音引擎清理成功!");
                break;
            default:
                break;
        }

    }
    private void out_book() {
        try {
            DataSupport.deleteAll(BookChange.class);
            // Posted through a Handler made on the UI thread, because Glide's memory clear must
            // run on the main thread.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Glide.get(ClearCacheActivity.this).clearMemory();//清理内存缓存
                }
            });
            // Glide's disk clear must not run on the main thread, hence its own thread; nothing
            // waits for it to finish.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(ClearCacheActivity.this).clearDiskCache();//清理硬盘缓存
                }
            }).start();
            deleteFolderFile(cachedPath,true);
        }  catch (Exception e) {

        }
    }


    /**
     * 清理缓存
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        // Works depth-first: each child of a directory is handled first with deleteThisPath true,
        // then a plain file is deleted while a directory is left. Example: with book/y.txt and
        // book/a/x.txt, both files go but book/ and book/a/ remain. An empty path does nothing,
        // and a missing path only gets a delete that fails quietly.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录本身保留
                        int length = file.listFiles().length;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
