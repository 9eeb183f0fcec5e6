/*
 * Checks the home page's teacher tab against the local backend, using homePage, data and tapView
 * from HomeCraftsmanshipFragmentTest. Backend.start runs once before the class's tests and
 * Routes.register runs before each test. The test compares the loaded entities with the expected
 * teachers in order, then checks the text of the second row. It then taps that row and checks the
 * Intent read from SignedIn.nextScreen.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.home.TeaShowDetailsActivity;
import com.cy.bmgjxt.mvp.ui.entity.TeaShowEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeCraftsmanshipFragmentTest.data;
import static com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeCraftsmanshipFragmentTest.homePage;
import static com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeCraftsmanshipFragmentTest.tapView;
import static org.junit.Assert.assertEquals;

/** The teacher showcase page lists the teachers from the server; a tap opens the teacher's details. */
@RunWith(RobolectricTestRunner.class)
public class TeaShowFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    @Test
    public void pageListsTeachersAndATapOpensTheTeachersDetails() throws Exception {
        // Index 3 and the teacher list's id are passed to homePage, which returns the MainActivity
        // used below.
        MainActivity main = homePage(3, R.id.teaShowRecyclerView);
        List<String> teachers = new ArrayList<>();
        // Each entity becomes "name/title", so a single assertEquals checks both the order and the
        // content of all four teachers.
        for (Object o : data(main, R.id.teaShowRecyclerView)) {
            teachers.add(((TeaShowEntity) o).getXm() + "/" + ((TeaShowEntity) o).getTeaProfessional());
        }
        assertEquals(Arrays.asList("李娜/高级讲师", "林芳/讲师", "刘洋/高级技师", "陈明/讲师"), teachers);

        RecyclerView list = main.findViewById(R.id.teaShowRecyclerView);
        // Row 1 is the second teacher, whose description is read from teaShowDescTv.
        assertEquals("网页设计与前端开发", ((TextView) list.getChildAt(1).findViewById(R.id.teaShowDescTv)).getText().toString());
        tapView(main, list.getChildAt(1));
        Intent details = SignedIn.nextScreen();
        assertEquals(TeaShowDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the tapped teacher's id under the extra key "TEA_ID"; the second
        // teacher's id is "t2".
        assertEquals("t2", details.getStringExtra("TEA_ID"));
    }
}
