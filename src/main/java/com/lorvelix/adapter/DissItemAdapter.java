/*
 * Shows image URL strings, loading each one through GlideUtil into a NiceImageView. Tapping an
 * image passes its URL and data position to the callback registered with setListener. If no
 * callback is set, taps do nothing.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.ydcomment.utils.NoDoubleClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class DissItemAdapter extends RecyclerArrayAdapter<String> {

    /**
     * Both constructors simply pass the context to RecyclerArrayAdapter.
     */
    public DissItemAdapter(Activity context) {
        super(context);
    }

    public DissItemAdapter(Context context) {
        super(context);
    }

    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(String url, int position);
    }

    /**
     * Each adapter instance keeps its own callback, set by setListener.
     */
    private mBookCommentClickCallback listener;

    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * A non-static inner class, so the holder reads the adapter's current listener at click time.
     * A listener set after the rows are bound still takes effect.
     */
    private class PicPersonViewHolder extends BaseViewHolder<String> {
        private NiceImageView mImgItemPic;
        private LinearLayout mLinItemBookVerBos;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_diss_adapters);
            mImgItemPic = $(R.id.mImgItemPic);
            mLinItemBookVerBos = $(R.id.mLinItemBookVerBos);
        }

        @Override
        public void setData(String person) {
            try {
                GlideUtil.displayImage(getContext(), mImgItemPic, person);
                mImgItemPic.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (listener != null) {
                            // getDataPosition is read when the click happens, so it gives the
                            // item's current index in the data list.
                            listener.mBookCommentItemClick(person, getDataPosition());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
}
