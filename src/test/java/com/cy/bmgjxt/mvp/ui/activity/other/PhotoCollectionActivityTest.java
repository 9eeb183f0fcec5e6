/*
 * Robolectric test for the photo collection screen, opened from the Mine tab. photoCollection()
 * taps the entry, builds the screen, and waits for the take-photo label to be filled in. The test
 * saves a photo once through the album button and once through the camera button. Each time, it
 * calls SignedIn.picks() first, waits for saving to be enabled, saves, and waits for saving to be
 * disabled again. It then reopens the screen for this user and for another user to check that the
 * label differs per account.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.widget.TextView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Photo collection, from the Mine tab: saving waits for a picked photo; a photo picked from
 * the album, or taken with the camera, is uploaded as the user's ID photo, and the screen then
 * offers to retake it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoCollectionActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static PhotoCollectionActivity photoCollection(MainActivity main) throws Exception {
        tap(main, R.id.minePhotoCollectionRRelative);
        PhotoCollectionActivity screen = Robolectric.buildActivity(PhotoCollectionActivity.class, SignedIn.nextScreen()).setup().get();
        // The label is empty until the user's photo state has loaded, so a non-empty label marks
        // the screen as ready.
        Backend.await(() -> label(screen).length() > 0);
        return screen;
    }

    private static String label(PhotoCollectionActivity screen) {
        return ((TextView) screen.findViewById(R.id.photoCollectionTakePhotoTv)).getText().toString();
    }

    @Test
    public void aPhotoFromTheAlbumOrTheCameraBecomesTheUsersIdPhoto() throws Exception {
        MainActivity main = SignedIn.main("13800000002", "test123456");
        PhotoCollectionActivity screen = photoCollection(main);
        assertEquals("拍照采集", label(screen));
        // Saving is disabled until a photo has been picked.
        assertFalse(screen.findViewById(R.id.photoCollectionSaveRTv).isEnabled());

        // Called before each choice, ahead of the dialog button that leads to a picked photo.
        SignedIn.picks();
        tap(screen, R.id.photoCollectionTakePhotoRLayout);
        ShadowDialog.getLatestDialog().findViewById(R.id.pictureSettingDialogAlbumBtn).performClick();
        Backend.await(() -> screen.findViewById(R.id.photoCollectionSaveRTv).isEnabled());
        tap(screen, R.id.photoCollectionSaveRTv);
        Backend.await(() -> "照片采集成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving is disabled again after a successful upload.
        assertFalse(screen.findViewById(R.id.photoCollectionSaveRTv).isEnabled());

        SignedIn.picks();   // from the camera: the crop is uploaded
        tap(screen, R.id.photoCollectionTakePhotoRLayout);
        ShadowDialog.getLatestDialog().findViewById(R.id.pictureSettingDialogPicBtn).performClick();
        Backend.await(() -> screen.findViewById(R.id.photoCollectionSaveRTv).isEnabled());
        tap(screen, R.id.photoCollectionSaveRTv);
        // For the camera path the test waits on the save control turning disabled again, not on
        // the toast.
        Backend.await(() -> !screen.findViewById(R.id.photoCollectionSaveRTv).isEnabled());

        // A fresh screen for the same account shows the retake label once a photo is stored.
        assertEquals("重新拍照", label(photoCollection(main)));
        // The other account still shows the first-time label, so the stored photo belongs to one
        // user only.
        assertEquals("拍照采集", label(photoCollection(SignedIn.main("13800000001", "abc123456"))));
    }
}
