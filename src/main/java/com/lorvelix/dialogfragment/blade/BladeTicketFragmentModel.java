/*
 * Backs a dialog where the user picks a ticket amount and a word-count option from two groups of
 * check boxes, then votes on a book. initView resets the labels and preselects 3 tickets and 2500
 * words. initCheck, initCheck2, setCheck and change_color keep the checked state and look of the
 * boxes in step, while daoType, selectPos and selectPos2 are public fields holding the current
 * choice. getBookBladeInfo fills the description and count labels from the server, and
 * addBookDaopian submits the vote and announces success over EventBus. Both requests send a JSON
 * map of sorted parameters plus a sign computed over them.
 */
package com.lorvelix.dialogfragment.blade;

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

public class BladeTicketFragmentModel extends BaseFragmentViewModel<BladeTicketFragment, FragmentMonthlyTicketBinding> {

    public int daoType = 1;//刀片类型

    public int selectPos = 0;//选中票数

    public int selectPos2 = 0;//选中button数值

    /**
     * Last response parsed by getBookBladeInfo; replaced whenever parsing succeeds, kept as is
     * when it throws.
     */
    DeliveryInfoEntityModel mDeliveryInfoEntityModels;

    public BladeTicketFragmentModel(BladeTicketFragment baseFragment, FragmentMonthlyTicketBinding fragmentMonthlyTicketBinding) {
        super(baseFragment, fragmentMonthlyTicketBinding);

    }


    @Override
    protected void initView() {
        initCheckData();
    }

    /**
     * tv5 and tv10 are hidden, so the dialog shows four ticket amounts (tv1 to tv4) and four word
     * counts (tv6 to tv9).
     */
    public void initCheckData() {
        getBinding().tv5.setVisibility(View.GONE);
        getBinding().tv10.setVisibility(View.GONE);
        getBinding().tv1.setText("3\n催更票");
        getBinding().tv2.setText("6\n催更票");
        getBinding().tv3.setText("9\n催更票");
        getBinding().tv4.setText("12\n催更票");
        getBinding().tv6.setText("2500\n字");
        getBinding().tv7.setText("5000\n字");
        getBinding().tv8.setText("7500\n字");
        getBinding().tv9.setText("10000\n字");
        getBinding().mTvTypeFoot.setText("催更票");
        // These placeholders don't last: mTvVote is overwritten by setButNumData(3) below, and
        // mTvTypeContent keeps its text only until getBookBladeInfo finds a description.
        getBinding().mTvVote.setText("投0催更票");
        getBinding().mTvTypeContent.setText("XXX投了0催更票");

        daoType = 1;

        // With daoType 1, setCheck(1) gives tv6 the third style and tv7 to tv9 the plain one.
        setCheck(1);

        // Must run before tv6 is checked, because initCheck unchecks every box, tv6 included.
        initCheck(getBinding().tv1);

        getBinding().tv6.setChecked(true);

        // Keeps the fields in line with the boxes checked above: tv1 is 3 tickets, tv6 is 2500
        // words.
        selectPos = 3;

        selectPos2 = 2500;

        setButNumData(3);

    }

    /**
     * Only the label changes; selectPos is not touched, so callers set both.
     */
    public void setButNumData(int num) {
        getBinding().mTvVote.setText("投" + num + "催更票");
    }

    /**
     * Unchecks all ten boxes in both groups, then checks the given one; null leaves all of them
     * unchecked. Calling it for a ticket box therefore also drops the word-count choice.
     */
    public void initCheck(CheckBox checkBox) {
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
        if (checkBox != null) {
            checkBox.setChecked(true);
        }

    }

    /**
     * Restyles only tv6 to tv9. For pos 1 to 4, tv6 gets the third style, the next pos minus 1
     * boxes the second and the rest the plain one; pos 3 gives tv6 third, tv7 and tv8 second, tv9
     * plain. For pos 6 to 9 the box of that number gets the third style and daoType decides how
     * many of the others get the second. Any other pos, 5 included, changes nothing.
     */
    public void setCheck(int pos) {
        if (pos == 1) {

            initCheckColor3(getBinding().tv6);

            initCheckColor(getBinding().tv7);
            initCheckColor(getBinding().tv8);
            initCheckColor(getBinding().tv9);

        } else if (pos == 2) {

            initCheckColor3(getBinding().tv6);

            initCheckColor2(getBinding().tv7);
            initCheckColor(getBinding().tv8);
            initCheckColor(getBinding().tv9);

        } else if (pos == 3) {

            initCheckColor3(getBinding().tv6);

            initCheckColor2(getBinding().tv7);
            initCheckColor2(getBinding().tv8);

            initCheckColor(getBinding().tv9);

        } else if (pos == 4) {

            initCheckColor3(getBinding().tv6);

            initCheckColor2(getBinding().tv7);
            initCheckColor2(getBinding().tv8);
            initCheckColor2(getBinding().tv9);


        } else if (pos == 6) {
            initCheckColor3(getBinding().tv6);
            // Same pattern as pos 1 to 4 with daoType as the count: daoType 3 gives tv7 and tv8
            // the second style and tv9 the plain one.
            if (daoType == 1) {
                initCheckColor(getBinding().tv7);
                initCheckColor(getBinding().tv8);
                initCheckColor(getBinding().tv9);
            } else if (daoType == 2) {
                initCheckColor2(getBinding().tv7);
                initCheckColor(getBinding().tv8);
                initCheckColor(getBinding().tv9);
            } else if (daoType == 3) {
                initCheckColor2(getBinding().tv7);
                initCheckColor2(getBinding().tv8);
                initCheckColor(getBinding().tv9);
            } else if (daoType == 4) {
                initCheckColor2(getBinding().tv7);
                initCheckColor2(getBinding().tv8);
                initCheckColor2(getBinding().tv9);
            }
        } else if (pos == 7) {
            initCheckColor3(getBinding().tv7);
            // With daoType 1 only tv7 is restyled; tv6, tv8 and tv9 keep whatever style they had
            // before.
            if (daoType == 1) {
            } else if (daoType == 2) {
                initCheckColor2(getBinding().tv6);
                initCheckColor(getBinding().tv8);
                initCheckColor(getBinding().tv9);
            } else if (daoType == 3) {
                initCheckColor2(getBinding().tv6);
                initCheckColor2(getBinding().tv8);
                initCheckColor(getBinding().tv9);
            } else if (daoType == 4) {
                initCheckColor2(getBinding().tv6);
                initCheckColor2(getBinding().tv8);
                initCheckColor2(getBinding().tv9);
            }
        } else if (pos == 8) {
            initCheckColor3(getBinding().tv8);
            // With daoType 1 or 2 only tv8 is restyled here.
            if (daoType == 1) {
            } else if (daoType == 2) {
            } else if (daoType == 3) {
                initCheckColor2(getBinding().tv6);
                initCheckColor2(getBinding().tv7);
                initCheckColor(getBinding().tv9);
            } else if (daoType == 4) {
                initCheckColor2(getBinding().tv6);
                initCheckColor2(getBinding().tv7);
                initCheckColor2(getBinding().tv9);
            }
        } else if (pos == 9) {
            initCheckColor3(getBinding().tv9);
            if (daoType == 1) {
            } else if (daoType == 2) {
            } else if (daoType == 3) {
            } else if (daoType == 4) {
                initCheckColor2(getBinding().tv6);
                initCheckColor2(getBinding().tv7);
                initCheckColor2(getBinding().tv8);

            }
        }
    }


    /**
     * Unlike initCheck, only the word-count boxes are cleared, so the checked ticket box stays as
     * it is.
     */
    public void initCheck2(CheckBox checkBox) {
        getBinding().tv6.setChecked(false);
        getBinding().tv7.setChecked(false);
        getBinding().tv8.setChecked(false);
        getBinding().tv9.setChecked(false);
        getBinding().tv10.setChecked(false);
        if (checkBox != null) {
            checkBox.setChecked(true);
        }

    }


    /**
     * Plain style: setCheck uses it for boxes beyond the range set by pos or daoType, change_color
     * for unselected tv7 to tv9.
     */
    private void initCheckColor(CheckBox checkBox) {

        checkBox.setTextColor(getContexts().getResources().getColor(R.drawable.daopian_bg));
        checkBox.setBackgroundResource(R.drawable.bg_5px_f6f7fb);
    }

    /**
     * Second style: setCheck uses it for boxes inside that range, change_color for tv6 when it is
     * not the chosen box.
     */
    private void initCheckColor2(CheckBox checkBox) {

        checkBox.setTextColor(getContexts().getResources().getColor(R.drawable.selector_shujia_new_xuan));
        checkBox.setBackgroundResource(R.drawable.selector_shujia_xuan_two);
    }

    /**
     * Third style, for the box setCheck marks by its pos; change_color applies the same two calls
     * inline.
     */
    private void initCheckColor3(CheckBox checkBox) {

        checkBox.setTextColor(getContexts().getResources().getColor(R.drawable.selector_shujia_change));
        checkBox.setBackgroundResource(R.drawable.selector_shujia_xuan);
    }

    /**
     * Position 1 to 3 gives tv6 to tv8 the third style; any other value, 0 or 5 included, falls to
     * tv9. Of the rest, tv6 always gets the second style when not chosen and tv7 to tv9 the plain
     * one.
     */
    public void change_color(int position) {
        if (position == 1) {
            getBinding().tv6.setTextColor(getContexts().getResources().getColor(R.drawable.selector_shujia_change));
            getBinding().tv6.setBackgroundResource(R.drawable.selector_shujia_xuan);
            initCheckColor(getBinding().tv7);
            initCheckColor(getBinding().tv8);
            initCheckColor(getBinding().tv9);
        } else if (position == 2) {
            getBinding().tv7.setTextColor(getContexts().getResources().getColor(R.drawable.selector_shujia_change));
            getBinding().tv7.setBackgroundResource(R.drawable.selector_shujia_xuan);
            initCheckColor2(getBinding().tv6);
            initCheckColor(getBinding().tv8);
            initCheckColor(getBinding().tv9);
        } else if (position == 3) {
            getBinding().tv8.setTextColor(getContexts().getResources().getColor(R.drawable.selector_shujia_change));
            getBinding().tv8.setBackgroundResource(R.drawable.selector_shujia_xuan);
            initCheckColor2(getBinding().tv6);
            initCheckColor(getBinding().tv7);
            initCheckColor(getBinding().tv9);
        } else {
            getBinding().tv9.setTextColor(getContexts().getResources().getColor(R.drawable.selector_shujia_change));
            getBinding().tv9.setBackgroundResource(R.drawable.selector_shujia_xuan);
            initCheckColor2(getBinding().tv6);
            initCheckColor(getBinding().tv7);
            initCheckColor(getBinding().tv8);

        }
    }

    public void getBookBladeInfo(int bookId) {

        // A TreeMap keeps the keys sorted (BookID, then UserID), so the sign is built over
        // parameters in a fixed order.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", bookId);
        // The sign is computed from the map before it is added, so it does not cover itself.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        // The map, sign included, is sent as a UTF-8 JSON body; the activity and fragment tag go
        // to the request helper with it.
        BookShelfInterfaceSus.getBookDeliveryInfo(getFragments().getActivity(), getFragments().getTags(),
                true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        // A null bladeList throws here and lands in the catch. Neither label is
                        // then updated, and the ticket count keeps its old text.
                        try {
                            // The untyped result is turned back into JSON and parsed into the
                            // typed model so its fields can be read.
                            mDeliveryInfoEntityModels = ParseUtils.parseJsonObject(new Gson().toJson(object), DeliveryInfoEntityModel.class);
                            if (mDeliveryInfoEntityModels.bladeList.size() > 0) {
                                // Math.random() is in [0, 1), so the truncated product is a valid
                                // index: with 4 entries, 0.99 times 4 is 3.96, giving index 3.
                                int num = (int) (Math.random() * mDeliveryInfoEntityModels.bladeList.size());
                                getBinding().mTvTypeContent.setText(mDeliveryInfoEntityModels.bladeList.get(num).miaoshu);
                            }
                            // Shows the blade value of the user object as the ticket count.
                            getBinding().mTvTicketNum.setText(String.valueOf(mDeliveryInfoEntityModels.UserObj.blade));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int res, String code) {
                        // The second argument, named code, is what the user sees in the toast.
                        ToastUtil.showTextToasNew(getContexts(), code);
                    }
                });

    }

    /**
     * Submits a vote of Num with FontCount for a book. ChapterID is always sent as 0.
     */
    public void addBookDaopian(int BookId, int Num, int FontCount) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        // Unlike getBookBladeInfo, every value is sent as a string, so the sign is computed over
        // the string forms.
        map.put("UserID", "" + PoisonousApplication.getUserId());
        map.put("BookID", "" + BookId);
        map.put("ChapterID", "" + "0");
        map.put("Num", "" + Num);
        map.put("FontCount", "" + FontCount);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        BookShelfInterfaceSus.addBookDaopian(getFragments().getActivity(), getFragments().getTags(), true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object Object, String msg) {

                        try {
                            ToastUtil.showTextToasNew(getContexts(), msg);
                            // Any EventBus subscriber for String events receives "mFin" after the
                            // server confirms the vote; the toast shows the server message first.
                            EventBus.getDefault().post("mFin");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int res, String code) {
                    }
                });
    }


}
