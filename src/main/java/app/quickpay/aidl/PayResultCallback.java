package app.quickpay.aidl;

import android.os.Bundle;

/**
 * Receives the quick-pay result Bundle ("resultStatus", "resultInfo").
 */
public interface PayResultCallback {
    void onPayResult(Bundle bundle);
}
