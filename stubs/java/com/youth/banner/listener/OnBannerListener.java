/*
 * Stand-in for the Banner library's click listener in the one-argument form the app implements
 * (the served 2.x library has another shape): the position of the clicked banner page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
