/*
 * Connects RankActivity's annotated fields and its click handler to the views of its layout. bind
 * looks up each view by id in source, casts it and stores it in the matching field of target. It
 * also gives the four clickable views a DebouncingOnClickListener that forwards to target.onClick.
 * unbind clears the stored fields so the activity no longer holds the views, but the listeners
 * stay on the views.
 */
package com.jalnoren.at.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnoren.at.R;

public class RankActivity$$ViewBinder<T extends com.jalnoren.at.activity.RankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, so the
    // layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'iv_title_right' and method 'onClick'");
    target.iv_title_right = finder.castView(view, R.id.iv_title_right, "field 'iv_title_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_set, "field 'll_title_set'");
    target.ll_title_set = finder.castView(view, R.id.ll_title_set, "field 'll_title_set'");
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tv_title_title' and method 'onClick'");
    target.tv_title_title = finder.castView(view, R.id.tv_title_title, "field 'tv_title_title'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field, so it is looked up only to receive the click listener, and
    // unbind has nothing to clear for it.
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
    target.mRecyclerView = null;
    target.iv_title_right = null;
    target.iv_share = null;
    target.ll_title_set = null;
    target.tv_title_title = null;
  }
}
