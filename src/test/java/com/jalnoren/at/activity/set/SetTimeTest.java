/*
 * Checks the time settings screen. A pick on either number picker is stored as INIT_MIN or
 * RELAX_MIN, and the row is relabelled with the value zero-padded ahead of :00. A reopened screen
 * reads the stored value back.
 */
package com.jalnoren.at.activity.set;

import android.view.View;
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

@RunWith(RobolectricTestRunner.class)
public class SetTimeTest {


    @Test
    public void aPickStoresTheMinutesAndRelabels() {
        SetTimeActivity time = open(SetTimeActivity.class);
        // With nothing stored, the init row starts at 01:00.
        assertEquals("01:00", time.ll_init_time.getText().toString());

        pick((NumberPicker) time.findViewById(R.id.hourpicker1), 7);
        assertEquals(7, SpUtil.getInt("INIT_MIN", 0));
        // A pick of 7 is shown padded to two digits: 07:00.
        assertEquals("07:00", time.ll_init_time.getText().toString());

        pick((NumberPicker) time.findViewById(R.id.hourpicker2), 15);
        assertEquals(15, SpUtil.getInt("RELAX_MIN", 0));
        assertEquals("15:00", time.ll_relax_time.getText().toString());
        // A fresh screen reads INIT_MIN back, so the label isn't only kept in the first screen.
        assertEquals("07:00", open(SetTimeActivity.class).ll_init_time.getText().toString());
    }

    @Test
    public void theRowsOpenAndCloseTheirPanels() {
        SetTimeActivity time = open(SetTimeActivity.class);
        assertEquals(View.GONE, time.llinitset.getVisibility());
        // ll_bg_color opens the init panel, and ll_set_time toggles the relax panel.
        click(time.findViewById(R.id.ll_bg_color));
        assertEquals(View.VISIBLE, time.llinitset.getVisibility());
        click(time.findViewById(R.id.ll_set_time));
        assertEquals(View.VISIBLE, time.llrelaxset.getVisibility());
        // Opening the relax panel closes the init panel.
        assertEquals(View.GONE, time.llinitset.getVisibility());
        click(time.findViewById(R.id.ll_set_time));
        assertEquals(View.GONE, time.llrelaxset.getVisibility());
    }
}
