/*
 * Renders the answer options of one exam question in one of two modes chosen at construction. Mode
 * 1 shows true/false options as plain text with tick or cross icons. Any other mode shows a letter
 * label beside the option body, rendered as HTML in a WebView. Before loading, fitImagesToScreen
 * rewrites each img tag so wide images scale to the screen. Selection state comes from each
 * option's isCho flag, which the host changes before rebinding.
 */
package com.cy.bmgjxt.adapter;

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
import com.cy.bmgjxt.mvp.ui.entity.ExamOptionsEntity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.math.BigInteger;

public class ExamOptionsAdapter extends BaseQuickAdapter<ExamOptionsEntity.list, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; only the value 1 selects the true/false layout.
     */
    private int displayMode;
    static final String MIME_TYPE_HTML = "text/html";
    static final String CHARSET_UTF8 = "utf-8";
    public ExamOptionsAdapter(int mode) {
        super(R.layout.item_examination_options);
        this.displayMode=mode;
    }

    private void loadHtmlContent(String html,WebView webView){
        // JavaScript is enabled and a JsBridge is exposed to page scripts under the name
        // "Android".
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAppCacheEnabled(true);
        webView.addJavascriptInterface(new JsBridge(getContext()), "Android");
        // Any link tapped inside an option is loaded in the same WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // A null base URL loads the markup without a page origin. This whole setup runs on every
        // bind, so a recycled WebView is reconfigured each time.
        webView.loadDataWithBaseURL(null,fitImagesToScreen(html), MIME_TYPE_HTML, CHARSET_UTF8, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, ExamOptionsEntity.list item) {
        LinearLayout itemLayout=helper.getView(R.id.doProblemChooseLLayout);
        TextView chooseTv=helper.getView(R.id.doProblem_choose_TV);
        TextView contentTv=helper.getView(R.id.doProblem_content_TV);
        WebView chooseWebView=helper.getView(R.id.doProblem_choose_content_WebView);
        if (displayMode==1){
            contentTv.setVisibility(View.VISIBLE);
            chooseWebView.setVisibility(View.GONE);
            contentTv.setText(item.getDetailName());
            // An option whose id is "对" gets the tick icon, and every other id gets the cross
            // icon. A selected option gets a light blue row with the white icon; an unselected one
            // gets a gray row with the plain icon. The id must not be null here.
            if (item.getDetailId().equals("对")){
                if (item.isCho()) {
                    itemLayout.setBackgroundResource(R.color.blueLight);
                    chooseTv.setBackgroundResource(R.mipmap.ic_do_problem_true_white);
                }else {
                    itemLayout.setBackgroundResource(R.color.doProblem_gray_choose);
                    chooseTv.setBackgroundResource(R.mipmap.ic_do_problem_true_01);
                }
            }else{
                if (item.isCho()) {
                    itemLayout.setBackgroundResource(R.color.blueLight);
                    chooseTv.setBackgroundResource(R.mipmap.ic_do_problem_false_white);
                }else {
                    itemLayout.setBackgroundResource(R.color.doProblem_gray_choose);
                    chooseTv.setBackgroundResource(R.mipmap.ic_do_problem_false_01);
                }
            }
        }else {
            // In the HTML mode only the label cell shows selection, by background and text color;
            // the row background is left unchanged.
            chooseTv.setText(item.getDetailId());
            contentTv.setVisibility(View.GONE);
            chooseWebView.setVisibility(View.VISIBLE);
            loadHtmlContent(item.getDetailName(),chooseWebView);
            if (item.isCho()) {
                chooseTv.setBackgroundResource(R.color.blueLight);
                chooseTv.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            }else {
                chooseTv.setBackgroundResource(R.color.doProblem_gray_choose);
                chooseTv.setTextColor(ContextCompat.getColor(getContext(),R.color.app_tv_ordinary_color));
            }
        }
    }
    /**
     * Holds the adapter's context and exposes two methods that page scripts can call as
     * Android.toast and Android.change.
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
        public void change(){
        }
    }
    /**
     * 根据屏幕宽度设置html中每个img标签的width和height属性。
     *
     * @param oldHtml 原始html
     * @return 处理后的html
     */
    public String fitImagesToScreen(String oldHtml) {
        // For each img tag, the digits of its width attribute are compared with the screen width
        // in density-independent pixels. For example, width="800px" gives 800, and a 1080-pixel
        // screen at density 3 is 360 wide, so the image gets width 100%. Smaller or missing widths
        // get width auto, and height is set to auto in both cases.
        String img = null;
        Element element = Jsoup.parse(oldHtml);
        Elements imgs = element.select("img");
        for (int i = 0; i < imgs.size(); i++) {
            Element element2 = imgs.get(i);
            img = element2.toString();
            String height = "";
            if (!TextUtils.isEmpty(img)) {
                // 取出标签中width属性里的数字
                String beforeHeight = element2.attr("width").trim();
                // Digits are read only when the tag has a non-empty width and its text contains
                // "height" followed by more text; otherwise the value is 0 and the image gets
                // width auto.
                if (beforeHeight != null && !"".equals(beforeHeight) && img.split("height").length >= 2) {
                    for (int j = 0; j < beforeHeight.length(); j++) {
                        // 48 to 57 are the ASCII codes of '0' to '9', so units and percent signs
                        // are dropped; "50%" reads as 50.
                        if (beforeHeight.charAt(j) >= 48 && beforeHeight.charAt(j) <= 57) {
                            height += beforeHeight.charAt(j);
                        }
                    }
                } else {
                    height = "0";
                }
            }
            // This catches a tag that had text before "height" but no digits, so the number parse
            // never sees an empty string.
            if (height.isEmpty()) {
                height = "0";
            }
            WindowManager wm = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // The pixel width is divided by density to get dp, and the display metrics are read
            // again for every image.
            int windowsWidth = (int) (wm.getDefaultDisplay().getWidth() / dm.density);
            // BigInteger lets a width with many digits be compared without overflowing an int.
            if (new BigInteger(height).compareTo(BigInteger.valueOf(windowsWidth)) > 0) {
                element2.attr("width", "100%");
                element2.attr("height", "auto");
            } else {
                element2.attr("width", "auto");
                element2.attr("height", "auto");
            }
        }
        // Jsoup.parse wraps the fragment in html, head and body tags, and that whole document is
        // returned.
        return element.toString();
    }
}
