/*
 * Shows one true/false exam question inside a larger exam flow and saves the student's choice to a
 * local xUtils database. initData reads the fragment arguments, opens the database, builds an
 * empty option list and calls the presenter. A later dispatchEvent with code 0 hands in the
 * question entity, and showProblem then renders the question HTML in a WebView, adds the two fixed
 * options and restores any saved answer. Each tap in onItemClick updates the selection, writes it
 * through saveAnswer and posts an event so the answer card can refresh. Exam, row and option state
 * lives in fields shared by these methods, so showProblem must run before the first save.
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
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.exam.contract.ExamEntityContractAltB;
import com.cy.bmgjxt.adapter.examination.ExaminationOptionsAdapter;
import com.cy.bmgjxt.di.component.examination.fragment.FragmentComponentBuilder;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleTrueOrFalsePresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.DoProblemLocalData;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import com.orhanobut.hawk.Hawk;

import org.xutils.DbManager;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jsoup.nodes.Element;
import org.simple.eventbus.EventBus;
import org.xutils.ex.DbException;

public class ExaminationMultipleTrueOrFalseFragment extends BaseFragment<ExaminationMultipleTrueOrFalsePresenter> implements ExamEntityContractAltB.View, OnItemClickListener {
    static final String MIME_TYPE_HTML = "text/html";
    static final String ENCODING_UTF8 = "utf-8";
    @BindView(R.id.doProblem_type_tv)
    TextView doProblem_type_tv;
    @BindView(R.id.doProblem_quesNum_tv)
    TextView doProblem_quesNum_tv;
    @BindView(R.id.doProblem_WebView)
    WebView myWebView;
    @BindView(R.id.doProblemChoice_cho_RView)
    RecyclerView doProblemTrueOrFalse_cho_RView;
    @BindView(R.id.doProblem_parsing_LLayout)
    LinearLayout LidoProblem_parsing_LLayout;
    @BindView(R.id.doProblem_bottom_LLayout)
    LinearLayout doProblem_bottom_LLayout;

    @Inject
    List<ExaminationEntity> examinationList;
    @Inject
    ExaminationEntity examination;

    @BindView(R.id.loadingLayout)
    LoadingLayout vLoading;

    ExaminationOptionsAdapter adapter;

    /**
     * These are filled from the argument bundle in initData. count doubles as the shown question
     * number and as the ITEM_ORDER key of the local answer row.
     */
    private String paperType;
    private String type;
    private String evaluationId;
    private String itemId;
    private String itemOrder;
    private int count;
    private List<ExaminationEntity.XX> choices;

    /**
     * Holds the saved row for this question. It is null until showProblem finds a row or
     * saveAnswer creates one, and saveAnswer uses that to choose between update and insert.
     */
    private DoProblemLocalData localData = null;
    DbManager db;
    private ExaminationEntity.INFO info;

    /**
     * 做题记录本地数据库配置
     */
    public DbManager.DaoConfig dbConfig = new DbManager.DaoConfig()
            .setDbName("DoProblem.db")
            .setDbVersion(2)
            .setDbOpenListener(db -> db.getDatabase().enableWriteAheadLogging())
            .setDbUpgradeListener((db, oldVersion, newVersion) -> {
            });

    /**
     * Joins the names of all selected options with commas, so a single choice "对" is stored as
     * just "对". The write runs as a task through xUtils and is synchronized on the fragment, so
     * saves from quick repeated taps run one after another.
     */
    private void saveAnswer() {
        x.task().run(() -> { synchronized (ExaminationMultipleTrueOrFalseFragment.this) {
            try {
                String oldAnswer = "";
                for (ExaminationEntity.XX examinationDetail : choices) {
                    if (examinationDetail.isCho()) {
                        if (oldAnswer.equals("")) {
                            oldAnswer = examinationDetail.getDETAIL_NAME();
                        } else {
                            oldAnswer += "," + examinationDetail.getDETAIL_NAME();
                        }
                    }
                }
                // A non-null localData means a row already exists for this evaluation and item
                // order, so it is fetched again and updated in place.
                if (localData != null) {
                    // 已做过的题
                    localData = db.selector(DoProblemLocalData.class).where("EVALUATION_ID", "=", getArguments().getString("EVALUATION_ID")).and("ITEM_ORDER", "=", count).findFirst();
                    localData.setITEM_ID(info.getITEM_ID());
                    localData.setSTU_ANSWER(oldAnswer);
                    // An emptied answer keeps the row but marks it with IS_DO "2", for example
                    // when the only selected option is tapped again to clear it.
                    if (oldAnswer.equals("")) {
                        localData.setIS_DO("2");
                    } else {
                        localData.setIS_DO("1");
                    }
                    db.update(localData);
                } else {
                    // 做了第一次的题
                    localData = new DoProblemLocalData();

                    localData.setEVALUATION_ID(getArguments().getString("EVALUATION_ID"));
                    localData.setITEM_ID(info.getITEM_ID());
                    localData.setSTU_ANSWER(oldAnswer);
                    localData.setITEM_ORDER(String.valueOf(count));
                    localData.setFILE_ADDR("");
                    localData.setIS_T("");
                    localData.setSCORE("");
                    localData.setIS_DO("1");
                    db.save(localData);
                }
            } catch (DbException e) {
                // 写入数据库失败
                e.printStackTrace();
            }
        }});
    }


    /**
     * 初始化试题选项列表
     */
    private void initRecyclerView() {
        // setHasStableIds must be called before the adapter is attached at the end of this method.
        // choices starts empty here and is filled by showProblem.
        adapter = new ExaminationOptionsAdapter(1);
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(this);
        choices = new ArrayList<>();
        ArmsUtils.configRecyclerView(doProblemTrueOrFalse_cho_RView, new LinearLayoutManager(getHostContext()));
        doProblemTrueOrFalse_cho_RView.setAdapter(adapter);
    }

    /**
     * Enables JavaScript and DOM storage, exposes JsBridge to page scripts, then loads the
     * image-adjusted HTML with a null base URL.
     */
    private void loadHtml(String html) {

        WebView mWebView = myWebView;
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.requestFocus();
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置 缓存模式
        mWebView.getSettings().setAppCacheEnabled(true); // 缓存

        mWebView.addJavascriptInterface(new JsBridge(mContext), "Android");
        // Every link the page opens is loaded in this same WebView instead of being passed to
        // another app.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
        });
        myWebView.loadDataWithBaseURL(null, fixImageSizes(html), MIME_TYPE_HTML, ENCODING_UTF8, null);
    }


    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toast(String msg) {

        }

        @JavascriptInterface
        public void change() {
        }
    }

    /**
     * Stores every parameter under the keys that initData reads back. COUNT is kept as an int and
     * all other values as strings.
     */
    public static ExaminationMultipleTrueOrFalseFragment newInstance(String paperType, String type, String evaluationId, String itemId, String itemOrder, int count) {
        Bundle bundle = new Bundle();
        bundle.putString("PAPER_TYPE", paperType);
        bundle.putString("TYPE", type);
        bundle.putString("EVALUATION_ID", evaluationId);
        bundle.putString("ITEM_ID", itemId);
        bundle.putString("ITEM_ORDER", itemOrder);
        bundle.putInt("COUNT", count);
        ExaminationMultipleTrueOrFalseFragment multipleFragment = new ExaminationMultipleTrueOrFalseFragment();
        multipleFragment.setArguments(bundle);
        return multipleFragment;
    }

    /**
     * With isRefresh the list replaces the adapter data. Otherwise a non-empty list is appended
     * and a null or empty one is ignored. Either way, load-more is ended so no further page is
     * requested.
     */
    private void refreshChoices(boolean isRefresh, List data) {
        // add data
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        adapter.getLoadMoreModule().loadMoreEnd(true);
    }

    /**
     * For each img tag that has a "height", gathers the digits of its width attribute and
     * compares the result with the screen width in dp. For example, width="500" height="200"
     * yields 500. On a 1080 px screen at density 3.0 that is 360 dp, and since 500 > 360 the width
     * becomes 100%. A tag with no "height" or no digits gets 0, so its width stays auto.
     */
    public String fixImageSizes(String mHTML) {
        Element doc = org.jsoup.Jsoup.parse(mHTML);

        // Every img is rewritten with height auto. Only the width is chosen, between 100% and
        // auto.
        for (Element img : doc.select("img")) {
            /**获取元素 尺寸**/
            String imgs4 = img.toString();
            String height1 = "";
            if (!TextUtils.isEmpty(imgs4)) {
                // The "height" check splits the whole serialized tag, so the word anywhere in the
                // tag counts, even inside another attribute's value.
                String[] imgWh1 = (imgs4.split("height"));
                String strimgWh2 = img.attr("width").trim();
                if (!(null == strimgWh2 || "".equals(strimgWh2) || imgs4.split("height").length < 2)) {
                    // Only digit characters are kept, so a decimal width such as "37.5" becomes
                    // "375" before it is compared.
                    for (int i = 0; i < strimgWh2.length(); i++) {
                        if (strimgWh2.charAt(i) >= '0' && strimgWh2.charAt(i) <= '9') {
                            height1 += strimgWh2.charAt(i);// 找出图片尺寸字符串
                        }
                    }
                } else {
                    height1 = "0";
                }
            }
            if (height1.isEmpty()) {
                height1 = "0";
            }
            WindowManager wm = (WindowManager) getHostContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Screen width in dp is pixels divided by density, and it is computed again for each
            // image.
            int deviceWidth = (int) (wm.getDefaultDisplay().getWidth() / dm.density);
            if (deviceWidth < Long.parseLong(height1)) {
                img.attr("width", "100%").attr("height", "auto");
            } else {
                img.attr("width", "auto").attr("height", "auto");
            }
        }
        return doc.toString();
    }

    /**
     * Single choice: tapping the selected option clears it, and tapping another clears all options
     * and selects that one. The flags are set before saveAnswer so the save reads the new
     * selection.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
        ExaminationEntity.XX examinationDetail = (ExaminationEntity.XX) adapter2.getData().get(position);
        List data = adapter2.getData();
        if (examinationDetail.isCho()) {
            examinationDetail.setCho(false);
        } else {
            for (ExaminationEntity.XX examinationDetail1 : choices) {
                examinationDetail1.setCho(false);
            }
            examinationDetail.setCho(true);
        }
        saveAnswer();
        adapter.notifyDataSetChanged();//数据改变刷新列表
        // 刷新答题卡
        EventBus.getDefault().post(new TaggedValue(count), "ebs_brush_examination");
        choices = data;
    }

    /**
     * Requires initData to have set type, count, db and choices, and dispatchEvent to have set
     * examination.
     */
    public void showProblem() {
        LidoProblem_parsing_LLayout.setVisibility(View.GONE);
        doProblem_bottom_LLayout.setVisibility(View.GONE);
        // A null or non-numeric type makes parseInt throw. A code not listed below leaves the type
        // label unchanged. Codes 24 and 28 share the same label string.
        int intType = Integer.parseInt(type);
        switch (intType) {
            case 16:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_09), examination.getINFO().getTYPE_NAME()));
                break;
            case 18:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_10), examination.getINFO().getTYPE_NAME()));
                break;
            case 28:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_14), examination.getINFO().getTYPE_NAME()));
                break;
            case 1:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_12), examination.getINFO().getTYPE_NAME()));
                break;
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
            case 26:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_16), examination.getINFO().getTYPE_NAME()));
                break;
        }
        info = examination.getINFO();
        loadHtml(examination.getINFO().getITEM_NAME());
        // For example, question 3 of an exam whose NUM is 20 shows "3/20".
        doProblem_quesNum_tv.setText(count + "/" + examination.getNUM());
        try {
            // Lookup errors are swallowed, so localData keeps its earlier value, which is null on
            // first display.
            localData = db.selector(DoProblemLocalData.class).where("EVALUATION_ID", "=", evaluationId).and("ITEM_ORDER", "=", count).findFirst();
        } catch (Exception e) {
        }
        choices.add(new ExaminationEntity.XX("对", "对"));
        choices.add(new ExaminationEntity.XX("错", "错"));
        // Each comma-separated piece of the stored answer is matched against option detail IDs. A
        // stored "错" selects only the second option.
        if (localData != null && !(localData.getSTU_ANSWER() == null || localData.getSTU_ANSWER().equals(""))) {
            for (String choInfo : localData.getSTU_ANSWER().split(",")) {
                for (ExaminationEntity.XX examinationDetail : choices) {
                    if (choInfo.equals(examinationDetail.getDETAIL_ID())) {
                        examinationDetail.setCho(true);
                    }
                }
            }
        }
        refreshChoices(true, choices);
    }

    @Override
    public void showTab(int tab) {
        // Tab codes: 0 loading, 1 content, 2 empty, 3 error. Any other value changes nothing, and
        // the retry listener set for errors does nothing.
        if (tab == 0) {
            vLoading.showLoading();
        } else if (tab == 1) {
            vLoading.showContent();
        } else if (tab == 2) {
            vLoading.showEmpty();
        } else if (tab == 3) {
            vLoading.showError();
            vLoading.setRetryListener(v -> {
            });
        }
    }

    @Override
    public void dispatchEvent(int which, Object... args) {
        // Only event 0 is handled. It expects the question entity as the first argument and
        // replaces the injected one before the question is shown.
        if (which == 0) {
            examination = (ExaminationEntity) args[0];
            showTab(1);
            showProblem();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The database and the option list must exist before showProblem or any save. A missing
        // COUNT argument gives question number 0.
        db = x.getDb(dbConfig);
        paperType = getArguments().getString("PAPER_TYPE");
        type = getArguments().getString("TYPE");
        evaluationId = getArguments().getString("EVALUATION_ID");
        itemId = getArguments().getString("ITEM_ID");
        itemOrder = getArguments().getString("ITEM_ORDER");
        count = getArguments().getInt("COUNT", 0);
        initRecyclerView();
        // The user ID is read from Hawk storage under "user_id", and itemOrder (not count) is sent
        // to the presenter.
        mPresenter.submitAnswers((String) Hawk.get("user_id"), evaluationId, itemOrder, paperType);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injection fills the presenter and the injected exam fields. It is separate from
        // view binding.
        FragmentComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_examination_multiple_true_or_false, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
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
    public void setData(@Nullable Object object) {

    }
}
