/*
 * Pairs the home view and presenter interfaces: the presenter's start overloads request data, and
 * the view gets loading, one of two show overloads for top or bottom results, or an error
 * callback.
 */
package com.bralavik.youhuiquan.contract;

import com.bralavik.youhuiquan.base.BasePresenter;
import com.bralavik.youhuiquan.base.BaseView;
import com.bralavik.youhuiquan.model.entity.HomeBottom;
import com.bralavik.youhuiquan.model.entity.HomeTop;

public interface HomeContract {


    interface View extends BaseView {

        void loading();

        void error(String msg);

        void networkError();

        void show(HomeTop homeTop);

        void show(HomeBottom homeBottom);

        void showFailed(String msg);

    }

    interface Presenter extends BasePresenter{

        void start(int page);
        void start(int tParha,int cid,int page);


    }

}
