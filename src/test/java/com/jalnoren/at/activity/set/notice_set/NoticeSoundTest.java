/*
 * Checks the two ring lists. On open, the stored ring's mark is visible. Clicking another ring
 * moves the mark to it and plays its raw sound. The title's right button stores the ring's number,
 * and the left one closes without storing. Before gives every source a media length so playback
 * can reach STARTED, and records each new MediaPlayer in played. ringIsMarkedPlayedAndStored runs
 * the same steps for both screens with their ids, raw resource, key and number.
 */
package com.jalnoren.at.activity.set.notice_set;

import android.media.MediaPlayer;
import android.view.View;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity;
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
    /**
     * Each creation overwrites this field, so after a click it holds the player created for that
     * click.
     */
    private MediaPlayer played;

    @Before
    public void everyRingHasMediaInfo() {
        // The host's part: Robolectric's player needs to be told how long each sound is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The screens create their own players, and this listener is the only way to reach them.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played = player);
    }

    @Test
    public void aFinishRingMovesTheMarkPlaysAndIsStoredOnDone() {
        // With nothing stored, the finish list starts with ring 2 marked; ring 9 is picked and
        // stored as 9.
        ringIsMarkedPlayedAndStored(FinishSoundActivity.class, R.id.imgou_2, R.id.ring_9, R.id.imgou_9, R.raw.ring9, "SOUNDID_WC", 9);
    }

    @Test
    public void aRelaxEndRingMovesTheMarkPlaysAndIsStoredOnDone() {
        // With nothing stored, the relax-end list starts with ring 1 marked; ring 23 is picked and
        // stored as 23.
        ringIsMarkedPlayedAndStored(RelaxEndSoundActivity.class, R.id.im_gou_1, R.id.ring23, R.id.im_gou_23, R.raw.ring23, "SOUNDID_XX", 23);
    }

    private void ringIsMarkedPlayedAndStored(Class<? extends TitleTextActivity> screen, int storedMark,
                                             int row, int mark, int raw, String key, int number) {
        TitleTextActivity sound = open(screen);
        assertEquals(View.VISIBLE, sound.findViewById(storedMark).getVisibility());

        click(sound.findViewById(row));
        assertEquals(View.VISIBLE, sound.findViewById(mark).getVisibility());
        // The mark is moved, not added: the old one becomes GONE.
        assertEquals(View.GONE, sound.findViewById(storedMark).getVisibility());
        // The created player must be playing the picked ring's raw resource.
        assertEquals(raw, shadowOf(played).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(played).getState());

        click(sound.findViewById(R.id.tv_title_right));
        assertEquals(number, SpUtil.getInt(key, 0));
    }

    @Test
    public void doneWithoutAPickKeepsTheStoredFinishRing() {
        // A stored 6 must be marked on open and left as 6 when Done is pressed without a pick.
        SpUtil.putInt("SOUNDID_WC", 6);
        FinishSoundActivity finish = open(FinishSoundActivity.class);
        assertEquals(View.VISIBLE, finish.findViewById(R.id.imgou_6).getVisibility());
        click(finish.findViewById(R.id.tv_title_right));
        assertEquals(6, SpUtil.getInt("SOUNDID_WC", 0));
    }

    @Test
    public void backStoresNothing() {
        FinishSoundActivity finish = open(FinishSoundActivity.class);
        click(finish.findViewById(R.id.ring_4));
        click(finish.findViewById(R.id.tv_title_left));
        // isFinishing shows that the left button closed the screen.
        assertTrue(finish.isFinishing());

        RelaxEndSoundActivity relax = open(RelaxEndSoundActivity.class);
        click(relax.findViewById(R.id.ring4));
        click(relax.findViewById(R.id.tv_title_left));
        assertTrue(relax.isFinishing());

        // The -1 defaults show that neither screen wrote its key, even though a ring was clicked.
        assertEquals(-1, SpUtil.getInt("SOUNDID_WC", -1));
        assertEquals(-1, SpUtil.getInt("SOUNDID_XX", -1));
    }
}
