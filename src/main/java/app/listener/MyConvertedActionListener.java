package app.listener;

import ad.banner.third.TitledConfirmDialog;

import com.qz.tongxun.activity.MyConvertedActivity;
import com.qz.tongxun.adapter.MyConvertedAdapter;

/**
 * Item listener of the conversions list: it holds the list activity, which MyConvertedClickListener
 * hands the tapped item to, and closes the item's dialog.
 */
public class MyConvertedActionListener implements MyConvertedAdapter.OnItemClickListener, TitledConfirmDialog.OkCancelListener {
    public final MyConvertedActivity activity;
    public MyConvertedActionListener(MyConvertedActivity activity){this.activity = activity;}

    @Override
    public void onOkClick() {
        activity.itemDialog.dismiss();
    }

    @Override
    public void onCancelClick() {
        activity.itemDialog.dismiss();
    }
}
