package com.jalnoren.at.activity.set.notice_set;

import android.media.MediaPlayer;
import android.view.View;

import com.jalnoren.at.R;
import com.jalnoren.at.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static com.jalnoren.at.Screens.click;
import static com.jalnoren.at.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeSoundTest {

    @Before
    public void everyRingHasMediaInfo() {
        // The host's part: Robolectric's player needs to be told how long each sound is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void aFinishRingMovesTheMarkPlaysAndIsStoredOnDone() {
        FinishSoundActivity sound = open(FinishSoundActivity.class);
        assertEquals(View.VISIBLE, sound.igou_2.getVisibility());

        click(sound.findViewById(R.id.ring_9));
        assertEquals(View.VISIBLE, sound.igou_9.getVisibility());
        assertEquals(View.GONE, sound.igou_2.getVisibility());
        assertPlaying(sound.initplayer, R.raw.ring9);

        click(sound.findViewById(R.id.tv_title_right));
        assertEquals(9, SpUtil.getInt("SOUNDID_WC", 0));
    }

    @Test
    public void aRelaxEndRingMovesTheMarkPlaysAndIsStoredOnDone() {
        RelaxEndSoundActivity sound = open(RelaxEndSoundActivity.class);
        assertEquals(View.VISIBLE, sound.im_gou_1.getVisibility());

        click(sound.findViewById(R.id.ring23));
        assertEquals(View.VISIBLE, sound.im_gou_23.getVisibility());
        assertEquals(View.GONE, sound.im_gou_1.getVisibility());
        assertPlaying(sound.initplayer, R.raw.ring23);

        click(sound.findViewById(R.id.tv_title_right));
        assertEquals(23, SpUtil.getInt("SOUNDID_XX", 0));
    }

    @Test
    public void backStoresNothing() {
        FinishSoundActivity finish = open(FinishSoundActivity.class);
        click(finish.findViewById(R.id.ring_4));
        click(finish.findViewById(R.id.tv_title_left));
        assertTrue(finish.isFinishing());

        RelaxEndSoundActivity relax = open(RelaxEndSoundActivity.class);
        click(relax.findViewById(R.id.ring4));
        click(relax.findViewById(R.id.tv_title_left));
        assertTrue(relax.isFinishing());

        assertEquals(-1, SpUtil.getInt("SOUNDID_WC", -1));
        assertEquals(-1, SpUtil.getInt("SOUNDID_XX", -1));
    }

    private static void assertPlaying(MediaPlayer player, int raw) {
        assertEquals(raw, shadowOf(player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }
}
