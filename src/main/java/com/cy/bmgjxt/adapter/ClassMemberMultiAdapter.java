/*
 * Shows class members as a multi-type list with one section row per item type: type 1 inflates
 * multi_class_member_tea and type 2 inflates multi_class_member_stu. Each section item carries a
 * list of UserInfoEntity. convert writes the list size into a count text and builds a fresh
 * ClassMemberAdapter with a vertical layout for the nested RecyclerView. Tapping a member whose
 * USER_ID differs from the "user_id" stored in Hawk opens the chat route with that member's name
 * and id. The holder last bound for each view type is kept for the host to fetch.
 */
package com.cy.bmgjxt.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.ClassMemberMultiItem;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassMemberMultiAdapter extends BaseMultiItemQuickAdapter<ClassMemberMultiItem, BaseViewHolder> {
    /**
     * The map is keyed by item view type, so each put replaces the earlier holder for that type,
     * and only the most recently bound holder per type is kept.
     */
    private Map<Integer, BaseViewHolder> viewHolders = new HashMap<>();

    public ClassMemberMultiAdapter(List data) {
        super(data);
        // 第一步：实现一一映射的注册
        addItemType(1, R.layout.multi_class_member_tea);
        addItemType(2, R.layout.multi_class_member_stu);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassMemberMultiItem item) {
        viewHolders.put(holder.getItemViewType(), holder);
        item.getContext();
        // 第二步：实现数据与item的绑定
        switch (holder.getItemViewType()) {
            case 1:
                // The item data is cast unchecked, so a type 1 item must carry a List of
                // UserInfoEntity. Otherwise the failure surfaces when its elements are read.
                final List<UserInfoEntity> teas = (List<UserInfoEntity>) item.getData();
                // An empty list resets the count text and nested list, then returns early.
                if (teas.size() == 0) {
                    holder.setText(R.id.cmltTeaNumTv, "0");
                    ((RecyclerView) holder.getView(R.id.cmltTeaRecyclerView)).setAdapter(null);
                    return;
                }
                holder.setText(R.id.cmltTeaNumTv, (teas.size() + ""));
                RecyclerView teaRv = holder.getView(R.id.cmltTeaRecyclerView);
                // A new layout manager and adapter are created on every bind, so rebinding a
                // section replaces its nested list wholesale.
                teaRv.setLayoutManager(new LinearLayoutManager(getContext()));
                teaRv.setHasFixedSize(true);

                final BaseQuickAdapter<UserInfoEntity, BaseViewHolder> teaAdapter = new ClassMemberAdapter(getContext(), teas, 1, false);
                teaRv.setAdapter(teaAdapter);
                teaAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        UserInfoEntity entity = (UserInfoEntity) adapter.getData().get(position);
                        // 点击自己时不进入聊天
                        if (!com.orhanobut.hawk.Hawk.get("user_id").equals(teas.get(position).getUSER_ID())) {
                            ARouter.getInstance().build("/gongHui/chat/ChatActivity")
                                    .withString("conversationType", "normal")
                                    .withString("chatTitle", entity.getSNAME())
                                    .withString("chatId", entity.getUSER_ID())
                                    .navigation();
                        }
                    }
                });
                break;
            case 2:
                final List<UserInfoEntity> stus = (List<UserInfoEntity>) item.getData();
                // flag becomes the nested adapter's manageable argument for the student section;
                // the teacher section always passes false.
                boolean flag = item.isFlag();
                if (stus.size() == 0) {
                    holder.setText(R.id.cmltStuNumTv, "0");
                    ((RecyclerView) holder.getView(R.id.cmltStuRecyclerView)).setAdapter(null);
                    return;
                }
                holder.setText(R.id.cmltStuNumTv, (stus.size() + ""));
                RecyclerView stuRv = holder.getView(R.id.cmltStuRecyclerView);
                stuRv.setLayoutManager(new LinearLayoutManager(getContext()));
                stuRv.setHasFixedSize(true);

                final BaseQuickAdapter<UserInfoEntity, BaseViewHolder> stuAdapter = new ClassMemberAdapter(getContext(), stus, 2, flag);
                stuRv.setAdapter(stuAdapter);
                stuAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        UserInfoEntity entity = (UserInfoEntity) adapter.getData().get(position);
                        if (!com.orhanobut.hawk.Hawk.get("user_id").equals(stus.get(position).getUSER_ID())) {
                            ARouter.getInstance().build("/gongHui/chat/ChatActivity")
                                    .withString("conversationType", "normal")
                                    .withString("chatTitle", entity.getSNAME())
                                    .withString("chatId", entity.getUSER_ID())
                                    .navigation();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Returns the live field as a raw Map from view type to holder, so holders put after the call
     * are visible to the caller.
     */
    public Map getViewHolders() {
        return viewHolders;
    }
}
