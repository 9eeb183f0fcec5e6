/*
 * Signs in and waits until the home tab layout has tabs, which are built from the server's home
 * menu. It then compares the tab titles in order and checks that the first page of the pager is
 * the featured fragment. Finally, tapping the search bar must start the search screen with an
 * empty CLASS_TYPE extra.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.SearchNewActivity;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeFeaturedFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab shows the tabs of the server's home menu and its search bar opens the search screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Starts the backend once for the class; it supplies the home menu.
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        // Registers the routes before each test, so the search bar can start its screen.
        Routes.register();
    }

    @Test
    public void homeTabShowsTheMenuTabsAndSearchOpensTheSearchScreen() throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        TabLayout tabs = main.findViewById(R.id.homeTLayout);
        // The tabs come from a server reply, so the test waits for the first one before reading
        // titles.
        Backend.await(() -> tabs.getTabCount() > 0);

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("精选", "工匠风采", "实训基地", "名师风采"), titles);
        ViewPager pages = main.findViewById(R.id.homeViewPager);
        // Asks the pager's adapter for position 0 and checks its class; the adapter is cast to
        // FragmentPagerAdapter.
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(0) instanceof HomeFeaturedFragment);

        tap(main, R.id.homeSearchRLLayout);
        Intent search = SignedIn.nextScreen();
        assertEquals(SearchNewActivity.class.getName(), search.getComponent().getClassName());
        // The extra is an empty string, not null, so search opens with no class type.
        assertEquals("", search.getStringExtra("CLASS_TYPE"));
    }
}
