package app.pay.model;

/**
 * Stand-in for a data record of the payment plug-in SDK (the SDK is not served; its code names it
 * under this package): the fields its callers read and write.
 */
public class InstallmentPlan {
    public String getInstallCode() {
        return installCode;
    }
    public String installCode;
    public String instalmentFee;
}
