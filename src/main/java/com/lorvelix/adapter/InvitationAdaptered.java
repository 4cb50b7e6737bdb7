/*
 * Serves comment items to a ListView-style BaseAdapter from a list set by setmData. setmData only
 * replaces the reference and does not notify observers. getView inflates a row only when no
 * convertView is given, keeps a ButterKnife-bound ViewHolder in the view tag and reuses it
 * afterwards. For each row it sets the avatar, capped reply count and agree icon, and wires the
 * agree area to the callback and the body to AnswersActivity.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;
import com.lorvelix.activity.AnswersActivity;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.Response.InvitationListAbean;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.List;

public class InvitationAdaptered extends BaseAdapter {
    private List<InvitationListAbean.CommentsListBean> mData;
    private LayoutInflater mLayoutInflater;
    Handler handler = new Handler();
    private Context mContext;
    /**
     * Callback for this adapter instance only.
     */
    private InvitationAdaptered.mBookCommentClickCallback listener;


    public void setListener(InvitationAdaptered.mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public InvitationAdaptered(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Returns the same list reference the adapter reads from, so changes made through it show up
     * on the next getView.
     */
    public List<InvitationListAbean.CommentsListBean> getmData() {
        return this.mData;
    }

    public void setmData(List<InvitationListAbean.CommentsListBean> mData) {
        this.mData = mData;
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return this.mData != null ? this.mData.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // An index at or past getCount() returns null instead of throwing.
        if (this.mData != null && i < getCount()) {
            return this.mData.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions, not items.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        View view;
        // Inflates with a null parent, which means the item root's own layout params are not
        // applied; the new holder rides in the tag for reuse.
        if (convertView == null) {
            view = this.mLayoutInflater.inflate(R.layout.invitation_adapters, null);
            view.setTag(new InvitationAdaptered.ViewHolder(view));
        } else {
            view = convertView;
        }
        // A recycled view carries the holder set when it was first inflated, so no fresh lookups
        // are needed.
        final InvitationAdaptered.ViewHolder holder = (InvitationAdaptered.ViewHolder) view.getTag();
        if (getmData() != null) {


            final InvitationListAbean.CommentsListBean person = getmData().get(i);

            GlideUtil.displayImageRound(mContext,holder.userimags,person.getUserObj().getTheFace());
              // Replies above 99 show "99+", so 120 shows "99+" and 42 shows "42".
              if (person.getReplyCount() > 99) {
                   holder.mTvReplyCount.setText("99+");
               } else {
                   holder.mTvReplyCount.setText(person.getReplyCount() + "");
               }
               if (person.getIsAgree() == 1) {
                   holder.mImgAgreePic.setImageResource(R.mipmap.zanxinlv);
               } else {
                   holder.mImgAgreePic.setImageResource(R.mipmap.zanxind);
               }






            // Handlers are set again on every getView so the closures capture this call's person
            // and i.
            holder.zanImag.setOnClickListener(new OnNewClickListener() {
                @Override
                public void onNewClick(View v) {
                    if (listener!=null){
                        listener.mBookCommentItemClick(person,i);
                    }
                }
            });


            holder.invitaLin.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Sends the article and comment ids to AnswersActivity; unlike the
                    // RecyclerView adapter, it adds no position extra.
                    Intent intent = new Intent(mContext, AnswersActivity.class)
                            .putExtra("articleID", person.getArticleID())
                            .putExtra("commentsID", person.getId());
                    mContext.startActivity(intent);
                }
            });




        }
        return view;
    }

    /**
     * Its fields are filled by InvitationAdaptered$ViewHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.userimags)
        ImageView userimags;
        @BindView(R.id.userName)
        TextView userName;
        @BindView(R.id.neirong)
        MyTextViewEx neirong;
        @BindView(R.id.mTvTheContent)
        MyTextViewEx mTvTheContent;
        @BindView(R.id.timeTex)
        TextView timeTex;
        @BindView(R.id.mTvReplyCount)
        TextView mTvReplyCount;
        @BindView(R.id.mLinPinNum)
        LinearLayout mLinPinNum;
        @BindView(R.id.mImgAgreePic)
        ImageView mImgAgreePic;
        @BindView(R.id.mTvAgreeCount)
        TextView mTvAgreeCount;
        @BindView(R.id.zan_imag)
        LinearLayout zanImag;
        @BindView(R.id.mLinAddBookCommentsAgree)
        LinearLayout mLinAddBookCommentsAgree;
        @BindView(R.id.changeLin)
        LinearLayout changeLin;
        @BindView(R.id.invitaLin)
        LinearLayout invitaLin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped item and its list index from the agree area.
     */
    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(InvitationListAbean.CommentsListBean item, int pos);
    }
}
