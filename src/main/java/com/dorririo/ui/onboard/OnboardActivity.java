/*
 * Activity that shows a three-page onboarding pager with a circle indicator, then moves on to the
 * category screen. It hands the localized English and Chinese labels to its presenter, and when
 * the presenter calls navigateToCategories it starts CategoryActivity and finishes itself.
 * pagerAdapter is created in initListeners and attached in initData, so initData depends on
 * initListeners having run first.
 */
package com.dorririo.ui.onboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.dorririo.ui.category.CategoryActivity;
import com.dorririo.welearn_zh.R;
import com.midafen.android.base.mvp.MvpActivity;
import com.viewpagerindicator.CirclePageIndicator;

public class OnboardActivity extends
    MvpActivity<OnboardContract.OnboardPresenter>
    implements OnboardContract.OnboardView {

  @BindView(R.id.viewPager)
  ViewPager viewPager;

  @BindView(R.id.pageIndicator)
  CirclePageIndicator pageIndicator;

  /**
   * Filled from string resources by OnboardActivity_ViewBinding, not from a view.
   */
  @BindString(R.string.english)
  String english;

  @BindString(R.string.chinese)
  String chinese;


  private OnboardPagerAdapter pagerAdapter;

  public static Intent createIntent(Context context) {
    return new Intent(context, OnboardActivity.class);
  }

  @Override public void navigateToCategories(String english, String chinese) {
    Intent intent = CategoryActivity.createIntent(this);
    startActivity(intent);
    // Finishing removes onboarding from the back stack, so Back from the category screen does not
    // return here.
    finish();
  }

  @Override public OnboardContract.OnboardPresenter createPresenter() {
    return OnboardPresenterImpl.create();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_onboard;
  }


  @Override public void onFirstCreate() {

  }

  @Override public void initViews() {

  }


  @Override public void initListeners() {
    getPresenter().setEnglish(english);
    getPresenter().setChinese(chinese);
    // The adapter uses the support fragment manager, which owns the page fragments.
    pagerAdapter = new OnboardPagerAdapter(getSupportFragmentManager());
  }

  @Override public void initData() {
    viewPager.setAdapter(pagerAdapter);
    pageIndicator.setViewPager(viewPager);
  }


  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

}
