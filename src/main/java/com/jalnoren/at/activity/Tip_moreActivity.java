/*
 * Shows four tip entries under a header whose background is tinted with the user's stored theme
 * color. The color is chosen by the stored MODE (0 to 3), and each mode has its own saved color
 * key. initView and onResume both apply it, so a color changed on another screen shows when this
 * one comes back. Tapping an entry opens TipDetailActivity with that entry's label as "TITLE", and
 * the delete icon closes the screen.
 */
package com.jalnoren.at.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.util.SpUtil;

public class Tip_moreActivity extends BaseActivity {
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.ll_title_)
    LinearLayout ll_title_;

    @Override
    protected void onResume() {
        super.onResume();
        // This is the fallback color, opaque red-pink. It is kept when MODE is outside 0 to 3, and
        // it is the default when the mode's key was never saved. For example, mode 2 with no
        // BACK_COLOR_TWO stored gives argb(255,255,78,87).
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

        ll_title_.setBackgroundColor(c);
        // The alpha on the background drawable runs from 0 to 255, so 80 leaves the header about
        // 31% opaque. It must follow setBackgroundColor, because that call supplies the drawable
        // being faded.
        ll_title_.getBackground().setAlpha(80);
    }

    @Override
    protected void initView() {
        // Same lookup as onResume, so the header already has the right tint when the screen is
        // first built.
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
        ll_title_.setBackgroundColor(c);
        ll_title_.getBackground().setAlpha(80);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tip_more;
    }
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4,R.id.iv_delete})
    public void onClick(View v) {
        // A fresh Bundle is made on each click, and the delete case leaves it unused.
        Bundle b=new Bundle();
        switch (v.getId()) {
            case R.id.ll_1:
                // The label is read at click time, so whatever text the row shows then becomes the
                // detail screen's title.
                b.putString("TITLE",tv1.getText().toString() );
                startActivity(TipDetailActivity.class, b);
                break;
            case R.id.ll_2:
                b.putString("TITLE",tv2.getText().toString() );
                startActivity(TipDetailActivity.class, b);
                break;
            case R.id.ll_3:
                b.putString("TITLE",tv3.getText().toString() );
                startActivity(TipDetailActivity.class, b);
                break;
            case R.id.ll_4:
                b.putString("TITLE",tv4.getText().toString() );
                startActivity(TipDetailActivity.class, b);
                break;
            case R.id.iv_delete:
                finish();
                break;
        }
    }
}
