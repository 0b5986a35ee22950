package com.chinaums.pppay.model;

/**
 * Stand-in for the payment plug-in SDK's BankInfo (the SDK is not served): a bank of the supported-card list.
 */
public class BankInfo {
}
