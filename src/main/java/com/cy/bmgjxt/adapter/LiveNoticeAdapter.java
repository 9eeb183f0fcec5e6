/*
 * Binds live notice cards showing the title, the live time and the part of the title before a
 * dash. A single card fills the width; with more cards each one is 0.8 of the screen width. A
 * status label comes from the live flag and from how the live time, given without a year, compares
 * with now after a year is fitted onto it.
 */
package com.cy.bmgjxt.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.LiveNoticeEntity;
import com.ruffian.library.widget.RLinearLayout;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LiveNoticeAdapter extends BaseQuickAdapter<LiveNoticeEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public LiveNoticeAdapter() {
        super(R.layout.item_home_lives_list);
    }

    @Override
 protected void convert(@NotNull BaseViewHolder holder, LiveNoticeEntity item) {
        RLinearLayout homeLivesLLayout = holder.getView(R.id.homeLivesLLayout);
        LinearLayout.LayoutParams params;
        // The width depends on the whole data size, so every card switches width when the list
        // grows from one item to two. For example, a 1080 px screen gives cards 864 px wide.
        if (getData().size() <= 1) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            int width = (int) (com.tamsiree.rxkit.RxDeviceTool.getScreenWidth(getContext()) * 0.8);
            params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // Only the first card gets a left margin of 30; the others rely on the previous card's
        // right margin of 30, so the gap between cards stays 30 pixels.
        if (holder.getLayoutPosition() == 0) {
            params.setMargins(30, 30, 30, 30);
        } else {
            params.setMargins(0, 30, 30, 30);
        }
        homeLivesLLayout.setLayoutParams(params);

        holder.setText(R.id.homeLivesItemTitleTv, item.getTitle());

        holder.setText(R.id.homeLivesItemTimeTv, item.getLive_time());
        // 标题中破折号前的部分单独显示
        String[] names = item.getTitle().split("—");
        if (names.length > 1) {
            holder.setVisible(R.id.homeLivesItemNameTv, true);
            holder.setText(R.id.homeLivesItemNameTv, names[0]);
        } else {
            holder.setGone(R.id.homeLivesItemNameTv, true);
        }

        if (item.isLives()) {
            Calendar live = Calendar.getInstance();
            // The pattern holds only month, day, hour and minute, so the parse leaves
            // SimpleDateFormat's default year of 1970. The current year then replaces it.
            live.setTimeInMillis(com.tamsiree.rxkit.RxTimeTool.string2Milliseconds(item.getLive_time(), new SimpleDateFormat("MM月dd日 HH:mm")));
            live.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
            long currentTime = com.tamsiree.rxkit.RxTimeTool.date2Milliseconds(new Date());
            // live_time has no year. A notice is never for a live more than a day past, so such a
            // time falls in the next year.
            if (live.getTimeInMillis() < currentTime - 24 * 60 * 60 * 1000L) {
                // For example, a January time bound in December is placed most of a year back,
                // more than a day before now, so it moves to the next January.
                live.add(Calendar.YEAR, 1);
            }
            long date = live.getTimeInMillis();

            // A time already past gets home_16 and a time still ahead gets home_14; items that are
            // not lives always get home_15.
            if (date < currentTime) {
                holder.setText(R.id.homeLivesItemLiveRTv, getContext().getResources().getString(R.string.home_16));
            } else {
                holder.setText(R.id.homeLivesItemLiveRTv, getContext().getResources().getString(R.string.home_14));
            }
        } else {
            holder.setText(R.id.homeLivesItemLiveRTv, getContext().getResources().getString(R.string.home_15));
        }
    }
}
