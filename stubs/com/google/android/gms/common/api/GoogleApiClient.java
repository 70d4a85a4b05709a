// Stand-in: Google sign-in.
package com.google.android.gms.common.api;

public class GoogleApiClient {
  public interface OnConnectionFailedListener {
    void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
  }
  /**
   * Every argument is ignored, unlike in the real builder.
   */
  public static class Builder {
    public Builder(android.content.Context context) {}
    public Builder enableAutoManage(android.app.Activity activity, OnConnectionFailedListener listener) { return this; }
    public Builder addApi(Object api, Object options) { return this; }
    public GoogleApiClient build() { return new GoogleApiClient(); }
  }
}
