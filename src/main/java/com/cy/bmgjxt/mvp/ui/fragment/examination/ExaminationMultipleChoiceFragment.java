/*
 * Shows one exam choice question and keeps the student's answer in a local xUtils database.
 * initData reads the fragment arguments, opens the database, builds the option list and passes the
 * user id, evaluation id, item order and paper type to the presenter. A call to dispatchEvent(0,
 * entity) stores the question, and showQuestion then draws the type label, the HTML stem in a
 * WebView and the options, re-selecting any answer saved earlier. Each tap on an option updates
 * the selection and calls saveAnswer, which writes the selected ids to the row keyed by evaluation
 * id and question order. The fields choices, info and localData are shared between showQuestion
 * and saveAnswer, so showQuestion must run before the first save.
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
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.di.component.examination.fragment.ExaminationComponent;
import com.cy.bmgjxt.exam.contract.ExamEntityContract;
import com.cy.bmgjxt.adapter.examination.ExaminationOptionsAdapter;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleChoicePresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.DoProblemLocalData;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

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
 * 选择题
 */
public class ExaminationMultipleChoiceFragment extends BaseFragment<ExaminationMultipleChoicePresenter> implements ExamEntityContract.View, com.chad.library.adapter.base.listener.OnItemClickListener {

    @Inject
    List<ExaminationEntity> examinationList;
    /**
     * Replaced by the entity passed to dispatchEvent; showQuestion reads its INFO, NUM and option
     * list.
     */
    @Inject
    ExaminationEntity examination;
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
    @BindView(R.id.doProblem_bottom_LLayout)
    LinearLayout doProblem_bottom_LLayout;

    /**
     * Built in initRecyclerView; onItemClick reads the options from this adapter's data, not from
     * the choices field.
     */
    ExaminationOptionsAdapter choiceAdapter;
    /**
     * Options of the current question, where each option's cho flag marks it as selected;
     * saveAnswer builds the stored answer from these flags.
     */
    private List<ExaminationEntity.XX> choices;

    private String paperType;
    private String type;
    private String evaluationId;
    private String itemId;
    private String itemOrder;
    /**
     * Question order from the COUNT argument, 0 when absent; used as ITEM_ORDER in every database
     * lookup, as the numerator of the "count/NUM" label and as the payload of the posted selection
     * event.
     */
    private int count;

    /**
     * Set in showQuestion; saveAnswer reads ITEM_ID from it, so it must be set before any save
     * runs.
     */
    private ExaminationEntity.INFO info;

    DbManager db;
    /**
     * Saved row for this question; null means none was found, which makes saveAnswer insert a new
     * row instead of updating one.
     */
    private DoProblemLocalData localData = null;

    // write-ahead logging is enabled on open; upgrades do nothing
    public DbManager.DaoConfig dbConfig = new DbManager.DaoConfig()
            .setDbName( "DoProblem.db" )
            .setDbVersion( 2 )
            .setDbOpenListener( manager -> manager.getDatabase().enableWriteAheadLogging() )
            .setDbUpgradeListener( (manager, oldVersion, newVersion) ->
            {
            } );

    /**
     * Passed to loadDataWithBaseURL together with ENCODING, so the stem is parsed as UTF-8 HTML.
     */
    static final String MIME_TYPE = "text/html";
    static final String ENCODING = "utf-8";

    /**
     * Turns on JavaScript and DOM storage, exposes JsBridge and keeps link navigation inside the
     * view, then renders the given string as HTML markup after fitImagesToWidth rewrites its
     * images.
     */
    private void loadContent(String link)
    {
        myWebView.getSettings().setJavaScriptEnabled( true );

        myWebView.requestFocus();
        myWebView.getSettings().setLayoutAlgorithm( WebSettings.LayoutAlgorithm.NARROW_COLUMNS );
        myWebView.setVerticalScrollBarEnabled( false );
        myWebView.getSettings().setRenderPriority( WebSettings.RenderPriority.HIGH );
        myWebView.getSettings().setDomStorageEnabled( true );
        myWebView.getSettings().setCacheMode( WebSettings.LOAD_NO_CACHE );
        myWebView.getSettings().setAppCacheEnabled( true );
        // Page scripts can reach the bridge as the global object "Android"; both of its methods
        // have empty bodies.
        myWebView.addJavascriptInterface( new JsBridge( mContext ), "Android" );
        myWebView.setWebViewClient( new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String request)
            {

                // Loads the URL in this same WebView and returns true, so the link opens here and
                // is not handed to another app.
                view.loadUrl( request );

                return true;
            }
        } );

        // The null base URL means relative links in the markup have no base to resolve against.
        myWebView.loadDataWithBaseURL( null , fitImagesToWidth( link ), MIME_TYPE, ENCODING, null );

    }

    public ExaminationMultipleChoiceFragment()
    {
    }

    /**
     * The argument keys written here are read back in initData; arguments must be set before the
     * fragment is attached, because initData reads them.
     */
    public static ExaminationMultipleChoiceFragment newInstance(String paperType , String type , String evaluationId , String itemId , String itemOrder , int count)
    {
        Bundle args = new Bundle();
        args.putString( "PAPER_TYPE" , paperType );
        args.putString( "TYPE" , type );
        args.putString( "EVALUATION_ID" , evaluationId );
        args.putString( "ITEM_ID" , itemId );
        args.putString( "ITEM_ORDER" , itemOrder );
        args.putInt( "COUNT" , count );
        ExaminationMultipleChoiceFragment fragment = new ExaminationMultipleChoiceFragment();
        fragment.setArguments( args );
        return fragment;
    }

    /**
     * A refresh replaces the adapter's data; otherwise only a non-empty list is appended, and null
     * counts as size 0. In both cases load-more is then closed, so no further page is requested.
     */
    private void updateData(boolean isRefresh , List data)
    {
        int size = data == null ? 0 : data.size();// 返回数据的条数
        if( isRefresh )
        {
            choiceAdapter.setNewData( data );
        }
        else
        {
            if( size > 0 )
            {
                choiceAdapter.addData( data );
            }
        }

        choiceAdapter.getLoadMoreModule()
                .loadMoreEnd( true );
    }

    /**
     * Runs on an xUtils background task, synchronized on the fragment so that saves from quick
     * taps happen one after another. Selected DETAIL_IDs are joined with commas: options "a" and
     * "c" selected give "a,c", and none selected gives "".
     */
    private void saveAnswer()
    {
        x.task().run(()->{ synchronized( ExaminationMultipleChoiceFragment.this ) {
            String ID = "";
            try
            {
                for( ExaminationEntity.XX choice : choices )
                {
                    if( choice.isCho() )
                    {
                        if( ID.equals( "" ) )
                        {
                            ID = choice.getDETAIL_ID();
                        }
                        else
                        {
                            ID = ID + "," + choice.getDETAIL_ID();
                        }
                    }
                }
                // A non-null localData means a row was found in showQuestion or written by an
                // earlier save; it is fetched again by EVALUATION_ID and ITEM_ORDER so the update
                // targets the stored row.
                if( localData != null )
                {
                    localData = db.selector( DoProblemLocalData.class ).where( "EVALUATION_ID" , "=" , getArguments().getString( "EVALUATION_ID" ) )
                            .and( "ITEM_ORDER" , "=" , count )
                            .findFirst();
                    localData.setITEM_ID( info.getITEM_ID() );
                    localData.setSTU_ANSWER( ID );
                    // IS_DO becomes "2" when every option has been cleared and "1" when at least
                    // one is selected.
                    if( ID.equals( "" ) )
                    {
                        localData.setIS_DO( "2" );
                    }
                    else
                    {
                        localData.setIS_DO( "1" );
                    }
                    db.update( localData );
                }
                else
                {
                    // The first save inserts the row with IS_DO "1"; later saves take the update
                    // branch because localData is now set.
                    localData = new DoProblemLocalData();
                    localData.setEVALUATION_ID( getArguments().getString( "EVALUATION_ID" ) );
                    localData.setITEM_ID( info.getITEM_ID() );
                    localData.setSTU_ANSWER( ID );
                    localData.setITEM_ORDER( String.valueOf( count ) );
                    localData.setFILE_ADDR( "" );

                    localData.setIS_T( "" );
                    localData.setSCORE( "" );

                    localData.setIS_DO( "1" );
                    db.save( localData );
                }
            }
            catch( DbException e )
            {
                e.printStackTrace();
            }
        }});
    }

    public class JsBridge
    {
        Context context;

        JsBridge(Context con)
        {
            this.context = con;
        }

        @JavascriptInterface
        public void toast(String s)
        {
        }

        @JavascriptInterface
        public void change()
        {
        }
    }

    /**
     * Called in initData before the presenter request, so the adapter and RecyclerView are ready
     * when the question arrives; choices starts as an empty list.
     */
    private void initRecyclerView()
    {
        choiceAdapter = new ExaminationOptionsAdapter( 2 );
        choiceAdapter.setHasStableIds( true );
        choiceAdapter.setOnItemClickListener( this );
        choices = new ArrayList<>();
        ArmsUtils.configRecyclerView( doProblemChoice_cho_RView, new LinearLayoutManager( getContext() ) );
        doProblemChoice_cho_RView.setAdapter( choiceAdapter );
    }

    /**
     * Tapping a selected option clears it. Tapping an unselected option first clears every option
     * and then selects it, so taps leave at most one option selected. Only a selection posts
     * TaggedValue(count) with the tag "ebs_brush_examination"; both paths redraw the list and
     * save.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter , @NonNull View view , int position)
    {
        ExaminationEntity.XX choice = (ExaminationEntity.XX) adapter.getData()
                .get( position );
        List<ExaminationEntity.XX> max = (List<ExaminationEntity.XX>) adapter.getData();
        if( choice.isCho() )
        {
            choice.setCho( false );
            choiceAdapter.notifyDataSetChanged();
        }
        else
        {
            for( ExaminationEntity.XX m : max )
            {
                m.setCho( false );
            }
            choice.setCho( true );
            choiceAdapter.notifyDataSetChanged();

            EventBus.getDefault().post(new TaggedValue(count), "ebs_brush_examination");
        }
        // Points choices at the adapter's list so that saveAnswer reads the flags just changed.
        choices = max;

        saveAnswer();
    }

    /**
     * Hides the parsing and bottom areas, then picks the label string by the numeric type
     * argument. A non-numeric type throws NumberFormatException, a code not listed leaves the
     * label unchanged, and codes 24 and 28 share the same string.
     */
    public void showQuestion()
    {
        LidoProblem_parsing_LLayout.setVisibility( View.GONE );
        doProblem_bottom_LLayout.setVisibility( View.GONE );
        switch( Integer.parseInt( type ) )
        {
            case 26:
            {
                doProblem_type_tv.setText( String.format( getResources().getString( R.string.examinationDo_tv_16 ) ,
                        examination.getINFO()
                                .getTYPE_NAME() ) );
                break;
            }
            case 25:
            {
                doProblem_type_tv.setText( String.format( getResources().getString( R.string.examinationDo_tv_15 ) ,
                        examination.getINFO()
                                .getTYPE_NAME() ) );
                break;
            }
            case 24:
            {
                doProblem_type_tv.setText( String.format( getResources().getString( R.string.examinationDo_tv_14 ) ,
                        examination.getINFO()
                                .getTYPE_NAME() ) );
                break;
            }
            case 23:
            {
                doProblem_type_tv.setText( String.format( getResources().getString( R.string.examinationDo_tv_13 ) ,
                        examination.getINFO()
                                .getTYPE_NAME() ) );
                break;
            }
            case 22:
            {
                doProblem_type_tv.setText( String.format( getResources().getString( R.string.examinationDo_tv_11 ) ,
                        examination.getINFO()
                                .getTYPE_NAME() ) );
                break;
            }
            case 18:
            {
                doProblem_type_tv.setText( String.format( getResources().getString( R.string.examinationDo_tv_10 ) ,
                        examination.getINFO()
                                .getTYPE_NAME() ) );
                break;
            }
            case 16:
            {
                doProblem_type_tv.setText( String.format( getResources().getString( R.string.examinationDo_tv_09 ) ,
                        examination.getINFO()
                                .getTYPE_NAME() ) );
                break;
            }
            case 28:
            {
                doProblem_type_tv.setText( String.format( getResources().getString( R.string.examinationDo_tv_14 ) ,
                        examination.getINFO()
                                .getTYPE_NAME() ) );
                break;
            }
            case 1:
            {
                doProblem_type_tv.setText( String.format( getResources().getString( R.string.examinationDo_tv_12 ) ,
                        examination.getINFO()
                                .getTYPE_NAME() ) );
                break;
            }
        }

        info = examination.getINFO();

        loadContent( examination.getINFO().getITEM_NAME() );

        // For example, count 3 with NUM 20 shows "3/20".
        doProblem_quesNum_tv.setText( count + "/" + examination.getNUM() );

        try
        {
            // Any lookup failure leaves localData as it was before, which is null on the first
            // display.
            localData = db.selector( DoProblemLocalData.class ).where( "EVALUATION_ID" , "=" , evaluationId )
                    .and( "ITEM_ORDER" , "=" , count )
                    .findFirst();
        }
        catch( Exception e )
        {
            // lookup failures are ignored
        }

        choices = examination.getXX();

        // Restores the saved answer: "a,c" is split into "a" and "c", and each option whose
        // DETAIL_ID matches is marked. Unlike tapping, this can mark several options at once.
        if( (localData != null) && (localData.getSTU_ANSWER() != null) && (!localData.getSTU_ANSWER()
                .equals( "" )) )
        {
            String[] max = localData.getSTU_ANSWER()
                    .split( "," );
            for( String id : max )
            {
                for( ExaminationEntity.XX choice : choices )
                {
                    if( id.equals( choice.getDETAIL_ID() ) )
                    {
                        choice.setCho( true );
                    }
                }
            }
        }

        updateData( true , choices );
    }

    /**
     * Index 3 shows the error state with a retry listener whose body is empty; any other index
     * outside 0 to 3 changes nothing.
     */
    @Override
    public void showTab(int index)
    {
        //index 0-加载中-1-显示数据-2-无结果
        if( index == 0 )
        {
            vLoading.showLoading();
        }
        else if( index == 1 )
        {
            vLoading.showContent();
        }
        else if( index == 2 )
        {
            vLoading.showEmpty();
        }
        else if( index == 3 )
        {
            vLoading.showError();
            vLoading.setRetryListener(v -> {

            });
        }
    }

    /**
     * Only index 0 is handled, and objects[0] must be an ExaminationEntity or the cast throws. The
     * content view is shown before the question is drawn.
     */
    @Override
    public void dispatchEvent(int index , Object... objects)
    {
        if( index == 0 )
        {
            examination = (ExaminationEntity) objects[ 0 ];
            showTab( 1 );
            showQuestion();
        }
    }

    /**
     * The database must be opened and the arguments read before anything else, because
     * showQuestion and saveAnswer query by evaluationId and count. The user id comes from Hawk
     * storage under "user_id".
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        db = x.getDb( dbConfig );

        paperType = getArguments().getString( "PAPER_TYPE" );
        type = getArguments().getString( "TYPE" );
        evaluationId = getArguments().getString( "EVALUATION_ID" );
        itemId = getArguments().getString( "ITEM_ID" );
        itemOrder = getArguments().getString( "ITEM_ORDER" );
        count = getArguments().getInt( "COUNT" , 0 );

        initRecyclerView();

        mPresenter.submitAnswers( (String) Hawk.get( "user_id" ), evaluationId, itemOrder, paperType );
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater , @Nullable ViewGroup container , @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate( R.layout.fragment_examination_multiple_choice , container , false );
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent)
    {
        ExaminationComponent.builder()
                .appComponent( appComponent )
                .view( this )
                .build()
                .inject( this );
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * For each img tag, digits from its width attribute are compared with the screen width in dp.
     * A larger value sets width to 100%; anything else, including 0, sets width to auto, and
     * height always becomes auto. Example: width="800px" on a 1080 px screen at density 3.0 gives
     * 800 > 360, so 100%.
     */
    public String fitImagesToWidth(String html)
    {
        Element element = Jsoup.parse( html );
        for( Element ele : element.select( "img" ) )
        {
            String aa = ele.toString();
            String imgStr = "";
            if( !TextUtils.isEmpty( aa ) )
            {
                // Only the width attribute is scanned. If the tag has no
                // "height" at all, the split gives one part and the width is taken as 0.
                String iii = ele.attr( "width" );
                iii = iii.trim();
                if( (iii == null) || ("".equals( iii )) || ( aa.split( "height" ).length < 2) )
                {
                    imgStr = "0";
                }
                else
                {
                    // Keeps only the characters '0' to '9' (codes 48 to 57), so "12.5em" becomes
                    // "125".
                    for( int i = 0 ; i < iii.length() ; i++ )
                    {
                        if( (iii.charAt( i ) >= 48) && (iii.charAt( i ) <= 57) )
                        {
                            imgStr += iii.charAt( i );
                        }
                    }
                }
            }
            WindowManager wm = (WindowManager) getContext().getSystemService( Context.WINDOW_SERVICE );
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics( dm );

            // Dividing pixel width by density gives dp: 1080 / 3.0 = 360.
            int screenWidthDip = (int) ((float) wm.getDefaultDisplay().getWidth() / dm.density);

            long mm;
            try
            {
                mm = Long.parseLong( imgStr );
            }
            catch( NumberFormatException e )
            {
                // no usable number found before "height"
                mm = 0;
            }
            if( screenWidthDip < mm )
            {
                ele.attr( "width" , "100%" ).attr( "height"
                        , "auto" );
            }
            else
            {
                ele.attr( "width" , "auto" ).attr( "height"
                        , "auto" );
            }
        }
        return element.toString();
    }

    /**
     * Loading states are driven through showTab; these view callbacks have empty bodies.
     */
    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showLoading()
    {

    }

    /**
     * A null message fails checkNotNull before any toast is shown.
     */
    @Override
    public void showMessage(@NonNull String message)
    {
        Preconditions.checkNotNull( message );
        Toast.makeText( getContext() , message , Toast.LENGTH_SHORT )
                .show();
    }

    @Override
    public void killMyself()
    {
    }

    /**
     * A null intent fails checkNotNull before the activity is started.
     */
    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull( intent );
        ArmsUtils.startActivity( intent );
    }

    @Override
    public void setData(@Nullable Object o)
    {

    }
}
