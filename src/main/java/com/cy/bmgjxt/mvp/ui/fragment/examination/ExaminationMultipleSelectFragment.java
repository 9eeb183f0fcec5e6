/*
 * Shows one multiple-choice exam question and keeps the student's picks in a local xUtils
 * database. initData reads the keys that newInstance packed into the arguments, opens the
 * database, prepares the option list and asks the presenter for data. The presenter's reply
 * arrives through dispatchEvent as event 0. bindProblem then renders the question text in a
 * WebView, restores any saved picks and fills the list. Each tap in onItemClick toggles an option,
 * and saveAnswer writes the picks on a background task. The fields choices, info, count and
 * localData are shared by these steps, and info is set only in bindProblem.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.exam.contract.ExamEntityContractAlt;
import com.cy.bmgjxt.adapter.examination.ExaminationOptionsAdapter;
import com.cy.bmgjxt.di.component.examination.fragment.ExaminationComponent2;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleSelectPresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.DoProblemLocalData;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import com.orhanobut.hawk.Hawk;

import org.xutils.DbManager;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jsoup.nodes.Element;
import org.xutils.ex.DbException;

public class ExaminationMultipleSelectFragment extends BaseFragment<ExaminationMultipleSelectPresenter> implements ExamEntityContractAlt.View, OnItemClickListener {

    @BindView(R.id.loadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.doProblem_type_tv)
    TextView doProblem_type_tv;
    @BindView(R.id.doProblem_quesNum_tv)
    TextView doProblem_quesNum_tv;
    @BindView(R.id.doProblem_WebView)
    WebView myWebView;
    @BindView(R.id.doProblemChoice_cho_RView)
    RecyclerView doProblemSelect_cho_RView;
    @BindView(R.id.doProblem_parsing_LLayout)
    LinearLayout LidoProblem_parsing_LLayout;
    @BindView(R.id.doProblem_bottom_LLayout)
    LinearLayout doProblem_bottom_LLayout;
    /**
     * Opened from dbConfig in initData and used by both the restore in bindProblem and the writes
     * in saveAnswer.
     */
    DbManager dbManager;
    @Inject
    List<ExaminationEntity> examinationList;
    /**
     * Replaced by the entity delivered through dispatchEvent before bindProblem reads it.
     */
    @Inject
    ExaminationEntity examination;
    ExaminationOptionsAdapter choiceAdapter;
    private String paperType, type, evaluationId, itemId, itemOrder;
    /**
     * Position of this question, read from the "COUNT" argument; it is both the left number of the
     * "count/NUM" label and the ITEM_ORDER key of the saved row.
     */
    private int count;
    private List<ExaminationEntity.XX> choices;
    private ExaminationEntity.INFO info;
    /**
     * Cached saved row for this question; null means no row was found in bindProblem and none has
     * been saved yet, which sends saveAnswer down the insert path.
     */
    private DoProblemLocalData localData = null;

    /**
     * 数据库配置
     */
    public DbManager.DaoConfig dbConfig = new DbManager.DaoConfig()
            .setDbName("DoProblem.db")
            .setDbVersion(2)
            .setDbOpenListener(db -> db.getDatabase().enableWriteAheadLogging())
            .setDbUpgradeListener((db, oldVersion, newVersion) -> {

            });

    /**
     *
     *  保存答案
     */
    private void saveAnswer() {
        // Runs the database work off the UI thread, so a tap returns before the write finishes.
        x.task().run(() -> {
            // Serialises saves from quick taps: the first run sets localData on insert, so a later
            // run sees it non-null and updates instead of inserting a second row.
            synchronized (ExaminationMultipleSelectFragment.this) {
            try {
                // Joins the DETAIL_ID of every selected option with commas; for example options
                // "11" picked, "12" not, "13" picked give "11,13", and no picks give an empty
                // string.
                String answerStr = "";
                for (ExaminationEntity.XX choice : choices) {
                    if (choice.isCho()) {
                        if (answerStr.equals("")) {
                            answerStr = choice.getDETAIL_ID();
                        } else {
                            answerStr = answerStr + "," + choice.getDETAIL_ID();
                        }
                    }
                }
                if (localData != null) {

                    // Reloads the row by evaluation id and ITEM_ORDER equal to count, so the
                    // update acts on the row as stored in the database.
                    localData = dbManager.selector(DoProblemLocalData.class).
                            where("EVALUATION_ID", "=", getArguments().getString("EVALUATION_ID")).
                            and("ITEM_ORDER", "=", count).findFirst();
                    localData.setITEM_ID(info.getITEM_ID());
                    localData.setSTU_ANSWER(answerStr);
                    // An empty answer after the last pick is cleared marks the row "2", any pick
                    // marks it "1".
                    if (answerStr.equals("")) {
                        localData.setIS_DO("2");
                    } else {
                        localData.setIS_DO("1");
                    }
                    dbManager.update(localData);
                } else {
                    // No saved row yet, so a new one is filled in; ITEM_ORDER is stored as the
                    // text of count, the same key the queries match on.
                    localData = new DoProblemLocalData();
                    localData.setEVALUATION_ID(getArguments().getString("EVALUATION_ID"));
                    localData.setITEM_ID(info.getITEM_ID());
                    localData.setSTU_ANSWER(answerStr);
                    localData.setITEM_ORDER(String.valueOf(count));
                    localData.setFILE_ADDR("");
                    localData.setIS_T("");
                    localData.setSCORE("");
                    localData.setIS_DO("1");
                    dbManager.save(localData);
                }

            } catch (DbException e) {
                e.printStackTrace();
            }
            }
        });
    }

    /**
     * 初始化recycleview;
     */
    private void setupRecyclerView() {
        // Creates an empty list for choices so it is never null before bindProblem replaces it;
        // the adapter's item-click callback is this fragment's onItemClick.
        choiceAdapter = new ExaminationOptionsAdapter(2);
        choiceAdapter.setHasStableIds(true);
        choiceAdapter.setOnItemClickListener(this);
        choices = new ArrayList<>();
        ArmsUtils.configRecyclerView(doProblemSelect_cho_RView, new LinearLayoutManager(getHostContext()));
        doProblemSelect_cho_RView.setAdapter(choiceAdapter);

    }

    private void setupWebView(String s) {
        // Enables script in the page and exposes a JsBridge to it under the name "Android".
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.requestFocus();
        myWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        myWebView.setVerticalScrollBarEnabled(false);
        myWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        myWebView.getSettings().setDomStorageEnabled(true);//开启 DOM storage API 功能
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置网页缓存
        myWebView.getSettings().setAppCacheEnabled(true);//开启缓存机制

        myWebView.addJavascriptInterface(new JsBridge(mContext), "Android");
        // Links followed inside the question page load in this same WebView rather than leaving
        // the app.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The question HTML is first passed through scaleImages and loaded with no base URL.
        myWebView.loadDataWithBaseURL(null, scaleImages(s), HTML_MIME_TYPE,
                ENCODING_UTF8, null);
    }

    /**
     * Packs the question's keys into a Bundle; initData reads the same keys back, with COUNT
     * defaulting to 0 when missing.
     */
    public static ExaminationMultipleSelectFragment newInstance(String paperType, String type, String evaluationId, String itemId, String itemOrder, int count) {
        Bundle bundle = new Bundle();
        bundle.putString("PAPER_TYPE", paperType);
        bundle.putString("TYPE", type);
        bundle.putString("EVALUATION_ID", evaluationId);
        bundle.putString("ITEM_ID", itemId);
        bundle.putString("ITEM_ORDER", itemOrder);
        bundle.putInt("COUNT", count);
        ExaminationMultipleSelectFragment hfragment = new ExaminationMultipleSelectFragment();
        hfragment.setArguments(bundle);
        return hfragment;
    }

    /**
     * With newData the list is replaced, even by null; otherwise items are appended only when
     * there are any. In both cases the adapter's load-more footer is ended and hidden, as this
     * list has no further pages.
     */
    private void setItems(boolean newData, List items) {
        final int size = items == null ? 0 : items.size();
        if (newData) {
            choiceAdapter.setNewData(items);
        } else if (size > 0) {
            choiceAdapter.addData(items);
        }
        choiceAdapter.getLoadMoreModule().loadMoreEnd(true);
    }

    @Override
    public void dispatchEvent(int event, Object... data) {
        // Only event 0 is handled; data[0] must be an ExaminationEntity, which shows the content
        // view and renders the question.
        switch (event) {
            case 0:
                examination = (ExaminationEntity) data[0];
                showTab(1);
                bindProblem();
                break;
        }
    }

    /**
     * Hides the parsing and bottom panels, labels the question by its type code, renders the text,
     * then restores saved picks before filling the list.
     */
    public void bindProblem() {
        LidoProblem_parsing_LLayout.setVisibility(View.GONE);
        doProblem_bottom_LLayout.setVisibility(View.GONE);
        // type must be numeric text or parseInt throws; codes 24 and 28 share one label, and codes
        // not listed leave the label unchanged.
        switch (Integer.parseInt(type)) {
            case 22:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_11), examination.getINFO().getTYPE_NAME()));
                break;
            case 23:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_13), examination.getINFO().getTYPE_NAME()));
                break;
            case 24:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_14), examination.getINFO().getTYPE_NAME()));

                break;
            case 25:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_15), examination.getINFO().getTYPE_NAME()));
                break;
            case 16:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_09), examination.getINFO().getTYPE_NAME()));
                break;
            case 18:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_10), examination.getINFO().getTYPE_NAME()));
                break;
            case 26:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_16), examination.getINFO().getTYPE_NAME()));
                break;
            case 28:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_14), examination.getINFO().getTYPE_NAME()));
                break;
            case 1:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_12), examination.getINFO().getTYPE_NAME()));
                break;
        }
        info = examination.getINFO();

        String s = examination.getINFO().getITEM_NAME();
        setupWebView(s);
        doProblem_quesNum_tv.setText(count + "/" + examination.getNUM());
        try {
            // A failed lookup is swallowed, leaving localData as it was, so the question still
            // shows with no restored picks.
            localData = dbManager.selector(DoProblemLocalData.class).
                    where("EVALUATION_ID", "=", evaluationId).and("ITEM_ORDER", "=", count).findFirst();
        } catch (Exception e) {

        }
        choices = examination.getXX();
        // Each id in the saved comma list marks the option with the same DETAIL_ID; for example
        // "11,13" selects options 11 and 13, and ids matching no option are ignored.
        if (localData != null && localData.getSTU_ANSWER() != null && !localData.getSTU_ANSWER().equals("")) {
            String[] ch = localData.getSTU_ANSWER().split(",");
            for (String c : ch) {
                for (ExaminationEntity.XX s2 : choices) {
                    if (c.equals(s2.getDETAIL_ID())) {
                        s2.setCho(true);
                    }
                }
            }
        }
        setItems(true, choices);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //直接获取数据库对象
        dbManager = x.getDb(dbConfig);
        paperType = getArguments().getString("PAPER_TYPE");
        type = getArguments().getString("TYPE");
        evaluationId = getArguments().getString("EVALUATION_ID");
        itemId = getArguments().getString("ITEM_ID");
        itemOrder = getArguments().getString("ITEM_ORDER");
        count = getArguments().getInt("COUNT", 0);
        setupRecyclerView();
        String userId = (String) Hawk.get("user_id");
        // The presenter is given the user id kept in Hawk plus the evaluation id, item order and
        // paper type; its result comes back through dispatchEvent.
        mPresenter.submitAnswers(userId, evaluationId, itemOrder, paperType);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ExaminationComponent2.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_examination_multiple_select, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(getHostContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showTab(int tab) {
        if (tab == 0) {
            vLoading.showLoading();
        } else if (tab == 1) {
            vLoading.showContent();
        } else if (tab == 2) {
            vLoading.showEmpty();
        } else if (tab == 3) {
            vLoading.showError();
            vLoading.setRetryListener(retryView -> {
            });
        }
    }

    @Override
    public void setData(@Nullable Object message) {

    }

    static final String HTML_MIME_TYPE = "text/html";

    static final String ENCODING_UTF8 = "utf-8";

    /**
     * 图片宽度超过屏幕时按屏幕宽度显示
     */
    public String scaleImages(String s) {
        Element el2 = org.jsoup.Jsoup.parse(s);
        for (Element image : el2.select("img")) {
            String height = image.toString();
            String h1 = "";
            if (!TextUtils.isEmpty(height)) {
                // The number is the last run of digits found before the first "height" in the tag's text. For
                // example, <img width="640" height="480"> gives 640. A tag without "height", or
                // with no digits before it, gives 0.
                h1 = height.split("height")[0].trim();
                if (h1 == null || "".equals(h1) || height.split("height").length < 2) {
                    h1 = "0";
                } else {
                    String qqq = "";
                    for (int i = 0; i < h1.length(); i++) {
                        if (h1.charAt(i) >= '0' && h1.charAt(i) <= '9') {
                            if (i > 0 && !(h1.charAt(i - 1) >= '0' && h1.charAt(i - 1) <= '9')) {
                                qqq = "";
                            }
                            qqq += h1.charAt(i);
                        }

                    }
                    h1 = qqq.isEmpty() ? "0" : qqq;
                }
            }
            WindowManager wm = (WindowManager) getHostContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            // Converts pixel width to dp; for example 1080 px at density 3 gives 360, so a tag
            // read as 640 is set to width 100%.
            int width = (int) (wm.getDefaultDisplay().getWidth() / metrics.density);
            if (width < Double.parseDouble(h1)) {
                image.attr("width", "100%")
                        .attr("height", "auto");
            } else {
                image.attr("width", "auto")
                        .attr("height", "auto");
            }
        }
        return el2.toString();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item and list come from the adapter, so the toggle changes the same objects
        // the adapter shows.
        ExaminationEntity.XX examinationDetail = (ExaminationEntity.XX) adapter.getData().get(position);
        List<ExaminationEntity.XX> choices = (List<ExaminationEntity.XX>) adapter.getData();
        if (examinationDetail.isCho()) {
            examinationDetail.setCho(false);
        } else {
            // For ITEM_TYPE "2" a third pick is refused with a message while two are already
            // selected; unselecting is always allowed, and other types have no limit.
            if (TextUtils.equals(info.getITEM_TYPE(), "2")) {
                int sizes = 0;
                for (ExaminationEntity.XX choice : choices) {
                    if (choice.isCho()) {
                        sizes++;
                    }
                }
                if (sizes >= 2) {
                    showMessage(getResources().getString(R.string.examinationDo_tv_47));
                    return;
                }
                examinationDetail.setCho(true);
            } else {
                examinationDetail.setCho(true);
            }
        }
        // Refreshes every row because a toggle can change the checked look, then hands the list to
        // saveAnswer through the field.
        choiceAdapter.notifyDataSetChanged();
        this.choices = choices;
        saveAnswer();
    }

    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toast(String text) {

        }

        @JavascriptInterface
        public void change() {

        }
    }
}
