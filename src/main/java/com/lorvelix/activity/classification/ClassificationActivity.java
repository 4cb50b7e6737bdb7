/*
 * Shows the book categories in a three-column grid and opens a category's detail screen when a
 * cell is tapped. initViews inflates the layout, binds the views, sets up the adapter, then
 * requests page 1 with 10 items. The request body is a sorted parameter map with a sign computed
 * over it, and the success callback replaces the adapter's data with the parsed list. The back
 * button in the title bar reaches OnClick through the view binding class.
 */
package com.lorvelix.activity.classification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.RankingInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.classifcation.CategoryEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.adapter.classification.ClassificationAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClassificationActivity extends BaseActivity {
    private ClassificationAdapter classificationAdapter;
    RecyclerView mRecyclerView;
    TextView mTitle;

    /**
     * Static launcher: any Context can open this screen without building the Intent itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ClassificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_classification);
        // Binding must happen before the next line, since mTitle and mRecyclerView stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        mTitle.setText("分类");
        initRecyclerView();
        // Runs after initRecyclerView so the success callback finds a non-null adapter to fill.
        getCategory(1, 10);
    }

    private void initRecyclerView() {
        classificationAdapter = new ClassificationAdapter();
        // A span count of 3 gives three category cells per row, e.g. 10 categories fill four rows
        // with one cell in the last.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(classificationAdapter);
        classificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ClassificationActivity.this, ClassificationDetailsActivity.class);
                // Both extras are turned into strings because ClassificationDetailsActivity reads
                // them with getStringExtra.
                intent.putExtra("id", "" + classificationAdapter.getItem(position).cid);
                intent.putExtra("title", "" + classificationAdapter.getItem(position).cname);
                startActivity(intent);
            }
        });
    }

    /**
     * Wired to the Lin_BaseTile view by ClassificationActivity_ViewBinding, not by a listener set
     * here.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;
        }
    }

    /**
     * 获取分类数据
     */
    public void getCategory(int page, int count) {
        //使用TreeMap 对键key 进行排序
        SortedMap<String, Object> sortMap = new TreeMap<>();
        // 清空之前的
        sortMap.clear();
        // TreeMap keeps keys in sorted order, so the sign is computed over "count" then "page"
        // whatever the insertion order.
        sortMap.put("page", page);//默认页
        sortMap.put("count", count);//默认条数
        // The sign is computed before it is added, so it covers only page and count and not
        // itself.
        sortMap.put("sign", HttpBaseParamUtils.createSign(sortMap));
        RankingInterfaceSus.getCategory(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(sortMap)), new RankingInterfaceSus.RankingModelRequest() {
            @Override
            public void onSuccess(Object Data, String msg) {
                try {
                    // The untyped Data is written back to JSON and parsed again so it becomes a
                    // typed list of CategoryEntityModel.
                    List<CategoryEntityModel> category = ParseUtils.parseJsonArray(new Gson().toJson(Data), CategoryEntityModel.class);
                    if (null != classificationAdapter) {
                        // An empty result keeps whatever the grid already shows; any parse failure
                        // is printed and the grid is left unchanged.
                        if (category.size() > 0)
                            classificationAdapter.replaceData(category);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored, so a failed request leaves the grid empty or with its previous
            // data.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

}
