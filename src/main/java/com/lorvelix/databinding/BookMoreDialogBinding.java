/*
 * Holds final, typed references to the views of the book_more_dialog layout, so callers reach its
 * rows, switches, images and text without looking up each view by id. The static inflate methods
 * create the view tree and its binding in one step, and bind wraps a tree that already exists.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated variants, and those do the work through the base class. The concrete subclass
 * supplies every view to the constructor, so each field is set once and never changes afterwards.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.lorvelix.R;
import com.suke.widget.SwitchButton;

/**
 * Abstract, so instances come only from the inflate and bind factories, which return a subclass
 * that has already found every view and filled these fields.
 */
public abstract class BookMoreDialogBinding extends ViewDataBinding {

    /**
     * Every view field here is final and marked non-null, because the constructor receives each
     * view already located in the inflated tree and stores it once.
     */
    @NonNull
    public final LinearLayout bookMore;

    @NonNull
    public final ImageView ivFriendship;

    @NonNull
    public final ImageView ivQq;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Typed as CustomRoundAngleImageView rather than ImageView, so callers can use that widget's
     * own methods without a cast.
     */
    @NonNull
    public final CustomRoundAngleImageView mImgItemPicTwo;

    @NonNull
    public final LinearLayout mLinAutomaticSubscription;

    @NonNull
    public final LinearLayout mLinBookReview;

    @NonNull
    public final LinearLayout mLinBulkSubscription;

    @NonNull
    public final LinearLayout mLinDelete;

    @NonNull
    public final LinearLayout mLinMonthlyTicket;

    @NonNull
    public final LinearLayout mLinMoveToGrouping;

    @NonNull
    public final LinearLayout mLinRecommend;

    @NonNull
    public final LinearLayout mLinRedEnvelopes;

    @NonNull
    public final LinearLayout mLinReward;

    @NonNull
    public final LinearLayout mLinRoofPlacement;

    @NonNull
    public final LinearLayout mLinSharingHappiness;

    @NonNull
    public final LinearLayout mLinUpdateReminder;

    /**
     * Three fields share the SwitchButton type; they differ only by name, so pick the right one
     * when wiring a listener.
     */
    @NonNull
    public final SwitchButton mSwitchButtonVoice;

    @NonNull
    public final SwitchButton mSwitchButtonVoiceFor;

    @NonNull
    public final SwitchButton mSwitchButtonVoiceTwo;

    @NonNull
    public final TextView mTvMoreName;

    @NonNull
    public final TextView mTvMoreTitle;

    /**
     * Declared as a LinearLayout, so callers must treat it as a container and not as a TextView.
     */
    @NonNull
    public final LinearLayout mTvStartDetails;

    @NonNull
    public final LinearLayout shareAll;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View view;

    /**
     * Views are passed by position and many parameters share the LinearLayout type, so swapping
     * two of them still compiles but binds the wrong views; keep this order in step with the
     * subclass call.
     */
    protected BookMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bookMore, ImageView ivFriendship, ImageView ivQq, ImageView ivWechat,
        LinearLayout llBottom, CustomRoundAngleImageView mImgItemPicTwo,
        LinearLayout mLinAutomaticSubscription, LinearLayout mLinBookReview,
        LinearLayout mLinBulkSubscription, LinearLayout mLinDelete, LinearLayout mLinMonthlyTicket,
        LinearLayout mLinMoveToGrouping, LinearLayout mLinRecommend, LinearLayout mLinRedEnvelopes,
        LinearLayout mLinReward, LinearLayout mLinRoofPlacement, LinearLayout mLinSharingHappiness,
        LinearLayout mLinUpdateReminder, SwitchButton mSwitchButtonVoice,
        SwitchButton mSwitchButtonVoiceFor, SwitchButton mSwitchButtonVoiceTwo,
        TextView mTvMoreName, TextView mTvMoreTitle, LinearLayout mTvStartDetails,
        LinearLayout shareAll, TextView tvCancel, View vDivider, View view) {
        // The base class records the component, the root and the count of observed local fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookMore = bookMore;
        this.ivFriendship = ivFriendship;
        this.ivQq = ivQq;
        this.ivWechat = ivWechat;
        this.llBottom = llBottom;
        this.mImgItemPicTwo = mImgItemPicTwo;
        this.mLinAutomaticSubscription = mLinAutomaticSubscription;
        this.mLinBookReview = mLinBookReview;
        this.mLinBulkSubscription = mLinBulkSubscription;
        this.mLinDelete = mLinDelete;
        this.mLinMonthlyTicket = mLinMonthlyTicket;
        this.mLinMoveToGrouping = mLinMoveToGrouping;
        this.mLinRecommend = mLinRecommend;
        this.mLinRedEnvelopes = mLinRedEnvelopes;
        this.mLinReward = mLinReward;
        this.mLinRoofPlacement = mLinRoofPlacement;
        this.mLinSharingHappiness = mLinSharingHappiness;
        this.mLinUpdateReminder = mLinUpdateReminder;
        this.mSwitchButtonVoice = mSwitchButtonVoice;
        this.mSwitchButtonVoiceFor = mSwitchButtonVoiceFor;
        this.mSwitchButtonVoiceTwo = mSwitchButtonVoiceTwo;
        this.mTvMoreName = mTvMoreName;
        this.mTvMoreTitle = mTvMoreTitle;
        this.mTvStartDetails = mTvStartDetails;
        this.shareAll = shareAll;
        this.tvCancel = tvCancel;
        this.vDivider = vDivider;
        this.view = view;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view to a parent itself.
     */
    @NonNull
    public static BookMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent typed as Object.
     */
    @NonNull
    @Deprecated
    public static BookMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both parent-aware overloads end here: inflateInternal inflates book_more_dialog through
        // DataBindingUtil and returns the binding for its root, typed by the explicit type
        // argument.
        return ViewDataBinding.<BookMoreDialogBinding>inflateInternal(inflater, R.layout.book_more_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters on the layout's root element are not resolved
     * until the view is attached somewhere.
     */
    @NonNull
    public static BookMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent typed as Object.
     */
    @NonNull
    @Deprecated
    public static BookMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument variant with a null root and no attachment.
        return ViewDataBinding.<BookMoreDialogBinding>inflateInternal(inflater, R.layout.book_more_dialog, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from book_more_dialog instead of creating a new one.
     */
    public static BookMoreDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent typed as Object.
     */
    @Deprecated
    public static BookMoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for the layout id and returns it as ViewDataBinding,
        // hence the cast.
        return (BookMoreDialogBinding)bind(component, view, R.layout.book_more_dialog);
    }
}
