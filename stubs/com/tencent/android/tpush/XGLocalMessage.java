// Stand-in for the XG SDK's local notification.
package com.tencent.android.tpush;

public class XGLocalMessage
{
	String title, content, date, hour, min;
	public void setTitle(String v) { title = v; }
	public void setContent(String v) { content = v; }
	public void setDate(String v) { date = v; }
	public void setHour(String v) { hour = v; }
	public void setMin(String v) { min = v; }
}
