// Stand-in for the customer-service SDK's com.qiyukf.nimlib.sdk.StatusBarNotificationConfig (not in any
// registry here). The stand-in's service has no staff who could message the user, so it posts no notification
// and this holds no settings.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
