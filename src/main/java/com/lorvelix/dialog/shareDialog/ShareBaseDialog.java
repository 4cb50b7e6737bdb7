/*
 * Bottom sheet that lists three fixed share targets in a horizontal row, plus a dismiss button.
 * onCreate sets the layout, finds the list, registers the dismiss click and then fills the list.
 * The order matters, because setShareData needs mRecyclerViewShare to be found first.
 */
package com.lorvelix.dialog.shareDialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.ydcomment.entity.book.PoPBookshelfEntityModel;
import com.example.ydcomment.widget.BottomDialogBase;
import com.lorvelix.R;

import java.util.ArrayList;
import java.util.List;

public class ShareBaseDialog extends BottomDialogBase implements View.OnClickListener {

    private RecyclerView mRecyclerViewShare;

    /**
     * Set through setOnSelectShareListener; replacing it keeps only the latest listener.
     */
    private OnSelectShareListener mListener;

    public ShareBaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_share_base);

        mRecyclerViewShare = findViewById(R.id.mRecyclerViewShare);

        findViewById(R.id.mTvDims).setOnClickListener(this);

        setShareData();
    }

    public void setOnSelectShareListener(OnSelectShareListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvDims:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Each call builds a new list and a new adapter, with ids 1 to 3 in display order.
     */
    private void setShareData() {
        List<PoPBookshelfEntityModel> shareList = new ArrayList<>();
        shareList.clear();
        shareList.add(new PoPBookshelfEntityModel(1, R.mipmap.fenxiangpyq, "分享到朋友圈"));
        shareList.add(new PoPBookshelfEntityModel(2, R.mipmap.fenxiangqq, "分享到微信"));
        shareList.add(new PoPBookshelfEntityModel(3, R.mipmap.fenxiangweix, "分享到QQ"));
        ShareBaseAdapter shareBaseAdapter = new ShareBaseAdapter(getContext());
        // The adapter is cleared before addAll, so it holds exactly the three entries above.
        shareBaseAdapter.clear();
        shareBaseAdapter.addAll(shareList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation places the share icons side by side in one scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewShare.setLayoutManager(layoutManager);
        mRecyclerViewShare.setAdapter(shareBaseAdapter);
    }

    /**
     * Callback carrying the position of a chosen share entry.
     */
    public interface OnSelectShareListener {
        void onSelected(int position);
    }
}
