/*
 * Mutable record of account, card and session strings for the payment plug-in. The bound-card-list
 * callback fills bankCode, userSysId, sessionId and token, then passes the record to the
 * card-saving and default-card helpers.
 */
package app.pay.model;

/**
 * A data record of the payment plug-in: the fields its callers read and write.
 */
public class AccountInfo {
    public String cardNum;
    public String bankCode;
    public String paymentMedium;
    public String cardType;
    public String usrsysid;
    public String accountNo;
    public String mobile;
    public String bankName;
    public String seed;
    public String obfuscatedId;
    public String userSysId;
    public String sessionId;
    public String token;
    public String userId;
    public String terminalId;
    public String channel;
    public String signature;
    public String version;
    public String payerName;
    public String msgSrcId;
    public String appVersion;
    public String ip;
    public String merchantNo;
    public String userName;
    public String deviceId;
    public String charset;
    public String signData;
    public String protocolVersion;
    public String notifyUrl;
    public String phoneNumber;
    public String sourceUrl;
    public String payChannel;
    public String requiredFactor;
    public String savedTime;
    public String cardId;
    /**
     * cardList starts as an empty list rather than null, so callers can add to it without a check.
     * Every String field starts null.
     */
    public java.util.ArrayList<BankCard> cardList = new java.util.ArrayList<>();
    public String name;
    public String x;
}
