/*
 * Shows discovery category tiles whose text, icon and background are chosen by the row's data
 * position, not by fields of the bean. Position 0 is 粉丝榜 and position 2 is 书单. Position 1 depends
 * on whether its item is null. The static selectItem can be written through setSelectItem, and
 * every instance shares it.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.Response.FindBaseBeanModel;

public class CommunityAdapter extends RecyclerArrayAdapter<FindBaseBeanModel.CategoryListBean> {

    /**
     * Static, so one value is shared by every CommunityAdapter.
     */
    private static int selectItem;//选中位置

    public void setSelectItem(int selectItem) {
        // Writes the static field through an instance, so the value changes for all instances.
        this.selectItem = selectItem;
    }

    public CommunityAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        return new PicPersonViewHolder(parent);
    }

    /**
     * Delegates unchanged to RecyclerArrayAdapter's lookup.
     */
    @Override
    public int getPosition(FindBaseBeanModel.CategoryListBean item) {
        return super.getPosition(item);
    }

    /**
     * Static holder; it reads nothing from the adapter, including selectItem.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<FindBaseBeanModel.CategoryListBean> {

        private LinearLayout comLin;
        private ImageView itemImg;
        private TextView comTex;
        RelativeLayout comRel;
        private LinearLayout llBg;
        private TextView text;
        private ImageView ivIcon;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_community);
            comLin = $(R.id.comLin);
            itemImg = $(R.id.itemImg);
            comTex = $(R.id.comTex);
            comRel = $(R.id.comRel);
            llBg = $(R.id.ll_bg);
            text = $(R.id.text);
            ivIcon = $(R.id.iv_icon);

        }

        @Override
        public void setData(FindBaseBeanModel.CategoryListBean data) {
            try {

                // Tiles are chosen only by position. The bean is consulted only at position 1, and
                // only for null.
                if (getDataPosition()==0){
                    text.setText("粉丝榜");
                    ivIcon.setImageResource(R.mipmap.ic_found_fensibang_icon);
                    llBg.setBackgroundResource(R.mipmap.ic_found_fensi_bg);
                }else if (getDataPosition()==1){
                    // A null item at position 1 shows 书单, and a non-null one shows 聊天灌水. So with a
                    // null second item, 书单 appears at both positions 1 and 2.
                    if (data==null){
                        text.setText("书单");
                        ivIcon.setImageResource(R.mipmap.ic_found_shudan_icon);
                        llBg.setBackgroundResource(R.mipmap.ic_found_shudan_bg);
                    }else {
                        text.setText("聊天灌水");
                        ivIcon.setImageResource(R.mipmap.ic_found_shuhuang_icon);
                        llBg.setBackgroundResource(R.mipmap.ic_found_shuhuang_bg);
                    }



                }else if (getDataPosition()==2){
                    text.setText("书单");
                    ivIcon.setImageResource(R.mipmap.ic_found_shudan_icon);
                    llBg.setBackgroundResource(R.mipmap.ic_found_shudan_bg);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
