/*
 * Hosts a web game in a WebView and connects it to a game SDK. Once all four runtime permissions
 * are granted, it initializes the SDK, starts a login one second later, and loads a configured URL
 * carrying the returned member name and token. Page script calls back through an object exposed as
 * "android" to start payments, log out (which clears the session and logs in again) and report
 * role data. The username and token fields are the shared state: login writes them, logout clears
 * them, and payment and page loading read them. Lifecycle callbacks drive the SDK's floating
 * window and stats hooks, and Back goes through the SDK's exit prompt.
 */
package com.ellelix.kepansdkdemo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zqhy.sdk.callback.ExitCallBack;
import com.zqhy.sdk.callback.InitCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.callback.PayCallBack;
import com.zqhy.sdk.callback.ReLoginCallBack;
import com.zqhy.sdk.model.PayParams;
import com.zqhy.sdk.platform.TsGameSDKApi;
import com.zqhy.sdk.ui.FloatWindowManager;

public class DemoActivity extends Activity {

    /**
     * onRequestPermissionsResult ignores results that carry any other request code.
     */
    private static final int PERMISSION_REQ_ID = 22;
    private static String TAG="DemoActivity";
    /**
     * onRequestPermissionsResult reads grantResults by index 0 to 3 in this order, so adding an
     * entry means extending both checks.
     */
    private static final String[] REQUESTED_PERMISSIONS =
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE
            };

    private WebView webView;
    private ImageView gameBgImageView;
    private Activity activity = DemoActivity.this;
    /**
     * initView overwrites these literal defaults from string resources before initSdk reads them;
     * username and token stay null until a login succeeds.
     */
    private String username,token,appid="YOUR_APP_ID",appkey="YOUR_APP_KEY",appName = "不思议地下城(满V版)";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_activity_main);
        // The WebView must exist before the SDK starts, because a successful login loads the game
        // into it.
        initView();

        // Ask for storage, phone state and call permissions
        if (!checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID)
                || !checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID)
                || !checkSelfPermission(REQUESTED_PERMISSIONS[2], PERMISSION_REQ_ID)
                || !checkSelfPermission(REQUESTED_PERMISSIONS[3], PERMISSION_REQ_ID)
        ){
            // Permissions were requested; initialization continues in onRequestPermissionsResult
        }else {
            // All permissions granted. Initialize the SDK.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initSdk();
                }
            });
        }
    }

    /**
     * Returns true if the permission is already granted. Otherwise it requests the whole array,
     * not just this entry, and returns false. Because onCreate chains the calls with ||, the first
     * missing permission raises one request and the rest are not checked.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        Log.i(TAG,"checkSelfPermission "+permission+" "+requestCode);
        if (ContextCompat.checkSelfPermission(this,permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, PERMISSION_REQ_ID);
            Log.w(TAG, "----111---------");
            return false;
        }
        return true;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG,"onRequestPermissionsResult "+grantResults.length+" "+requestCode);
        for (int i:grantResults){
            Log.w(TAG,"i-->"+i);
        }
        if (requestCode == PERMISSION_REQ_ID) {
            // All four permissions must be granted, or the activity closes without initializing
            // the SDK. The length check keeps the indexed reads in range when fewer results
            // arrive, such as an empty array.
            if (grantResults.length == REQUESTED_PERMISSIONS.length && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED
                    && grantResults[3] == PackageManager.PERMISSION_GRANTED ) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSdk();
                    }
                });
            } else {
                finish();
            }
        }
    }

    private void initView() {
        appid = getString(R.string.appid);
        appkey = getString(R.string.appkey);
        appName = getString(R.string.zy_app_name);
        gameBgImageView = findViewById(R.id.gameBg);
        webView = findViewById(R.id.root_web_view);
        WebSettings w = webView.getSettings();
        w.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            w.setJavaScriptCanOpenWindowsAutomatically(true);
            w.setDomStorageEnabled(true);
        }
        w.setDisplayZoomControls(true);
        w.setDefaultTextEncodingName("UTF-8");
        w.setEnableSmoothTransition(true);
        w.setGeolocationEnabled(true);
        w.setLoadsImagesAutomatically(true);
        w.setLoadWithOverviewMode(true);
        w.setNeedInitialFocus(true);
        w.setSupportMultipleWindows(true);
        w.setSupportZoom(true);
        w.setUseWideViewPort(true);
        w.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            w.setMediaPlaybackRequiresUserGesture(false);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            w.setSafeBrowsingEnabled(true);
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        // Page script sees this object as window.android. Its annotated methods are called off the
        // UI thread, so each one posts to the UI thread before it touches the SDK or the activity.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void pay(final String project ,String money,final String order, String cproleid, String cprolename, String server, String productid) {
                Log.w(TAG,"project-->"+project+"--money-->"+money+"--cproleid-->"+cproleid);
                final PayParams payParams=new PayParams();
                payParams.extendsinfo=order;
                // These are null until a login succeeds and null again right after a logout.
                payParams.username = username;
                payParams.token = token;
                // A non-integer server or non-numeric money string throws here, and no payment
                // starts. For example, server "12" and money "6.00" give serverid 12, servername
                // "12" and amount 6.0. The same order string fills both extendsinfo and
                // out_trade_no.
                payParams.serverid=Integer.parseInt(server);
                payParams.amount=Float.parseFloat(money);
                payParams.role_id=cproleid;
                payParams.role_name=cprolename;
                payParams.product_name=project;
                payParams.servername=server;
                payParams.out_trade_no=order;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TsGameSDKApi.getInstance().pay(activity, payParams, new PayCallBack() {
                            @Override
                            public void onPaySuccess(String s) {

                            }

                            @Override
                            public void onPayFailure(String s) {

                            }

                            @Override
                            public void onPayCancel() {

                            }
                        });
                    }
                });
            }

            @JavascriptInterface
            public void logout() {
                Log.w(TAG,"logout--------------->");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // sdkLogout starts a new login at once, so the page reloads only when that
                        // login succeeds.
                        sdkLogout();
                    }
                });
            }

            @JavascriptInterface
            public void upload(String role_id, String role_name, String role_level, String server, String pro) {
                Log.w(TAG,"upload-->"+server+"-->"+role_name);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }
        }, "android");
    }
    private void initSdk(){
        // Both paths, from onCreate and from onRequestPermissionsResult, reach this method on the
        // UI thread after every permission is granted.
        TsGameSDKApi.getInstance().init(activity, appid, appkey, new InitCallBack() {
            @Override
            public void onInitSuccess() {
                //设置重新登录回调
                TsGameSDKApi.getInstance().registerReLoginCallBack(reLoginCallBack);
                // The re-login callback is registered before the first login. That login is then
                // posted to the main looper with a 1000 ms delay. The failure and warning
                // callbacks are empty, so a failed init makes no login attempt.
                new Handler(DemoActivity.this.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sdkLogin();
                    }
                }, 1000);
            }

            @Override
            public void onInitFailure(String s) {

            }

            @Override
            public void onInitWarning(String s) {

            }
        });
    }

    /**
     * The SDK calls this when it asks for a re-login. A successful login then overwrites username
     * and token and reloads the game URL.
     */
    ReLoginCallBack reLoginCallBack = new ReLoginCallBack() {


        @Override
        public void onReLogin() {
            sdkLogin();
        }
    };

    //执行登录接口
    private void sdkLogin() {
        TsGameSDKApi.getInstance().login(activity, new LoginCallBack() {
            @Override
            public void onLoginSuccess(String userId, String memberName, String token) {
                // memberName, not userId, becomes username. The outer token field needs qualifying
                // because the parameter shadows it.
                username = memberName;
                DemoActivity.this.token = token;
                loadGame();
            }

            @Override
            public void onLoginCancel() {
            }

            @Override
            public void onLoginFailure(String errorMessage) {
            }
        });
    }

    /**
     * Both fields are cleared first, so a cancelled or failed login leaves no session, and
     * loadGame will not load anything.
     */
    private void sdkLogout() {
        username = null;
        token = null;
        sdkLogin();
    }

    private void loadGame() {
        // If either value is null or empty, nothing loads and the WebView keeps its current page.
        if (TextUtils.isEmpty(username)) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Values are joined as given. With username u1, appid 10 and token t9, the URL is the
        // zy_app_url string followed by ?username=u1&appid=10&token=t9.
        final String url = getString(R.string.zy_app_url) + "?username=" + username + "&appid=" + appid + "&token=" + token;
        // Logs only the base URL, so username and token do not appear in this entry.
        Log.w(TAG, "url--->" + getString(R.string.zy_app_url));
        webView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The float is shown on each resume and hidden in onStop, so it is visible only while the
        // activity is. onStatResume pairs with onStatPause in onPause.
        FloatWindowManager.getInstance(getApplicationContext()).showFloat();
        TsGameSDKApi.getInstance().onStatResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FloatWindowManager.getInstance(getApplicationContext()).hideFloat();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing zero for both animations turns off the transition animation.
        overridePendingTransition(0, 0);
        TsGameSDKApi.getInstance().onStatPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the floating window that onResume showed.
        FloatWindowManager.getInstance(getApplicationContext()).destroyFloat();
    }


    //游戏退出提示
    public void exitApp() {
        // Only onExit ends the app: it finishes the activity and then kills the process. The
        // cancel and continue callbacks leave the game running.
        TsGameSDKApi.getInstance().exit(this, 1, new ExitCallBack() {
            @Override
            public void onExit() {
                DemoActivity.this.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onCancel() {

            }
            
            @Override
            public void onContinueGame() {

            }
        }, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and never reaches the default handler, so it cannot close the activity
        // directly. Every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
