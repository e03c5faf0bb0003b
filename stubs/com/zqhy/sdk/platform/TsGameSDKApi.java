/*
 * Shares one instance whose reLogin passes on to the last callback registered, if any. login makes
 * the user id from the trimmed name's hash with the sign bit cleared, so a name always maps to the
 * same id, and gives each sign-in a fresh random token.
 */
package com.zqhy.sdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;

import com.zqhy.sdk.callback.ExitCallBack;
import com.zqhy.sdk.callback.InitCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.callback.PayCallBack;
import com.zqhy.sdk.callback.ReLoginCallBack;
import com.zqhy.sdk.model.PayParams;

import java.util.UUID;

/**
 * Stand-in for the game platform SDK (not served here): a plain sign-in and billing service.
 * init succeeds; login is a small dialog with an account field; pay answers unpaid; exit is a prompt.
 */
public class TsGameSDKApi {
    private static final String TAG = "TsGameSDKApi";
    private static final TsGameSDKApi INSTANCE = new TsGameSDKApi();
    private ReLoginCallBack reLoginCallBack;

    public static TsGameSDKApi getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String appId, String appKey, InitCallBack callBack) {
        Log.i(TAG, "init appid=" + appId);
        callBack.onInitSuccess();
    }

    public void registerReLoginCallBack(ReLoginCallBack callBack) {
        reLoginCallBack = callBack;
    }

    /** The float window's switch-account button asks for this. */
    public void reLogin() {
        if (reLoginCallBack != null) {
            reLoginCallBack.onReLogin();
        }
    }

    public void login(Activity activity, final LoginCallBack callBack) {
        final EditText account = new EditText(activity);
        account.setHint("Account");
        new AlertDialog.Builder(activity)
                .setTitle("Sign in")
                .setView(account)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = account.getText().toString().trim();
                    callBack.onLoginSuccess(Integer.toString(name.hashCode() & 0x7fffffff), name, UUID.randomUUID().toString());
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callBack.onLoginCancel())
                .setOnCancelListener(dialog -> callBack.onLoginCancel())
                .show();
    }

    public void pay(Activity activity, PayParams params, PayCallBack callBack) {
        Log.i(TAG, "pay order=" + params.out_trade_no + " amount=" + params.amount + " product=" + params.product_name
                + " user=" + params.username + ": unpaid");
        callBack.onPayFailure("unpaid");
    }

    public void exit(Activity activity, int type, final ExitCallBack callBack, Object extra) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callBack.onExit())
                .setNegativeButton("Continue", (dialog, which) -> callBack.onContinueGame())
                .setOnCancelListener(dialog -> callBack.onCancel())
                .show();
    }

    public void onStatResume(Activity activity) {
        Log.i(TAG, "stat resume " + activity.getLocalClassName());
    }

    public void onStatPause(Activity activity) {
        Log.i(TAG, "stat pause " + activity.getLocalClassName());
    }
}
