/*
 * Loads the data for one course tab and pushes the result to the attached view. loadTabData packs
 * the course id and tab into a request map, asks the model for that tab, and handles the reply on
 * the main thread. A successful response goes to updateTab. A failed status or a stream error both
 * switch the view with showTab(3), and a failed status also shows the server message. The four
 * injected fields are filled after construction and cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContract;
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
public class CourseCommonPresenter extends BasePresenter<CoursePlanContract.Model, CoursePlanContract.View2> {
    /**
     * The field is package-private rather than private so the members injector in this package can
     * assign it directly. loadTabData reads it each time it builds a subscriber.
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
    public CourseCommonPresenter(CoursePlanContract.Model model, CoursePlanContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取tab数据
     *
     * @param TC_ID
     * @param TAB
     */
    public void loadTabData(String TC_ID, String TAB) {

        // Both keys are always put, even when an argument is null, because HashMap accepts null
        // values. The model receives exactly these two entries.
        Map<String, String> options = new HashMap<>();
        options.put("TC_ID", TC_ID);
        options.put("TAB", TAB);

        // The request source is subscribed on the io scheduler, and a failed attempt is retried
        // through RetryWithDelay(3, 2). Results are observed on the main thread, and
        // bindToLifecycle ties the stream's disposal to the view's lifecycle. The subscriber
        // receives the handler value held at this moment, so nulling the field later in onDestroy
        // does not change it.
        mModel.tabData(options)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CoursePlanEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<CoursePlanEntity> response) {
                        timber.log.Timber.d(response.toString());
                        // A reply that arrives but reports failure calls showTab(3) before showing
                        // the message. This matches what onError does for a stream failure.
                        if (!response.isSuccess()) {
                            mRootView.showTab(3);
                            mRootView.showMessage(response.getMsg());
                        } else {

                            //成功获取
                            mRootView.updateTab(0,response.getData());

                        }



                    }

                    // Runs when the stream still fails after retrying stops. super passes the
                    // throwable to the error handler first, and then the view gets the same
                    // showTab(3) as for a failed status.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showTab(3);
                    }
                });
    }


    /**
     * super.onDestroy runs before the fields are cleared. After this, a new loadTabData call would
     * hand a null error handler to its subscriber.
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
