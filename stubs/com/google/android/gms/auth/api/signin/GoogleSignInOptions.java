// Stand-in: Google sign-in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
  public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();
  public static class Builder {
    public Builder(GoogleSignInOptions options) {}
    /**
     * Returns the shared default, ignoring the options.
     */
    public GoogleSignInOptions build() { return DEFAULT_SIGN_IN; }
  }
}
