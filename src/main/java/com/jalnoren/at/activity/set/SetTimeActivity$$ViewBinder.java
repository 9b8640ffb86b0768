/*
 * Connects SetTimeActivity's annotated fields and click handler to views in its layout. bind first
 * lets the parent binder attach the title views, then finds each required view by id and casts it
 * into the matching field. It also routes three clickable ids to the activity's single onClick.
 * unbind clears the four view fields after the parent clears its own.
 */
package com.jalnoren.at.activity.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity$$ViewBinder;

public class SetTimeActivity$$ViewBinder<T extends SetTimeActivity> extends TitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the inflated
    // layout, so renaming a layout id breaks binding rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.ll_init_time, "field 'll_init_time'");
    target.ll_init_time = finder.castView(view, R.id.ll_init_time, "field 'll_init_time'");
    view = finder.findRequiredView(source, R.id.ll_relax_time, "field 'll_relax_time'");
    target.ll_relax_time = finder.castView(view, R.id.ll_relax_time, "field 'll_relax_time'");
    view = finder.findRequiredView(source, R.id.ll_init_set, "field 'llinitset'");
    target.llinitset = finder.castView(view, R.id.ll_init_set, "field 'llinitset'");
    view = finder.findRequiredView(source, R.id.ll_relax_set, "field 'llrelaxset'");
    target.llrelaxset = finder.castView(view, R.id.ll_relax_set, "field 'llrelaxset'");
    view = finder.findRequiredView(source, R.id.iv_title_left, "method 'onClick'");
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bg_color, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ll_init_time = null;
    target.ll_relax_time = null;
    target.llinitset = null;
    target.llrelaxset = null;
  }
}
