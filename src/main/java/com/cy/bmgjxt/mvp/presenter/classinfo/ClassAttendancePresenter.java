/*
 * Sends attendance requests for one class session and passes the results to the attendance view.
 * Each public method builds a string-keyed parameter map, calls one Model endpoint and runs the
 * returned Observable through the same chain. The request runs on the IO scheduler and is retried
 * up to three times, two seconds apart. Results arrive on the main thread, and the stream is
 * disposed with the view's lifecycle. Successful responses are unwrapped and handed to a View
 * method, failures flagged in the response body are shown as a message, and stream errors go to
 * the injected RxErrorHandler. The view's updateData receives code 1 for a successful batch report
 * and code 0 for the makeup list.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;
import android.text.TextUtils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ClassListResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.classroom.ClassAttendanceContract;
import com.cy.bmgjxt.mvp.ui.entity.ClassAttendanceEntity;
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

/**
 * One instance exists per activity scope; the injected fields below are cleared in onDestroy after
 * the base class's own teardown.
 */
@ActivityScope
public class ClassAttendancePresenter extends BasePresenter<ClassAttendanceContract.Model, ClassAttendanceContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber here, so stream errors from all three requests are
     * reported through one handler.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * BasePresenter keeps the model and view as mModel and mRootView, which every request method
     * below uses.
     */
    @Inject
    public ClassAttendancePresenter(ClassAttendanceContract.Model model, ClassAttendanceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 批量考勤
     * @param stuId
     * @param id
     */
    public void reportBatchAttendance(String[] stuId,String id){
        // Only this method shows the loading indicator; neither load method shows or hides it.
        mRootView.showLoading();
        Map<String,String> params = new HashMap<>();
        String temp = "";
        final String[] ids = stuId;
        // Joins the ids with commas and no leading separator, so {"3","7","9"} gives "3,7,9". An
        // empty array leaves PID as "", and stuId must not be null because its length is read. An
        // empty first element leaves temp empty, so the next id starts the string without a comma.
        if(ids.length!=0){
            for(String item:ids){
                if(TextUtils.isEmpty(temp)){
                    temp = item;
                }else{
                    temp += ","+item;
                }
            }
        }
        params.put("PID",temp);
        // TC_ID is the same key loadAttendanceList and loadCheckWorkAttendance use for the session
        // id.
        params.put("TC_ID",id);
        Observable<BaseResponse<Map<String,String>>> observable = mModel.batch_report(params);
        // Schedulers.io() is the subscribeOn nearest the source, so the request runs there and the
        // later mainThread subscribeOn does not move it. RetryWithDelay(3, 2) resubscribes up to
        // three times with a two-second wait before an error reaches the subscriber.
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> it) {
                        // hideLoading() runs first on every response, and onError calls it too, so showLoading() above
                        // is followed by hideLoading() whatever the outcome.
                        mRootView.hideLoading();
                        timber.log.Timber.d(it.toString());
                        // A response whose isSuccess is false ends here with its server message,
                        // so TYPE is read only from successful responses.
                        if (!it.isSuccess()) {
                            mRootView.showMessage(it.getRESULT_MSG());
                            return;
                        }
                        // Only TYPE "1" counts as success, and the original stuId array, not the
                        // joined string, goes back to the view. Any other value, or a missing key
                        // (TextUtils.equals gives false against null), shows the fixed
                        // class_attendance_06 string.
                        if(TextUtils.equals(it.getRESULT_OBJECT().get("TYPE"),"1")){
                            //成功
                            mRootView.updateData(1,stuId);
                        }else{
                            mRootView.showMessage(application.getResources().getString(R.string.class_attendance_06));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // super.onError reports the error through RxErrorHandler before the view
                        // is touched.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 加载考勤列表
     *
     * @param claId  班级ID
     * @param puId   上课批次ID
     * @param userId 计划ID
     */
    public void loadAttendanceList(String claId, String puId, String userId) {
        // puId is sent under TC_ID and userId under PLAN_ID, alongside the class id.
        Map<String,String> params = new HashMap<>();
        params.put("CLASS_ID", claId);
        params.put("TC_ID", puId);
        params.put("PLAN_ID", userId);
        Observable<BaseResponse<ClassListResponse<ClassAttendanceEntity>>> observable = mModel.listAttendanceClasses(params);
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClassListResponse<ClassAttendanceEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClassListResponse<ClassAttendanceEntity>> it) {
                        timber.log.Timber.d(it.toString());
                        if (!it.isSuccess()) {
                            mRootView.showMessage(it.getRESULT_MSG());
                            return;
                        }
                        // The teacher and student lists both come from one ClassListResponse and
                        // are passed to the view in a single call.
                        mRootView.showAttendance(it.getRESULT_OBJECT().getTEA_LIST(), it.getRESULT_OBJECT().getSTU_LIST());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A stream error that remains after all retries switches the view to state
                        // 3. A failure flagged in the response body only shows a message and
                        // leaves the state unchanged.
                        mRootView.showState(3);
                    }
                });
    }

    /**
     * 加载补考勤列表
     *
     * @param puId 上课批次ID
     */
    public void loadCheckWorkAttendance(String puId) {
        Map<String,String> params = new HashMap<>();
        params.put("TC_ID", puId);
        Observable<BaseResponse<ListResponse<ClassAttendanceEntity>>> observable = mModel.findCheckWorkAttendanceList(params);
        // There is no onError override here, so a stream error is reported only through
        // RxErrorHandler and the view's state does not change.
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListResponse<ClassAttendanceEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListResponse<ClassAttendanceEntity>> it) {
                        timber.log.Timber.d(it.toString());
                        if (!it.isSuccess()) {
                            mRootView.showMessage(it.getRESULT_MSG());
                            return;
                        }
                        // Code 0 tells updateData that this is the makeup list and not a
                        // batch-report result.
                        mRootView.updateData(0, it.getRESULT_OBJECT().getList());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy, so the presenter no longer references the
        // handler, manager, loader or Application once the activity is gone.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
