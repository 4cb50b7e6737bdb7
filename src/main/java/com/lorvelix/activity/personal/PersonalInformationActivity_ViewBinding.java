/*
 * Looks up six views of PersonalInformationActivity by id and stores them in its package-visible
 * fields; unbind clears those fields again.
 */
package com.lorvelix.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.lorvelix.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Searches the decor view, so setContentView must already have run or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is not of the
    // stated class.
    target.quxiaoRel = Utils.findRequiredViewAsType(source, R.id.quxiaoRel, "field 'quxiaoRel'", TextView.class);
    target.queDingStr = Utils.findRequiredViewAsType(source, R.id.queDingStr, "field 'queDingStr'", TextView.class);
    target.wheelview = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelview'", WheelView.class);
    target.xuanZheRel = Utils.findRequiredViewAsType(source, R.id.xuanZheRel, "field 'xuanZheRel'", RelativeLayout.class);
    target.mLinReplacementPhone = Utils.findRequiredViewAsType(source, R.id.mLinReplacementPhone, "field 'mLinReplacementPhone'", LinearLayout.class);
    target.sexFlin = Utils.findRequiredViewAsType(source, R.id.sexFlin, "field 'sexFlin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quxiaoRel = null;
    target.queDingStr = null;
    target.wheelview = null;
    target.xuanZheRel = null;
    target.mLinReplacementPhone = null;
    target.sexFlin = null;
  }
}
