// Stand-in: Google sign-in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
  final GoogleSignInAccount account;
  public GoogleSignInResult(GoogleSignInAccount account) { this.account = account; }
  /**
   * Success just means an account exists, while the real class checks its status.
   */
  public boolean isSuccess() { return account != null; }
  public GoogleSignInAccount getSignInAccount() { return account; }
  public Status getStatus() { return new Status(isSuccess() ? "signed in" : "no account named"); }
  public static class Status {
    final String message;
    Status(String message) { this.message = message; }
    public String getStatusMessage() { return message; }
  }
}
