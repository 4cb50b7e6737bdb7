/*
 * A PopupWindow that lists classification entries in a vertical RecyclerView with one row marked
 * as selected. Every constructor chains to the three-argument one, which calls init to run
 * initViews and then initRecyclerView. setData stores the list, makes sure the adapter exists,
 * replaces its rows and sets the selection. Tapping a row moves the mark through the adapter.
 */
package com.lorvelix.activity.classification.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.entity.classifcation.LocalClassificationEntityModel;

import java.util.List;

/**
 * 自定义数据展示弹框
 */
public class ClassificationDialog  extends PopupWindow {

    private RecyclerView  mRecyclerView;
    private View mPopView;
    private ClassificationDialogAdapter classificationDialogAdapter;
    private     List<LocalClassificationEntityModel> list;
    public ClassificationDialog(Context context) {
        this(context,null);
    }

    public ClassificationDialog(Context context, AttributeSet attr) {
        this(context, attr,0);
    }

    public ClassificationDialog(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);

        init();
    }



    protected   void init(){
        initViews();
        initRecyclerView();
    }

    private void initViews() {


    }


    /**
     * 首次调用时创建适配器并绑定列表
     */
    private void initRecyclerView() {
        // The null check lets setData call this again without building a second adapter and
        // listener, which would reset the selection.
        if (classificationDialogAdapter == null){
            classificationDialogAdapter = new ClassificationDialogAdapter();
            // The layout manager takes its context from the content view, so a content view must
            // already be set when this runs.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContentView().getContext()));
            classificationDialogAdapter.bindToRecyclerView(mRecyclerView);
            classificationDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    classificationDialogAdapter.setSelectedPosition(position);
                }
            });
        }

    }
    /**
     * A null list is ignored and keeps the old rows and mark. For example, setData(items, 2) marks
     * the third row, and -1 marks none because no row has that position.
     */
    public void setData(List<LocalClassificationEntityModel> list, int selected) {
        if (list == null){
            return;
        }
        this.list = list;
        initRecyclerView();
        // The rows are replaced before the selection is set, so the positions that are redrawn
        // refer to the new list.
        classificationDialogAdapter.replaceData(list);
        classificationDialogAdapter.setSelectedPosition(selected);

    }
}
