// Stand-in: Google sign-in; the sign-in screen's answer names the account id.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.*;

public class Auth {
  public static final String EXTRA_ACCOUNT_ID = "accountId";
  public static final Object GOOGLE_SIGN_IN_API = "GoogleSignIn";
  public static final Auth GoogleSignInApi = new Auth();
  /**
   * Ignores the client, whose options the real API uses.
   */
  public Intent getSignInIntent(Object client) { return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"); }
  public GoogleSignInResult getSignInResultFromIntent(Intent data) {
    String id = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT_ID);
    return new GoogleSignInResult(id == null ? null : new GoogleSignInAccount(id));
  }
}
