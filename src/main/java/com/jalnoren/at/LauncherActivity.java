/*
 * Builds a plain list with one row per class in SCREENS and starts the class at the tapped row.
 * Row labels and click targets both come from the same array index, so the array's order is the
 * list's order. Each label is the class name with the app's package prefix removed.
 */
package com.jalnoren.at;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalnoren.at.activity.Draw1;
import com.jalnoren.at.activity.Draw2;
import com.jalnoren.at.activity.MyDataActivity;
import com.jalnoren.at.activity.RankActivity;
import com.jalnoren.at.activity.set.SetClearInfoActivity;
import com.jalnoren.at.activity.set.SetEvaluateActivity;
import com.jalnoren.at.activity.set.SetGiveMeRateActivity;
import com.jalnoren.at.activity.set.SetMoreActivity;
import com.jalnoren.at.activity.set.SetMoreDayActivity;
import com.jalnoren.at.activity.set.SetNoticeActivity;
import com.jalnoren.at.activity.set.SetOpinionActivity;
import com.jalnoren.at.activity.set.SetPeopleActivity;
import com.jalnoren.at.activity.set.SetShareActivity;
import com.jalnoren.at.activity.set.SetTimeActivity;
import com.jalnoren.at.activity.set.background_color_set.BackSetBeginActivity;
import com.jalnoren.at.activity.set.background_color_set.BackSetBeginRelaxActivity;
import com.jalnoren.at.activity.set.background_color_set.BackSetNoBeginActivity;
import com.jalnoren.at.activity.set.background_color_set.BackSetRelaxActivity;
import com.jalnoren.at.activity.set.more_set.LanguageSetActivity;
import com.jalnoren.at.activity.set.notice_set.FinishSound1Activity;
import com.jalnoren.at.activity.set.people_set.SetEmailActivity;
import com.jalnoren.at.activity.set.people_set.SetHeadPictureActivity;
import com.jalnoren.at.activity.set.people_set.SetNameActivity;
import com.jalnoren.at.activity.set.people_set.SetPassWordActivity;
import com.jalnoren.at.activity.set.people_set.SetPlaceActivity;
import com.jalnoren.at.activity.set.time_set.TimeSetInitActivity;
import com.jalnoren.at.activity.set.time_set.TimeSetMoreActivity;
import com.jalnoren.at.activity.testActivity;
import com.jalnoren.at.activity.user.ChooseAreaActivity;
import com.jalnoren.at.activity.user.SetEmailAddressActivity;
import com.jalnoren.at.activity.user.SetNickActivity;
import com.jalnoren.at.activity.user.SetPwdActivity;
import com.jalnoren.at.activity.user.UserInfoActivity;

/**
 * The start: lists every screen that no other screen opens and starts the one picked.
 */
public class LauncherActivity extends ListActivity {

    /**
     * Classes are written fully qualified where two share a simple name, as with the two
     * SetSexActivity screens; their labels stay apart because the package part remains in the
     * label. Nested classes keep the dollar sign in their label, such as
     * activity.set.SetGiveMeRateActivity$SetGiveMeSayActivity.
     */
    public static final Class<?>[] SCREENS = {
            MyDataActivity.class, RankActivity.class, SetMoreActivity.class, SetNoticeActivity.class,
            SetTimeActivity.class, TimeSetInitActivity.class, TimeSetMoreActivity.class,
            SetPeopleActivity.class, PaintDemoActivity.class, BackSetBeginActivity.class,
            BackSetBeginRelaxActivity.class, BackSetNoBeginActivity.class, BackSetRelaxActivity.class,
            SetClearInfoActivity.class, SetEvaluateActivity.class, SetGiveMeRateActivity.class,
            SetGiveMeRateActivity.SetGiveMeSayActivity.class, SetMoreDayActivity.class,
            SetOpinionActivity.class, SetShareActivity.class, LanguageSetActivity.class,
            SetEmailActivity.class, SetHeadPictureActivity.class, SetNameActivity.class,
            SetPassWordActivity.class, SetPlaceActivity.class,
            com.jalnoren.at.activity.set.people_set.SetSexActivity.class,
            ChooseAreaActivity.class, SetEmailAddressActivity.class, SetNickActivity.class,
            SetPwdActivity.class, com.jalnoren.at.activity.user.SetSexActivity.class,
            UserInfoActivity.class, Draw1.class, Draw2.class, testActivity.class,
            FinishSound1Activity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = new String[SCREENS.length];
        for (int i = 0; i < SCREENS.length; i++) {
            // Cuts the package name and its dot from the front. For example,
            // com.jalnoren.at.activity.set.SetNoticeActivity becomes
            // activity.set.SetNoticeActivity, while PaintDemoActivity, which sits in the package
            // itself, shows just its simple name.
            names[i] = SCREENS[i].getName().substring(getPackageName().length() + 1);
        }
        // simple_list_item_1 is the platform's single-text row, so each label is shown exactly as
        // built above.
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // position is the index into SCREENS because the adapter was filled in the same order. No
        // extras are sent, so each screen opens in its default state.
        startActivity(new Intent(this, SCREENS[position]));
    }
}
