/*
 * Binds each answer option in an examination analysis list to one row. For question type 1, the
 * option text goes into a plain TextView with a check or cross icon. For any other type, the
 * option label sits beside a WebView that renders the option's HTML. Before loading,
 * adaptImageSizes rewrites the width and height of every img tag against the screen width in dp.
 * The status string from getChoTrueOrFalse picks the colours: "2" gives blue, "3" gives red and
 * any other value gives gray.
 */
package com.cy.bmgjxt.adapter.examination;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationAnsParsingEntity;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * des:考试解析
 */
public class ExaminationOptionsAdapter2 extends BaseQuickAdapter<ExaminationAnsParsingEntity.XX, BaseViewHolder> implements LoadMoreModule {
    public ExaminationOptionsAdapter2(int _problemType) {
        super(R.layout.item_examination_options);
        // questionType is fixed for the adapter's lifetime, so every row in one list takes the
        // same branch in convert.
        this.questionType = _problemType;
    }

    /**
     * Passed to loadDataWithBaseURL so the option fragment is read as UTF-8 encoded HTML.
     */
    static final String MIME_TYPE = "text/html";
    static final String ENCODING = "utf-8";
    private int questionType;

    /**
     * Runs on every bind, because recycled holders reuse the same WebView. The HTML goes through
     * adaptImageSizes first and is then loaded with no base URL and no history URL.
     */
    private void loadHtmlContent(String content, WebView problem_WebView) {
        WebSettings webSettings = problem_WebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //设置不显示滚动条
        problem_WebView.setVerticalScrollBarEnabled(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        //网络加载方式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        // Exposes AndroidJsBridge to page scripts under the name Android. A new bridge object is
        // registered each time a row is bound.
        problem_WebView.addJavascriptInterface(new AndroidJsBridge(getContext()), "Android");
        // Keeps link navigation inside this same WebView: the URL is loaded here, and returning
        // true tells WebView the request was handled.
        problem_WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String newContent = adaptImageSizes(content);

        problem_WebView.loadDataWithBaseURL(null, newContent, MIME_TYPE, ENCODING, null);
    }

    /**
     * Branches on questionType. Type 1 hides the WebView and shows DETAIL_NAME as text. Any other
     * type shows DETAIL_ID as the label and renders DETAIL_NAME as HTML. Every branch sets both
     * background and foreground styling, so a recycled row never keeps the previous option's look.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExaminationAnsParsingEntity.XX _data) {
        TextView choose_TV = baseViewHolder.getView(R.id.doProblem_choose_TV), problemContent_TV = baseViewHolder.getView(R.id.doProblem_content_TV);
        WebView problem_WebView = baseViewHolder.getView(R.id.doProblem_choose_content_WebView);
        LinearLayout choose_LLayout = baseViewHolder.getView(R.id.doProblemChooseLLayout);
        if (questionType != 1) {
            choose_TV.setText(_data.getDETAIL_ID());
            problemContent_TV.setVisibility(View.GONE);
            problem_WebView.setVisibility(View.VISIBLE);
            loadHtmlContent(_data.getDETAIL_NAME(), problem_WebView);
            // Status "2" paints the label blue with white text, and "3" paints it red with white
            // text. Any other value, including null, which TextUtils.equals accepts, falls back to
            // gray with the ordinary text colour.
            if (TextUtils.equals("2", _data.getChoTrueOrFalse())) {
                choose_TV.setBackgroundResource(R.color.blueLight);
                choose_TV.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else if (TextUtils.equals("3", _data.getChoTrueOrFalse())) {
                choose_TV.setBackgroundResource(R.color.app_red_color);
                choose_TV.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                choose_TV.setBackgroundResource(R.color.doProblem_gray_choose);
                choose_TV.setTextColor(ContextCompat.getColor(getContext(), R.color.app_tv_ordinary_color));
            }
        } else {
            problemContent_TV.setVisibility(View.VISIBLE);
            problem_WebView.setVisibility(View.GONE);
            problemContent_TV.setText(_data.getDETAIL_NAME());
            // In this mode the icon follows whether DETAIL_ID is "对", and the row background
            // follows the same "2"/"3"/other status. "2" and "3" both use the white icon and
            // differ only in the row colour.
            if (_data.getDETAIL_ID().equals("对")) {
                if (TextUtils.equals("2", _data.getChoTrueOrFalse())) {
                    choose_TV.setBackgroundResource(R.mipmap.ic_do_problem_true_white);
                    choose_LLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_blue_color));
                } else if (TextUtils.equals("3", _data.getChoTrueOrFalse())) {
                    choose_TV.setBackgroundResource(R.mipmap.ic_do_problem_true_white);
                    choose_LLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_red_color));
                } else {
                    choose_TV.setBackgroundResource(R.mipmap.ic_do_problem_true_01);
                    choose_LLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.doProblem_gray_choose));
                }
            } else {
                if (TextUtils.equals("2", _data.getChoTrueOrFalse())) {
                    choose_TV.setBackgroundResource(R.mipmap.ic_do_problem_false_white);
                    choose_LLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_blue_color));
                } else if (TextUtils.equals("3", _data.getChoTrueOrFalse())) {
                    choose_TV.setBackgroundResource(R.mipmap.ic_do_problem_false_white);
                    choose_LLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_red_color));
                } else {
                    choose_TV.setBackgroundResource(R.mipmap.ic_do_problem_false_01);
                    choose_LLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.doProblem_gray_choose));
                }
            }
        }
    }

    /**
     * Object injected into the page as the script name Android. Only methods annotated with
     * JavascriptInterface are reachable from page script.
     */
    public class AndroidJsBridge {
        Context context;

        AndroidJsBridge(Context ctx) {
            context = ctx;
        }

        @JavascriptInterface
        public void toast(String txt) {

        }

        @JavascriptInterface
        public void change() {
            //在js中调用webview时候，此方法会回调

        }
    }

    /**
     * 按屏幕宽度调整图片宽高
     *
     * @param html String
     * @return String
     */
    public String adaptImageSizes(String html) {
        // Jsoup.parse wraps the fragment in a full html/head/body document, so the returned string
        // is a whole document rather than the bare fragment passed in.
        Element doc = org.jsoup.Jsoup.parse(html);
        Elements imgEs = doc.select("img");
        for (org.jsoup.nodes.Element el : imgEs) {
            //这一步的作用是得到图片的原始宽度，然后和屏幕宽度进行对比，如果原始宽度不大于屏幕宽度，就设置自适应的属性，width:auto,height:auto;反之则设置width:100%。
            String oWidth = "0";
            // 取图片标签的代码
            String imgTag = el.toString();
            if (!TextUtils.isEmpty(imgTag)) {
                // 去空格
                String wStr = el.attr("width").trim();
                // A width is read only when the tag has a non-empty width attribute and the tag
                // text contains "height" somewhere. Otherwise oWidth stays "0", and the image
                // always gets auto width and height.
                if (wStr != null && !"".equals(wStr) && imgTag.split("height").length >= 2) {
                    // 去字母
                    String answer = "";
                    // Keeps every ASCII digit (character codes 48 to 57) and drops everything
                    // else, so "600px" becomes "600" and "50%" becomes "50".
                    for (int j = 0; j < wStr.length(); j++) {
                        if (wStr.charAt(j) >= 48 && wStr.charAt(j) <= 57) {
                            answer += wStr.charAt(j);
                        }
                    }
                    // A width with no digits at all, such as "auto", leaves oWidth at "0" so
                    // parseLong still gets a number.
                    if (!answer.isEmpty()) {
                        oWidth = answer;
                    }
                }
            }
            // 获取手机宽度
            WindowManager wm = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Screen width in dp is the pixel width divided by density, for example 1080 px at
            // density 3.0 gives 360.
            int mWidth = (int) (wm.getDefaultDisplay().getWidth() / dm.density);
            // Worked case: width "600px" on that 360 dp screen gives 360 < 600, so the image is
            // stretched to width 100% with auto height. Width "200" fails the test and keeps both
            // values auto.
            if (mWidth < Long.parseLong(oWidth)) {
                el.attr("width", "100%").attr("height", "auto");
            } else {
                el.attr("width", "auto").attr("height", "auto");
            }
        }
        return doc.toString();
    }
}
