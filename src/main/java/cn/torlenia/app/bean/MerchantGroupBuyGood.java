/*
 * A Good that also carries its GroupBuyGood offer, which is null when none is set.
 */
package cn.torlenia.app.bean;

public class MerchantGroupBuyGood extends Good {

    private GroupBuyGood productGroup;

    public GroupBuyGood getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(GroupBuyGood productGroup) {
        this.productGroup = productGroup;
    }
}
