/*
 * Checks the ranking list built from the server's answers for the stored work id. If that id is
 * ranked, its row is placed first and shown again at its rank, which gives five rows for four
 * people. An unranked id gives four rows. Before starts a server and stores 1002, which a test may
 * overwrite before opening the screen. rows() turns the adapter's bound holders into one line of
 * rank, name and minutes per row, so whole lists compare as one string.
 */
package com.jalnoren.at.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoren.at.R;
import com.jalnoren.at.StandIn;
import com.jalnoren.at.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ApiServer;

import static com.jalnoren.at.Screens.click;
import static com.jalnoren.at.Screens.open;
import static com.jalnoren.at.Screens.settle;
import static com.jalnoren.at.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * RankActivity against the API stand-in. Today in the shipped usage file: 张伟 100 minutes, 李娜
 * (1002, the user here) 75, 王强 10, 刘洋 0; in all: 王强 500, 刘洋 480, 李娜 450, 张伟 220.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    private ApiServer server;

    @Before
    public void startTheStandIn() throws Exception {
        server = StandIn.start();
        SpUtil.putString("PEOPLE_WORKID", "1002");
    }

    @After
    public void stopTheStandIn() {
        server.stop();
    }

    /** Rank, name and minutes of each row as shown, the own row first. */
    private static String rows(RecyclerView list) {
        // Without an explicit measure and layout, no holders are bound and
        // findViewHolderForAdapterPosition returns null. The 2000-pixel height has to fit every
        // row for the same reason.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            for (int id : new int[]{R.id.tv_rank, R.id.tv_name, R.id.tv_sum_time}) {
                // Fields are separated by spaces, and each row ends with a newline after its
                // minutes.
                shown.append(((TextView) row.findViewById(id)).getText()).append(id == R.id.tv_sum_time ? "\n" : " ");
            }
        }
        return shown.toString();
    }

    @Test
    public void todaysListComesInOrderWithTheOwnRowFirstAndTheChooserSwitchesToAllTime() throws Exception {
        RankActivity rank = open(RankActivity.class);
        // Five items: the own row plus the four ranked people.
        waitFor(() -> rank.mRecyclerView.getAdapter().getItemCount() == 5);
        // The own row shows rank 2, then the full list follows in descending minutes.
        assertEquals("2 李娜 75\n1 张伟 100\n2 李娜 75\n3 王强 10\n4 刘洋 0\n", rows(rank.mRecyclerView));

        click(rank.tv_title_title);
        // Item 1 of the chooser switches to all-time totals and retitles the screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> rank.mRecyclerView.getAdapter().getItemCount() == 5);
        assertEquals("累计排行榜", rank.tv_title_title.getText().toString());
        assertEquals("3 李娜 450\n1 王强 500\n2 刘洋 480\n3 李娜 450\n4 张伟 220\n", rows(rank.mRecyclerView));
    }

    @Test
    public void withoutAnOwnRowTheListStartsAtRankOneAndARowReusedForAManDropsTheWomansIcon() throws Exception {
        // 1009 has no row in the usage file, so no own row is put first.
        SpUtil.putString("PEOPLE_WORKID", "1009");
        RankActivity rank = open(RankActivity.class);
        waitFor(() -> rank.mRecyclerView.getAdapter().getItemCount() == 4);
        assertEquals("1 张伟 100\n2 李娜 75\n3 王强 10\n4 刘洋 0\n", rows(rank.mRecyclerView));

        RecyclerView.ViewHolder row = rank.mRecyclerView.findViewHolderForAdapterPosition(1);
        // The row at position 1 is a woman's and carries the sex icon.
        assertNotNull(((ImageView) row.itemView.findViewById(R.id.iv_sex)).getDrawable());
        // as the list does when a row scrolled away is reused
        rank.mRecyclerView.getAdapter().onBindViewHolder(row, 2);
        // Position 2 is a man's row, so rebinding must clear the icon rather than leave the
        // previous one.
        assertNull(((ImageView) row.itemView.findViewById(R.id.iv_sex)).getDrawable());
    }

    @Test
    public void answersToAnEarlierChoiceStayOutOfTheNewList() throws Exception {
        RankActivity rank = open(RankActivity.class);
        // Choosing all-time twice in a row sends two requests whose answers may overlap.
        for (int i = 0; i < 2; i++) {
            rank.tv_title_title.performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        }
        // Waiting for at least five items and then demanding exactly five rows catches a second
        // answer appended to the first.
        settle(() -> rank.mRecyclerView.getAdapter().getItemCount() >= 5);
        assertEquals("3 李娜 450\n1 王强 500\n2 刘洋 480\n3 李娜 450\n4 张伟 220\n", rows(rank.mRecyclerView));
    }
}
