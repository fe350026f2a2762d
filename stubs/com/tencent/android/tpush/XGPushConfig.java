// Stand-in for the XG SDK's settings, kept in the device's XG preferences.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig
{
	public static void enableDebug(Context con, boolean on) { XGPushManager.prefs(con).edit().putBoolean("debug", on).apply(); }
	public static void setAccessId(Context con, long id) { XGPushManager.prefs(con).edit().putLong("accessId", id).apply(); }
	public static void setAccessKey(Context con, String key) { XGPushManager.prefs(con).edit().putString("accessKey", key).apply(); }
}
