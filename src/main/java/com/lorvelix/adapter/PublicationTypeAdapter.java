/*
 * Shows starting-state options as single-choice rows. Each row displays the option title and a
 * marker that is visible only when the bean's check flag is set. Tapping a row moves that flag to
 * it and redraws the list.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelix.R;
import com.lorvelix.activity.Response.PublicationBean;

public class PublicationTypeAdapter extends BaseQuickAdapter<PublicationBean.StartingStateBean, BaseViewHolder> {

    private Context context;
    public PublicationTypeAdapter(Context context) {
        super(R.layout.item_my_publicationtype);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicationBean.StartingStateBean item) {
        ((TextView)helper.getView(R.id.tv_title_1)).setText(item.getTitle());
        if (item.check){
            helper.getView(R.id.iv_benzhan).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_benzhan).setVisibility(View.GONE);
        }
        helper.getView(R.id.ll_benzhan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared before the tapped one is set, so at most one option is
                // checked. notifyDataSetChanged then rebinds all rows, which hides the old marker.
                for (PublicationBean.StartingStateBean bean : getData()) {
                    bean.check=false;
                }
                // getAdapterPosition is read at click time, so the flag lands on the row's current
                // position.
                getData().get(helper.getAdapterPosition()).check=true;
                notifyDataSetChanged();
            }
        });
    }
}
