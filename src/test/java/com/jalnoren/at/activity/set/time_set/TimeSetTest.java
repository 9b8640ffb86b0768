/*
 * Checks that the minute pickers on the initial-time and relax-time screens write their value to
 * preferences: INIT_MIN when the back button is clicked, and RELAX_MIN both on back and when
 * scrolling stops.
 */
package com.jalnoren.at.activity.set.time_set;

import android.widget.NumberPicker;

import com.jalnoren.at.R;
import com.jalnoren.at.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalnoren.at.Screens.click;
import static com.jalnoren.at.Screens.open;
import static com.jalnoren.at.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TimeSetTest {


    @Test
    public void theInitialTimeIsStoredOnBack() {
        TimeSetInitActivity init = open(TimeSetInitActivity.class);
        pick((NumberPicker) init.findViewById(R.id.hourpicker), 25);
        click(init.findViewById(R.id.iv_title_left));
        assertTrue(init.isFinishing());
        // The fallback of 0 differs from 25, so a value that was never stored fails the check.
        assertEquals(25, SpUtil.getInt("INIT_MIN", 0));
    }

    @Test
    public void theRelaxTimeIsStoredOnBackAndOnScrollEnd() {
        TimeSetMoreActivity more = open(TimeSetMoreActivity.class);
        NumberPicker picker = (NumberPicker) more.findViewById(R.id.hourpicker);
        // The relax picker starts at 5 before anything is saved.
        assertEquals(5, picker.getValue());
        pick(picker, 12);
        click(more.findViewById(R.id.iv_title_left));
        assertEquals(12, SpUtil.getInt("RELAX_MIN", 0));

        // Reopening with 12 shown proves the saved value is read back on start.
        more = open(TimeSetMoreActivity.class);
        picker = (NumberPicker) more.findViewById(R.id.hourpicker);
        assertEquals(12, picker.getValue());
        // setValue raises no scroll event, so the idle state is delivered by hand, as after a
        // finished fling.
        picker.setValue(30);
        more.onScrollStateChange(picker, NumberPicker.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(30, SpUtil.getInt("RELAX_MIN", 0));
    }
}
