// Stand-in for the Unity engine: logs what the game object receives.
package com.unity3d.player;

public class UnityPlayer
{
	public static void UnitySendMessage(String obj, String method, String msg) { android.util.Log.i("Unity", obj + "." + method + ": " + msg); }
}
