/*
 * Shows category tiles in a RecyclerView, each with a round image, title and corner badge. The
 * shared static selectItem picks the mode. With 0 the badge is hidden and a tap opens
 * DiscussActivity with the category id. With any other value the item's flag picks the badge: 1
 * shows removefen, 2 marks a fixed category that only shows a toast when tapped, and any other
 * flag shows addfen. In that mode a tap on a non-fixed tile passes the item and its data position
 * to mItemCallback.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.DiscussActivity;
import com.lorvelix.activity.Response.FenLeiBean;

public class FenLieAdapter extends RecyclerArrayAdapter<FenLeiBean.CategoryListBean> {

    /**
     * listener belongs to this instance. selectItem is static, so every FenLieAdapter instance and
     * all of its holders share the latest value set on any instance.
     */
    private mItemCallback listener;
    private static int selectItem;

    /**
     * Rows already bound keep their old badge until setData runs again, but their click handlers
     * read the new value at once, since selectItem is read at click time.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Must be set before any non-zero selectItem mode tap, which calls the listener without a null
     * check.
     */
    public void setListener(mItemCallback listener) {
        this.listener = listener;
    }

    public FenLieAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    @Override
    public int getPosition(FenLeiBean.CategoryListBean item) {
        return super.getPosition(item);
    }

    /**
     * Receives the tapped category and its position in the data list.
     */
    public interface mItemCallback {
        void mOnItemClick(FenLeiBean.CategoryListBean item, int mPos);
    }

    private class PicPersonViewHolder extends BaseViewHolder<FenLeiBean.CategoryListBean> {

        /**
         * These initializers run after the super constructor has inflated activity_fenlei_in, so
         * the $ lookups find the row's views.
         */
        private LinearLayout comLin = $(R.id.comLin);
        private ImageView itemImg = $(R.id.itemImg);
        private TextView comTex = $(R.id.comTex);
        RelativeLayout comRel = $(R.id.comRel);
        private ImageView itemadd = $(R.id.itemadd);

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.activity_fenlei_in);
        }

        @Override
        public void setData(FenLeiBean.CategoryListBean person) {
            try {
                // selectItem 0 is tested first, so in that mode the flag has no effect on the
                // badge.
                if (selectItem == 0) {
                    itemadd.setVisibility(View.GONE);
                } else if (person.getFlag() == 1) {
                    itemadd.setVisibility(View.VISIBLE);
                    itemadd.setBackgroundResource(R.mipmap.removefen);
                } else if (person.getFlag() == 2) {
                    itemadd.setVisibility(View.VISIBLE);
                    itemadd.setBackgroundResource(R.mipmap.huibg);
                } else {
                    itemadd.setVisibility(View.VISIBLE);
                    itemadd.setBackgroundResource(R.mipmap.addfen);
                }
                GlideUtil.displayImageRound(getContext(), itemImg, person.getPicture());
                comLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Checked at click time, in the same order as the badge: mode 0 navigates,
                        // and otherwise flag 2 shows a toast that fixed system categories cannot
                        // be deleted and skips the callback.
                        if (selectItem == 0) {
                            Intent intent = new Intent(getContext(), DiscussActivity.class).putExtra("id", person.getId());
                            getContext().startActivity(intent);
                        } else if( person.getFlag() == 2){
                            ToastUtil.showTextToasNew(getContext(), "系统固定分类不可删除！");
                        } else {
                            listener.mOnItemClick(person, getDataPosition());
                        }
                    }
                });
                comTex.setText(person.getTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

}
