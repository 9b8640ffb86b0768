/*
 * Shows a user's usage time as charts with day, month and year tabs, plus summary figures read
 * from SpUtil. Each tab method recolours the tab strip, shows only its own chart and range label,
 * and calls an update method that requests data with Retrofit. The callback fills shared label and
 * value lists, writes the total and average hours, and hands the lists to draw_two, which gives
 * copies to the chart and clears them. A horizontal swipe on a chart moves that tab's offset
 * counter by one period and repeats the request, and show_now picks which tab's update runs. The
 * lists and chart views created in init must exist before any tab opens.
 */
package com.jalnoren.at.activity;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.domain.TwoUseTime;
import com.jalnoren.at.util.ApiManager;
import com.jalnoren.at.util.SpUtil;
import com.jalnoren.at.util.ToastUtil;
import com.jalnoren.at.view.MyChartView;
import com.jalnoren.at.view.MyChartView_2;
import com.jalnoren.at.view.MyChartView_date;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyDataActivity extends TitleActivity {
    @Bind(R.id.date_month_year)
    LinearLayout date_month_year;
    @Bind(R.id.total)
    LinearLayout total;
    @Bind(R.id.total1)
    LinearLayout total1;
    @Bind(R.id.total2)
    LinearLayout total2;
    @Bind(R.id.total3)
    LinearLayout total3;

    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_month)
    TextView tv_month;
    @Bind(R.id.tv_year)
    TextView tv_year;
    @Bind(R.id.firth_week)
    TextView firth_week;
    @Bind(R.id.last_week)
    TextView last_week;
    @Bind(R.id.time_fordate)
    TextView time_fordate;
    @Bind(R.id.time_formonth)
    TextView time_formonth;
    @Bind(R.id.time_foryear)
    TextView time_foryear;
    @Bind(R.id.all_time_avg_time)
    TextView all_time_avg_time;
    @Bind(R.id.week_show)
    TextView week_show;
    @Bind(R.id.todaytime)
    TextView todaytime;
    @Bind(R.id.totaltime)
    TextView totaltime;
    @Bind(R.id.today_rank)
    TextView todayrank;
    @Bind(R.id.total_rank)
    TextView totalrank;


    /**
     * The response callbacks fill these label and value lists and draw_two empties them. For each
     * chart, the label list and the value list are kept the same length, so there is one label for
     * every point.
     */
    ArrayList<String> hLineNamesList;
    ArrayList<String> hLineNamesList_date;
    ArrayList<String> hLineNamesList_week;
    ArrayList<String> hLineNamesList_year;
    ArrayList<Double> tempList_week;
    ArrayList<Double> tempList_year;
    ArrayList<Double> tempList_date;
    ArrayList<Double> tempList;
    ArrayList<Double> list_week;
    ArrayList<Double> list;
    ArrayList<Double> list_date;
    ArrayList<Double> list_year;
    /**
     * Copies taken by draw_two just before it clears the originals. The chart receives these
     * copies rather than the lists that are then emptied.
     */
    ArrayList hLineNamesCopy;
    ArrayList tempListCopy;
    @Bind(R.id.ib_se1)
    ImageButton ib_se1;
    /**
     * Chart views found by id in init, one per tab. The day tab uses its own chart type, and the
     * month and year tabs share MyChartView_2.
     */
    MyChartView_date tu_date;
    MyChartView_2 monthChart;
    MyChartView_2 tu_year;
    private int update_month = 0;
    private int update_date = 0;
    private int update_year = 0;
    /**
     * Offsets from today for each tab, counted in days, months and years. A swipe adds -1 or +1.
     * The counters survive a tab switch, so returning to a tab requests the period that was last
     * chosen on it.
     */
    private int date_change_num = 0;
    private int month_change_num = 0;
    private int year_change_num = 0;
    /**
     * The active tab: 0 for day, 1 for month, 2 for year. It starts at 1, matching initData
     * opening the month tab, and sliding uses it to route a swipe.
     */
    private int show_now = 1;


    private boolean date_request = false;
    private boolean month_request = false;
    private boolean year_request = false;

    @Override
    protected int getContentLayoutId() {
        return R.layout.draw1;
    }

    @Override
    protected void init() {
        hLineNamesList = new ArrayList<String>();
        tempList = new ArrayList<Double>();
        hLineNamesList_date = new ArrayList<String>();
        tempList_date = new ArrayList<Double>();
        hLineNamesList_year = new ArrayList<String>();
        tempList_year = new ArrayList<Double>();
        // The three charts are looked up directly, not bound. These are the views that the day,
        // month and year callbacks draw into.
        monthChart = (MyChartView_2) findViewById(R.id.menulist);
        tu_date = (MyChartView_date) findViewById(R.id.menulist_date);
        tu_year = (MyChartView_2) findViewById(R.id.menulist_year);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The summary figures are re-read every time the activity comes back to the front, so
        // values stored in SpUtil while it was hidden appear without recreating it.
        setfordata();
        int color = Color.argb(255, 255, 78, 87);
        // 改背景色
        int mode = SpUtil.getInt("MODE", 0);
        // MODE selects which stored colour is used. Modes 0 to 3 each have their own key, and any
        // other value keeps the default argb(255, 255, 78, 87).
        if (mode == 0) {
            color = SpUtil.getInt("BACK_COLOR_ZERO", Color.argb(255, 255, 78, 87));
        } else if (mode == 1) {
            color = SpUtil.getInt("BACK_COLOR_ONE", Color.argb(255, 255, 78, 87));
        } else if (mode == 2) {
            color = SpUtil.getInt("BACK_COLOR_TWO", Color.argb(255, 255, 78, 87));
        } else if (mode == 3) {
            color = SpUtil.getInt("BACK_COLOR_THREE", Color.argb(255, 255, 78, 87));
        }
        total.setBackgroundColor(color);
        total1.setBackgroundColor(color);
        total2.setBackgroundColor(color);
        total3.setBackgroundColor(color);
        LinearLayout t1 = (LinearLayout) findViewById(R.id.t1);
        // SRC_IN keeps each drawable's shape and alpha but replaces its colour. The backgrounds of
        // t1 to t3 are therefore tinted in place, whereas setBackgroundColor would replace them.
        t1.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        LinearLayout t2 = (LinearLayout) findViewById(R.id.t2);
        t2.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        LinearLayout t3 = (LinearLayout) findViewById(R.id.t3);
        t3.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // INVISIBLE, unlike GONE, keeps the button's space, so the layout does not shift when the
        // tip is hidden.
        boolean hideTip = SpUtil.getBoolean("IS_HIDE_TIP", false);
        if (!hideTip) {
            ib_se1.setVisibility(View.VISIBLE);
        } else {
            ib_se1.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 生成圆角的ShapeDrawable
     *
     * @param radius      圆角半径
     * @param borderLength 边框宽度
     * @param borderColor 边框颜色
     */
    public ShapeDrawable createRoundCornerShapeDrawable(float radius, float borderLength, int borderColor) {
        // RoundRectShape takes eight radii, an x and a y for each of the four corners, so the loop
        // fills every slot with the same value. The outer edge uses radius plus borderLength and
        // the inner hole, inset by borderLength on every side, uses radius. For example, radius 10
        // and border 2 give outer corners of 12 and a hole 2 px in from each edge.
        float[] outerRadii = new float[8];
        float[] innerRadii = new float[8];
        for (int i = 0; i < 8; i++) {
            outerRadii[i] = radius + borderLength;
            innerRadii[i] = radius;
        }
        ShapeDrawable sd = new ShapeDrawable(new RoundRectShape(outerRadii,
                new RectF(borderLength, borderLength, borderLength, borderLength), innerRadii));
        // RoundRectShape paints only the band between the outer edge and the inset hole, and it
        // uses this colour; the hole is left unpainted.
        sd.getPaint().setColor(borderColor);
        return sd;
    }

    /**
     * Finds the Monday and the following Sunday of the current week as yyyyMMdd strings, shows the
     * range in two labels, and requests that week's data starting from the Monday.
     */
    public void sort_data() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String time_first = df.format(cal.getTime());
        // Where weeks start on Sunday, setting SUNDAY moves back before Monday, so one week is
        // added to reach the Sunday that ends the Monday-based week.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        cal.add(Calendar.WEEK_OF_YEAR, 1);
        String time_last = df.format(cal.getTime());
        week_show.setText("(" + time_first + "~" + time_last + ")");
        time_formonth.setText(time_first + "~" + time_last);
        getWeek_data(time_first);
        getWeek_data(time_first);
    }

    /**
     * Requests one day's data (type "3" with a yyyyMMdd date) and appends it to the day chart's
     * lists without drawing them. Unlike update_fordate, it closes the series by repeating the
     * first reading under the "24:00" label instead of adding a leading zero.
     */
    private void getWeek_data(final String time) {
        // When no worker id has been stored, "-1" is sent as the id.
        String id = SpUtil.getString("PEOPLE_WORKID", "-1");
        ApiManager.getApiService().getKUseTime(id, time, "3").enqueue(new Callback<TwoUseTime>() {
            @Override
            public void onResponse(Call<TwoUseTime> call, Response<TwoUseTime> response) {
                float sumtime = 0;
                MyDataActivity.this.date_request = true;
                for (int i = 0; i < response.body().getData().size(); i++) {

                    if (!TextUtils.isEmpty(response.body().getData().get(i).getSumtime())) {
                        int ii = Integer.parseInt(response.body().getData().get(i).getSumtime());
                        sumtime = sumtime + ii;
                    }
                    // Only every sixth point gets a label (indexes 0, 6, 12 ...) and the rest get
                    // empty strings. This keeps the label list as long as the value list while
                    // thinning the axis text. Each label is the five characters starting at index
                    // 9 of the entry's time string.
                    if (i % 6 == 0) {
                        hLineNamesList_date.add(response.body().getData().get(i).getTime().substring(9).substring(0, 5));
                    } else {
                        hLineNamesList_date.add("");
                    }
                    Double d;
                    // An empty sumtime counts as zero, both in the total and as a chart point, so
                    // a missing reading still takes up its slot.
                    if (TextUtils.isEmpty(response.body().getData().get(i).getSumtime())) {
                        d = 0.0;
                    } else {
                        d = Double.valueOf(response.body().getData().get(i).getSumtime());
                    }
                    tempList_date.add(d);
                }
                hLineNamesList_date.add("24:00");
                Double d;
                // This reads entry 0, so it needs at least one entry in the reply; with an empty
                // reply, get(0) throws.
                if (TextUtils.isEmpty(response.body().getData().get(0).getSumtime())) {
                    d = 0.0;
                } else {
                    d = Double.valueOf(response.body().getData().get(0).getSumtime());
                }
                tempList_date.add(d);
            }

            @Override
            public void onFailure(Call<TwoUseTime> call, Throwable t) {
                ToastUtil.toastShort("网络异常");
            }
        });
    }

    /**
     * The top chart is filled from fixed sample values. Then the month tab is opened, which also
     * sends the first request.
     */
    @Override
    protected void initData() {
        MyChartView tu_1 = (MyChartView) findViewById(R.id.menulist_2);
        draw_one(tu_1);
        for_month();
    }

    /**
     * Picks the colour the same way as changeColor and applies it to the four summary panels
     * before setfordata fills them.
     */
    @Override
    protected void initView() {
        int color = Color.argb(255, 255, 78, 87);
        int mode = SpUtil.getInt("MODE", 0);
        if (mode == 0) {
            color = SpUtil.getInt("BACK_COLOR_ZERO", Color.argb(255, 255, 78, 87));
        } else if (mode == 1) {
            color = SpUtil.getInt("BACK_COLOR_ONE", Color.argb(255, 255, 78, 87));
        } else if (mode == 2) {
            color = SpUtil.getInt("BACK_COLOR_TWO", Color.argb(255, 255, 78, 87));
        } else if (mode == 3) {
            color = SpUtil.getInt("BACK_COLOR_THREE", Color.argb(255, 255, 78, 87));
        }
        total.setBackgroundColor(color);
        total1.setBackgroundColor(color);
        total2.setBackgroundColor(color);
        total3.setBackgroundColor(color);

        setfordata();
    }

    /**
     * Stored times are treated as minutes: each is divided by 60 and shown as hours with at most
     * two decimals. For example, "95" gives 1.5833 and displays as 1.58. Missing keys fall back to
     * "60", which is one hour, and to a rank of "1". A stored value that is not a number makes
     * parseFloat throw.
     */
    private void setfordata() {
        String today_time = SpUtil.getString("PEOPLE_TIME", "60");
        String total_time = SpUtil.getString("PEOPLE_SUMTIME", "60");
        Float today_t = Float.parseFloat(today_time) / 60;
        Float total_t = Float.parseFloat(total_time) / 60;
        NumberFormat ddf1 = NumberFormat.getNumberInstance();
        ddf1.setMaximumFractionDigits(2);
        String s1 = ddf1.format(today_t);
        String s2 = ddf1.format(total_t);

        todaytime.setText(s1 + "小时");
        totaltime.setText(s2 + "小时");

        String today_rank = SpUtil.getString("PEOPLE_TODAYRANK", "1");
        String total_rank = SpUtil.getString("PEOPLE_HISTORYRANK", "1");
        todayrank.setText(today_rank);

        totalrank.setText(total_rank);
        tvTitle.setText("我的数据");
        // The caller may pass the title colour in the intent; otherwise the MODE-based colour from
        // changeColor is used. changeColor runs even when the extra is present, because Java
        // evaluates the argument first.
        int newcolor = getIntent().getIntExtra("BackGroundColor", changeColor());

        tvTitle.setBackgroundColor(newcolor);
    }

    /**
     * Pushes a finished series into a chart and resets the shared lists. The lists are cloned
     * first, because the chart is given the copies and the originals are cleared at the end, so
     * the next reply fills them from empty. getMaxDouble needs at least one value: on an empty
     * list, Collections.max throws NoSuchElementException.
     */
    protected void draw_two(MyChartView_2 tu, ArrayList<String> hLineNamesList, ArrayList<Double> tempList) {
        hLineNamesCopy = (ArrayList) hLineNamesList.clone();
        tempListCopy = (ArrayList) tempList.clone();
        float maxvalue = (float) getMaxDouble(tempList);
        tu.setShowVLine(false);
        tu.getMinAndMaxDataValue(tempList);
        tu.setData(tu.getProcessData(tempListCopy), hLineNamesCopy, maxvalue, 1);
        tu.setData(tu.getProcessData(tempList), hLineNamesCopy, maxvalue, 1);
        tempList.clear();
        hLineNamesList.clear();
    }

    /**
     * Runs the same steps for the day chart, whose type is MyChartView_date rather than
     * MyChartView_2, so it needs its own overload.
     */
    protected void draw_two(MyChartView_date tu, ArrayList<String> hLineNamesList, ArrayList<Double> tempList) {
        hLineNamesCopy = (ArrayList) hLineNamesList.clone();
        tempListCopy = (ArrayList) tempList.clone();
        float maxvalue = (float) getMaxDouble(tempList);
        tu.setShowVLine(false);
        tu.getMinAndMaxDataValue(tempList);
        tu.setData(tu.getProcessData(tempListCopy), hLineNamesCopy, maxvalue, 1);
        tu.setData(tu.getProcessData(tempList), hLineNamesCopy, maxvalue, 1);
        tempList.clear();
        hLineNamesList.clear();
    }

    /**
     * A single handler for every bound click, branching on the view id. The back view closes the
     * screen, the tip button opens TipDataActivity, and each tab label switches to its tab, which
     * sends a new request.
     */
    @OnClick({R.id.tv_date, R.id.tv_month, R.id.tv_year, R.id.iv_title_left
            ,R.id.ib_se1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.ib_se1:
                startActivity(TipDataActivity.class);
                break;
            case R.id.tv_date:
                for_date();
                break;
            case R.id.tv_month:
                for_month();
                break;
            case R.id.tv_year:
                for_year();
                break;
            case R.id.firth_week:
                firthweek();
                break;
            case R.id.last_week:
                lastweek();
                break;
            default:
                break;
        }
    }

    /**
     * Picks the theme colour from the stored MODE, with the same keys and default as onResume.
     * Every call also looks up the title layout and stores it in llTitle.
     */
    private int changeColor() {
        int color = Color.argb(255, 255, 78, 87);
        // 改背景色
        int mode = SpUtil.getInt("MODE", 0);
        if (mode == 0) {
            color = SpUtil.getInt("BACK_COLOR_ZERO", Color.argb(255, 255, 78, 87));
        } else if (mode == 1) {
            color = SpUtil.getInt("BACK_COLOR_ONE", Color.argb(255, 255, 78, 87));
        } else if (mode == 2) {
            color = SpUtil.getInt("BACK_COLOR_TWO", Color.argb(255, 255, 78, 87));
        } else if (mode == 3) {
            color = SpUtil.getInt("BACK_COLOR_THREE", Color.argb(255, 255, 78, 87));
        }
        llTitle = (LinearLayout) findViewById(R.id.ll_title);
        return color;
    }

    /**
     * Selects the day tab. The active label is drawn white with the theme colour as its text, and
     * the other two labels get the reverse. The strip's background is set from a drawable
     * resource, which the month and year tabs do not do.
     */
    @TargetApi(16)
    private void for_date() {
        show_now = 0;
        int color = changeColor();
        tv_date.setTextColor(color);
        tv_date.setBackgroundColor(Color.WHITE);
        tv_month.setTextColor(Color.WHITE);
        tv_month.setBackgroundColor(color);
        tv_year.setTextColor(Color.WHITE);
        tv_year.setBackgroundColor(color);
        date_month_year.setBackground(getResources().getDrawable(R.drawable.shape_oval_rec_white));
        changeshow_for_date();
        // -1000 is a sentinel that means "leave the offset alone". A saved offset is sent as 0,
        // which also leaves it unchanged, so both branches re-request the day that is already
        // chosen.
        if (date_change_num!=0){
            update_fordate(0);
        }else {
            update_fordate(-1000);
        }

    }

    /**
     * Moves the day offset by i, unless i is the -1000 sentinel, then requests the data for today
     * plus that many days. For example, an offset of -2 asks for the day before yesterday. When
     * the reply arrives, the data is drawn into the day chart.
     */
    private void update_fordate(int i) {
        String id = SpUtil.getString("PEOPLE_WORKID", "-1");
        if (i != -1000) {
            date_change_num = date_change_num + i;
        }
        SimpleDateFormat nowdate = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, date_change_num);
        Date dateFro = c.getTime();

        // The label and the request name the same day: yyyy.MM.dd on screen, yyyyMMdd in the
        // request.
        SimpleDateFormat ndate = new SimpleDateFormat("yyyy.MM.dd");
        time_fordate.setText("(" + ndate.format(dateFro) + ")");

        ApiManager.getApiService().getKUseTime(id, nowdate.format(dateFro), "3")
                .enqueue(new Callback<TwoUseTime>() {
            @Override
            public void onResponse(Call<TwoUseTime> call, Response<TwoUseTime> response) {
                float sumtime = 0;
                MyDataActivity.this.date_request = true;
                // The series starts with a 0.0 point. With the extra "24:00" label added after the
                // loop, both lists end up one entry longer than the reply.
                tempList_date.add(0.0);
                for (int i = 0; i < response.body().getData().size(); i++) {

                    if (!TextUtils.isEmpty(response.body().getData().get(i).getSumtime())) {
                        int ii = Integer.parseInt(response.body().getData().get(i).getSumtime());
                        sumtime = sumtime + ii;
                    }
                    if (i % 6 == 0) {
                        hLineNamesList_date.add(response.body().getData().get(i).getTime().substring(9).substring(0, 5));
                    } else {
                        hLineNamesList_date.add("");
                    }
                    Double d;
                    if (TextUtils.isEmpty(response.body().getData().get(i).getSumtime())) {
                        d = 0.0;
                    } else {
                        d = Double.valueOf(response.body().getData().get(i).getSumtime());
                    }
                    tempList_date.add(d);
                }
                hLineNamesList_date.add("24:00");
                // The total is in minutes. The hourly average divides it by 24 and then by 60, and
                // both figures are rounded to two decimals. For example, 125 minutes give
                // 125/24/60 = 0.0868, rounded to 0.09, and a total of 125/60 = 2.083, rounded to
                // 2.08.
                float AVG_TIME = sumtime / 24f / 60;
                sumtime = sumtime / 60;
                AVG_TIME = (float) (Math.round(100.0F * AVG_TIME) / 100.0);
                sumtime = (float) (Math.round(100.0F * sumtime) / 100.0);

                String avg_time = String.valueOf(AVG_TIME);
                // Cutting the text to five characters shortens averages of 100 hours or more, for
                // example "123.45" becomes "123.4".
                if (avg_time.length() > 5) {
                    avg_time = avg_time.substring(0, 5);
                }
                String all_time = String.valueOf(sumtime);
                all_time_avg_time.setText("总共:" + all_time + "小时,平均" + avg_time + "小时");

                draw_two(tu_date, hLineNamesList_date, tempList_date);
                listenForSwipes(tu_date, 2);
            }

            @Override
            public void onFailure(Call<TwoUseTime> call, Throwable t) {
                ToastUtil.toastShort("网络异常");
            }
        });
    }

    private void change_hour(Float today_time) {

    }

    /**
     * Selects the month tab with the same label colouring as for_date, but without changing the
     * strip background.
     */
    @TargetApi(16)
    private void for_month() {
        show_now = 1;
        int color = changeColor();
        tv_month.setTextColor(color);
        tv_month.setBackgroundColor(Color.WHITE);
        tv_date.setTextColor(Color.WHITE);
        tv_date.setBackgroundColor(color);
        tv_year.setTextColor(Color.WHITE);
        tv_year.setBackgroundColor(color);
        changeshow_for_month();
        // Here the sentinel and 0 give different results. -1000 requests the default range ending
        // today, while 0 rebuilds the range from the saved month offset.
        if (month_change_num!=0){
            update_formonth(0);
        }else {
            update_formonth(-1000);
        }
    }

    /**
     * Requests a one-month range and draws it into the month chart. With the sentinel, the range
     * runs from one month ago to today. Otherwise the end is today moved by the month offset and
     * the start is one month before that end; for example, an offset of -2 ends two months ago.
     * Dates are sent as yyyy-MM-dd and shown as yyyy.MM.dd.
     */
    private void update_formonth(int i) {
        String id = SpUtil.getString("PEOPLE_WORKID", "-1");
        if (i != -1000) {
            month_change_num = month_change_num + i;
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
        Date dateNow = new Date();
        Calendar cl = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        Date dateFrom;
        if (i == -1000) {
            cl.setTime(dateNow);
            cl.add(Calendar.MONTH, -1);
            dateFrom = cl.getTime();
        } else {
            cl.setTime(dateNow);
            cl.add(Calendar.MONTH, month_change_num);
            dateNow = cl.getTime();
            c2.setTime(dateNow);
            c2.add(Calendar.MONTH, -1);
            dateFrom = c2.getTime();
        }
        time_formonth.setText("(" + sdf2.format(dateFrom) + "~" + sdf2.format(dateNow) + ")");
        ApiManager.getApiService().getTwoUseTime(sdf1.format(dateFrom), sdf1.format(dateNow), id)
                .enqueue(new Callback<TwoUseTime>() {
            @Override
            public void onResponse(Call<TwoUseTime> call, Response<TwoUseTime> response) {
                MyDataActivity.this.month_request = true;
                float sumtime = 0;
                for (int i = 0; i < response.body().getData().size(); i++) {

                    if (!TextUtils.isEmpty(response.body().getData().get(i).getSumtime())) {
                        int ii = Integer.parseInt(response.body().getData().get(i).getSumtime());
                        sumtime = sumtime + ii;
                    }
                    // Labels go on indexes 2, 7, 12 and so on. Each one is built from characters
                    // 4-5 and 6-7 of the time string, joined by a dash.
                    if (i % 5 == 2) {

                        String data1 = response.body().getData().get(i).getTime().substring(4, 6);
                        String data2 = response.body().getData().get(i).getTime().substring(6, 8);
                        hLineNamesList.add(data1 + "-" + data2);
                    } else {
                        hLineNamesList.add("");
                    }
                    Double d;
                    if (TextUtils.isEmpty(response.body().getData().get(i).getSumtime())) {
                        d = 0.0;
                    } else {
                        d = Double.valueOf(response.body().getData().get(i).getSumtime());
                    }
                    tempList.add(d);
                }
                // The average divides by the label list's size. That size equals the number of
                // entries in the reply when the list was empty on arrival, which draw_two leaves
                // it after each draw. An empty reply gives 0/0, which is NaN.
                float AVG_TIME = sumtime / (float) hLineNamesList.size() / 60;
                sumtime = sumtime / 60;
                AVG_TIME = (float) (Math.round(100.0F * AVG_TIME) / 100.0);
                sumtime = (float) (Math.round(100.0F * sumtime) / 100.0);
                String avg_time = String.valueOf(AVG_TIME);
                if (avg_time.length() > 5) {
                    avg_time = avg_time.substring(0, 5);
                }
                String all_time = String.valueOf(sumtime);
                all_time_avg_time.setText("总共:" + all_time + "小时,平均" + avg_time + "小时");
                draw_two(monthChart, hLineNamesList, tempList);
                listenForSwipes(monthChart, 2);
            }

            @Override
            public void onFailure(Call<TwoUseTime> call, Throwable t) {
                ToastUtil.toastShort("网络异常");
            }
        });
    }

    /**
     * Selects the year tab with the same label colouring as the month tab.
     */
    @TargetApi(16)
    private void for_year() {
        show_now = 2;
        int color = changeColor();
        tv_year.setTextColor(color);
        tv_year.setBackgroundColor(Color.WHITE);
        tv_date.setTextColor(Color.WHITE);
        tv_date.setBackgroundColor(color);
        tv_month.setTextColor(Color.WHITE);
        tv_month.setBackgroundColor(color);
        changeshow_for_year();
        if (year_change_num!=0){
            update_foryear(0);
        }else {
            update_foryear(-1000);
        }
    }

    /**
     * Requests per-month data for one year (type "1" with a yyyy value) and draws it into the year
     * chart. The year is the current one plus the year offset; with the sentinel, it is always the
     * current year.
     */
    private void update_foryear(int i) {
        String id = SpUtil.getString("PEOPLE_WORKID", "-1");
        if (i != -1000) {
            year_change_num = year_change_num + i;
        }
        SimpleDateFormat nowyear = new SimpleDateFormat("yyyy");
        Date dateNow = new Date();
        Calendar cl = Calendar.getInstance();
        cl.setTime(dateNow);
        if (i != -1000) {
            cl.setTime(dateNow);
            cl.add(Calendar.YEAR, year_change_num);
            dateNow = cl.getTime();
        }
        time_foryear.setText("(" + nowyear.format(dateNow) + ")");

        ApiManager.getApiService().getKUseTime(id, nowyear.format(dateNow), "1")
                .enqueue(new Callback<TwoUseTime>() {
            @Override
            public void onResponse(Call<TwoUseTime> call, Response<TwoUseTime> response) {
                MyDataActivity.this.year_request = true;
                float sumtime = 0;
                for (int i = 0; i < response.body().getData().size(); i++) {

                    if (!TextUtils.isEmpty(response.body().getData().get(i).getSumtime())) {
                        int ii = Integer.parseInt(response.body().getData().get(i).getSumtime());
                        sumtime = sumtime + ii;
                    }

                    // Each label is the time string from index 4 onward.
                    hLineNamesList_year.add(response.body().getData().get(i).getTime().substring(4));

                    Double d;
                    if (TextUtils.isEmpty(response.body().getData().get(i).getSumtime())) {
                        d = 0.0;
                    } else {
                        d = Double.valueOf(response.body().getData().get(i).getSumtime());
                    }
                    tempList_year.add(d);
                }
                // The average is per month and always divides by 12, not by the size of the reply.
                // For example, 7200 minutes show as a total of 120.0 hours and an average of 10.0.
                float AVG_TIME = sumtime / 12 / 60;
                sumtime = sumtime / 60;
                AVG_TIME = (float) (Math.round(100.0F * AVG_TIME) / 100.0);
                sumtime = (float) (Math.round(100.0F * sumtime) / 100.0);
                String avg_time = String.valueOf(AVG_TIME);
                if (avg_time.length() > 5) {
                    avg_time = avg_time.substring(0, 5);
                }
                String all_time = String.valueOf(sumtime);
                all_time_avg_time.setText("总共:" + all_time + "小时,平均" + avg_time + "小时");
                draw_two(tu_year, hLineNamesList_year, tempList_year);
                listenForSwipes(tu_year, 2);
            }

            @Override
            public void onFailure(Call<TwoUseTime> call, Throwable t) {
                ToastUtil.toastShort("网络异常");
            }
        });
    }

    private void changeshow_for_date() {
        getWeekDay();
        // Only the active tab's chart and range label take up layout space.
        monthChart.setVisibility(View.GONE);
        tu_year.setVisibility(View.GONE);
        tu_date.setVisibility(View.VISIBLE);
        time_foryear.setVisibility(View.GONE);
        time_formonth.setVisibility(View.GONE);
        time_fordate.setVisibility(View.VISIBLE);
    }

    private void changeshow_for_month() {
        tu_date.setVisibility(View.GONE);
        tu_year.setVisibility(View.GONE);
        monthChart.setVisibility(View.VISIBLE);
        time_foryear.setVisibility(View.GONE);
        time_formonth.setVisibility(View.VISIBLE);
        time_fordate.setVisibility(View.GONE);
    }

    private void changeshow_for_year() {
        monthChart.setVisibility(View.GONE);
        tu_date.setVisibility(View.GONE);
        tu_year.setVisibility(View.VISIBLE);
        time_foryear.setVisibility(View.VISIBLE);
        time_formonth.setVisibility(View.GONE);
        time_fordate.setVisibility(View.GONE);
    }

    private void firthweek() {

    }

    private void lastweek() {

    }

    /**
     * Returns yyyyMMdd strings under the keys "mon" and "sun". "mon" is this week's Monday. "sun"
     * is found by going back a week, setting Sunday and going forward a week, so it depends on the
     * locale's first day of the week. With Monday-first weeks, Monday M becomes M-7, then M-1,
     * then M+6. With Sunday-first weeks, it becomes M-7, then M-8, then M-1.
     */
    public static Map getWeekDay() {
        Map<String, String> map = new HashMap<String, String>();
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        map.put("mon", df.format(cal.getTime()));

        cal.add(Calendar.WEEK_OF_YEAR, -1);
        Log.e("周一", "********得到本周一的日期*******" + df.format(cal.getTime()));

        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        cal.add(Calendar.WEEK_OF_YEAR, 1);
        map.put("sun", df.format(cal.getTime()));
        Log.e("周末", "********得到本周天的日期*******" + df.format(cal.getTime()));


        return map;
    }

    /**
     * Collections.max needs a non-empty list with no null elements. Every element is also printed
     * to standard output before the maximum is returned.
     */
    public static double getMaxDouble(ArrayList<Double> list) {
        //获取当前的集合对象 list 中最大元素值
        double max = Collections.max(list);
        for (int i = 0; i < list.size(); i++) {
            System.out.println(list.get(i));
        }
        System.out.println("out");
        return max;
    }

    /**
     * Routes a swipe to the update method of the tab given by statue, which callers pass as
     * show_now (0 day, 1 month, 2 year). num is the step added to that tab's offset. Any other
     * statue value does nothing.
     */
    protected void sliding(int statue, int num) {
        if (statue == 0) {
            update_fordate(num);
        } else if (statue == 1) {
            update_formonth(num);
        } else if (statue == 2) {
            update_foryear(num);
        }
    }

    /**
     * Touch state shared by the listeners on all three charts: the x where the press started, the
     * last x seen, and flag, which is 1 during a press and 2 once its release has been handled.
     */
    int TouchDownX = 0;
    int TouchUpX = 0;
    int flag = 0;

    /**
     * Turns a horizontal drag on a chart into a period step. Releasing more than 50 px to the
     * right of the press moves back one period, and more than 50 px to the left moves forward one;
     * shorter drags do nothing. For example, down at x=300 and up at x=400 gives sliding(show_now,
     * -1).
     */
    protected void listenForSwipes(View tu, final int num) {
        tu.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //得到每次触摸时屏幕点的XY坐标
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TouchDownX = (int) event.getX();// 获取横坐标：
                    Log.e("TouchDownX", String.valueOf(TouchDownX));
                    flag = 1;


                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    TouchUpX = (int) event.getX();// 获取横坐标：
                    Log.e("TouchMoveX", String.valueOf(TouchUpX));
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    TouchUpX = (int) event.getX();// 获取横坐标：
                    Log.e("TouchUpX", String.valueOf(TouchUpX));

                    // flag makes each press count at most once. It is set to 1 on ACTION_DOWN and
                    // moved to 2 here, so another ACTION_UP without a new press is ignored.
                    if (flag == 1) {
                        flag = 2;
                        if (TouchDownX < TouchUpX - 50) {
                            sliding(show_now, -1);
                        } else if (TouchDownX > TouchUpX + 50) {
                            sliding(show_now, 1);
                        }
                    }


                }
                // Returning true consumes every event, so the chart's own onTouchEvent is not
                // called for these touches.
                return true;
            }
        });
    }

    /**
     * Returns midnight today in the GMT+8 zone as epoch milliseconds, whatever the device's zone.
     * The zone is set before the time fields are cleared, so the hour, minute, second and
     * millisecond are zeroed in that zone.
     */
    private static long getStartTime() {
        Calendar todayStart = new GregorianCalendar();
        TimeZone zone = TimeZone.getTimeZone("GMT+8:00");
        todayStart.setTimeZone(zone);
        Log.e("date", "" + zone);
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        System.out.println("今天起始时间： " + todayStart.getTime());
        return todayStart.getTime().getTime();

    }

    /**
     * Returns the last day of the current month as yyyy-MM-dd. For example, in February of a leap
     * year the steps go to the 1st, then to 1 March, then back to 29 February.
     */
    public String getDefaultDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar lastDate = Calendar.getInstance();
        lastDate.set(Calendar.DATE, 1);//设为当前月的1号
        lastDate.add(Calendar.MONTH, 1);//加一个月，变为下月的1号
        lastDate.add(Calendar.DATE, -1);//减去一天，变为当月最后一天
        return sdf.format(lastDate.getTime());
    }

    /**
     * Fills the top chart with fixed sample values, not fetched data: 50 labels and 50 values, one
     * label per point. Vertical lines are turned on, and the largest value is passed along with
     * the data.
     */
    protected void draw_one(MyChartView tu_1) {
        ArrayList<String> hLineNamesList = new ArrayList<String>();
        ArrayList<Double> tempList = new ArrayList<Double>();

        String[] stringshLine = {"", "01:00", "", "01:00", "", "02:00", "", "03:00", "", "04:00", "",
                "05:00", "", "06:00", "", "07:00", "", "08:00", "",
                "9:00", "", "10:00", "", "11:00", "", "12:00", "",
                "13:00", "", "14:00", "", "15:00", "", "16:00", "",
                "17:00", "", "18:00", "", "19:00", "", "20:00", "",
                "21:00", "", "22:00", "", "23:00", "", "24:00",};
        for (int j = 0; j < stringshLine.length; j++) {
            hLineNamesList.add(stringshLine[j]);
        }

        // 当前数据
        double[] temp_data = {
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2.122, 2.122,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2.122, 2.122,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2.122, 2.122,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2.122, 2.122,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0
        };
        for (int j = 0; j < temp_data.length; j++) {
            tempList.add(temp_data[j]);
        }

        // Every value is printed to standard output here, and getMaxDouble prints them again.
        for (int i = 0; i < tempList.size(); i++) {
            System.out.println(tempList.get(i));
        }
        float maxvalue = (float) getMaxDouble(tempList);
        tu_1.setShowVLine(true);
        tu_1.getMinAndMaxDataValue(tempList);
        tu_1.setData(tu_1.getProcessData(tempList), hLineNamesList, maxvalue, 1);

    }


}
