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
            if(this.adapter.items.get(position).getState() == 2 || this.adapter.items.get(position).getState() == 3){
                QianDaoRecordAdapter.OnItemClickListener itemClickListener = this.adapter.itemClickListener;
                ZhuanJiFenRecordListener recordListener = (ZhuanJiFenRecordListener) itemClickListener;
                ZhuanJiFenFragment fragment = recordListener.fragment;
                ZhuanJiFenFragment.setPoint(fragment, fragment.records.get(position).getPoint());
                if (recordListener.fragment.records.get(position).getState() == 3) {
                    recordListener.fragment.showLoading();
                    ZhuanJiFenFragment.setType(recordListener.fragment, 0);
                    if (ZhuanJiFenFragment.getLoader(recordListener.fragment) != null) {
                        ZhuanJiFenFragment.getLoader(recordListener.fragment).load();
                    }
                } else {
                    BaseFragment baseFragment = recordListener.fragment;
                    ApiRequests.requestSignIn(baseFragment.context, baseFragment);
                }
            }

        }
    }
}
