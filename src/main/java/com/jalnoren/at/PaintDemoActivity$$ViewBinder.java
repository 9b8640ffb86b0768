/*
 * Wires PaintDemoActivity's annotated fields and click handler to views found in the given source.
 * bind looks up each required view by id, assigns three fields and attaches debounced listeners
 * that forward the save and back-arrow clicks to the activity's onClick. unbind clears the three
 * fields so the activity no longer holds those views.
 */
package com.jalnoren.at;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PaintDemoActivity$$ViewBinder<T extends PaintDemoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text_1, "field 'tv_text_1'");
    target.tv_text_1 = finder.castView(view, R.id.tv_text_1, "field 'tv_text_1'");
    view = finder.findRequiredView(source, R.id.v_reg, "field 'v_reg'");
    target.v_reg = view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'lltitle'");
    target.lltitle = view;
    // The save and back views get no field; each only receives a debounced listener that passes
    // the clicked view on, so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.tv_save_color, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Listeners set in bind stay on their views; only the field references are cleared here.
   */
  @Override public void unbind(T target) {
    target.tv_text_1 = null;
    target.v_reg = null;
    target.lltitle = null;
  }
}
