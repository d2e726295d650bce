/*
 * Declares an interface with no methods, so a class can implement it without adding members and it
 * serves only as a type.
 */
package cn.torlenia.app.page.activity.iview;

public interface IMerchantInfoView {

}
