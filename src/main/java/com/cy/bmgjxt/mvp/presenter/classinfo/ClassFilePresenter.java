package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.classroom.ClassFilesContract;
import com.cy.bmgjxt.mvp.ui.entity.ClassFileEntity;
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

import org.simple.eventbus.EventBus;

/**
 * Presenter for the class file list. It also records file downloads so the red dot on files can
 * refresh.
 */
@ActivityScope
public class ClassFilePresenter extends BasePresenter<ClassFilesContract.Model,ClassFilesContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    public ClassFilePresenter(ClassFilesContract.Model model, ClassFilesContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载课程资料列表
     *
     * @param s 进度
     * @param n 每次分页请求数据数
     * @param claId 班级ID
     */
    public void loadClassFiles(int s, int n, String claId) {
        HashMap<String, String> params = new HashMap<>();
        // Paging values are sent as strings: s=20 and n=10 send STAR "20" and NUMBER "10".
        params.put("STAR",s+"");
        params.put("NUMBER",n+"");
        params.put("CLASS_ID",claId);
        Observable<BaseResponse<ListResponse<ClassFileEntity>>> observable = mModel.ClassFileList(params);
        // Retries a failed request up to 3 times, 2 seconds apart, and is bound to the view's
        // lifecycle.
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListResponse<ClassFileEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListResponse<ClassFileEntity>> it) {
                        timber.log.Timber.d(it.toString());
                        // A failed response ends here with no message and no view call, so the
                        // shown list stays as it was.
                        if(!it.isSuccess()){
                            return;
                        }
                        // Every page arrives with the same code 0.
                        mRootView.updateData(0,it.getRESULT_OBJECT().getList());
                    }
                });
    }

    /**
     * 添加文件下载记录(文件红点控制)
     *
     * @param id 文件ID
     */
    public void addDownFile(String id){
        Map<String,String> params = new HashMap<>();
        params.put("FILE_ID",id);
        Observable<BaseResponse<Map<String,String>>> observable = mModel.AddDownFile(params);
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String,String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> it) {
                        timber.log.Timber.d(it.toString());
                        // Only a successfully recorded download posts the ebs_brush_red_dot event.
                        // EventBus delivers by tag, so listeners must use this exact string.
                        if(!it.isSuccess()){
                            mRootView.showMessage(it.getRESULT_MSG());
                            return;
                        }
                        //动态改变红点标签
                        EventBus.getDefault().post(new TaggedValue(),"ebs_brush_red_dot");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once super.onDestroy has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
