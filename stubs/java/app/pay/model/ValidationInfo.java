package app.pay.model;

/**
 * Stand-in for a data record of the payment plug-in SDK (the SDK is not served; its code names it
 * under this package): the fields its callers read and write.
 */
public class ValidationInfo {
    public String firstValue;
    public String secondValue;
    public String fourthValue;
    public String certType;
    public String certNo;
    public String realName;
    public String mobile;
}
