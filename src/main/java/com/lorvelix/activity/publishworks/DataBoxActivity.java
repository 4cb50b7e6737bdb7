/*
 * Shows statistics for one book and opens detail screens from them. initViews takes a UserBook
 * from the intent and calls bookDatabox. That method sends a signed request with the user and book
 * ids, and its success callback converts the response to a DataBox and writes the counts and
 * descriptions into the TextViews. onClick, which returns early on repeated taps, closes the
 * screen or starts IncomeListActivity or ShupingActivity, passing the same book along.
 */
package com.lorvelix.activity.publishworks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.PublishWorksInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.NoDoubleClickUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.Response.DataBox;
import com.lorvelix.activity.Response.UserBook;

import java.math.BigDecimal;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DataBoxActivity extends BaseActivity {
    LinearLayout Lin_BaseTile;
    TextView txt_Title;
    TextView tv_collect_num;
    TextView tv_add_dingyue_num;
    TextView tv_pingjun_dingyue_num;
    TextView tv_zuigao_dingyue_num;
    TextView tv_shuping;
    TextView tv_dashang;
    TextView tv_tuijian;
    TextView tv_cuigeng;
    TextView tv_yuepiao;
    /**
     * The book whose data is shown. It must arrive as a Serializable extra under "userBook", and
     * its id is used both in the request and in the ShupingActivity launch.
     */
    private UserBook userBook;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_data_box);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // Requires the intent to carry extras with a UserBook under "userBook". Without them, this
        // line or the title line below fails before any request is sent.
        userBook = (UserBook) extras.getSerializable("userBook");
        txt_Title.setText(userBook.getTitle());
        bookDatabox();
    }
    /**
     * Builds the parameters in a TreeMap so their keys stay sorted. createSign therefore sees
     * BookID before UserID in the same order every time.
     */
    public void bookDatabox(){
        SortedMap<String, Object> stringObjectSortedMap = new TreeMap<>();
        stringObjectSortedMap.clear();
        stringObjectSortedMap.put("UserID", PoisonousApplication.getUserId());
        stringObjectSortedMap.put("BookID", userBook.getId());
        // The sign is computed over UserID and BookID only and added afterwards, so it does not
        // sign itself. The whole map, sign included, becomes the JSON request body.
        stringObjectSortedMap.put("sign", HttpBaseParamUtils.createSign(stringObjectSortedMap));
        PublishWorksInterfaceSus.bookDatabox(this,
                Tag,
                false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(stringObjectSortedMap)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object variable, String msg) {
                        try {
                            // The callback delivers an untyped object, so it is turned back into
                            // JSON with Gson and parsed into a DataBox. If parsing or any setText
                            // throws, the rest of the updates are skipped and the exception is
                            // only printed.
                            String json = new Gson().toJson(variable);
                            DataBox dataBox = ParseUtils.parseJsonObject(json, DataBox.class);
                            tv_collect_num.setText(dataBox.getFavos()+"收藏");
                            tv_add_dingyue_num.setText(dataBox.getLastSubscribeCount());
                            tv_pingjun_dingyue_num.setText(dataBox.getPjChapterSubscribe());
                            tv_zuigao_dingyue_num.setText(dataBox.getSingleChapterSubscribe());
                            // Each of the four detail sections may be absent. A missing one leaves
                            // its TextView with its layout text.
                            if(dataBox.getRechargeData()!=null){
                                tv_dashang.setText(dataBox.getRechargeData().getMiaoshu());
                            }
                            if(dataBox.getRecommendedsData()!=null){
                                tv_tuijian.setText(dataBox.getRecommendedsData().getMiaoshu());
                            }
                            if(dataBox.getPushTicketsData()!=null){
                                tv_cuigeng.setText(dataBox.getPushTicketsData().getMiaoshu());
                            }
                            if(dataBox.getMonthlyTicketsData()!=null){
                                tv_yuepiao.setText(dataBox.getMonthlyTicketsData().getMiaoshu());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed request is ignored, so the screen keeps whatever the layout shows.
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
    public void onClick(View view){
        // When NoDoubleClickUtils reports a repeated tap, the click is dropped before any branch
        // runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;
            case R.id.ll_dashang:
                // The four income rows each open IncomeListActivity with a fixed "type":
                // ll_dashang 1, ll_tuijian 2, ll_cuigeng 3 and ll_yuepiao 4.
                startActivity(new Intent(this, IncomeListActivity.class).putExtra("userBook", userBook).putExtra("type",1));
                break;
            case R.id.ll_tuijian:
                startActivity(new Intent(this, IncomeListActivity.class).putExtra("userBook", userBook).putExtra("type",2));
                break;
            case R.id.ll_cuigeng:
                startActivity(new Intent(this, IncomeListActivity.class).putExtra("userBook", userBook).putExtra("type",3));
                break;
            case R.id.ll_yuepiao:
                startActivity(new Intent(this, IncomeListActivity.class).putExtra("userBook", userBook).putExtra("type",4));
                break;
            case R.id.ll_shuping:
                BookDetailsEntityModel bookInfo = new BookDetailsEntityModel();
                // The id is converted through BigDecimal and then intValue, which drops any
                // fraction, so 1024.0 becomes 1024. Only the low 32 bits of larger values are
                // kept.
                BigDecimal bookId = new BigDecimal(userBook.getId());
                bookInfo.id=bookId.intValue();
                bookInfo.title=userBook.getTitle();
                startActivity(new Intent(this, ShupingActivity.class)
                        .putExtra("bookInfo", bookInfo));
                break;
        }
    }

}
