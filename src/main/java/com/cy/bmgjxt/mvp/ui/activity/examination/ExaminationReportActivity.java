/*
 * Shows one exam's result report. initData sets visibility from reportMode and examType, builds
 * the answer-sheet list and asks the presenter for the report using the stored user id. The
 * presenter answers through dispatchEvent with type 0. That handler numbers every child question
 * in order, fills the list, then the header texts and an optional HTML comment in a WebView, and
 * switches the loading layout through showTab. With reportMode "1" the score block and comment
 * show, and any other value hides them. reloadData repeats the same request after an error.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.examreport.contract.ExamReportContractAltB;
import com.cy.bmgjxt.adapter.examination.ExaminationSheetAdapter;
import com.cy.bmgjxt.di.examination.ExaminationComponent;
import com.cy.bmgjxt.mvp.presenter.examination.ExaminationReportPresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationReportEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.ruffian.library.widget.RTextView;

import java.util.List;

import org.jsoup.nodes.Element;
import org.simple.eventbus.Subscriber;

@Route(path = "/gongHui/examination/ExaminationReportActivity")
public class ExaminationReportActivity extends BaseActivity<ExaminationReportPresenter> implements ExamReportContractAltB.View2, OnItemClickListener {
    @Autowired(name = "ID")
    String examId;
    @BindView(R.id.loading)
    LoadingLayout vLoading;
    @BindView(R.id.doProblemReport_title_tv)
    TextView doProblemReport_title_tv;
    @BindView(R.id.doProblemReport_time_tv)
    TextView doProblemReport_time_tv;
    @BindView(R.id.doProblemReport_recordTime_tv)
    TextView doProblemReport_recordTime_tv;
    @BindView(R.id.doProblemReport_round_RLayout)
    RelativeLayout doProblemReport_round_RLayout;
    @BindView(R.id.doProblemReport_ans_tv)
    TextView doProblemReport_ans_tv;
    @BindView(R.id.doProblemReport_ansTitle_tv)
    TextView doProblemReport_ansTitle_tv;
    @BindView(R.id.doProblemReport_item_GView)
    RecyclerView mRecyclerView;
    /**
     * Compared only with "1" and "2": "1" shows the score block, sheet mode 3 and the comment, and
     * "2" lets the ebs_brush_examination event close the screen.
     */
    @Autowired(name = "REPORT")
    String reportMode;
    @BindView(R.id.doProblemReport_setEvaluation_LLayout)
    LinearLayout doProblemReport_setEvaluation_LLayout;
    @BindView(R.id.doProblemReport_setEvaluation_WV)
    WebView myWebView;// 试卷评语
    @BindView(R.id.doProblem_bottom_LLayout)
    LinearLayout doProblem_bottom_LLayout;
    @BindView(R.id.doProblemReport_titlePatsing_SBtn)
    RTextView doProblemReport_titlePatsing_SBtn;
    /**
     * With reportMode "1", type 1 shows the bottom bar; types 23, 24, 26 and 28 switch the score
     * line to right and total counts.
     */
    @Autowired(name = "TYPE")
    int examType;
    private ExaminationSheetAdapter adapter;
    /**
     * pageIndex goes up by one on each showListData call.
     */
    private int pageIndex = 1, pageSize = 10;
    /**
     * Header data from the last type-0 event; it is null until then, so showReportDetails may run
     * only after dispatchEvent has set it.
     */
    private ExaminationReportEntity.ReportBean report;
    /**
     * Picks replace versus append in showListData; while it is true, an empty result shows the
     * empty page instead of content.
     */
    private boolean refreshing = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_examination_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.examinationReportLLayout));
        // The bottom bar shows only for reportMode "1" with examType 1; with "1" and any other
        // type its visibility stays as the layout declares it.
        if (TextUtils.equals(reportMode, "1")) {
            if (examType == 1)
                doProblem_bottom_LLayout.setVisibility(View.VISIBLE);
        } else {
            doProblem_bottom_LLayout.setVisibility(View.GONE);
            doProblemReport_round_RLayout.setVisibility(View.GONE);
        }
        //初始化列表
        setupRecyclerView();
        //网络请求
        mPresenter.loadReport((String) com.orhanobut.hawk.Hawk.get("user_id"), examId, String.valueOf(examType));
    }

    //列表
    private void setupRecyclerView() {
        // The adapter gets mode 3 for reportMode "1", else 2, plus the exam id and type.
        if (TextUtils.equals(reportMode, "1"))
            adapter = new ExaminationSheetAdapter(true, 3, examId, examType);
        else
            adapter = new ExaminationSheetAdapter(true, 2, examId, examType);
        adapter.setHasStableIds(true);// 让 Item 具有确定的唯一ID
        adapter.setOnItemClickListener(this);
        // The vertical LinearLayoutManager is attached before the adapter is set.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(getHostActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 加载试卷返回查看详情网页
     */
    private void loadReportHtml(String html, Context context) {
        // A null HTML string leaves the WebView as it was.
        if (html == null) return;
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.requestFocus();
        myWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //取消滚动条
        myWebView.setVerticalScrollBarEnabled(false);
        myWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        myWebView.getSettings().setAppCacheEnabled(true);
        myWebView.addJavascriptInterface(new JsBridge(getHostActivity()), "Android");
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // 返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                return true;
            }
        });
        // No base URL is given; images are resized by fitImagesToScreen first, and the text goes
        // in as UTF-8 text/html.
        myWebView.loadDataWithBaseURL(null, fitImagesToScreen(html), MIME_TYPE, ENCODING, null);
    }

    /**
     * 返回展示考卷列表
     */
    private void showListData(boolean refresh, List data) {
        // The counter advances even when the batch is empty.
        pageIndex++;
        int size = data == null ? 0 : data.size();
        if (refresh)
            this.adapter.setNewData(data);
        else {
            // When not refreshing, an empty batch leaves the current rows untouched.
            if (size > 0)
                this.adapter.addData(data);
        }
        // Load-more is ended after every batch, and the true argument hides the end-of-list view.
        this.adapter.getLoadMoreModule().loadMoreEnd(true);
    }

    //返回数据
    private void showReportDetails() {
        doProblemReport_title_tv.setText(report.getEXAM_NAME());
        doProblemReport_time_tv.setText(getResources().getString(R.string.examinationReport_tv_01) + report.getCREATE_DATE());
        // Example: examType 24 shows RIGHT_COUNT/TOTAL_COUNT such as 8/10, while examType 1 shows
        // SCORE/TOTAL_SCORE such as 85/100.
        if (examType == 23 || examType == 24 || examType == 26 || examType == 28) {
            doProblemReport_ans_tv.setText(getResources().getString(R.string.examinationReport_tv_02));
            doProblemReport_ansTitle_tv.setText(report.getRIGHT_COUNT() + "/" + report.getTOTAL_COUNT());
        } else {
            doProblemReport_ans_tv.setText(getResources().getString(R.string.examinationReport_tv_07));
            doProblemReport_ansTitle_tv.setText(report.getSCORE() + "/" + report.getTOTAL_SCORE());
        }

        // An empty CORRECT_CONT hides the comment box; a null one is not equal to "", so it shows
        // the box and loadReportHtml returns at once.
        if (TextUtils.equals(report.getCORRECT_CONT(), "")) {
            doProblemReport_setEvaluation_LLayout.setVisibility(View.GONE);
        } else {
            doProblemReport_setEvaluation_LLayout.setVisibility(View.VISIBLE);

            // 加载批改文件
            loadReportHtml(report.getCORRECT_CONT(), getHostActivity());
        }

        // This check runs last, so any reportMode other than "1" hides the comment box even after
        // the branch above showed it.
        if (!TextUtils.equals(reportMode, "1")) {
            doProblemReport_setEvaluation_LLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(getHostActivity());
    }

    @Override
    public void showLoading() {
        // The dialog cannot be cancelled by the user and shows the pub_wait text.
        LoadDialog.showNotCancle(getHostActivity(), R.string.pub_wait);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ExaminationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast is made.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getHostActivity(), message);
    }

    /**
     * 函数介绍: 根据屏幕宽度自动适配图片大小
     */
    public String fitImagesToScreen(String content) {
        // For each img, the first run of digits after the last "width" in the tag text before the
        // first "height" is read as one number and compared with the screen width in dp. Example: <img width="800" height="600">
        // gives "800". On a 411dp screen 411 < 800, so the tag becomes width 100%, height auto.
        // Otherwise it becomes width auto, height auto.
        if (content == null) {
            return null;
        }
        Element doc = org.jsoup.Jsoup.parse(content);
        List<Element> images = doc.select("img");
        for (Element element : images) {
            // The scan reads the tag's whole HTML text, not its parsed attributes.
            String s = element.toString();
            String heightStirng = "";
            if (!TextUtils.isEmpty(s)) {
                String[] split = s.split("height");
                heightStirng = split[0].trim();
                // If "height" is absent (a single split part), the number becomes 0, so
                // screenWidth < 0 is false and the tag gets width auto.
                if (heightStirng == null || "".equals(heightStirng) || (s.split("height").length < 2)) {
                    heightStirng = "0";
                } else {
                    heightStirng = "";
                    // lastIndexOf picks the last "width" before "height"; -1 (no width) skips the
                    // loop and leaves the string empty.
                    int widthStart = split[0].lastIndexOf("width");
                    // Non-digits before the first digit are skipped, and the first non-digit after
                    // it ends the run, so "80.5" yields 80.
                    for (int i = Math.max(widthStart, 0); widthStart >= 0 && i < split[0].length(); i++) {
                        if ((split[0].charAt(i) >= '0') && (split[0].charAt(i) <= '9')) {
                            heightStirng += split[0].charAt(i);
                        } else if (!heightStirng.isEmpty()) {
                            break;
                        }
                    }
                }
            }
            // no digits found: treat as zero instead of failing to parse
            if (heightStirng.isEmpty()) {
                heightStirng = "0";
            }
            WindowManager wm = (WindowManager) getHostActivity().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Screen width in dp: for example, 1080 px at density 2.625 gives 411.
            int screenWidth = (int) ((wm.getDefaultDisplay().getWidth() / dm.density));
            // Long.parseLong throws NumberFormatException for a digit run too long for a long.
            if (screenWidth < Long.parseLong(heightStirng)) {
                // attr changes the element inside doc itself, so the returned HTML carries the new
                // sizes.
                element.attr("width", "100%").attr("height", "auto");
            } else {
                element.attr("width", "auto").attr("height", "auto");
            }
        }
        // The whole parsed document is returned, so jsoup wraps a fragment in html, head and body
        // tags.
        return doc.toString();
    }

    /**
     * Passed to loadDataWithBaseURL together with ENCODING.
     */
    static final String MIME_TYPE = "text/html";
    static final String ENCODING = "utf-8";

    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toast(String text) {
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * The event payload is ignored; only reportMode "2" closes the screen.
     */
    @Subscriber(tag = "ebs_brush_examination")
    public void brushExaminationEvent(TaggedValue param) {
        if (TextUtils.equals(reportMode, "2"))
            finish();
    }

    @Override
    public void showTab(int type) {
        // Types 0 to 3 map to loading, content, empty and error; any other value changes nothing.
        if (type == 0)//加载
            vLoading.showLoading();
        else if (type == 1)// 数据
            vLoading.showContent();
        else if (type == 2)// 空数据
            vLoading.showEmpty();
        else if (type == 3) {// 错误
            vLoading.showError();
            // Retry reruns the request through reloadData with refreshing set to true.
            vLoading.setRetryListener(v -> reloadData());
        }
    }

    @Override
    public void dispatchEvent(int type, Object... data) {
        // Only type 0 is handled, and data[0] must be an ExaminationReportEntity or the cast
        // throws.
        if (type == 0) {
            ExaminationReportEntity mEntity = (ExaminationReportEntity) data[0];
            // Stored before showReportDetails reads it below.
            report = mEntity.getMap();
            List<ExaminationSheetEntity.SheetParent> lists = mEntity.getLIST();
            // 获取试卷详情 列表
            int itemOrder = 1;
            // Numbers run on across groups: groups with 3 and 2 children get 1 to 3 and 4 to 5.
            for (ExaminationSheetEntity.SheetParent parent : lists
            ) {
                for (ExaminationSheetEntity.SheetParent.SheetChild child : parent.getLIST()
                ) {
                    child.setITEM_ORDER(String.valueOf(itemOrder));
                    itemOrder++;
                }
            }

            // With refreshing true and no groups, the empty page shows and the header stays
            // unfilled; otherwise the list, header and content are shown.
            if (!refreshing || lists.size() != 0) {
                showListData(refreshing, lists);
                showReportDetails();
                showTab(1);
            } else// 刷新 没有数据 空页面
                showTab(2);
        }
    }

    @OnClick({R.id.doProblemReport_titlePatsing_SBtn})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.doProblemReport_titlePatsing_SBtn://试卷解析
                // Opens the parsing screen with COUNT 1 plus this exam's TYPE and ID.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/examination/ExaminationParsingActivity")
                        .withInt("COUNT", 1)
                        .withInt("TYPE", examType)
                        .withString("ID", examId)
                        .navigation();
                break;
        }
    }

    /**
     * Also the retry action that showTab sets on the error page.
     */
    public void reloadData() {
        refreshing = true;
        mPresenter.loadReport((String) com.orhanobut.hawk.Hawk.get("user_id"), examId, String.valueOf(examType));
    }
}
