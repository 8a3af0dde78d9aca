/*
 * Supplies the three onboarding page fragments by position to a FragmentStatePagerAdapter, which
 * creates them as the pager needs them and can destroy off-screen pages while keeping their saved
 * state. The adapter also attaches itself as a view to a WeakViewHolder, which holds it only
 * weakly.
 */
package com.dorririo.ui.onboard;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dorririo.ui.onboard.first.FirstOnboardFragment;
import com.dorririo.ui.onboard.second.SecondOnboardFragment;
import com.dorririo.ui.onboard.thirdonboard.ThirdOnboardFragment;
import com.midafen.android.base.mvp.MvpFragment;

import java.lang.ref.WeakReference;

public class OnboardPagerAdapter extends FragmentStatePagerAdapter
    implements ViewContract.ContractView {

  private final WeakReference<FragmentManager> fragmentManagerRef;
  private final ViewContract.ContractPresenter presenter;

  private static final String TAG = OnboardPagerAdapter.class.getSimpleName();

  public OnboardPagerAdapter(FragmentManager fm) {
    super(fm);
    fragmentManagerRef = new WeakReference<FragmentManager>(fm);
    presenter = WeakViewHolder.create();
    presenter.attachView(this);

  }

  @Override public Fragment getItem(int position) {

    MvpFragment fragment;
    // Positions 0, 1 and 2 map to the first, second and third pages; getCount returns 3, so the
    // pager never asks for more.
    switch (position) {
      case 0:
        fragment = FirstOnboardFragment.newInstance();

        break;
      case 1:
        fragment = SecondOnboardFragment.newInstance();

        break;
      case 2:
        fragment = ThirdOnboardFragment.newInstance();

        break;
      default:
        // Any other position, including a negative one, ends in a NullPointerException with this
        // message.
        throw new NullPointerException("Position more than 2.");

    }

    return fragment;
  }

  @Override public int getCount() {
    // Must match the number of cases in getItem.
    return 3;
  }

}
