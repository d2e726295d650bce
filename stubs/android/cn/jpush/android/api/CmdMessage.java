// Stand-in for JPush's cn.jpush.android.api.CmdMessage: the result of an SDK command (none are
// issued by this stand-in).
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
