/*
 * Binds RevisePhoneActivity's view fields to views in its layout and releases them again,
 * following the ButterKnife Unbinder pattern. The constructor looks up each view by id under a
 * root view and stores it in the matching field of the target. unbind() then sets each of those
 * fields back to null. Each lookup fails hard when an id is absent or has another view type, so
 * the activity's layout must be in place before binding.
 */
package com.lorvelix.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ydcomment.widget.TimerButton;
import com.lorvelix.R;

public class RevisePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() runs and is null afterwards, which is how a repeated
     * unbind() is detected.
     */
    private RevisePhoneActivity target;

    @UiThread
    public RevisePhoneActivity_ViewBinding(RevisePhoneActivity target) {
        // Searches from the window's decor view, so ids are found anywhere in the activity's
        // layout. Call it only after setContentView, or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public RevisePhoneActivity_ViewBinding(RevisePhoneActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is not found under source or the view
        // is not of the given class. The exception message names the quoted field. Fields assigned
        // before a failing lookup stay set.
        target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'"    , ImageView.class);
        target.LinBaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'LinBaseTile'"    , LinearLayout.class)   ;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'"    , TextView.class);
        target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle   , "field 'mLinTitle'", LinearLayout.class)    ;
        target.mImgWater = Utils.findRequiredViewAsType(source, R.id.mImgWater, "field 'mImgWater'", ImageView.class)    ;
        target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'"    , ImageView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore   , "field 'mTvMore'", TextView.class)    ;
        target.baseLin = Utils.findRequiredViewAsType(source, R.id.baseLin, "field 'baseLin'"    , LinearLayout.class);
        target.revTs = Utils.findRequiredViewAsType(source, R.id.rev_ts  , "field 'revTs'", LinearLayout.class)    ;
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.mTvCode     , "field 'mTvCode'", TextView.class)    ;
        target.mEditRegisterPhone = Utils.findRequiredViewAsType(source, R.id.mEditRegisterPhone, "field 'mEditRegisterPhone'"    , EditText.class)   ;
        target.yzText = Utils.findRequiredViewAsType(source, R.id.yz_text , "field 'yzText'", TextView.class);
        target.yzTexts = Utils.findRequiredViewAsType(source, R.id.yz_texts, "field 'yzTexts'"    , TextView.class)   ;
        target.mEditRegisterCode = Utils.findRequiredViewAsType(source, R.id.mEditRegisterCode, "field 'mEditRegisterCode'"    , EditText.class);
        // The element behind mTimerBut must be a TimerButton (or a subclass), not a plain Button,
        // or the type check in this lookup fails.
        target.mTimerBut    = Utils.findRequiredViewAsType(source, R.id.mTimerBut, "field 'mTimerBut'"    , TimerButton.class) ;
        target.mEditNewRegisterPaw = Utils.findRequiredViewAsType(source, R.id.mEditNewRegisterPaw, "field 'mEditNewRegisterPaw'"    , EditText.class);
        target.phoneRes = Utils.findRequiredViewAsType(source, R.id.phone_res      , "field 'phoneRes'", LinearLayout.class);
        target.mButSure = Utils.findRequiredViewAsType(source, R.id.mButSure, "field 'mButSure'"    , Button.class)    ;
        target.linCode = Utils.findRequiredViewAsType(source, R.id.linCode      , "field 'linCode'"    , LinearLayout.class)   ;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'"    , TextView.class);
    }

    @Override
    public void unbind() {
        RevisePhoneActivity target = this.target;
        // The target is read into a local and the field cleared before any view is nulled, so a
        // second unbind() fails at once instead of working on the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's references are dropped; the views themselves are left unchanged.
        target.imgReturn        = null;
        target.LinBaseTile      = null;
        target.txtTitle         = null;
        target.mLinTitle        = null;
        target.mImgWater        = null;
        target.mImgMore         = null;
        target.mTvMore          = null;
        target.baseLin          = null;
        target.revTs           = null;
        target.mTvCode         = null;
        target.mEditRegisterPhone = null;
        target.yzText           = null;
        target.yzTexts          = null;
        target.mEditRegisterCode = null;
        target.mTimerBut        = null;
        target.mEditNewRegisterPaw= null;
        target.phoneRes         = null;
        target.mButSure         = null;
        target.linCode          = null;
        target.mTvTitle         = null;
    }
}
