/*
 * Lists drafts with the item_drafts layout. Each row shows the title, the word count with a "字"
 * suffix, and a timing icon when is_release_time is not 0. Tapping fl_dialog passes the row's
 * adapter position to the IDialog set through setiDialog; with none set, the tap is ignored.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelix.R;
import com.lorvelix.activity.Response.DraftsBean;

public class Draftsdapter extends BaseQuickAdapter<DraftsBean, BaseViewHolder> {


    public Draftsdapter(Context context) {
        super(R.layout.item_drafts);
    }


    @Override
    protected void convert(BaseViewHolder helper, DraftsBean entity) {
        helper.setOnClickListener(R.id.fl_dialog, view -> {
            if (iDialog != null) {
                // The position is read when the tap happens, so it reflects the row's current
                // place in the adapter.
                iDialog.dialog(helper.getAdapterPosition());
            }
        });
        helper
                .setText(R.id.tv_title, entity.getTitle())
                .setText(R.id.tv_world_num, entity.getFontCount() + "字");
        ImageView ivTiming = helper.getView(R.id.iv_timing);
        // Only 0 hides the icon; any other value shows it, and both branches reset visibility for
        // recycled rows.
        if (entity.getIs_release_time() == 0) {
            ivTiming.setVisibility(View.GONE);
        } else {
            ivTiming.setVisibility(View.VISIBLE);
        }
    }

    private IDialog iDialog;

    public void setiDialog(IDialog dialog) {
        iDialog = dialog;
    }


    public interface IDialog {
        void dialog(int position);
    }
}
