/*
 * Connects SetMoreActivity's annotated fields and click handler to its views: bind looks each id
 * up in source, casts it into the matching field, and hooks the clickable ones to target.onClick
 * through a DebouncingOnClickListener, while unbind clears the same fields. bind needs the layout
 * to be in place first, since findRequiredView fails with the quoted description when an id is not
 * found.
 */
package com.jalnoren.at.activity.set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity$$ViewBinder;

public class SetMoreActivity$$ViewBinder<T extends SetMoreActivity> extends TitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so fields declared in TitleActivity are bound before this
    // subclass's own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.s_hide_help, "field 'sHideHelp'");
    target.sHideHelp = finder.castView(view, R.id.s_hide_help, "field 'sHideHelp'");
    view = finder.findRequiredView(source, R.id.s_keep_light, "field 'skeeplight'");
    target.skeeplight = finder.castView(view, R.id.s_keep_light, "field 'skeeplight'");
    view = finder.findRequiredView(source, R.id.sw_allow_common, "field 'swallowcommon'");
    target.swallowcommon = finder.castView(view, R.id.sw_allow_common, "field 'swallowcommon'");
    view = finder.findRequiredView(source, R.id.s_is_open, "field 'sisopen'");
    target.sisopen = finder.castView(view, R.id.s_is_open, "field 'sisopen'");
    view = finder.findRequiredView(source, R.id.ll_set_everyday, "field 'llseteveryday' and method 'onClick'");
    target.llseteveryday = finder.castView(view, R.id.ll_set_everyday, "field 'llseteveryday'");
    // ll_set_everyday and ib_tip are both kept as fields and also routed to onClick, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_tip, "field 'ibtip' and method 'onClick'");
    target.ibtip = finder.castView(view, R.id.ib_tip, "field 'ibtip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The back arrow is only listened to, not stored, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_title_left, "method 'onClick'");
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

    target.sHideHelp = null;
    target.skeeplight = null;
    target.swallowcommon = null;
    target.sisopen = null;
    target.llseteveryday = null;
    target.ibtip = null;
  }
}
