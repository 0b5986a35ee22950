package app.pay.model;

/**
 * A data record of the payment plug-in: the fields its callers read and write.
 */
public class BankCard {
    public String paymentMedium;
    public String cardType;
    public String bankName;
    public String cardNum;
    public boolean selected;
    public String seed;
    public String bankCode;
    public String obfuscatedId;
    public String indexNum;
    public String payChannel;
    public String requiredFactor;
    public static app.pay.model.BankCard getInfo(org.json.JSONObject p0) {
        return null;
    }
}
