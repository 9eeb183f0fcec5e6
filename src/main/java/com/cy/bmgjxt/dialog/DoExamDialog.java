/*
 * Shows one exam question. The question text is HTML rendered in a WebView, and the answer options
 * are a RecyclerView list whose selection rules depend on the entity's item type. onStart builds
 * the list and the web view from the ExamOptionsEntity, and onItemClick flips the options' chosen
 * flags. The submit button joins the ids of the chosen options and hands them to the
 * ExamSubmitListener. The back key is consumed, and submit closes the dialog only when at least
 * one option is chosen. Images in the question HTML are resized for the screen before loading.
 */
package com.cy.bmgjxt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.adapter.ExamOptionsAdapter;
import com.cy.bmgjxt.mvp.ui.entity.ExamOptionsEntity;
import com.ruffian.library.widget.RTextView;
import com.tamsiree.rxkit.RxDeviceTool;

import java.math.BigInteger;
import java.util.List;
import java.util.Objects;

import org.jsoup.nodes.Element;

/**
 * 文件描述：答题弹窗
 *
 */

public class DoExamDialog extends Dialog implements com.chad.library.adapter.base.listener.OnItemClickListener {

    private Context context;
    /**
     * Must be set with setListener before the user can submit, since the submit handler calls it
     * directly.
     */
    private ExamSubmitListener listener;
    //webView 显示题目
    private WebView webView;
    /**
     * Passed with a null base URL to loadDataWithBaseURL, so the question HTML is loaded as inline
     * data.
     */
    static final String mimeType = "text/html";
    static final String encoding = "utf-8";
    //选项
    private List<ExamOptionsEntity.list> choiceList;
    private ExamOptionsAdapter adapter;
    private ExamOptionsEntity examEntity;


    public DoExamDialog(Context context, ExamOptionsEntity examEntity) {
        super(context, R.style.WinDialog);
        this.context = context;
        this.examEntity = examEntity;
    }

    public static DoExamDialog create(Context context, ExamOptionsEntity examEntity) {
        return new DoExamDialog(context, examEntity);
    }

    public class JsBridge {

        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void change() {

        }

        @JavascriptInterface
        public void toast(String s) {

        }
    }

    /**
     * Configures the WebView, then loads the HTML after processImages has rewritten its image
     * sizes; caching is turned off for each load.
     */
    private void loadHtml(String html) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.requestFocus();
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setDomStorageEnabled(true);
        //设置启用或禁用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAppCacheEnabled(true);
        webView.addJavascriptInterface(new JsBridge(context), "Android");
        // Link taps are loaded inside this same WebView rather than handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // With a null base URL the page's base is about:blank, so relative image paths in the HTML
        // do not resolve; sources need absolute URLs.
        webView.loadDataWithBaseURL(null, processImages(html), mimeType, encoding, null);
    }

    /**
     * 单选多选切换
     *
     * @param adapter  适配器
     * @param view     点击的视图控件
     * @param position 点击位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExamOptionsEntity.list choiceEntity = (ExamOptionsEntity.list) adapter.getData().get(position);
        List<ExamOptionsEntity.list> choiceList = adapter.getData();
        // Types "1" and "2" behave like radio buttons. Tapping the chosen option clears it, and
        // tapping another clears all flags and chooses that one. With A chosen, tapping B leaves
        // only B; tapping B again leaves none.
        if (TextUtils.equals(examEntity.getItemType(), "1") ||
                TextUtils.equals(examEntity.getItemType(), "2")) {
            //单选||判断
            if (choiceEntity.isCho()) {
                choiceEntity.setCho(false);
            } else {
                for (ExamOptionsEntity.list model : choiceList) {
                    model.setCho(false);
                }
                choiceEntity.setCho(true);
            }
        } else if (TextUtils.equals(examEntity.getItemType(), "3")) {
            //多选
            if (choiceEntity.isCho()) {
                // Type "3" toggles only the tapped option, so any number of options may be chosen.
                choiceEntity.setCho(false);
            } else {
                choiceEntity.setCho(true);
            }
        } else {
            //是否选择
            if (choiceEntity.isCho()) {
                choiceEntity.setCho(false);
            } else {
                // Other types, including "4", follow the single-choice rule, but clear flags
                // through the field list set in onStart rather than the adapter's list.
                for (ExamOptionsEntity.list model : this.choiceList) {
                    model.setCho(false);
                }
                choiceEntity.setCho(true);
            }
        }
        // The whole list is redrawn, since more than one flag may have changed.
        this.adapter.notifyDataSetChanged();
        // Keeps the field pointing at the adapter's list so the submit handler reads the flags
        // just changed.
        this.choiceList = choiceList;

    }

    /**
     * Parses the HTML with jsoup and rewrites each img's width and height. Images declared wider
     * than the screen width in dp get width 100% and height auto; all others get auto for both.
     * Jsoup.parse returns a full document, so the result comes back wrapped in html, head and body
     * elements even when the input is a fragment.
     */
    public String processImages(String data) {
        //過濾html html中img的width屬性和height屬性
        Element ele = org.jsoup.Jsoup.parse(data);
        for (Element img : ele.select("img")) {
            String imgi = img.toString();
            String width = "";
            if (!TextUtils.isEmpty(imgi)) {
                // The width is built from the leading ASCII digits (codes 48 to 57) of the width
                // attribute. So width="640" height="480" gives 640, and src="a1.png"
                // width="640" height=... gives 640 as well. With no "height" in the tag, or no
                // width attribute, the width is taken as 0.
                String htmlWidth = img.attr("width").trim();
                if (htmlWidth == null || "".equals(htmlWidth) || imgi.split("height").length < 2) {
                    width = "0";
                } else {
                    for (int i = 0; i < htmlWidth.length(); i++) {
                        if (htmlWidth.charAt(i) >= 48 && htmlWidth.charAt(i) <= 57) {
                            width += htmlWidth.charAt(i);
                        } else {
                            break;
                        }
                    }
                }
            }
            // Screen width is converted from pixels to dp by dividing by density; 1080 px at
            // density 3.0 gives 360.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int screenWidthDp = (int) (wm.getDefaultDisplay().getWidth() / dm.density);//屏幕宽度
            // BigInteger compares a digit string of any length without int overflow. An empty
            // width, from a value that does not start with a digit, takes the else branch. On a
            // 360 dp screen, width 640 becomes 100% and width 300 becomes auto.
            if (!width.isEmpty() && new BigInteger(width).compareTo(BigInteger.valueOf(screenWidthDp)) > 0) {
                img.attr("width", "100%").attr("height", "auto");
            } else {
                img.attr("width", "auto").attr("height", "auto");
            }
        }
        return ele.toString();
    }

    public DoExamDialog setListener(ExamSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Consuming the back key keeps it from closing the dialog; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_do_examination, null);
        // choiceList holds what getList returns; for type "4", two fixed options are appended to
        // it before the adapter is filled.
        choiceList = examEntity.getList();
        //单选、多选、判断、对错
        if (TextUtils.equals(examEntity.getItemType(), "4")) {
            //对错
            choiceList.add(new ExamOptionsEntity.list("\u5bf9", "\u5bf9"));
            choiceList.add(new ExamOptionsEntity.list("\u9519", "\u9519"));
            // The adapter's constructor argument selects mode 1 for type "4" and mode 2 for the
            // other types.
            adapter = new ExamOptionsAdapter(1);
        } else {
            //单选、多选、判断
            adapter = new ExamOptionsAdapter(2);
        }
        // Stable ids must be set before the adapter is attached to the RecyclerView, which rejects
        // the change once the adapter has observers.
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(this);

        RecyclerView rv = view.findViewById(R.id.doProblemChoice_cho_RView);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        TextView typeNameTv = view.findViewById(R.id.doExamTypeNameTv);
        typeNameTv.setText(examEntity.getTypeName());

        webView = view.findViewById(R.id.doProblem_WebView);
        // getItemName supplies the question HTML that goes through processImages.
        loadHtml(examEntity.getItemName());


        adapter.setNewData(choiceList);

        RTextView submitRTV = view.findViewById(R.id.doExamSubmitRTv);
        submitRTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the detail ids of the chosen options in list order, joined by commas.
                // With options a, b and c, and a and c chosen, the listener gets "a,c".
                String strList = "";
                for (ExamOptionsEntity.list entity : choiceList) {
                    if (entity.isCho()) {
                        if (TextUtils.isEmpty(strList)) {
                            strList = entity.getDetailId();
                        } else {
                            strList = strList + "," + entity.getDetailId();
                        }
                    }
                }
                // With nothing chosen the tap is ignored: the listener is not called and the
                // dialog stays open.
                if (TextUtils.isEmpty(strList)) {
                    return;
                }
                listener.onSubmit(view, strList);
                dismiss();
            }
        });

        setContentView(view);
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        // Only the width is set, to 0.9 of the value from RxDeviceTool. The height stays as the window has
        // it.
        params.width = (int) (RxDeviceTool.getScreenWidth(context) * 0.9);
        getWindow().setAttributes(params);
    }

    /**
     * detailIds is a comma-separated list of the chosen options' detail ids and is never empty.
     */
    public interface ExamSubmitListener {
        void onSubmit(View view, String detailIds);
    }
}
