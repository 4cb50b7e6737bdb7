/*
 * Drives a grid of chosen images for a post, holding UserInfoImgEntityModel items plus one extra
 * add tile at the end while fewer than selectMax are chosen. getItemCount and isShowAddItem decide
 * which position is the add tile, getItemViewType reports it as TYPE_CAMERA, and onBindViewHolder
 * binds either that tile or a picture. The add tile calls onAddPicClickListener after a login and
 * level check. Pictures report taps and deletes through OnItemClickListener.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.user.UserInfoImgEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * des:选择完图片的GridView
 */
public class PictureTieAdapter extends RecyclerView.Adapter<PictureTieAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    protected OnItemClickListener mItemClickListener;
    private List<UserInfoImgEntityModel> list = new ArrayList<>();
    /**
     * Default cap of 9 images; once the list reaches the cap, the add tile disappears.
     */
    private int selectMax = 9;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private Context context;

    public PictureTieAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Replaces the list reference without notifying, so callers must refresh the adapter
     * themselves. The list must not be null, since getItemCount reads its size.
     */
    public void setList(List<UserInfoImgEntityModel> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Example: 3 images with a cap of 9 gives 4 items, the last being the add tile; 9 images
        // gives 9 items and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public PictureTieAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.picture_gv_image, parent, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // Evaluates to list.size() in both branches, so the add tile is the position just past the
        // last image.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.tiezijia);
            viewHolder.zhongimg.setImageResource(R.mipmap.tiezizhong);

            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Login state is read from DataKeeper at click time. No stored user opens
                    // LoginActivity. A stored user below level 5 whose isVip is not 1 gets a toast
                    // and no picker. Example: level 3 with isVip 1 may add images, but level 3
                    // with isVip 0 may not.
                    UserLoginInfoModel userInfo = (UserLoginInfoModel) DataKeeper.get(context, "UserLoginInfoModel");
                    if (userInfo != null) {

                        if (userInfo.level < 5 && (userInfo.isVip != 1)) {
                            ToastUtil.showTextToasNew(context, "您还没有权限上传图片哦，需解锁LV5或开通VIP才可上传图片！");

                            return;
                        }

                        mOnAddPicClickListener.onAddPicClick();
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }




                }
            });

            // INVISIBLE hides the delete area on the add tile while keeping its layout space.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);

        } else {
            viewHolder.zhongimg.setVisibility(View.INVISIBLE);
            viewHolder.ll_del.setVisibility(View.VISIBLE);

            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it stays correct after earlier items are removed. NO_POSITION means the
                    // holder is no longer bound to an item.
                    if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION && mItemClickListener != null) {
                        mItemClickListener.onItemDelClick(viewHolder.getAdapterPosition());
                    }
                }
            });

            String path = list.get(position).path;
            GlideUtil.displayImage(viewHolder.itemView.getContext(), viewHolder.mImg, path);


            // The tap listener is attached only if one was set before this bind, so
            // setOnItemClickListener must be called before items are shown.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, zhongimg;
        LinearLayout ll_del;
        TextView tv_duration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            zhongimg = view.findViewById(R.id.zhongimg);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);

        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onItemDelClick(int position);
    }
}
