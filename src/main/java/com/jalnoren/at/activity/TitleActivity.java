/*
 * Abstract base for screens that share an icon title bar. Its own layout holds the bar and a
 * content_container frame, and doBeforeBindView inflates the subclass's getContentLayoutId into
 * that frame. The bar is tinted from the stored MODE and its color key in both initView and
 * onResume. The left icon finishes the screen, and the right icon calls the overridable
 * titleRightClick hook.
 */
package com.jalnoren.at.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.util.SpUtil;

public abstract class TitleActivity extends BaseActivity {
    /**
     * The frame that receives the subclass's content view, exposed through getContentView.
     */
    FrameLayout contentView;
    protected  View vLine ;
    public TextView tvTitle;
    /**
     * These are looked up by hand in doBeforeBindView, not bound by ButterKnife.
     */
    ImageView ivTitleLeft, ivTitleRight;
    @Bind(R.id.ll_title)
    LinearLayout ll_title;
    /**
     * llTitle refers to the same view as ll_title, but is found with findViewById rather than
     * bound.
     */
    public LinearLayout llTitle;

    @Override
    protected void onResume() {
        super.onResume();
        int c= Color.argb(255, 255, 78, 87);
        int mode = SpUtil.getInt("MODE", 0);
        if (mode == 0) {
            c= SpUtil.getInt("BACK_COLOR_ZERO",Color.argb(255, 255, 78, 87));
        }else if (mode == 1) {
            c= SpUtil.getInt("BACK_COLOR_ONE",Color.argb(255, 255, 78, 87));
        }else  if (mode == 2) {
            c= SpUtil.getInt("BACK_COLOR_TWO",Color.argb(255, 255, 78, 87));
        }else  if (mode == 3) {
            c= SpUtil.getInt("BACK_COLOR_THREE",Color.argb(255, 255, 78, 87));
        }
        // llTitle is looked up again on each resume before tinting, so the tint does not depend on
        // an earlier lookup.
        llTitle = (LinearLayout) findViewById(R.id.ll_title);
        llTitle.setBackgroundColor(c);
    }

    @Override
    protected void initView() {
        int c= Color.argb(255, 255, 78, 87);
        int mode = SpUtil.getInt("MODE", 0);
        if (mode == 0) {
            c= SpUtil.getInt("BACK_COLOR_ZERO",Color.argb(255, 255, 78, 87));
        }else if (mode == 1) {
            c= SpUtil.getInt("BACK_COLOR_ONE",Color.argb(255, 255, 78, 87));
        }else  if (mode == 2) {
            c= SpUtil.getInt("BACK_COLOR_TWO",Color.argb(255, 255, 78, 87));
        }else  if (mode == 3) {
            c= SpUtil.getInt("BACK_COLOR_THREE",Color.argb(255, 255, 78, 87));
        }
        llTitle = (LinearLayout) findViewById(R.id.ll_title);
        llTitle.setBackgroundColor(c);
    }

    /**
     * Subclasses return the layout inflated into content_container.
     */
    protected abstract int getContentLayoutId();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_title;
    }

    @Override
    protected void doBeforeBindView() {
        contentView = (FrameLayout) findViewById(R.id.content_container);
        tvTitle = (TextView) findViewById(R.id.tv_title_title);
        ivTitleLeft = (ImageView) findViewById(R.id.iv_title_left);
        ivTitleRight = (ImageView) findViewById(R.id.iv_title_right);
        llTitle= (LinearLayout) findViewById(R.id.ll_title);
        vLine=findViewById(R.id.v_line);
        // The content is inflated with no parent. When it is added, FrameLayout gives it default
        // match_parent params, so the content fills the frame whatever its root declares.
        View contentView = LayoutInflater.from(this).inflate(getContentLayoutId(), null);
        this.contentView.addView(contentView);
        // Each touch on the frame makes it focusable and has it take focus, which pulls focus off
        // a focused child such as a text field. Returning false leaves the touch for normal
        // handling.
        this.contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                TitleActivity.this.contentView.setFocusable(true);
                TitleActivity.this.contentView.setFocusableInTouchMode(true);
                TitleActivity.this.contentView.requestFocus();
                return false;
            }
        });
    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right})
    public void titleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.iv_title_right:
                titleRightClick();
                break;
        }
    }

    /**
     * This does nothing by default. Subclasses override it to react to the right icon.
     */
    protected void titleRightClick() {
    }

    public FrameLayout getContentView() {
        return contentView;
    }
}
