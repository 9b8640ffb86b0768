/*
 * Checks the notice settings screen. Its switch writes SOUND_SWITCH, and a reopened screen starts
 * from that stored value. Each of its four rows starts its own screen. The two sound rows pass
 * SOUND_ORDER, 0 for the finish sound and 1 for the relax-end sound. The -1 default makes a
 * missing extra fail.
 */
package com.jalnoren.at.activity.set;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.set.notice_set.FinishSoundActivity;
import com.jalnoren.at.activity.set.notice_set.FinishTextActivity;
import com.jalnoren.at.activity.set.notice_set.RelaxEndSoundActivity;
import com.jalnoren.at.activity.set.notice_set.RelaxEndTextActivity;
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
public class SetNoticeTest {

    @Test
    public void theSwitchWritesSoundSwitch() {
        SetNoticeActivity notice = open(SetNoticeActivity.class);
        click(notice.demo_switch);
        assertTrue(SpUtil.getBoolean("SOUND_SWITCH", false));
        // A newly opened screen must show the stored true, while the first screen is then used to
        // switch it off.
        assertTrue(open(SetNoticeActivity.class).demo_switch.isChecked());
        click(notice.demo_switch);
        assertFalse(SpUtil.getBoolean("SOUND_SWITCH", true));
    }

    @Test
    public void eachRowOpensItsScreen() {
        SetNoticeActivity notice = open(SetNoticeActivity.class);
        click(notice.findViewById(R.id.ll_set_finish_text));
        open(FinishTextActivity.class, started(notice, FinishTextActivity.class));
        click(notice.findViewById(R.id.ll_set_relax_endtext));
        open(RelaxEndTextActivity.class, started(notice, RelaxEndTextActivity.class));
        click(notice.findViewById(R.id.ll_set_finish_sound));
        // The finish sound screen is told order 0.
        assertEquals(0, open(FinishSoundActivity.class, started(notice, FinishSoundActivity.class))
                .getIntent().getIntExtra("SOUND_ORDER", -1));
        click(notice.findViewById(R.id.ll_set_finish_relaxsound));
        // The relax-end sound screen is told order 1.
        assertEquals(1, open(RelaxEndSoundActivity.class, started(notice, RelaxEndSoundActivity.class))
                .getIntent().getIntExtra("SOUND_ORDER", -1));
    }
}
