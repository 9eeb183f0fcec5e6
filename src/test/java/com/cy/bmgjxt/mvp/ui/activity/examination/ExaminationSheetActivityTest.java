package com.cy.bmgjxt.mvp.ui.activity.examination;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** E1: the exam's answer card makes the user's sitting of the paper, lists its questions by section, and starts the exam. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationSheetActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    @SuppressWarnings("unchecked")
    static List<ExaminationSheetEntity.SheetParent> sections(RecyclerView list) {
        return ((BaseQuickAdapter<ExaminationSheetEntity.SheetParent, ?>) list.getAdapter()).getData();
    }

    @Test
    public void cardListsThePaperBySectionAndStartOpensTheExam() throws Exception {
        ExaminationSheetActivity card = Exam.card("13800000001", "abc123456", "res-3001");
        RecyclerView list = card.findViewById(R.id.examinationSheetRView);
        Backend.await(() -> !sections(list).isEmpty());
        List<String> rooms = new ArrayList<>();
        List<String> orders = new ArrayList<>();
        for (ExaminationSheetEntity.SheetParent p : sections(list)) {
            rooms.add(p.getROOM());
            for (ExaminationSheetEntity.SheetParent.SheetChild c : p.getLIST()) {
                orders.add(c.getITEM_ORDER());
            }
        }
        assertEquals(List.of("一、单选题", "二、多选题", "三、判断题", "四、简答题"), rooms);
        assertEquals(List.of("1", "2", "3", "4", "5"), orders);
        TextView start = card.findViewById(R.id.examinationSheetRtv);
        assertEquals(card.getString(R.string.examinationSheet_tv_02), start.getText().toString());

        SignedIn.tap(card, R.id.examinationSheetRtv);
        Intent exam = SignedIn.nextScreen();
        assertEquals(ExaminationDoActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(16, exam.getIntExtra("TYPE", 0));
        String recordId = exam.getStringExtra("ID");
        assertTrue(recordId.startsWith("rec"));

        // the same user coming back before handing in gets the same sitting; another user gets her own
        assertEquals(recordId, sheetId(Exam.card("13800000001", "abc123456", "res-3001")));
        assertNotEquals(recordId, sheetId(Exam.card("13800000002", "test123456", "res-3001")));
    }

    @Test
    public void aResourceWithoutAPaperShowsTheMessage() throws Exception {
        ExaminationSheetActivity card = Exam.card("13800000001", "abc123456", "res-none");
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("试卷不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(sections(card.findViewById(R.id.examinationSheetRView)).isEmpty());
    }

    private static String sheetId(ExaminationSheetActivity card) throws Exception {
        Backend.await(() -> !sections(card.findViewById(R.id.examinationSheetRView)).isEmpty());
        return card.sheetId;
    }
}
