package com.chinaums.pppay.model;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's SeedItemInfo (the SDK is not served): a bound card ("seed") record.
 */
public class SeedItemInfo {
    public String o;
    public String d;
    public String a;
    public String c;
    public String b;
    public String i;
    public String g;
    public String h;
    public String j;
    public String k;
    public String l;
    public String e;
    public String cardNum;
    public String bankName;
    public String cardType;
    public String cardNo;
    public String seedCode;
    public String m;
    public String n;
}
