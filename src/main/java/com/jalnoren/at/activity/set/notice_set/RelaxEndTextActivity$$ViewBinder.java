/*
 * Connects RelaxEndTextActivity to its layout. It finds the ed_finish_sound_text box and stores it
 * in the activity, then routes clicks on the clear icon and on the title bar's right text to the
 * activity's onClick, which switches on the view id. unbind clears that field after the parent
 * binder's cleanup.
 */
package com.jalnoren.at.activity.set.notice_set;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity$$ViewBinder;

public class RelaxEndTextActivity$$ViewBinder<T extends RelaxEndTextActivity> extends TitleTextActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder binds the inherited title bar views first.
    super.bind(finder, target, source);

    View view;
    // If this id is missing from the layout, the lookup fails with an error naming the quoted
    // field.
    view = finder.findRequiredView(source, R.id.ed_finish_sound_text, "field 'ed_finish_sound_text'");
    target.ed_finish_sound_text = finder.castView(view, R.id.ed_finish_sound_text, "field 'ed_finish_sound_text'");
    view = finder.findRequiredView(source, R.id.img_text_circle, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    // Debouncing ignores a click that comes right after another, which keeps a double tap from
    // running save and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // The listeners are left on the views; only the activity's reference to the box is dropped.
    target.ed_finish_sound_text = null;
  }
}
