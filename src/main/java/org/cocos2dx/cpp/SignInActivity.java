/*
 * Runs a one-shot Google sign-in. onCreate builds a GoogleApiClient tied to this activity's
 * lifecycle and immediately launches the sign-in intent, and onActivityResult handles only the
 * matching request code. The result goes to native code as the account ID or an empty string, and
 * then the activity finishes itself.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mangot5.klf.R;

public class SignInActivity extends FragmentActivity implements GoogleApiClient.OnConnectionFailedListener
{
    private static final String TAG = "SignInActivity";
    /**
     * Tags the sign-in intent, and onActivityResult ignores results that carry any other request
     * code.
     */
    private static final int RC_SIGN_IN = 9001;

    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);

        // Configure sign-in to request the user's ID and basic profile,
        // which are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .build();

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Sign-in starts as soon as the activity is created, so launching this activity alone
        // triggers the whole flow.
        signIn();
    }

    /**
     * This listener is passed to enableAutoManage. A connection failure is only logged, so no
     * callback reaches native code in that case.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
        Log.d( TAG, "onConnectionFailed:" + connectionResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "Request Code : " + requestCode);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN)
        {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    private void signIn()
    {
        Log.d( TAG, "called sign in" );
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void handleSignInResult(GoogleSignInResult result)
    {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        // Success passes the account ID to native code and failure passes an empty string, so
        // native code must read an empty value as a failed sign-in.
        if(result.isSuccess())
        {
            Log.d(TAG, "success sign in");
            GoogleSignInAccount acct = result.getSignInAccount();

            Log.d( TAG, "ID : "+acct.getId());

            _GoogleLoginCallback(acct.getId());
        }
        else
        {
            Log.d( TAG, "failed sign in\n" + result.getStatus().getStatusMessage());

            _GoogleLoginCallback("");
        }

        // The activity closes after either outcome, which returns control to whatever started it.
        finish();
    }

    native private static void JNIGoogleLoginCallback(String obj);

    /**
     * Static, so it needs no activity instance, and it only forwards the string through JNI.
     */
    public static void _GoogleLoginCallback(String obj)
    {
        JNIGoogleLoginCallback(obj);
    }
}
