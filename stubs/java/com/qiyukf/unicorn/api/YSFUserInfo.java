// Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.YSFUserInfo (not in any registry here): who is
// talking to the service; data is the app's JSON list of user fields, passed on as given.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
