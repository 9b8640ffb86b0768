/*
 * Binds TitleTextActivity's ll_title and tv_title_right fields. Clicks on the left and right title
 * texts go through debounced listeners to titleClick. unbind nulls both fields.
 */
package com.jalnoren.at.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnoren.at.R;

public class TitleTextActivity$$ViewBinder<T extends TitleTextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'll_title'");
    target.ll_title = finder.castView(view, R.id.ll_title, "field 'll_title'");
    // This one view is both stored in a field and given a listener, so the description names both
    // uses for the error raised when it is missing.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'titleClick'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.titleClick(p0);
      }
    });
    // The left text only gets a listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.tv_title_left, "method 'titleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.titleClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ll_title = null;
    target.tv_title_right = null;
  }
}
