/*
 * A followed-merchant entry that only wraps the Merchant object under merchant.
 */
package cn.torlenia.app.bean;

/**
 * A followed merchant.
 */
public class CollectMerchantData {
    private Merchant merchant;

    public Merchant getMerchant() {
        return merchant;
    }
}
