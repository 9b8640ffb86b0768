/*
 * Does ButterKnife field and click binding for TipDetailActivity, using the same ids as the date
 * tip screen. bind first runs the TitleActivity binder, then resolves each id in source to a view
 * of the field's type. For listed rows and the back arrow, it installs debounced listeners that
 * call target.onClick. unbind runs the parent's unbind, then resets the same fields to null.
 */
package com.jalnoren.at.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnoren.at.R;

public class TipDetailActivity$$ViewBinder<T extends TipDetailActivity> extends TitleActivity$$ViewBinder<T> {
    /**
     * The parent binder runs first, so the title bar views the activity's init writes to are set
     * before the content views.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView does not return null. A missing id fails here, with a message that uses
        // the description string naming the field.
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.ll_title, "field 'll_title'");
        target.ll_title = finder.castView(view, R.id.ll_title, "field 'll_title'");
        // The field is cast and stored before the listener is attached; the listener captures
        // target, not view, since view is reused for the next lookup.
        view = finder.findRequiredView(source, R.id.tv_content_1, "field 'tvContent_1' and method 'onClick'");
        target.tvContent_1 = finder.castView(view, R.id.tv_content_1, "field 'tvContent_1'");
        // The debouncing listener lets one click through and drops rapid repeats, then calls
        // onClick with the clicked view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_content_2, "field 'tvContent_2' and method 'onClick'");
        target.tvContent_2 = finder.castView(view, R.id.tv_content_2, "field 'tvContent_2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_content_3, "field 'tvContent_3' and method 'onClick'");
        target.tvContent_3 = finder.castView(view, R.id.tv_content_3, "field 'tvContent_3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_content_4 is bound without a listener, since the activity's @OnClick list leaves it
        // out.
        view = finder.findRequiredView(source, R.id.tv_content_4, "field 'tvContent_4'");
        target.tvContent_4 = finder.castView(view, R.id.tv_content_4, "field 'tvContent_4'");
        view = finder.findRequiredView(source, R.id.tv_content_5, "field 'tvContent_5' and method 'onClick'");
        target.tvContent_5 = finder.castView(view, R.id.tv_content_5, "field 'tvContent_5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_content_6, "field 'tvContent_6' and method 'onClick'");
        target.tvContent_6 = finder.castView(view, R.id.tv_content_6, "field 'tvContent_6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_content_7, "field 'tvContent_7' and method 'onClick'");
        target.tvContent_7 = finder.castView(view, R.id.tv_content_7, "field 'tvContent_7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_content_8, img_content and wvContent_1 take no clicks; wvContent_1 displays whatever
        // page onClick loads.
        view = finder.findRequiredView(source, R.id.tv_content_8, "field 'tvContent_8'");
        target.tvContent_8 = finder.castView(view, R.id.tv_content_8, "field 'tvContent_8'");
        view = finder.findRequiredView(source, R.id.img_content, "field 'img_content'");
        target.img_content = finder.castView(view, R.id.img_content, "field 'img_content'");
        view = finder.findRequiredView(source, R.id.wv_content_1, "field 'wvContent_1'");
        target.wvContent_1 = finder.castView(view, R.id.wv_content_1, "field 'wvContent_1'");
        // The back arrow has no field and is fetched only to receive the listener; onClick
        // finishes the activity for its id.
        view = finder.findRequiredView(source, R.id.iv_title_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls each field bind assigned, after the parent clears its own, so the activity stops
     * holding references to these views.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.tvContent = null;
        target.ll_title = null;
        target.tvContent_1 = null;
        target.tvContent_2 = null;
        target.tvContent_3 = null;
        target.tvContent_4 = null;
        target.tvContent_5 = null;
        target.tvContent_6 = null;
        target.tvContent_7 = null;
        target.tvContent_8 = null;
        target.img_content = null;
        target.wvContent_1 = null;
    }
}
