/*
 * Styles each Level row from three flags on the item. isCheck picks the inner RLinearLayout
 * colour, whether the indicator RView is shown, and the text colour. isNearTop and isNearBottom
 * then decide the outer layout colour and which corners of the inner background are rounded. The
 * flags are only read here, so the code that owns the data sets them and refreshes the list.
 */
package com.cy.bmgjxt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;
import com.ruffian.library.widget.helper.RBaseHelper;

public class ProfessionSortAdapter extends BaseQuickAdapter<SearchLevelListEntity.Level, BaseViewHolder>
        implements LoadMoreModule {


    public ProfessionSortAdapter() {
        super(R.layout.item_sort_profession);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLevelListEntity.Level item) {

        LinearLayout layout = helper.getView(R.id.sortProfessionItemLLayout);
        RLinearLayout rLinearLayout = helper.getView(R.id.sortProfessionItemBtnLLayout);
        RView rView = helper.getView(R.id.sortProfessionItemView);
        TextView textView = helper.getView(R.id.sortProfessionItemTView);
        textView.setText(item.getTypeName());
        RBaseHelper background = rLinearLayout.getHelper();
        if (item.isCheck()) {
            layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            background.setBackgroundColorNormal(ContextCompat.getColor(getContext(), R.color.white));
            rView.setVisibility(View.VISIBLE);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.doProblem_color_01));
            background.setBackgroundColorNormal(ContextCompat.getColor(getContext(), R.color.doProblem_color_01));
            rView.setVisibility(View.GONE);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_tv_ordinary_color));
        }

        // Corners are reset to square on every bind, before the near-top and near-bottom checks,
        // so a recycled row does not keep rounding from an earlier item.
        background.setCornerRadius(0);

        // Every branch of this block sets the outer layout colour, so the block decides it
        // regardless of the isCheck branch above: white when near top or near bottom, otherwise
        // doProblem_color_01.
        if (item.isNearTop()) {
            layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            // Near-top passes 10f as the last two setCornerRadius arguments, near-bottom as the first two. If
            // both flags are true, only this branch runs.
            background.setCornerRadius(0, 0, 10.0f, 10.0f);
        } else if (item.isNearBottom()) {
            layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            background.setCornerRadius(10.0f, 10.0f, 0, 0);
        } else {
            layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.doProblem_color_01));
        }

    }

}
