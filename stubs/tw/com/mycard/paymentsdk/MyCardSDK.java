// Stand-in: MyCard payment SDK; its pay screen answers unpaid.
package tw.com.mycard.paymentsdk;

import android.app.Activity;
import android.content.Intent;

public class MyCardSDK {
  public static final int REQUEST_CODE = 9800;
  public static final String RESULT_KEY = "payResult";
  final Activity activity;
  public MyCardSDK(Activity activity) { this.activity = activity; }
  public void StartPayActivityForResult(boolean sandBoxMode, String authCode) {
    activity.startActivityForResult(new Intent(activity, PayActivity.class)
        .putExtra("authCode", authCode).putExtra("sandBoxMode", sandBoxMode), REQUEST_CODE);
  }
  public static class PayActivity extends Activity {
    /**
     * Finishes at once with an unpaid answer, whereas the real SDK runs a payment flow.
     */
    @Override protected void onCreate(android.os.Bundle state) {
      super.onCreate(state);
      var result = java.util.Map.of("authCode", getIntent().getStringExtra("authCode"), "result", "unpaid");
      setResult(RESULT_CANCELED, new Intent().putExtra(RESULT_KEY, new org.json.JSONObject(result).toString()));
      finish();
    }
  }
}
