package com.cy.bmgjxt;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): Robolectric plays the phone, and the backend stand-in runs on
 * 127.0.0.1 with the app pointed at it. It registers the app's route tables
 * (as ARouter's build plugin does on a phone), opens the launcher screen of the manifest, grants the permissions that a screen asks for, accepts the privacy consent as the user,
 * and follows each screen that the app opens, printing its texts and saving a PNG of it under
 * target/screens; then it does what the user asks for in -Dstart.steps (README). Not a test:
 * surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final File dir = new File("target/screens");
    private int shot;

    @BeforeClass
    public static void backend() throws Exception {
        System.out.println("[host] backend stand-in at " + Backend.start().getBaseUrl());
    }

    private final List<Dialog> seen = new ArrayList<>();
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    private Activity current;
    /** The screens the user can go back to, the current one last. */
    private final List<org.robolectric.android.controller.ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The phone's picture chooser that the app opened, until the user picks. */
    private Intent picker;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Routes.register();
        follow(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // What the user does next, from -Dstart.steps: "type:<view id>=<text>", "tap:<view id or its text>",
        // "pick:<picture file>", "swipe" and "back", separated by ';'. "{code:<phone>}" in a text is the SMS code the backend logged for it.
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("back")) {   // the phone's back key
                System.out.println("[user] goes back");
                Dialog over = null;
                for (Dialog dialog : seen) {   // the last one shown that still shows
                    over = dialog.isShowing() ? dialog : over;
                }
                if (over != null) {   // the dialog over the screen takes the back key
                    over.onBackPressed();
                } else {
                    current.onBackPressed();
                }
                shadowOf(app.getMainLooper()).idleFor(Duration.ofSeconds(1));
                endFinished();
                show(current.getClass().getSimpleName(), current.getWindow().getDecorView());
                continue;
            }
            if (step.equals("swipe")) {   // to the next page of the pages shown
                System.out.println("[user] swipes to the next page");
                androidx.viewpager.widget.ViewPager pager = pager(current.getWindow().getDecorView());
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                pace(app);
                show(current.getClass().getSimpleName(), current.getWindow().getDecorView());
                continue;
            }
            String[] parts = step.split(":", 2)[1].split("=", 2);
            if (step.startsWith("type:")) {
                Matcher code = Pattern.compile("\\{code:(\\w+)}").matcher(parts[1]);
                String text = code.find() ? code.replaceAll(BackendServer.lastCode(code.group(1))) : parts[1];
                System.out.println("[user] types \"" + text + "\" into " + parts[0]);
                ((TextView) findView(app, parts[0])).setText(text);
                continue;
            }
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (step.startsWith("pick:")) {
                System.out.println("[user] picks the picture " + parts[0]);
                if (picker == null) { // not the phone's chooser: the app's own (the picture library), which the next tap opens
                    SignedIn.picks(new File(parts[0]));
                    continue;
                }
                shadowOf(current).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new File(parts[0]))));
                picker = null;
            } else {
                System.out.println("[user] taps " + parts[0]);
                pace(app); // a person's pace
                SignedIn.touch(current, findView(app, parts[0]));
            }
            for (int i = 0; i < 150 && shadowOf(app).peekNextStartedActivity() == null
                    && java.util.Objects.equals(toast, ShadowToast.getTextOfLatestToast()); i++) {
                shadowOf(app.getMainLooper()).idle();
                runServices(app);
                Thread.sleep(20);
            }
            if (!java.util.Objects.equals(toast, ShadowToast.getTextOfLatestToast())) {
                System.out.println("[host] message: " + ShadowToast.getTextOfLatestToast());
            }
            grant(app, current);
            runServices(app);
            endFinished();
            Intent next = nextScreen(app);
            if (next != null) {
                follow(app, next);
            } else {
                show(current.getClass().getSimpleName(), current.getWindow().getDecorView());
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && !seen.contains(dialog)) {
                        seen.add(dialog);
                        show(current.getClass().getSimpleName() + "-" + dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                    }
                }
            }
        }
    }

    /** Opens each screen that the app starts, granting permissions and accepting the consent. */
    private void follow(Application app, Intent next) throws Exception {
        while (next != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {   // the screens before it are gone
                for (org.robolectric.android.controller.ActivityController<? extends Activity> gone : screens) {
                    gone.pause().stop().destroy();
                }
                screens.clear();
            }
            org.robolectric.android.controller.ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen, next).setup().visible();
            Activity activity = opened.get();
            current = activity;
            screens.add(opened);
            show(screen.getSimpleName(), activity.getWindow().getDecorView());
            grant(app, activity);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && !seen.contains(dialog)) {
                    seen.add(dialog);
                    show(screen.getSimpleName() + "-" + dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                    View agree = dialog.findViewById(R.id.commonDialogConfirmTV);
                    if (agree != null) {
                        System.out.println("[user] taps \"" + ((TextView) agree).getText() + "\"");
                        agree.performClick();
                    }
                }
            }
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
            pace(app);   // the user looks at it
            next = nextScreen(app);
        }
        System.out.println("[host] no further screen opened");
    }

    /** A view of the current screen, or of a dialog shown over it, by its id name. */
    private View findView(Application app, String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = shown(current.getWindow().getDecorView(), id, idName);
        view = view == null && id != 0 ? current.findViewById(id) : view;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = id != 0 ? dialog.findViewById(id) : shown(dialog.getWindow().getDecorView(), 0, idName);
            }
        }
        for (int swipe = 0; view == null && id == 0 && swipe < 20 && swipeLists(current.getWindow().getDecorView()); swipe++) {
            shadowOf(app.getMainLooper()).idleFor(Duration.ofMillis(300));   // the user swipes the lists up to find it
            view = shown(current.getWindow().getDecorView(), 0, idName);
        }
        return view;
    }

    /** The pages shown on the screen. */
    private static androidx.viewpager.widget.ViewPager pager(View view) {
        if (view instanceof androidx.viewpager.widget.ViewPager && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return (androidx.viewpager.widget.ViewPager) view;
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            androidx.viewpager.widget.ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Swipes each shown list or scrolling page that can scroll down by half its height; false when none can. */
    private static boolean swipeLists(View view) {
        boolean moved = false;
        if (view.getVisibility() == View.VISIBLE && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
            moved = true;
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            moved |= swipeLists(((ViewGroup) view).getChildAt(i));
        }
        return moved;
    }

    /** The view on screen (not on a page beside it) with the id, or whose text is the one the user sees. */
    private static View shown(View view, int id, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((id != 0 ? view.getId() == id : view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A screen that has finished is gone, as on the phone (destroyed); the one below it shows again. */
    private void endFinished() {
        while (screens.size() > 1 && current.isFinishing()) {
            screens.remove(screens.size() - 1).pause().stop().destroy();
            current = screens.get(screens.size() - 1).get();
        }
    }

    /** The user allows what the screen asks the phone for. */
    private void grant(Application app, Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null && !answered.contains(asked)) {
            answered.add(asked);
            System.out.println("[host] grants " + String.join(", ", asked.requestedPermissions));
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
    }

    /** A second passes, on the phone's clock and for its threads (the chat login runs on its own), and its screen shows each frame. */
    private void pace(Application app) throws Exception {
        View screen = current.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 55; i++) {
            shadowOf(app.getMainLooper()).idleFor(Duration.ofMillis(20));
            runServices(app);
            screen.draw(frame);   // a page that slides moves on as it is drawn
            Thread.sleep(20);
        }
    }

    /** Runs the services that the app started, as the phone does (the chat service among them). */
    private void runServices(Application app) throws Exception {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            System.out.println("[host] runs the service " + intent.getComponent().getShortClassName());
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class), intent)
                    .create().startCommand(0, 1);
        }
    }

    /** The next activity of this app that was started; system screens (the permission prompt) are the host's. */
    private Intent nextScreen(Application app) {
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            if (Intent.ACTION_GET_CONTENT.equals(intent.getAction())) {
                picker = intent;
            }
            if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                return intent;
            }
        }
        return null;
    }

    private void show(String name, View root) throws IOException {
        shadowOf(android.os.Looper.getMainLooper()).idle();   // its next frame, at the window's size
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen " + name + " (" + png.getPath() + ")");
        printTexts(root);
    }

    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
