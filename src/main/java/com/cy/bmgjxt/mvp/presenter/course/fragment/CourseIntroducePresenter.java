/*
 * Requests one course tab's data through the model and hands the result to the view, while the
 * injected error handler receives stream errors. It is activity-scoped and works against
 * CoursePlanContractAlt. A successful reply is passed to updateTab. A reply with a failed status
 * only shows the server message, and a stream error goes to the error handler alone with no view
 * change. onDestroy clears the injected fields after the base cleanup.
 */
package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAlt;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.jess.arms.di.scope.ActivityScope;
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

@ActivityScope
public class CourseIntroducePresenter extends BasePresenter<CoursePlanContractAlt.Model, CoursePlanContractAlt.View2> {
    /**
     * Package-level access lets a members injector in this package assign the field directly. The
     * value is passed to the subscriber each time a load starts.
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
    public CourseIntroducePresenter(CoursePlanContractAlt.Model model, CoursePlanContractAlt.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取tab数据
     *
     * @param TC_ID
     * @param TAB
     */
    public void loadTabData(String TC_ID, String TAB) {

        // The map always holds exactly the two keys TC_ID and TAB; a null argument is stored as a
        // null value.
        Map<String, String> options = new HashMap<>();
        options.put("TC_ID", TC_ID);
        options.put("TAB", TAB);

        // The request runs on the io scheduler, RetryWithDelay(3, 2) re-subscribes after failures,
        // delivery happens on the main thread, and disposal follows the view's lifecycle. The
        // subscriber is built here, so it keeps the handler value from this moment.
        mModel.tabData(options)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CoursePlanEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<CoursePlanEntity> response) {
                        // Every reply is logged through its toString before the status is checked,
                        // failures included.
                        timber.log.Timber.d(response.toString());
                        // A failed status leaves the view's tab content untouched and only shows
                        // the message text.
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
     * Base cleanup runs first. Once the fields are null, starting another load would pass a null
     * handler to the new subscriber.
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
