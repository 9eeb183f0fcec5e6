/*
 * One tag drawn as a bordered, rounded label; each setChecked builds a new background from the
 * bean's colours, with a border at least 1 px wide.
 */
package com.jacksen.taggroup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for SuperTagGroup (com.jacksen:supertaggroup, not served): the view of one tag, a
 * rounded, bordered label whose colours follow its checked state.
 */
public class SuperTagView extends TextView implements ITag {

    private final ITagBean mBean;
    private boolean mChecked;

    public SuperTagView(Context context, ITagBean bean) {
        super(context);
        mBean = bean;
        setText(bean.getTag());
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int h = SuperTagUtil.dp2px(context, 12);
        int v = SuperTagUtil.dp2px(context, 5);
        setPadding(h, v, h, v);
        setClickable(true);
        setChecked(bean.isSelected());
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(mBean.getCornerRadius());
        background.setColor(checked ? mBean.getCheckedBgColor() : mBean.getBgColor());
        int stroke = Math.max(1, Math.round(mBean.getBorderWidth()));
        background.setStroke(stroke, checked ? mBean.getCheckedBorderColor() : mBean.getBorderColor());
        setBackground(background);
        setTextColor(checked ? mBean.getCheckedTextColor() : mBean.getTextColor());
    }
}
