/*
 * Typed handles for the views of activity_bookshelves_plus_books, plus factories that either
 * inflate that layout or bind an existing tree. Each factory funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id, and the concrete subclass passes
 * its mapped views into the protected constructor. The layout has no included layouts and no
 * variables, so the class carries only view references.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public abstract class ActivityBookshelvesPlusBooksBinding extends ViewDataBinding {
    /**
     * Seven of the nine views are nullable and need a null check before use; only mRecyclerView
     * and swipeToRefreshLayout are non-null.
     */
    @Nullable
    public final ImageView imgReturn;
    @Nullable
    public final ImageView mImgMore;
    @Nullable
    public final LinearLayout mLinAddBook;
    @Nullable
    public final LinearLayout mLinSearchAddBook;
        @NonNull
    public final RecyclerView mRecyclerView;
    @Nullable
    public final TextView singleBj;
    @Nullable
    public final LinearLayout singleLin;
    @Nullable
    public final TextView singleSc;
        @NonNull
    public final SmartRefreshLayout swipeToRefreshLayout;
    /**
     * Parameters arrive in field-name order rather than slot order, and the subclass does the
     * reordering; swapping two arguments of the same type would still compile but point fields at
     * the wrong views.
     */
    protected ActivityBookshelvesPlusBooksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgReturn
        , ImageView mImgMore
        , LinearLayout mLinAddBook
        , LinearLayout mLinSearchAddBook
        , RecyclerView mRecyclerView
        , TextView singleBj
        , LinearLayout singleLin
        , TextView singleSc
        , SmartRefreshLayout swipeToRefreshLayout
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
        // because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgReturn = imgReturn;
        this.mImgMore = mImgMore;
        this.mLinAddBook = mLinAddBook;
        this.mLinSearchAddBook = mLinSearchAddBook;
        this.mRecyclerView = mRecyclerView;
        this.singleBj = singleBj;
        this.singleLin = singleLin;
        this.singleSc = singleSc;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
    }

    //[Start region binding inflaters]
        @NonNull
        public static ActivityBookshelvesPlusBooksBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent and attachToRoot false, so the caller must place
        // the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityBookshelvesPlusBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityBookshelvesPlusBooksBinding>inflateInternal(inflater, R.layout.activity_bookshelves_plus_books, null, false, component);
    }
        @NonNull
    public static ActivityBookshelvesPlusBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityBookshelvesPlusBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityBookshelvesPlusBooksBinding>inflateInternal(inflater, R.layout.activity_bookshelves_plus_books, root, attachToRoot, component);
    }
        @NonNull
    public static ActivityBookshelvesPlusBooksBinding bind(@NonNull View view) {
        // Binds an already inflated tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityBookshelvesPlusBooksBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library builds for view, so view should be the root of a tree
        // inflated from this layout.
        return (ActivityBookshelvesPlusBooksBinding)bind(component, view, R.layout.activity_bookshelves_plus_books);
    }
    //[End region binding inflaters]
}
