package com.ellelix.kepansdkdemo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The app's start, not a test: Robolectric plays Android's part. It launches DemoActivity, grants the four
 * permissions it asks for, lets the main looper run, signs in to the SDK stand-in as -Daccount=NAME and prints
 * the app's log and the URL that the WebView loaded. Run: mvn -q test -Dtest=Start -Daccount=NAME
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]); // all 0: PERMISSION_GRANTED
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(signIn).getView()).setText(System.getProperty("account", ""));
        signIn.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        WebView webView = activity.findViewById(R.id.root_web_view);
        System.out.println("WebView loaded: " + shadowOf(webView).getLastLoadedUrl());
    }
}
