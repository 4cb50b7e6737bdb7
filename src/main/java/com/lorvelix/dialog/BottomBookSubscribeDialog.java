/*
 * Shows a chapter-subscription bottom sheet. Its layout is inflated in onCreate, and its root
 * background is then chosen from a tag passed to the constructor.
 */
package com.lorvelix.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.ydcomment.widget.BottomDialogBase;
import com.lorvelix.R;

import java.util.ArrayList;
import java.util.List;

public class BottomBookSubscribeDialog extends BottomDialogBase implements View.OnClickListener {

    private RecyclerView mRecyclerViewChapter;
    private ConstraintLayout mConstraintLayoutDialog;

    public BottomBookSubscribeDialog(Context context,int tag) {
        super(context);
        // Tag 1 gets the drawable background and any other value gets plain white.
        // mConstraintLayoutDialog must already be assigned by initViewId, or this call fails on
        // null.
        if (tag==1){
            mConstraintLayoutDialog.setBackgroundResource(R.drawable.book_more_dialog_style);
        }else {
            mConstraintLayoutDialog.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }


    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_book_subscribe);
        initViewId();
        setSubscribeData();

    }

    private void initViewId() {
        // Both lookups read from dialog_book_subscribe, so they work only after setContentView.
        mConstraintLayoutDialog=findViewById(R.id.mConstraintLayoutDialog);
        mRecyclerViewChapter = findViewById(R.id.mRecyclerViewChapter);
    }


    public void setSubscribeData() {
        List<Object> dataLists = new ArrayList<>();
        dataLists.clear();
    }

    @Override
    public void onClick(View v) {
    }
}
