/*
 * Presenter for course comments that does two things: it submits a star rating, and it loads the
 * list of common comment tags. Both requests come from the model as Observables and pass through
 * the same chain. The request subscribes on the io scheduler, is retried on failure, delivers
 * results on the main thread, and is tied to the view's lifecycle. A successful comment posts a
 * tagged EventBus event and closes the view. onDestroy drops the injected references.
 */
package com.cy.bmgjxt.mvp.presenter.course;

import android.app.Application;

import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.course.CourseCommentContract;
import com.cy.bmgjxt.mvp.ui.entity.CommonTagEntity;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@com.jess.arms.di.scope.ActivityScope
public class CourseCommonPresenter extends BasePresenter<CourseCommentContract.Model, CourseCommentContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public CourseCommonPresenter(CourseCommentContract.Model model, CourseCommentContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Sends the comment type, the star count as text (4 becomes "4") and TC_ID as a string map.
     * The loading indicator shown here is hidden in both onNext and onError, so it cannot be left
     * on screen.
     */
    public void addComment2(String TC_ID, int starts, String courseType) {
        mRootView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("COMMENT_TYPE", courseType);
        params.put("COMMENT_STAR", starts + "");
        params.put("TC_ID", TC_ID);
        // RetryWithDelay(3, 2) resubscribes up to three times, with a delay between tries, before
        // the error reaches onError. The first subscribeOn, next to the source, decides where the
        // request runs.
        mModel.addComment(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<Map<String, String>> responseBody) {
                        Timber.d(responseBody.toString());
                        mRootView.hideLoading();
                        // The server message is shown whether or not the comment succeeded. On
                        // failure, the view stays open.
                        mRootView.showMessage(responseBody.getMsg());
                        if (!responseBody.isSuccess()) {
                            return;
                        }

                        // Only subscribers registered for the "ebs_course_common_list" tag receive
                        // this event. The view is closed after posting, so the event is already on
                        // its way before the screen goes.
                        EventBus.getDefault().post(new TaggedValue(), "ebs_course_common_list");
                        mRootView.killMyself();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the RxErrorHandler. The loading
                        // indicator must be hidden here as well, because onNext never runs on
                        // failure.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Shows no loading indicator. On failure, it shows the server message and leaves the view's
     * data unchanged.
     */
    public void loadCommonTags() {
        mModel.listCommonTags()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<List<CommonTagEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<List<CommonTagEntity>> responseBody) {
                        Timber.d(responseBody.toString());
                        if (!responseBody.isSuccess()) {
                            mRootView.showMessage(responseBody.getMsg());
                            return;
                        }

                        mRootView.updateData(0, responseBody.getData());

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup, so a destroyed presenter keeps
        // none of them alive.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
