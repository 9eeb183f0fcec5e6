/*
 * Binds the answer options of an exam question in one of two forms, chosen by the view type passed
 * to the constructor. For view type 1, each option shows its name as plain text and an icon picked
 * by whether its id is "对" and whether it is chosen. For any other view type, the id is the label
 * and the name is HTML. That HTML goes into a WebView after resizeImages rewrites its img sizes
 * against the screen width in dp. Chosen options are highlighted in both forms.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;

import org.jsoup.nodes.Element;

import java.math.BigInteger;

public class ExaminationOptionsAdapter extends BaseQuickAdapter<ExaminationEntity.XX, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * 1 selects the plain text form; any other value selects the HTML form.
     */
    private int viewType;

    /**
     * Type and charset passed to loadDataWithBaseURL for the option HTML.
     */
    static final String MIME_TYPE = "text/html";
    static final String ENCODING = "utf-8";


    /**
     * 选项与题干
     *
     * @param viewType
     */
    public ExaminationOptionsAdapter(int viewType) {
        super(R.layout.item_examination_options);
        this.viewType = viewType;
    }

    /**
     * Configures the WebView and loads the given HTML; convert calls this on every HTML-form bind
     * because rows are recycled with new content.
     */
    private void loadHtml(String html, WebView mProblemWebView) {
        WebSettings settings = mProblemWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // WebView内部自带了水平和垂直两个滚动条
        mProblemWebView.setVerticalScrollBarEnabled(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes the WebView load resources from the network rather than its cache.
        mProblemWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(true);

        // Page script reaches the JsBridge methods through the global name "Android".
        mProblemWebView.addJavascriptInterface(
                new JsBridge(getContext()), "Android");
        // Loading the URL in the same view and returning true keeps link taps inside this WebView.
        mProblemWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The HTML passes through resizeImages first, so every img carries width and height
        // attributes when it is loaded.
        mProblemWebView.loadDataWithBaseURL(null, resizeImages(html), MIME_TYPE, ENCODING, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationEntity.XX item) {
        TextView tvChoose = helper.getView(R.id.doProblem_choose_TV);
        TextView tvContent = helper.getView(R.id.doProblem_content_TV);
        //试题内容
        WebView mProblemWebView = helper.getView(R.id.doProblem_choose_content_WebView);
        LinearLayout llLayout = helper.getView(R.id.doProblemChooseLLayout);
        if (viewType != 1) {
            tvChoose.setText(item.getDETAIL_ID());
            tvContent.setVisibility(View.GONE);
            mProblemWebView.setVisibility(View.VISIBLE);
            loadHtml(item.getDETAIL_NAME(), mProblemWebView);
            // Chosen options get a blueLight background with white text; the else branch restores
            // the gray colors so a recycled row loses an earlier highlight.
            if (item.isCho()) {
                tvChoose.setBackgroundResource(R.color.blueLight);
                tvChoose.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            } else {
                tvChoose.setBackgroundResource(R.color.doProblem_gray_choose);
                tvChoose.setTextColor(ContextCompat.getColor(getContext(),R.color.app_tv_ordinary_color));
            }
        } else {
            tvContent.setVisibility(View.VISIBLE);
            mProblemWebView.setVisibility(View.GONE);
            tvContent.setText(item.getDETAIL_NAME());
            // Only the exact id "对" takes the ic_do_problem_true icons, and any other id takes the
            // ic_do_problem_false icons. equals is called on the id, so the id must not be null.
            if (item.getDETAIL_ID().equals("对")) {
                if (item.isCho()) {
                    tvChoose.setBackgroundResource(R.mipmap.ic_do_problem_true_white);
                    llLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.app_blue_color));
                } else {
                    tvChoose.setBackgroundResource(R.mipmap.ic_do_problem_true_01);
                    llLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.doProblem_gray_choose));
                }
            } else {
                if (item.isCho()) {
                    tvChoose.setBackgroundResource(R.mipmap.ic_do_problem_false_white);
                    llLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.app_blue_color));
                } else {
                    tvChoose.setBackgroundResource(R.mipmap.ic_do_problem_false_01);
                    llLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.doProblem_gray_choose));
                }
            }

        }
    }

    /**
     * Makes each img tag width 100% when its number exceeds the screen width in dp, otherwise
     * auto. Height is always auto. The number is every digit of the width attribute of a tag that
     * has a "height"; e.g. <img width="800" height="600"> gives "800".
     */
    public String resizeImages(String html) {
        // Jsoup wraps the fragment in a full html/head/body document, and that whole document is
        // what gets returned.
        Element doc = org.jsoup.Jsoup.parse(html);
        for (Element element : doc.select("img")) {
            // Outer HTML of the tag, searched below for the text "height".
            String imgWidth = element.toString();
            String width = "";
            if (!TextUtils.isEmpty(imgWidth)) {
                String width_ = element.attr("width").trim();
                // Width becomes "0" when the width attribute is blank or the tag text has no
                // "height" at all, so <img width="800"> ends as auto sizing.
                if (null == width_ || "".equals(width_) || imgWidth.split("height").length < 2) {
                    width = "0";
                } else {
                    // Chars 48 to 57 are the ASCII digits '0' to '9', so "50%" keeps "50" and
                    // "12.5" keeps "125".
                    for (int i = 0; i < width_.length(); i++) {
                        if (width_.charAt(i) >= 48 && width_.charAt(i) <= 57) {
                            width += width_.charAt(i);
                        }
                    }
                }
            }
            // no digits found: fall back to 0 so the value can be parsed
            if (TextUtils.isEmpty(width)) {
                width = "0";
            }
            WindowManager wm = (WindowManager) getContext().getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // This is the screen width in dp: 1080 px at density 3.0 gives 360, so an 800-wide
            // image becomes 100%. The number is compared exactly, whatever its number of
            // digits.
            int screen_width = (int) (wm.getDefaultDisplay().getWidth() / dm.density);
            if (new BigInteger(width).compareTo(BigInteger.valueOf(screen_width)) > 0) {
                // Height is set to auto in both branches, replacing any fixed value, so the image
                // keeps its aspect ratio as the width changes.
                element.attr("width", "100%").attr("height", "auto");
            } else {
                element.attr("width", "auto").attr("height", "auto");
            }
        }
        return doc.toString();
    }


    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    public class JsBridge {
        /**
         * Context taken from the adapter when loadHtml registers the bridge.
         */
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        /**
         * The annotation makes this callable from page script as Android.toast(...), under the
         * name registered in loadHtml.
         */
        @JavascriptInterface
        public void toast(String content) {
        }

        /**
         * Also exposed to page script, as Android.change().
         */
        @JavascriptInterface
        public void change() {
        }
    }
}
