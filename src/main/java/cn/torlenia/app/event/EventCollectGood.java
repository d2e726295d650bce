/*
 * Event carrying the id of a good, passed in and read back unchanged.
 */
package cn.torlenia.app.event;

/**
 * Describe: 收藏或取消收藏商品事件
 */
public class EventCollectGood {
    private String goodId;

    public EventCollectGood(String goodId){
        this.goodId = goodId;
    }

    public String getGoodId() {
        return goodId;
    }
}
