/*
 * Shows one reading list's details and lets the user add books, edit the list or delete it.
 * initViews builds the binding and a BookshelvesPlusBooksActivityModel, then loads page 1 for the
 * booklistingID from the launching intent. An edit result, and any EventNoticeEntityModel event,
 * load page 1 again. Edit and delete act only once the model holds loaded details, because they
 * read the list's id, title and description from them. The return button, the back key and a
 * successful delete each set result 1 before finishing.
 */
package com.lorvelix.activity.booksingle.addbook;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.example.ydcomment.Interface.BooklistInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.SingleIn;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.R;
import com.lorvelix.activity.ShudanBianJiActivity;
import com.lorvelix.activity.addworks.choice.ChooseBooksActivity;
import com.lorvelix.activity.booksingle.searchsingle.SearchBookSingleActivity;
import com.lorvelix.databinding.ActivityBookshelvesPlusBooksBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookshelvesPlusBooksActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBookshelvesPlusBooksBinding mBookshelvesPlusBooksBinding;
    private BookshelvesPlusBooksActivityModel mBookshelvesPlusBooksActivityModel;
    /**
     * 0 while singleLin is hidden and 1 while it is shown; it starts at 0, so the first mImgMore
     * tap shows the menu.
     */
    private int flag;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBookshelvesPlusBooksBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookshelves_plus_books);
        mBookshelvesPlusBooksActivityModel = new BookshelvesPlusBooksActivityModel(this, mBookshelvesPlusBooksBinding);
        // The page is reset to 1 before the first load so the details start from the first page.
        mBookshelvesPlusBooksActivityModel.page = 1;
        // A missing booklistingID extra loads id 0.
        mBookshelvesPlusBooksActivityModel.bookListDetails(getIntent().getIntExtra("booklistingID",0),mBookshelvesPlusBooksActivityModel.page);
    }

    @Override
    protected void setListener() {
        mBookshelvesPlusBooksBinding.imgReturn.setOnClickListener(this);
        mBookshelvesPlusBooksBinding.mLinAddBook.setOnClickListener(this);
        mBookshelvesPlusBooksBinding.mLinSearchAddBook.setOnClickListener(this);
        mBookshelvesPlusBooksBinding.mImgMore.setOnClickListener(this);
        mBookshelvesPlusBooksBinding.singleBj.setOnClickListener(this);
        mBookshelvesPlusBooksBinding.singleSc.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Return:
                setResult(1);
                finish();
                break;
            case R.id.mImgMore:
                if (flag == 0) {
                    flag = 1;
                    mBookshelvesPlusBooksBinding.singleLin.setVisibility(View.VISIBLE);
                } else {
                    flag = 0;
                    mBookshelvesPlusBooksBinding.singleLin.setVisibility(View.GONE);
                }
                break;
            case R.id.mLinAddBook:
                // Both add paths pass the id from the launching intent, not the id of the loaded
                // list.
                startActivity(new Intent(this, ChooseBooksActivity.class)
                        .putExtra("booklistingID",getIntent().getIntExtra("booklistingID",0)));
                break;
            case R.id.mLinSearchAddBook:
                startActivity(new Intent(this, SearchBookSingleActivity.class)
                        .putExtra("booklistingID",getIntent().getIntExtra("booklistingID",0)));
                break;
            case R.id.single_bj:
                // Taps before the details have loaded, or when the details carry no
                // BooklistingObj, do nothing.
                if (mBookshelvesPlusBooksActivityModel.mBookSingleDetailsEntityModel != null
                        && mBookshelvesPlusBooksActivityModel.mBookSingleDetailsEntityModel.BooklistingObj != null) {
                    // Request code 1; onActivityResult reloads on result code 1 whatever the
                    // request code was.
                    startActivityForResult(new Intent(this, ShudanBianJiActivity.class)
                                    .putExtra("booklistingID", mBookshelvesPlusBooksActivityModel.mBookSingleDetailsEntityModel.BooklistingObj.id)
                                    .putExtra("title", mBookshelvesPlusBooksActivityModel.mBookSingleDetailsEntityModel.BooklistingObj.title)
                                    .putExtra("describe", mBookshelvesPlusBooksActivityModel.mBookSingleDetailsEntityModel.BooklistingObj.describe)
                            , 1);
                }
                break;
            case R.id.single_sc:
                if (mBookshelvesPlusBooksActivityModel.mBookSingleDetailsEntityModel != null
                        && mBookshelvesPlusBooksActivityModel.mBookSingleDetailsEntityModel.BooklistingObj != null) {
                    // Deletes by the id from the loaded details rather than by the intent extra.
                    dealBooks(mBookshelvesPlusBooksActivityModel.mBookSingleDetailsEntityModel.BooklistingObj.id);
                }
                break;
        }
    }
    /**
     * Runs on the main thread for each EventNoticeEntityModel delivered. Every title, the two
     * named ones included, builds a new model and reloads page 1, so the model read by the edit
     * and delete taps is replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mBooklistMsg(EventNoticeEntityModel model) {
        try {
            // A null mTypeTitle makes the string switch throw a NullPointerException, which the
            // catch only prints.
            switch (model.mTypeTitle) {
                case "添加作品成功":
                    mBookshelvesPlusBooksActivityModel = new BookshelvesPlusBooksActivityModel(this, mBookshelvesPlusBooksBinding);
                    mBookshelvesPlusBooksActivityModel.page = 1;
                    mBookshelvesPlusBooksActivityModel.bookListDetails(getIntent().getIntExtra("booklistingID",0),mBookshelvesPlusBooksActivityModel.page);
                    break;
                case "编辑作品成功":
                    mBookshelvesPlusBooksActivityModel = new BookshelvesPlusBooksActivityModel(this, mBookshelvesPlusBooksBinding);
                    mBookshelvesPlusBooksActivityModel.page = 1;
                    mBookshelvesPlusBooksActivityModel.bookListDetails(getIntent().getIntExtra("booklistingID",0),mBookshelvesPlusBooksActivityModel.page);
                    break;
                default:
                    mBookshelvesPlusBooksActivityModel = new BookshelvesPlusBooksActivityModel(this, mBookshelvesPlusBooksBinding);
                    mBookshelvesPlusBooksActivityModel.page = 1;
                    mBookshelvesPlusBooksActivityModel.bookListDetails(getIntent().getIntExtra("booklistingID",0),mBookshelvesPlusBooksActivityModel.page);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 删除书单
    public void dealBooks(int booklistingID) {
        // A TreeMap keeps keys sorted, so createSign always sees UserID before booklistingID,
        // because uppercase letters sort before lowercase ones.
        SortedMap<String, String> map = new TreeMap<String, String>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId() + "");
        map.put("booklistingID",booklistingID+"");
        // sign is computed from the two fields before it is added, so it does not cover itself;
        // the JSON body then carries all three keys.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(map));
        BooklistInterfaceSus.dealBooks(this, Tag, false,
                mRequestBody, new BooklistInterfaceSus.BooklistModelRequest() {
                    @Override
                    public void onSuccess(Object object, String message) {
                        try {
                            ToastUtil.showTextToasNew(BookshelvesPlusBooksActivity.this, message);
                            SingleIn SingleIn = new SingleIn();
                            SingleIn.setmNotice(1);
                            // Posts SingleIn with notice 1 so SingleIn subscribers are told before
                            // this screen closes.
                            EventBus.getDefault().post(SingleIn);
                            setResult(1);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // On error the screen stays open and shows the message.
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showTextToasNew(BookshelvesPlusBooksActivity.this, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the event handler, this keeps the existing model and only resets its page before
        // reloading.
        if (resultCode == 1) {
            mBookshelvesPlusBooksActivityModel.page = 1;
            mBookshelvesPlusBooksActivityModel.bookListDetails(getIntent().getIntExtra("booklistingID",0),mBookshelvesPlusBooksActivityModel.page);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down action is consumed here; other keys, and the up action, go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(1);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
