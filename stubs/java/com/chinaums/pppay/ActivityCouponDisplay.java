package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's ActivityCouponDisplay (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ActivityCouponDisplay extends BasicActivity {
    public a_2 t;

    /** The coupon list's adapter: a list and its kind (0 usable, 1 all). */
    public class a_2 extends android.widget.BaseAdapter {
        public final java.util.ArrayList items;
        public final int kind;

        public a_2(java.util.ArrayList items, int kind) {
            this.items = items;
            this.kind = kind;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
            android.widget.TextView view = new android.widget.TextView(ActivityCouponDisplay.this);
            view.setText(String.valueOf(items.get(position)));
            return view;
        }
    }
    public static android.widget.ListView a(com.chinaums.pppay.ActivityCouponDisplay p0) {
        return null;
    }
    public static android.widget.ListView b(com.chinaums.pppay.ActivityCouponDisplay p0) {
        return null;
    }
}
