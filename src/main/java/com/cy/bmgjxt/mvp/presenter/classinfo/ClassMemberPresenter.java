/*
 * Loads a class's members by CLASS_ID and shows teachers and students in the view as two separate
 * lists. The request uses the same chain as the other class presenters: it runs on the IO thread,
 * is retried up to three times two seconds apart, is delivered on the main thread and is disposed
 * with the view's lifecycle. A failure flagged in the response shows its message. A stream error
 * is reported through RxErrorHandler and then sets view state 3.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ClassListResponse;
import com.cy.bmgjxt.classroom.ClassStudentContract;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ClassMemberPresenter extends BasePresenter<ClassStudentContract.Model,ClassStudentContract.View2> {

    /**
     * The fully qualified annotation is the same javax.inject.Inject imported above, so this field
     * is injected like the others.
     */
    @javax.inject.Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ClassMemberPresenter(ClassStudentContract.Model model, ClassStudentContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     *  加载班级成员列表
     * @param id 班级ID
     */
    public void loadMembers(String id) {
        Map<String,String> params = new HashMap<>();
        params.put("CLASS_ID",id);
        // The ClassListResponse keeps the teacher list and the student list separately.
        Observable<BaseResponse<ClassListResponse<UserInfoEntity>>> observable =  mModel.listClassStudents(params);
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClassListResponse<UserInfoEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClassListResponse<UserInfoEntity>> it) {
                        timber.log.Timber.d(it.toString());
                        if (!it.isSuccess()) {
                            mRootView.showMessage(it.getRESULT_MSG());
                            return;
                        }
                        // Both lists are read from the same response object and passed to the view
                        // in one call.
                        mRootView.showStudents(it.getRESULT_OBJECT().getTEA_LIST(), it.getRESULT_OBJECT().getSTU_LIST());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // State 3 is set only after super.onError has reported the error. Failures
                        // flagged in the response body do not change the state.
                        mRootView.showState(3);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after super.onDestroy, so the presenter no longer
        // references them once the activity is gone.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
