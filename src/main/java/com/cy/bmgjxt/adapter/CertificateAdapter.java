/*
 * Shows each earned certificate as a card with its course name and a label followed by the
 * certificate date, spacing the cards by their position in the list.
 */
package com.cy.bmgjxt.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.CertificateEntity;

public class CertificateAdapter extends BaseQuickAdapter<CertificateEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public CertificateAdapter() {
        super(R.layout.item_certificate_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateEntity item) {
        LinearLayout certificateItemLayout=helper.getView(R.id.certificateItemLayout);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first row gets a top margin; later rows rely on the bottom margin of the row
        // above, so every gap is 30 rather than 60. setMargins takes raw pixels, so the spacing
        // varies with screen density.
        if (helper.getLayoutPosition()==0){
            params.setMargins(30,30,30,30);
        }else {
            params.setMargins(30,0,30,30);
        }
        certificateItemLayout.setLayoutParams(params);
        helper.setText(R.id.certificateNameItemTv,item.getTC_NAME());
        helper.setText(R.id.certificateTimeItemTv, getContext().getResources().getString(R.string.certificate_list_01)+item.getCERT_DATE());

    }
}
