/*
 * Connects SetNoticeActivity to its views: bind stores demo_switch and routes the back arrow and
 * the four settings rows to target.onClick through a DebouncingOnClickListener, and unbind clears
 * demo_switch. findRequiredView fails with the quoted description if any of these ids is not found
 * in the layout in use.
 */
package com.jalnoren.at.activity.set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity$$ViewBinder;

public class SetNoticeActivity$$ViewBinder<T extends SetNoticeActivity> extends TitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Fields declared in TitleActivity are bound first by the parent binder.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.demo_switch, "field 'demo_switch'");
    target.demo_switch = finder.castView(view, R.id.demo_switch, "field 'demo_switch'");
    view = finder.findRequiredView(source, R.id.iv_title_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The four rows are only listened to and not stored; onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_set_finish_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_relax_endtext, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_finish_sound, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_finish_relaxsound, "method 'onClick'");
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

    // Only demo_switch was stored in bind, so it is the single field this binder clears.
    target.demo_switch = null;
  }
}
