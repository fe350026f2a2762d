/*
 * Bridges a Unity game to the XG push library on Android. initXg stores the context, the Unity
 * receiver object and method name, and the app credentials in static fields, then registers the
 * device. Every other method reads those fields, so initXg must run first. Each operation reports
 * back to Unity through UnitySendMessage with a colon-separated string whose first part names the
 * operation, such as "init:success:<token>" or "unregister:fail:<code>:<text>".
 */
package com.kx.xg;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.service.cache.CacheManager;
import com.unity3d.player.UnityPlayer;

public class KxXgSdk 
{
	/**
	 * Unity GameObject and, on the next line, its method that receive every status string this
	 * class sends.
	 */
	private static String _unityObjName;
	private static String _unityCallback;
	private static Context _context;
	private static Long _accessId;
	private static String _accessKey;
	public static void initXg(Context con
	,String unityobj
	,String unitycallback
	,String accessid
	,String accesskey)
	{
		_context=con;
		_unityObjName=unityobj;
		_unityCallback=unitycallback;
		// Long.valueOf throws NumberFormatException if accessid is not a decimal number, so init
		// stops before any library call is made.
		_accessId=Long.valueOf(accessid);
		_accessKey=accesskey;
		
		// Debug mode is passed as a fixed true on every init.
		XGPushConfig.enableDebug(con, true);	
		XGPushConfig.setAccessId(_context, _accessId);
		XGPushConfig.setAccessKey(_context, _accessKey);
		XGPushManager.registerPush(con,  new XGIOperateCallback() {
			@Override
			public void onSuccess(Object data, int flag) {
				Log.w("TPush", "+++ register push sucess. token:" + data);
				
				CacheManager.getRegisterInfo(_context);
				
				// The callback's data object is appended through string concatenation, so Unity
				// gets "init:success:" followed by its string form.
				String msg="init:success:"+data;
				UnityPlayer.UnitySendMessage(_unityObjName, _unityCallback, msg);
			}
			@Override
			public void onFail(Object data, int errCode, String msg) {
				Log.w("TPush", "+++ register push fail. token:" + data
						+ ", errCode:" + errCode + ",msg:"
						+ msg);
				
				// Reuses the msg parameter to build "init:fail:<errCode>:<library message>" before
				// forwarding it.
				msg="init:fail:"+errCode+":"+msg;
				UnityPlayer.UnitySendMessage(_unityObjName, _unityCallback, msg);
			}
		});
	}
	
	public static void unregisterPush()
	{
		XGPushManager.unregisterPush(_context,new XGIOperateCallback() {
			@Override
			public void onSuccess(Object data, int flag) {
				String msg="unregister:success";
				UnityPlayer.UnitySendMessage(_unityObjName, _unityCallback, msg);
			}
			@Override
			public void onFail(Object data, int errCode, String msg) {
				msg="unregister:fail:"+errCode+":"+msg;
				UnityPlayer.UnitySendMessage(_unityObjName, _unityCallback, msg);
			}
		});
	}
	
	public static void setTag(String tagname)
	{
		XGPushManager.setTag(_context, tagname);
		// No callback is passed to setTag, so this "finish" message is sent as soon as the call
		// returns and does not report success; the other tag and local-notification methods report
		// the same way.
		String msg="setTag:finish";
		UnityPlayer.UnitySendMessage(_unityObjName, _unityCallback, msg);
	}
	
	public static void deleteTag(String tagname)
	{
		XGPushManager.deleteTag(_context, tagname);
		String msg="deleteTag:finish";
		UnityPlayer.UnitySendMessage(_unityObjName, _unityCallback, msg);
	}
	
	public static void setKeyValueTag(String tagname,String tagvalue)
	{
		XGPushManager.setKeyValueTag(_context, tagname,tagvalue);
		String msg="setKeyValueTag:finish";
		UnityPlayer.UnitySendMessage(_unityObjName, _unityCallback, msg);
	}
	
	public static void deleteKeyValueTag(String tagname,String tagvalue)
	{
		XGPushManager.deleteKeyValueTag(_context, tagname,tagvalue);
		String msg="deleteKeyValueTag:finish";
		UnityPlayer.UnitySendMessage(_unityObjName, _unityCallback, msg);
	}
	
	public static void addLocalNotification(String title,String content,String date,String hour,String min)
	{
		// Title, content, date, hour and min are all passed to the local message as given, with no
		// parsing or checks here.
		XGLocalMessage msg=new XGLocalMessage();
		msg.setTitle(title);
		msg.setContent(content);
		msg.setDate(date);
		msg.setHour(hour);
		msg.setMin(min);
		XGPushManager.addLocalNotification(_context, msg);
		String msg2="addLocalNotification:finish";
		UnityPlayer.UnitySendMessage(_unityObjName, _unityCallback, msg2);
	}
	
	public static void clearLocalNotification()
	{
		XGPushManager.clearLocalNotifications(_context);
		String msg="clearLocalNotification:finish";
		UnityPlayer.UnitySendMessage(_unityObjName, _unityCallback, msg);
	}
}
