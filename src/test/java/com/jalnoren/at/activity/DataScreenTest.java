/*
 * Drives the data screen against the server from StandIn.start(), whose usage rows are shifted so
 * that their last day is today, so every expected figure here is counted back from
 * LocalDate.now(). Before each test, a fresh server is started, work id 1002 is stored, and the
 * screen is opened. The setup then waits until the total and average label has text, and After
 * stops the server. The helpers build expected chart lists: points for plain values, hours for the
 * 25-slot day chart and months for twelve monthly sums from USES. Loads are asynchronous, so each
 * click or swipe is followed by settle on the expected result.
 */
package com.jalnoren.at.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.jalnoren.at.Screens;
import com.jalnoren.at.StandIn;
import com.jalnoren.at.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.ApiServer;

import static com.jalnoren.at.Screens.click;
import static com.jalnoren.at.Screens.open;
import static com.jalnoren.at.Screens.settle;
import static com.jalnoren.at.Screens.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * MyDataActivity against the API stand-in. User 1002 of the shipped usage file has, counted from
 * its last day (moved to today): 75 minutes today at 00:00, 50 yesterday at 10:05 and 25 at
 * 15:30, 60 ten days ago, 90 forty-five days ago, 30 two hundred days ago, 120 four hundred days
 * ago.
 */
@RunWith(RobolectricTestRunner.class)
public class DataScreenTest {
    /**
     * Day offset from today and minutes used that day by user 1002. Yesterday's two uses (50 and
     * 25) appear as one total of 75, because months only needs per-day sums.
     */
    private static final int[][] USES = {{0, 75}, {-1, 75}, {-10, 60}, {-45, 90}, {-200, 30}, {-400, 120}};
    /**
     * Captured once, so every expected date in a test comes from the same day.
     */
    private final LocalDate today = LocalDate.now();
    private ApiServer server;
    private MyDataActivity data;

    @Before
    public void openTheDataScreenAgainstTheStandIn() throws Exception {
        // The server has to be up before the screen opens, because opening it sends the first
        // requests.
        server = StandIn.start();
        SpUtil.putString("PEOPLE_WORKID", "1002");
        data = open(MyDataActivity.class);
        // Each test therefore starts only after the month tab's first load has written its label.
        settle(() -> data.all_time_avg_time.getText().length() > 0);
    }

    @After
    public void stopTheStandIn() {
        server.stop();
    }

    private static List<Double> points(double... values) {
        List<Double> list = new ArrayList<>();
        for (double v : values) {
            list.add(v);
        }
        return list;
    }

    /**
     * Expected day chart: 25 zeros for the labels 00:00 to 24:00, with each (hour, minutes) pair
     * stored one slot after its hour. For example, hours(10, 50, 15, 25) puts 50 at index 11 and
     * 25 at index 16, and hours() is all zeros. An odd argument count throws on i + 1.
     */
    private static List<Double> hours(int... minutesByHour) {
        List<Double> list = new ArrayList<>(Collections.nCopies(25, 0.0));
        for (int i = 0; i < minutesByHour.length; i += 2) {
            list.set(minutesByHour[i] + 1, (double) minutesByHour[i + 1]);
        }
        return list;
    }

    /**
     * Adds each use to the month it lands in, but only if it falls in the given year. Because of
     * this the -400 entry can never count toward the current year, and the -200 entry does so only
     * when today is late in the year.
     */
    private List<Double> months(int year) {
        double[] sums = new double[12];
        for (int[] use : USES) {
            LocalDate day = today.plusDays(use[0]);
            if (day.getYear() == year) {
                sums[day.getMonthValue() - 1] += use[1];
            }
        }
        return points(sums);
    }

    @Test
    public void theMonthTabChartsEachDayOfTheLastMonthWithTotalAndAverage() {
        // Inclusive count of days from one month ago to today. For example, if today is 10 June,
        // there are 31 days back to 10 May, so the chart has 32 points.
        int days = (int) ChronoUnit.DAYS.between(today.minusMonths(1), today) + 1;
        List<Double> chart = data.monthChart.getListData();
        assertEquals(days, chart.size());
        // The last eleven points run from ten days ago to today: 60 minutes, eight empty days,
        // then 75 yesterday and 75 today.
        assertEquals(points(60, 0, 0, 0, 0, 0, 0, 0, 0, 75, 75), chart.subList(days - 11, days));
        // Every earlier day in the window must be zero; the use from 45 days ago lies outside it.
        assertEquals(0.0, Collections.max(chart.subList(0, days - 11)), 0);
        // 210 minutes over 29 to 32 days
        assertEquals("总共:3.5小时,平均" + (days >= 31 ? "0.11" : "0.12") + "小时", data.all_time_avg_time.getText().toString());
    }

    @Test
    public void aChartDrawnAgainShowsTheSamePeakLabelAndAResizedOneItsNewBaseline() {
        // 1.25 is today's 75 minutes in hours, the largest point. Drawing twice must give the same
        // texts, so a second pass adds no labels.
        Screens.Drawn first = Screens.draw(data.monthChart);
        assertTrue(first.texts.contains("1.25"));
        assertEquals(first.texts, Screens.draw(data.monthChart).texts);

        View chart = data.monthChart;
        // Making the chart 100 pixels taller by layout must move the second coordinate of the
        // first drawn line down by exactly 100 on the next draw.
        chart.layout(chart.getLeft(), chart.getTop(), chart.getRight(), chart.getBottom() + 100);
        assertEquals(first.lines.get(0)[1] + 100, Screens.draw(chart).lines.get(0)[1], 0);
    }

    @Test
    public void theAverageLabelCountsTheLeastValueThatTheChartTakesOff() throws Exception {
        // 60, 120 and 90 minutes average 1.5 hours; the charts draw them less the least, 60.
        data.draw_two(data.monthChart, new ArrayList<>(Arrays.asList("a", "b", "c")), new ArrayList<>(points(60, 120, 90)));
        assertTrue(Screens.draw(data.monthChart).texts.contains("1.5"));

        // The day tab's own load is awaited first, so its answer can't replace the three values
        // given to draw_two next.
        click(data.tv_date);
        settle(() -> hours(0, 75).equals(data.tu_date.getListData()));
        data.draw_two(data.tu_date, new ArrayList<>(Arrays.asList("a", "b", "c")), new ArrayList<>(points(60, 120, 90)));
        assertTrue(Screens.draw(data.tu_date).texts.contains("1.5"));
    }

    @Test
    public void theTitleTakesTheThemeColour() {
        assertEquals(0xFFFF4E57, ((ColorDrawable) data.tvTitle.getBackground()).getColor());
    }

    @Test
    public void theDayTabChartsItsHoursAndAUseFreeDayChartsZeros() throws Exception {
        click(data.tv_date);
        settle(() -> hours(0, 75).equals(data.tu_date.getListData()));
        // Only every sixth hour gets a label; the slots between have empty names.
        assertEquals(Arrays.asList("00:00", "", "", "", "", "", "06:00"), data.tu_date.getListName().subList(0, 7));
        assertEquals("24:00", data.tu_date.getListName().get(24));
        // 75 minutes is 1.25 hours, and spread over the 25 slots that averages 0.05.
        assertEquals("总共:1.25小时,平均0.05小时", data.all_time_avg_time.getText().toString());

        // A swipe from x 100 to x 300 moves one day back, to yesterday's two uses at 10 and 15
        // o'clock.
        swipe(data.tu_date, 100, 300);
        settle(() -> hours(10, 50, 15, 25).equals(data.tu_date.getListData()));
        assertEquals("(" + today.minusDays(1).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + ")", data.time_fordate.getText().toString());

        swipe(data.tu_date, 100, 300);
        // Two days back has no uses, so the chart must be all zeros and both figures must read
        // 0.0, not fail.
        settle(() -> hours().equals(data.tu_date.getListData()));
        assertEquals("总共:0.0小时,平均0.0小时", data.all_time_avg_time.getText().toString());
    }

    @Test
    public void swipesMoveTheMonthAndShortMovesDoNothing() throws Exception {
        String thisMonth = data.time_formonth.getText().toString();
        // Moves of only 40 pixels each way must not turn the page.
        swipe(data.monthChart, 300, 260);
        swipe(data.monthChart, 100, 140);
        // An always-true condition just lets pending work run before the unchanged label is
        // checked.
        settle(() -> true);
        assertEquals(thisMonth, data.time_formonth.getText().toString());

        swipe(data.monthChart, 100, 300);
        // The month before holds only the 90-minute use from 45 days ago, hence 1.5 hours.
        settle(() -> data.all_time_avg_time.getText().toString().startsWith("总共:1.5小时"));
        DateTimeFormatter label = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        assertEquals("(" + today.minusMonths(2).format(label) + "~" + today.minusMonths(1).format(label) + ")",
                data.time_formonth.getText().toString());

        // Swiping from right to left goes forward again, back to this month's 3.5 hours.
        swipe(data.monthChart, 300, 100);
        settle(() -> data.all_time_avg_time.getText().toString().startsWith("总共:3.5小时"));
        assertEquals(thisMonth, data.time_formonth.getText().toString());
    }

    @Test
    public void theYearTabChartsTwelveMonthsAndSwipesToTheYearBefore() throws Exception {
        click(data.tv_year);
        // Twelve monthly sums for this year; the name at index 11 is 12, for December.
        settle(() -> months(today.getYear()).equals(data.tu_year.getListData()));
        assertEquals("(" + today.getYear() + ")", data.time_foryear.getText().toString());
        assertEquals("12", data.tu_year.getListName().get(11));
        assertEquals(View.VISIBLE, data.tu_year.getVisibility());

        // A swipe back on the year chart loads the year before, where older uses such as the -400
        // one can appear.
        swipe(data.tu_year, 100, 300);
        settle(() -> months(today.getYear() - 1).equals(data.tu_year.getListData()));
        assertEquals("(" + (today.getYear() - 1) + ")", data.time_foryear.getText().toString());
    }

    @Test
    public void theMonthTabShowsTheMonthSwipedToAfterTheYearTab() throws Exception {
        // The month window moved to here must survive switching to the year tab and back.
        swipe(data.monthChart, 100, 300);
        settle(() -> data.all_time_avg_time.getText().toString().startsWith("总共:1.5小时"));
        String before = data.time_formonth.getText().toString();

        click(data.tv_year);
        settle(() -> months(today.getYear()).equals(data.tu_year.getListData()));
        click(data.tv_month);
        settle(() -> data.all_time_avg_time.getText().toString().startsWith("总共:1.5小时"));
        assertEquals(before, data.time_formonth.getText().toString());
    }

    @Test
    public void theYearTabShowsThisYearAfterADaySwipe() throws Exception {
        click(data.tv_date);
        settle(() -> hours(0, 75).equals(data.tu_date.getListData()));
        // A day moved back to yesterday must not carry over: the year tab still opens on this
        // year.
        swipe(data.tu_date, 100, 300);
        settle(() -> hours(10, 50, 15, 25).equals(data.tu_date.getListData()));

        click(data.tv_year);
        settle(() -> months(today.getYear()).equals(data.tu_year.getListData()));
        assertEquals("(" + today.getYear() + ")", data.time_foryear.getText().toString());
    }
}
