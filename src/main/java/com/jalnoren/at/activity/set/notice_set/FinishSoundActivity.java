/*
 * Lets the user choose one of 22 ring sounds from a list. Tapping a row previews the ring, and the
 * title-bar right button saves the choice under the preference key "SOUNDID_WC". initView marks
 * the stored ring. onClick moves the mark with set_gou_iscan_see and plays the tapped ring with
 * touch_save_and_play, which also records it in text_sound as the pending choice. The preview
 * player is kept in initplayer so the next tap, onPause and onStop can release it. text_sound
 * holds -1 until a row is tapped, and the save button reads that value to decide whether to write
 * anything.
 */
package com.jalnoren.at.activity.set.notice_set;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity;
import com.jalnoren.at.util.SpUtil;
import com.jalnoren.at.util.ToastUtil;
import com.jalnoren.at.util.UIUtil;

/**
 * Each ring number n is tied to a row ring_n, a mark igou_n and a raw resource ringn. The numbers
 * run 1 to 6 and 8 to 23, and every switch and if-chain in this class treats 7 as having no entry.
 */
public class FinishSoundActivity extends TitleTextActivity {
    /**
     * These fields are assigned by the binder and stay null until bind has run. They are
     * package-private so that binder can assign them.
     */
    @Bind(R.id.imgou_1)
    ImageView igou_1;
    @Bind(R.id.imgou_2)
    ImageView igou_2;
    @Bind(R.id.imgou_3)
    ImageView igou_3;
    @Bind(R.id.imgou_4)
    ImageView igou_4;
    @Bind(R.id.imgou_5)
    ImageView igou_5;
    @Bind(R.id.imgou_6)
    ImageView igou_6;
    @Bind(R.id.imgou_8)
    ImageView igou_8;
    @Bind(R.id.imgou_9)
    ImageView igou_9;
    @Bind(R.id.imgou_10)
    ImageView igou_10;
    @Bind(R.id.imgou_11)
    ImageView igou_11;
    @Bind(R.id.imgou_12)
    ImageView igou_12;
    @Bind(R.id.imgou_13)
    ImageView igou_13;
    @Bind(R.id.imgou_14)
    ImageView igou_14;
    @Bind(R.id.imgou_15)
    ImageView igou_15;
    @Bind(R.id.imgou_16)
    ImageView igou_16;
    @Bind(R.id.imgou_17)
    ImageView igou_17;
    @Bind(R.id.imgou_18)
    ImageView igou_18;
    @Bind(R.id.imgou_19)
    ImageView igou_19;
    @Bind(R.id.imgou_20)
    ImageView igou_20;
    @Bind(R.id.imgou_21)
    ImageView igou_21;
    @Bind(R.id.imgou_22)
    ImageView igou_22;
    @Bind(R.id.imgou_23)
    ImageView igou_23;





    /**
     * Returns the layout resource for this screen. The imgou_ and ring_ ids in it must match the
     * ones the binder requires.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_notice_relax_end_text;
    }

    /**
     * 该变量用来保存音频对象，在停止的时候可以判断，并且释放
     */
    MediaPlayer initplayer = null;
    /**
     * Only the values 1 and 2 are tested. At 0, the starting value, each preview plays until a
     * later tap, onPause or onStop releases initplayer. At 1, a listener releases the player when
     * it finishes. At 2, the new player is released at once and the value moves to 1.
     */
    int IsNew = 0;     //control if should play music

    /**
     * Stops the previous preview, records soundid as the pending choice and starts ring soundid. A
     * value of 7, or one outside 1..23, creates no player, so player stays null.
     */
    protected void touch_save_and_play(int soundid) {
        // Releasing the previous player first keeps at most one preview sounding. A tap during
        // playback cuts the old ring off before the new one starts.
        if (initplayer != null) {
            initplayer.release();
        }

        // The tapped id becomes the pending choice that the right title button later writes to
        // preferences. now_choose starts at -1 and this is the only place it is read.
        if (now_choose == -1) {
            text_sound = soundid;
        }

        MediaPlayer player = null;// player is used to save the media resource

        // Each branch maps id n to raw resource ringn, starts it at once and records it in
        // initplayer for later release. MediaPlayer.create returns an already prepared player, so
        // no separate prepare call is needed. For example, 12 plays R.raw.ring12.
        if (soundid == 1) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring1);
            player.start();
            initplayer = player;
        } else if (soundid == 2) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring2);
            player.start();
            initplayer = player;
        } else if (soundid == 3) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring3);
            player.start();
            initplayer = player;
        } else if (soundid == 4) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring4);
            player.start();
            initplayer = player;
        } else if (soundid == 5) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring5);
            player.start();
            initplayer = player;
        } else if (soundid == 6) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring6);
            player.start();
            initplayer = player;
        }
        else if (soundid == 8) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring8);
            player.start();
            initplayer = player;
        } else if (soundid == 9) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring9);
            player.start();
            initplayer = player;
        } else if (soundid == 10) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring10);
            player.start();
            initplayer = player;
        } else if (soundid == 11) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring11);
            player.start();
            initplayer = player;
        } else if (soundid == 12) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring12);
            player.start();
            initplayer = player;
        } else if (soundid == 13) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring13);
            player.start();
            initplayer = player;
        } else if (soundid == 14) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring14);
            player.start();
            initplayer = player;
        } else if (soundid == 15) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring15);
            player.start();
            initplayer = player;
        } else if (soundid == 16) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring16);
            player.start();
            initplayer = player;
        } else if (soundid == 17) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring17);
            player.start();
            initplayer = player;
        } else if (soundid == 18) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring18);
            player.start();
            initplayer = player;
        } else if (soundid == 19) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring19);
            player.start();
            initplayer = player;
        } else if (soundid == 20) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring20);
            player.start();
            initplayer = player;
        } else if (soundid == 21) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring21);
            player.start();
            initplayer = player;
        } else if (soundid == 22) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring22);
            player.start();
            initplayer = player;
        } else if (soundid == 23) {
            player = MediaPlayer.create(UIUtil.getContext(), R.raw.ring23);
            player.start();
            initplayer = player;
        }

        // This check runs after the chain above, so it acts on the player that was just started.
        // For example, with IsNew 1, tapping ring 5 starts ring5 and registers a listener that
        // releases it when playback ends. With IsNew 0 neither branch runs.
        if (IsNew == 1) //new voice does not have lister
        {
            freemusic(player);
        } else if (IsNew == 2) //old voice should reasign
        {
            // The value is set back to 1 before releasing. Only the first call after IsNew becomes
            // 2 discards its player; later taps take the IsNew 1 path.
            IsNew = 1;
            player.release();
        }
    }

    /**
     * free music resources over the end
     * @param player
     * */
    protected void freemusic(MediaPlayer player) {
        // The listener releases the player it was registered on once playback ends. initplayer may
        // still refer to that player afterwards.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            // The anonymous listener captures the parameter player, which this method never
            // reassigns. That is what allows it to be captured, and it is the same object passed
            // in as mp.
            public void onCompletion(MediaPlayer mp){
                player.release();
            }
        });
    }

    @Override
    protected void initView() {
        // The mark shows the stored ring, with 2 used when "SOUNDID_WC" is absent. text_sound
        // stays -1 until a row is picked, so tapping the right button without a pick keeps the
        // stored value.
        tvTitle.setText("选择铃声");
        text_sound = -1;
        // 从preference中获取所选择的铃声
        int soundid = SpUtil.getInt("SOUNDID_WC", 2);
        // This only sets the mark. No sound plays when the screen opens, because
        // touch_save_and_play is not called here.
        set_gou_iscan_see(soundid);
    }

    /**
     *停止播放音频线程
     * */
    @Override
    protected void onPause() {
        // Releasing on pause stops a preview once the screen is no longer in front. The null check
        // covers leaving before any ring was tapped, when initplayer was never assigned.
        super.onPause();
        if (initplayer != null) {
            initplayer.release();
        }
    }
    /**
     * Performs the same release as onPause, run again when the activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (initplayer != null) {
            initplayer.release();
        }
    }






    /**
     * One handler serves all 24 bound views. Ring rows and the two title buttons are told apart
     * only by view id.
     */
    @OnClick({R.id.ring_1,R.id.ring_2,R.id.ring_3,R.id.ring_4,R.id.ring_5,R.id.ring_6
            ,R.id.ring_8,R.id.ring_9,R.id.ring_10,R.id.ring_11,R.id.ring_12
            ,R.id.ring_13,R.id.ring_14,R.id.ring_15,R.id.ring_16,R.id.ring_17
            ,R.id.ring_18,R.id.ring_19,R.id.ring_20,R.id.ring_21,R.id.ring_22,R.id.ring_23
            ,R.id.tv_title_left,R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()){
            // Each ring case moves the mark first, then previews and records the same id. For
            // example, tapping ring_9 leaves only igou_9 visible, starts R.raw.ring9 and sets
            // text_sound to 9.
            case R.id.ring_1:
                set_gou_iscan_see(1);
                touch_save_and_play(1);
                break;
            case R.id.ring_2:
                set_gou_iscan_see(2);
                touch_save_and_play(2);
                break;
            case R.id.ring_3:
                set_gou_iscan_see(3);
                touch_save_and_play(3);
                break;
            case R.id.ring_4:
                set_gou_iscan_see(4);
                touch_save_and_play(4);
                break;
            case R.id.ring_5:
                set_gou_iscan_see(5);
                touch_save_and_play(5);
                break;
            case R.id.ring_6:
                set_gou_iscan_see(6);
                touch_save_and_play(6);
                break;
            case R.id.ring_8:
                set_gou_iscan_see(8);
                touch_save_and_play(8);
                break;
            case R.id.ring_9:
                set_gou_iscan_see(9);
                touch_save_and_play(9);
                break;
            case R.id.ring_10:
                set_gou_iscan_see(10);
                touch_save_and_play(10);
                break;
            case R.id.ring_11:
                set_gou_iscan_see(11);
                touch_save_and_play(11);
                break;
            case R.id.ring_12:
                set_gou_iscan_see(12);
                touch_save_and_play(12);
                break;
            case R.id.ring_13:
                set_gou_iscan_see(13);
                touch_save_and_play(13);
                break;
            case R.id.ring_14:
                set_gou_iscan_see(14);
                touch_save_and_play(14);
                break;
            case R.id.ring_15:
                set_gou_iscan_see(15);
                touch_save_and_play(15);
                break;
            case R.id.ring_16:
                set_gou_iscan_see(16);
                touch_save_and_play(16);
                break;
            case R.id.ring_17:
                set_gou_iscan_see(17);
                touch_save_and_play(17);
                break;
            case R.id.ring_18:
                set_gou_iscan_see(18);
                touch_save_and_play(18);
                break;
            case R.id.ring_19:
                set_gou_iscan_see(19);
                touch_save_and_play(19);
                break;
            case R.id.ring_20:
                set_gou_iscan_see(20);
                touch_save_and_play(20);
                break;
            case R.id.ring_21:
                set_gou_iscan_see(21);
                touch_save_and_play(21);
                break;
            case R.id.ring_22:
                set_gou_iscan_see(22);
                touch_save_and_play(22);
                break;
            case R.id.ring_23:
                set_gou_iscan_see(23);
                touch_save_and_play(23);
                break;

            // Closes without writing preferences, so a ring tapped on this visit is not kept.
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.tv_title_right://完成
                // A value of -1 means no row was tapped since initView, so the stored ring is left
                // unchanged. Otherwise the last tapped id is written. For example, tapping 4 and
                // then 15 saves 15, and the next initView shows igou_15.
                if (text_sound == -1) {
                    ToastUtil.toastShort("文本已保存");
                } else {
                    SpUtil.putInt("SOUNDID_WC",text_sound);
                    ToastUtil.toastShort("声音已保存2333");
                }
                // finish runs on both paths, and after the preference write when there is one.
                finish();
                break;
        }
    }

    /**
     * Read by touch_save_and_play as a gate. It starts at -1, which lets every tap update
     * text_sound.
     */
    private int now_choose = -1;

    /**
     * Hides all 22 marks. set_gou_iscan_see repeats the same step itself before showing one.
     */
    protected void notseeall() {
        igou_1.setVisibility(View.GONE);
        igou_2.setVisibility(View.GONE);
        igou_3.setVisibility(View.GONE);
        igou_4.setVisibility(View.GONE);
        igou_5.setVisibility(View.GONE);
        igou_6.setVisibility(View.GONE);
        igou_8.setVisibility(View.GONE);
        igou_9.setVisibility(View.GONE);
        igou_10.setVisibility(View.GONE);
        igou_11.setVisibility(View.GONE);
        igou_12.setVisibility(View.GONE);
        igou_13.setVisibility(View.GONE);
        igou_14.setVisibility(View.GONE);
        igou_15.setVisibility(View.GONE);
        igou_16.setVisibility(View.GONE);
        igou_17.setVisibility(View.GONE);
        igou_18.setVisibility(View.GONE);
        igou_19.setVisibility(View.GONE);
        igou_20.setVisibility(View.GONE);
        igou_21.setVisibility(View.GONE);
        igou_22.setVisibility(View.GONE);
        igou_23.setVisibility(View.GONE);
    }

    /**
     * Shows only the mark for ring soundid, e.g. 2 shows igou_2 and hides the other 21. Hiding
     * everything first keeps at most one mark visible. 7, 0 or anything above 23 leaves none
     * visible.
     */
    protected void set_gou_iscan_see(int soundid) {
        igou_1.setVisibility(View.GONE);
        igou_2.setVisibility(View.GONE);
        igou_3.setVisibility(View.GONE);
        igou_4.setVisibility(View.GONE);
        igou_5.setVisibility(View.GONE);
        igou_6.setVisibility(View.GONE);
        igou_8.setVisibility(View.GONE);
        igou_9.setVisibility(View.GONE);
        igou_10.setVisibility(View.GONE);
        igou_11.setVisibility(View.GONE);
        igou_12.setVisibility(View.GONE);
        igou_13.setVisibility(View.GONE);
        igou_14.setVisibility(View.GONE);
        igou_15.setVisibility(View.GONE);
        igou_16.setVisibility(View.GONE);
        igou_17.setVisibility(View.GONE);
        igou_18.setVisibility(View.GONE);
        igou_19.setVisibility(View.GONE);
        igou_20.setVisibility(View.GONE);
        igou_21.setVisibility(View.GONE);
        igou_22.setVisibility(View.GONE);
        igou_23.setVisibility(View.GONE);
        // The chain is tested in order from 1 to 23. For example, the default 2 from initView
        // matches the second test and shows igou_2.
        if (soundid == 1) {
            igou_1.setVisibility(View.VISIBLE);
        } else if (soundid == 2) {
            igou_2.setVisibility(View.VISIBLE);
        } else if (soundid == 3) {
            igou_3.setVisibility(View.VISIBLE);
        } else if (soundid == 4) {
            igou_4.setVisibility(View.VISIBLE);
        } else if (soundid == 5) {
            igou_5.setVisibility(View.VISIBLE);
        } else if (soundid == 6) {
            igou_6.setVisibility(View.VISIBLE);
        }
        else if (soundid == 8) {
            igou_8.setVisibility(View.VISIBLE);
        } else if (soundid == 9) {
            igou_9.setVisibility(View.VISIBLE);
        } else if (soundid == 10) {
            igou_10.setVisibility(View.VISIBLE);
        } else if (soundid == 11) {
            igou_11.setVisibility(View.VISIBLE);
        } else if (soundid == 12) {
            igou_12.setVisibility(View.VISIBLE);
        } else if (soundid == 13) {
            igou_13.setVisibility(View.VISIBLE);
        } else if (soundid == 14) {
            igou_14.setVisibility(View.VISIBLE);
        } else if (soundid == 15) {
            igou_15.setVisibility(View.VISIBLE);
        } else if (soundid == 16) {
            igou_16.setVisibility(View.VISIBLE);
        } else if (soundid == 17) {
            igou_17.setVisibility(View.VISIBLE);
        } else if (soundid == 18) {
            igou_18.setVisibility(View.VISIBLE);
        } else if (soundid == 19) {
            igou_19.setVisibility(View.VISIBLE);
        } else if (soundid == 20) {
            igou_20.setVisibility(View.VISIBLE);
        } else if (soundid == 21) {
            igou_21.setVisibility(View.VISIBLE);
        } else if (soundid == 22) {
            igou_22.setVisibility(View.VISIBLE);
        } else if (soundid == 23) {
            igou_23.setVisibility(View.VISIBLE);
        }
    }

    boolean firstPlay = false;
}
