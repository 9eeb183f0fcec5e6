/*
 * Loads a banner list and a paged list for one view and passes them on through dispatch: banners
 * under code 1, the paged list under code 0. Both calls build a string parameter map and run the
 * model request on the io scheduler with up to three delayed retries. They deliver on the main
 * thread bound to the view's lifecycle and check the response status before dispatching. The
 * banner response is a BaseResponse read through getRESULT_OBJECT, while the list response is a
 * BaseStatusResponse read through getData. onDestroy clears the injected fields after the base
 * cleanup.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.contract.training.TrainingBannerContract;
import com.cy.bmgjxt.mvp.ui.entity.BaseTrainingBannerEntity;
import com.cy.bmgjxt.mvp.ui.entity.TrainingBaseEntity;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.FragmentScope
public class HomeTrainingBasePresenter extends BasePresenter<TrainingBannerContract.TrainingBannerModel, TrainingBannerContract.TrainingBannerView>  {

	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	Application mApplication;
	@Inject
	com.jess.arms.http.imageloader.ImageLoader mImageLoader;
	@Inject
	com.jess.arms.integration.AppManager mAppManager;

	@Inject
	public HomeTrainingBasePresenter(TrainingBannerContract.TrainingBannerModel model, TrainingBannerContract.TrainingBannerView rootview) {
		super(model, rootview);
	}

	public void loadBanners() {
		HashMap<String,String>params=new HashMap<>();
		// USER_TYPE is fixed at "21" for every banner request, and callers cannot change it.
		params.put("USER_TYPE","21");
		this.mModel.BannerList(params)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse< List<BaseTrainingBannerEntity>>>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse< List<BaseTrainingBannerEntity>> listBaseResponse) {
						timber.log.Timber.d(listBaseResponse.toString());
						// There is no onError override, and a failed status returns silently, so
						// banner failures change nothing in the view beyond mErrorHandler's
						// report.
						if (!listBaseResponse.isSuccess()) {
							return;
						}
						mRootView.dispatch(1,listBaseResponse.getRESULT_OBJECT());
					}
				});
	}

	public void loadSxjdList(int pageNum,int pageSize) {
		HashMap<String,String>params=new HashMap<>();
		// loadSxjdList(1, 10) sends PAGE_NUM "1" and PAGE_SIZE "10".
		params.put("PAGE_NUM",""+pageNum);
		params.put("PAGE_SIZE",""+pageSize);
		mModel.sxjdList(params)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<TrainingBaseEntity>>>(mErrorHandler) {
					@Override
					public void onNext(BaseStatusResponse<ListStatusResponse<TrainingBaseEntity>> listBaseStatusResponse) {
						timber.log.Timber.d(listBaseStatusResponse.toString());
						if (!listBaseStatusResponse.isSuccess()) {
							// A failed status sets state 3 and shows the server's message. The
							// error path below sets state 3 only, with no message and no
							// finishLoading.
							mRootView.setState(3);
							mRootView.showMessage(listBaseStatusResponse.getMsg());
							return;
						}
						// Only the inner list goes to the view under code 0; the wrapper's paging
						// fields are not passed on.
						mRootView.dispatch(0,listBaseStatusResponse.getData().getList());
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						mRootView.setState(3);
					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}
}
