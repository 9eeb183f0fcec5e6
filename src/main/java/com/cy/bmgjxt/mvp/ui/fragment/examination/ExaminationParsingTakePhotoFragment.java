/*
 * Shows the worked answer for one photo-answer exam question and lets the user manage a small grid
 * of answer photos. initData reads the values newInstance packed into the arguments, builds the
 * photo grid, and asks the presenter to load the analysis. The result comes back through
 * dispatchEvent, which stores the entity and calls bindData to fill the labels, the HTML panes
 * (through loadHtml and fitImagesToWidth), the photo grid and the knowledge tags. Grid taps open a
 * picker dialog, delete a photo or start a preview, and the false button submits through the
 * presenter using the info that bindData stored, so initRecycler must run before bindData and
 * bindData before that submit.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.di.component.examination.fragment.DaggerExaminationParsingTakePhotoComponent;
import com.cy.bmgjxt.exam.contract.ExamParsingContractAlt;
import com.cy.bmgjxt.adapter.PhotoGridAdapter;
import com.cy.bmgjxt.dialog.PictureSettingDialog;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingTakePhotoPresenter;
import com.cy.bmgjxt.mvp.ui.entity.ImageItem;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationAnsParsingEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PrePhotoInfo;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.Tag;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.TagGroup;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.ruffian.library.widget.RTextView;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * @desc: 解析页拍照上传fragment
 */
public class ExaminationParsingTakePhotoFragment
        extends BaseFragment<ExaminationParsingTakePhotoPresenter>
        implements ExamParsingContractAlt.View, PhotoGridAdapter.OnItemClickListener
{

    /**
     * Switched between loading, content, empty and error states by showTab.
     */
    @BindView(R.id.loadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.doProblem_type_tv)
    TextView doProblem_type_tv;
    @BindView(R.id.doProblem_quesNum_tv)
    TextView doProblem_quesNum_tv;
    @BindView(R.id.doProblem_WebView)
    WebView myWebView;
    @BindView(R.id.doProblem_mineAns_LLayout)
    LinearLayout doProblem_mineAns_LLayout;
    @BindView(R.id.doProblem_tekePhoto_MyAns_Tv)
    TextView doProblem_tekePhoto_MyAns_Tv;
    @BindView(R.id.doProblem_tekePhoto_RView)
    RecyclerView recyclerView;
    @BindView(R.id.doProblem_teaAnsWebView)
    WebView doProblem_teaAnsWebView;
    @BindView(R.id.doProblem_parsing_WebView)
    WebView doProblem_parsing_WebView;
    @BindView(R.id.doProblem_review_LLayout)
    LinearLayout doProblem_review_LLayout;
    @BindView(R.id.doProblem_review_View)
    View doProblem_review_View;
    @BindView(R.id.doProblem_review_WebView)
    WebView doProblem_review_WebView;
    @BindView(R.id.doProblem_smallVedio_LLayout)
    LinearLayout doProblem_smallVedio_LLayout;
    @BindView(R.id.doProblem_knowladge_TGroup)
    TagGroup doProblem_knowladge_TGroup;
    @BindView(R.id.doProblem_bottom_LLayout)
    LinearLayout doProblem_bottom_LLayout;
    @BindView(R.id.choKnowLadge_false_Btn)
    RTextView choKnowLadge_false_Btn;
    @Inject
    List<ExaminationEntity> examinationList;
    /**
     * Injected at first, then replaced by the entity that dispatchEvent receives before bindData
     * reads it.
     */
    @Inject
    ExaminationAnsParsingEntity ansParsingEntity;
    /**
     * Set by bindData and read later by viewOnClick for KM_ID and KNOW_ID.
     */
    private ExaminationAnsParsingEntity.INFO info;
    private PhotoGridAdapter photoAdapter;       //图片选择adapter
    /**
     * The same list is handed to the adapter in initRecycler, so grid positions match list
     * indices, and bindData and onItemClick change it in place.
     */
    private ArrayList<ImageItem> imageItems;
    /**
     * Passed with MIME_TYPE_HTML to loadDataWithBaseURL in loadHtml.
     */
    static final String ENCODING = "utf-8";
    static final String MIME_TYPE_HTML = "text/html";
    /**
     * Built once in initRecycler and reused for every preview.
     */
    private PhotoPreviewIntent previewIntent;

    /**
     * Copied from the loaded info in bindData.
     */
    private String knowId;
    /**
     * Inflates without attaching, because the fragment host adds the returned view itself.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_examination_parsing_take_photo, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerExaminationParsingTakePhotoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * loadHtml registers an instance under the name "Android" on each WebView it sets up, so page
     * script can call toast and change.
     */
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
     * Used for every HTML pane in bindData: it turns on JavaScript and DOM storage, disables
     * caching of loads, attaches the bridge, and keeps link clicks inside the same WebView before
     * loading the adjusted HTML.
     */
    private void loadHtml(final String html, WebView webView) {

        webView.getSettings().setJavaScriptEnabled(true);

        webView.requestFocus();
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);  //提升webview渲染的方法
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAppCacheEnabled(true);

        // The name "Android" is the global object page script calls; renaming it breaks any script
        // that uses it.
        webView.addJavascriptInterface(new JsBridge(mContext), "Android");

        // Loading the URL here and returning true keeps navigation inside this WebView instead of
        // passing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);   //在当前的webview中跳转到新的url
                return true;
            }
        });

        // Image widths are rewritten first so that wide images fit the screen.
        String html2 = fitImagesToWidth(html);
        // The HTML is passed as a string with a null base URL, so it does not come from a network
        // load.
        webView.loadDataWithBaseURL(null, html2, MIME_TYPE_HTML, ENCODING, null);
    }

    /**
     * Must run before bindData, which appends to imageItems and calls photoAdapter; the adapter
     * receives maxImageCount (3) as its limit.
     */
    private void initRecycler() {
        imageItems = new ArrayList<ImageItem>();
        photoAdapter = new PhotoGridAdapter(mContext, imageItems, maxImageCount,false,false);
        photoAdapter.setOnItemClickListener(this);
        // Three columns match maxImageCount, so a full set of three photos fills a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(photoAdapter);
        previewIntent = new PhotoPreviewIntent(mContext);
    }


    /**
     * Reads the keys that newInstance wrote; COUNT falls back to 0 if it is absent.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        paperType = getArguments().getString("PAPER_TYPE");
        type = getArguments().getString("TYPE");
        evaluationId = getArguments().getString("EVALUATION_ID");
        itemId = getArguments().getString("ITEM_ID");
        itemOrder = getArguments().getString("ITEM_ORDER");
        count = getArguments().getInt("COUNT",0);
        // The list and adapter are created before loadParsing, so they exist when the result
        // reaches bindData.
        initRecycler();
        mPresenter.loadParsing(evaluationId,itemOrder);
        // TextUtils.equals treats a null type as unequal, so the false button stays visible only
        // when the type is exactly "23".
        if (!TextUtils.equals(type,"23")){
            choKnowLadge_false_Btn.setVisibility(View.GONE);
        }
    }

    public static final int REQUEST_CODE_FIRST = 100;
    public static final int REQUEST_CODE_SECOND = 101;

    /**
     * Packs every value into the argument Bundle under the keys that initData reads, so the values
     * survive the fragment being recreated.
     */
    public static ExaminationParsingTakePhotoFragment newInstance(String paperType, String type,
                                                                  String evaluationId, String itemId, String itemOrder, int count
    ) {
        ExaminationParsingTakePhotoFragment fragment = new ExaminationParsingTakePhotoFragment();
        Bundle args = new Bundle();
        args.putString("PAPER_TYPE",paperType);
        args.putString("TYPE", type);
        args.putString("EVALUATION_ID", evaluationId);
        args.putString("ITEM_ID", itemId);
        args.putString("ITEM_ORDER", itemOrder);
        args.putInt("COUNT", count);
        fragment.setArguments(args);
        return fragment;
    }

    private String evaluationId;
    private String itemId;
    private String itemOrder;
    private String paperType;


    /**
     * A type of 0 opens the camera and 1 opens the gallery, both limited to images. maxSelectNum
     * limits how many can be picked, and the result returns under request code 188.
     */
    private void openPictureSelector(int type, int maxSelectNum, int selectionMode, boolean isCrop) {

        PictureSelectionModel pictureSelector = null;
        switch (type)
        {
            case 0:
                pictureSelector = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
                break;
            case 1:
                pictureSelector = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
                break;
            default:
                break;
        }
        // At least one image is required. The crop is square with free-style adjustment, output is
        // .jpg, compression is off, and the grid shows 4 images per row.
        pictureSelector
                .maxSelectNum(maxSelectNum)   //最大照片张数
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(selectionMode)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".jpg")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(isCrop)
                .compress(false)
                .glideOverride(600, 600)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)

                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .previewEggs(true)
                .cropCompressQuality(90)
                .minimumCompressSize(300)
                .synOrAsy(true)
                .cropWH(600, 500)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(true)
                .forResult(188);
    }

    /**
     * For each element that has a "height", reads the digits of its width attribute and compares
     * that number with the screen width in dp. For example, with `<img src="a.png" width="500"
     * height="300">` the digits are "500". On a 1080 px screen with density 3.0 the width is 360
     * dp, and 360 < 500, so it takes the "100%"/"auto" pair. Otherwise it takes "auto"/"auto".
     */
    public String fitImagesToWidth(String rawHtml) {
        Document document = Jsoup.parse(rawHtml);
        Elements elements = document.select("img");
        for (Element element : elements) {
            // The "height" test splits the element's whole serialized HTML, so the word appearing
            // anywhere in the tag, even inside src, counts.
            String imgElemenet = element.toString();
            String newHeight = "";
            if (!TextUtils.isEmpty(imgElemenet)) {
                String[] s = imgElemenet.split("height");
                String ss = element.attr("width").trim();
                // Only the digits of width are kept: "50%" gives "50", and "12.5" gives "125". A
                // missing width attribute gives "" and takes the "0" branch.
                if (ss != null && !"".equals(ss) && imgElemenet.split("height").length >= 2) {
                    for (int i = 0; i < ss.length(); i++) {
                        if (ss.charAt(i) >= '0' && ss.charAt(i) <= '9') {
                            newHeight = newHeight + ss.charAt(i);
                        }
                    }
                } else {
                    newHeight = "0";
                }
            }
            //获取手机当前分辨率对象
            WindowManager wm = (WindowManager) getHostActivity().getSystemService(getHostActivity().WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int width = (int) (wm.getDefaultDisplay().getWidth() / dm.density);
            // A width with no digits, such as "auto", leaves newHeight empty, and the isEmpty
            // check sends it to the auto/auto branch without parsing.
            if (!TextUtils.isEmpty(newHeight) && width < Long.parseLong(newHeight)) {
                element.attr("width", "100%").attr("height", "auto");
            } else {
                element.attr("width", "auto").attr("height", "auto");
            }
        }
        // Jsoup.parse wraps a fragment in html, head and body elements, so the returned string is
        // a complete document.
        return document.toString();
    }


    /**
     * ADD_BUTTON_POSITION (-1) marks the add tile. Any other position is the index of a photo in
     * imageItems.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position == ADD_BUTTON_POSITION) {
            PictureSettingDialog.create(mContext, new PictureSettingDialog.OnPictureTypeListener() {
                @Override
                public void onPictureTypeSelected(int pictureType) {
                    switch (pictureType) {
                        case 3021:
                            if (imageItems.size() == maxImageCount) {
                                Toast.makeText(mContext, "最多选择9张图片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            //打开本地相册
                            openPictureSelector(1, maxImageCount - imageItems.size(), 2,true);
                            break;
                        case 3023:
                            //打开摄像头
                            openPictureSelector(0, 1, 1,true);
                            break;
                        default:
                            break;
                    }
                }
            }).show();
        } else {
            // The delete icon removes the entry from both the local list and the adapter at the
            // same position so they stay aligned.
            if (view.getId() == R.id.iv_img_del) {
                imageItems.remove(position);
                photoAdapter.removeItem(position);
            } else {
                // The preview gets the paths of all photos and opens at the tapped one.
                List<PrePhotoInfo> photoList = new ArrayList<>();
                for (ImageItem photo : imageItems) {
                    PrePhotoInfo p = new PrePhotoInfo(photo.getPath());
                    photoList.add(p);
                }
                previewIntent.setPhotoPaths(photoList).setCurrentItem(position).launch();
            }
        }
    }

    /**
     * Used both as the adapter limit and as the cap in the gallery branch of onItemClick.
     */
    private int maxImageCount = 3;//图片最大可选择数量
    public static final int ADD_BUTTON_POSITION = -1;
    private int selectedCount = 0;


    /**
     * 0 shows loading, 1 content, 2 empty and 3 error; any other value leaves the layout
     * unchanged.
     */
    @Override
    public void showTab(int currState) {
        if (currState == 0) {
            vLoading.showLoading();
        } else if (currState == 1) {
            vLoading.showContent();
        } else if (currState == 2) {
            vLoading.showEmpty();
        } else if (currState == 3) {
            vLoading.showError();
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }


    /**
     * Only tag 0 is handled, and obj[0] must be an ExaminationAnsParsingEntity, or the cast throws
     * ClassCastException.
     */
    @Override
    public void dispatchEvent(int eventTag, Object... obj) {
        if (eventTag == 0) {
            ExaminationAnsParsingEntity ansParsingEntity = (ExaminationAnsParsingEntity) obj[0];
            this.ansParsingEntity = ansParsingEntity;
            showTab(1);
            bindData();
        }
    }

    /**
     * Stored as a string from the arguments; bindData parses it as an int to pick the label.
     */
    private String type;//题目类型
    /**
     * Shown as the left side of the "count/ITEM_NUM" progress text.
     */
    private int count;

    /**
     * The numeric type chooses which format string wraps TYPE_NAME. Types 28 and 24 share one
     * string, types 23, 25 and 26 also hide the review block, and any unlisted type leaves the
     * label as it was.
     */
    public void bindData() {
        switch (Integer.parseInt(type)) {
            case 1:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_12),
                        ansParsingEntity.getINFO().getTYPE_NAME()));
                break;
            case 18:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_10),
                        ansParsingEntity.getINFO().getTYPE_NAME()));
                break;
            case 28:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_14),
                        ansParsingEntity.getINFO().getTYPE_NAME()));
                break;
            case 16:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_09),
                        ansParsingEntity.getINFO().getTYPE_NAME()));
                break;
            case 22:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_11),
                        ansParsingEntity.getINFO().getTYPE_NAME()));
                break;
            case 23:
                doProblem_review_LLayout.setVisibility(View.GONE);
                doProblem_review_WebView.setVisibility(View.GONE);
                doProblem_review_View.setVisibility(View.GONE);
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_13),
                        ansParsingEntity.getINFO().getTYPE_NAME()));
                break;
            case 25:
                doProblem_review_LLayout.setVisibility(View.GONE);
                doProblem_review_WebView.setVisibility(View.GONE);
                doProblem_review_View.setVisibility(View.GONE);
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_15),
                        ansParsingEntity.getINFO().getTYPE_NAME()));
                break;
            case 26:
                doProblem_review_LLayout.setVisibility(View.GONE);
                doProblem_review_WebView.setVisibility(View.GONE);
                doProblem_review_View.setVisibility(View.GONE);
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_16),
                        ansParsingEntity.getINFO().getTYPE_NAME()));
                break;
            case 24:
                doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_14),
                        ansParsingEntity.getINFO().getTYPE_NAME()));
                break;
            default:
                break;
        }
        info = ansParsingEntity.getINFO();

        loadHtml(ansParsingEntity.getINFO().getITEM_NAME(), myWebView);
        // This runs after the switch, so for types 23, 25 and 26 a non-empty CORRECT_CONT makes
        // the layout and divider visible again, while the review WebView keeps the visibility the
        // switch set. Only an exact empty string counts as empty here.
        if (TextUtils.equals(info.getCORRECT_CONT(),"")){
            doProblem_review_LLayout.setVisibility(View.GONE);
            doProblem_review_View.setVisibility(View.GONE);
        }else {
            doProblem_review_LLayout.setVisibility(View.VISIBLE);
            doProblem_review_View.setVisibility(View.VISIBLE);
            loadHtml(info.getCORRECT_CONT(), doProblem_review_WebView);
        }
        doProblem_quesNum_tv.setText(count + "/" + info.getITEM_NUM());
        // FILE_ADDR holds comma-separated "path#id" entries: "a.jpg#7,,b.jpg#8" skips the empty
        // middle entry and adds two items, each with the path as both name and path. They are
        // appended, not substituted for the current list.
        if (!TextUtils.equals(info.getFILE_ADDR(), "")) {
            String[] picAdress = info.getFILE_ADDR().split(",");
            for (String s : picAdress) {
                if (TextUtils.equals(s, "")) {
                    continue;
                }
                String[] stuItem = s.split("#");
                ImageItem picitem = new ImageItem();
                picitem.setName(stuItem[0]);
                picitem.setPath(stuItem[0]);
                picitem.setPicid(stuItem[1]);
                picitem.setPathOrId("2");
                picitem.setIsUpLoad("1");
                imageItems.add(picitem);
            }
            photoAdapter.setItems(imageItems);
        }

        // The placeholder text appears only when no photo came from FILE_ADDR.
        if (imageItems.size() == 0) {
            doProblem_tekePhoto_MyAns_Tv.setVisibility(View.VISIBLE);
        } else {
            doProblem_tekePhoto_MyAns_Tv.setVisibility(View.GONE);
        }


        loadHtml(info.getITEM_ANSWER(), doProblem_teaAnsWebView);
        loadHtml(info.getITEM_ANALYSIS(), doProblem_parsing_WebView);

        doProblem_quesNum_tv.setText(count + "/" + info.getITEM_NUM());

        knowId = info.getKNOW_ID();
        // A missing knowledge name becomes a single placeholder tag. Otherwise names split on
        // commas, so "A,B" gives two tags of type 0.
        String knowName = TextUtils.isEmpty(info.getKNOW_NAME()) ? "暂无" : info.getKNOW_NAME();
        List<Tag> tagList = new ArrayList<>();

        String[] n = knowName.split(",");

        for (int i = 0; i < n.length; i++) {
            Tag t = new Tag();
            t.setType(0);
            t.setTagText(n[i]);
            tagList.add(t);
        }
        doProblem_knowladge_TGroup.setTags(tagList);
    }

    /**
     * Wired to both buttons by the view binding. Only the false button does anything.
     */
    @OnClick({R.id.choKnowLadge_true_Btn, R.id.choKnowLadge_false_Btn})
    public void viewOnClick(View v) {
        switch ((v.getId())) {
            case R.id.choKnowLadge_true_Btn:
                break;
            case R.id.choKnowLadge_false_Btn:
                // The stored user comes from Hawk under "user_info", and info must already have
                // been set by bindData.
                UserInfoEntity user = (UserInfoEntity) Hawk.get("user_info");
                mPresenter.submitParsingAnswers(user.getUSER_ID(),user.getNJ_ID(),info.getKM_ID(),"23","1","1",info.getKNOW_ID());
                break;
            default:
                break;
        }
    }

    /**
     * Rejects a null intent before starting the activity through ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Rejects a null message, then shows it as a short toast on the host activity.
     */
    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        Toast.makeText(getHostActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
