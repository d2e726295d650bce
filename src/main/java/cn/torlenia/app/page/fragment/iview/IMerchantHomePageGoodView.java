/*
 * Base for the merchant page good views; it lets a caller push a SortType into them.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.enums.SortType;

public interface IMerchantHomePageGoodView {

    void setOrderType(SortType sortType);

}
