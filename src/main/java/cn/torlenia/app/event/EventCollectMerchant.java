/*
 * Event carrying one merchant id string, passed in at construction and read back unchanged.
 */
package cn.torlenia.app.event;

/**
 * Describe: 收藏或取消收藏商铺事件
 */
public class EventCollectMerchant {
    private String merchantId;

    public EventCollectMerchant(String merchantId){
        this.merchantId = merchantId;
    }

    public String getMerchantId() {
        return merchantId;
    }
}
