/*
 * Shows one subjective exam question and records the student's work on it in a local xUtils
 * database. initData reads the arguments that newInstance packed, opens the database and calls
 * initView. initView picks the layout for the question type, builds the photo grid and may ask the
 * presenter for the answer. dispatchEvent then passes an ExaminationEntity to bindDetail, which
 * renders the question and restores any saved row, or fills the analysis and knowledge tags from
 * an ExaminationParsingEntity. Photos from openPicker are uploaded one at a time through bindData,
 * and they, the right or wrong buttons and the typed score all end in saveLocalData, with
 * imageItems, localData, answerState and currentIndex shared along these paths.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.utils.GlideImageEngine;
import com.cy.bmgjxt.exam.contract.ExamUploadContract;
import com.cy.bmgjxt.adapter.PhotoGridAdapter;
import com.cy.bmgjxt.adapter.examination.ExaminationOptionsAdapter;
import com.cy.bmgjxt.dialog.PictureSettingDialog;
import com.cy.bmgjxt.di.component.examination.fragment.DaggerExaminationSubjectivTopicComponent;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationSubjectivTopicPresenter;
import com.cy.bmgjxt.mvp.ui.entity.ImageItem;
import com.cy.bmgjxt.mvp.ui.entity.examination.DoProblemLocalData;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationParsingEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PrePhotoInfo;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.Tag;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.TagGroup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ruffian.library.widget.RTextView;

import com.orhanobut.hawk.Hawk;

import org.xutils.DbManager;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.simple.eventbus.EventBus;
import org.xutils.ex.DbException;

/**
 * Serves both as the presenter's view, taking results through dispatchEvent, bindData and showTab,
 * and as the photo grid's click listener through onItemClick.
 */
public class ExaminationSubjectivTopicFragment extends BaseFragment<ExaminationSubjectivTopicPresenter> implements ExamUploadContract.View2, PhotoGridAdapter.OnItemClickListener {

    public static final int ADD_POSITION = -1;
    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_GALLERY = 101;
    /**
     * MIME type and encoding passed with every HTML string to loadDataWithBaseURL in loadHtml.
     */
    static final String MIME_TYPE = "text/html";
    static final String ENCODING = "utf-8";

    @BindView(R.id.doProblem_tekePhoto_RView)
    RecyclerView recyclerView;
    @BindView(R.id.doProblem_prompt)
    TextView doProblem_prompt;//题目提示
    @BindView(R.id.doProblem_type_tv)
    TextView doProblem_type_tv;//题目类型
    @BindView(R.id.doProblem_takePhotoAllNum_tv)
    TextView doProblem_takePhotoAllNum_tv;//题目总分数
    @BindView(R.id.doProblem_knowladge_TGroup)
    TagGroup doProblem_knowladge_TGroup;//知识点
    @BindView(R.id.doProblem_WebView)
    WebView myWebView;//题目展示
    @BindView(R.id.doProblem_quesNum_tv)
    TextView doProblem_quesNum_tv;//题号
    @BindView(R.id.doProblem_bottom_LLayout)
    LinearLayout doProblem_bottom_LLayout;
    @BindView(R.id.doProblem_bottom2_LLayout)
    LinearLayout doProblem_bottom2_LLayout;
    @BindView(R.id.doProblem_bottom3_LLayout)
    LinearLayout doProblem_bottom3_LLayout;
    @BindView(R.id.doProblem_notShow_LLayout)
    LinearLayout doProblem_notShow_LLayout;
    @BindView(R.id.choKnowLadge_submit_Btn)
    RTextView choKnowLadge_submit_Btn;//主观题提交
    @BindView(R.id.choKnowLadge_lookParsing_Btn)
    RTextView choKnowLadge_lookParsing_Btn;//显示/隐藏解析
    @BindView(R.id.doProblem_parsing_LLayout)
    LinearLayout LidoProblem_parsing_LLayout;//一个大解析布局
    @BindView(R.id.doProblem_smallVedio_LLayout)
    LinearLayout doProblem_smallVedio_LLayout;//小视频布局（数据）
    @BindView(R.id.doProblem_parsing_WebView)
    WebView doProblem_parsing_WebView;//解析内容
    @Inject
    List<ExaminationEntity> examinationList;
    ExaminationOptionsAdapter optionsAdapter;
    @Inject
    ExaminationEntity examinationEntity;
    private List<ExaminationEntity.XX> details;
    private ExaminationEntity.INFO info;//本题详情
    private PhotoGridAdapter adapter;
    @BindView(R.id.loadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.doProblem_inputCourse_et)
    EditText doProblem_inputCourse_et;//主观题输入分数

    private ArrayList<ImageItem> imageItems;//图片列表
    /**
     * Caps both the photo grid and the gallery selection: with 1 photo already held, the gallery
     * may pick 3 - 1 = 2 more.
     */
    private int maxPhotoCount = 3;
    private PhotoPreviewIntent photoPreview;

    /**
     * Index in selectedImages of the photo whose upload is in flight; openPicker resets it to 0
     * and bindData advances it.
     */
    private int currentIndex = 0;

    //======================数据===============================
    private ExaminationParsingEntity parsingEntity;
    private String evaluationId;
    private String type;
    private String paperType;//试卷类型
    /**
     * Starts false to match initView, which hides the analysis block; only the analysis button
     * flips it.
     */
    private boolean parsingVisible = false;
    private String itemId;
    /**
     * Sent as the order value in the presenter calls; the local database row is keyed by count
     * instead.
     */
    private String itemOrder;
    /**
     * Position of the question, used as the ITEM_ORDER key of the local row, as the value posted
     * on the event bus and in the label count/NUM.
     */
    private int count;

    /**
     * An empty value means the question is unmarked; bindDetail turns a stored null into empty.
     */
    private String answerState = "";//作答状态：1 正确，2 错误

    /**
     * Every branch of initView sets this to true, so bindDetail restores the saved mark and photos
     * whenever a local row exists.
     */
    private boolean isSubmitMode = false;

    /**
     * Opened from dbConfig in initData; bindDetail and saveLocalData both read and write through
     * it.
     */
    DbManager dbManager;
    /**
     * Row for this question: null until bindDetail finds one or the first save creates it.
     * saveLocalData updates the row when this is set and inserts a new one when it is null.
     */
    private DoProblemLocalData localData = null;

    /**
     * Database DoProblem.db at schema version 2, with write-ahead logging turned on each time it
     * is opened.
     */
    public DbManager.DaoConfig dbConfig = new DbManager.DaoConfig()
            .setDbName("DoProblem.db")
            .setDbVersion(2)
            .setDbOpenListener(db -> db.getDatabase().enableWriteAheadLogging())
            .setDbUpgradeListener((db, oldVersion, newVersion) -> {
            });

    /**
     * Packs the six values into the arguments bundle under the keys initData reads back; count is
     * stored as an int, the rest as strings.
     */
    public static ExaminationSubjectivTopicFragment newInstance(String paperType, String type, String evaluationId, String itemId, String itemOrder, int count) {
        Bundle args = new Bundle();
        args.putString("PAPER_TYPE", paperType);
        args.putString("TYPE", type);
        args.putString("EVALUATION_ID", evaluationId);
        args.putString("ITEM_ID", itemId);
        args.putString("ITEM_ORDER", itemOrder);
        args.putInt("COUNT", count);
        ExaminationSubjectivTopicFragment fragment = new ExaminationSubjectivTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the batch from the latest picker result; bindData moves each item into imageItems once
     * its upload reply arrives.
     */
    ArrayList<ImageItem> selectedImages = new ArrayList<ImageItem>();
    private String lastAnswer = "";

    private String lastText = "";

    /**
     * Checks the typed score for type 25 questions, the only type initView attaches it to, and
     * saves only a value that passes both checks.
     */
    class ScoreTextWatcher implements TextWatcher {

        public ScoreTextWatcher() {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Acts only when both the field and the question's full score are non-empty, so the
            // setText("") calls below re-enter this method but stop here.
            if (!TextUtils.isEmpty(doProblem_inputCourse_et.getText().toString())&&!TextUtils.isEmpty(info.getITEM_SCORE())) {
                // Accepts digits only, so "7.5" or "-1" is refused and wiped. With a full score of
                // "10", "12" is refused by the next test because 12 > 10, while "10" passes.
                if (!doProblem_inputCourse_et.getText().toString().matches("^[0-9]\\d*$")) {
                    Toast.makeText(mContext, getResources().getString(R.string.examinationDo_tv_20), Toast.LENGTH_SHORT).show();
                    doProblem_inputCourse_et.setText("");
                }else if(Double.parseDouble(doProblem_inputCourse_et.getText().toString()) > Double.parseDouble(info.getITEM_SCORE())){
                    Toast.makeText(mContext, getResources().getString(R.string.examinationDo_tv_21), Toast.LENGTH_SHORT).show();
                    doProblem_inputCourse_et.setText("");
                }else {
                    // saveLocalData then marks the answer by comparing text: "10" against a full
                    // score of "10" gives "1", and "8" gives "2".
                    saveLocalData(3);
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Saves this question's answer into the row keyed by EVALUATION_ID and ITEM_ORDER, where
     * ITEM_ORDER is the int count, not the itemOrder string sent to the presenter. Mode 1 stores
     * the image lists, mode 2 the right or wrong mark, and mode 3 the typed score. The work is
     * done inside a Runnable handed to x.task().run. The image list is copied when it is called,
     * while the score text and answerState are read when it runs, and saves run one at a time.
     */
    private void saveLocalData(int type) {
        // Taken before the task is queued, so a later add or delete on imageItems cannot change
        // what this save writes.
        final List<ImageItem> items = new ArrayList<>(imageItems);
        x.task().run(new Runnable() {
            @Override
            public void run() {
                synchronized (ExaminationSubjectivTopicFragment.this) {
                try {
                    String urlAddress = "";
                    String fileAddress = "";
                    // Joins names with | and paths with commas in the same order: names "a" and
                    // "b" at "/x" and "/y" give "a|b" and "/x,/y", which bindDetail splits back by
                    // index. No items gives two empty strings, which clears the stored photos.
                    for (ImageItem item : items) {
                        if (TextUtils.isEmpty(urlAddress)) {
                            urlAddress = item.getName();
                            fileAddress = item.getPath();
                        } else {
                            urlAddress += "|" + item.getName();
                            fileAddress += "," + item.getPath();
                        }
                    }
                    if (localData != null) {
                        // Reloads the row by the same key before changing it, so fields written by
                        // earlier saves stay and only those of this mode are replaced.
                        localData = dbManager.selector(DoProblemLocalData.class).where("EVALUATION_ID", "=", evaluationId).and("ITEM_ORDER", "=", count).findFirst();
                        switch (type) {
                            case 1:
                                localData.setFILE_ADDR(urlAddress);
                                localData.setLOCAL_FILE_ADDR(fileAddress);
                                break;
                            case 2:
                                localData.setIS_T(answerState);
                                break;
                            case 3:
                                // Compares the exact text: equal to the full score gives "1", any
                                // other non-empty text gives "2", and an empty field clears the
                                // mark.
                                if (doProblem_inputCourse_et.getText().toString().equals(info.getITEM_SCORE())) {
                                    answerState = "1";
                                } else {
                                    if (!TextUtils.isEmpty(doProblem_inputCourse_et.getText().toString())) {
                                        answerState = "2";
                                    }else {
                                        answerState = "";
                                    }
                                }
                                localData.setIS_T(answerState);
                                localData.setSCORE(doProblem_inputCourse_et.getText().toString());
                                break;
                        }
                        // The row counts as done when any photo, score text or mark is present;
                        // deleting the last photo with no mark or score sets it back to "2".
                        if (!TextUtils.isEmpty(urlAddress) || !TextUtils.isEmpty(doProblem_inputCourse_et.getText().toString())||!TextUtils.isEmpty(answerState)) {
                            localData.setIS_DO("1");
                        }else {
                            localData.setIS_DO("2");
                        }
                        dbManager.saveOrUpdate(localData);
                    } else {
                        // First save for this question: sets the fields for the given mode plus
                        // the key, item id and an empty STU_ANSWER, and always marks the row done.
                        localData = new DoProblemLocalData();
                        switch (type) {
                            case 1:
                                localData.setFILE_ADDR(urlAddress);
                                localData.setLOCAL_FILE_ADDR(fileAddress);
                                break;
                            case 2:
                                localData.setIS_T(answerState);
                                break;
                            case 3:
                                if (doProblem_inputCourse_et.getText().toString().equals(info.getITEM_SCORE())) {
                                    answerState = "1";
                                } else {
                                    // Here any text other than the full score, empty included,
                                    // gives "2".
                                    answerState = "2";
                                }
                                localData.setIS_T(answerState);
                                localData.setSCORE(doProblem_inputCourse_et.getText().toString());
                                break;
                        }
                        localData.setEVALUATION_ID(evaluationId);
                        localData.setITEM_ID(info.getITEM_ID());
                        localData.setSTU_ANSWER("");
                        localData.setITEM_ORDER(String.valueOf(count));
                        localData.setIS_DO("1");
                        dbManager.save(localData);
                    }
                } catch (DbException e) {
                    // A database error is printed and this save is dropped.
                    e.printStackTrace();
                }
                }
            }
        });
    }

    //供网页 JS 调用的 Android 接口
    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void change() {
        }

        @JavascriptInterface
        public void toast(String title) {
        }
    }

    /**
     * Types 23, 24 and 26 use submitSubjectiveTopic, and the other types that reach this method
     * from initView, 25 and 28, use submitSubjectiveAnswers. Both calls send the stored user id,
     * evaluation id, order string, paper type and item id.
     */
    private void requestAnswer() {
        if (type.equals("23") || type.equals("24") || type.equals("26")) {
            mPresenter.submitSubjectiveTopic((String) Hawk.get("user_id"), evaluationId, itemOrder, paperType, itemId);
        } else {
            mPresenter.submitSubjectiveAnswers((String) Hawk.get("user_id"), evaluationId, itemOrder, paperType, itemId);
        }
    }

    @OnClick({2131296645, 2131296648, 2131296646, 2131296649, 2131296647})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            // Marking right or wrong stores the mark at once through saveLocalData(2). The code
            // then posts this question's count on the event bus under the tag
            // ebs_brush_examination.
            case R.id.choKnowLadge_true_Btn:
                answerState = "1";
                saveLocalData(2);
                EventBus.getDefault().post(new TaggedValue(count), "ebs_brush_examination");
                break;
            case R.id.choKnowLadge_false_Btn:
                answerState = "2";
                saveLocalData(2);
                EventBus.getDefault().post(new TaggedValue(count), "ebs_brush_examination");
                break;
            // Shows or hides the whole analysis block and keeps parsingVisible matching it.
            case R.id.choKnowLadge_lookParsing_Btn:
                if (parsingVisible) {
                    parsingVisible = false;
                    LidoProblem_parsing_LLayout.setVisibility(View.GONE);
                } else {
                    parsingVisible = true;
                    LidoProblem_parsing_LLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //加载图文内容
    private void loadHtml(String item_name, WebView doProblem_wb) {
        // JavaScript is turned on so page script can reach the Android bridge; page loads skip the
        // HTTP cache.
        doProblem_wb.getSettings().setJavaScriptEnabled(true);//支持js
        doProblem_wb.requestFocus();//获取焦点；
        doProblem_wb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        doProblem_wb.setVerticalScrollBarEnabled(false);//WebView禁止纵向滚动
        doProblem_wb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        doProblem_wb.getSettings().setDomStorageEnabled(true);
        doProblem_wb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        doProblem_wb.getSettings().setAppCacheEnabled(true);
        doProblem_wb.addJavascriptInterface(new JsBridge(mContext), "Android");
        // Links opened from the page load in the same WebView; returning true tells the WebView
        // the URL was handled here.
        doProblem_wb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Loads the markup after processImages has rewritten its images, with a null base URL.
        doProblem_wb.loadDataWithBaseURL(null, processImages(item_name), MIME_TYPE, ENCODING, null);

    }


    /**
     * Chooses the layout by question type. Types 23, 24, 26 and 28 show doProblem_bottom_LLayout,
     * 25 shows doProblem_bottom2_LLayout and watches the score field, and any other type hides the
     * analysis button. Every branch builds the photo grid, but only the first two ask the
     * presenter for the answer.
     */
    private void initView() {
        photoPreview = new PhotoPreviewIntent(mContext);
        if (type.equals("23") || type.equals("26") || type.equals("24") || type.equals("28")) {
            isSubmitMode = true;
            doProblem_prompt.setText(getResources().getString(R.string.examinationDo_tv_28));
            choKnowLadge_lookParsing_Btn.setVisibility(View.VISIBLE);
            LidoProblem_parsing_LLayout.setVisibility(View.GONE);
            doProblem_notShow_LLayout.setVisibility(View.GONE);
            doProblem_bottom3_LLayout.setVisibility(View.GONE);
            doProblem_bottom_LLayout.setVisibility(View.VISIBLE);
            doProblem_smallVedio_LLayout.setVisibility(View.GONE);
            initAdapter();
            requestAnswer();
        } else if (type.equals("25")) {
            isSubmitMode = true;
            doProblem_prompt.setText(getResources().getString(R.string.examinationDo_tv_28));
            choKnowLadge_lookParsing_Btn.setVisibility(View.VISIBLE);
            LidoProblem_parsing_LLayout.setVisibility(View.GONE);
            doProblem_notShow_LLayout.setVisibility(View.GONE);
            doProblem_bottom_LLayout.setVisibility(View.GONE);
            doProblem_bottom3_LLayout.setVisibility(View.GONE);
            doProblem_bottom2_LLayout.setVisibility(View.VISIBLE);
            doProblem_smallVedio_LLayout.setVisibility(View.GONE);
            // Attached before bindDetail runs, so a score that bindDetail sets from the server or
            // from the local row also passes through the checks and is saved.
            doProblem_inputCourse_et.addTextChangedListener(new ScoreTextWatcher());
            doProblem_inputCourse_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                }
            });
            initAdapter();
            requestAnswer();
        } else {
            isSubmitMode = true;
            doProblem_prompt.setText(getResources().getString(R.string.examinationDo_tv_19));
            choKnowLadge_lookParsing_Btn.setVisibility(View.GONE);
            LidoProblem_parsing_LLayout.setVisibility(View.GONE);
            doProblem_bottom_LLayout.setVisibility(View.GONE);
            doProblem_bottom3_LLayout.setVisibility(View.GONE);
            doProblem_smallVedio_LLayout.setVisibility(View.GONE);
            initAdapter();
        }

    }

    /**
     * Creates a new empty list on each call and hands it to the adapter with room for
     * maxPhotoCount photos, laid out three per row.
     */
    private void initAdapter() {
        imageItems = new ArrayList<>();
        adapter = new PhotoGridAdapter(mContext, imageItems, maxPhotoCount, true,true);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent ac) {
        // Builds the Dagger component with this fragment as the view and injects the presenter and
        // the fields marked @Inject.
        DaggerExaminationSubjectivTopicComponent.builder().appComponent(ac).view(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        com.jess.arms.utils.Preconditions.checkNotNull(msg);
        Toast.makeText(getHostActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object msg) {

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


    /**
     * type 0 opens the camera and type 1 the gallery; onItemClick supplies maxSelectNum,
     * selectionMode and isCamera.
     */
    private void openPicker(int type, int maxSelectNum, int selectionMode, boolean isCamera) {
        PictureSelector selector = PictureSelector.create(this);
        (type == 0 ? selector.openCamera(PictureMimeType.ofImage()) : type == 1 ? selector.openGallery(PictureMimeType.ofImage()) : null)
                .maxSelectNum(maxSelectNum)
                .imageEngine(GlideImageEngine.getInstance())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(selectionMode)
                .isCamera(isCamera)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .isEnableCrop(false)
                .minimumCompressSize(300)
                .rotateEnabled(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // For each result, takes the compressed path if there is one, else the
                        // cropped path, else the real path, falling back to the plain path when
                        // the real one is empty.
                        selectedImages.clear();
                        for (LocalMedia media : result) {
                            if (media.isCompressed()) {
                                selectedImages.add(new ImageItem(media.getCompressPath()));
                            } else if (media.isCut()) {
                                selectedImages.add(new ImageItem(media.getCutPath()));
                            } else {
                                if (!TextUtils.isEmpty(media.getRealPath())) {
                                    selectedImages.add(new ImageItem(media.getRealPath()));
                                } else {
                                    selectedImages.add(new ImageItem(media.getPath()));
                                }
                            }
                        }
                        // Starts the upload chain with the first picked image under a dialog that
                        // cannot be cancelled; bindData uploads the rest one by one.
                        currentIndex = 0;
                        LoadDialog.showNotCancle(mContext, getResources().getString(R.string.examinationDo_tv_24));
                        ImageItem imageItem = selectedImages.get(currentIndex);
                        mPresenter.uploadImage("1", imageItem.getPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    @Override
    public void bindData(String tag, Object msg) {
        switch (tag) {
            case "2":
                // Tag "2" carries the server's value for the uploaded image, stored as both its id
                // and its name; saveLocalData writes the name into FILE_ADDR.
                selectedImages.get(currentIndex).setPicid(msg.toString());
                selectedImages.get(currentIndex).setName(msg.toString());
                selectedImages.get(currentIndex).setPathOrId("1");
                selectedImages.get(currentIndex).setIsUpLoad("0");
                imageItems.add(selectedImages.get(currentIndex));
                adapter.setItems(imageItems);
                // With two images picked, the reply for index 0 starts the upload of index 1. The
                // reply for index 1 makes currentIndex 2, so the finished list is saved once
                // through saveLocalData(1).
                currentIndex++;
                if (currentIndex < selectedImages.size()) {
                    ImageItem imageItem = selectedImages.get(currentIndex);
                    mPresenter.uploadImage("1", imageItem.getPath());
                } else {
                    saveLocalData(1);
                }
                // Runs after each reply, so the dialog shown in onResult closes with the first
                // reply while later uploads continue.
                LoadDialog.dismiss(getHostActivity());
                break;
        }
    }

    /**
     * 处理图片
     * 对超出屏幕的图片进行处理
     */
    public String processImages(String html) {
        // Parses the markup into a document, rewrites the width and height attributes of each img
        // tag and returns the whole document as a string.
        Element element = Jsoup.parse(html);
        for (Element image : element.select("img")) {
            //高度
            String heightView = image.toString();
            String heightString = "";
            if (!TextUtils.isEmpty(heightView)) {
                // The number is built from the digits of the tag's width attribute, which the
                // usual tag gives before "height". When the tag has no "height", the number is
                // taken as 0, so the image keeps auto sizing.
                String height[] = heightView.split("height");//取高度
                // Keeps only the digit characters of the width value, so "640px" gives "640".
                String firstPart = image.attr("width").trim();
                if (null != firstPart && !"".equals(firstPart) && heightView.split("height").length >= 2) {
                    for (int n = 0; n < firstPart.length(); n++) {
                        if (firstPart.charAt(n) >= '0' && firstPart.charAt(n) <= '9') {
                            heightString += firstPart.charAt(n);
                        }
                    }
                } else {
                    heightString = "0";
                }
            }
            //屏幕宽度
            WindowManager wm = (WindowManager) getHostActivity().getSystemService(Context.WINDOW_SERVICE);
            // Reads the screen size on each pass, so the comparison below always uses the current
            // display.
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int widthPixels = wm.getDefaultDisplay().getWidth();//这种方法虽然已经被弃用，但是可以使用。
            // Holds the screen width in dp, truncated: 1080 px at density 3.0 gives 360, so an
            // image whose number is 640 gets width 100%, and one with 200 gets auto. An empty
            // number counts as 0, so such an image always takes the auto branch.
            int density = (int) (widthPixels / dm.density);
            //如果图片高度大于屏幕宽度（dp），则图片自适应屏幕
            if (density < Long.parseLong(heightString.isEmpty() ? "0" : heightString)) {
                image.attr("width", "100%");
                image.attr("height", "auto");
            } else {
                image.attr("width", "auto");
                image.attr("height", "auto");
            }
        }
        String html1 = element.toString();
        return html1;
    }

    @Override
    public void showTab(int tab) {
        // Maps the presenter's tab codes to the loading layout: 0 loading, 1 content, 2 empty, 3
        // error.
        switch (tab) {
            case 0:
                vLoading.showLoading();
                break;
            case 1:
                vLoading.showContent();
                break;
            case 2:
                vLoading.showEmpty();
                break;
            case 3:
                vLoading.showError();
                vLoading.setRetryListener(v -> {

                });
                break;
        }
    }

    @Override
    public void dispatchEvent(int eventId, Object... params) {
        // Event 0 brings the question as an ExaminationEntity; events 1 and 2 both bring an
        // ExaminationParsingEntity for the analysis view.
        switch (eventId) {
            case 0:
                examinationEntity = (ExaminationEntity) params[0];
                showTab(1);
                bindDetail();
                break;
            case 1:
            case 2:
                loadHtml(((ExaminationParsingEntity) params[0]).getITEM_ANALYSIS(), doProblem_parsing_WebView);
                String knowarlage = "";
                if (!TextUtils.isEmpty(((ExaminationParsingEntity) params[0]).getKNOW_NAME())) {
                    knowarlage = ((ExaminationParsingEntity) params[0]).getKNOW_NAME();
                } else {
                    knowarlage = "暂无";
                }
                List<Tag> taglist = new ArrayList<>();
                // Splits the knowledge names on commas into one tag each: "A,B" gives two tags,
                // and a missing value gives the single placeholder tag.
                String[] array = knowarlage.split(",");
                for (int i = 0; i < array.length; i++) {
                    Tag tag1 = new Tag();
                    tag1.setType(0);
                    tag1.setTagText(array[i]);
                    taglist.add(tag1);
                }
                doProblem_knowladge_TGroup.setTags(taglist);
                break;

        }
    }

    public void bindDetail() {
        // Set before any setText below, because the score field's watcher reads the full score
        // from info.
        info = examinationEntity.getINFO();
        try {
            // Looks up the row saved earlier for this evaluation and position; a failed lookup is
            // ignored and localData keeps its previous value.
            localData = dbManager.selector(DoProblemLocalData.class).where("EVALUATION_ID", "=", evaluationId).and("ITEM_ORDER", "=", count).findFirst();
        } catch (Exception e) {

        }
        // type must parse as an integer here. Types 16 and 22 show the server's score, while 24,
        // 25 and 28 replace it with the saved score when a local row exists; the remaining listed
        // types set only the type label.
        switch (Integer.parseInt(type)) {
            case 1:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_12), examinationEntity.getINFO().getTYPE_NAME()));
                break;
            case 16:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_09), examinationEntity.getINFO().getTYPE_NAME()));
                doProblem_takePhotoAllNum_tv.setText("/ " + info.getITEM_SCORE() + "分");
                doProblem_inputCourse_et.setText(info.getSCORE());
                break;
            case 18:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_10), examinationEntity.getINFO().getTYPE_NAME()));
                break;
            case 22:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_11), examinationEntity.getINFO().getTYPE_NAME()));
                doProblem_takePhotoAllNum_tv.setText("/ " + info.getITEM_SCORE() + "分");
                doProblem_inputCourse_et.setText(info.getSCORE());
                break;
            case 23:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_13), examinationEntity.getINFO().getTYPE_NAME()));
                break;
            case 24:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_14), examinationEntity.getINFO().getTYPE_NAME()));
                doProblem_takePhotoAllNum_tv.setText("/ " + info.getITEM_SCORE() + "分");
                doProblem_inputCourse_et.setText(info.getSCORE());
                if (localData != null) {
                    doProblem_inputCourse_et.setText(localData.getSCORE());
                }
                break;
            case 25:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_15), examinationEntity.getINFO().getTYPE_NAME()));
                doProblem_takePhotoAllNum_tv.setText("/ " + info.getITEM_SCORE() + "分");
                doProblem_inputCourse_et.setText(info.getSCORE());
                if (localData != null) {
                    doProblem_inputCourse_et.setText(localData.getSCORE());
                }
                break;
            case 26:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_16), examinationEntity.getINFO().getTYPE_NAME()));
                break;
            case 28:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_14), examinationEntity.getINFO().getTYPE_NAME()));
                doProblem_takePhotoAllNum_tv.setText("/ " + info.getITEM_SCORE() + "分");
                doProblem_inputCourse_et.setText(info.getSCORE());
                if (localData != null) {
                    doProblem_inputCourse_et.setText(localData.getSCORE());
                }
                break;
        }

        loadHtml(examinationEntity.getINFO().getITEM_NAME(), myWebView);
        // Shows the position out of the total, for example 3/20.
        doProblem_quesNum_tv.setText(count + "/" + examinationEntity.getNUM());//题号

        if (isSubmitMode) {
            if (localData != null) {
                answerState = localData.getIS_T();
                if (answerState == null) {
                    answerState = "";
                }
                // Restores photos from the two joined columns: "/x,/y" and "a|b" give two items,
                // with "/x" paired to "a" by index. The | is escaped because split takes a regular
                // expression, and empty paths are skipped.
                imageItems.clear();
                if (localData.getFILE_ADDR() != null && !localData.getFILE_ADDR().equals("")) {
                    String[] split1 = localData.getLOCAL_FILE_ADDR().split(",");
                    String[] split2 = localData.getFILE_ADDR().split("\\|");
                    for (int i = 0; i < split1.length; i++) {
                        if (!split1[i].equals("")) {
                            ImageItem item = new ImageItem();
                            item.setName(split2[i]);
                            item.setPath(split1[i]);
                            item.setPicid(split2[i]);
                            imageItems.add(item);
                        }
                    }
                    adapter.setItems(imageItems);
                }
            }
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The database is opened and the arguments read before initView, because initView branches
        // on type and may call the presenter straight away.
        dbManager = x.getDb(dbConfig);
        paperType = getArguments().getString("PAPER_TYPE");
        type = getArguments().getString("TYPE");
        evaluationId = getArguments().getString("EVALUATION_ID");
        itemId = getArguments().getString("ITEM_ID");
        itemOrder = getArguments().getString("ITEM_ORDER");
        count = getArguments().getInt("COUNT", 0);
        initView();
        // Requests the question content with the stored user id, evaluation id, order string and
        // paper type.
        mPresenter.submitSubjectiveText((String) Hawk.get("user_id"), evaluationId, itemOrder, paperType);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_examination_subjectiv_topic, container, false);
    }


    @Override
    public void onItemClick(View view, final int position) {
        // ADD_POSITION marks the add tile. The dialog returns 3021 for the gallery, limited to the
        // free slots (3 - 2 held = 1) in selection mode 2, or 3023 for one camera shot in mode 1.
        if (position == ADD_POSITION) {
            PictureSettingDialog.create(mContext, new PictureSettingDialog.OnPictureTypeListener() {
                @Override
                public void onPictureTypeSelected(int type) {
                    switch (type) {
                        case 3021:
                            if (imageItems.size() == maxPhotoCount) {
                                Toast.makeText(mContext, "最多选择3张图片", Toast.LENGTH_SHORT).show();
                            } else {
                                openPicker(1, maxPhotoCount - imageItems.size(), 2, true);
                            }
                            break;
                        case 3023:
                            openPicker(0, 1, 1, true);
                            break;
                    }
                }
            }).show();
        } else {
            // The delete icon removes the photo from the list and the grid, then saves the shorter
            // list; if no score or mark is stored either, this also clears the done flag.
            if (view.getId() == R.id.iv_img_del) {
                imageItems.remove(position);
                adapter.removeItem(position);
                saveLocalData(1);
            } else {
                // Any other tap previews all current photos, opening at the tapped one.
                List<PrePhotoInfo> photoPaths = new ArrayList<>();
                for (ImageItem item : imageItems) {
                    photoPaths.add(new PrePhotoInfo(item.getPath()));
                }
                photoPreview
                        .setPhotoPaths(photoPaths)
                        .setCurrentItem(position)
                        .setDefluatDrawble(R.mipmap.ic_empty)
                        .launch();
            }

        }
    }
}
