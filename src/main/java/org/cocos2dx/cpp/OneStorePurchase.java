/*
 * Bridges native game code to the in-app payment plugin. The constructor stores a static instance
 * and gets the plugin in release mode, and native code starts a purchase through the static entry
 * point. The payment callback turns each response or error into a small JSON string that goes back
 * to native code.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;

import com.skplanet.dodo.IapPlugin;
import com.skplanet.dodo.ReceiptVerificationTask;
import com.skplanet.dodo.pdu.Response;
import com.skplanet.dodo.pdu.VerifyReceipt;

import org.json.simple.JSONObject;

public class OneStorePurchase
{
    /**
     * Set by the constructor and used by JNIFromNativePurchase, so the object must be built before
     * any purchase request.
     */
    static OneStorePurchase self;
    IapPlugin onestore_plugin;

    OneStorePurchase( Context con)
    {
        self = this;

        onestore_plugin = IapPlugin.getPlugin(con, "release");
    }

    public void Exit()
    {
        onestore_plugin.exit();
    }

    public void Purchase(String game_key, String productid, String productname, String payload)
    {
        // The fifth argument is a description made of a fixed prefix plus the product name, and
        // OneStorePaymentCallback receives the outcome.
        onestore_plugin.sendPaymentRequest(
                game_key,
                productid,
                productname,
                payload,
                "KINETIC LIGHT In app purchase : " + productname,
                OneStorePaymentCallback);
    }

    public static void JNIFromNativePurchase(String game_key, String productid, String productname, String payload)
    {
        Log.d("org.cocos2dx.cpp", "start purchase");

        self.Purchase(game_key, productid, productname, payload);
    }

    native private static void JNIPurchaseCallback(String obj);

    // 콜백
    public static void _OneStoreCallback(String data)
    {
        Log.d("org.cocos2dx.cpp", "결제 결과를 네이티브로 전송");
        JNIPurchaseCallback(data);
    }

    private IapPlugin.AbsRequestCallback OneStorePaymentCallback = new IapPlugin.AbsRequestCallback()
    {
        @Override
        protected void onResponse(Response response)
        {
            Log.d("AppActivity", response.toString());

            // A completed request yields an object whose type is response and whose code is the
            // plugin's result code.
            JSONObject json = new JSONObject();
            json.put("type", "response");
            json.put("code", response.result.code);
            _OneStoreCallback(json.toString());
        }

        @Override
        public void onError(String sMsg, String sCode, String sYear)
        {
            //결제가 실패
            Log.d("AppActivity", "Payment fail : " + sCode);

            // Errors use type error and the string code from the plugin, so native code tells the
            // two outcomes apart by the type field.
            JSONObject json = new JSONObject();
            json.put("type", "error");
            json.put("code", sCode);
            _OneStoreCallback(json.toString());
        }
    };

    // 영수증 확인이 필요할 시 사용
    private ReceiptVerificationTask.AbsRequestCallback OneStoreVerificationCallback = new ReceiptVerificationTask.AbsRequestCallback()
    {
        @Override
        protected void onResponse(VerifyReceipt response)
        {
        }

        @Override
        public void onError(int retCode)
        {
        }
    };
}
