/*
 * Binds each registration unit's name and a checkbox that mirrors the item's check flag.
 */
package com.cy.bmgjxt.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.RegisterUnitEntity;

public class RegisterUnitAdapter extends BaseQuickAdapter<RegisterUnitEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public RegisterUnitAdapter() {
        super(R.layout.item_register_unit);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, RegisterUnitEntity item) {

        helper.setText(R.id.registerUnitUnionNameTv, item.getDwName());

        // The checkbox is made visible in both branches, and only its checked state follows
        // isCheck.
        CheckBox checkBox = helper.getView(R.id.registerUnitCBox);
        // Both branches set the checked state explicitly so a recycled row does not keep the
        // previous unit's tick.
        if (item.isCheck()) {
            checkBox.setChecked(true);
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setChecked(false);
            checkBox.setVisibility(View.VISIBLE);
        }

    }
}
