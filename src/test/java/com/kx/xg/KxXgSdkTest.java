/*
 * Checks KxXgSdk against the stub XG SDK under Robolectric: each test makes calls, then reads the
 * reply sent to Unity from the newest log line tagged Unity, and the state the stubs left in the
 * XG preferences.
 */
package com.kx.xg;

import static org.junit.Assert.*;

import android.content.*;

import java.util.Set;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KxXgSdkTest
{
	Context app;
	SharedPreferences xg;

	@Before
	public void init()
	{
		app = RuntimeEnvironment.getApplication();
		xg = app.getSharedPreferences("XG", 0);
		KxXgSdk.initXg(app, "Obj", "On", "42", "key");
	}

	/**
	 * Only the newest line counts, so each call must be checked before the next one; e.g. a
	 * successful init logs "Obj.On: init:success:<token>".
	 */
	void sent(String msg)
	{
		var logs = ShadowLog.getLogsForTag("Unity");
		assertEquals("Obj.On: " + msg, logs.get(logs.size() - 1).msg);
	}

	/**
	 * A missing key reads as an empty set, so a removed set equals Set.of().
	 */
	Set<String> held(String set) { return xg.getStringSet(set, Set.of()); }

	@Test
	public void register()
	{
		sent("init:success:" + xg.getString("token", null));
		assertEquals(42, xg.getLong("accessId", 0));
		assertEquals("key", xg.getString("accessKey", null));
		// Cleared so that the failing call below is seen to log nothing new.
		ShadowLog.clear();
		assertThrows(NumberFormatException.class, () -> KxXgSdk.initXg(app, "Obj", "On", "x", "key"));
		assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
	}

	@Test
	public void unregister()
	{
		KxXgSdk.unregisterPush();
		sent("unregister:success");
		// The first call removed the token, so this one fails with code -1.
		KxXgSdk.unregisterPush();
		sent("unregister:fail:-1:not registered");
	}

	@Test
	public void tags()
	{
		KxXgSdk.setTag("vip");
		sent("setTag:finish");
		KxXgSdk.setKeyValueTag("lv", "9");
		sent("setKeyValueTag:finish");
		assertEquals(Set.of("vip"), held("tags"));
		// The pair is stored as one "key=value" string, which deleteKeyValueTag must match
		// exactly.
		assertEquals(Set.of("lv=9"), held("kvTags"));
		KxXgSdk.deleteTag("vip");
		sent("deleteTag:finish");
		KxXgSdk.deleteKeyValueTag("lv", "9");
		sent("deleteKeyValueTag:finish");
		assertEquals(Set.of(), held("tags"));
		assertEquals(Set.of(), held("kvTags"));
	}

	@Test
	public void localNotifications()
	{
		KxXgSdk.addLocalNotification("Hi", "Full", "20261224", "09", "30");
		sent("addLocalNotification:finish");
		assertEquals(Set.of("20261224 09:30 Hi: Full"), held("local"));
		KxXgSdk.clearLocalNotification();
		sent("clearLocalNotification:finish");
		assertEquals(Set.of(), held("local"));
	}
}
