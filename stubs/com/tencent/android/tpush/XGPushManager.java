// Stand-in for the XG push SDK: keeps its state in the device's XG preferences; calls no server.
package com.tencent.android.tpush;

import android.content.*;

import java.util.*;

public class XGPushManager
{
	public static SharedPreferences prefs(Context con) { return con.getSharedPreferences("XG", 0); }

	public static void registerPush(Context con, XGIOperateCallback callback)
	{
		if (!prefs(con).contains("accessId") || !prefs(con).contains("accessKey"))
		{
			callback.onFail(null, -1, "no access id or key");
			return;
		}
		String token = prefs(con).getString("token", UUID.randomUUID().toString());
		prefs(con).edit().putString("token", token).apply();
		// The callback runs before registerPush returns, unlike the XG SDK, which reports the
		// result later, once its server replies.
		callback.onSuccess(token, 0);
	}

	public static void unregisterPush(Context con, XGIOperateCallback callback)
	{
		if (prefs(con).contains("token"))
		{
			prefs(con).edit().remove("token").apply();
			callback.onSuccess(null, 0);
		}
		else
			callback.onFail(null, -1, "not registered");
	}

	static void change(Context con, String set, String item, boolean add)
	{
		Set<String> items = new HashSet<>(prefs(con).getStringSet(set, Set.of()));
		if (add ? items.add(item) : items.remove(item))
			prefs(con).edit().putStringSet(set, items).apply();
	}

	public static void setTag(Context con, String tag) { change(con, "tags", tag, true); }
	public static void deleteTag(Context con, String tag) { change(con, "tags", tag, false); }
	public static void setKeyValueTag(Context con, String key, String value) { change(con, "kvTags", key + "=" + value, true); }
	public static void deleteKeyValueTag(Context con, String key, String value) { change(con, "kvTags", key + "=" + value, false); }
	public static void addLocalNotification(Context con, XGLocalMessage m) { change(con, "local", m.date + " " + m.hour + ":" + m.min + " " + m.title + ": " + m.content, true); }
	public static void clearLocalNotifications(Context con) { prefs(con).edit().remove("local").apply(); }
}
