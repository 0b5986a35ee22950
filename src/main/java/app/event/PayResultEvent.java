package app.event;

/**
 * Posted when the payment plug-in hands its result back; WebViewActivity then leaves the pay page.
 */
public class PayResultEvent {}
