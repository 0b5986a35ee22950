/*
 * Empty class; WxResponseHandler uses only its simple name as a log prefix.
 */
package app.quickpay.client;

public class ResponseLogger {
}
