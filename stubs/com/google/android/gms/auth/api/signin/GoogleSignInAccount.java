// Stand-in: Google sign-in.
package com.google.android.gms.auth.api.signin;

/**
 * Carries only the id, unlike the real sign-in account, which also carries email, name and tokens.
 */
public class GoogleSignInAccount {
  final String id;
  public GoogleSignInAccount(String id) { this.id = id; }
  public String getId() { return id; }
}
