/*
 * Shows the review of one answered exam question of choice or true/false kind: the stem, the
 * options marked as chosen, right or wrong, the student's and the correct answer, the analysis and
 * the knowledge-point tags. newInstance packs the question identifiers into arguments, initData
 * reads them back and asks the presenter to load by evaluationId and itemOrder, and the result
 * arrives through dispatchEvent code 0. That call replaces the injected entity and runs
 * showQuestion, which builds the option adapter, marks each option and fills every view. So
 * showQuestion depends on the views being bound and parsingEntity being set, and info is only set
 * once it has run.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import android.annotation.SuppressLint;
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
import butterknife.OnClick;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.exam.contract.ExamParsingContract;
import com.cy.bmgjxt.adapter.examination.ExaminationOptionsAdapter2;
import com.cy.bmgjxt.di.component.examination.fragment.ExaminationComponent;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingMultipleChoicePresenter;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationAnsParsingEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.Tag;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.TagGroup;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ruffian.library.widget.RTextView;
import com.zzhoujay.richtext.RichText;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * 试卷解析：选择题与判断题
 */
public class ExaminationParsingMultipleChoiceFragment extends BaseFragment<ExaminationParsingMultipleChoicePresenter> implements ExamParsingContract.View {

	/**
	 * MIME type and encoding handed to loadDataWithBaseURL in loadHtml.
	 */
	static final String HTML_MIME = "text/html";
	static final String UTF8 = "utf-8";
	/**
	 * Filled from the fragment arguments in initData; type picks the heading format in
	 * showQuestion and keeps the false button visible only for "23", while evaluationId and
	 * itemOrder are the keys passed to loadParsing.
	 */
	private String paperType, type, evaluationId, itemId, itemOrder;
	/**
	 * Rebuilt on every initAdapter call, so it only exists once showQuestion has met an ITEM_TYPE
	 * of "1" to "4".
	 */
	ExaminationOptionsAdapter2 choAdapter;
	private List<ExaminationAnsParsingEntity.XX> choices;
	/**
	 * Set by showQuestion; viewOnClick reads KM_ID and KNOW_ID from it, so that handler depends on
	 * the question having been shown.
	 */
	private ExaminationAnsParsingEntity.INFO info;
	/**
	 * Question position from the COUNT argument (default 0), shown as the numerator of the
	 * "count/total" label.
	 */
	private int count;
	private String knowId;
	@BindView(R.id.loadingLayout)
	LoadingLayout vLoading;
	@BindView(R.id.doProblem_type_tv)
	TextView doProblem_type_tv;
	@BindView(R.id.doProblem_quesNum_tv)
	TextView doProblem_quesNum_tv;
	@BindView(R.id.doProblem_WebView)
	WebView myWebView;
	@BindView(R.id.doProblemChoice_cho_RView)
	RecyclerView doProblemChoice_cho_RView;
	@BindView(R.id.doProblem_parsing_LLayout)
	LinearLayout LidoProblem_parsing_LLayout;
	@BindView(R.id.doProblem_myAns_tv)
	TextView doProblem_myAns_tv;
	@BindView(R.id.doProblem_trueAns_tv)
	TextView doProblem_trueAns_tv;
	@BindView(R.id.doProblem_parsing_Tv)
	TextView doProblem_parsing_Tv;
	@BindView(R.id.doProblem_parsing_WebView)
	WebView doProblem_parsing_WebView;
	@BindView(R.id.doProblem_knowladge_TGroup)
	TagGroup doProblem_knowladge_TGroup;
	@BindView(R.id.choKnowLadge_false_Btn)
	RTextView choKnowLadge_false_Btn;
	@BindView(R.id.doProblem_bottom_LLayout)
	LinearLayout doProblem_bottom_LLayout;

	/**
	 * Creates a new adapter of the given option layout type (showQuestion passes 2 for item types
	 * 1 to 3 and 1 for type 4), resets choices to an empty list and replaces whatever adapter the
	 * RecyclerView had.
	 */
	private void initAdapter(int options_type) {
		choAdapter = new ExaminationOptionsAdapter2(options_type);
		choAdapter.setHasStableIds(true);
		choices = new ArrayList<>();
		ArmsUtils.configRecyclerView(doProblemChoice_cho_RView, new LinearLayoutManager(getHostActivity()));
		doProblemChoice_cho_RView.setAdapter(choAdapter);
	}

	/**
	 * 加载HTML内容
	 */
	@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
	private void loadHtml(String html, WebView webview) {
		// 比较有用的设置
		WebSettings webSetting = webview.getSettings();
		// Script must run for page code to reach the Android bridge registered below.
		webSetting.setJavaScriptEnabled(true);
		webview.requestFocus();
		// 自适应屏幕
		webview.getSettings().setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置适应
		webview.setVerticalScrollBarEnabled(false);
		// HTML代码优先级
		webview.getSettings().setRenderPriority(android.webkit.WebSettings.RenderPriority.HIGH);
		webview.getSettings().setDomStorageEnabled(true);
		// 不使用缓存
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webview.getSettings().setAppCacheEnabled(true);

		// Exposes WebJsInterface to page script as the global object Android; its toast and change
		// methods have empty bodies, so calls from the page change nothing here.
		webview.addJavascriptInterface(new WebJsInterface(mContext), "Android");
		// Any link followed inside the page is loaded into the same WebView; returning true
		// consumes the original navigation in favour of the loadUrl call.
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		// Images are resized before display; with a null base URL, relative paths in the HTML
		// resolve against about:blank.
		String scaleImages = scaleImages(html);
		webview.loadDataWithBaseURL(null, scaleImages, HTML_MIME, UTF8, null);

	}

	/**
	 * The argument keys must match those read in initData; currentPos is stored as COUNT and
	 * becomes the question number in the label.
	 */
	public static ExaminationParsingMultipleChoiceFragment newInstance(String paperType, String type, String evaluationId, String itemId, String itemOrder, int currentPos) {

		Bundle args = new Bundle();
		args.putString("PAPER_TYPE", paperType);
		args.putString("TYPE", type);
		args.putString("EVALUATION_ID", evaluationId);
		args.putString("ITEM_ID", itemId);
		args.putString("ITEM_ORDER", itemOrder);
		args.putInt("COUNT", currentPos);

		ExaminationParsingMultipleChoiceFragment fragment = new ExaminationParsingMultipleChoiceFragment();
		fragment.setArguments(args);
		return fragment;
	}


	/**
	 * 设置选择项
	 */
	private void fillChoices(boolean isNewInit, List<ExaminationAnsParsingEntity.XX> details) {
		int size = (details == null ? 0 : details.size());
		// A new init replaces the whole list; otherwise only a non-empty list is appended, and in
		// both cases load-more is ended so the list asks for no further pages.
		if (isNewInit) {
			choAdapter.setNewData(details);
		} else if (size > 0) {
			choAdapter.addData(details);
		}
		choAdapter.getLoadMoreModule().loadMoreEnd(true);
	}

	/**
	 * Takes all digits of the width attribute as the image width when the tag text has "height". Example: <img
	 * width="600" height="400"> gives 600. On a 1080 px screen at density 3.0 the limit is 360, so
	 * that image becomes width 100%. A tag without "height" gives 0 and keeps auto width.
	 */
	public String scaleImages(String html) {
		// Jsoup wraps the fragment in a full html/head/body document, so the returned string
		// carries that wrapper too.
		Element doc = Jsoup.parse(html);
		for (Element img : doc.select("img")) {
			// The whole tag text, attributes included, is searched for "height"; splitting on it
			// gives at least two parts only when it occurs before the tag's end.
			String imgTxt = img.toString();
			int ki = 0;
			String width = "";
			if (!TextUtils.isEmpty(imgTxt)) {
				String[] txt = imgTxt.split("height");
				String mm1 = img.attr("width").trim();
				if (mm1 != null && !"".equals(mm1) && imgTxt.split("height").length >= 2) {
					// 取出width属性中的所有数字
					while (ki < mm1.length()) {
						if (mm1.charAt(ki) >= '0' && mm1.charAt(ki) <= '9') {
							width = width + mm1.charAt(ki);
						}
						ki++;
					}
				} else {
					// Without a usable width or "height" text the width is "0"; an empty tag text
					// leaves it "", which fails parsing below and also ends at 0.
					width = "0";
				}
			}

			// The display is queried again for each image in the loop.
			WindowManager manager = (WindowManager) getHostActivity().getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics metrics = new DisplayMetrics();
			manager.getDefaultDisplay().getMetrics(metrics);
			// 参数值为具体机型
			int heightPixels = (int) (manager.getDefaultDisplay().getWidth() / metrics.density);
			long imgWidth;
			try {
				// A run of digits too long for a long also throws NumberFormatException and falls
				// back to 0, keeping auto width.
				imgWidth = Long.parseLong(width);
			} catch (NumberFormatException e) {
				imgWidth = 0;
			}
			// Both branches set height to auto; only the width differs, so the aspect ratio is
			// kept either way.
			if (heightPixels < imgWidth) {
				img.attr("width", "100%").attr("height", "auto");
			} else {
				img.attr("width", "auto").attr("height", "auto");
			}
		}
		return doc.toString();

	}

	/**
	 * type must be a numeric string or parseInt throws; a type outside the listed cases leaves the
	 * heading text as it was.
	 */
	public void showQuestion() {
		switch (Integer.parseInt(type)) {
			case 1:
				doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_12), parsingEntity.getINFO().getTYPE_NAME()));
				break;
			case 16:
				doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_09), parsingEntity.getINFO().getTYPE_NAME()));
				break;
			case 18:
				doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_10), parsingEntity.getINFO().getTYPE_NAME()));
				break;
			case 22:
				doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_11), parsingEntity.getINFO().getTYPE_NAME()));
				break;
			case 23:
				doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_13), parsingEntity.getINFO().getTYPE_NAME()));
				break;
			case 24:
				doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_14), parsingEntity.getINFO().getTYPE_NAME()));
				break;
			case 25:
				doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_15), parsingEntity.getINFO().getTYPE_NAME()));
				break;
			case 26:
				doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_16), parsingEntity.getINFO().getTYPE_NAME()));
				break;
			case 28:
				doProblem_type_tv.setText(String.format(getResources().getString(R.string.examinationDo_tv_14), parsingEntity.getINFO().getTYPE_NAME()));
				break;
		}
		info = parsingEntity.getINFO();
		String itemEntity = info.getITEM_TYPE();
		// Item types "1" to "3" use option layout 2; type "4" uses layout 1 and appends two
		// options built from 对 and 错 to the entity's list. Any other item type creates no adapter.
		switch (itemEntity) {
			case "1":
			case "2":
				initAdapter(2);
				break;
			case "3":
				initAdapter(2);
				break;
			case "4":
				initAdapter(1);
				parsingEntity.getXX().add(new ExaminationAnsParsingEntity.XX("对", "对"));
				parsingEntity.getXX().add(new ExaminationAnsParsingEntity.XX("错", "错"));
				break;
		}
		// STU_ANSWER is a comma-separated list of option ids. For every id each option's state is
		// reset to "1" and it is flagged chosen when its DETAIL_ID matches; with "A,C" the options
		// A and C end up chosen.
		if (info.getSTU_ANSWER() != null && !info.getSTU_ANSWER().equals("")) {
			String[] ansitemEntity = info.getSTU_ANSWER().split(",");
			for (String s : ansitemEntity) {
				for (ExaminationAnsParsingEntity.XX detail : parsingEntity.getXX()) {
					detail.setChoTrueOrFalse("1");
					if (s.equals(detail.getDETAIL_ID())) {
						detail.setCho(true);
					}
				}
			}
		}
		if (info.getITEM_ANSWER() != null && !info.getITEM_ANSWER().equals("")) {
			String[] trueAns = info.getITEM_ANSWER().split(",");
			// A null student answer gives an empty array, so the chosen flags then stay as already
			// set.
			String[] myAns = info.getSTU_ANSWER() == null ? new String[0] : info.getSTU_ANSWER().split(",");
			for (ExaminationAnsParsingEntity.XX detail : parsingEntity.getXX()) {
				for (String i : myAns) {
					if (TextUtils.equals(i, detail.getDETAIL_ID())) {
						detail.setCho(true);
					}
				}
			}
			// Marks correctness for each correct answer in turn. A chosen option whose id matches
			// gets "2" and the scan goes on. Any other chosen option that is not already "2" gets
			// "3". Example: correct "A,C", chosen A and B: the A pass marks A "2" and B "3"; the C
			// pass skips A and marks B "3" again; C stays unchosen.
			for (String s : trueAns) {
				for (ExaminationAnsParsingEntity.XX detail : parsingEntity.getXX()) {
					if (s.equals(detail.getDETAIL_ID()) && detail.isCho() == true) {
						detail.setChoTrueOrFalse("2");
						continue;
					} else if (detail.isCho() == true && !detail.getChoTrueOrFalse().equals("2")) {
						detail.setChoTrueOrFalse("3");
					}
				}
			}
		}
		// The question stem goes into the upper WebView with images rescaled.
		loadHtml(parsingEntity.getINFO().getITEM_NAME(), myWebView);
		// With count 3 and ITEM_NUM 20 the label reads "3/20".
		doProblem_quesNum_tv.setText(count + "/" + info.getITEM_NUM());
		// choices becomes the entity's own option list, the same list now marked above, and is
		// handed to the adapter as new data.
		choices = this.parsingEntity.getXX();
		fillChoices(true, choices);
		// An empty or null student answer shows a placeholder string instead.
		if (TextUtils.isEmpty(info.getSTU_ANSWER())) {
			doProblem_myAns_tv.setText(getResources().getString(R.string.examinationParsing_tv_01));
		} else {
			doProblem_myAns_tv.setText(info.getSTU_ANSWER());
		}
		doProblem_trueAns_tv.setText(info.getITEM_ANSWER());
		// The analysis is rendered twice, as rich text in the TextView and as HTML in the second
		// WebView.
		RichText.fromHtml(info.getITEM_ANALYSIS()).into(doProblem_parsing_Tv);
		loadHtml(info.getITEM_ANALYSIS(), doProblem_parsing_WebView);
		knowId = info.getKNOW_ID();
		String newKnow = "";
		// KNOW_NAME is split on commas into one type-0 tag per entry; "a,b" gives two tags, and an
		// empty name gives the single tag 暂无.
		if (!TextUtils.isEmpty(info.getKNOW_NAME())) {
			newKnow = info.getKNOW_NAME();
		} else newKnow = "暂无";
		List<Tag> tags = new ArrayList<>();
		String[] its = newKnow.split(",");
		for (int i = 0; i < its.length; i++) {
			Tag tag = new Tag();
			tag.setType(0);
			tag.setTagText(its[i]);
			tags.add(tag);
		}
		doProblem_knowladge_TGroup.setTags(tags);
	}

	/**
	 * Both fields are filled by the injection in setupFragmentComponent; parsingEntity is later
	 * replaced by the one delivered to dispatchEvent.
	 */
	@Inject
	List<ExaminationEntity> examinations;
	@Inject
	ExaminationAnsParsingEntity parsingEntity;

	/**
	 * Maps 0 to loading, 1 to content, 2 to empty and 3 to error on the loading layout; other
	 * values change nothing.
	 */
	@Override
	public void showTab(int index) {
		if (index == 0) {
			vLoading.showLoading();
		} else if (index == 1) {
			vLoading.showContent();
		} else if (index == 2) {
			vLoading.showEmpty();
		} else if (index == 3) {
			vLoading.showError();
			vLoading.setRetryListener(v -> {

			});
		}
	}

	@Override
	public void dispatchEvent(int code, Object... args) {
		// Only code 0 is handled, and args[0] must be an ExaminationAnsParsingEntity or the cast
		// throws. The content view is shown first, then filled by showQuestion.
		switch (code) {
			case 0:
				this.parsingEntity = (ExaminationAnsParsingEntity) args[0];
				showTab(1);
				showQuestion();
				break;
			default:
				break;
		}
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// getArguments must be non-null, which holds when the fragment was made through
		// newInstance.
		paperType = getArguments().getString("PAPER_TYPE");
		type = getArguments().getString("TYPE");
		evaluationId = getArguments().getString("EVALUATION_ID");
		itemId = getArguments().getString("ITEM_ID");
		itemOrder = getArguments().getString("ITEM_ORDER");
		count = getArguments().getInt("COUNT", 0);
		mPresenter.loadParsing(evaluationId, itemOrder);
		// The false button stays visible only when type is exactly "23".
		if (!TextUtils.equals(type, "23")) {
			choKnowLadge_false_Btn.setVisibility(View.GONE);
		}

	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		// Builds the component with this fragment as view and injects it, supplying mPresenter and
		// the two injected fields.
		ExaminationComponent.builder().appComponent(appComponent).view(this).build().inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_examination_parsing_multiple_choice, container, false);
	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		Toast.makeText(getHostActivity(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Both buttons route here, but only the false button has a case; a click on the true button
	 * does nothing. It needs a UserInfoEntity stored under "user_info" and info set by
	 * showQuestion, and submits with type "23" and the fixed values "1" and "1".
	 */
	@OnClick({R.id.choKnowLadge_true_Btn, R.id.choKnowLadge_false_Btn})
	public void viewOnClick(View v) {
		switch (v.getId()) {
			case R.id.choKnowLadge_false_Btn:
				UserInfoEntity userInfo = (UserInfoEntity) Hawk.get("user_info");
				mPresenter.submitParsingAnswers(userInfo.getUSER_ID(), userInfo.getNJ_ID(),
					info.getKM_ID(), "23", "1", "1", info.getKNOW_ID());
				break;
		}
	}

	@Override
	public void killMyself() {
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		// The intent must be non-null, then it is started through ArmsUtils.
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	/**
	 * Only methods annotated with JavascriptInterface can be called from page script through the
	 * Android object.
	 */
	public class WebJsInterface {
		Context context;

		WebJsInterface(Context c) {
			context = c;
		}

		@JavascriptInterface
		public void toast(String msg) {
		}

		@JavascriptInterface
		public void change() {
		}
	}
}
