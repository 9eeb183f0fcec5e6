/*
 * Styles each question number on the answer sheet as a coloured circle. When showAnswer is false,
 * every number is gray. Otherwise the code first checks IS_TJ, and IS_DP as well for item types
 * other than 1 to 4 and 23, 25, 26. If those checks settle nothing, applyResultStyle decides from
 * IS_T or IF_RIGHT. convert stores the bound TextView in the numberView field before styling, and
 * applyResultStyle paints that field, so it must only run after convert has set it for the same
 * row.
 */
package com.cy.bmgjxt.adapter.examination;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import java.util.List;

/**
 * des:答题卡item
 */
public class ExaminationSheetChildAdapter extends BaseQuickAdapter<ExaminationSheetEntity.SheetParent.SheetChild, BaseViewHolder>
        implements LoadMoreModule {
    boolean showAnswer;
    /**
     * Holds the number view of the most recently bound row. It is shared state between convert and
     * applyResultStyle and is overwritten on every bind.
     */
    TextView numberView;

    public ExaminationSheetChildAdapter(List<ExaminationSheetEntity.SheetParent.SheetChild> data, boolean _showAnswer) {
        super(R.layout.item_examination_sheet_child, data);
        this.showAnswer = _showAnswer;
        // Registers the number view for child clicks, which is what the parent adapter's
        // OnItemChildClickListener receives along with the tapped position.
        addChildClickViewIds(R.id.examinationSheetChildTv);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExaminationSheetEntity.SheetParent.SheetChild _data) {
        baseViewHolder.setText(R.id.examinationSheetChildTv, _data.getITEM_ORDER());
        numberView = baseViewHolder.getView(R.id.examinationSheetChildTv);

        // Every path below sets both background and text colour, so a recycled view never keeps an
        // earlier item's style.
        if (!showAnswer) {
            numberView.setBackgroundResource(R.drawable.shape_do_problem_circle_gray);
            numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_hint_color));
        } else {
            // For types "23", "25" and "26", IS_TJ equal to "0" gives a white circle with white
            // text. A null, empty or other IS_TJ defers to applyResultStyle.
            switch (_data.getITEM_TYPE()) {
                case "23":
                case "25":
                case "26":
                    if (!TextUtils.isEmpty(_data.getIS_TJ())) {
                        if (_data.getIS_TJ().equals("0")) {
                            numberView.setBackgroundResource(R.drawable.shape_do_problem_circle_white);
                            numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        } else {
                            applyResultStyle(_data);
                        }
                    } else {
                        applyResultStyle(_data);
                    }
                    break;
                default:
                    if (!showAnswer) {
                        numberView.setBackgroundResource(R.drawable.shape_do_problem_circle_gray);
                        numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_hint_color));
                    } else {
                        // Types "1" to "4" follow the same IS_TJ rule as above. Every other type,
                        // for example "5", also consults IS_DP when IS_TJ is not "0": IS_DP "0"
                        // gives gray, and a null, empty or other IS_DP defers to applyResultStyle.
                        switch (_data.getITEM_TYPE()) {
                            case "1":
                            case "2":
                            case "3":
                            case "4":
                                if (!TextUtils.isEmpty(_data.getIS_TJ())) {
                                    if (_data.getIS_TJ().equals("0")) {
                                        numberView.setBackgroundResource(R.drawable.shape_do_problem_circle_white);
                                        numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                    } else {
                                        applyResultStyle(_data);
                                    }
                                } else {
                                    applyResultStyle(_data);
                                }
                                break;
                            default:
                                // Order matters here: IS_TJ "0" is checked before IS_DP, so an
                                // item with both IS_TJ "0" and IS_DP "0" comes out white, not
                                // gray.
                                if (!TextUtils.isEmpty(_data.getIS_TJ())) {
                                    if (_data.getIS_TJ().equals("0")) {
                                        numberView.setBackgroundResource(R.drawable.shape_do_problem_circle_white);
                                        numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                    } else if (!TextUtils.isEmpty(_data.getIS_DP())) {
                                        if (_data.getIS_DP().equals("0")) {
                                            numberView.setBackgroundResource(R.drawable.shape_do_problem_circle_gray);
                                            numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_hint_color));
                                        } else {
                                            applyResultStyle(_data);
                                        }
                                    } else {
                                        applyResultStyle(_data);
                                    }
                                } else if (!TextUtils.isEmpty(_data.getIS_DP())) {
                                    if (_data.getIS_DP().equals("0")) {
                                        numberView.setBackgroundResource(R.drawable.shape_do_problem_circle_gray);
                                        numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_hint_color));
                                    } else {
                                        applyResultStyle(_data);
                                    }
                                } else {
                                    applyResultStyle(_data);
                                }
                                break;
                        }
                        break;
                    }
            }
        }
    }

    /**
     * 根据数据显示答题卡
     */
    public void applyResultStyle(ExaminationSheetEntity.SheetParent.SheetChild _data) {
        // IS_T takes priority. When it is non-empty, "1" gives the blue circle and any other value
        // gives gray, and IF_RIGHT is not read at all.
        if (!TextUtils.isEmpty(_data.getIS_T())) {
            if (_data.getIS_T().equals("1")) {
                numberView.setBackgroundResource(R.drawable.shape_do_problem_circle);
                numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_blue_color));
            } else {
                numberView.setBackgroundResource(R.drawable.shape_do_problem_circle_gray);
                numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_hint_color));
            }
        } else {
            // Without IS_T, IF_RIGHT "1" gives blue, "2" gives red and any other value gives gray,
            // while a null or empty IF_RIGHT gives red. For example, IS_T "" with IF_RIGHT "2"
            // traces to the red circle with red text.
            if (!TextUtils.isEmpty(_data.getIF_RIGHT())) {
                if (_data.getIF_RIGHT().equals("1")) {
                    numberView.setBackgroundResource(R.drawable.shape_do_problem_circle);
                    numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_blue_color));
                } else if (_data.getIF_RIGHT().equals("2")) {
                    numberView.setBackgroundResource(R.drawable.shape_do_problem_circle_red);
                    numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_red_color));
                } else {
                    numberView.setBackgroundResource(R.drawable.shape_do_problem_circle_gray);
                    numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_hint_color));
                }
            } else {
                numberView.setBackgroundResource(R.drawable.shape_do_problem_circle_red);
                numberView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_red_color));
            }
        }
    }
}
