/*
 * Shows books in pairs. Each row binds a HomeOriginaEntityModuleD that holds a first book and an
 * optional second one, and fills in each book's title, colored category and synopsis, author with
 * serial state, and cover. A tap on either half opens that book's details. A close icon, shown
 * only while the shared flag is 0, reports the row's data and position to the callback given to
 * setListener. The flag is static, so setFlag on any instance changes what every instance shows on
 * its next binding.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModuleD;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.NoDoubleClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class HomeItemLikesAdapter extends RecyclerArrayAdapter<HomeOriginaEntityModuleD> {
    /**
     * Static, so all instances share one value: 0 shows the close icon and any other value hides
     * it.
     */
    public  static  int flag;
    public  int getFlag() {
        return flag;
    }

    public  void setFlag(int flag) {
        // Writing through the instance still sets the static field. Rows already on screen keep
        // their icon state until they are bound again.
        this.flag = flag;
    }
    public  void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }
    /**
     * Callback for the close icon. It receives the row's paired data and its position in the
     * adapter data.
     */
    public interface mBookCommentClickCallback{
        void mBookCommentItemClick(HomeOriginaEntityModuleD data, int position);
    }
    /**
     * Held per instance: the listener set on this adapter receives its close clicks.
     */
    private mBookCommentClickCallback listener;
    public HomeItemLikesAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }
    /**
     * The type Pic Person view holder.
     */
    private class PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModuleD> {
        /**
         * Fields without the d suffix are filled from the first book and those with it from the
         * second. The holder is an inner class, so its listeners can read the adapter's listener
         * and flag.
         */
        private NiceImageView  mImgItemPic;
        private TextView book_names,book_neirong,wanTex;
        private NiceImageView  mImgItemPicd;
        private TextView book_namesd,book_neirongd,wanTexd;
        private ImageView closeImg;
        private LinearLayout itemlike,itemlikes;


        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_origina_likesd);
            mImgItemPic= $(R.id.mImgItemPic);
            book_names = $(R.id.book_names);
            book_neirong = $(R.id.book_neirong);
            wanTex = $(R.id.wanTex);

            mImgItemPicd= $(R.id.mImgItemPicd);
            book_namesd = $(R.id.book_namesd);
            book_neirongd = $(R.id.book_neirongd);
            wanTexd = $(R.id.wanTexd);

            closeImg=$(R.id.closeImg);

            itemlike=$(R.id.itemlike);
            itemlikes=$(R.id.itemlikes);
        }

        @Override
        public void setData(final HomeOriginaEntityModuleD person) {
            try {
                // The first book is read without a null check. If it is null, the exception is
                // caught below and the row keeps its old contents.
                book_names.setText(person.getHomeOriginaEntityModulea().title);
                // Each second-book field is blanked when there is no second book, so a recycled
                // row does not keep the previous pair's text.
                if(person.getHomeOriginaEntityModuleb()!=null){
                    book_namesd.setText(person.getHomeOriginaEntityModuleb().title);
                }else{
                    book_namesd.setText("");
                }

                // Builds "[sortName]jianjie" and gives the bracketed part one color and the rest
                // another. Example: sortName "A" and jianjie "xyz" give "[A]xyz" of length 6, with
                // spans covering 0 to 3 and 3 to 6.
                SpannableString spaBuilder=new SpannableString("["+person.getHomeOriginaEntityModulea().sortName+"]"+person.getHomeOriginaEntityModulea().jianjie);
                int length =spaBuilder.length();
                spaBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#00BEBE")), 0, ("["+person.getHomeOriginaEntityModulea().sortName+"]").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spaBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), ("["+person.getHomeOriginaEntityModulea().sortName+"]").length(),length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                book_neirong.setText(spaBuilder);
                if(person.getHomeOriginaEntityModuleb()!=null){
                    // The same two-color build for the second book, computed only when that book
                    // is present.
                    SpannableString spaBuilders=new SpannableString("["+person.getHomeOriginaEntityModuleb().sortName+"]"+person.getHomeOriginaEntityModuleb().jianjie);
                    int lengthd =spaBuilders.length();
                    spaBuilders.setSpan(new ForegroundColorSpan(Color.parseColor("#00BEBE")), 0, ("["+person.getHomeOriginaEntityModuleb().sortName+"]").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spaBuilders.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), ("["+person.getHomeOriginaEntityModuleb().sortName+"]").length(),lengthd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    book_neirongd.setText(spaBuilders);
                }else{
                    book_neirongd.setText("");
                }


                // Only serial states 1 and 2 set this text. Any other value leaves wanTex with
                // whatever the recycled row showed before.
                if(person.getHomeOriginaEntityModulea().serialState==1){
                    wanTex.setText(person.getHomeOriginaEntityModulea().penName+"▪连载中");
                }else if(person.getHomeOriginaEntityModulea().serialState==2){
                    wanTex.setText(person.getHomeOriginaEntityModulea().penName+"▪已完结");

                }

                // With no second book the author line is cleared. With a second book whose state
                // is neither 1 nor 2, the line keeps its old text.
                if(person.getHomeOriginaEntityModuleb()!=null){
                    if(person.getHomeOriginaEntityModuleb().serialState==1){
                        wanTexd.setText(person.getHomeOriginaEntityModuleb().penName+"▪连载中");
                    }else if(person.getHomeOriginaEntityModuleb().serialState==2){
                        wanTexd.setText(person.getHomeOriginaEntityModuleb().penName+"▪已完结");
                    }
                }else{
                    wanTexd.setText("");
                }

                GlideUtil.displayImage(getContext(), person.getHomeOriginaEntityModulea().picture, mImgItemPic);
                // GlideUtil is still called for the second cover when there is no second book,
                // with an empty path.
                if(person.getHomeOriginaEntityModuleb()!=null){
                    GlideUtil.displayImage(getContext(), person.getHomeOriginaEntityModuleb().picture, mImgItemPicd);
                }else{
                    GlideUtil.displayImage(getContext(), "", mImgItemPicd);
                }




                // The static flag is read at bind time, so a setFlag call shows on a row only
                // after that row is bound again.
                if(flag==0){
                    closeImg.setVisibility(View.VISIBLE);
                }else{
                    closeImg.setVisibility(View.GONE);
                }
                closeImg.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (listener != null){
                            // getDataPosition is read when the click happens, so it reports the
                            // row's position at that moment rather than at bind time.
                            listener.mBookCommentItemClick(person, getDataPosition());
                        }

                    }
                });

                itemlike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A book_id of 0 falls back to the entity's id. Example: book_id 0 with id
                        // 42 opens 42, while book_id 7 opens 7.
                        if (person.getHomeOriginaEntityModulea().book_id==0){
                            StartRouterYd.startBookDetails(getContext(), person.getHomeOriginaEntityModulea().id);
                        }else{
                            StartRouterYd.startBookDetails(getContext(), person.getHomeOriginaEntityModulea().book_id);
                        }
                     }
                });

                itemlikes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first book's book_id decides whether the second book's id or its
                        // book_id is used. With no second book, a tap does nothing.
                        if (person.getHomeOriginaEntityModulea().book_id==0){
                            if(person.getHomeOriginaEntityModuleb()!=null){
                                StartRouterYd.startBookDetails(getContext(), person.getHomeOriginaEntityModuleb().id);
                            }
                        }else{
                            if(person.getHomeOriginaEntityModuleb()!=null){
                                StartRouterYd.startBookDetails(getContext(), person.getHomeOriginaEntityModuleb().book_id);
                            }
                        }
                    }
                });

             } catch (Exception e) {
                // Any failure prints the trace, and the views not yet set keep their previous
                // binding.
                e.printStackTrace();
            }
        }
    }
}
