/*
 * Renders an answer sheet as a list of sections, each titled by its ROOM value and holding a
 * five-column grid of question numbers from ExaminationSheetChildAdapter. When interactive is
 * true, tapping a number does one of two things depending on actionType: it posts the zero-based
 * question index on EventBus, or it opens the analysis screen for this exam. When interactive is
 * false, taps are ignored.
 */
package com.cy.bmgjxt.adapter.examination;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

/**
 * des: 答题卡
 */
public class ExaminationSheetAdapter extends BaseQuickAdapter<ExaminationSheetEntity.SheetParent, BaseViewHolder> implements LoadMoreModule {

    /**
     * Also handed to each child adapter as its showAnswer flag, so one value controls both the
     * colouring of the numbers and whether taps react.
     */
    boolean interactive;
    int actionType;
    String examId;
    int examType;

    /**
     *  @param _interactive 是否可以交互
     * @param _actionType  交互类型 1、2：发送切换题目事件  其他：打开考试解析页面
     */
    public ExaminationSheetAdapter(boolean _interactive, int _actionType, String _examId, int _examType) {
        super(R.layout.item_examination_sheet_parent);
        this.interactive = _interactive;
        this.actionType = _actionType;
        this.examId = _examId;
        this.examType = _examType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExaminationSheetEntity.SheetParent _data) {
        baseViewHolder.setText(R.id.examinationSheetParentTv, _data.getROOM());
        RecyclerView childRView = baseViewHolder.getView(R.id.examinationSheetChildRView);
        // A fresh grid manager and child adapter are built on every bind, so a recycled row shows
        // only its current section's LIST.
        GridLayoutManager childGridLM = new GridLayoutManager(getContext(), 5);
        //适配
        ExaminationSheetChildAdapter childAdapter = new ExaminationSheetChildAdapter(_data.getLIST(), interactive);
        childAdapter.setHasStableIds(true);
        ArmsUtils.configRecyclerView(childRView, childGridLM);
        childRView.setAdapter(childAdapter);
        childAdapter.setOnItemChildClickListener((_baseQuickAdapter, _view, _position) -> {
                    if (interactive) {
                        ExaminationSheetEntity.SheetParent.SheetChild _childData =
                                (ExaminationSheetEntity.SheetParent.SheetChild) _baseQuickAdapter.getData().get(_position);
                        switch (actionType) {
                            case 1:
                                // ITEM_ORDER must be an integer string and is one-based, so "7" is
                                // posted as index 6. Actions 1 and 2 post the same event under the
                                // tag "ebs_brush_examination".
                                EventBus.getDefault().post(new TaggedValue(Integer.parseInt(_childData.getITEM_ORDER()) - 1),
                                        "ebs_brush_examination");
                                break;
                            case 2:
                                EventBus.getDefault().post(new TaggedValue(Integer.parseInt(_childData.getITEM_ORDER()) - 1),
                                        "ebs_brush_examination");
                                break;
                            default:
                                // Any other actionType opens the analysis route, passing COUNT as
                                // the unadjusted one-based order, together with the examType and
                                // examId given to the constructor.
                                ARouter.getInstance().build("/gongHui/examination/ExaminationParsingActivity")
                                        .addFlags(603979776).withInt("COUNT", Integer.parseInt(_childData.getITEM_ORDER()))
                                        .withInt("TYPE", examType).withString("ID", examId).navigation();
                                break;
                        }
                    }
                }
        );
    }
}
