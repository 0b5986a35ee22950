/*
 * Stand-in for the JPush push SDK's CmdMessage: a command event as JPushMessageReceiver hands it
 * to onCommandResult, filled from the broadcast's extras.
 */
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public String msg;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", msg=" + msg + ", extra=" + extra + "}";
    }
}
