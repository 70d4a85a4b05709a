/*
 * Bridges native game code to the payment SDK. The constructor stores the instance statically,
 * native code starts a purchase through the static entry point, and the result string goes back to
 * native code through the static callback.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import tw.com.mycard.paymentsdk.MyCardSDK;

public class MyCardPayment
{
    /**
     * Set by the constructor and dereferenced by JNIFromNativePurchase, so an instance must exist
     * before native code requests a purchase.
     */
    static MyCardPayment self;

    Activity activity;

    // 테스트 할 때만 true, 런칭 할 때는 반드시 false처리
    boolean SandBoxMode = false;

    MyCardPayment( Activity activity_)
    {
        self = this;

        activity = activity_;
    }

    public void Purchase(String auth_code)
    {
        MyCardSDK mycardSDK = new MyCardSDK( activity );
        mycardSDK.StartPayActivityForResult( SandBoxMode, auth_code );
    }

    public static void JNIFromNativePurchase(String auth_code)
    {
        self.Purchase(auth_code);
    }

    native private static void JNIPurchaseCallback(String obj);

    // 콜백
    public static void _MycardCallback(String data)
    {
        Log.d("org.cocos2dx.cpp", "결제 결과를 네이티브로 전송");
        JNIPurchaseCallback(data);
    }
}
