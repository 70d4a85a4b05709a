// Stand-in: OneStore IAP SDK; payments answer unpaid, released after exit().
package com.skplanet.dodo;

public class IapPlugin {
  public static final String UNPAID = "unpaid", RELEASED = "released";
  boolean released;
  public static IapPlugin getPlugin(android.content.Context context, String mode) { return new IapPlugin(); }
  public void sendPaymentRequest(String gameKey, String productId, String productName,
      String payload, String description, AbsRequestCallback callback) {
    // Always fails without a store request, unlike the real plugin.
    callback.onError("not paid: " + productId, released ? RELEASED : UNPAID, "");
  }
  public void exit() { released = true; }
  public static abstract class AbsRequestCallback {
    protected abstract void onResponse(com.skplanet.dodo.pdu.Response response);
    public abstract void onError(String sMsg, String sCode, String sYear);
  }
}
