package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's SupportCardActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class SupportCardActivity extends BasicActivity {
    /** Orders the supported banks by name. */
    public class BankComparator implements java.util.Comparator<Object> {
        @Override
        public int compare(Object a, Object b) {
            return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    /** The supported banks' list adapter. */
    public class BankAdapter extends android.widget.BaseAdapter {
        public final java.util.ArrayList banks;

        public BankAdapter(SupportCardActivity activity, java.util.ArrayList banks) {
            this.banks = banks;
        }

        @Override
        public int getCount() {
            return banks.size();
        }

        @Override
        public Object getItem(int position) {
            return banks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
            android.widget.TextView view = new android.widget.TextView(SupportCardActivity.this);
            view.setText(String.valueOf(banks.get(position)));
            return view;
        }
    }
    public static java.util.ArrayList buildBankList(java.util.ArrayList p0) {
        return null;
    }
    public static android.widget.ListView getListView(com.chinaums.pppay.SupportCardActivity p0) {
        return null;
    }
}
