/*
 * Lists groups of TableOfContentsChildEntity choices, each group showing its name above a
 * three-column grid run by its own TableOfContentsChildAdapter. A tap on a child counts the
 * selected children across every group in the list given to the constructor, then enforces a limit
 * of five. It then toggles the tapped child, shows the new count in a toast and passes it to the
 * optional OnSelectCountListener.
 */
package com.cy.bmgjxt.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsChildEntity;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TableOfContentsAdapter extends BaseQuickAdapter<TableOfContentsEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Stays null until setOnSelectCountListener is called; taps still toggle and show the toast
     * without a listener.
     */
    private OnSelectCountListener selectCountListener = null;
    /**
     * Keeps the constructor's list so the tap handler can count selections across all groups, not
     * only the tapped one.
     */
    private List<TableOfContentsEntity> entities;

    public TableOfContentsAdapter(List<TableOfContentsEntity> data) {
        super(R.layout.item_table_of_contents_list, data);
        entities = data;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TableOfContentsEntity item) {

        helper.setText(R.id.tableListNameTv, item.getTypeName());

        List<TableOfContentsChildEntity> strList = item.getChildList();
        RecyclerView recyclerView = helper.getView(R.id.tableRecyclerView);
        // A new layout manager and child adapter are created on every bind, replacing those left
        // by any earlier item on this holder.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        TableOfContentsChildAdapter childAdapter = new TableOfContentsChildAdapter(strList);
        recyclerView.setAdapter(childAdapter);
        childAdapter.setList(strList);

        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TableOfContentsChildEntity bean = (TableOfContentsChildEntity) adapter.getData().get(position);

                // The count scans every child of every group, so each group's child list must be
                // non-null.
                int _selectCount = 0;
                for (TableOfContentsEntity ent : entities) {
                    for (TableOfContentsChildEntity childEntity : ent.getChildList()) {
                        if (childEntity.isSelect()) {
                            _selectCount++;
                        }
                    }
                }

                // This assumes the tap adds a selection; the branch below lowers the count to
                // _selectCount - 1 when the tapped child is already selected.
                int currSelectCount = _selectCount + 1;

                //所有分类中最多选择5个
                if (currSelectCount > 5 && !bean.isSelect()) {
                    com.tamsiree.rxkit.view.RxToast.normal(String.format(getContext().getResources().getString(R.string.table_of_contents_02), _selectCount + ""));
                    return;
                }

                if (bean.isSelect()) {
                    currSelectCount = _selectCount - 1;
                    com.tamsiree.rxkit.view.RxToast.normal(String.format(getContext().getResources().getString(R.string.table_of_contents_02), currSelectCount + ""));
                } else {
                    com.tamsiree.rxkit.view.RxToast.normal(String.format(getContext().getResources().getString(R.string.table_of_contents_02), currSelectCount + ""));
                }


                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }

                if (selectCountListener != null) {
                    selectCountListener.onCountChanged(currSelectCount);
                }
                // Only this group's grid is refreshed, since the tapped child belongs to it.
                childAdapter.notifyDataSetChanged();

            }
        });

    }


    public void setOnSelectCountListener(OnSelectCountListener selectCountListener) {
        this.selectCountListener = selectCountListener;
    }

    public interface OnSelectCountListener {
        void onCountChanged(int selectCount);
    }


}
