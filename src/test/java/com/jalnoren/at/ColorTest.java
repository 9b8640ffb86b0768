/*
 * Robolectric tests for picking a colour two ways: tapping the palette laid out on
 * PaintDemoActivity, and tapping the palette inside ColorPickerDialog opened from a button. They
 * check the hex text, the swatch, the saved preference slot and the views recoloured afterwards.
 * tapCyan gives a known result because the top middle of the palette is hue 180 at full
 * saturation.
 */
package com.jalnoren.at;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnoren.at.activity.set.SetNoticeActivity;
import com.jalnoren.at.activity.set.background_color_set.BackSetBeginActivity;
import com.jalnoren.at.util.SpUtil;
import com.jalnoren.at.view.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.jalnoren.at.Screens.click;
import static com.jalnoren.at.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ColorTest {
    private static final int CYAN = 0xff00ffff;

    /** A tap at the middle of the top edge: hue 180 at full saturation. */
    private static void tapCyan(View palette) {
        // A zero width would make the view report hue 0, which is red, so the palette must be laid
        // out before tapping.
        assertTrue(palette.getWidth() > 0);
        float x = palette.getWidth() / 2f;
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 0, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, x, 0, 0));
    }

    private static ColorPickerDialog openDialog(View button) {
        click(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ColorPickerDialog && dialog.isShowing());
        return (ColorPickerDialog) dialog;
    }

    private static View paletteOf(Dialog dialog) {
        // setContentView puts the palette as the single child of the dialog's content frame.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void aColourPickedOnTheViewIsSavedToItsSlotAndTitleBarsShowIt() {
        // The COLORSTATUE extra 2 selects the slot saved under BACK_COLOR_TWO. With no extra, as
        // in the later tests, the colour goes to BACK_COLOR_ZERO.
        Intent slotTwo = new Intent(RuntimeEnvironment.getApplication(), PaintDemoActivity.class).putExtra("COLORSTATUE", 2);
        PaintDemoActivity paint = open(PaintDemoActivity.class, slotTwo);

        tapCyan(paint.findViewById(R.id.cpv));
        assertEquals("#00ffff", paint.tv_text_1.getText().toString());
        assertEquals(CYAN, ((ColorDrawable) paint.v_reg.getBackground()).getColor());
        click(paint.findViewById(R.id.tv_save_color));

        assertTrue(paint.isFinishing());
        assertEquals(CYAN, SpUtil.getInt("BACK_COLOR_TWO", 0));
        // With MODE 2, a titled screen is expected to take its bar colour from slot two, which is
        // what the next lines check.
        SpUtil.putInt("MODE", 2);
        SetNoticeActivity titled = open(SetNoticeActivity.class);
        assertEquals(CYAN, ((ColorDrawable) titled.llTitle.getBackground()).getColor());
    }

    @Test
    public void whiteShowsNoCodeAndNothingPickedSavesNothing() {
        PaintDemoActivity paint = open(PaintDemoActivity.class);
        ColorPickerView palette = (ColorPickerView) paint.findViewById(R.id.cpv);
        // A touch at the bottom edge gives saturation 0, which is white.
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, palette.getHeight(), 0));
        assertEquals("", paint.tv_text_1.getText().toString());

        PaintDemoActivity untouched = open(PaintDemoActivity.class);
        click(untouched.findViewById(R.id.tv_save_color));
        // The file is read directly because SpUtil.getInt cannot tell a missing key from its
        // default.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("CONFIG", 0).contains("BACK_COLOR_ZERO"));
    }

    @Test
    public void theDialogPathSavesTheColourAndRecoloursTheText() {
        PaintDemoActivity paint = open(PaintDemoActivity.class);
        ColorPickerDialog dialog = openDialog(paint.findViewById(R.id.btn_color_picker));
        tapCyan(paletteOf(dialog));

        // The lift closes the dialog and hands the colour to the screen, which saves it and
        // colours its text.
        assertFalse(dialog.isShowing());
        assertEquals(CYAN, SpUtil.getInt("BACK_COLOR_ZERO", 0));
        assertEquals(CYAN, ((TextView) paint.findViewById(R.id.tv_text)).getCurrentTextColor());
    }

    @Test
    public void theBackgroundScreensDialogRecoloursItsText() {
        BackSetBeginActivity begin = open(BackSetBeginActivity.class);
        tapCyan(paletteOf(openDialog(begin.findViewById(R.id.btn_color_picker))));
        assertEquals(CYAN, ((TextView) begin.findViewById(R.id.tv_text)).getCurrentTextColor());
    }
}
