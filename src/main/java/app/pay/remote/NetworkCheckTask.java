/*
 * Runnable that acts only while ScanCodePayActivity.e returns true for the held activity. In that
 * case it first calls ScanCodePayActivity.a(activity, false) and then checks connectivity. With a
 * network, it calls ScanCodePayActivity.f and then activity.k. Without one, it chooses one of two
 * prompt strings and passes it to ScanCodePayActivity.a.
 */
package app.pay.remote;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import app.common.PayUtils;

public final class NetworkCheckTask implements Runnable
{
    public final ScanCodePayActivity activity;

    public NetworkCheckTask(ScanCodePayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if(ScanCodePayActivity.e(activity)){
            ScanCodePayActivity.a(activity, false);

            boolean isNetworkOk = PayUtils.checkNetwork(activity, false);
            if(isNetworkOk){
                ScanCodePayActivity.f(activity);
                activity.k();
            }else {
                // One of the two branches below always reassigns msg, so the empty initial value
                // never reaches the activity.
                String msg = "";
                // The first-visit prompt is used only when NFC is supported and BasicActivity.payType is
                // not "2". Every other case gets the general no-network prompt.
                if(PayUtils.isNfcSupported(activity.getApplicationContext()) && (!BasicActivity.payType.equals("2") || BasicActivity.payType.equals("4"))){
                    msg = activity.getResources().getString(R.string.ppplugin_firstvisit_no_network_prompt);
                }else{
                    msg = activity.getResources().getString(R.string.ppplugin_no_network_prompt);
                }
                ScanCodePayActivity.a(activity, msg);
            }
        }
    }
}
