// Stand-in: OneStore IAP SDK.
package com.skplanet.dodo.pdu;

public class VerifyReceipt {}
