/*
 * Subclass of the JPush SDK's JCommonService that adds no members, so it runs the SDK's behaviour
 * unchanged.
 */
package cn.torlenia.app.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
