package com.zalrara.umeng;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族推送接收器
 */

public class SimpleMeizuPushReceiver extends MeizuPushReceiver {
}
