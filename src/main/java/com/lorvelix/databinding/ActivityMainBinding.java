/*
 * Declares the main screen binding: public final fields for the tab bar, the pager, the two
 * red-dot views, their text views and the containing layouts of R.layout.activity_main. Static
 * inflate and bind methods create an instance. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding and
 * cast the result. A concrete subclass maps the inflated tree and passes each view to the
 * constructor once.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.widget.NoScrollViewPages;
import com.example.ydcomment.widget.badgeview.BGABadgeRadioButton;
import com.lorvelix.R;

public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
    public final TextView dones;
    public final TextView donesd;
    public final View line;
    public final RelativeLayout mainLayout;
    public final RelativeLayout mainRel;
    public final RadioGroup rgMainTab;
    public final BGABadgeRadioButton tabBroadcast;
    public final BGABadgeRadioButton tabHome;
    public final BGABadgeRadioButton tabMy;
    public final BGABadgeRadioButton tabRecharge;
    public final View vRedDot;
    public final View vRedDotf;
    public final NoScrollViewPages viewPager;
    /**
     * The parameter order here fixes the order the subclass must pass its casted slots in. The
     * four tab buttons are BGABadgeRadioButton, and viewPager is NoScrollViewPages.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dones
        , TextView donesd
        , View line
        , RelativeLayout mainLayout
        , RelativeLayout mainRel
        , RadioGroup rgMainTab
        , BGABadgeRadioButton tabBroadcast
        , BGABadgeRadioButton tabHome
        , BGABadgeRadioButton tabMy
        , BGABadgeRadioButton tabRecharge
        , View vRedDot
        , View vRedDotf
        , NoScrollViewPages viewPager
    ) {
        // _localFieldCount sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dones = dones;
        this.donesd = donesd;
        this.line = line;
        // mainLayout receives the root view itself from the subclass, so it is the same object as
        // the binding's root.
        this.mainLayout = mainLayout;
        this.mainRel = mainRel;
        this.rgMainTab = rgMainTab;
        this.tabBroadcast = tabBroadcast;
        this.tabHome = tabHome;
        this.tabMy = tabMy;
        this.tabRecharge = tabRecharge;
        this.vRedDot = vRedDot;
        this.vRedDotf = vRedDotf;
        this.viewPager = viewPager;
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Delegates with the default component so callers need not supply one.
        return ActivityMainBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater,
                             Object bindingComponent) {
        // Inflates detached: no parent is given, and nothing is attached.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main,
                null, false, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
                             boolean attachToRoot) {
        // Keeps the caller's parent and attach flag while filling in the default component.
        return ActivityMainBinding.inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
                             boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated tree becomes a child of root, as in
        // LayoutInflater.inflate.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        // For a tree already inflated elsewhere, for example by setContentView, using the default
        // component.
        return ActivityMainBinding.bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(View view,
                              Object bindingComponent) {
        // The layout id must match the view's layout for the cast to this type to hold.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }

}
