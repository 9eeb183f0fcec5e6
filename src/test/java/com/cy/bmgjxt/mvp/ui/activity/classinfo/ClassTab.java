package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.entity.ClassInfoEntity;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** The way to a class's screens: sign in, the class tab, a tap on the class's row (or a view of it). */
public final class ClassTab {

    private ClassTab() {
    }

    /** Signs in, opens the class tab and taps the view (0: the row) of the class named; returns what opens. */
    public static Intent tap(String phone, String password, String className, int id) throws Exception {
        return tap(SignedIn.main(phone, password), className, id);
    }

    /** On the main screen, opens the class tab and taps the view (0: the row) of the class named; returns what opens. */
    public static Intent tap(MainActivity main, String className, int id) throws Exception {
        main.getJPTabBar().getChildAt(3).performClick();
        shadowOf(main.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.classRecyclerView);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        Backend.await(() -> !adapter.getData().isEmpty());
        int position = 0;
        while (!((ClassInfoEntity) adapter.getData().get(position)).getCLASS_NAME().equals(className)) {
            position++;
            if (position == adapter.getData().size()) {   // not on this page: the user scrolls down for the next
                list.scrollToPosition(adapter.getItemCount() - 1);
                int shown = position;
                Backend.await(() -> adapter.getData().size() > shown);
            }
        }
        list.scrollToPosition(position);
        shadowOf(main.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(main.getMainLooper()).idle();
        return SignedIn.nextScreen();
    }

    /** Signs in and opens the class's details from its row, loaded. */
    public static ClassDetailsActivity details(String phone, String password, String className) throws Exception {
        return details(SignedIn.main(phone, password), className);
    }

    /** On the main screen, opens the class's details from its row, loaded. */
    public static ClassDetailsActivity details(MainActivity main, String className) throws Exception {
        ClassDetailsActivity details = open(ClassDetailsActivity.class, tap(main, className, R.id.classListDetailsItemLayout));
        android.widget.TextView title = details.findViewById(R.id.classDetailsTitleTv);
        Backend.await(() -> title.getText().length() > 0);
        return details;
    }

    /** Taps the view and opens the screen it starts. */
    public static <T extends Activity> T next(Activity from, int id, Class<T> type) {
        SignedIn.tap(from, id);
        return open(type, SignedIn.nextScreen());
    }

    /** The row of a list at the position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(list.getContext().getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the screen the intent names, as the system would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
