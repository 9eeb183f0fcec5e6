/*
 * Displays a course's study plan, a list of plans that each hold resources, and keeps each
 * resource's purchase, study and playing flags in step with events posted elsewhere in the app.
 * initData reads the arguments, works out the study type and asks the presenter to load. The
 * result arrives in updateTab, which stores it in planEntity and fills the adapter. Three EventBus
 * subscribers then edit the resources inside planEntity in place and refresh the adapter, so each
 * of them relies on updateTab having stored an entity first.
 */
package com.cy.bmgjxt.mvp.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.di.course.DaggerCoursePlanComponent;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAltB;
import com.cy.bmgjxt.adapter.CoursePlanAdapter;
import com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CoursePlanFragment extends BaseFragment<CoursePlanPresenter> implements CoursePlanContractAltB.View2 {

    @BindView(R.id.coursePlanRView) RecyclerView mRView;

    CoursePlanAdapter adapter;
    /**
     * This is the backing list handed to the adapter when it is created; updateTab adds to this
     * same list, and the adapter shows the change after notifyDataSetChanged.
     */
    private List<CoursePlanEntity.PlanVOList> planList;//计划列表
    private String tcId;//课程id
    private String tab;
    /**
     * Stays "" unless tab is "3", and that empty value is still sent to the presenter.
     */
    private String studyType ="";
    private String classType;
    /**
     * Holds the last loaded plan data; the event handlers change its resources directly.
     */
    private CoursePlanEntity planEntity;
    /**
     * Static, so every instance of this fragment shares it, and the latest initData overwrites it.
     */
    private static String isBuy;
    /**
     * Compared with each resource's object id when a purchased plan loads; a matching resource is
     * posted under ebs_course_top_video_entity_return.
     */
    private String recordId;


    private void initRecyclerView() {
        planList = new ArrayList<>();
        adapter = new CoursePlanAdapter(planList);
        mRView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        mRView.setAdapter(adapter);
    }

    /**
     * All five values travel as String arguments, and initData reads them back under the same
     * keys.
     */
    public static CoursePlanFragment newInstance(String tab,String tcId, String classType, String buy, String recordId) {
        CoursePlanFragment fragment = new CoursePlanFragment();
        Bundle args = new Bundle();
        args.putString("TC_ID", tcId);
        args.putString("TAB", tab);
        args.putString("CLASS_TYPE", classType);
        args.putString("IS_BUY",buy);
        args.putString("recordId",recordId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(getHostContext());
    }

    @Override
    public void showLoading() {
        LoadDialog.show(getHostContext());
    }

    @Override
    public void updateTab(int tag,Object mEntity) {
        // Results with any other tag are ignored.
        if(tag ==0){
            planEntity= (CoursePlanEntity) mEntity;
            // An empty plan list leaves the screen unchanged.
            if(planEntity.getPlanVOList().size()!=0){
                // With isBuy "1", every resource is marked bought before display, and each
                // resource whose object id equals recordId is posted; several matches post several
                // events.
                if(TextUtils.equals(isBuy, "1")){
                    List<CoursePlanEntity.PlanVOList> mList = planEntity.getPlanVOList();
                    for(CoursePlanEntity.PlanVOList vo:mList){
                        List<CoursePlanEntity.PlanVOList.PlanResourceVOList> planResourceVO = vo.getPlanResourceVOList();
                        for(CoursePlanEntity.PlanVOList.PlanResourceVOList v :planResourceVO){
                            v.setIsBuy("1");
                            if(TextUtils.equals(recordId,v.getObjectId())){
                                EventBus.getDefault().post(
                                        new TaggedValue(v),"ebs_course_top_video_entity_return");
                            }
                        }
                    }
                }
                // Appends, so a second tag 0 result adds its plans after the first set instead of
                // replacing it.
                planList.addAll(planEntity.getPlanVOList());
                adapter.notifyDataSetChanged();
            }
        }
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tcId = getArguments().getString("TC_ID");
        classType = getArguments().getString("CLASS_TYPE");
        isBuy = getArguments().getString("IS_BUY");
        recordId = getArguments().getString("recordId");
        tab=getArguments().getString("TAB");
        // For example, tab "3" with classType "2" gives studyType "1", and with classType "5"
        // gives "2"; any other tab keeps "". A null classType here throws NullPointerException
        // from the String switch.
        if(TextUtils.equals(tab,"3")){
            switch (classType){
                case "1":
                case "2":
                case "3":
                case "7":
                    studyType ="1";
                    break;
                default:
                    studyType ="2";
                    break;
            }
        }
        // The adapter is built before loading so that updateTab has a list and an adapter to fill.
        initRecyclerView();
        mPresenter.loadTabData(tcId,tab, studyType,isBuy);
    }

    @Override
    public void setData(@Nullable Object mData) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCoursePlanComponent.builder().appComponent(appComponent)
                .view(this)// 需要 Presenter (P 层) 持有该 Fragment, 用于让 Presenter (P 层) 能访问到 Fragment (V 层) 的数据
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_plan, container, false);
    }

    /**
     * 购买成功后更新所有的购买状态
     */
    @Subscriber(tag = "ebs_course_buy")
    public void onEventBusCourseBuy(TaggedValue value) {
        // Marks every resource of every plan as bought, then hands the same plan list to the
        // adapter; an empty list skips the adapter call.
        List<CoursePlanEntity.PlanVOList> mList = planEntity.getPlanVOList();
        for(CoursePlanEntity.PlanVOList vo:mList){
            List<CoursePlanEntity.PlanVOList.PlanResourceVOList> planResourceVOList = vo.getPlanResourceVOList();
            for(CoursePlanEntity.PlanVOList.PlanResourceVOList v :planResourceVOList){
                v.setIsBuy("1");
            }
        }
        if(planEntity.getPlanVOList().size()!=0){
            adapter.setList(planEntity.getPlanVOList());
        }
    }

    /**
     * 更新学习记录
     */
    @Subscriber(tag = "ebs_course_update_list_recode")
    public void onEventBusUpdateRecode(TaggedValue mTaggedValue) {
        // Tags 0 and 2 update the resource whose id equals the value, which must be a CharSequence
        // or the cast throws. Any other tag changes nothing but still refreshes the list.
        switch (mTaggedValue.tag){
            case 0:
                List<CoursePlanEntity.PlanVOList> mList = planEntity.getPlanVOList();
                for(CoursePlanEntity.PlanVOList vo:mList){
                    List<CoursePlanEntity.PlanVOList.PlanResourceVOList> planResourceVOList = vo.getPlanResourceVOList();
                    for(CoursePlanEntity.PlanVOList.PlanResourceVOList v:planResourceVOList){
                        if(TextUtils.equals(v.getResourceId(),(CharSequence)mTaggedValue.value)){
                            // A status of "2" is kept, so a resource already at "2" is never moved
                            // back to "1".
                            if(!TextUtils.equals(v.getStudyStatus(),"2")){
                                v.setStudyStatus("1");
                            }
                        // Resources of object type "3" keep their current thereIs flag.
                        if(!TextUtils.equals(v.getObjectType(),"3")){
                            v.setThereIs("1");
                        }
                            // Leaves only the current plan's resource loop, so later plans are
                            // still searched.
                            break;
                        }
                    }
                }
                break;
            case 2:
                List<CoursePlanEntity.PlanVOList> mListx = planEntity.getPlanVOList();
                for(CoursePlanEntity.PlanVOList vo:mListx){
                    List<CoursePlanEntity.PlanVOList.PlanResourceVOList> planResourceVOList = vo.getPlanResourceVOList();
                    for(CoursePlanEntity.PlanVOList.PlanResourceVOList v:planResourceVOList){
                        if(TextUtils.equals(v.getResourceId(),(CharSequence)mTaggedValue.value)){
                            // Sets "2" whatever the previous status was.
                            v.setStudyStatus("2");
                         if(!TextUtils.equals(v.getObjectType(),"3")){
                             v.setThereIs("1");
                         }
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 播放和暂停状态
     */
    @Subscriber(tag = "ebs_plan_update_play_state")
    public void onUpdatePlayStatus(TaggedValue mTaggedValue) {
        // Exactly the resources whose id equals the value get thereIs "1", and every other
        // resource is reset to "0".
        List<CoursePlanEntity.PlanVOList> mList = planEntity.getPlanVOList();
        for(CoursePlanEntity.PlanVOList vo:mList){
            List<CoursePlanEntity.PlanVOList.PlanResourceVOList> vo2 =vo.getPlanResourceVOList();
            for(CoursePlanEntity.PlanVOList.PlanResourceVOList v:vo2){
                if(TextUtils.equals(v.getResourceId(),(CharSequence)mTaggedValue.value)){
                    v.setThereIs("1");
                }else{
                    v.setThereIs("0");
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

}
