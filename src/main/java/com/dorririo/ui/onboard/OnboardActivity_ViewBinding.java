/*
 * Binds OnboardActivity's pager and indicator fields to views in the inflated layout, and fills
 * its two label fields from string resources. unbind clears the view references and may be called
 * once only.
 */
package com.dorririo.ui.onboard;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorririo.welearn_zh.R;
import com.viewpagerindicator.CirclePageIndicator;

public class OnboardActivity_ViewBinding implements Unbinder {
  private OnboardActivity target;

  public OnboardActivity_ViewBinding(OnboardActivity target, View source) {
    this.target = target;

    // Fails with an exception if no view with this id exists or it has a different type.
    target.viewPager =
        Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator =
        Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", CirclePageIndicator.class);

    Resources res = source.getContext().getResources();
    target.english = res.getString(R.string.english);
    target.chinese = res.getString(R.string.chinese);
  }

  @Override
  public void unbind() {
    OnboardActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the two string fields keep their values.
    target.viewPager = null;
    target.pageIndicator = null;
  }
}
