/*
 * Base adapter for one emoticon grid page. getView builds a row with createConvertView and
 * createViewHolder only when no recycled view is given, and caches the holder in the view's tag.
 * On every call it then runs setViewHolderLayoutParams followed by bindView. Recycled rows keep
 * their old state, so subclasses must set every size, image and listener in those two methods.
 */
package com.lorvelix.utils.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import github.ll.emotionboard.data.Emoticon;
import github.ll.emotionboard.interfaces.OnEmoticonClickListener;

import java.util.List;

/**
 * One page of emoticons as a grid: makes a row view and its holder once, then sizes and binds it
 * for each emoticon.
 */
public abstract class GridAdapter<T extends Emoticon, VH> extends BaseAdapter {

    protected final Context context;
    protected final List<T> emoticons;
    protected final OnEmoticonClickListener<Emoticon> clickListener;

    public GridAdapter(Context context, List<T> emoticons, OnEmoticonClickListener<Emoticon> clickListener) {
        this.context = context;
        this.emoticons = emoticons;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no rows.
        return emoticons == null ? 0 : emoticons.size();
    }

    @Override
    public T getItem(int position) {
        return emoticons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; the items have no stable ids of their own.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            convertView = createConvertView(LayoutInflater.from(context));
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The tag was set when this view was first built, so the cast holds as long as rows
            // come only from this adapter.
            holder = (VH) convertView.getTag();
        }
        setViewHolderLayoutParams(holder, parent);
        bindView(getItem(position), parent, holder);
        return convertView;
    }

    protected abstract VH createViewHolder(View convertView);

    protected abstract View createConvertView(LayoutInflater inflater);

    protected abstract void bindView(T item, ViewGroup parent, VH viewHolder);

    protected abstract void setViewHolderLayoutParams(VH viewHolder, ViewGroup parent);
}
