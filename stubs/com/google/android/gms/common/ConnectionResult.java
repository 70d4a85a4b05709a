// Stand-in: Google sign-in.
package com.google.android.gms.common;

public class ConnectionResult {}
