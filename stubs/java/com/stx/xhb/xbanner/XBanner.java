/*
 * Stand-in for the XBanner carousel view (the library is not served by any registry here).
 * A plain FrameLayout: setData makes one ImageView page per model and fills each through the
 * app's XBannerAdapter; one page shows at a time (the others are GONE). While auto-play runs
 * (startAutoPlay until stopAutoPlay), a main-thread Handler shows the next page every
 * AUTO_PLAY_INTERVAL ms, playing the chosen Transformer for the page change duration. A click on
 * the shown page goes to the OnItemClickListener with that page's position. Tips are not shown.
 */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, int position);
    }

    public static final long AUTO_PLAY_INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                showPage((current + 1) % getChildCount());
                handler.postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };
    private XBannerAdapter adapter;
    private OnItemClickListener itemClickListener;
    private Transformer transformer;
    private int pageChangeDuration;
    private boolean autoPlay;
    private int current;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmAdapter(XBannerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setPageTransformer(Transformer transformer) {
        this.transformer = transformer;
    }

    public void setPageChangeDuration(int duration) {
        this.pageChangeDuration = duration;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setData(List<?> models, List<String> tips) {
        removeAllViews();
        current = 0;
        for (int i = 0; i < models.size(); i++) {
            final int position = i;
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setVisibility(i == 0 ? VISIBLE : GONE);
            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(XBanner.this, position);
                }
            });
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (adapter != null) {
                adapter.loadBanner(this, models.get(i), page, i);
            }
        }
        if (autoPlay) {
            startAutoPlay();
        }
    }

    public void startAutoPlay() {
        autoPlay = true;
        handler.removeCallbacks(nextPage);
        if (getChildCount() > 1) {
            handler.postDelayed(nextPage, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        autoPlay = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private void showPage(int index) {
        getChildAt(current).setVisibility(GONE);
        current = index;
        View page = getChildAt(index);
        page.setVisibility(VISIBLE);
        if (transformer == null) {
            return;
        }
        boolean fade = transformer == Transformer.Alpha || transformer == Transformer.ZoomFade;
        float scale = transformer == Transformer.Alpha ? 1f : 0.8f;
        page.setAlpha(fade ? 0f : 1f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(pageChangeDuration).start();
    }
}
