/*
 * Holds a ZhuanJiFenFragment in an object that can be registered with QianDaoRecordAdapter as its
 * item click listener.
 */
package app.home.listeners;

import com.qz.tongxun.adapter.QianDaoRecordAdapter;
import com.qz.tongxun.fragment.ZhuanJiFenFragment;

/**
 * 赚积分签到记录-条目回调
 *
 * */
public class ZhuanJiFenRecordListener implements QianDaoRecordAdapter.OnItemClickListener {
    public final ZhuanJiFenFragment zhuanJiFenFragment;

    public ZhuanJiFenRecordListener(ZhuanJiFenFragment zhuanJiFenFragment) {
        this.zhuanJiFenFragment = zhuanJiFenFragment;
    }
}
