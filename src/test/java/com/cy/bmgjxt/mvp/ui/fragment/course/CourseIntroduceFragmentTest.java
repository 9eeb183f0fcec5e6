package com.cy.bmgjxt.mvp.ui.fragment.course;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The course introduction tab. No screen of the app shows it (only its Dagger component names
 * it), so it is shown on a bare screen, as a course screen would add it.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseIntroduceFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    @Test
    public void theIntroductionOfTheCourseIsShown() throws Exception {
        SignedIn.logIn("13800000001", "abc123456");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CourseIntroduceFragment.newInstance("1", "tc112")).commitNow();
        TextView text = host.findViewById(R.id.courseIntroduceTv);
        Backend.await(() -> text.getText().length() > 0);
        assertEquals("工业机器人的组成、示教编程与安全操作规范。", text.getText().toString());
    }
}
