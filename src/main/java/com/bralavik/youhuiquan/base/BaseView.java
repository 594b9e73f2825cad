/*
 * View contract whose initView is called once by HomePresenter.init, after its fields are wired.
 */
package com.bralavik.youhuiquan.base;

public interface BaseView {

    void initView();

}
