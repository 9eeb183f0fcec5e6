/*
 * Fetches data for one course tab from the model and delivers it to the CoursePlanContractAltC
 * view. loadTabData sends the course id and tab and receives the reply on the main thread.
 * Successful data goes to updateTab(0, …), and a failed status shows the server message. Stream
 * errors go to the injected error handler without any view call. The four injected fields are
 * nulled in onDestroy.
 */
package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAltC;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CoursePlanOutLinePresenter extends BasePresenter<CoursePlanContractAltC.Model, CoursePlanContractAltC.View2> {
    /**
     * The field is not private, so an injector in the same package can set it. It is read once per
     * load, when the subscriber is created.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public CoursePlanOutLinePresenter(CoursePlanContractAltC.Model model, CoursePlanContractAltC.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取tab数据
     *
     * @param TC_ID
     * @param TAB
     */
    public void loadTabData(String TC_ID, String TAB) {

        // The request parameters are exactly TC_ID and TAB. HashMap stores null arguments as null
        // values rather than rejecting them.
        Map<String, String> options = new HashMap<>();
        options.put("TC_ID", TC_ID);
        options.put("TAB", TAB);

        // Network work is subscribed on io, failures are retried through RetryWithDelay(3, 2), and
        // the reply reaches onNext on the main thread. bindToLifecycle links the stream's disposal
        // to the view.
        mModel.tabData(options)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CoursePlanEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<CoursePlanEntity> response) {
                        // Every reply is logged through its toString before the status check,
                        // including failed ones.
                        timber.log.Timber.d(response.toString());
                        // A failed status triggers no tab update, so the view keeps whatever it
                        // showed before.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        } else {

                            //成功获取
                            mRootView.updateTab(0,response.getData());

                        }



                    }

                });
    }


    /**
     * Nulls the injected references after the base cleanup. A load started after this point would
     * hand its subscriber a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
