/*
 * Keeps one instance, rebuilt whenever a different context is passed; the button is added to the
 * window once, then only shown or hidden until destroyFloat removes it.
 */
package com.zqhy.sdk.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.zqhy.sdk.platform.TsGameSDKApi;

/** Stand-in for the game platform SDK (not served here): a small floating button that asks for re-login. */
public class FloatWindowManager {
    private static FloatWindowManager instance;
    private final Context context;
    private Button button;

    private FloatWindowManager(Context context) {
        this.context = context;
    }

    public static synchronized FloatWindowManager getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new FloatWindowManager(context);
        }
        return instance;
    }

    private WindowManager windowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void showFloat() {
        if (button == null) {
            button = new Button(context);
            button.setText("Switch account");
            button.setOnClickListener(v -> TsGameSDKApi.getInstance().reLogin());
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
            windowManager().addView(button, params);
        }
        button.setVisibility(View.VISIBLE);
    }

    public void hideFloat() {
        if (button != null) {
            button.setVisibility(View.GONE);
        }
    }

    public void destroyFloat() {
        if (button != null) {
            windowManager().removeView(button);
            button = null;
        }
    }
}
