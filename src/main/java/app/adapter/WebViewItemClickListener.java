/*
 * Click handler for a row of the web view's popup menu, which it always dismisses. For the first
 * row only, it takes the image URL from the activity's hit test result and stores it on the
 * activity. It then hands the activity and the URL to ImageSaveHolder's static fields and runs the
 * save task on a new thread.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.WebViewActionListener;
import ad.banner.ImageSaveHolder;

import com.qz.tongxun.activity.WebViewActivity;

public class WebViewItemClickListener implements View.OnClickListener{

    public final StringListAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public WebViewItemClickListener(StringListAdapter owner, RecyclerView.ViewHolder holder){
        this.owner = owner;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        StringListAdapter.OnItemClickListener itemClickListener = owner.itemClickListener;
        // The position is read from the holder at click time, so it reflects the row's current
        // place in the layout rather than its position when bound.
        int layoutPosition = holder.getLayoutPosition();
        WebViewActionListener actionListener = (WebViewActionListener) itemClickListener;
        actionListener.activity.popupMenu.dismiss();
        if (layoutPosition == 0) {
            WebViewActivity activity = actionListener.activity;
            activity.imageUrl = activity.hitTestResult.getExtra();
            Log.e("StringAAAA", actionListener.activity.imageUrl);
            WebViewActivity current = actionListener.activity;
            String imageUrl = current.imageUrl;
            // The static fields are set before the thread starts, so the save task sees this
            // click's values.
            ImageSaveHolder.context = current;
            ImageSaveHolder.url = imageUrl;
            new Thread(ImageSaveHolder.saveTask).start();
        }
    }
}
