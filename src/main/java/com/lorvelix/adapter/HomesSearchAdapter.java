/*
 * Shows up to five search strings in a plain RecyclerView adapter. setData swaps in the list and
 * refreshes the view. Each bound row forwards taps to the callback set by setListener: the close
 * icon calls mBookItemClick, and the rest of the row calls mBookItemClicks, each with the string
 * and its position.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelix.R;

import java.util.List;

public class HomesSearchAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so changes made through getmData show only after a refresh
     * call.
     */
    private List<String> mData;
    /**
     * Callback for this adapter instance only.
     */
    private mBookClickCallback listener;

    public void setData(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setListener(mBookClickCallback listener) {
        this.listener = listener;
    }

    public List<String> getmData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InflateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.searchs_home_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final InflateViewHolder viewHolder = (InflateViewHolder) holder;
        try {
                if (mData == null) {
                    return;
                }
                final String item = mData.get(position);
                viewHolder.sea_tex.setText(item);
                viewHolder.close_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setListener must have been called before the first tap, since the
                        // listener is used without a null check. The position is the one captured
                        // at bind time, so it can be stale if items are removed without a rebind.
                        listener.mBookItemClick(item,position);
                    }
                });
                viewHolder.sea_rel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.mBookItemClicks(item,position);
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        // Caps the visible rows at five: a list of 8 entries shows its first 5, while a list of 3
        // shows all 3.
        if (mData.size() > 5) {
            return 5;
        }
        return mData.size();
    }

    private class InflateViewHolder extends RecyclerView.ViewHolder {
        private ImageView search_img,close_img;
        private TextView sea_tex;
        private RelativeLayout sea_rel;
        private InflateViewHolder(View itemView) {
            super(itemView);
            search_img = itemView.findViewById(R.id.search_img);
            sea_tex = itemView.findViewById(R.id.sea_tex);
            close_img = itemView.findViewById(R.id.close_img);
            sea_rel = itemView.findViewById(R.id.sea_rel);

        }
    }

    /**
     * Both methods receive the tapped string and its bound position; the adapter itself does no
     * removal, so any change to the list is up to the implementer.
     */
    public interface mBookClickCallback{

        void mBookItemClick(String item, int position);
        void mBookItemClicks(String item, int position);
    }
}
