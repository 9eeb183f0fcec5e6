package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.dialog.QrCodeDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** For the check-in tests: the teacher's QR codes for her class's first plan item, her sign-in of a student, and the student's class tab. */
public final class ClassQr {

    private ClassQr() {
    }

    /**
     * The teacher signs in, opens her class's plan and shows the first item's check-in QR code, which is renewed each
     * minute; returns pictures of the codes shown over that many minutes (the last one current), as kept on the phone.
     */
    public static List<File> teacherShows(String className, int minutes) throws Exception {
        ClassTeaInfoActivity screen = ClassTab.open(ClassTeaInfoActivity.class,
                ClassTab.tap("13800000002", "test123456", className, R.id.classListCourseItemLayout));
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.classTeaInfoRecyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        ClassTeaInfoActivityTest.tapRow(screen, 0, R.id.classListDetailsItemLayout);
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof QrCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.generateQrImg);
        List<File> pictures = new ArrayList<>();
        for (int i = 0; i <= minutes; i++) {
            if (i > 0) {
                android.graphics.drawable.Drawable shown = qr.getDrawable();
                shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(60));
                Backend.await(() -> qr.getDrawable() != shown);
            }
            pictures.add(picture(((BitmapDrawable) qr.getDrawable()).getBitmap(), "qr" + i));
        }
        ShadowDialog.getLatestDialog().dismiss();
        return pictures;
    }

    /** The bitmap saved as a PNG picture on the phone. */
    public static File picture(Bitmap bitmap, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The student signs in and taps the view of her class's row in the class tab; returns what opens. */
    public static Intent fromStudentsClassTab(String className, int id) throws Exception {
        return ClassTab.tap("13800000001", "abc123456", className, id);
    }
}
