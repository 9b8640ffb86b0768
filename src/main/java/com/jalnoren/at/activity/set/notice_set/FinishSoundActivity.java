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
 * Ring picker screen. Each row ring_N plays raw sound ring N and moves the check mark imgou_N onto
 * itself. The right title button stores the choice under "SOUNDID_WC". Index 7 has no row, mark or
 * sound anywhere in this class, so the numbering jumps from 6 to 8.
 */
public class FinishSoundActivity extends TitleTextActivity {
    /**
     * The mark fields follow the same 1..23 numbering without 7. Both set_gou_iscan_see and
     * notseeall must list every one of them, or a stale mark can stay visible.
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





    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_notice_relax_end_text;
    }

    /**
     * 该变量用来保存音频对象，在停止的时候可以判断，并且释放
     */
    MediaPlayer initplayer = null;
    /**
     * Only 1 and 2 change the behaviour of touch_save_and_play. With the start value 0 the new
     * player gets no completion listener. Nothing in this class sets it to 2.
     */
    int IsNew = 0;     //control if should play music

    /**
     * Stops the previous preview, records ttt as the pending choice and starts ring ttt. A value
     * of 7, or one outside 1..23, creates no player, so tt stays null.
     */
    protected void touch_save_and_play(int ttt) {
        // Release before creating the next player so two previews never overlap and the old native
        // player is freed.
        if (initplayer != null) {
            initplayer.release();
        }

        // now_choose stays -1 in this class, so every tap overwrites text_sound with the tapped
        // index.
        if (now_choose == -1) {
            text_sound = ttt;
        }

        MediaPlayer tt = null;// tt is used to save the media resource

        // Each branch creates, starts and keeps its player in initplayer, so onPause, onStop or
        // the next tap can release it.
        if (ttt == 1) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring1);
            tt.start();
            initplayer = tt;
        } else if (ttt == 2) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring2);
            tt.start();
            initplayer = tt;
        } else if (ttt == 3) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring3);
            tt.start();
            initplayer = tt;
        } else if (ttt == 4) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring4);
            tt.start();
            initplayer = tt;
        } else if (ttt == 5) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring5);
            tt.start();
            initplayer = tt;
        } else if (ttt == 6) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring6);
            tt.start();
            initplayer = tt;
        }
        else if (ttt == 8) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring8);
            tt.start();
            initplayer = tt;
        } else if (ttt == 9) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring9);
            tt.start();
            initplayer = tt;
        } else if (ttt == 10) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring10);
            tt.start();
            initplayer = tt;
        } else if (ttt == 11) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring11);
            tt.start();
            initplayer = tt;
        } else if (ttt == 12) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring12);
            tt.start();
            initplayer = tt;
        } else if (ttt == 13) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring13);
            tt.start();
            initplayer = tt;
        } else if (ttt == 14) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring14);
            tt.start();
            initplayer = tt;
        } else if (ttt == 15) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring15);
            tt.start();
            initplayer = tt;
        } else if (ttt == 16) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring16);
            tt.start();
            initplayer = tt;
        } else if (ttt == 17) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring17);
            tt.start();
            initplayer = tt;
        } else if (ttt == 18) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring18);
            tt.start();
            initplayer = tt;
        } else if (ttt == 19) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring19);
            tt.start();
            initplayer = tt;
        } else if (ttt == 20) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring20);
            tt.start();
            initplayer = tt;
        } else if (ttt == 21) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring21);
            tt.start();
            initplayer = tt;
        } else if (ttt == 22) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring22);
            tt.start();
            initplayer = tt;
        } else if (ttt == 23) {
            tt = MediaPlayer.create(UIUtil.getContext(), R.raw.ring23);
            tt.start();
            initplayer = tt;
        }

        // With 1, the player frees itself when playback finishes. With 2, the player is released
        // right after starting and IsNew drops to 1, so only later taps get the self-release
        // listener.
        if (IsNew == 1) //new voice does not have lister
        {
            freemusic(tt);
        } else if (IsNew == 2) //old voice should reasign
        {
            IsNew = 1;
            tt.release();
        }
    }

    /**
     * free music resources over the end
     * @param tt
     * */
    protected void freemusic(MediaPlayer tt) {
        // The listener releases the player it was registered on once playback ends. initplayer may
        // still refer to that player afterwards.
        tt.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            public void onCompletion(MediaPlayer tttt){
                tt.release();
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
        int tt;
        tt = SpUtil.getInt("SOUNDID_WC", 2);
        set_gou_iscan_see(tt);
    }

    /**
     *停止播放音频线程
     * */
    @Override
    protected void onPause() {
        // Releasing on pause stops the preview when the screen is left. onStop repeats the release
        // for the same reference.
        super.onPause();
        if (initplayer != null) {
            initplayer.release();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (initplayer != null) {
            initplayer.release();
        }
    }






    /**
     * One handler serves every ring row plus both title buttons. Each ring case moves the mark
     * before playing, and the number it passes must match both the mark index and the raw index
     * (there is no 7).
     */
    @OnClick({R.id.ring_1,R.id.ring_2,R.id.ring_3,R.id.ring_4,R.id.ring_5,R.id.ring_6
            ,R.id.ring_8,R.id.ring_9,R.id.ring_10,R.id.ring_11,R.id.ring_12
            ,R.id.ring_13,R.id.ring_14,R.id.ring_15,R.id.ring_16,R.id.ring_17
            ,R.id.ring_18,R.id.ring_19,R.id.ring_20,R.id.ring_21,R.id.ring_22,R.id.ring_23
            ,R.id.tv_title_left,R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()){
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

            // The left title button closes the screen without writing anything.
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.tv_title_right://完成
                // When text_sound is -1, nothing is written to preferences. Any other value
                // replaces "SOUNDID_WC". Both paths close the screen.
                if (text_sound == -1) {
                    ToastUtil.toastShort("文本已保存");
                } else {
                    SpUtil.putInt("SOUNDID_WC",text_sound);
                    ToastUtil.toastShort("声音已保存2333");
                }
                finish();
                break;
        }
    }

    /**
     * Stays -1 in this class, so the check in touch_save_and_play always passes.
     */
    private int now_choose = -1;

    /**
     * Hides all 22 marks. set_gou_iscan_see repeats the same list before showing one.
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
     * Shows only the mark for ring tt, e.g. 2 shows igou_2 and hides the other 21. Hiding
     * everything first keeps at most one mark visible. 7, 0 or anything above 23 leaves none
     * visible.
     */
    protected void set_gou_iscan_see(int tt) {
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
        if (tt == 1) {
            igou_1.setVisibility(View.VISIBLE);
        } else if (tt == 2) {
            igou_2.setVisibility(View.VISIBLE);
        } else if (tt == 3) {
            igou_3.setVisibility(View.VISIBLE);
        } else if (tt == 4) {
            igou_4.setVisibility(View.VISIBLE);
        } else if (tt == 5) {
            igou_5.setVisibility(View.VISIBLE);
        } else if (tt == 6) {
            igou_6.setVisibility(View.VISIBLE);
        }
        else if (tt == 8) {
            igou_8.setVisibility(View.VISIBLE);
        } else if (tt == 9) {
            igou_9.setVisibility(View.VISIBLE);
        } else if (tt == 10) {
            igou_10.setVisibility(View.VISIBLE);
        } else if (tt == 11) {
            igou_11.setVisibility(View.VISIBLE);
        } else if (tt == 12) {
            igou_12.setVisibility(View.VISIBLE);
        } else if (tt == 13) {
            igou_13.setVisibility(View.VISIBLE);
        } else if (tt == 14) {
            igou_14.setVisibility(View.VISIBLE);
        } else if (tt == 15) {
            igou_15.setVisibility(View.VISIBLE);
        } else if (tt == 16) {
            igou_16.setVisibility(View.VISIBLE);
        } else if (tt == 17) {
            igou_17.setVisibility(View.VISIBLE);
        } else if (tt == 18) {
            igou_18.setVisibility(View.VISIBLE);
        } else if (tt == 19) {
            igou_19.setVisibility(View.VISIBLE);
        } else if (tt == 20) {
            igou_20.setVisibility(View.VISIBLE);
        } else if (tt == 21) {
            igou_21.setVisibility(View.VISIBLE);
        } else if (tt == 22) {
            igou_22.setVisibility(View.VISIBLE);
        } else if (tt == 23) {
            igou_23.setVisibility(View.VISIBLE);
        }
    }

    boolean firstPlay = false;
}
