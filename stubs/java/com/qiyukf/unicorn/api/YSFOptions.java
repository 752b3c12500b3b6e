// Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.YSFOptions (not in any registry here).
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
}
