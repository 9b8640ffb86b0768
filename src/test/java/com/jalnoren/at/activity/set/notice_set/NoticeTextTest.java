/*
 * Checks, under Robolectric, that the two notice-text screens each start with a default text,
 * store an edited text under their own preference key when the title's right button is clicked,
 * close, and show that text again on reopen. It also checks that an unsaved edit survives leaving
 * and returning, and that the clear icon empties the field. Each helper takes a screen class and
 * its field id, so every check runs against both screens.
 */
package com.jalnoren.at.activity.set.notice_set;

import android.widget.EditText;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity;
import com.jalnoren.at.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.jalnoren.at.Screens.click;
import static com.jalnoren.at.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticeTextTest {

    @Test
    public void finishTextIsSavedAndShownAgain() {
        editSaveAndReopen(FinishTextActivity.class, R.id.ed_finish_the_text, "DATA_FOR_NOTICE_TEXT", "番茄钟开始倒计时完成");
    }

    @Test
    public void relaxEndTextIsSavedAndShownAgain() {
        editSaveAndReopen(RelaxEndTextActivity.class, R.id.ed_finish_sound_text, "DATA_FOR_NOTICE_SOUND", "番茄钟休息倒计时完成");
    }

    @Test
    public void anUnsavedEditOutlastsLeavingTheAppForAWhile() {
        keepsTheEdit(FinishTextActivity.class, R.id.ed_finish_the_text);
        keepsTheEdit(RelaxEndTextActivity.class, R.id.ed_finish_sound_text);
    }

    /**
     * The same EditText instance is read before and after, so this checks that the view keeps its
     * text rather than reloading it.
     */
    private static void keepsTheEdit(Class<? extends TitleTextActivity> screen, int field) {
        ActivityController<? extends TitleTextActivity> controller = Robolectric.buildActivity(screen).setup();
        EditText edit = (EditText) controller.get().findViewById(field);
        edit.setText("专注结束");
        // Walks the activity through being left and returned to without destroying it.
        controller.pause().stop().restart().start().resume();
        assertEquals("专注结束", edit.getText().toString());
    }

    @Test
    public void theClearIconEmptiesTheField() {
        clears(FinishTextActivity.class, R.id.ed_finish_the_text);
        clears(RelaxEndTextActivity.class, R.id.ed_finish_sound_text);
    }

    private static void clears(Class<? extends TitleTextActivity> screen, int field) {
        TitleTextActivity text = open(screen);
        click(text.findViewById(R.id.img_text_circle));
        assertEquals("", ((EditText) text.findViewById(field)).getText().toString());
    }

    private static void editSaveAndReopen(Class<? extends TitleTextActivity> screen, int field, String key, String byDefault) {
        TitleTextActivity text = open(screen);
        EditText edit = (EditText) text.findViewById(field);
        // Asserting the default first shows the field starts from it, not from an earlier save.
        assertEquals(byDefault, edit.getText().toString());
        edit.setText("专注结束");
        click(text.findViewById(R.id.tv_title_right));
        // Saving also closes the screen.
        assertTrue(text.isFinishing());
        // A null fallback makes a missing key fail here instead of matching a default.
        assertEquals("专注结束", SpUtil.getString(key, null));
        // A fresh instance must read the stored text back into the field.
        assertEquals("专注结束", ((EditText) open(screen).findViewById(field)).getText().toString());
    }
}
