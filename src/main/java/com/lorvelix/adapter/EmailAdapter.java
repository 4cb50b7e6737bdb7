/*
 * Lists mail items with the adapter_email layout, showing the title, the add time formatted as
 * yyyy-MM-dd by DateTimeUtils, and the intro. Tapping ll_main opens WebUrlActivity with the item's
 * url, its title as "name", and -1 as "num".
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.utils.DateTimeUtils;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.Response.EmailBean;
import com.lorvelix.activity.web.WebUrlActivity;

public class EmailAdapter extends BaseQuickAdapter<EmailBean, BaseViewHolder> {
    private Context context;

    public EmailAdapter(Context context) {
        super(R.layout.adapter_email);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmailBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvIntro = helper.getView(R.id.tv_intro);

        tvTitle.setText(item.getTitle());
        tvTime.setText(DateTimeUtils.getDateTime(item.getAddTime(), "yyyy-MM-dd"));
        tvIntro.setText(item.getJianjie());
        helper.getView(R.id.ll_main).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The activity is started with the context given to the constructor, not the
                // clicked view's context.
                context.startActivity(new Intent(context, WebUrlActivity.class).putExtra
                        ("url", item.getUrl()).putExtra("name", item.getTitle()).putExtra("num", -1));
            }
        });
    }
}
