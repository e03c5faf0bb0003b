package com.zqhy.sdk.model;

/** Stand-in for the game platform SDK (not served here): what one purchase asks the billing service for. */
public class PayParams {
    public String username;
    public String token;
    public float amount;
    public int serverid;
    public String servername;
    public String role_id;
    public String role_name;
    public String product_name;
    public String out_trade_no;
    public String extendsinfo;
}
