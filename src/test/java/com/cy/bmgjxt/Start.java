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
    private Activity current;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Routes.register();
        follow(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // What the user does next, from -Dstart.steps: "type:<view id>=<text>" and "tap:<view id>",
        // separated by ';'. "{code:<phone>}" in a text is the SMS code the backend logged for it.
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            String[] parts = step.split(":", 2)[1].split("=", 2);
            View view = findView(app, parts[0]);
            if (step.startsWith("type:")) {
                Matcher code = Pattern.compile("\\{code:(\\w+)}").matcher(parts[1]);
                String text = code.find() ? code.replaceAll(BackendServer.lastCode(code.group(1))) : parts[1];
                System.out.println("[user] types \"" + text + "\" into " + parts[0]);
                ((TextView) view).setText(text);
            } else {
                System.out.println("[user] taps " + parts[0]);
                CharSequence toast = ShadowToast.getTextOfLatestToast();
                shadowOf(app.getMainLooper()).idleFor(Duration.ofMillis(1100)); // a person's pace
                view.performClick();
                for (int i = 0; i < 150 && shadowOf(app).peekNextStartedActivity() == null
                        && java.util.Objects.equals(toast, ShadowToast.getTextOfLatestToast()); i++) {
                    shadowOf(app.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                if (!java.util.Objects.equals(toast, ShadowToast.getTextOfLatestToast())) {
                    System.out.println("[host] message: " + ShadowToast.getTextOfLatestToast());
                }
                Intent next = nextScreen(app);
                if (next != null) {
                    follow(app, next);
                } else {
                    show(current.getClass().getSimpleName(), current.getWindow().getDecorView());
                }
            }
        }
    }

    /** Opens each screen that the app starts, granting permissions and accepting the consent. */
    private void follow(Application app, Intent next) throws Exception {
        while (next != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().visible().get();
            current = activity;
            show(screen.getSimpleName(), activity.getWindow().getDecorView());
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null) {
                System.out.println("[host] grants " + String.join(", ", asked.requestedPermissions));
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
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
            next = nextScreen(app);
        }
        System.out.println("[host] no further screen opened");
    }

    /** A view of the current screen, or of a dialog shown over it, by its id name. */
    private View findView(Application app, String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = current.findViewById(id);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = dialog.findViewById(id);
            }
        }
        return view;
    }

    /** The next activity of this app that was started; system screens (the permission prompt) are the host's. */
    private Intent nextScreen(Application app) {
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                return intent;
            }
        }
        return null;
    }

    private void show(String name, View root) throws IOException {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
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
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
