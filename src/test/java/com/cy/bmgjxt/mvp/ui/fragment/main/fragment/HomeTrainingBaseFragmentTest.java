/*
 * Checks the home page's training-base tab against the local backend, using the helpers homePage,
 * data and tapView from HomeCraftsmanshipFragmentTest. Backend.start runs once before the class's
 * tests and Routes.register runs before each test. The test first waits for the banner adapter,
 * then checks the base list and its rows. It then taps a base row and two banner pages, reading
 * each resulting Intent from SignedIn.nextScreen.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.home.TrainingBaseDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.LocalWebActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeCraftsmanshipFragmentTest.data;
import static com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeCraftsmanshipFragmentTest.homePage;
import static com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeCraftsmanshipFragmentTest.tapView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The training-base page: the banners shown to app users and the bases, each opening its details. */
@RunWith(RobolectricTestRunner.class)
public class HomeTrainingBaseFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    @Test
    public void pageShowsBannersAndBasesAndItsTapsOpenTheirScreens() throws Exception {
        MainActivity main = homePage(2, R.id.homeTrainingBaseRecyclerView);
        Banner banner = main.findViewById(R.id.homeTrainingBaseBanner);
        // The Banner's first child is taken to be its ViewPager; the cast fails if that layout
        // changes.
        ViewPager banners = (ViewPager) banner.getChildAt(0);
        // getAdapter() is null until the banner is filled, so the count is read only after
        // Backend.await sees an adapter.
        Backend.await(() -> banners.getAdapter() != null);
        assertEquals(2, banners.getAdapter().getCount()); // the hidden one and the web site's are left out

        RecyclerView bases = main.findViewById(R.id.homeTrainingBaseRecyclerView);
        // Three bases are listed, so index 1 below is the second row, the middle one.
        assertEquals(3, data(main, R.id.homeTrainingBaseRecyclerView).size());
        assertEquals("厦门烹饪实训基地", ((TextView) bases.getChildAt(1).findViewById(R.id.homeTrainingBaseNameTv)).getText().toString());

        tapView(main, bases.getChildAt(1));
        Intent details = SignedIn.nextScreen();
        assertEquals(TrainingBaseDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the tapped base's id under the extra key "SxjdId"; the second
        // base's id is "sx2".
        assertEquals("sx2", details.getStringExtra("SxjdId"));

        tapView(main, banners.getChildAt(0));
        Intent web = SignedIn.nextScreen();
        assertEquals(LocalWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/bases/apply.html", web.getStringExtra("urlPath"));
        // With smoothScroll false the pager jumps straight to the second page, so the next tap
        // needs no animation to finish.
        banners.setCurrentItem(1, false);
        tapView(main, banners.getChildAt(1));
        assertNull(SignedIn.nextScreen()); // a banner without an address
    }
}
