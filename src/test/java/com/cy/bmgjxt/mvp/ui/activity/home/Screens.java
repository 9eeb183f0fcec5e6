package com.cy.bmgjxt.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;

/** The way a signed-in user walks from the home tab to the home screens, one tap at a time. */
final class Screens {

    private Screens() {
    }

    /** Signs in (u10001) and turns the home tab to its page (1 craftsmanship, 2 training bases, 3 teachers) once its list is filled. */
    static MainActivity homePage(int page, int listId) throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        ViewPager pages = main.findViewById(R.id.homeViewPager);
        Backend.await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > page);
        pages.setCurrentItem(page, false);
        Backend.await(() -> main.findViewById(listId) != null && !data(main, listId).isEmpty());
        return main;
    }

    /** Signs in as the user and waits for the home tab's featured page to show its lives. */
    static MainActivity featured(String phone, String password) throws Exception {
        MainActivity main = SignedIn.main(phone, password);
        Backend.await(() -> main.findViewById(R.id.homeLivesRView) != null && data(main, R.id.homeLivesRView).size() > 1);
        return main;
    }

    static List<?> data(Activity screen, int listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(listId)).getAdapter()).getData();
    }

    static <T> List<String> names(Activity screen, int listId, Function<T, String> name) {
        List<String> out = new ArrayList<>();
        for (Object o : data(screen, listId)) {
            @SuppressWarnings("unchecked") T t = (T) o;
            out.add(name.apply(t));
        }
        return out;
    }

    /** Taps the view at a person's pace; returns the screen the tap asked for. */
    static Intent tap(Activity screen, View view) {
        SignedIn.tap(screen, view);
        return SignedIn.nextScreen();
    }

    static Intent tap(Activity screen, int id) {
        return tap(screen, screen.findViewById(id));
    }

    /** Taps the list's row at position (laid out on screen). */
    static Intent tapRow(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        // lays the list out again first, as the next frame would, so its rows match its data
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return tap(screen, list.getChildAt(position));
    }

    /** Opens the screen the intent names, as the app would, and waits until its list listId has rows (0: no list). */
    static <A extends Activity> A open(Class<A> type, Intent intent, int listId) throws Exception {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A screen = Robolectric.buildActivity(type, intent).setup().get();
        if (listId != 0) {
            Backend.await(() -> !data(screen, listId).isEmpty());
        }
        return screen;
    }

    /** Types the text in the search box and presses the keyboard's search key; waits for the list's next answer. */
    static void search(Activity screen, int editId, String text, int listId, int expectedSize) throws Exception {
        EditText edit = screen.findViewById(editId);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> data(screen, listId).size() == expectedSize);
    }
}
