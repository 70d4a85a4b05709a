/*
 * Game activity that records itself in a static field on creation, constructs the MyCard and
 * OneStore helpers, forwards MyCard pay results to MyCardPayment and calls Exit on the OneStore
 * helper during destroy.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import tw.com.mycard.paymentsdk.MyCardSDK;

public class AppActivity extends Cocos2dxActivity
{
    static AppActivity self;
    OneStorePurchase oneStorePurchase;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        self = this;
        new MyCardPayment(this);
        oneStorePurchase = new OneStorePurchase(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MyCardSDK.REQUEST_CODE)
            MyCardPayment._MycardCallback(data.getStringExtra(MyCardSDK.RESULT_KEY));
    }

    @Override
    protected void onDestroy()
    {
        oneStorePurchase.Exit();
        super.onDestroy();
    }

    public static void JNIFromNativeGoogleLogin()
    {
        // Relies on self from the latest onCreate, so calling this before any activity is created
        // throws NullPointerException.
        self.startActivity(new Intent(self, SignInActivity.class));
    }
}
