/*
 * Binds the user's own book lists into recycler rows and sends each row's taps to a single
 * callback object. OnCreateViewHolder builds an inner holder that reads the adapter's listener
 * field when a tap happens, so setListener has to be called before rows are tapped. Each bind
 * fills the title, the description and a summary line of owner, follow count and book count, and
 * loads the cover. It then attaches four click handlers, each passing the entity and its current
 * data position to one of the four callback methods. The entity's flag decides whether the row's
 * control group shows, and a divider shows only on the row at the last index the holder was given.
 */
package com.lorvelix.activity.booksingle.mybooksingle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.booksingle.MyItemBookSingleEntityModel;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * Adapter for the user's own book lists. Each row has edit, delete and sort controls whose taps go
 * to the adapter's callback.
 */
public class MyItemBookSingleAdapter extends RecyclerArrayAdapter<MyItemBookSingleEntityModel> {

    /**
     * Each adapter instance keeps its own callback, set by setListener.
     */
    private MyItemBookSingleAdapter.mBookClickCallback listener;

    public void setListener(MyItemBookSingleAdapter.mBookClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // getCount() is read once, when the holder is created, and the holder keeps it for the
        // last-row divider check in setData; later binds do not read it again.
        return new PicPersonViewHolder(parent,getCount());
    }

    public MyItemBookSingleAdapter(Context context) {
        super(context);
    }

    /**
     * Not static, so its click handlers can reach the adapter's listener field at tap time.
     */
    private class PicPersonViewHolder extends BaseViewHolder<MyItemBookSingleEntityModel> {
        private TextView mTvName;
        private CustomRoundAngleImageView mImgItemPic;
        private TextView mTvNameTwo;
        private TextView mTvNameFor;
        private View view_line;
        private ImageView change_sd;
        private LinearLayout change_sd_lin,single_lin;
        private TextView single_bj;
        private LinearLayout single_sc;
        private LinearLayout mLinIntentBookDetails;
        /**
         * Item count captured when the holder was created; only the row bound at index count-1
         * shows view_line.
         */
        private int count;
        public PicPersonViewHolder(ViewGroup parent,int count) {
            super(parent, R.layout.item_book_single_cotent);
            this.count = count;
            mTvName = $(R.id.mTvName);
            mTvNameTwo = $(R.id.mTvNameTwo);
            mTvNameFor = $(R.id.mTvNameFor);
            mImgItemPic = $(R.id.mImgItemPic);
            change_sd = $(R.id.change_sd);
            change_sd_lin = $(R.id.change_sd_lin);
            single_lin = $(R.id.single_lin);

            single_bj = $(R.id.single_bj);
            single_sc = $(R.id.single_sc);
            view_line = $(R.id.view_line);
            mLinIntentBookDetails = $(R.id.mLinIntentBookDetails);
        }

        @Override
        public void setData(MyItemBookSingleEntityModel person) {
            // Any exception while binding is caught and printed. The row then keeps whatever was
            // set before the failure.
            try {
                mTvName.setText(person.title);
                mTvNameFor.setText(person.describe);
                // Example: owner nickname A, follow 12 and bookCount 3 give A/12关注3本书; a null
                // UserObj leaves the part before the slash empty.
                mTvNameTwo.setText((person.UserObj != null ? person.UserObj.nickname : "")+"/"+person.follow+"关注" +
                        person.bookCount+"本书");
                GlideUtil. displayImage(getContext(),mImgItemPic,person.picture);

                mLinIntentBookDetails.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View view) {
                        // Taps on the row body go to mBookItemClickzx; getDataPosition() is read
                        // at tap time, so the index follows later changes to the list.
                        listener.mBookItemClickzx(person,getDataPosition());
                    }
                });

                if (person.flag == 0){
                    // flag 0 hides single_lin with INVISIBLE, so the group keeps its layout space
                    // and the row height does not change.
                    single_lin.setVisibility(View.INVISIBLE) ;
                }else {
                    single_lin.setVisibility(View.VISIBLE);
                }






                change_sd_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // change_sd_lin taps go to mBookItemClick, single_bj taps go to
                        // mBookItemClicks and single_sc taps go to mBookItemClicked, each with the
                        // entity and its position.
                        listener.mBookItemClick(person,getDataPosition());
                    }
                });

                single_bj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.mBookItemClicks(person,getDataPosition());
                    }
                });

                single_sc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.mBookItemClicked(person,getDataPosition());
                    }
                });
                // Example: a holder created when the list had 5 items shows the line only when it
                // is bound at position 4; a holder created at another count compares against its
                // own value.
                if (getDataPosition() == (count-1)){
                    view_line.setVisibility(View.VISIBLE);
                }else {
                    view_line.setVisibility(View.INVISIBLE);
                }



            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 回调
     */
    public interface mBookClickCallback {
        void mBookItemClick(MyItemBookSingleEntityModel entity, int mPosition);

        void mBookItemClicks(MyItemBookSingleEntityModel entity, int mPosition);

        void mBookItemClicked(MyItemBookSingleEntityModel entity, int mPosition);

        void mBookItemClickzx(MyItemBookSingleEntityModel entity, int mPosition);
    }

}
