/*
 * Shows the signed-in user's profile page. initData reads the stored user id from Hawk and asks
 * MinePresenter for the user record and the certification info. The presenter answers through
 * handleResult, whose tag picks which views to fill. Taps on the page's rows go through
 * viewOnClick: most open other screens, one opens an avatar picker whose chosen file path is kept
 * in avatarPath and uploaded, one signs out, and one shares a registration link. An event-bus tag
 * for verification success re-requests the certification info, so the label refreshes without
 * reopening the page.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.utils.GlideImageEngine;
import com.cy.bmgjxt.di.component.DaggerMineComponent;
import com.cy.bmgjxt.contract.main.UserContract;
import com.cy.bmgjxt.dialog.PictureSettingDialog;
import com.cy.bmgjxt.mvp.presenter.main.MinePresenter;
import com.cy.bmgjxt.mvp.ui.entity.GerUserEntity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.orhanobut.hawk.Hawk;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.tamsiree.rxkit.RxTool;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public  class MineFragment extends BaseFragment<MinePresenter> implements UserContract.UserView {
	/**
	 * Filled by the Dagger injection in setupFragmentComponent.
	 */
	@Inject
	ImageLoader imageLoader;
	@BindView(R.id.mineAvatarImg)
	RImageView mAvatarImg;//头像
	@BindView(R.id.mineAccTv)
	TextView mAccTv;//账号名称
	@BindView(R.id.mineMobileTv)
	TextView mMobileTv;//手机号码
	@BindView(R.id.mineVerifiedTv)
	TextView mVerifiedTv;//是否已认证
	/**
	 * Row that opens the certification screen; handleResult turns its clicks off once the user
	 * counts as certified.
	 */
	@BindView(R.id.mineVerifiedRRelative)
	RRelativeLayout mineVerifiedRRelative;
	/**
	 * Style for the picker's status bar and title bar; stays null until initPictureStyle runs from
	 * initData.
	 */
	private PictureParameterStyle pictureStyle;
	private PictureCropParameterStyle cropStyle;
	/**
	 * Local path of the image last chosen for the avatar. It is set just before the upload so that
	 * result tag 2 can show the same file; empty until the first pick.
	 */
	private String avatarPath = "";
	public static MineFragment newInstance() {
		MineFragment fragment = new MineFragment();
		return fragment;
	}
	//初始化图片选择器样式
	private void initPictureStyle() {
		// Status bar and title bar share one accent colour; requireNonNull below throws
		// NullPointerException if the fragment is not attached to an activity.
		pictureStyle = new PictureParameterStyle();
		pictureStyle.pictureStatusBarColor = getResources().getColor(R.color.a408cfa);
		pictureStyle.pictureTitleBarBackgroundColor = getResources().getColor(R.color.a408cfa);
		// The crop screen reuses the same accent colour and takes the status-bar font flag from
		// pictureStyle, so pictureStyle must be built first.
		cropStyle = new PictureCropParameterStyle(
				ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.a408cfa),
				ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.a408cfa),
				ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.white),
				pictureStyle.isChangeStatusBarFontColor);
	}
	@Override
	public void hideLoading() {
		LoadDialog.dismiss(getActivity());
	}
	@Override
	public void showLoading() {
		// The wait dialog cannot be dismissed by the user; it stays until hideLoading runs.
		LoadDialog.showNotCancle(getActivity(),R.string.pub_wait);
	}
	@Override
	public void killMyself() {
	}
	@Override
	public void handleResult(int requestTag, Object result) {
		// Tag 1 carries a GerUserEntity and fills name, phone and avatar; tag 2 redraws the avatar
		// from the local avatarPath after an upload; tag 3 carries a UserInfoEntity and sets the
		// certification label; any other tag is ignored.
		switch (requestTag){
			case 1:
				GerUserEntity entity=(GerUserEntity)result;
				// With an empty name the account line falls back to the phone, so an account with
				// no name shows its phone number in both lines.
				if (TextUtils.isEmpty(entity.getSname())) {
					mAccTv.setText(entity.getStel());
				} else {
					mAccTv.setText(entity.getSname());
				}
				mMobileTv.setText(entity.getStel());
				// The bundled default avatar shows while the picture loads and stays if loading
				// fails.
				Glide.with(getActivity())
						.load(entity.getPic())
						.error(R.mipmap.mine_avatar)
						.placeholder(R.mipmap.mine_avatar)
						.into(mAvatarImg);
				break;
			case 2:
				Glide.with(getActivity()).load(avatarPath).into(mAvatarImg);
				break;
			case 3:
				UserInfoEntity userInfoEntity=(UserInfoEntity)result;
				// IF_REALAUTH values "0" and "2" both count as not certified and keep the row
				// clickable. Every other value shows certified and disables the row, so a
				// certified user cannot reopen the certification screen from here.
				if(userInfoEntity.getIF_REALAUTH().equals("0")){
					mVerifiedTv.setText(R.string.not_certified);
					mineVerifiedRRelative.setClickable(true);
				}else if (userInfoEntity.getIF_REALAUTH().equals("2")){
					mVerifiedTv.setText(R.string.not_certified);
					mineVerifiedRRelative.setClickable(true);
				}else{
					mVerifiedTv.setText(R.string.already_certified);
					mineVerifiedRRelative.setClickable(false);
				}
				break;
		}
	}
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		initStatusBar(true, getActivity().findViewById(R.id.mineTopLLayout));
    	// Both requests use the user id kept in Hawk at login; their answers arrive later in
    	// handleResult.
    	mPresenter.loadUser((String)Hawk.get("user_id"));
		mPresenter.loadUserInfo((String)Hawk.get("user_id"));
		// The picker styles must exist before the avatar picker can be opened from viewOnClick.
		initPictureStyle();
	}


	/**
	 * @param appComponent
	 * @describe 传入appComponent,进行dagger注入.
	 */
	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		// Builds the Dagger component with this fragment as the view and fills the fragment's
		// injected fields.
		DaggerMineComponent.builder().appComponent(appComponent).view(this).build().inject(this);
	}


	/**
	 * @param inflater
	 * @param container
	 * @param savedInstanceState
	 * @return
	 * @describe 返回布局View
	 */
	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main_mine, container, false);
	}

	@Subscriber(tag = "ebs_verified_succeed" )
	public void onEventVerified(TaggedValue taggedValue) {
		// Re-fetches only the certification info, which comes back as tag 3 and updates the label
		// and the row's clickability.
		mPresenter.loadUserInfo((String)Hawk.get("user_id"));
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	/**
	 * @param message
	 * @describe 显示信息
	 */
	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		ArmsUtils.makeText(getActivity(), message);
	}

	/**
	 * @param intent
	 * @describe 跳转Activity
	 */
	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * One handler serves all sixteen rows. RxTool.isFastClick(1000) drops a tap that follows the
	 * previous one within 1000 ms, on top of the binding's own debounce.
	 */
	@OnClick({R.id.mineOrderRLinear,R.id.mineAvatarImg,R.id.mineAttendanceStatisticsRLinear,R.id.mineVerifiedRRelative,
			R.id.mineUserInfoRRelative,R.id.mineCollectionRLinear,R.id.mineCertificateRLinear,R.id.minePhotoCollectionRRelative,
			R.id.mineChangePasswordRRelative,R.id.mineAboutRRelative,R.id.mineSignOutRRelative
			,R.id.mineScoresRRelative,R.id.mineChoInterestRRelative,R.id.mineShareRRelative,
			R.id.mineMyShareRRelative,R.id.mineElectronicSignatureRRelative})
	public void viewOnClick(View view) {
		// 适用于多个视图的共用点击
		if (RxTool.isFastClick(1000)) return;
		switch (view.getId()) {
			case R.id.mineOrderRLinear://我的订单
				ARouter.getInstance().build("/gongHui/order/MyOrderActivity").navigation();
				break;
			case R.id.mineAvatarImg://头像
				// The dialog reports the chosen source as a number: 3021 opens the gallery and
				// 3023 the camera; any other value does nothing.
				PictureSettingDialog.create(getActivity(), new PictureSettingDialog.OnPictureTypeListener() {
					@Override
					public void onPictureTypeSelected(int type) {
						switch (type){
							case 3021://相册
								PictureSelector.create(getActivity())
										.openGallery(PictureMimeType.ofImage())
										.imageEngine(GlideImageEngine.getInstance())
										.maxSelectNum(1)
										.selectionMode(PictureConfig.SINGLE)
										.isCamera(true)
										.isPreviewImage(true)
										.isPreviewEggs(true)
										.isEnableCrop(true)
										.freeStyleCropEnabled(true)  // 裁剪框是否可拖拽
										.isEnableCrop(false)
										.rotateEnabled(false)
										.setPictureStyle(pictureStyle)
										.forResult(new OnResultCallbackListener<LocalMedia>() {
											@Override
											public void onResult(List<LocalMedia> result) {
												// Selection is single, so the first item is the
												// chosen one. Its real path is stored before the
												// upload so tag 2 can redraw from it.
												avatarPath=result.get(0).getRealPath();
												mPresenter.uploadAvatar(result.get(0).getRealPath());
											}
											@Override
											public void onCancel() {

											}
										});
								break;
							case 3023://拍照
								PictureSelector.create(getActivity())
										.openCamera(PictureMimeType.ofImage())
										.imageEngine(GlideImageEngine.getInstance())
										.maxSelectNum(1)
										.selectionMode(PictureConfig.SINGLE)
										.isCamera(true)
										.isPreviewImage(true)
										.isPreviewEggs(true)
										.isEnableCrop(true)
										.freeStyleCropEnabled(true) // 裁剪框是否可拖拽
										.rotateEnabled(false)
										.setPictureStyle(pictureStyle)
										.forResult(new OnResultCallbackListener<LocalMedia>() {
											@Override
											public void onResult(List<LocalMedia> result) {
												// The camera branch stores and uploads the cropped
												// file's path, the output of the crop step enabled
												// above.
												avatarPath=result.get(0).getCutPath();
												mPresenter.uploadAvatar(result.get(0).getCutPath());
											}

											@Override
											public void onCancel() {

											}
										});
								break;
						}
					}
				}).show();
				break;
			case R.id.mineAttendanceStatisticsRLinear:
				ARouter.getInstance().build("/bmgjxt/other/AttendanceStatisticsActivity").navigation();
				break;
			case R.id.mineVerifiedRRelative://认证
				ARouter.getInstance().build("/bmgjxt/other/VerifiedActivity").navigation();
				break;
			case R.id.mineUserInfoRRelative:
				ARouter.getInstance().build("/bmgjxt/user/UserInfoActivity").navigation();
				break;
			case R.id.mineCollectionRLinear:
				ARouter.getInstance().build("/bmgjxt/course/MyCourseCollectionActivity").navigation();
				break;
			case R.id.mineCertificateRLinear://证书
				ARouter.getInstance().build("/gongHui/certificate/CertificateListActivity").navigation();
				break;
			case R.id.mineElectronicSignatureRRelative:
				ARouter.getInstance().build("/bmgjxt/other/SignatureActivity").navigation();
				break;
			case R.id.minePhotoCollectionRRelative://图片作品收藏
				ARouter.getInstance().build("/bmgjxt/other/PhotoCollectionActivity").navigation();
				break;
			case R.id.mineChangePasswordRRelative:
				ARouter.getInstance().build("/bmgjxt/user/ChangePasswordActivity").navigation();
				break;
			case R.id.mineAboutRRelative:
				ARouter.getInstance().build("/bmgjxt/other/AboutActivity").navigation();
				break;
			case R.id.mineSignOutRRelative://退出登录
				// Sign-out asks for confirmation first; cancel only closes the dialog.
				new AlertDialog.Builder(getActivity())
						.setTitle(R.string.pub_prompt)
						.setMessage(R.string.pub_quit_app)
						.setPositiveButton(R.string.pub_confirm, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog, int which) {
								// All three login keys are removed and the chat connection closed before navigating. NEW_TASK
								// with CLEAR_TASK empties the back stack, so Back cannot return to
								// this logged-out screen.
								Hawk.delete("is_login");
								Hawk.delete("user_id");
								Hawk.delete("user_info");
								com.cy.bmgjxt.app.plugin.xmpp.XmppConnectionManager.getInstance().closeConnection();
								ARouter.getInstance().build("/bmgjxt/user/LoginActivity")
										.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
										.withBoolean("isConflict", false)
										.navigation();
							}
						})
						.setNegativeButton(R.string.pub_cancel, null)
						.create().show();
				break;
			case R.id.mineScoresRRelative://积分
				ARouter.getInstance().build("/gongHui/other/MyScoresActivity").navigation();
				break;
			case R.id.mineChoInterestRRelative://选择兴趣点
				ARouter.getInstance().build("/gongHui/home/ChoInterestActivity").navigation();
				break;
			case R.id.mineShareRRelative://分享APP
				// Appends the stored user id as the USER_ID query value, so the shared link is
				// tied to the current account, and logs the final link.
				String register_url="http://www.register-portal.example/register/register.html?USER_ID="+Hawk.get("user_id");
				Log.d("register_url",register_url);
				// An empty thumbnail path makes shareWebPage use the launcher icon.
				shareWebPage(getActivity(),"星河课堂App注册下载","服务于星河课堂学员的培训、学习应用。提供在线报名，考勤，考试，电子证书等服务！","",register_url);
				break;
			case R.id.mineMyShareRRelative:
				ARouter.getInstance().build("/gongHui/other/MyShareRecordActivity").navigation();
				break;
			default:
				break;
		}
	}

	/**
	 * 分享网页给微信好友：标题、描述、缩略图(本地图片路径，空则用应用图标)和链接
	 */
	private void shareWebPage(android.app.Activity activity, String title, String description, String thumbPath, String url) {
		// The API object is created and registered with the app id anew on every share.
		com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory
				.createWXAPI(activity, com.cy.bmgjxt.app.pub.AppConstants2.APP_ID);
		api.registerApp(com.cy.bmgjxt.app.pub.AppConstants2.APP_ID);
		com.tencent.mm.opensdk.modelmsg.WXWebpageObject webpage = new com.tencent.mm.opensdk.modelmsg.WXWebpageObject();
		webpage.webpageUrl = url;
		com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage(webpage);
		msg.title = title;
		msg.description = description;
		// 缩略图
		android.graphics.Bitmap bitmap = TextUtils.isEmpty(thumbPath)
				? android.graphics.BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher)
				: android.graphics.BitmapFactory.decodeFile(thumbPath);
		// If decoding returns null, the message is sent without thumbData.
		if (bitmap != null) {
			// The picture is scaled to 100 by 100 and JPEG-compressed at quality 80 to keep the
			// thumbnail bytes small.
			android.graphics.Bitmap thumb = android.graphics.Bitmap.createScaledBitmap(bitmap, 100, 100, true);
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			thumb.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
			msg.thumbData = out.toByteArray();
		}
		com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
		// Appending the current time in milliseconds makes the transaction id differ between
		// shares, giving "webpage" followed by the millisecond count.
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = msg;
		// WXSceneSession sends to a single chat rather than to the timeline or favourites.
		req.scene = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}
}
