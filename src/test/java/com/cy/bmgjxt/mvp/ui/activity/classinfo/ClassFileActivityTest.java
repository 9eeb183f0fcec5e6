/*
 * Robolectric test of a class's file list, reached from the class details file row. The student's
 * live class lists two files; the first row has a download button and a hidden open button. After
 * a paced click on download, the test waits until the file is saved under AppConstants.fileDir and
 * the open button shows. It then checks the saved text. The details screen, still open beneath,
 * must reload its file badge to one unread file.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.app.pub.AppConstants;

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

/** A class's files, newest first; a download saves the file's bytes and it no longer counts as new. */
@RunWith(RobolectricTestRunner.class)
public class ClassFileActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    @Test
    public void studentDownloadsAClassFileAndItsBadgeGoesDown() throws Exception {
        ClassDetailsActivity details = ClassTab.details("13800000001", "abc123456", "建筑施工安全直播一班");
        ClassFileActivity screen = ClassTab.next(details, R.id.classDetailsFileRLayout, ClassFileActivity.class);
        RecyclerView list = screen.findViewById(R.id.classFileRecyclerView);
        // Waits for exactly two rows, the class's file count in the backend.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        View row = ClassTab.row(list, 0);
        assertEquals("高处作业安全要点.txt", ((TextView) row.findViewById(R.id.classFileNameItemTv)).getText().toString());
        // Before download the open button is GONE; it only appears once the file is on the phone.
        assertEquals(View.GONE, row.findViewById(R.id.classFileOpenItemRtv).getVisibility());

        org.robolectric.Shadows.shadowOf(screen.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));   // a person's pace
        row.findViewById(R.id.classFileDownItemImg).performClick();
        // The saved name is fixed by the test data, not taken from the displayed name.
        File saved = new File(AppConstants.fileDir, "class_f5.txt");
        // Both conditions are awaited together because the save and the button change may finish
        // in either order.
        Backend.await(() -> saved.exists() && row.findViewById(R.id.classFileOpenItemRtv).getVisibility() == View.VISIBLE);
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).startsWith("高处作业安全要点"));
        // The badge belongs to the details screen opened first, so the download must reach it
        // without reopening details.
        TextView badge = details.findViewById(R.id.classDetailsFileNumMbtv);
        Backend.await(() -> badge.getText().toString().equals("1"));   // the details reload: one new file left
    }
}
