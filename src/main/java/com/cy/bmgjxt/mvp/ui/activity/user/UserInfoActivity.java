/*
 * Shows and edits a user profile: name, gender, phone, unit, post and a province-city-district
 * address. initData asks the presenter for regions starting at code 100000 and for the user info,
 * then sets up the city picker and the gender boxes. Answers arrive through handleResults: type 0
 * fills the form from a UserInfoEntity and then starts loadUser, type 1 refills it from a
 * GerUserEntity, and type 2 feeds regions into the picker, which can start more loadCity calls.
 * Submit gathers the trimmed fields, gender and the three region ids, and sends them to
 * updateUserInfo2.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.account.UserInfoContract;
import com.cy.bmgjxt.di.password.UserInfoComponentImpl;
import com.cy.bmgjxt.mvp.presenter.user.UserInfoPresenter;
import com.cy.bmgjxt.mvp.ui.entity.GerUserEntity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.utils.Preconditions;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

/**
 * Registered under this route path, so the screen can be opened by path rather than by class.
 */
@Route(path = "/bmgjxt/user/UserInfoActivity")
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.UserInfoView {

    @BindView(R.id.userInfoRealNameEt)
    REditText mRealNameEt;
    @BindView(R.id.userInfoPhoneNumREt)
    RTextView mPhoneNumREt;
    @BindView(R.id.userInfoUnitREt)
    REditText mUnitREt;
    @BindView(R.id.userInfoPostREt)
    REditText mPostREt;
    @BindView(R.id.userInfoLocationREt)
    RTextView mAdder1Edit;
    @BindView(R.id.userInfoDetailsLocationREt)
    REditText mDetailsLocationREt;

    @BindView(R.id.userInfoManCBox)
    CheckBox mManCBox;
    @BindView(R.id.userInfoWomanCBox)
    CheckBox mWomanCBox;
    /**
     * Form values are copied from the views only on submit. gender is 1 for the man box and 2 for
     * the woman box, and starts at 1.
     */
    private String realName;
    private int gender = 1;
    private String phone;
    private String unit;
    private String post;
    /**
     * The ids start empty and are set by the picker's onSelected or by a type-0 result. Submit
     * sends them as they are, so if neither happened it sends empty strings.
     */
    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";
    private String detailsAddress;
    //初始化城市选择器
    private void initCityPicker() {
        // Tapping the location text goes through onAddressClick, so the keyboard is hidden before
        // the picker shows.
        mAdder1Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddressClick();
            }
        });
        // wheelType is declared further down but is already assigned here, because instance field
        // initializers finish before any method runs. The config sets a custom row layout, five
        // visible rows, zero line height and no background.
        CityConfig cityConfig = new CityConfig.Builder().title(getResources().getString(R.string.Select_City))
                .confirmText(getResources().getString(R.string.pub_confirm)).cancelText(getResources().getString(R.string.pub_cancel)).confirTextColor("#25d9ff")//确认按钮文字颜色
                .visibleItemsCount(5).province("北京").city("北京").district("")//设置默认选中的省市区
                .provinceCyclic(true)//省份滚轮是否可以循环滚动
                .cityCyclic(true)//城市滚轮是否可以循环滚动
                .districtCyclic(true)//区县滚轮是否循环滚动
                .setCityWheelType(wheelType)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .setLineHeigh(0)
                .showBackground(false)
                .drawShadows(true).build();
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Keeps the chosen ids for submit and shows the names joined by '-'; picking A, B
                // and C shows A-B-C.
                provinceId = province.getId();
                cityId = city.getId();
                districtId = district.getId();
                mAdder1Edit.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
            }

            @Override
            public void onCancel() {
                // Cancelling keeps the earlier ids and text and only shows a toast.
                showMessage(getResources().getString(R.string.cancel));

            }
        });


    }
       //城市下拉选择

    CityPickerView cityPicker = new CityPickerView();
    public CityConfig.WheelType wheelType = CityConfig.WheelType.PRO_CITY_DIS;

    private void showCityPicker() {
        cityPicker.showCityPicker();
    }

    private void initView() {
        // The two boxes work as a radio pair: checking one unchecks the other and sets gender. A
        // click that would uncheck the checked box re-checks it, so one box always stays on.
        mManCBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mManCBox.isChecked()) {
                    mWomanCBox.setChecked(false);
                    gender = 1;
                } else {
                    mManCBox.setChecked(true);
                }
            }
        });

        mWomanCBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWomanCBox.isChecked()) {
                    mManCBox.setChecked(false);
                    gender = 2;
                } else {
                    mWomanCBox.setChecked(true);
                }
            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(this);
    }

    @Override
    public void showLoading() {
        LoadDialog.show(this);
    }

    /**
     * 选择地址
     */
    public void onAddressClick() {
        // Every edit field loses focus and has the keyboard hidden for its window, since any of
        // them may have held the input.
        mRealNameEt.clearFocus();
        mUnitREt.clearFocus();
        mPostREt.clearFocus();
        mDetailsLocationREt.clearFocus();
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the service is null, focus is still cleared and the picker still opens.
        if (imm != null) {
            imm.hideSoftInputFromWindow(mRealNameEt.getWindowToken(), 0); //强制隐藏键盘
            imm.hideSoftInputFromWindow(mUnitREt.getWindowToken(), 0); //强制隐藏键盘
            imm.hideSoftInputFromWindow(mPostREt.getWindowToken(), 0); //强制隐藏键盘
            imm.hideSoftInputFromWindow(mDetailsLocationREt.getWindowToken(), 0); //强制隐藏键盘
        }
        showCityPicker();

    }

    @Override
    public void handleResults(int msgType, Object... t) {
        // The presenter chooses msgType. t[0], and t[1] for type 2, must hold the types cast
        // below, or a ClassCastException is thrown.
        switch (msgType) {
            case 0:
                UserInfoEntity entity = (UserInfoEntity) t[0];
                mRealNameEt.setText(entity.getSNAME());
                // An empty or null SEX leaves both boxes unchanged; "1" checks man, and any other
                // value checks woman.
                if (!TextUtils.isEmpty(entity.getSEX())) {
                    if (TextUtils.equals(entity.getSEX(), "1")) {
                        mManCBox.setChecked(true);
                        mWomanCBox.setChecked(false);
                    } else {
                        mManCBox.setChecked(false);
                        mWomanCBox.setChecked(true);
                    }
                }
                mPhoneNumREt.setText(entity.getSTEL());
                mUnitREt.setText(entity.getDEPT_NAME());
                mPostREt.setText(entity.getCOMPANY_ZC());
                provinceId = entity.getCOMPANY_PROV();
                cityId = entity.getCOMPANY_CITY();
                districtId = entity.getCOMPANY_AREA();
                // Ids from the server replace any earlier picker choice, so submit sends these
                // unless the user picks again.
                mAdder1Edit.setText(entity.getCOMPANY_PROV_NAME() + "-" + entity.getCOMPANY_CITY_NAME() + "-" + entity.getCOMPANY_AREA_NAME());
                mPresenter.loadUser();
                break;
            case 1:
                GerUserEntity userEntity = (GerUserEntity) t[0];
                mRealNameEt.setText(userEntity.getSname());
                if (!TextUtils.isEmpty(userEntity.getSex())) {
                    if (TextUtils.equals(userEntity.getSex(), "1")) {
                        mManCBox.setChecked(true);
                        mWomanCBox.setChecked(false);
                        // Here gender follows the box shown, so a submit without touching the
                        // boxes sends the loaded value.
                        gender = 1;
                    } else {
                        mManCBox.setChecked(false);
                        mWomanCBox.setChecked(true);
                        gender = 2;
                    }
                }
                mPhoneNumREt.setText(userEntity.getStel());
                mUnitREt.setText(userEntity.getCompanyName());
                mPostREt.setText(userEntity.getZc());
                // Only this case fills the detail address; region ids and the location text stay
                // as they were.
                mDetailsLocationREt.setText(userEntity.getAddr());
                break;
            case 2:
                // findCity's answer (the regions under t[0]) feeds the picker, which names the regions whose own it still needs.
                for (String child : cityPicker.addRegions((String) t[0], (java.util.Map<String, String>) t[1])) mPresenter.loadCity(child);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.userInfoLLayout));
        // 100000 is the first region code requested; case 2 of handleResults then requests each
        // child the picker names.
        mPresenter.loadCity("100000");
        mPresenter.loadUserInfo();
        cityPicker.init(this);
        initCityPicker();
        initView();
    }

    @OnClick(R.id.userInfoSubmitRTv)
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.userInfoSubmitRTv) {
            // Values are trimmed, so a field holding only spaces is sent as an empty string. Phone
            // comes from a plain text view, so it is whatever the last result put there.
            realName = mRealNameEt.getText().toString().trim();
            phone = mPhoneNumREt.getText().toString().trim();
            unit = mUnitREt.getText().toString().trim();
            post = mPostREt.getText().toString().trim();
            detailsAddress = mDetailsLocationREt.getText().toString().trim();

            // gender is sent as text, so 2 becomes "2".
            mPresenter.updateUserInfo2(realName, gender + "", phone, unit, post
            , provinceId, cityId, districtId, detailsAddress);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info; //返回我们的布局文件
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any toast is shown.
        Preconditions.checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.normal(message);

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        UserInfoComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

}
