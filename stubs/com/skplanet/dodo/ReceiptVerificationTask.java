// Stand-in: OneStore IAP SDK.
package com.skplanet.dodo;

public class ReceiptVerificationTask {
  public static abstract class AbsRequestCallback {
    protected abstract void onResponse(com.skplanet.dodo.pdu.VerifyReceipt response);
    public abstract void onError(int retCode);
  }
}
