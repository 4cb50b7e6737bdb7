/*
 * Shows one tab of paged messages in a RecyclerView and fetches the pages from the server.
 * setMessageData, run from initView, resets page to 1, creates the adapter and attaches the
 * load-more, error and no-more footers. When the load-more footer appears, the next page is
 * fetched after one second by authorsitemsg for msgType 2, or by getSystemMsg for any other type.
 * Both fetch methods send a signed JSON request. Page 1 replaces the list and later pages are
 * appended to it. The page and mMessageContentAdapter fields are shared by the footer callbacks
 * and the fetch callbacks.
 */
package com.lorvelix.activity.message.mesfragment;

import android.support.v7.widget.LinearLayoutManager;

import com.example.ydcomment.Interface.SystemMsgInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.msg.SystemMsgEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.message.mesadapter.MessageContentAdapter;
import com.lorvelix.databinding.BaseRecyclerviewLayoutBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageContentFragModel extends BaseFragmentViewModel<MessageContentFragment, BaseRecyclerviewLayoutBinding> {

    /**
     * Created anew by each setMessageData call. The fetch callbacks write into whichever adapter
     * is current when they finish.
     */
    public MessageContentAdapter mMessageContentAdapter;

    /**
     * Last page requested. The load-more callback raises it before fetching, setMessageData resets
     * it to 1, and a failed later page moves it back one.
     */
    public int page;

    /**
     * Only the value 2 changes behaviour here: load-more then fetches author messages instead of
     * system messages.
     */
    public int msgType;

    public MessageContentFragModel(MessageContentFragment fragment, BaseRecyclerviewLayoutBinding binding, int msgType) {
        super(fragment, binding);
        this.msgType = msgType;
    }

    @Override
    protected void initView() {
        setMessageData();
    }

    public void setMessageData() {
        // Reset before the footers are attached, so the first load-more after page 1 asks for page
        // 2.
        page = 1;
        mMessageContentAdapter = new MessageContentAdapter(getContexts());
        getBinding().mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(getContexts()));
        getBinding().mBaseRecyclerView.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mBaseRecyclerView.setAdapter(mMessageContentAdapter);
        mMessageContentAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The next page is fetched one second after the footer appears.
                getBinding().mBaseRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised before the request. If the request fails, onError
                        // moves it back one, so a retry asks for the same page.
                        page++;
                        if (msgType == 2) {
                            authorsitemsg(page);
                        } else {
                            getSystemMsg(page);
                        }
                    }

                }, 1000);
            }

            @Override
            public void onMoreClick() {
            }
        });
        mMessageContentAdapter.setError(R.layout.view_error_foot, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
            }

            @Override
            public void onErrorClick() {
                // Clicking the error footer resumes load-more. The footer shows again and
                // onMoreShow refetches the page that failed, because onError already moved page
                // back.
                mMessageContentAdapter.resumeMore();
            }
        });
        mMessageContentAdapter.setNoMore(R.layout.view_nomore);
    }


    /**
     * 获取作者说消息
     *
     * @param page
     */
    public void authorsitemsg(final int page) {
        // The parameters go in a TreeMap so they are ordered by key for the sign. The sign is
        // added last, so it is computed over UserID, page and count only.
        SortedMap<String, Object> tree = new TreeMap<>();
        tree.clear();
        tree.put("UserID", PoisonousApplication.getUserId());
        tree.put("page", page);
        // Each page is requested as 10 items.
        tree.put("count", 10);
        tree.put("sign", HttpBaseParamUtils.createSign(tree));
        SystemMsgInterfaceSus.authorsitemsg(getFragments().getActivity(), getFragments().getTags(), page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(tree)), new SystemMsgInterfaceSus.SystemMsgModelRequest() {
            @Override
            public void onSuccess(Object data, String tag) {
                try {
                    // The response data is serialized back to JSON with Gson, then parsed as a
                    // list of SystemMsgEntityModel.
                    List<SystemMsgEntityModel> messageCheckEntityModel = ParseUtils.parseJsonArray(new Gson().toJson(data), SystemMsgEntityModel.class);
                    // On page 1 the list is replaced. An empty or null result clears the list and
                    // leaves it empty.
                    if (page == 1) {
                        if (messageCheckEntityModel != null && messageCheckEntityModel.size() > 0) {
                            mMessageContentAdapter.clear();
                            mMessageContentAdapter.addAll(messageCheckEntityModel);
                        } else {
                            mMessageContentAdapter.clear();
                        }
                    } else {
                        // On a later page, an empty or null result stops load-more and shows the
                        // no-more footer. Otherwise the items are appended.
                        if (messageCheckEntityModel == null || messageCheckEntityModel.size() <= 0) {
                            mMessageContentAdapter.stopMore();
                        } else {
                            mMessageContentAdapter.addAll(messageCheckEntityModel);
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is only logged. The list is unchanged, and on a later page
                    // the footer is neither paused nor stopped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The parameter page shadows the field, so the field is set through
                // MessageContentFragModel.this. For example, if page 3 fails, the field goes back
                // to 2 and the footer pauses on its error view. A failed page 1 changes nothing.
                if (page > 1) {
                    MessageContentFragModel.this.page = page - 1;
                    mMessageContentAdapter.pauseMore();
                }
            }
        });
    }

    /**
     * 获取系统消息
     *
     * @param page
     */
    public void getSystemMsg(final int page) {
        // Builds the same signed parameters as authorsitemsg and handles the result the same way:
        // replace on page 1, append or stop on later pages, roll back on error. Only the endpoint
        // differs, reached through SystemMsgInterfaceSus.getSystemMsg.
        SortedMap<String, Object> tree = new TreeMap<>();
        tree.clear();
        tree.put("UserID", PoisonousApplication.getUserId());
        tree.put("page", page);
        tree.put("count", 10);
        tree.put("sign", HttpBaseParamUtils.createSign(tree));
        SystemMsgInterfaceSus.getSystemMsg(getFragments().getActivity(), getFragments().getTags(), page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(tree)), new SystemMsgInterfaceSus.SystemMsgModelRequest() {
            @Override
            public void onSuccess(Object data, String tag) {
                try {
                    List<SystemMsgEntityModel> messageCheckEntityModel = ParseUtils.parseJsonArray(new Gson().toJson(data), SystemMsgEntityModel.class);
                    if (page == 1) {
                        if (messageCheckEntityModel != null && messageCheckEntityModel.size() > 0) {
                            mMessageContentAdapter.clear();
                            mMessageContentAdapter.addAll(messageCheckEntityModel);
                        } else {
                            mMessageContentAdapter.clear();
                        }
                    } else {
                        if (messageCheckEntityModel == null || messageCheckEntityModel.size() <= 0) {
                            mMessageContentAdapter.stopMore();
                        } else {
                            mMessageContentAdapter.addAll(messageCheckEntityModel);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Same rollback as in authorsitemsg: the field is set one below the failed page,
                // and the footer is paused so a click can retry.
                if (page > 1) {
                    MessageContentFragModel.this.page = page - 1;
                    mMessageContentAdapter.pauseMore();
                }
            }
        });
    }


}
