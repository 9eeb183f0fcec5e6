package com.cy.bmgjxt.mvp.ui.activity.examination;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cy.bmgjxt.SignedIn;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The way a signed-in user reaches an exam: the course details screen's exam resource opens its answer card. */
final class Exam {

    private Exam() {
    }

    /** Signs in, then taps an unfinished exam resource (type 16) as CourseDetailsActivity does. */
    static ExaminationSheetActivity card(String phone, String password, String resourceId) throws Exception {
        SignedIn.main(phone, password);
        ARouter.getInstance().build("/gongHui/examination/ExaminationSheetActivity")   // CourseDetailsActivity, case "16"
                .withString("RESOURCE_ID", resourceId)
                .withInt("ANS_TITLE", 1)
                .withInt("TYPE", 16)
                .withString("KM_ID", "10000")
                .navigation();
        return open(ExaminationSheetActivity.class);
    }

    /** Opens the screen the app started last, which must be of the class. */
    static <T extends Activity> T open(Class<T> cls) {
        Intent next = SignedIn.nextScreen();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }
}
