/*
 * Stand-in for the JPush push SDK's JPushMessage, the result of an alias or tag operation. The
 * app's receiver only names it in its callbacks; this stand-in keeps alias and tags locally
 * (see JPushInterface) and reports no such results.
 */
package cn.jpush.android.api;

public class JPushMessage {
}
