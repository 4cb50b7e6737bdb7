/*
 * Exposes the views of the activity_postinvitation_dialogs layout as typed final fields and
 * provides static factories that inflate that layout or attach to it through ViewDataBinding.
 * Every factory ends in one of two library calls with the same layout id: inflateInternal for a
 * fresh view tree, or the base bind for an existing one. The overloads without a component
 * argument fill in DataBindingUtil's default component. The library, not this class, picks the
 * concrete subclass, and that subclass's constructor hands the found views to the protected
 * constructor here, which stores them once.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelix.R;

public abstract class ActivityPostinvitationDialogsBinding extends ViewDataBinding {
    @NonNull
    public final com.lorvelix.zchat.FaceRelativeLayout FaceRelativeLayout;
    @NonNull
    public final ImageView bookImag;
    @NonNull
    public final ImageButton btnFace;
    @NonNull
    public final LinearLayout btnFaceLin;
    @NonNull
    public final com.lorvelix.zchat.MyEdxtViewEx etSendmessage;
    @NonNull
    public final LinearLayout ivImage;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout llFacechoose;
    @NonNull
    public final ImageView mImgClos;
    @NonNull
    public final RelativeLayout mRlRoot;
    @NonNull
    public final TextView mTvCommentBut;
    @NonNull
    public final TextView mTvCommentCount;
    @NonNull
    public final com.lorvelix.zchat.MyTextViewEx mTvCommentHead;
    @NonNull
    public final TextView mTvCommentTitle;
    @NonNull
    public final View viewShadow;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final ViewPager vpContains;

    protected ActivityPostinvitationDialogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.lorvelix.zchat.FaceRelativeLayout FaceRelativeLayout, ImageView bookImag, ImageButton btnFace,
        LinearLayout btnFaceLin, com.lorvelix.zchat.MyEdxtViewEx etSendmessage, LinearLayout ivImage,
        LinearLayout ll, LinearLayout llBottom, RelativeLayout llFacechoose, ImageView mImgClos,
        RelativeLayout mRlRoot, TextView mTvCommentBut, TextView mTvCommentCount,
        com.lorvelix.zchat.MyTextViewEx mTvCommentHead, TextView mTvCommentTitle, View viewShadow,
        ViewPager viewpager, ViewPager vpContains) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FaceRelativeLayout = FaceRelativeLayout;
        this.bookImag = bookImag;
        this.btnFace = btnFace;
        this.btnFaceLin = btnFaceLin;
        this.etSendmessage = etSendmessage;
        this.ivImage = ivImage;
        this.ll = ll;
        this.llBottom = llBottom;
        this.llFacechoose = llFacechoose;
        this.mImgClos = mImgClos;
        this.mRlRoot = mRlRoot;
        this.mTvCommentBut = mTvCommentBut;
        this.mTvCommentCount = mTvCommentCount;
        this.mTvCommentHead = mTvCommentHead;
        this.mTvCommentTitle = mTvCommentTitle;
        this.viewShadow = viewShadow;
        this.viewpager = viewpager;
        this.vpContains = vpContains;
    }

    @NonNull
    public static ActivityPostinvitationDialogsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so callers need not supply a component; with
        // attachToRoot true the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPostinvitationDialogsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root while attachToRoot is false still lets that parent supply the layout params
        // of the inflated root, as LayoutInflater does.
        return ViewDataBinding.<ActivityPostinvitationDialogsBinding>inflateInternal(inflater, R.layout.activity_postinvitation_dialogs, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPostinvitationDialogsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is never attached and its root layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPostinvitationDialogsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPostinvitationDialogsBinding>inflateInternal(inflater, R.layout.activity_postinvitation_dialogs, null, false, component);
    }

    public static ActivityPostinvitationDialogsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostinvitationDialogsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, hence the cast; it relies on view
        // having been inflated from this same layout.
        return (ActivityPostinvitationDialogsBinding)bind(component, view, R.layout.activity_postinvitation_dialogs);
    }
}
