// Stand-in for JPush Android's (cn.jpush, not served) CustomMessage: a custom (in-app) push message.
// No push service is reachable here, so none ever arrives.
package cn.jpush.android.api;

public class CustomMessage {
}
