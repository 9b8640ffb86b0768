/*
 * Abstract base for screens with a text-button title bar. The activity_title_text layout holds the
 * bar and a content_container frame, and the subclass's layout is inflated into that frame. The
 * bar is tinted from the stored MODE and its color key in initView and onResume. The left text
 * closes the screen. The right text saves: it shows a toast that depends on text_sound, calls
 * titleRightClick only in text mode, then finishes.
 */
package com.jalnoren.at.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.util.SpUtil;
import com.jalnoren.at.util.ToastUtil;

public abstract class TitleTextActivity extends BaseActivity {
    FrameLayout contentView;
    public TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    protected View vLine;
    @Bind(R.id.ll_title)
    LinearLayout ll_title;
    /**
     * -1 selects the text path in titleClick, and any other value selects the sound path.
     */
    public int text_sound=-1;
    @Override
    protected void onResume() {
        super.onResume();
        // The fallback is opaque argb(255,255,78,87), kept when MODE is not 0 to 3 or the mode's
        // key is unset.
        int c = Color.argb(255, 255, 78, 87);
        int mode = SpUtil.getInt("MODE", 0);
        if (mode == 0) {
            c = SpUtil.getInt("BACK_COLOR_ZERO", Color.argb(255, 255, 78, 87));
        } else if (mode == 1) {
            c = SpUtil.getInt("BACK_COLOR_ONE", Color.argb(255, 255, 78, 87));
        } else if (mode == 2) {
            c = SpUtil.getInt("BACK_COLOR_TWO", Color.argb(255, 255, 78, 87));
        } else if (mode == 3) {
            c = SpUtil.getInt("BACK_COLOR_THREE", Color.argb(255, 255, 78, 87));
        }

        // This tints the ButterKnife-bound ll_title, so it relies on the binder having filled that
        // field.
        ll_title.setBackgroundColor(c);
    }

    @Override
    protected void initView() {
        int c = Color.argb(255, 255, 78, 87);
        int mode = SpUtil.getInt("MODE", 0);
        if (mode == 0) {
            c = SpUtil.getInt("BACK_COLOR_ZERO", Color.argb(255, 255, 78, 87));
        } else if (mode == 1) {
            c = SpUtil.getInt("BACK_COLOR_ONE", Color.argb(255, 255, 78, 87));
        } else if (mode == 2) {
            c = SpUtil.getInt("BACK_COLOR_TWO", Color.argb(255, 255, 78, 87));
        } else if (mode == 3) {
            c = SpUtil.getInt("BACK_COLOR_THREE", Color.argb(255, 255, 78, 87));
        }
        ll_title.setBackgroundColor(c);
    }

    protected abstract int getContentLayoutId();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_title_text;
    }

    @Override
    protected void doBeforeBindView() {
        contentView = (FrameLayout) findViewById(R.id.content_container);
        tvTitle = (TextView) findViewById(R.id.tv_title_title);
        // This fills the public llTitle field declared further down. It refers to the same view as
        // the bound ll_title.
        llTitle = (LinearLayout) findViewById(R.id.ll_title);
        vLine = findViewById(R.id.v_line);
        // The inflated view gets FrameLayout's default match_parent params when added, because it
        // is inflated without a parent.
        View contentView = LayoutInflater.from(this).inflate(getContentLayoutId(), null);
        this.contentView.addView(contentView);
        // Touching the frame moves focus onto it, away from any focused child. Returning false
        // lets the touch carry on.
        this.contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                TitleTextActivity.this.contentView.setFocusable(true);
                TitleTextActivity.this.contentView.setFocusableInTouchMode(true);
                TitleTextActivity.this.contentView.requestFocus();
                return false;
            }
        });
    }

    public LinearLayout llTitle;

    @OnClick({R.id.tv_title_left, R.id.tv_title_right})
    public void titleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // For example, with text_sound set to 3 the sound-saved toast shows,
                // titleRightClick is skipped, and the screen still closes.
                if (text_sound==-1) {
                    ToastUtil.toastShort("文本已保存");
                    titleRightClick();
                }else ToastUtil.toastShort("声音已保存");
                // Both branches end here, so a save always closes the screen.
                finish();
                break;
        }
    }

    /**
     * This is empty by default. Subclasses override it to store text before the screen closes.
     */
    protected void titleRightClick() {
    }

    public FrameLayout getContentView() {
        return contentView;
    }
}
