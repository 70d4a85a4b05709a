/*
 * Overrides only sendPaymentRequest, answering every request through onResponse at once and never
 * through onError; all arguments are ignored.
 */
package com.skplanet.dodo;

// Tests only: payments are made, with code "0000".
public class PaidPlugin extends IapPlugin {
  @Override
  public void sendPaymentRequest(String gameKey, String productId, String productName,
      String payload, String description, AbsRequestCallback callback) {
    var response = new com.skplanet.dodo.pdu.Response();
    response.result.code = "0000";
    callback.onResponse(response);
  }
}
