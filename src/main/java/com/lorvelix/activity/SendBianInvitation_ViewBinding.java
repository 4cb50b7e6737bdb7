/*
 * Binds SendBianInvitation's sixteen view fields to views found by id under a root view and nulls
 * them again in unbind(), following the ButterKnife Unbinder pattern. The field names mix styles
 * (mTvTitle beside txt_Title and et_sendmessage), and each must match a field declared on the
 * activity with a compatible type. Every lookup must succeed for the constructor to finish.
 */
package com.lorvelix.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class SendBianInvitation_ViewBinding implements Unbinder {
    /**
     * Keeps the bound activity until unbind() runs. Once it is null, any further unbind() throws.
     */
    private SendBianInvitation target;

    @UiThread
    public SendBianInvitation_ViewBinding(SendBianInvitation target) {
        // Uses the window's decor view as the search root, so the activity must have set its
        // content view before this binding is created.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public SendBianInvitation_ViewBinding(SendBianInvitation target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing
        // under source or the view is not of the given class. Fields assigned earlier stay set
        // when a later lookup fails.
        target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'"    , ImageView.class);
        target.LinBaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'LinBaseTile'"    , LinearLayout.class)   ;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'"    , TextView.class);
        target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'"    , ImageView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore   , "field 'mTvMore'", TextView.class)    ;
        target.mEdtEstablishTitle = Utils.findRequiredViewAsType(source, R.id.mEdtEstablishTitle   , "field 'mEdtEstablishTitle'", EditText.class)    ;
        target.et_sendmessage = Utils.findRequiredViewAsType(source, R.id.et_sendmessage   , "field 'et_sendmessage'", EditText.class)    ;
        target.mRecyclerViewFeed = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewFeed,"field 'mRecyclerViewFeed'", RecyclerView.class)   ;
        // This id has to name a FrameLayout in the layout, or the type check fails.
        target.class_fragment_main = Utils.findRequiredViewAsType(source, R.id.class_fragment_main, "field 'class_fragment_main'", FrameLayout.class)   ;
        target.smileImg = Utils.findRequiredViewAsType(source, R.id.smileImg,"field 'smileImg'", ImageView.class)    ;
        target.picImg = Utils.findRequiredViewAsType(source, R.id.picImg   ,"field 'picImg'", ImageView.class)    ;
        // boomRelView and sendIn are both bound as RelativeLayout, so their layout elements must
        // be that class or a subclass.
        target.boomRelView = Utils.findRequiredViewAsType(source, R.id.boomRelView, "field 'boomRelView'", RelativeLayout.class)   ;
        target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class)   ;
        target.setTex = Utils.findRequiredViewAsType(source, R.id.setTex, "field 'setTex'", TextView.class)   ;
        target.sendIn = Utils.findRequiredViewAsType(source, R.id.sendIn, "field 'sendIn'", RelativeLayout.class)   ;
        target.sendsLin = Utils.findRequiredViewAsType(source, R.id.sendsLin, "field 'sendsLin'", LinearLayout.class)   ;
    }

    @Override
    public void unbind() {
        SendBianInvitation target = this.target;
        // The target is cleared before the views are released, so a repeated call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's references to the views are dropped; the views are left as they are.
        target.imgReturn        = null;
        target.LinBaseTile      = null;
        target.mTvTitle         = null;
        target.mImgMore         = null;
        target.mTvMore          = null;
        target.mEdtEstablishTitle= null;
        target.et_sendmessage      = null;
        target.mRecyclerViewFeed = null;
        target.class_fragment_main     = null;
        target.smileImg             = null;
        target.picImg              = null;
        target.boomRelView          = null;
        target.txt_Title            = null;   
        target.setTex               = null;   
        target.sendIn               = null;   
        target.sendsLin             = null;   
    }
}
