/*
 * Binds one exam history row with the exam name and time, and a result text that depends on the
 * status. Status "A" shows the examinationHistory_tv_03 string in the blue app color. Any other
 * status, null included, shows the score over the total in the ordinary text color; for example,
 * 80 and 100 give "80/100".
 */
package com.cy.bmgjxt.adapter.examination;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationHistoryEntity;

public class ExaminationHistoryAdapter extends BaseQuickAdapter<ExaminationHistoryEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public ExaminationHistoryAdapter() {
        super(R.layout.item_examination_history_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationHistoryEntity item) {
        helper.setText(R.id.examPaperHistory_List_TV, item.getEXAM_NAME());
        helper.setText(R.id.examPaperHistory_Time_TV, item.getTIME());
        // Text and color are set in both branches so a recycled row doesn't keep the other state's
        // color.
        if (TextUtils.equals(item.getSTATUS(), "A")){
            helper.setText(R.id.examPaperHistory_Source_TV, R.string.examinationHistory_tv_03);
            helper.setTextColor(R.id.examPaperHistory_Source_TV,
                    ContextCompat.getColor(getContext(),R.color.app_blue_color));
        }else {
            helper.setText(R.id.examPaperHistory_Source_TV, item.getSTU_SCORE() + "/" + item.getTOTAL_SCORE());
            helper.setTextColor(R.id.examPaperHistory_Source_TV,
                    ContextCompat.getColor(getContext(),R.color.app_tv_ordinary_color));
        }
    }
}
