/*
 * Lets the user pick and preview one of 22 bundled ring sounds, numbered 1 to 6 and 8 to 23, and
 * store its number under "SOUNDID_XX". initView checks the row for the stored id, defaulting to 1.
 * Tapping a row moves the check mark through set_gou_iscan_see, plays that ring through
 * touch_save_and_play and records the id in the inherited field text_sound. Only the right title
 * button writes text_sound to SpUtil; the left one just finishes. The latest preview player, kept
 * in initplayer, is released before the next preview and in onPause and onStop.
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
 * 放松结束铃声选择
 */
public class RelaxEndSoundActivity extends TitleTextActivity {

    /**
     * These are the check-mark images, one per ring row, filled by the generated binder. After
     * set_gou_iscan_see runs, at most one of them is visible.
     */
    @Bind(R.id.im_gou_1)
    ImageView im_gou_1;
    @Bind(R.id.im_gou_2)
    ImageView im_gou_2;
    @Bind(R.id.im_gou_3)
    ImageView im_gou_3;
    @Bind(R.id.im_gou_4)
    ImageView im_gou_4;
    @Bind(R.id.im_gou_5)
    ImageView im_gou_5;
    @Bind(R.id.im_gou_6)
    ImageView im_gou_6;
    /**
     * There is no im_gou_7: id 7 has no row, no check mark and no sound branch anywhere in this
     * class.
     */
    @Bind(R.id.im_gou_8)
    ImageView im_gou_8;
    @Bind(R.id.im_gou_9)
    ImageView im_gou_9;
    @Bind(R.id.im_gou_10)
    ImageView im_gou_10;
    @Bind(R.id.im_gou_11)
    ImageView im_gou_11;
    @Bind(R.id.im_gou_12)
    ImageView im_gou_12;
    @Bind(R.id.im_gou_13)
    ImageView im_gou_13;
    @Bind(R.id.im_gou_14)
    ImageView im_gou_14;
    @Bind(R.id.im_gou_15)
    ImageView im_gou_15;
    @Bind(R.id.im_gou_16)
    ImageView im_gou_16;
    @Bind(R.id.im_gou_17)
    ImageView im_gou_17;
    @Bind(R.id.im_gou_18)
    ImageView im_gou_18;
    @Bind(R.id.im_gou_19)
    ImageView im_gou_19;
    @Bind(R.id.im_gou_20)
    ImageView im_gou_20;
    @Bind(R.id.im_gou_21)
    ImageView im_gou_21;
    @Bind(R.id.im_gou_22)
    ImageView im_gou_22;
    @Bind(R.id.im_gou_23)
    ImageView im_gou_23;
    /**
     * Holds the player from the latest preview so the next preview, onPause or onStop can release
     * it. It is null until the first preview.
     */
    MediaPlayer initplayer = null;
    /**
     * Decides what touch_save_and_play does after starting a player. At 0 the player keeps going;
     * at 1 it also releases itself when playback completes; at 2 it is released at once and the
     * field becomes 1. In this class it starts at 0, and only the 2 branch changes it.
     */
    int IsNew = 0;
    boolean firstPlay = false;

    /**
     * The parent activity inflates this layout. It must contain every id the binder looks up, or
     * binding throws.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_notice_relax_end_sound;
    }

    /**
     * Plays ring n for soundid n and records n as the pending choice. Only ids 1–6 and 8–23
     * produce a player.
     */
    protected void touch_save_and_play(int soundid) {

        // Releasing the previous preview first stops its sound and frees its resources before a
        // new player is created.
        if (initplayer != null) {
            initplayer.release();
        }
        // The id is recorded even when no branch matches it. It reaches storage only if the right
        // title button is pressed afterwards.
        text_sound = soundid;

        // Stays null when soundid matches no branch, for example 7. Then nothing new plays and
        // initplayer still refers to the player released above.
        MediaPlayer player = null;


        // MediaPlayer.create returns an already prepared player, so start can follow at once. The
        // branches differ only in the raw resource, ring<n> for id n.
        if (soundid == 1) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring1);
            player.start();
            initplayer = player;
        } else if (soundid == 2) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring2);
            player.start();
            initplayer = player;
        } else if (soundid == 3) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring3);
            player.start();
            initplayer = player;
        } else if (soundid == 4) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring4);
            player.start();
            initplayer = player;
        } else if (soundid == 5) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring5);
            player.start();
            initplayer = player;
        } else if (soundid == 6) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring6);
            player.start();
            initplayer = player;
        } else if (soundid == 8) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring8);
            player.start();
            initplayer = player;
        } else if (soundid == 9) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring9);
            player.start();
            initplayer = player;
        } else if (soundid == 10) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring10);
            player.start();
            initplayer = player;
        } else if (soundid == 11) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring11);
            player.start();
            initplayer = player;
        } else if (soundid == 12) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring12);
            player.start();
            initplayer = player;
        } else if (soundid == 13) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring13);
            player.start();
            initplayer = player;
        } else if (soundid == 14) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring14);
            player.start();
            initplayer = player;
        } else if (soundid == 15) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring15);
            player.start();
            initplayer = player;
        } else if (soundid == 16) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring16);
            player.start();
            initplayer = player;
        } else if (soundid == 17) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring17);
            player.start();
            initplayer = player;
        } else if (soundid == 18) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring18);
            player.start();
            initplayer = player;
        } else if (soundid == 19) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring19);
            player.start();
            initplayer = player;
        } else if (soundid == 20) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring20);
            player.start();
            initplayer = player;
        } else if (soundid == 21) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring21);
            player.start();
            initplayer = player;
        } else if (soundid == 22) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring22);
            player.start();
            initplayer = player;
        } else if (soundid == 23) {
            player = MediaPlayer.create(UIUtil.getContext(),
                    R.raw.ring23);
            player.start();
            initplayer = player;
        }

        // With IsNew at 1, the new player frees itself once its sound ends. With 2, it is released
        // right away, and later calls take the 1 path. With the initial 0, it stays alive until
        // the next preview, onPause or onStop.
        if (IsNew == 1) {
            freemusic(player);
        } else if (IsNew == 2) {
            IsNew = 1;
            player.release();
        }

    }

    /**
     * Registers a completion callback that releases the given player when its sound finishes. The
     * parameter shadows the field of the same name, so the callback acts on the player passed in.
     * From touch_save_and_play, that is also the player just stored in the field.
     */
    protected void freemusic(MediaPlayer initplayer) {
        initplayer
                .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    // Runs only for the player this listener was set on, so mp and initplayer are
                    // the same object here.
                    public void onCompletion(MediaPlayer mp) {
                        initplayer.release();
                    }
                });

    }

    /**
     * Sets the title to 选择铃声 and checks the stored choice. text_sound is not touched here, so the
     * pending choice changes only when a row is tapped.
     */
    @Override
    protected void initView() {
        tvTitle.setText("选择铃声");
        // With the default 1, the first ring is checked when nothing has been saved yet. A stored
        // 7 or an out-of-range value leaves every check mark hidden.
        int soundid = SpUtil.getInt(
                "SOUNDID_XX", 1);
        set_gou_iscan_see(soundid);
    }

    /**
     * Releases the preview when the screen leaves the foreground, so a ring does not keep playing
     * behind another screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (initplayer != null) {
            initplayer.release();
        }
    }

    /**
     * The same release as in onPause, reached when the activity is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (initplayer != null) {
            initplayer.release();
        }
    }



    /**
     * One handler serves all 24 bound views. The binder forwards every click here, and the switch
     * picks the action by view id.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_right, R.id.ring1, R.id.ring2, R.id.ring3, R.id.ring4, R.id.ring5, R.id.ring6, R.id.ring8, R.id.ring9, R.id.ring10, R.id.ring11, R.id.ring12, R.id.ring13, R.id.ring14, R.id.ring15, R.id.ring16, R.id.ring17, R.id.ring18, R.id.ring19, R.id.ring20, R.id.ring21, R.id.ring22, R.id.ring23})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each ring case moves the check mark and then previews and records the id. Both calls
            // take the same number, which must match the im_gou field and the ring<n> resource
            // numbering.
            case R.id.ring1:
                set_gou_iscan_see(1);
                touch_save_and_play(1);
                break;
            case R.id.ring2:
                set_gou_iscan_see(2);
                touch_save_and_play(2);
                break;
            case R.id.ring3:
                set_gou_iscan_see(3);
                touch_save_and_play(3);
                break;
            case R.id.ring4:
                set_gou_iscan_see(4);
                touch_save_and_play(4);
                break;
            case R.id.ring5:
                set_gou_iscan_see(5);
                touch_save_and_play(5);
                break;
            case R.id.ring6:
                set_gou_iscan_see(6);
                touch_save_and_play(6);
                break;
            case R.id.ring8:
                set_gou_iscan_see(8);
                touch_save_and_play(8);
                break;
            case R.id.ring9:
                set_gou_iscan_see(9);
                touch_save_and_play(9);
                break;
            case R.id.ring10:
                set_gou_iscan_see(10);
                touch_save_and_play(10);
                break;
            case R.id.ring11:
                set_gou_iscan_see(11);
                touch_save_and_play(11);
                break;
            case R.id.ring12:
                set_gou_iscan_see(12);
                touch_save_and_play(12);
                break;
            case R.id.ring13:
                set_gou_iscan_see(13);
                touch_save_and_play(13);
                break;
            case R.id.ring14:
                set_gou_iscan_see(14);
                touch_save_and_play(14);
                break;
            case R.id.ring15:
                set_gou_iscan_see(15);
                touch_save_and_play(15);
                break;
            case R.id.ring16:
                set_gou_iscan_see(16);
                touch_save_and_play(16);
                break;
            case R.id.ring17:
                set_gou_iscan_see(17);
                touch_save_and_play(17);
                break;
            case R.id.ring18:
                set_gou_iscan_see(18);
                touch_save_and_play(18);
                break;
            case R.id.ring19:
                set_gou_iscan_see(19);
                touch_save_and_play(19);
                break;
            case R.id.ring20:
                set_gou_iscan_see(20);
                touch_save_and_play(20);
                break;
            case R.id.ring21:
                set_gou_iscan_see(21);
                touch_save_and_play(21);
                break;
            case R.id.ring22:
                set_gou_iscan_see(22);
                touch_save_and_play(22);
                break;
            case R.id.ring23:
                set_gou_iscan_see(23);
                touch_save_and_play(23);
                break;
            // Back closes the screen without saving, and the pending text_sound is discarded with
            // the activity.
            case R.id.tv_title_left:
                finish();
                break;
            // A text_sound of -1 means no sound is pending, so only the "text saved" toast appears
            // and nothing is written. Otherwise the id goes under SOUNDID_XX for initView to read
            // next time. Example: tapping ring14 and then this button stores 14, and reopening
            // shows only im_gou_14.
            case R.id.tv_title_right:
                if (text_sound == -1) {
                    ToastUtil.toastShort("文本已保存");
                } else {
                    SpUtil.putInt("SOUNDID_XX",
                            text_sound);
                    ToastUtil.toastShort("声音已保存");
                }
                // The screen closes in both branches, and onPause then releases any preview still
                // playing.
                finish();
                break;
        }
    }

    /**
     * Hides all 22 check marks and shows none. set_gou_iscan_see begins with the same 22 steps
     * before choosing one.
     */
    protected void notseeall() {
        im_gou_1.setVisibility(View.GONE);
        im_gou_2.setVisibility(View.GONE);
        im_gou_3.setVisibility(View.GONE);
        im_gou_4.setVisibility(View.GONE);
        im_gou_5.setVisibility(View.GONE);
        im_gou_6.setVisibility(View.GONE);
        im_gou_8.setVisibility(View.GONE);
        im_gou_9.setVisibility(View.GONE);
        im_gou_10.setVisibility(View.GONE);
        im_gou_11.setVisibility(View.GONE);
        im_gou_12.setVisibility(View.GONE);
        im_gou_13.setVisibility(View.GONE);
        im_gou_14.setVisibility(View.GONE);
        im_gou_15.setVisibility(View.GONE);
        im_gou_16.setVisibility(View.GONE);
        im_gou_17.setVisibility(View.GONE);
        im_gou_18.setVisibility(View.GONE);
        im_gou_19.setVisibility(View.GONE);
        im_gou_20.setVisibility(View.GONE);
        im_gou_21.setVisibility(View.GONE);
        im_gou_22.setVisibility(View.GONE);
        im_gou_23.setVisibility(View.GONE);
    }

    /**
     * Shows the check mark for id i and hides all the others. Hiding everything first leaves at
     * most one mark visible; an i with no branch, such as 0 or 7, leaves them all hidden. Example:
     * i = 14 hides all 22 marks, then shows im_gou_14.
     */
    protected void set_gou_iscan_see(int i) {
        im_gou_1.setVisibility(View.GONE);
        im_gou_2.setVisibility(View.GONE);
        im_gou_3.setVisibility(View.GONE);
        im_gou_4.setVisibility(View.GONE);
        im_gou_5.setVisibility(View.GONE);
        im_gou_6.setVisibility(View.GONE);
        im_gou_8.setVisibility(View.GONE);
        im_gou_9.setVisibility(View.GONE);
        im_gou_10.setVisibility(View.GONE);
        im_gou_11.setVisibility(View.GONE);
        im_gou_12.setVisibility(View.GONE);
        im_gou_13.setVisibility(View.GONE);
        im_gou_14.setVisibility(View.GONE);
        im_gou_15.setVisibility(View.GONE);
        im_gou_16.setVisibility(View.GONE);
        im_gou_17.setVisibility(View.GONE);
        im_gou_18.setVisibility(View.GONE);
        im_gou_19.setVisibility(View.GONE);
        im_gou_20.setVisibility(View.GONE);
        im_gou_21.setVisibility(View.GONE);
        im_gou_22.setVisibility(View.GONE);
        im_gou_23.setVisibility(View.GONE);
        // Like the rows and sounds, this chain has no case for 7.
        if (i == 1) {
            im_gou_1.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            im_gou_2.setVisibility(View.VISIBLE);
        } else if (i == 3) {
            im_gou_3.setVisibility(View.VISIBLE);
        } else if (i == 4) {
            im_gou_4.setVisibility(View.VISIBLE);
        } else if (i == 5) {
            im_gou_5.setVisibility(View.VISIBLE);
        } else if (i == 6) {
            im_gou_6.setVisibility(View.VISIBLE);
        } else if (i == 8) {
            im_gou_8.setVisibility(View.VISIBLE);
        } else if (i == 9) {
            im_gou_9.setVisibility(View.VISIBLE);
        } else if (i == 10) {
            im_gou_10.setVisibility(View.VISIBLE);
        } else if (i == 11) {
            im_gou_11.setVisibility(View.VISIBLE);
        }else if (i == 12) {
            im_gou_12.setVisibility(View.VISIBLE);
        }else if (i == 13) {
            im_gou_13.setVisibility(View.VISIBLE);
        }else if (i == 14) {
            im_gou_14.setVisibility(View.VISIBLE);
        }else if (i == 15) {
            im_gou_15.setVisibility(View.VISIBLE);
        }else if (i == 16) {
            im_gou_16.setVisibility(View.VISIBLE);
        }else if (i == 17) {
            im_gou_17.setVisibility(View.VISIBLE);
        }else if (i == 18) {
            im_gou_18.setVisibility(View.VISIBLE);
        }else if (i == 19) {
            im_gou_19.setVisibility(View.VISIBLE);
        }else if (i == 20) {
            im_gou_20.setVisibility(View.VISIBLE);
        }else if (i == 21) {
            im_gou_21.setVisibility(View.VISIBLE);
        }else if (i == 22) {
            im_gou_22.setVisibility(View.VISIBLE);
        }else if (i == 23) {
            // 23 is the highest id; any larger i leaves no mark visible.
            im_gou_23.setVisibility(View.VISIBLE);
        }

    }


}
