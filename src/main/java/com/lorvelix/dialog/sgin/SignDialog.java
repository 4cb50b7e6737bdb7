/*
 * Fragment dialog that shows a sign-in streak and its rewards from an EventShelf, with a close
 * button and a link to the mission screen. setEventShelf may run before or after the view exists.
 * It always stores the model, but writes the labels only once the view is present. initDialogView
 * then writes the same labels from the stored model, so the labels match the model whichever call
 * comes last.
 */
package com.lorvelix.dialog.sgin;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydcomment.base.Dialog.BaseFragDialog;
import com.example.ydcomment.entity.LoginIn.EventShelf;
import com.lorvelix.R;
import com.lorvelix.activity.task.MyMissionActivity;

public class SignDialog extends BaseFragDialog implements View.OnClickListener {

    private TextView tv_mengbi, tv_yingbi, tv_sign_num, tv_cuigengpiao, tv_more;
    private ImageView iv_close;
    private EventShelf eventShelf;


    public void setEventShelf(EventShelf eventShelf) {
        // A null argument is ignored and any earlier model is kept.
        if (eventShelf == null)
            return;
        this.eventShelf = eventShelf;
        // Without the view, the TextView fields are still null; initDialogView fills them later
        // from the stored model.
        if (view == null)
            return;
        // For example, a day count of 5 yields "已连签5天", and the coin labels append their counts
        // after "+".
        tv_sign_num.setText("已连签" + eventShelf.getDayNum() + "天");
        tv_yingbi.setText("硬币+" + eventShelf.getTuiNum());
        tv_mengbi.setText("萌币+" + eventShelf.getSinNum());
    }

    @Override
    protected void initDialogView() {
        iv_close = view.findViewById(R.id.iv_close);
        tv_sign_num = view.findViewById(R.id.tv_sign_num);
        tv_yingbi = view.findViewById(R.id.tv_yingbi);
        tv_mengbi = view.findViewById(R.id.tv_mengbi);
        tv_cuigengpiao = view.findViewById(R.id.tv_cuigengpiao);
        tv_more = view.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_sign_num.setOnClickListener(this);
        tv_mengbi.setOnClickListener(this);
        tv_cuigengpiao.setOnClickListener(this);
        // Without a model the labels keep their layout text until setEventShelf is called.
        if (eventShelf == null)
            return;
        tv_sign_num.setText("已连签" + eventShelf.getDayNum() + "天");
        tv_yingbi.setText("硬币+" + eventShelf.getTuiNum());
        tv_mengbi.setText("萌币+" + eventShelf.getSinNum());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
                // host's state has been saved.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_more:
                // Starts the mission screen first, then closes this dialog.
                startActivity(new Intent(getActivity(), MyMissionActivity.class));
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_sign;
    }
}
