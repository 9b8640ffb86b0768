/*
 * Connects MyDataActivity to its layout with ButterKnife. bind looks up each view by resource id
 * and casts it into the matching package-visible field of the activity. It also attaches click
 * listeners that all forward to the activity's one onClick, which branches on the view id. unbind
 * nulls the same fields again. Both methods call the TitleActivity binder first. bind needs a
 * source whose layout already contains every id listed.
 */
package com.jalnoren.at.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnoren.at.R;

public class MyDataActivity$$ViewBinder<T extends MyDataActivity> extends TitleActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder handles the views declared on TitleActivity; this method only adds the
        // ones declared on MyDataActivity.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the id is missing from the source layout, and the quoted
        // text names the field in that error. castView then casts the view to the field's declared
        // type, here LinearLayout.
        view = finder.findRequiredView(source, R.id.date_month_year, "field 'date_month_year'");
        target.date_month_year = finder.castView(view, R.id.date_month_year, "field 'date_month_year'");

        view = finder.findRequiredView(source, R.id.total, "field 'total'");
        target.total = finder.castView(view, R.id.total, "field 'total'");

        view = finder.findRequiredView(source, R.id.total1, "field 'total1'");
        target.total1 = finder.castView(view, R.id.total1, "field 'total1'");

        view = finder.findRequiredView(source, R.id.total2, "field 'total2'");
        target.total2 = finder.castView(view, R.id.total2, "field 'total2'");

        view = finder.findRequiredView(source, R.id.total3, "field 'total3'");
        target.total3 = finder.castView(view, R.id.total3, "field 'total3'");

        // This view gets both a field and a click listener, so the description names the field and
        // the method. The listener goes on the same view object that was stored in the field.
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClick'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
        // DebouncingOnClickListener lets one click through and drops further clicks that arrive
        // before it resets, so a fast double tap on a tab does not start two requests. Every such
        // listener calls target.onClick, which picks the action from the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onClick'");
        target.tv_month = finder.castView(view, R.id.tv_month, "field 'tv_month'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
        target.tv_year = finder.castView(view, R.id.tv_year, "field 'tv_year'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.firth_week, "field 'firth_week'");
        target.firth_week = finder.castView(view, R.id.firth_week, "field 'firth_week'");

        view = finder.findRequiredView(source, R.id.last_week, "field 'last_week'");
        target.last_week = finder.castView(view, R.id.last_week, "field 'last_week'");

        view = finder.findRequiredView(source, R.id.time_fordate, "field 'time_fordate'");
        target.time_fordate = finder.castView(view, R.id.time_fordate, "field 'time_fordate'");

        view = finder.findRequiredView(source, R.id.time_formonth, "field 'time_formonth'");
        target.time_formonth = finder.castView(view, R.id.time_formonth, "field 'time_formonth'");

        view = finder.findRequiredView(source, R.id.time_foryear, "field 'time_foryear'");
        target.time_foryear = finder.castView(view, R.id.time_foryear, "field 'time_foryear'");

        view = finder.findRequiredView(source, R.id.all_time_avg_time, "field 'all_time_avg_time'");
        target.all_time_avg_time = finder.castView(view, R.id.all_time_avg_time, "field 'all_time_avg_time'");

        view = finder.findRequiredView(source, R.id.week_show, "field 'week_show'");
        target.week_show = finder.castView(view, R.id.week_show, "field 'week_show'");

        view = finder.findRequiredView(source, R.id.todaytime, "field 'todaytime'");
        target.todaytime = finder.castView(view, R.id.todaytime, "field 'todaytime'");

        view = finder.findRequiredView(source, R.id.totaltime, "field 'totaltime'");
        target.totaltime = finder.castView(view, R.id.totaltime, "field 'totaltime'");

        // The field name and the id differ here (todayrank against today_rank), so the lookup id
        // and the field text must be kept in step if either is renamed.
        view = finder.findRequiredView(source, R.id.today_rank, "field 'todayrank'");
        target.todayrank = finder.castView(view, R.id.today_rank, "field 'todayrank'");

        view = finder.findRequiredView(source, R.id.total_rank, "field 'totalrank'");
        target.totalrank = finder.castView(view, R.id.total_rank, "field 'totalrank'");

        view = finder.findRequiredView(source, R.id.ib_se1, "field 'ib_se1' and method 'onClick'");
        target.ib_se1 = finder.castView(view, R.id.ib_se1, "field 'ib_se1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The title bar's left view gets only a listener. No field for it is declared in
        // MyDataActivity, so nothing is assigned and unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_title_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The parent clears its fields first, then the fields set in bind. The click listeners
        // stay attached to their views, and each of those views still references the target until
        // the view itself is released.
        super.unbind(target);

        target.date_month_year = null;
        target.total = null;
        target.total1 = null;
        target.total2 = null;
        target.total3 = null;
        target.tv_date = null;
        target.tv_month = null;
        target.tv_year = null;
        target.firth_week = null;
        target.last_week = null;
        target.time_fordate = null;
        target.time_formonth = null;
        target.time_foryear = null;
        target.all_time_avg_time = null;
        target.week_show = null;
        target.todaytime = null;
        target.totaltime = null;
        target.todayrank = null;
        target.totalrank = null;
        target.ib_se1 = null;
    }
}
