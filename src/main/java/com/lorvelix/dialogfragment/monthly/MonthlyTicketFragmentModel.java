/*
 * Holds the state and network calls behind the monthly-ticket panel. setCheckData lays out the
 * options and preselects one ticket. initCheck and setButNumData keep a single checkbox checked
 * and the vote label in step, while the fragment writes selectPos. getBookDeliveryInfo fills
 * mDeliveryInfoEntityModels with the user's balance and descriptive texts, which the all-tickets
 * option reads. addBookMonthlyTicketsVotes submits the chosen count and, on success, posts "mFin"
 * on the default EventBus so the fragment closes its activity.
 */
package com.lorvelix.dialogfragment.monthly;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.vote.DeliveryInfoEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentMonthlyTicketBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MonthlyTicketFragmentModel extends BaseFragmentViewModel<MonthlyTicketFragment, FragmentMonthlyTicketBinding> {
    /**
     * Null until getBookDeliveryInfo succeeds; the fragment checks it before honouring the
     * all-tickets option.
     */
    public DeliveryInfoEntityModel mDeliveryInfoEntityModels;
    /**
     * Ticket count to submit; 0 means none, which the fragment turns into 1 before voting.
     */
    public int selectPos = 0;

    public MonthlyTicketFragmentModel(MonthlyTicketFragment fragments, FragmentMonthlyTicketBinding binding) {
        super(fragments, binding);
    }

    @Override
    protected void initView() {
        setCheckData();
    }

    public void setCheckData() {
        // With tv5 and tv9 hidden, eight options remain, so tv6 to tv8 are labelled 5, 6 and 7 to
        // keep the visible counts consecutive; the texts on the hidden boxes are never seen.
        getBinding().tv5.setVisibility(View.GONE);
        getBinding().tv9.setVisibility(View.GONE);

        getBinding().tv1.setText("1\n月票");
        getBinding().tv2.setText("2\n月票");
        getBinding().tv3.setText("3\n月票");
        getBinding().tv4.setText("4\n月票");
        getBinding().tv5.setText("5\n月票");
        getBinding().tv6.setText("5\n月票");
        getBinding().tv7.setText("6\n月票");
        getBinding().tv8.setText("7\n月票");
        getBinding().tv9.setText("9\n月票");

        getBinding().mTvTypeFoot.setText("张月票");
        getBinding().mTvTypeContent.setText("XXX投了0张月票");

        initCheck(getBinding().tv1);
        setButNumData(1);
        selectPos = 1;//设置默认投第一个月票
    }

    public void setButNumData(int num) {

        // 0 is the sentinel for the all-tickets option; any other value is shown as a count, so 3
        // produces a label containing 3.
        if (num == 0) {
            getBinding().mTvVote.setText("投全部票");
        } else {
            getBinding().mTvVote.setText("投" + num + "张票");
        }
    }

    public void initCheck(CheckBox tv) {

        // Every box, the hidden ones included, is cleared so that at most one stays checked; null
        // leaves none checked.
        getBinding().tv1.setChecked(false);
        getBinding().tv2.setChecked(false);
        getBinding().tv3.setChecked(false);
        getBinding().tv4.setChecked(false);
        getBinding().tv5.setChecked(false);
        getBinding().tv6.setChecked(false);
        getBinding().tv7.setChecked(false);
        getBinding().tv8.setChecked(false);
        getBinding().tv9.setChecked(false);
        getBinding().tv10.setChecked(false);
        if (tv != null) {
            tv.setChecked(true);

        }
    }

    public void initCheckColor(CheckBox tv) {
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setBackgroundResource(R.drawable.bg_5px_f6f7fb);
    }


    /**
     * 书籍配送信息
     *
     * @param BookID 书籍id
     */

    public void getBookDeliveryInfo(int BookID) {

        // The sorted map orders keys alphabetically. The sign is computed from UserID and BookID
        // before it is added, so it never covers itself, and the map, sign included, is then
        // serialized as the JSON body.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", BookID);//书籍id
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        BookShelfInterfaceSus.getBookDeliveryInfo(getFragments().getActivity(), getFragments().getTags(), false, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object method, String message) {
                try {

                    // The callback delivers an untyped object, so it is serialized back to JSON
                    // and parsed into the entity. The field is assigned before the views change,
                    // so it stays loaded even if a later step throws.
                    mDeliveryInfoEntityModels = ParseUtils.parseJsonObject(new Gson().toJson(method), DeliveryInfoEntityModel.class);

                    getBinding().mTvTicketNum.setText(String.valueOf(mDeliveryInfoEntityModels.UserObj.monthlyTickets));
                    // This index falls in [0, size), so 4 entries give 0 to 3. An empty list leaves
                    // the description text as it is.
                    if (mDeliveryInfoEntityModels.monthlyTicketsList.size() > 0) {
                        int Ran = (int) (Math.random() * mDeliveryInfoEntityModels.monthlyTicketsList.size());
                        getBinding().mTvTypeContent.setText(mDeliveryInfoEntityModels.monthlyTicketsList.get(Ran).miaoshu);
                    }

                } catch (Exception e) {
                    // Parse or view errors are only printed; the count and description views then
                    // keep their previous text.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showTextToasNew(getContexts(), message);
            }
        });
    }

    public void addBookMonthlyTicketsVotes(int BookID, int Num) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        // Unlike the delivery-info request, every value here is a string and ChapterID is fixed at
        // "0"; the sign covers BookID, ChapterID, Num and UserID in that sorted order.
        map.put("UserID", "" + PoisonousApplication.getUserId());
        map.put("BookID", "" + BookID);//书籍id
        map.put("ChapterID", "0");//章节id
        map.put("Num", "" + Num);
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        BookShelfInterfaceSus.addBookMonthlyTicketsVotes(getFragments().getActivity(), getFragments().getTags(), true, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String message) {
                try {

                    ToastUtil.showTextToasNew(getContexts(), message);
                    // The fragment's subscriber finishes its activity on this exact string.
                    EventBus.getDefault().post("mFin");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Only code 2 shows its message; any other failure gives no feedback and leaves
                // the panel open.
                if (code == 2) {
                    ToastUtil.showTextToasNew(getContexts(), message);
                }
            }
        });
    }
}
