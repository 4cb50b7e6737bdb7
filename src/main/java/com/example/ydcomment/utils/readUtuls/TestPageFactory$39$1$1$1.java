package com.example.ydcomment.utils.readUtuls;

class TestPageFactory$39$1$1$1 implements Runnable {

    final TestPageFactory$39$1$1 f_activty;

    TestPageFactory$39$1$1$1(TestPageFactory$39$1$1 f_activty) {
        this.f_activty = f_activty;
    }

    @Override
    public void run() {
        f_activty.outer.outer.factory.mBookPageWidget.setChange_in(0);
    }
}
