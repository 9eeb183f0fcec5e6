/*
 * Loads one course tab through the model and passes the outcome to the CoursePlanContractAltB
 * view. Besides the course id and tab, the request carries TYPE and IS_BUY, so the map holds four
 * entries. The reply is handled on the main thread: success goes to updateTab(0, data), and a
 * failed status shows the message. Stream errors reach only the injected error handler. Injected
 * fields are cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAltB;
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
public class CoursePlanPresenter extends BasePresenter<CoursePlanContractAltB.Model, CoursePlanContractAltB.View2> {
    /**
     * Package-private so an injector in this package can assign it directly. The subscriber
     * captures it each time a load starts.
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
    public CoursePlanPresenter(CoursePlanContractAltB.Model model, CoursePlanContractAltB.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取tab数据
     *
     * @param TC_ID
     * @param TAB
     */
    public void loadTabData(String TC_ID, String TAB,String TYPE,String IS_BUY) {

        // All four keys are always present. For example, loadTabData("12", "1", null, "0") sends
        // TYPE with a null value rather than omitting it.
        Map<String, String> options = new HashMap<>();
        options.put("TC_ID", TC_ID);
        options.put("TAB", TAB);
        options.put("TYPE", TYPE);
        options.put("IS_BUY", IS_BUY);

        // Subscribed on io, with RetryWithDelay(3, 2) re-subscribing after errors. The result is
        // observed on the main thread, and the stream is disposed along with the view's lifecycle.
        mModel.tabData(options)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CoursePlanEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<CoursePlanEntity> response) {
                        // The reply is logged before the status check, so failed replies appear in
                        // the log too.
                        timber.log.Timber.d(response.toString());
                        // On a failed status the view only gets the message, and its tab content
                        // stays as it was.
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
     * Base cleanup runs first, then the references are dropped. Call loadTabData only before this
     * point, or its subscriber gets a null handler.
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
