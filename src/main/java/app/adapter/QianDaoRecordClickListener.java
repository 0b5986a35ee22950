/*
 * Click handler for one check-in record row, which acts only on items whose state is 2 or 3. It
 * first stores the row's point value as the fragment's reward score. For state 3 it shows loading,
 * sets the reward type to 0 and shows the fragment's excitation ad if one is present. For state 2
 * it sends a check-in request through ApiRequests instead.
 */
package app.adapter;

import android.view.View;

import app.home.listeners.ZhuanJiFenRecordListener;
import app.helper.ApiRequests;

import com.qz.tongxun.adapter.QianDaoRecordAdapter;
import com.qz.tongxun.fragment.BaseFragment;
import com.qz.tongxun.fragment.ZhuanJiFenFragment;

public class QianDaoRecordClickListener implements View.OnClickListener{

    public final QianDaoRecordAdapter adapter;
    public final int position;

    public QianDaoRecordClickListener(QianDaoRecordAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The state test here reads the adapter's items, while the score and the state-3 test
            // below read the fragment's centerList at the same position.
            if(this.adapter.items.get(position).getState() == 2 || this.adapter.items.get(position).getState() == 3){
                QianDaoRecordAdapter.OnItemClickListener itemClickListener = this.adapter.itemClickListener;
                ZhuanJiFenRecordListener recordListener = (ZhuanJiFenRecordListener) itemClickListener;
                ZhuanJiFenFragment fragment = recordListener.zhuanJiFenFragment;
                ZhuanJiFenFragment.setRewardScore(fragment, fragment.centerList.get(position).getPoint());
                if (recordListener.zhuanJiFenFragment.centerList.get(position).getState() == 3) {
                    recordListener.zhuanJiFenFragment.showLoading();
                    ZhuanJiFenFragment.setRewardType(recordListener.zhuanJiFenFragment, 0);
                    if (ZhuanJiFenFragment.getExcitationAd(recordListener.zhuanJiFenFragment) != null) {
                        ZhuanJiFenFragment.getExcitationAd(recordListener.zhuanJiFenFragment).show();
                    }
                } else {
                    // The fragment supplies the context for checkIn and is also passed as its
                    // second argument.
                    BaseFragment baseFragment = recordListener.zhuanJiFenFragment;
                    ApiRequests.checkIn(baseFragment.context, baseFragment);
                }
            }

        }
    }
}
