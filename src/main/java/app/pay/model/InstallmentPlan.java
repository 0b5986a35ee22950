package app.pay.model;

/**
 * A data record of the payment plug-in: the fields its callers read and write.
 */
public class InstallmentPlan {
    public String getInstallCode() {
        return installCode;
    }
    public String installCode;
    public String instalmentFee;
}
