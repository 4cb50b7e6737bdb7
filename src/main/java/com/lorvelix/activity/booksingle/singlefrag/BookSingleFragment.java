/*
 * Shows one tab of book lists in a recycler layout, where the tab is picked by a type string such
 * as "week", "isnew" or "follow". The static factory stores the type in a field and in the
 * arguments, and onCreate reads it back from the arguments and registers with EventBus. The first
 * time the fragment becomes visible, it builds the model that owns the adapters and loads page 1.
 * Follow and unfollow notices from the bus change the matching rows in whichever adapter fits the
 * type, then refresh that adapter.
 */
package com.lorvelix.activity.booksingle.singlefrag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.LoginIn.SingDetail;
import com.example.ydcomment.entity.booklist.BookSingleEntityModel;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.databinding.BaseRecyclerviewLayoutBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookSingleFragment extends BaseFragment {
  /**
   * Null until the fragment is first visible, so the event handler must check it before use.
   */
  BookSingleFragModel mBookSingleFragModel;
  private BaseRecyclerviewLayoutBinding mRecyclerviewLayoutBinding;
  /**
   * Picks which of the model's three adapters this fragment reads and updates; strings other than
   * the three handled ones leave every event without effect.
   */
  private String type;

  /**
   * Writing the type into the arguments as well as the field lets onCreate restore it when the
   * system recreates the fragment from its saved arguments.
   */
  public static BookSingleFragment getBookSingleFragment(String type) {
    BookSingleFragment mHeadHotSectionFragment=new BookSingleFragment();
    mHeadHotSectionFragment.type=type;
    Bundle args=new Bundle();
    args.putString("type",type);
    mHeadHotSectionFragment.setArguments(args);
    return mHeadHotSectionFragment;
  }


  @Override
  public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is false because the framework attaches the returned root view itself.
    mRecyclerviewLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.base_recyclerview_layout, container, false);
    return mRecyclerviewLayoutBinding.getRoot();
  }

  @Override
  protected void onFragmentFirstVisible() {
    // The model gets the binding and type here rather than in onCreate, because the binding exists
    // only after onCreateFragmentView.
    mBookSingleFragModel=new BookSingleFragModel(this,mRecyclerviewLayoutBinding,type);
    mBookSingleFragModel.page=1;
    mBookSingleFragModel.getBooklist(type,mBookSingleFragModel.page);
    // The network-error image acts as a retry: it resets to page 1 and reloads the same type.
    mRecyclerviewLayoutBinding.wangluoImg.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        mBookSingleFragModel.page=1;
        mBookSingleFragModel.getBooklist(type,mBookSingleFragModel.page);
      }
    });
  }

  /**
   * Delivered on the main thread, so the adapter can be changed and notified directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void EventNoticeEntityModel(EventNoticeEntityModel mNoticeEntityModel) {
    if (null != mBookSingleFragModel) {
      if (type.equals("week")) {
        List<BookSingleEntityModel>  mBookSingleEntityModels = mBookSingleFragModel.mBookSingleAdapter.getAllData();
        // Every row whose id matches bookcaseID is updated, so duplicate ids all change together.
        for (int i = 0; i < mBookSingleEntityModels.size(); i++) {
          if (mBookSingleEntityModels.get(i).id == mNoticeEntityModel.bookcaseID) {
            // Only this exact title counts as an unfollow (isFollow 0, count minus 1); any other
            // title is treated as a follow, e.g. a count of 5 becomes 6.
            if (mNoticeEntityModel.mTypeTitle.equals("取消关注书单成功")) {
              mBookSingleEntityModels.get(i).isFollow = 0;
              mBookSingleEntityModels.get(i).follow = mBookSingleEntityModels.get(i).follow - 1;
            } else {
              mBookSingleEntityModels.get(i).isFollow = 1;
              mBookSingleEntityModels.get(i).follow = mBookSingleEntityModels.get(i).follow + 1;
            }
          }
        }
      } else if (type.equals("isnew")) {
        List<BookSingleEntityModel> mBookSingleEntityModels = mBookSingleFragModel.mBookSingleAdaptered.getAllData();
        for (int i = 0; i < mBookSingleEntityModels.size(); i++) {
          if (mBookSingleEntityModels.get(i).id == mNoticeEntityModel.bookcaseID) {
            if (mNoticeEntityModel.mTypeTitle.equals("取消关注书单成功")) {
              mBookSingleEntityModels.get(i).isFollow = 0;
              mBookSingleEntityModels.get(i).follow = mBookSingleEntityModels.get(i).follow - 1;
            } else {
              mBookSingleEntityModels.get(i).isFollow = 1;
              mBookSingleEntityModels.get(i).follow = mBookSingleEntityModels.get(i).follow + 1;
            }
          }
        }
      } else if (type.equals("follow")) {
        List<BookSingleEntityModel> mBookSingleEntityModels = mBookSingleFragModel.mBookSingleAdaptersd.getAllData();
        for (int i = 0; i < mBookSingleEntityModels.size(); i++) {
          if (mBookSingleEntityModels.get(i).id == mNoticeEntityModel.bookcaseID) {
            if (mNoticeEntityModel.mTypeTitle.equals("取消关注书单成功")) {
              mBookSingleEntityModels.get(i).isFollow = 0;
              mBookSingleEntityModels.get(i).follow = mBookSingleEntityModels.get(i).follow - 1;
            } else {
              mBookSingleEntityModels.get(i).isFollow = 1;
              mBookSingleEntityModels.get(i).follow = mBookSingleEntityModels.get(i).follow + 1;
            }
          }
        }
      }
      // One refresh after the loop redraws all changed rows; the rows were edited in place in the
      // list returned by getAllData.
      if (type.equals("week")) {
        mBookSingleFragModel.mBookSingleAdapter.notifyDataSetChanged();
      } else if (type.equals("isnew")) {
        mBookSingleFragModel.mBookSingleAdaptered.notifyDataSetChanged();
      } else if (type.equals("follow")) {
        mBookSingleFragModel.mBookSingleAdaptersd.notifyDataSetChanged();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void SingDetail(SingDetail mSingDetail) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A fragment built with the constructor and no arguments keeps type as it was.
    if (getArguments() != null) {
      type = getArguments().getString("type");
    }
    // Registering in onCreate and unregistering in onDestroy keeps the subscription for the
    // fragment's whole life, even while it is not visible.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
