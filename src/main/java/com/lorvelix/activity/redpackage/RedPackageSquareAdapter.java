/*
 * Renders each red packet as one row of the square list and chooses what tapping it does. The view
 * holder fills in the title, description, author with time, picture, type label, claim button and
 * condition text from a RedPackageEntityModel. Tapping a packet that is already claimed or used up
 * opens RedDetailsActivity with its id; tapping any other packet opens RobRedPacketDialog. The
 * Activity passed in is kept so the dialog can be built from it.
 */
package com.lorvelix.activity.redpackage;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.redpack.RedPackageEntityModel;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.redpackage.reddetails.RedDetailsActivity;
import com.lorvelix.dialog.redPackage.RobRedPacketDialog;

public class RedPackageSquareAdapter extends RecyclerArrayAdapter<RedPackageEntityModel> {
    /**
     * Stored as an Activity rather than a Context because RobRedPacketDialog is built from it.
     */
    private Activity context;

    public RedPackageSquareAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row layout, so viewType is ignored.
        return new PicPersonViewHolder(parent, context);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<RedPackageEntityModel> {
        private ConstraintLayout cl_main;
        private TextView tv_red, tv_type, tv_packet, tv_title1, tv_title2, tv_title3;
        private NiceImageView iv_icon;
        private Activity context;

        public PicPersonViewHolder(ViewGroup parent, Activity context) {
            super(parent, R.layout.item_redpacketsquare);
            cl_main = $(R.id.cl_main);
            tv_red = $(R.id.tv_red);
            tv_type = $(R.id.tv_type);
            iv_icon = $(R.id.iv_icon);
            tv_packet = $(R.id.tv_packet);
            tv_title1 = $(R.id.tv_title1);
            tv_title2 = $(R.id.tv_title2);
            tv_title3 = $(R.id.tv_title3);
            this.context = context;
        }

        @Override
        public void setData(RedPackageEntityModel mData) {
            try {
                tv_title1.setText(mData.title);
                tv_title2.setText(mData.miaoshu);
                // Shows the nickname and addTime joined by a middle dot, e.g. "Ann·12:30".
                tv_title3.setText(mData.nickname + "·" + mData.addTime);
                GlideUtil.displayImage(getContext(), iv_icon, mData.picture);
                // theType 1 gets the coin packet label; any other value gets the chapter packet
                // label.
                if (mData.theType == 1) {
                    tv_type.setText("书币红包");
                } else {
                    tv_type.setText("章节红包");
                }
                // These checks run in order, so a packet with both isHas and isDone set to 1 ends
                // up showing the used-up text and style.
                if (mData.isHas == 1) {
                    tv_red.setText("已领取");
                    tv_red.setBackgroundResource(R.drawable.shape_redpacket_hui_bg);
                }
                if (mData.isDone == 1) {
                    tv_red.setText("已抢完");
                    tv_red.setBackgroundResource(R.drawable.shape_redpacket_bg3);
                }
                // The grab style applies only when both flags are 0; other flag values set none of
                // the three, so the row keeps its earlier button state.
                if (mData.isHas == 0 && mData.isDone == 0) {
                    tv_red.setText("抢红包");
                    tv_red.setBackgroundResource(R.drawable.shape_redpacket_5dp_bg2);
                }
                // Conditions 1 to 3 each name a requirement; any other value, including 0, shows
                // the unconditional label.
                switch (mData.conditions) {
                    default:
                        tv_packet.setText("无条件");
                        break;
                    case 1:
                        tv_packet.setText("阅读3分钟");
                        break;
                    case 2:
                        tv_packet.setText("投递5硬币");
                        break;
                    case 3:
                        tv_packet.setText("投递1张月票");
                        break;
                }
                cl_main.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        // Uses the same flags as the button: claimed or used-up packets open their
                        // details, and all others open the grab dialog.
                        if (mData.isDone == 1 || mData.isHas == 1) {
                            getContext().startActivity(new Intent(getContext(), RedDetailsActivity.class).putExtra("redpacketID", mData.id));
                        } else
                            new RobRedPacketDialog(context, mData).show();
                    }
                });
            } catch (Exception e) {
                // Any binding failure is only logged, so a bad item can leave a row partly filled.
                e.printStackTrace();
            }
        }
    }
}
