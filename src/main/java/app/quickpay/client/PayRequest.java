/*
 * Payment request: JSON text plus a type code, "01" unless set, which SdkManager.handlePayRequest
 * branches on.
 */
package app.quickpay.client;

public class PayRequest {
   public String json;
   public String type = "01";
}
