/*
 * Checks the more-settings screen. Each switch click flips a stored boolean through SpUtil, and
 * the stored values set each switch's starting state. Two switches have side effects: IS_OPEN
 * shows or hides the everyday row, and keep-light sets the window's keep-screen-on flag. The
 * getBoolean defaults are chosen opposite to the expected values, so an unwritten key fails the
 * assertion.
 */
package com.jalnoren.at.activity.set;

import android.view.View;
import android.view.WindowManager;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.MyDataActivity;
import com.jalnoren.at.activity.Tip_moreActivity;
import com.jalnoren.at.activity.set.more_set.EverydaySetActivity;
import com.jalnoren.at.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalnoren.at.Screens.click;
import static com.jalnoren.at.Screens.open;
import static com.jalnoren.at.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SetMoreTest {

    @Test
    public void eachSwitchWritesItsKey() {
        SetMoreActivity more = open(SetMoreActivity.class);
        click(more.sHideHelp);
        click(more.skeeplight);
        click(more.swallowcommon);
        assertTrue(SpUtil.getBoolean("IS_HIDE_TIP", false));
        assertTrue(SpUtil.getBoolean("IS_KEEP_LIGHT", false));
        assertTrue(SpUtil.getBoolean("IS_ALLOW_COMMON", false));
        // IS_OPEN starts on, so one click writes false.
        click(more.sisopen);
        assertFalse(SpUtil.getBoolean("IS_OPEN", true));
        // A second click of the same switch writes the key back to false.
        click(more.sHideHelp);
        assertFalse(SpUtil.getBoolean("IS_HIDE_TIP", true));
    }

    @Test
    public void hidingTheTipHidesTheDataScreensTipButton() {
        assertEquals(View.VISIBLE, open(MyDataActivity.class).findViewById(R.id.ib_se1).getVisibility());
        click(open(SetMoreActivity.class).sHideHelp);
        // Hiding the help leaves the button INVISIBLE rather than GONE, and the data screen reads
        // the setting each time it opens.
        assertEquals(View.INVISIBLE, open(MyDataActivity.class).findViewById(R.id.ib_se1).getVisibility());
        // The switch starts from the stored value.
        assertTrue(open(SetMoreActivity.class).sHideHelp.isChecked());
    }

    @Test
    public void isOpenShowsAndHidesTheEverydayRow() {
        SetMoreActivity more = open(SetMoreActivity.class);
        assertTrue(more.sisopen.isChecked());
        click(more.sisopen);
        // The row becomes INVISIBLE, keeping its space, and a second click brings it back.
        assertEquals(View.INVISIBLE, more.llseteveryday.getVisibility());
        click(more.sisopen);
        assertEquals(View.VISIBLE, more.llseteveryday.getVisibility());
    }

    @Test
    public void theSwitchesAndTheRowShowWhatIsStored() {
        SpUtil.putBoolean("IS_KEEP_LIGHT", true);
        SpUtil.putBoolean("IS_ALLOW_COMMON", true);
        SpUtil.putBoolean("IS_OPEN", false);
        SetMoreActivity more = open(SetMoreActivity.class);
        assertTrue(more.skeeplight.isChecked());
        assertTrue(more.swallowcommon.isChecked());
        assertFalse(more.sisopen.isChecked());
        assertEquals(View.INVISIBLE, more.llseteveryday.getVisibility());
    }

    @Test
    public void keepLightKeepsTheScreenOnOnlyWhileItIsOn() {
        SetMoreActivity more = open(SetMoreActivity.class);
        click(more.skeeplight);
        // The flag is tested by mask because the window's flags hold other bits too.
        assertTrue((more.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        click(more.skeeplight);
        assertEquals(0, more.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void theEverydayRowAndTheTipIconOpenTheirScreens() {
        SetMoreActivity more = open(SetMoreActivity.class);
        // Both screens are only opened, so a wrong target class would show up as no matching
        // started intent.
        click(more.llseteveryday);
        open(EverydaySetActivity.class, started(more, EverydaySetActivity.class));
        click(more.ibtip);
        open(Tip_moreActivity.class, started(more, Tip_moreActivity.class));
    }
}
