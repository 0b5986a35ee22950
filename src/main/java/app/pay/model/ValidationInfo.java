package app.pay.model;

/**
 * A data record of the payment plug-in: the fields its callers read and write.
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
