/*
 * Lets the user pick chapters of one book (identified by the "BookID" intent extra) and download
 * them, with filter presets, a cost check against the shown balance and a progress label on the
 * confirm button. CustomDownloadActivityModel holds the shared state: chapterList, the selected
 * count index, the busy flag, giveMoney and the list adapter. The activity rewrites the chapters'
 * check fields and the labels from that state. Confirm hands the chosen ids and the handler to
 * subscriptionFeeAction. Handler messages and EventBus progress events then drive the button text.
 * setListener reads the binding that initViews creates, so initViews has to run first.
 */
package com.lorvelix.activity.download;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.entity.LoginIn.BookReadIns;
import com.example.ydcomment.entity.LoginIn.CustomBean;
import com.example.ydcomment.entity.LoginIn.RushDownCus;
import com.example.ydcomment.entity.LoginIn.RushDowns;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.widget.AlertDialog;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.recharge.RechargeActivity;
import com.lorvelix.databinding.ActivityCustomDownloadBinding;
import com.lorvelix.window.ScreeningPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomDownloadActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCustomDownloadBinding mCustomDownloadBinding;
    private CustomDownloadActivityModel mCustomDownloadActivityModel;
    private ScreeningPopupWindow popupWindow;
    /**
     * readFlag throttles the delayed EventBus post in message 1, chapterNum is the size of the
     * last submitted selection, chapterIndex counts message-0 completions toward it, and popIndex
     * remembers the active filter preset (0 none, 1 all, 2 free, 3 subscribe, 4 subscribed).
     */
    private int readFlag, chapterNum = 0, chapterIndex = 0, popIndex;
    /**
     * Ids of the chapters picked on the last confirm, stored as strings; it is rebuilt on each
     * confirm click and later sent in the CustomBean.
     */
    private List<String> chapterDownload = null;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Turns completions into a percentage; for example, with chapterNum 4 the third
                // message gives 3 / 4.0 * 100 = 75, shown as "( 75% )".
                case 0:
                    chapterIndex++;
                    float progress = (chapterIndex / (float) chapterNum) * 100;
                    Log.e("___this___", "chapterIndex = " + chapterIndex + "  chapterNum = " + chapterNum + "   progress = " + progress);
                    mCustomDownloadBinding.tvConfirm.setText("下载" + " ( " + (int) progress + "% )");
                    // After the last chapter the counter returns to 0 and the selection labels,
                    // cost and busy flag are cleared, so a new download starts from scratch;
                    // queryReaddir(0) then reloads the chapter data.
                    if (chapterIndex == chapterNum) {
                        chapterIndex = 0;
                        mCustomDownloadBinding.tvConfirm.setText("下载");
                        mCustomDownloadActivityModel.refreshAdapter();
                        mCustomDownloadBinding.titleBar.txtTitle.setText("已选0章");
                        mCustomDownloadBinding.tvSelectNum.setText("选中：0个章节");
                        mCustomDownloadBinding.tvMoney.setText("0");
                        mCustomDownloadActivityModel.flag = 0;
                        ToastUtil.showTextToasNew(CustomDownloadActivity.this, "下载成功！");
                        mCustomDownloadActivityModel.queryReaddir(0);
                    }
                    break;
                case 1:
                    // Messages that arrive within 1200 ms of the first one are absorbed by
                    // readFlag, so the CustomBean for this book is posted once per burst; the flag
                    // is cleared inside the runnable to allow the next post.
                    if (readFlag == 0) {
                        readFlag = 1;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                readFlag = 0;
                                CustomBean bean = new CustomBean();
                                bean.setmNotice("" + getIntent().getIntExtra("BookID", 0));
                                bean.setInfo(chapterDownload);
                                EventBus.getDefault().post(bean);
                            }
                        }, 1200);
                    }
                    // Clearing flag right away lets the confirm button work again even while the
                    // delayed post is pending.
                    mCustomDownloadActivityModel.flag = 0;
                    break;
            }
        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mCustomDownloadBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_download);
        mCustomDownloadActivityModel = new CustomDownloadActivityModel(this, mCustomDownloadBinding);
        mCustomDownloadActivityModel.queryReaddir(0);
    }

    @Override
    protected void setListener() {
        popupWindow = new ScreeningPopupWindow();
        mCustomDownloadBinding.titleBar.mTvMore.setText("筛选");
        mCustomDownloadBinding.titleBar.txtTitle.setText("已选0章");
        mCustomDownloadBinding.tvSelectNum.setText("选中：0个章节");
        mCustomDownloadBinding.titleBar.mTvMore.setOnClickListener(this);
        mCustomDownloadBinding.titleBar.imgReturn.setOnClickListener(this);
        mCustomDownloadBinding.tvRecharge.setOnClickListener(this);
        mCustomDownloadBinding.titleBar.mTvMore.setVisibility(View.VISIBLE);
        mCustomDownloadBinding.tvConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // flag == 1 marks a download in progress, and a second request is dropped here.
                if (mCustomDownloadActivityModel.flag == 1) return;
                chapterDownload = new ArrayList<>();
                for (BookSectionEntityModel.ChapterListBean b : mCustomDownloadActivityModel.chapterList) {
                    if (b.check) {
                        // A checked local chapter is only sent when lock == 2, while a checked
                        // chapter that is not local is always sent.
                        if (b.isLocal) {
                            if (b.lock == 2) {
                                chapterDownload.add(String.valueOf(b.id));
                            }
                        } else {
                            chapterDownload.add(String.valueOf(b.id));
                        }
                    }
                }
                if (chapterDownload.isEmpty()) {
                    ToastUtil.showTextToas(CustomDownloadActivity.this, "请选择要下载的章节");
                    return;
                }
                // The dialog appears only if the cost label exceeds giveMoney plus the balance
                // label, giveMoney alone and the balance alone; both labels must hold plain
                // integers, which the filters ensure by writing (int) sums.
                if (Integer.parseInt(mCustomDownloadBinding.tvMoney.getText().toString()) > mCustomDownloadActivityModel.giveMoney + Integer.parseInt(mCustomDownloadBinding.tvBalance.getText().toString())
                        && Integer.parseInt(mCustomDownloadBinding.tvMoney.getText().toString()) > mCustomDownloadActivityModel.giveMoney && Integer.parseInt(mCustomDownloadBinding.tvMoney.getText().toString()) > Integer.parseInt(mCustomDownloadBinding.tvBalance.getText().toString())) {
                    new AlertDialog("萌币不足，请充值", CustomDownloadActivity.this).setOnDialogListener(new AlertDialog.OnDialogListener() {
                        @Override
                        public void onListener(boolean b) {
                            if (b) {
                                Intent intent = new Intent(CustomDownloadActivity.this, RechargeActivity.class);
                                startActivityForResult(intent, 1);
                            }
                        }
                    }).setSure("去购买").show();
                } else {
                    // chapterNum has to be set before the request starts, because the handler
                    // divides completions by it.
                    chapterNum = chapterDownload.size();
                    mCustomDownloadActivityModel.subscriptionFeeAction(listToString(chapterDownload, ','), chapterDownload, handler);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 (the recharge screen) is handled, and resultCode is not checked, so
        // returning from recharge always reloads with queryReaddir(1).
        switch (requestCode) {
            case 1:
                if (requestCode == 1) {
                    mCustomDownloadActivityModel.queryReaddir(1);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        float money = 0;
        switch (v.getId()) {
            case R.id.mTvMore:
                // The popup receives this activity as its click listener, so its rows (ll_nothing,
                // ll_free, ll_checkall, ll_subscribe, ll_subscribe_ed) come back through this same
                // onClick.
                popupWindow.showDialogSandian(this, mCustomDownloadBinding.titleBar.mTvMore, popIndex, this);
                break;
            // The return button posts BookReadIns with notice "1" before finishing, which matches
            // the back-key handling in onKeyDown.
            case R.id.img_Return:
                BookReadIns bookReadIns = new BookReadIns();
                bookReadIns.setmNotice("1");
                EventBus.getDefault().post(bookReadIns);
                finish();
                break;
            case R.id.ll_nothing://未选中
                // Each preset returns early when it is already active, so tapping it again leaves
                // the manual changes made since it was applied.
                if (popIndex == 0) return;
                popIndex = 0;
                for (BookSectionEntityModel.ChapterListBean list : mCustomDownloadActivityModel.chapterList) {
                    list.check = false;
                }
                mCustomDownloadBinding.titleBar.txtTitle.setText("已选0章");
                mCustomDownloadBinding.tvSelectNum.setText("选中：0个章节");
                mCustomDownloadBinding.tvMoney.setText("0");
                mCustomDownloadActivityModel.mBookSubscribeItemAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_free://免费
                if (popIndex == 2) return;
                popIndex = 2;
                mCustomDownloadActivityModel.index = 0;
                for (BookSectionEntityModel.ChapterListBean list : mCustomDownloadActivityModel.chapterList) {
                    // Chapters with isFree == 0 become checked and the others unchecked; only
                    // titled ones are counted, and the cost stays 0 because nothing paid is
                    // selected.
                    if (list.isFree == 0) {
                        list.check = true;
                        if (!TextUtils.isEmpty(list.title)) {
                            mCustomDownloadActivityModel.index++;
                        }
                    } else {
                        list.check = false;
                    }
                }
                mCustomDownloadBinding.titleBar.txtTitle.setText("已选" + mCustomDownloadActivityModel.index + "章");
                mCustomDownloadBinding.tvSelectNum.setText("选中：" + mCustomDownloadActivityModel.index + "个章节");
                mCustomDownloadBinding.tvMoney.setText("0");
                mCustomDownloadActivityModel.mBookSubscribeItemAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_checkall://全选
                if (popIndex == 1) return;
                popIndex = 1;
                mCustomDownloadActivityModel.index = 0;
                // Every chapter is checked, but the count includes only titled chapters that are
                // lock == 2 or not local, matching what confirm will actually send.
                for (BookSectionEntityModel.ChapterListBean list : mCustomDownloadActivityModel.chapterList) {
                    list.check = true;
                    if (!TextUtils.isEmpty(list.title)) {
                        if (list.lock == 2 || !list.isLocal) {
                            mCustomDownloadActivityModel.index++;
                        }
                    }
                    // The cost sums wsCount for non-free chapters with lock == 2; for example,
                    // wsCount "30" and "45.5" give 75.5, and the label shows "75" after the int
                    // cast.
                    if (list.isFree != 0 && list.lock == 2) {
                        money += Float.parseFloat(list.wsCount);
                    }
                }
                mCustomDownloadBinding.titleBar.txtTitle.setText("已选" + mCustomDownloadActivityModel.index + "章");
                mCustomDownloadBinding.tvSelectNum.setText("选中：" + mCustomDownloadActivityModel.index + "个章节");
                mCustomDownloadBinding.tvMoney.setText("" + (int) money);
                mCustomDownloadActivityModel.mBookSubscribeItemAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_subscribe_ed://已订阅
                if (popIndex == 4) return;
                popIndex = 4;
                mCustomDownloadActivityModel.index = 0;
                for (BookSectionEntityModel.ChapterListBean list : mCustomDownloadActivityModel.chapterList) {
                    // Null entries are skipped here, unlike the other presets.
                    if (list != null) {
                        if (list.lock != 2) {
                            // A local chapter without lock == 2 is checked but not counted,
                            // because the inner test (lock == 2 or not local) is false for it, so
                            // index only counts titled lock == 2 chapters.
                            if (list.isLocal) {
                                list.check = true;
                                if (!TextUtils.isEmpty(list.title)) {
                                    if (list.lock == 2 || !list.isLocal) {
                                        mCustomDownloadActivityModel.index++;
                                    }
                                }
                            } else {
                                list.check = false;
                            }
                        } else {
                            list.check = true;
                            if (!TextUtils.isEmpty(list.title)) {
                                if (list.lock == 2 || !list.isLocal) {
                                    mCustomDownloadActivityModel.index++;
                                }
                            }
                        }
                        // Only checked, non-free, lock == 2 chapters add their wsCount to the cost
                        // shown for this preset.
                        if (list.isFree != 0 && list.lock == 2) {
                            if (list.check) {
                                money += Float.parseFloat(list.wsCount);
                            }
                        }
                    }
                }
                mCustomDownloadBinding.titleBar.txtTitle.setText("已选" + mCustomDownloadActivityModel.index + "章");
                mCustomDownloadBinding.tvSelectNum.setText("选中：" + mCustomDownloadActivityModel.index + "个章节");
                mCustomDownloadBinding.tvMoney.setText("" + (int) money);
                mCustomDownloadActivityModel.mBookSubscribeItemAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_subscribe://订阅
                if (popIndex == 3) return;
                popIndex = 3;
                mCustomDownloadActivityModel.index = 0;
                for (BookSectionEntityModel.ChapterListBean list : mCustomDownloadActivityModel.chapterList) {
                    // Checks the chapters that are neither lock == 2 nor local; for them the inner
                    // test is always true, so each titled one is counted.
                    if (list.lock != 2) {
                        if (list.isLocal) {
                            list.check = false;
                        } else {
                            list.check = true;
                            if (!TextUtils.isEmpty(list.title)) {
                                if (list.lock == 2 || !list.isLocal) {
                                    mCustomDownloadActivityModel.index++;
                                }
                            }
                        }
                    } else {
                        list.check = false;
                    }
                }
                mCustomDownloadBinding.titleBar.txtTitle.setText("已选" + mCustomDownloadActivityModel.index + "章");
                mCustomDownloadBinding.tvSelectNum.setText("选中：" + mCustomDownloadActivityModel.index + "个章节");
                // The cost is reset to 0 for this preset, even though the checked chapters are not
                // flagged as free.
                mCustomDownloadBinding.tvMoney.setText("0");
                mCustomDownloadActivityModel.mBookSubscribeItemAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_recharge://去充值
                // Uses the same request code 1 as the insufficient-funds dialog, so
                // onActivityResult reloads after either path.
                Intent intent = new Intent(CustomDownloadActivity.this, RechargeActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    //将list集合转化为字符串，分割字符由参数2决定
    public String listToString(List list, char separator) {
        // Joins items with the separator between them and none at the end; for example,
        // ["12","15","19"] with ',' gives "12,15,19", and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i < list.size() - 1) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A toast is shown only when a download has started but not finished; chapterIndex is 0
        // both before any progress and after the handler resets it on completion.
        if (chapterIndex != 0 && chapterIndex != chapterNum)
            ToastUtil.showTextToasNew(mContext, "保持后台下载！");
    }

    /**
     * Progress events of this type carry no book id, so any such event rewrites the button text
     * with its percentage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RushDowns(RushDowns event) {//刷新下载进度
        if (event != null) {
            mCustomDownloadBinding.tvConfirm.setText("下载" + " ( " + event.getmNotice() + "% )");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RushDownCus(RushDownCus event) {//刷新下载进度
        // Only events whose book id equals the "BookID" extra (default 0) update this screen; at
        // "100" the label returns to plain download and the activity closes.
        if (event != null && event.getBookid().equals(getIntent().getIntExtra("BookID", 0))) {
            mCustomDownloadBinding.tvConfirm.setText("下载" + " ( " + event.getmNotice() + "% )");
            if ("100".equals(event.getmNotice())) {
                mCustomDownloadBinding.tvConfirm.setText("下载");
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press-down of the back key is handled; it posts the same BookReadIns notice as
        // the return button, finishes, and returns true so the default back handling does not also
        // run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            BookReadIns bookReadIns = new BookReadIns();
            bookReadIns.setmNotice("1");
            EventBus.getDefault().post(bookReadIns);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
