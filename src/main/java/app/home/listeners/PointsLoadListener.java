/*
 * On confirming the countdown dialog, releases the fragment's QianDao dialog, shows loading, sets
 * reward type 0 and shows the excitation ad if one exists; nothing happens when the QianDao dialog
 * is null.
 */
package app.home.listeners;

import ad.banner.third.CountdownDialog;

import com.qz.tongxun.fragment.ZhuanJiFenFragment;

public class PointsLoadListener implements CountdownDialog.ConfirmListener {
  public final ZhuanJiFenFragment fragment;

  public PointsLoadListener(ZhuanJiFenFragment zhuanJiFenFragment) {
    this.fragment = zhuanJiFenFragment;
  }

  @Override
  public void onConfirmClick() {
    if (ZhuanJiFenFragment.getQianDaoDialog(fragment) != null) {
      ZhuanJiFenFragment.getQianDaoDialog(fragment).release();
      fragment.showLoading();
      ZhuanJiFenFragment.setRewardType(fragment, 0);
      if (ZhuanJiFenFragment.getExcitationAd(fragment) != null) {
        ZhuanJiFenFragment.getExcitationAd(fragment).show();
      }
    }
  }
}
