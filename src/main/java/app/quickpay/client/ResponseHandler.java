/*
 * Empty interface; WxResponseHandler implements it.
 */
package app.quickpay.client;

public interface ResponseHandler {
}
