package app.pay.model;

/**
 * A data record of the payment plug-in: the fields its callers read and write.
 */
public class OrderInfo {
    public String orderState;
    public String orderAmt;
    public String totalAmt;
    public String bankName;
    public String orderId;
}
