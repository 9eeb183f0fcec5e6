/*
 * Binds one class member row: the avatar is loaded from the PIC URL through Glide and SNAME is
 * shown as the name. ClassMemberMultiAdapter creates one instance per section with a nested list.
 * The viewType and manageable flags and the ArmsUtils image loader are stored at construction, but
 * convert reads none of them.
 */
package com.cy.bmgjxt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;

import java.util.List;

public class ClassMemberAdapter extends BaseQuickAdapter<UserInfoEntity, BaseViewHolder> {
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private int viewType;
    private boolean manageable;

    public ClassMemberAdapter(Context context, List<UserInfoEntity> data, int viewType, boolean manageable) {
        super(R.layout.item_class_member, data);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
        this.viewType = viewType;
        this.manageable = manageable;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoEntity item) {
        ImageView avatarImg = holder.getView(R.id.cmrAvatarItemImg);

        // With an empty PIC no load starts and the reused row's previous avatar is cleared.
        if (!TextUtils.isEmpty(item.getPIC())) {
            Glide.with(getContext()).load(item.getPIC()).into(avatarImg);
        } else {
            Glide.with(getContext()).clear(avatarImg);
        }

        // TextUtils.isEmpty treats null and "" alike, so a member with either shows "--".
        if (TextUtils.isEmpty(item.getSNAME())) {
            holder.setText(R.id.cmrNameItemTv, "--");
        } else {
            holder.setText(R.id.cmrNameItemTv, item.getSNAME());
        }
    }
}
