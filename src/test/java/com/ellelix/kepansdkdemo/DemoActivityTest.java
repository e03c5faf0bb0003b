/*
 * Robolectric tests that drive DemoActivity through its permission request, the SDK sign-in
 * dialog, calls from the web page, the back-key prompt and its lifecycle, each from a fresh
 * activity built in launch(). The helpers answer the permission request, click dialog buttons and
 * then idle the main looper so that posted work runs before the checks. Results are read from the
 * WebView shadow's last loaded URL, from lines the stub SDK logs under its tag, and from the views
 * held by WindowManagerGlobal.
 */
package com.ellelix.kepansdkdemo;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {
    /**
     * The order matters: answerPermissions pairs each result with the permission at the same
     * index, and the launch test compares this array with the requested one element by element.
     */
    private static final String[] PERMISSIONS = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, CALL_PHONE};

    private ActivityController<DemoActivity> controller;
    private DemoActivity activity;

    @Before
    public void launch() {
        // setup() runs create, start and resume, so the permission request and the float button
        // already exist when a test body starts.
        controller = Robolectric.buildActivity(DemoActivity.class).setup();
        activity = controller.get();
    }

    private void answerPermissions(int... results) {
        // Request code 22 is passed as is, so the results reach the activity as though the system
        // had answered its own request.
        activity.onRequestPermissionsResult(22, PERMISSIONS, results);
    }

    private void grantAllAndWait() {
        answerPermissions(PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED);
        // One second of looper time is the smallest wait that shows the sign-in dialog;
        // allPermissionsGrantedInitsSdkAndSignInShowsOneSecondLater finds nothing at 900 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static AlertDialog signInDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The "Sign in" title tells the login dialog apart from the exit prompt, which has no
        // title.
        assertEquals("Sign in", shadowOf(dialog).getTitle());
        return dialog;
    }

    private static void signIn(String name) {
        AlertDialog dialog = signInDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets whatever the button handler posts, such as a page load, finish before the
        // caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private WebView webView() {
        return activity.findViewById(R.id.root_web_view);
    }

    private String gameUrl(String name) {
        // The URL stops at "&token=" because the token is random per sign-in, so tests compare
        // only this prefix.
        return activity.getString(R.string.zy_app_url) + "?username=" + name + "&appid=" + activity.getString(R.string.appid) + "&token=";
    }

    /** Calls the page's `android` JS interface as the page would. */
    private void callPage(String method, String... args) throws Exception {
        Object page = shadowOf(webView()).getJavascriptInterface("android");
        // Every argument is a String, so the method is looked up by a signature of that many
        // String parameters; another signature gives NoSuchMethodException.
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method m = page.getClass().getMethod(method, types);
        // This lets invoke succeed even when the interface object's class is not public.
        m.setAccessible(true);
        // The cast spreads the array as the argument list instead of passing it as a single
        // argument.
        m.invoke(page, (Object[]) args);
    }

    private static boolean logged(String tag, String text) {
        // A substring match, so a caller can check one part of a longer message.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    private static Button floatButton() {
        // Views added through a WindowManager appear here, and the float button is told apart by
        // its text.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view instanceof Button && "Switch account".contentEquals(((Button) view).getText())) {
                return (Button) view;
            }
        }
        // Null means the button was never added or has been removed again.
        return null;
    }

    @Test
    public void launchShowsViewsAddsPageInterfaceAndAsksFourPermissions() {
        assertNotNull(((ImageView) activity.findViewById(R.id.gameBg)).getDrawable());
        assertTrue(webView().getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView()).getJavascriptInterface("android"));
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void allPermissionsGrantedInitsSdkAndSignInShowsOneSecondLater() {
        answerPermissions(PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED);
        // 900 ms and then 100 ms more put the delayed sign-in between 900 ms and one second after
        // the answer.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        signInDialog();
    }

    @Test
    public void anyPermissionRefusedOrRequestInterruptedFinishes() {
        // A single denial among four grants is enough to finish.
        answerPermissions(PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED);
        assertTrue(activity.isFinishing());

        DemoActivity interrupted = Robolectric.buildActivity(DemoActivity.class).setup().get();
        // Empty arrays are what an interrupted request delivers.
        interrupted.onRequestPermissionsResult(22, new String[0], new int[0]);
        assertTrue(interrupted.isFinishing());
    }

    @Test
    public void signInLoadsGameWithNameAppIdAndToken() {
        grantAllAndWait();
        signIn("alice");
        String url = shadowOf(webView()).getLastLoadedUrl();
        // Being longer than the prefix proves that a token follows "&token=".
        assertTrue(url, url.startsWith(gameUrl("alice")) && url.length() > gameUrl("alice").length());
    }

    @Test
    public void emptyAccountNameLoadsNothing() {
        grantAllAndWait();
        // The stub still reports a successful login for an empty name, so it is the activity that
        // declines to load.
        signIn("");
        assertNull(shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void floatButtonSignsInAgainAndLoadsTheNewAccount() {
        grantAllAndWait();
        signIn("alice");
        // The click goes through TsGameSDKApi.reLogin to the callback the activity registered,
        // which must open a new sign-in dialog.
        floatButton().performClick();
        signIn("bob");
        assertTrue(shadowOf(webView()).getLastLoadedUrl().startsWith(gameUrl("bob")));
    }

    @Test
    public void payFromPageReachesBillingWithPageValuesAndIsUnpaid() throws Exception {
        grantAllAndWait();
        signIn("alice");
        // The log line shows that the first argument becomes the product name, the second the
        // amount and the third the order number, and that the user comes from the signed-in
        // account.
        callPage("pay", "Gems", "6.5", "order-1", "r1", "Hero", "3", "gems_6");
        assertTrue(logged("TsGameSDKApi", "pay order=order-1 amount=6.5 product=Gems user=alice: unpaid"));
    }

    @Test
    public void logoutFromPageDropsSessionAndSignInShowsAgain() throws Exception {
        grantAllAndWait();
        signIn("alice");
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        callPage("logout");
        assertNotSame(first, signInDialog());
        callPage("pay", "Gems", "6.5", "order-2", "r1", "Hero", "3", "gems_6");
        // After logout the purchase carries a null user, so the session was dropped.
        assertTrue(logged("TsGameSDKApi", "pay order=order-2 amount=6.5 product=Gems user=null: unpaid"));
    }

    @Test
    public void uploadFromPageIsLogged() throws Exception {
        // Neither permissions nor a sign-in come first, so upload must work without a session; the
        // log joins the fourth and the second argument.
        callPage("upload", "r1", "Hero", "10", "3", "x");
        assertTrue(logged("DemoActivity", "upload-->3-->Hero"));
    }

    @Test
    public void backKeyPromptsExitContinueKeepsPlayingExitFinishes() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // True means the back key was consumed rather than passed on to finish the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // In the stub's exit prompt the negative button is "Continue", which calls onContinueGame.
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        // Exiting is expected to kill the app's own process as well as finish the activity.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void floatWindowAndStatsFollowTheActivity() {
        Button button = floatButton();
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(logged("TsGameSDKApi", "stat resume"));
        controller.pause().stop();
        // Pause and stop are expected to hide the button without removing it, so resume can show
        // the same view again.
        assertEquals(View.GONE, button.getVisibility());
        assertTrue(logged("TsGameSDKApi", "stat pause"));
        controller.restart().resume();
        assertEquals(View.VISIBLE, button.getVisibility());
        controller.pause().stop().destroy();
        // Idling before the search lets the removal that destroy causes take effect.
        shadowOf(getMainLooper()).idle();
        assertNull(floatButton());
    }
}
