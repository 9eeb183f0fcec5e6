/*
 * Robolectric test of one notice's details, opened from the first, unread notice of the student's
 * live class. It checks the title and content. It waits for the still-open list's adapter to show
 * the notice as read. It then checks that the single picture opens LocalWebActivity and that the
 * single attachment can be downloaded, not opened, and lands in AppConstants.fileDir with the
 * expected text. setUp also points external storage at the parent of AppConstants.appRootDir.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.app.pub.AppConstants;
import com.cy.bmgjxt.mvp.ui.activity.other.LocalWebActivity;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A notice's details: its text, pictures and attachments; reading it marks it read in the list. */
@RunWith(RobolectricTestRunner.class)
public class ClassInformDetailsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
        // the app's file folder is fixed when first read, in the first test's storage: the phone's storage stays where it is
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                new File(AppConstants.appRootDir).getParentFile().toPath());
    }

    @Test
    public void openingAnUnreadNoticeShowsItMarksItReadAndItsAttachmentDownloads() throws Exception {
        ClassDetailsActivity details = ClassTab.details("13800000001", "abc123456", "建筑施工安全直播一班");
        ClassInformActivity inform = ClassTab.next(details, R.id.classDetailsNoticeRLayout, ClassInformActivity.class);
        BaseQuickAdapter<ClassInformEntity, ?> notices = ClassInformActivityTest.notices(inform);
        RecyclerView list = inform.findViewById(R.id.classInformRecyclerView);
        // The notice must start unread, so the later wait for "1" proves that opening it marked it
        // read.
        assertEquals("0", notices.getData().get(0).getIfRead());
        // Advances the main looper's clock by 1100 ms before the row click, the same pause taken
        // before first clicks in the other class tests.
        shadowOf(inform.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        ClassTab.row(list, 0).performClick();
        Intent next = SignedIn.nextScreen();
        ClassInformDetailsActivity screen = ClassTab.open(ClassInformDetailsActivity.class, next);
        TextView title = screen.findViewById(R.id.classInformDetailsNameTv);
        // The title is filled asynchronously; reading it earlier would give an empty string.
        Backend.await(() -> title.getText().length() > 0);
        assertEquals("直播讲座时间：6月5日19:30", title.getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.classInformDetailsContentTv)).getText().toString().contains("临时用电演练"));

        // the notice is now read: the list, told to refresh, shows it so
        Backend.await(() -> "1".equals(notices.getData().get(0).getIfRead()));

        // Exactly one picture; tapping it starts LocalWebActivity.
        RecyclerView pics = screen.findViewById(R.id.classInformDetailsPicRecyclerView);
        assertEquals(1, pics.getAdapter().getItemCount());
        ClassTab.row(pics, 0).performClick();
        assertEquals(LocalWebActivity.class.getName(), SignedIn.nextScreen().getComponent().getClassName());

        RecyclerView files = screen.findViewById(R.id.classInformDetailsFileRecyclerView);
        assertEquals(1, files.getAdapter().getItemCount());
        assertEquals("演练安排表.txt", ((TextView) ClassTab.row(files, 0).findViewById(R.id.classInformDetailsFileNameItemTv)).getText().toString());
        // not on the phone yet: it can be downloaded, not opened
        assertEquals(View.VISIBLE, ClassTab.row(files, 0).findViewById(R.id.classInformDetailsFileDownItemRtv).getVisibility());
        assertEquals(View.GONE, ClassTab.row(files, 0).findViewById(R.id.classInformDetailsFileOpenItemRtv).getVisibility());
        // Starts the attachment download.
        ClassTab.row(files, 0).findViewById(R.id.classInformDetailsFileDownItemRtv).performClick();
        File saved = new File(AppConstants.fileDir, "notice_a2.txt");
        // Waits first for the file to exist, then for its content. A file that exists but is not
        // fully written yet makes the second wait keep polling.
        Backend.await(saved::exists);
        Backend.await(() -> new String(read(saved), StandardCharsets.UTF_8).contains("6月6日 14:00-17:00"));
    }

    /**
     * Returns an empty array on IOException, so a read during the write makes the awaited
     * condition false instead of failing the test.
     */
    private static byte[] read(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }
}
