package com.example.ydcomment.utils.readUtuls;

import android.os.Handler;
import android.os.Looper;

class TestPageFactory$39 implements Runnable {

    final int chapter;
    final int type;
    final int finalChapter;
    final TestPageFactory factory;

    TestPageFactory$39(TestPageFactory factory, int chapter, int type, int finalChapter) {
        this.factory = factory;
        
        this.chapter = chapter;
        this.type = type;
        this.finalChapter = finalChapter;
    }

    @Override
    public void run() {
        // Whichever thread calls run(), the request is started from the main looper, where the
        // factory state is read.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new TestPageFactory$39$1(this));
    }
}
