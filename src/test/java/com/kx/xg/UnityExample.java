/*
 * Runs every KxXgSdk call once, with no assertions; each reply shows up only as a log line tagged
 * Unity, addressed to XgObject.OnXgMessage.
 */
package com.kx.xg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UnityExample
{
	@Test
	public void play()
	{
		KxXgSdk.initXg(RuntimeEnvironment.getApplication(), "XgObject", "OnXgMessage", "2100000001", "AKEY");
		KxXgSdk.setTag("vip");
		KxXgSdk.setKeyValueTag("level", "10");
		KxXgSdk.addLocalNotification("Energy", "Full", "20261224", "09", "30");
		KxXgSdk.clearLocalNotification();
		KxXgSdk.deleteTag("vip");
		KxXgSdk.deleteKeyValueTag("level", "10");
		KxXgSdk.unregisterPush();
	}
}
