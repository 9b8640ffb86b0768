/*
 * Shows the stored profile. With no PEOPLE_NAME stored, the name reads not-logged-in and sex and
 * area are empty. After the three keys are written, a newly opened screen shows them unchanged.
 * The first screen is opened before the writes, so only the second opening picks them up.
 */
package com.jalnoren.at.activity.set;

import com.jalnoren.at.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalnoren.at.Screens.open;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SetPeopleTest {

    @Test
    public void theStoredProfileIsShownAndNoNameMeansNotLoggedIn() {
        SetPeopleActivity nobody = open(SetPeopleActivity.class);
        assertEquals("未登录", nobody.ll_set_people_name.getText().toString());
        assertEquals("", nobody.ll_set_people_sex.getText().toString());
        assertEquals("", nobody.ll_set_people_area.getText().toString());

        SpUtil.putString("PEOPLE_NAME", "小红");
        SpUtil.putString("PEOPLE_SEX", "女");
        SpUtil.putString("PEOPLE_PLACE", "杭州");
        SetPeopleActivity her = open(SetPeopleActivity.class);
        assertEquals("小红", her.ll_set_people_name.getText().toString());
        assertEquals("女", her.ll_set_people_sex.getText().toString());
        assertEquals("杭州", her.ll_set_people_area.getText().toString());
    }
}
