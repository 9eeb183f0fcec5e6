/*
 * Binds each order row: course cover and name, order time and number, original and paid price, and
 * a type label taken from the class type. The status string decides which of the four action
 * buttons (cancel, pay, evaluate, sign up) are shown. Each action button is registered for child
 * clicks so the screen can react, and every status branch sets all four buttons because rows are
 * recycled.
 */
package com.cy.bmgjxt.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.MyOrderEntity;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public MyOrderAdapter(List<MyOrderEntity> list) {
        super(R.layout.item_my_order, list);

        // Taps on these four buttons reach the adapter's child-click listener.
        addChildClickViewIds(R.id.myOrderListCancelRtv, R.id.myOrderListPendingPayRtv,
                R.id.myOrderListEvaluationRtv, R.id.myOrderListSignUpRtv);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, MyOrderEntity item) {
        RImageView courseListRImg = helper.getView(R.id.myOrderListRImg);
        Glide.with(getContext()).load(item.getTcPic()).into(courseListRImg);
        helper.setText(R.id.myOrderListNameTv, item.getTcName());
        helper.setText(R.id.myOrderListOrderTimeTv, item.getOrderDate());
        helper.setText(R.id.myOrderListOrderNumTv, item.getOrderCode());
        // The original price gets a yuan sign in front, and the paid price gets "元" after it.
        helper.setText(R.id.myOrderListOrderPriceTv, "￥" + item.getSrcPrice());
        helper.setText(R.id.myOrderListOrderPayTv, item.getPayPrice() + "元");

        // The open-class period is hidden by default, and only class types "5" and "6" show it
        // again, so a recycled row loses a period shown for an earlier item.
        helper.setGone(R.id.myOrderListOpenClassLLayout, true);


        // Picks the type label from string resources; any value not listed here leaves the label
        // text as it was set before.
        switch (item.getClassType()) {
            case "1":
                helper.setText(R.id.myOrderListTagRTv, getContext().getResources().getString(R.string.course_details_11));
                break;
            case "2":
                helper.setText(R.id.myOrderListTagRTv, getContext().getResources().getString(R.string.course_details_25));
                break;
            case "3":
                helper.setText(R.id.myOrderListTagRTv, getContext().getResources().getString(R.string.course_details_12));
                break;
            case "4":
                helper.setText(R.id.myOrderListTagRTv, getContext().getResources().getString(R.string.course_details_13));
                break;
            case "5":
                helper.setText(R.id.myOrderListTagRTv, getContext().getResources().getString(R.string.course_details_14));
                // The period is shown as "begin-end" built from the project start and end dates.
                helper.setText(R.id.myOrderListOpenClassTimeTv, item.getProjectBgnDate() + "-" + item.getProjectEndDate());
                helper.setVisible(R.id.myOrderListOpenClassLLayout, true);
                break;
            case "6":
                helper.setText(R.id.myOrderListTagRTv, getContext().getResources().getString(R.string.course_details_15));
                helper.setText(R.id.myOrderListOpenClassTimeTv, item.getProjectBgnDate() + "-" + item.getProjectEndDate());
                helper.setVisible(R.id.myOrderListOpenClassLLayout, true);
                break;
        }

        // With no status, no action button is shown.
        if (TextUtils.isEmpty(item.getStatus())) { //隐藏所有
            helper.setGone(R.id.myOrderListCancelRtv, true);
            helper.setGone(R.id.myOrderListPendingPayRtv, true);
            helper.setGone(R.id.myOrderListEvaluationRtv, true);
            helper.setGone(R.id.myOrderListSignUpRtv, true);

        } else if (TextUtils.equals(item.getStatus(), "已结束")) { //取消订单隐藏
            helper.setGone(R.id.myOrderListCancelRtv, true);
            helper.setGone(R.id.myOrderListPendingPayRtv, true);
            helper.setGone(R.id.myOrderListSignUpRtv, true);

            helper.setVisible(R.id.myOrderListEvaluationRtv, true);
            // An ifComment of "0" means not yet reviewed, which leaves the button enabled with the
            // my_order_07 text; any other value disables it and shows my_order_08.
            if (TextUtils.equals(item.getIfComment(), "0")) {//评价状态
                helper.setText(R.id.myOrderListEvaluationRtv, getContext().getResources().getString(R.string.my_order_07));
                helper.setEnabled(R.id.myOrderListEvaluationRtv, true);

            } else {
                helper.setText(R.id.myOrderListEvaluationRtv, getContext().getResources().getString(R.string.my_order_08));
                helper.setEnabled(R.id.myOrderListEvaluationRtv, false);
            }

        } else if (TextUtils.equals(item.getStatus(), "报名中")) { //去评价隐藏

            helper.setGone(R.id.myOrderListCancelRtv, true);
            helper.setGone(R.id.myOrderListPendingPayRtv, true);
            helper.setGone(R.id.myOrderListEvaluationRtv, true);

            helper.setVisible(R.id.myOrderListSignUpRtv, true);

            // Integer.parseInt expects a whole-number price; "0" hides the sign-up button again,
            // while another whole number such as "200" keeps it shown.
            if (!TextUtils.isEmpty(item.getPayPrice())) {
                if (Integer.parseInt(item.getPayPrice()) == 0) {
                    helper.setGone(R.id.myOrderListSignUpRtv, true);
                }
            }

        } else if (TextUtils.equals(item.getStatus(), "培训中") || TextUtils.equals(item.getStatus(), "学习中")) {
            helper.setGone(R.id.myOrderListCancelRtv, true);
            helper.setGone(R.id.myOrderListPendingPayRtv, true);
            helper.setGone(R.id.myOrderListEvaluationRtv, true);
            helper.setGone(R.id.myOrderListSignUpRtv, true);
        } else {

            // Any other non-empty status shows the cancel and pay buttons and hides evaluate and
            // sign-up.
            helper.setVisible(R.id.myOrderListCancelRtv, true);
            helper.setVisible(R.id.myOrderListPendingPayRtv, true);
            helper.setGone(R.id.myOrderListEvaluationRtv, true);
            helper.setGone(R.id.myOrderListSignUpRtv, true);
        }


    }
}
