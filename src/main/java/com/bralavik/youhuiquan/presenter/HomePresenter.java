/*
 * Presenter that links a home view to a model backed by HomeModelImpl. init wires the view, the
 * model and the Context, then asks the view to build itself. Each start overload shows loading and
 * asks the model for one page, and the model's callbacks are passed on to the view as show, error
 * or networkError. init must run before any start call, because the fields stay null until then.
 */
package com.bralavik.youhuiquan.presenter;

import android.content.Context;

import com.bralavik.youhuiquan.contract.HomeContract;
import com.bralavik.youhuiquan.model.HomeLoadModel;
import com.bralavik.youhuiquan.model.entity.HomeBottom;
import com.bralavik.youhuiquan.model.entity.HomeTop;
import com.bralavik.youhuiquan.model.impl.HomeModelImpl;

public class HomePresenter implements HomeContract.Presenter {

    private HomeContract.View  view;
    private HomeLoadModel loadModel;
    private Context context;

    public HomePresenter(){
    }

    /**
     * 初始化调用
     * @param view HomeContract.View 需要有一个接口继承BaseView
     */
    public void init(HomeContract.View view, Context context){
        loadModel = new HomeModelImpl();
        this.view = view;
        this.context = context;

        // initView runs only after the fields are set, so the view can call start from inside it.
        this.view.initView();
    }

    @Override
    public void start(int page) {
        view.loading();
        loadModel.load(new OnLoadListener<HomeTop>() {
            @Override
            public void onSuccess(HomeTop result) {
                view.show(result);
            }
            @Override
            public void onError(String code, String error) {
                // Only the message reaches the view; the code argument is dropped.
                view.error(error);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context,page);
    }

    /**
     * 类目商品列表
     * @param tParha
     * @param cid
     * @param page
     */
    @Override
    public void start(int tParha, int cid, int page) {
        view.loading();
            loadModel.load(new OnLoadListener<HomeBottom>() {
                @Override
                public void onSuccess(HomeBottom result) {
                                view.show(result);
                }
                @Override
                public void onError(String code, String error) {
                            view.error(error);
                 }

                @Override
                public void networkError() {
                    view.networkError();
                }
            }, context,cid,tParha,page);
    }

    @Override
    public void start() {
    }
}
