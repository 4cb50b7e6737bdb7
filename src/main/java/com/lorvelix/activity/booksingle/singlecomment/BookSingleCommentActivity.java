/*
 * A fragment that lists the comments on one book list, whose ID it reads from the host activity's
 * intent extra "booklistingID" (0 when absent). Loading and paging are handed to
 * BookSingleCommentActivityModel, which is built in onFragmentFirstVisible and asked for page 1.
 * Tapping the post-comment view sends logged-out users to LoginActivity and others to
 * PublishDialogActivity with the same ID. Comment-result events that arrive over EventBus on the
 * main thread reset the model to page 1 and reload the list, whatever the result.
 */
package com.lorvelix.activity.booksingle.singlecomment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityBookSingleCommentBinding;
import com.lorvelix.dialog.commentDiag.PublishDialogActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookSingleCommentActivity extends BaseFragment {
    private ActivityBookSingleCommentBinding mBookSingleCommentBinding;
    private BookSingleCommentActivityModel mBookSingleCommentActivityModel;

    //返回这个fragment实例
    // Registered so that mCommentMsg below reloads the list after a comment is posted.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The Bundle stays empty; the list ID is not carried in the arguments but read from the host
     * activity's intent each time it is needed.
     */
    public static BookSingleCommentActivity newInstance() {
        Bundle args = new Bundle();
        BookSingleCommentActivity fragment = new BookSingleCommentActivity();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the inflated root is returned for the caller to attach rather
        // than being added to parent here.
        mBookSingleCommentBinding = DataBindingUtil.inflate(inflater, R.layout.activity_book_single_comment, parent, false);
        return mBookSingleCommentBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Built on first visibility only, so mCommentMsg and the click handler rely on this having
        // run; until then the model field is null.
        mBookSingleCommentActivityModel = new BookSingleCommentActivityModel(this, mBookSingleCommentBinding);
        mBookSingleCommentActivityModel.page = 1;
        // Page 1 makes the model's callback replace the list instead of appending to it.
        mBookSingleCommentActivityModel.commentsBookList(getActivity().getIntent().getIntExtra("booklistingID", 0), mBookSingleCommentActivityModel.page);
    }

    //添加监听事件
    @Override
    protected void setListener() {
        //点击发布评论{mCommentType：评论返回的类型,booklistingID;评论所属id}
        mBookSingleCommentBinding.mTvPullComment.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A logged-out user only gets the login screen; no publish screen follows, so they
                // must tap again after logging in.
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The list ID is passed on so the publish screen posts to the same list, with
                    // 9 sent as the mCommentType value.
                    startActivity(new Intent(getActivity(), PublishDialogActivity.class).putExtra("mCommentType", 9).putExtra("booklistingID", getActivity().getIntent().getIntExtra("booklistingID", 0)));
                }
            }
        });
    }

    @Override
    protected void initTitleData() {

    }

    //接收评论结果的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mCommentMsg(EventNoticeEntityModel mEventCommentEntityModel) {
        try {
            //返回评论结果后的处理
            switch (mEventCommentEntityModel.mTypeTitle){
                //评论成功
                case "评论成功":
                    //重新刷新一遍获取数据
                    mBookSingleCommentActivityModel.page = 1;
                    mBookSingleCommentActivityModel.commentsBookList(getActivity().getIntent().getIntExtra("booklistingID", 0), mBookSingleCommentActivityModel.page);
                    break;
                default:
                    //评论失败的话，不管，进行刷新
                    mBookSingleCommentActivityModel.page = 1;
                    mBookSingleCommentActivityModel.commentsBookList(getActivity().getIntent().getIntExtra("booklistingID", 0), mBookSingleCommentActivityModel.page);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
