package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library, not
 * served): entry point of the picker. There is no gallery or camera here, so a picker opened from
 * it picks nothing by itself and ends as a cancel. A test can queue what the user "picks" with
 * {@link #queueTestResult(List)}: each forResult call takes the oldest queued list.
 */
public final class PictureSelector {
    private static final Deque<List<LocalMedia>> QUEUED_RESULTS = new ArrayDeque<>();

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /** Reads back the media a picker put into its result Intent; an empty list when there is none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            List<LocalMedia> result = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (result != null) {
                return result;
            }
        }
        return new ArrayList<>();
    }

    /** Builds the result Intent that carries the picked media. */
    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION,
                new ArrayList<>(data));
    }

    /**
     * Stand-in test hook (not in the real library): the next picker that is opened returns these
     * media as the user's pick instead of a cancel.
     */
    public static void queueTestResult(List<LocalMedia> media) {
        synchronized (QUEUED_RESULTS) {
            QUEUED_RESULTS.addLast(new ArrayList<>(media));
        }
    }

    /** Stand-in test hook (not in the real library): forgets every queued pick. */
    public static void clearTestResults() {
        synchronized (QUEUED_RESULTS) {
            QUEUED_RESULTS.clear();
        }
    }

    static List<LocalMedia> takeQueuedResult() {
        synchronized (QUEUED_RESULTS) {
            return QUEUED_RESULTS.pollFirst();
        }
    }

    public Activity getActivity() {
        return mActivity.get();
    }

    public Fragment getFragment() {
        return mFragment.get();
    }
}
