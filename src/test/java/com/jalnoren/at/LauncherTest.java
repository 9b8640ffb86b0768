/*
 * Robolectric tests that open the app's screens and check what each shows. They cover the
 * launcher's labels and click, the titles of screens that only show a title, the lines the two
 * demo charts draw, the rows the database demo leaves behind, and the prompt FinishSound1Activity
 * raises. Screens.open builds each activity through its full start-up, so everything set in
 * onCreate is ready to check.
 */
package com.jalnoren.at;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.TextView;

import com.jalnoren.at.activity.Draw1;
import com.jalnoren.at.activity.Draw2;
import com.jalnoren.at.activity.set.SetClearInfoActivity;
import com.jalnoren.at.activity.set.SetEvaluateActivity;
import com.jalnoren.at.activity.set.SetGiveMeRateActivity;
import com.jalnoren.at.activity.set.SetMoreDayActivity;
import com.jalnoren.at.activity.set.SetNoticeActivity;
import com.jalnoren.at.activity.set.SetOpinionActivity;
import com.jalnoren.at.activity.set.SetShareActivity;
import com.jalnoren.at.activity.set.background_color_set.BackSetBeginRelaxActivity;
import com.jalnoren.at.activity.set.background_color_set.BackSetNoBeginActivity;
import com.jalnoren.at.activity.set.background_color_set.BackSetRelaxActivity;
import com.jalnoren.at.activity.set.more_set.EverydaySetActivity;
import com.jalnoren.at.activity.set.more_set.LanguageSetActivity;
import com.jalnoren.at.activity.set.notice_set.FinishSound1Activity;
import com.jalnoren.at.activity.set.people_set.SetEmailActivity;
import com.jalnoren.at.activity.set.people_set.SetHeadPictureActivity;
import com.jalnoren.at.activity.set.people_set.SetNameActivity;
import com.jalnoren.at.activity.set.people_set.SetPassWordActivity;
import com.jalnoren.at.activity.set.people_set.SetPlaceActivity;
import com.jalnoren.at.activity.testActivity;
import com.jalnoren.at.activity.user.ChooseAreaActivity;
import com.jalnoren.at.activity.user.SetEmailAddressActivity;
import com.jalnoren.at.activity.user.SetNickActivity;
import com.jalnoren.at.activity.user.SetPwdActivity;
import com.jalnoren.at.activity.user.UserInfoActivity;
import com.jalnoren.at.view.MyChartView;
import com.jalnoren.at.view.MyChartView_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.jalnoren.at.Screens.open;
import static com.jalnoren.at.Screens.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void theLauncherOpensAListedScreen() {
        // UIUtil hands out TickApplication.getInstance as the context, so SpUtil and other helpers
        // need the test to run under that application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof TickApplication);
        LauncherActivity launcher = open(LauncherActivity.class);
        int row = Arrays.asList(LauncherActivity.SCREENS).indexOf(SetNoticeActivity.class);
        // The label is the class name with the package prefix cut, as LauncherActivity builds it.
        assertEquals("activity.set.SetNoticeActivity", launcher.getListAdapter().getItem(row));

        // Goes through the list view so onListItemClick runs. Robolectric records the started
        // intent instead of opening the screen.
        launcher.getListView().performItemClick(null, row, row);

        // The recorded intent is checked to name SetNoticeActivity, then used to build that
        // screen.
        SetNoticeActivity screen = open(SetNoticeActivity.class, started(launcher, SetNoticeActivity.class));
        assertEquals("通知设置", screen.tvTitle.getText().toString());
    }

    @Test
    public void theTitleOnlyScreensOpenWithTheirTitles() {
        // A LinkedHashMap keeps the screens in insertion order, and the class name is the failure
        // message, so a failing screen is named in the report.
        Map<Class<? extends Activity>, String> titles = new LinkedHashMap<>();
        titles.put(BackSetBeginRelaxActivity.class, "番茄钟开始休息状态");
        titles.put(BackSetNoBeginActivity.class, "番茄钟未开始状态");
        titles.put(BackSetRelaxActivity.class, "番茄钟休息状态");
        titles.put(SetClearInfoActivity.class, "点击退出跳转清除用户信息");
        titles.put(SetEvaluateActivity.class, "设置铃声");
        titles.put(SetGiveMeRateActivity.class, "给我评价活动");
        titles.put(SetGiveMeRateActivity.SetGiveMeSayActivity.class, "分享");
        titles.put(SetMoreDayActivity.class, "设置铃声");
        titles.put(SetOpinionActivity.class, "意见反馈");
        titles.put(SetShareActivity.class, "分享页面设置");
        titles.put(EverydaySetActivity.class, "每日允许开小差次数选择");
        titles.put(LanguageSetActivity.class, "语言设置");
        titles.put(SetEmailActivity.class, "修改邮件地址");
        titles.put(SetHeadPictureActivity.class, "设置头像");
        titles.put(SetNameActivity.class, "修改名字");
        titles.put(SetPassWordActivity.class, "修改密码");
        titles.put(SetPlaceActivity.class, "修改区域");
        // Two screens share the name SetSexActivity, so both are written out with their packages.
        titles.put(com.jalnoren.at.activity.set.people_set.SetSexActivity.class, "修改性别");
        titles.put(ChooseAreaActivity.class, "选择区域");
        titles.put(SetEmailAddressActivity.class, "修改邮件地址");
        titles.put(SetNickActivity.class, "修改昵称");
        titles.put(SetPwdActivity.class, "修改密码");
        titles.put(com.jalnoren.at.activity.user.SetSexActivity.class, "选择性别");
        titles.put(UserInfoActivity.class, "编辑用户信息");
        for (Map.Entry<Class<? extends Activity>, String> e : titles.entrySet()) {
            TextView title = (TextView) open(e.getKey()).findViewById(R.id.tv_title_title);
            assertEquals(e.getKey().getName(), e.getValue(), title.getText().toString());
        }
    }

    @Test
    public void theDemoChartsGetTheirDataAndTheLineJoinsItsPoints() {
        MyChartView day = (MyChartView) open(Draw1.class).findViewById(R.id.menulist_2);
        assertEquals(49, day.getListData().size());
        assertEquals("24:00", day.getListName().get(48));
        // Screens.draw counts only rectangles drawn from a RectF, so 0 means the chart draws no
        // such bars.
        Screens.Drawn drawn = Screens.draw(day);
        assertEquals(0, drawn.rects);
        List<float[]> segments = new ArrayList<>();
        for (float[] line : drawn.lines) {
            // The data line is the one stroked at 3 dip, converted by the chart's own dip2px. Any
            // other line must be grid, either horizontal or vertical.
            if (line[4] == day.dip2px(day.getContext(), 3)) {
                segments.add(line);
            } else {
                assertTrue("grid lines are level or upright", line[0] == line[2] || line[1] == line[3]);
            }
        }
        // 49 points joined in turn give 48 segments.
        assertEquals(48, segments.size());
        for (int i = 1; i < segments.size(); i++) {
            // Each segment's end point, entries 2 and 3, must equal the next one's start, entries
            // 0 and 1, with no tolerance, so the line has no gaps.
            assertArrayEquals(Arrays.copyOfRange(segments.get(i - 1), 2, 4), Arrays.copyOfRange(segments.get(i), 0, 2), 0);
        }

        MyChartView_2 month = (MyChartView_2) open(Draw2.class).findViewById(R.id.menulist);
        assertEquals(16, month.getListData().size());
        assertEquals("16", month.getListName().get(15));
    }

    @Test
    public void theDatabaseDemoLeavesItsRowsInMyDbAndCloses() {
        // The first run creates the table; its row is deleted again. The second keeps a renamed row.
        open(testActivity.class);
        // Unbinding a service that was never bound throws, as it does on a device.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceShouldThrowIllegalArgument(true);
        // A second instance is taken through destroy with the rule above in force, so its teardown
        // runs as it would on a device.
        Robolectric.buildActivity(testActivity.class).setup().destroy();

        // my.db sits in the external storage directory Robolectric provides. It is opened
        // read-only so the check cannot change it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                Environment.getExternalStorageDirectory() + "/my.db", null, SQLiteDatabase.OPEN_READONLY);
        // After both runs, exactly one row remains, holding the renamed values.
        Cursor rows = db.rawQuery("select user_name, user_pass from user_inf", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("heheh", rows.getString(0));
        assertEquals("hello2 world", rows.getString(1));
        rows.close();
        db.close();
    }

    @Test
    public void theFinishSoundPromptShowsOverItsTitledScreen() {
        FinishSound1Activity screen = open(FinishSound1Activity.class);
        assertEquals("选择铃声", ((TextView) screen.findViewById(R.id.tv_title_title)).getText().toString());

        // The prompt is shown during start-up without any tap, so the most recent AlertDialog is
        // the one it raised.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("番茄钟提示", shadowOf(prompt).getTitle().toString());
        assertEquals("发现番茄钟已成熟，请.", shadowOf(prompt).getMessage().toString());
    }
}
