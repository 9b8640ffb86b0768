/*
 * Connects SetPeopleActivity's four profile views to their fields and the back arrow to
 * target.onClick through a DebouncingOnClickListener, and unbind clears those fields. The casts
 * rely on the layout ids holding the types declared in the activity: one rounded image and three
 * text views.
 */
package com.jalnoren.at.activity.set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity$$ViewBinder;

public class SetPeopleActivity$$ViewBinder<T extends SetPeopleActivity> extends TitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Fields from TitleActivity are bound first by the parent binder.
    super.bind(finder, target, source);

    View view;
    // findRequiredView stops binding with the quoted description if an id is not found in the
    // layout.
    view = finder.findRequiredView(source, R.id.ll_set_people_head, "field 'll_set_people_head'");
    target.ll_set_people_head = finder.castView(view, R.id.ll_set_people_head, "field 'll_set_people_head'");
    view = finder.findRequiredView(source, R.id.ll_set_people_name, "field 'll_set_people_name'");
    target.ll_set_people_name = finder.castView(view, R.id.ll_set_people_name, "field 'll_set_people_name'");
    view = finder.findRequiredView(source, R.id.ll_set_people_sex, "field 'll_set_people_sex'");
    target.ll_set_people_sex = finder.castView(view, R.id.ll_set_people_sex, "field 'll_set_people_sex'");
    view = finder.findRequiredView(source, R.id.ll_set_people_area, "field 'll_set_people_area'");
    target.ll_set_people_area = finder.castView(view, R.id.ll_set_people_area, "field 'll_set_people_area'");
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

    // The back arrow was only listened to, so only the four profile fields are cleared here.
    target.ll_set_people_head = null;
    target.ll_set_people_name = null;
    target.ll_set_people_sex = null;
    target.ll_set_people_area = null;
  }
}
