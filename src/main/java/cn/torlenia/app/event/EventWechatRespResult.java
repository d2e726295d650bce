/*
 * Serializable event holding a single code string from a response, returned by getCode.
 */
package cn.torlenia.app.event;

import java.io.Serializable;

public class EventWechatRespResult implements Serializable {
    private String code;
    public EventWechatRespResult(String code){
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
