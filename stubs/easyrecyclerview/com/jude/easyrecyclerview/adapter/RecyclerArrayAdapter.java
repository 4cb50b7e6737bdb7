// Stand-in for EasyRecyclerView: RecyclerArrayAdapter, a list adapter with header views and a more / no-more / error footer.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    private static final int NONE = 0, MORE = 1, NO_MORE = 2, ERROR = 3;
    private static final int TYPE_HEADER = -1000, TYPE_FOOTER = -2000;

    protected List<T> mObjects;
    private final Context mContext;
    private final List<ItemView> headers = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private int moreRes, noMoreRes, errorRes;
    private OnMoreListener moreListener;
    private OnErrorListener errorListener;
    private int status = NONE;
    private boolean loadingMore;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
        mObjects = new ArrayList<>();
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return mContext;
    }

    // ---- data ----

    public void add(T object) {
        // A null item is stored and counted as one new row in this stub; the library's add leaves
        // a null item out of the list.
        mObjects.add(object);
        dataAdded(1);
    }

    public void addAll(Collection<? extends T> collection) {
        int n = collection == null ? 0 : collection.size();
        if (n > 0) mObjects.addAll(collection);
        dataAdded(n);
    }

    @SafeVarargs
    public final void addAll(T... items) {
        addAll(items == null ? null : java.util.Arrays.asList(items));
    }

    public void remove(T object) {
        if (mObjects.remove(object)) notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        loadingMore = false;
        if (status != NONE && moreListener != null) status = MORE;
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getPosition(T item) {
        return mObjects.indexOf(item);
    }

    public int getCount() {
        return mObjects.size();
    }

    /**
     * Adds and removes in this stub end in notifyDataSetChanged, so every row rebinds with no item
     * animation, unlike the library's adapter, which sends item insert and remove notices.
     */
    private void dataAdded(int n) {
        loadingMore = false;
        if (moreListener != null && status != ERROR) status = n == 0 ? NO_MORE : MORE;
        notifyDataSetChanged();
    }

    // ---- headers and the status footer ----

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void removeHeader(ItemView view) {
        if (headers.remove(view)) notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void setMore(int res, OnMoreListener listener) {
        moreRes = res;
        moreListener = listener;
        status = MORE;
        notifyDataSetChanged();
    }

    public void setNoMore(int res) {
        noMoreRes = res;
    }

    public void setError(int res, OnErrorListener listener) {
        errorRes = res;
        errorListener = listener;
    }

    /** No more pages: the no-more footer shows. */
    public void stopMore() {
        setStatus(NO_MORE);
    }

    /** Loading failed: the error footer shows. */
    public void pauseMore() {
        setStatus(ERROR);
    }

    /** Back to the more footer, which asks for the next page when shown. */
    public void resumeMore() {
        setStatus(MORE);
    }

    private void setStatus(int s) {
        status = s;
        loadingMore = false;
        notifyDataSetChanged();
    }

    private int footerRes() {
        if (status == MORE && !mObjects.isEmpty()) return moreRes;
        if (status == NO_MORE) return noMoreRes;
        if (status == ERROR) return errorRes;
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return headers.size() + mObjects.size() + (footerRes() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return TYPE_HEADER - position;
        int p = position - headers.size();
        if (p >= mObjects.size()) return TYPE_FOOTER - status;
        return getViewType(p);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) {
            return new StateViewHolder(headers.get(TYPE_HEADER - viewType).onCreateView(parent));
        }
        if (viewType <= TYPE_FOOTER && viewType > TYPE_FOOTER - 10) {
            View v = LayoutInflater.from(parent.getContext()).inflate(footerRes(), parent, false);
            return new StateViewHolder(v);
        }
        BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.owner = this;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < headers.size()) {
            headers.get(position).onBindView(holder.itemView);
            return;
        }
        final int p = position - headers.size();
        if (p >= mObjects.size()) {
            bindFooter(holder.itemView);
            return;
        }
        holder.owner = this;
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(p);
                }
            });
        }
        OnBindViewHolder(holder, p);
    }

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    private void bindFooter(View v) {
        if (status == MORE && moreListener != null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moreListener.onMoreClick();
                }
            });
            if (!loadingMore) {
                loadingMore = true;
                moreListener.onMoreShow();
            }
        } else if (status == ERROR && errorListener != null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    errorListener.onErrorClick();
                }
            });
            errorListener.onErrorShow();
        }
    }

    private static class StateViewHolder extends BaseViewHolder<Object> {
        StateViewHolder(View itemView) {
            super(itemView);
        }
    }
}
