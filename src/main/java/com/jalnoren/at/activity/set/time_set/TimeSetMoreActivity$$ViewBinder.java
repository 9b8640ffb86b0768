/*
 * Binds the title bar's left icon in TimeSetMoreActivity to its titleClick method once the parent
 * binder has bound the inherited title views. With no fields of its own, unbind just calls the
 * parent's cleanup.
 */
package com.jalnoren.at.activity.set.time_set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity$$ViewBinder;

public class TimeSetMoreActivity$$ViewBinder<T extends TimeSetMoreActivity> extends TitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The lookup fails with an error mentioning titleClick if the layout lacks this icon.
    view = finder.findRequiredView(source, R.id.iv_title_left, "method 'titleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.titleClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
