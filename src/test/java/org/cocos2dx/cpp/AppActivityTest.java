/*
 * Robolectric tests drive AppActivity and its helpers through their static entry points, with
 * shadows turning each native callback into a write to toNative. Each test triggers a flow and
 * then compares the last value written, parsing JSON answers into maps first.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.skplanet.dodo.*;

import org.json.simple.JSONValue;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import tw.com.mycard.paymentsdk.MyCardSDK;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppActivityTest.MyCardNative.class, AppActivityTest.OneStoreNative.class, AppActivityTest.SignInNative.class})
public class AppActivityTest {
  // Shared by all three shadows and overwritten by each callback, so only the latest answer can be
  // checked.
  static String toNative;

  @Implements(MyCardPayment.class)
  public static class MyCardNative {
    @Implementation protected static void JNIPurchaseCallback(String obj) { toNative = obj; } }

  @Implements(OneStorePurchase.class)
  public static class OneStoreNative {
    @Implementation protected static void JNIPurchaseCallback(String obj) { toNative = obj; } }

  @Implements(SignInActivity.class)
  public static class SignInNative extends ShadowActivity {
    @Implementation protected static void JNIGoogleLoginCallback(String obj) { toNative = obj; } }

  // JUnit builds a new test instance for each test, so each test gets a freshly created game, and
  // setup runs onCreate, which sets AppActivity.self.
  final ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();

  @Test
  public void startCreatesBothPurchasesBoundToTheGame() {
    assertSame(game.get(), MyCardPayment.self.activity);
    assertSame(game.get().oneStorePurchase, OneStorePurchase.self);
  }

  @Test
  public void myCardPayResultReachesNative() {
    MyCardPayment.JNIFromNativePurchase("auth-1");
    var started = shadowOf(game.get()).getNextStartedActivityForResult();
    var pay = shadowOf(Robolectric.buildActivity(MyCardSDK.PayActivity.class, started.intent).setup().get());
    // Passing the started intent back lets Robolectric match MyCardSDK.REQUEST_CODE, so
    // onActivityResult forwards the stub's payResult JSON.
    shadowOf(game.get()).receiveResult(started.intent, pay.getResultCode(), pay.getResultIntent());
    assertEquals(Map.of("authCode", "auth-1", "result", "unpaid"), JSONValue.parse(toNative));
  }

  @Test
  public void oneStoreAnswersUnpaidThenReleasedOrPaid() {
    // The stub plugin answers unpaid until destroy calls Exit, and released after that.
    assertOneStoreAnswers("error", IapPlugin.UNPAID);
    game.destroy();
    assertOneStoreAnswers("error", IapPlugin.RELEASED);
    OneStorePurchase.self.onestore_plugin = new PaidPlugin();
    assertOneStoreAnswers("response", "0000");
  }

  // Comparing parsed maps makes the order of JSON keys irrelevant.
  void assertOneStoreAnswers(String type, String code) {
    OneStorePurchase.JNIFromNativePurchase("key", "item-1", "Item", "payload");
    assertEquals(Map.of("type", type, "code", code), JSONValue.parse(toNative));
  }

  @Test
  public void googleLoginSendsAccountIdOrEmpty() {
    // The stub Auth reads accountId from the answer, so this signs in as account-1.
    assertTrue(signIn(new Intent().putExtra(Auth.EXTRA_ACCOUNT_ID, "account-1")).isFinishing());
    assertEquals("account-1", toNative);
    // A null answer gives the stub no account, and the expected native value is then an empty
    // string.
    signIn(null);
    assertEquals("", toNative);
  }

  SignInActivity signIn(Intent answer) {
    AppActivity.JNIFromNativeGoogleLogin();
    var signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(game.get()).getNextStartedActivity()).setup().get();
    shadowOf(signIn).receiveResult(shadowOf(signIn).getNextStartedActivityForResult().intent, AppActivity.RESULT_OK, answer);
    return signIn;
  }
}
