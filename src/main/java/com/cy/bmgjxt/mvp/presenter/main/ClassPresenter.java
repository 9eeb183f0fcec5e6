/*
 * Loads one page of classes for a fragment-scoped view and passes the list to it. loadClasses
 * builds the request map and runs the model's ClassList call off the main thread with retries. A
 * successful response reaches the view's handleResult under code 0, an unsuccessful one is dropped
 * silently, and errors go to the injected RxErrorHandler. onDestroy releases the injected
 * collaborators after the base class teardown.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.contract.main.ClassListContract;
import com.cy.bmgjxt.mvp.ui.entity.ClassInfoEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.FragmentScope
public class ClassPresenter extends BasePresenter<ClassListContract.ClassListModel, ClassListContract.ClassListView> {

    /**
     * These are filled by field injection after the constructor returns, so they are still null
     * inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ClassPresenter(ClassListContract.ClassListModel model, ClassListContract.ClassListView rootView) {
        super(model, rootView);
    }

    public void loadClasses(int star, int number) {
        Map<String,String> map = new HashMap<>();
        // Numbers are sent as decimal strings: loadClasses(0, 20) sends STAR=0 and NUMBER=20.
        map.put("STAR",star+"");
        map.put("NUMBER",number + "");
        // The subscribeOn nearest the source decides the thread, so the request subscribes on the
        // io scheduler. A failed attempt is resent up to 3 times, 2 seconds apart. Results are
        // observed on the main thread, and the lifecycle binding stops delivery once the view is
        // gone.
        mModel.ClassList(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListResponse<ClassInfoEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListResponse<ClassInfoEntity>> response) {
                        timber.log.Timber.d(response.toString());
                        // On an unsuccessful response the view gets neither data nor an error for
                        // this request.
                        if(!response.isSuccess()){
                            return;
                        }
                        mRootView.handleResult(0, response.getRESULT_OBJECT().getList());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy(), so the destroyed presenter keeps no reference
        // to the application or the app manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
