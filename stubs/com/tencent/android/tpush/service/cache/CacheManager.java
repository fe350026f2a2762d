// Stand-in for the XG SDK's cache.
package com.tencent.android.tpush.service.cache;

import android.content.Context;

public class CacheManager
{
	public static String getRegisterInfo(Context con) { return com.tencent.android.tpush.XGPushManager.prefs(con).getString("token", null); }
}
