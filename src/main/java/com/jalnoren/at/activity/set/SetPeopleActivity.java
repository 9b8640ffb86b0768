/*
 * Profile screen that fills its views from SpUtil when initView calls infoset: sex and area text,
 * a name with a fixed fallback, and an avatar fetched with Glide whose address depends on the
 * stored sex. The only click handled is the back arrow, which finishes the screen.
 */
package com.jalnoren.at.activity.set;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;
import com.jalnoren.at.util.SpUtil;
import com.jalnoren.at.util.UIUtil;
import com.jalnoren.at.view.RoundedImageView;
import com.bumptech.glide.Glide;

public class SetPeopleActivity extends TitleActivity {

    @Bind(R.id.ll_set_people_head)
    RoundedImageView ll_set_people_head;
    @Bind(R.id.ll_set_people_name)
    TextView ll_set_people_name;
    @Bind(R.id.ll_set_people_sex)
    TextView ll_set_people_sex;
    @Bind(R.id.ll_set_people_area)
    TextView ll_set_people_area;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_people;
    }

    @Override
    protected void initView() {
        tvTitle.setText("编辑个人信息");
        infoset();
    }

    private void  infoset(){
        // The empty default keeps equals from being called on null, so with no stored sex the else
        // branch and its avatar apply.
        String sex = SpUtil.getString("PEOPLE_SEX", "");
        ll_set_people_sex.setText(sex);
        ll_set_people_area.setText(SpUtil.getString("PEOPLE_PLACE", ""));
        if(sex.equals("女")){
            // A local drawable is set first, then Glide loads into the same view.
            ll_set_people_head.setImageResource(R.drawable.message);
            Glide.with(UIUtil.getContext())
                    .load("http://cdn.duitang.com/uploads/item/201508/15/20150815120034_EKLfd.jpeg")
                    .into(ll_set_people_head);
        }else {
            Glide.with(UIUtil.getContext())
                    .load("http://img2.duitang.com/uploads/item/201208/17/20120817211355_LcuEs.thumb.600_0.jpeg")
                    .into(ll_set_people_head);
        }
        // Crop, corner radius and border are set on the same view after the load is requested.
        ll_set_people_head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ll_set_people_head.setCornerRadius(UIUtil.px2Dip(60));
        ll_set_people_head.setBorderColor(Color.DKGRAY);
        // When no name is stored, the fixed fallback text is shown.
        String name = SpUtil.getString("PEOPLE_NAME", "未登录");
        ll_set_people_name.setText(name);
    }

    @OnClick(R.id.iv_title_left)
    public void onClick(View view) {
        // Only the back arrow reaches here, because it is the single id in @OnClick.
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
        }
    }
}
