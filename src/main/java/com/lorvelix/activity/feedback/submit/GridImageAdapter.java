/*
 * Shows the picked pictures in a RecyclerView and appends one add tile after them while the list
 * is still short of selectMax. A tap on the add tile goes to the listener given to the
 * constructor. Taps on a picture or on its delete mark go to the optional OnItemClickListener. The
 * list and the limit are set from outside, and neither setter refreshes the view, so the caller
 * must call a notify method afterwards.
 */
package com.lorvelix.activity.feedback.submit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.ydcomment.entity.user.UserInfoImgEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback's pictures in a grid, followed by an add tile while fewer than selectMax are chosen.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    /**
     * Starts empty so that counting works before setList; setList puts the caller's own list in
     * its place.
     */
    private List<UserInfoImgEntityModel> list = new ArrayList<>();
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<UserInfoImgEntityModel> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * The add tile is the item just past the last picture, and that item exists only when
     * getItemCount added it.
     */
    private boolean isAddTile(int position) {
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // For example, 3 pictures with selectMax 9 give 4 items, the last being the add tile; 9
        // pictures give 9 items and no tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.picture_gv_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both branches set itemView's click listener, so a recycled holder never keeps the other
        // kind's tap.
        if (isAddTile(position)) {
            holder.mImg.setImageResource(R.mipmap.tiezijia);
            holder.llDel.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Not null-checked, so the constructor's listener must not be null.
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        GlideUtil.displayImage(context, holder.mImg, list.get(position).path);
        holder.llDel.setVisibility(View.VISIBLE);
        holder.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when clicked, not captured at bind time, so it stays right
                // after earlier items are removed; NO_POSITION means the holder no longer stands
                // for an item.
                if (mItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemDelClick(holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Unchecked here, so onItemClick can receive RecyclerView.NO_POSITION.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final View llDel;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            llDel = view.findViewById(R.id.ll_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onItemDelClick(int position);
    }
}
