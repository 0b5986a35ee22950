package com.chinaums.pppay.model;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's BankInfo (the SDK is not served): a bank of the supported-card list.
 */
public class BankInfo {
}
