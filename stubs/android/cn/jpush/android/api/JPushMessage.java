// Stand-in for JPush's cn.jpush.android.api.JPushMessage: the result of a tag/alias/mobile number
// operation (none are issued by this stand-in).
package cn.jpush.android.api;

/**
 * Empty in this stub; JPush's class carries the alias, tags, error code and sequence.
 */
public class JPushMessage {
}
