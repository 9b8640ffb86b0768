/*
 * Binds TitleActivity's ll_title field and routes clicks on the left and right title icons through
 * debounced listeners to titleClick. unbind clears only ll_title.
 */
package com.jalnoren.at.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnoren.at.R;

public class TitleActivity$$ViewBinder<T extends TitleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'll_title'");
    target.ll_title = finder.castView(view, R.id.ll_title, "field 'll_title'");
    // The icons are not stored by the binder, because TitleActivity fills ivTitleLeft and
    // ivTitleRight itself with findViewById.
    view = finder.findRequiredView(source, R.id.iv_title_left, "method 'titleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.titleClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_right, "method 'titleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.titleClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ll_title = null;
  }
}
