package com.example.ydcomment.utils.readUtuls;

import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.widget.PayDialoged;

class TestPageFactory$15 implements PayDialoged.OnDialogListener {

    final TestPageFactory f_activty;

    TestPageFactory$15(TestPageFactory f_activty) {
        
        this.f_activty = f_activty;
    }

    
    @Override
    public void onListener(boolean dialog) {
        if (dialog) {
            StartRouterYd.startRechargeActivity(f_activty.getActivity(), f_activty.bookList.getBook_id());
        }
    }
}
