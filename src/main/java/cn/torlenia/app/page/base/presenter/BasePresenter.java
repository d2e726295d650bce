/*
 * Empty type used as the bound of the presenter parameter in BaseActivity and BaseFragment.
 */
package cn.torlenia.app.page.base.presenter;

public class BasePresenter {

}
