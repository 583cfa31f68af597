// Stand-in for JPush Android's (cn.jpush, not served) NotificationMessage: a notification push.
// No push service is reachable here, so none ever arrives.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    /** The notification's extras, as JSON text. */
    public String notificationExtras;
}
