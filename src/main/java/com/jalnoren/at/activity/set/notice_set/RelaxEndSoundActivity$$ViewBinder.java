/*
 * Wires RelaxEndSoundActivity to its inflated layout. bind first lets the parent binder fill the
 * fields the parent activity declares. It then looks up 22 check-mark ImageViews by resource id
 * and stores them in the activity's fields. Finally it attaches a click listener to 24 views, the
 * two title-bar texts and 22 ring rows, and each listener hands the clicked view to the activity's
 * single onClick. unbind runs the parent's unbind and then clears the same 22 fields, so the
 * activity must not touch them between unbind and a new bind.
 */
package com.jalnoren.at.activity.set.notice_set;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity$$ViewBinder;

/**
 * The type bound T lets this binder serve RelaxEndSoundActivity and its subclasses. Extending the
 * title-bar binder means one bind call also fills the inherited fields.
 */
public class RelaxEndSoundActivity$$ViewBinder<T extends RelaxEndSoundActivity> extends TitleTextActivity$$ViewBinder<T> {
    /**
     * Every lookup here is required, so a layout missing any listed id makes findRequiredView
     * throw. Binding then stops partway: fields and listeners before the failing id are already
     * set, and later ones stay null or unattached.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binding runs first, so fields declared in the parent class are filled before
        // this class's own lookups.
        super.bind(finder, target, source);

        // One local is reused for every lookup; it holds each view only long enough to cast it or
        // attach a listener.
        View view;
        // The quoted description is used only in the exception message when the id is not found in
        // the layout.
        view = finder.findRequiredView(source, R.id.im_gou_1, "field 'im_gou_1'");
        // castView casts the found view to the field's declared ImageView type, so a layout that
        // uses another view class for this id fails here rather than later in the activity.
        target.im_gou_1 = finder.castView(view, R.id.im_gou_1, "field 'im_gou_1'");
        view = finder.findRequiredView(source, R.id.im_gou_2, "field 'im_gou_2'");
        target.im_gou_2 = finder.castView(view, R.id.im_gou_2, "field 'im_gou_2'");
        view = finder.findRequiredView(source, R.id.im_gou_3, "field 'im_gou_3'");
        target.im_gou_3 = finder.castView(view, R.id.im_gou_3, "field 'im_gou_3'");
        view = finder.findRequiredView(source, R.id.im_gou_4, "field 'im_gou_4'");
        target.im_gou_4 = finder.castView(view, R.id.im_gou_4, "field 'im_gou_4'");
        view = finder.findRequiredView(source, R.id.im_gou_5, "field 'im_gou_5'");
        target.im_gou_5 = finder.castView(view, R.id.im_gou_5, "field 'im_gou_5'");
        view = finder.findRequiredView(source, R.id.im_gou_6, "field 'im_gou_6'");
        target.im_gou_6 = finder.castView(view, R.id.im_gou_6, "field 'im_gou_6'");
        // The numbering jumps from 6 to 8: there is no im_gou_7, matching the activity, where
        // sound id 7 has no branch.
        view = finder.findRequiredView(source, R.id.im_gou_8, "field 'im_gou_8'");
        target.im_gou_8 = finder.castView(view, R.id.im_gou_8, "field 'im_gou_8'");
        view = finder.findRequiredView(source, R.id.im_gou_9, "field 'im_gou_9'");
        target.im_gou_9 = finder.castView(view, R.id.im_gou_9, "field 'im_gou_9'");
        view = finder.findRequiredView(source, R.id.im_gou_10, "field 'im_gou_10'");
        target.im_gou_10 = finder.castView(view, R.id.im_gou_10, "field 'im_gou_10'");
        view = finder.findRequiredView(source, R.id.im_gou_11, "field 'im_gou_11'");
        target.im_gou_11 = finder.castView(view, R.id.im_gou_11, "field 'im_gou_11'");
        view = finder.findRequiredView(source, R.id.im_gou_12, "field 'im_gou_12'");
        target.im_gou_12 = finder.castView(view, R.id.im_gou_12, "field 'im_gou_12'");
        view = finder.findRequiredView(source, R.id.im_gou_13, "field 'im_gou_13'");
        target.im_gou_13 = finder.castView(view, R.id.im_gou_13, "field 'im_gou_13'");
        view = finder.findRequiredView(source, R.id.im_gou_14, "field 'im_gou_14'");
        target.im_gou_14 = finder.castView(view, R.id.im_gou_14, "field 'im_gou_14'");
        // Fields are written directly on target, which works because they are package-private and
        // this binder sits in the activity's package. Renaming a field in the activity requires
        // the same change here.
        view = finder.findRequiredView(source, R.id.im_gou_15, "field 'im_gou_15'");
        target.im_gou_15 = finder.castView(view, R.id.im_gou_15, "field 'im_gou_15'");
        view = finder.findRequiredView(source, R.id.im_gou_16, "field 'im_gou_16'");
        target.im_gou_16 = finder.castView(view, R.id.im_gou_16, "field 'im_gou_16'");
        view = finder.findRequiredView(source, R.id.im_gou_17, "field 'im_gou_17'");
        target.im_gou_17 = finder.castView(view, R.id.im_gou_17, "field 'im_gou_17'");
        view = finder.findRequiredView(source, R.id.im_gou_18, "field 'im_gou_18'");
        target.im_gou_18 = finder.castView(view, R.id.im_gou_18, "field 'im_gou_18'");
        view = finder.findRequiredView(source, R.id.im_gou_19, "field 'im_gou_19'");
        target.im_gou_19 = finder.castView(view, R.id.im_gou_19, "field 'im_gou_19'");
        view = finder.findRequiredView(source, R.id.im_gou_20, "field 'im_gou_20'");
        target.im_gou_20 = finder.castView(view, R.id.im_gou_20, "field 'im_gou_20'");
        view = finder.findRequiredView(source, R.id.im_gou_21, "field 'im_gou_21'");
        target.im_gou_21 = finder.castView(view, R.id.im_gou_21, "field 'im_gou_21'");
        view = finder.findRequiredView(source, R.id.im_gou_22, "field 'im_gou_22'");
        target.im_gou_22 = finder.castView(view, R.id.im_gou_22, "field 'im_gou_22'");
        view = finder.findRequiredView(source, R.id.im_gou_23, "field 'im_gou_23'");
        target.im_gou_23 = finder.castView(view, R.id.im_gou_23, "field 'im_gou_23'");
        // Click bindings start here. The description names the method onClick rather than a field
        // because the view itself is not stored.
        view = finder.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        // ButterKnife's DebouncingOnClickListener filters rapid repeated taps before calling
        // doClick. Every listener below forwards to the same onClick, which tells the rows apart
        // by view id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                // The anonymous listener captures the final target, so each view keeps a reference
                // to the activity for as long as it holds this listener.
                target.onClick(p0);
            }
        });
        // The right title text also goes to onClick, where it saves the chosen sound id and closes
        // the screen.
        view = finder.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // Each ring row gets its own listener instance. A tap on ring1 reaches onClick with the
        // ring1 view, whose id selects sound 1.
        view = finder.findRequiredView(source, R.id.ring1, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring2, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring3, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring4, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring5, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring6, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // As with the fields, there is no ring7 binding, so the clickable rows are ring1–ring6 and
        // ring8–ring23.
        view = finder.findRequiredView(source, R.id.ring8, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring9, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring10, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring11, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring12, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring13, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring14, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // Adding a ring row means adding a block here, an id in the activity's @OnClick list and a
        // case in its switch. The binding only compiles while the activity declares the matching
        // fields and method.
        view = finder.findRequiredView(source, R.id.ring15, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring16, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring17, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring18, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring19, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring20, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring21, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring22, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // This is the last required lookup. If ring23 is absent from the layout, every earlier
        // field and listener is already set when the call throws.
        view = finder.findRequiredView(source, R.id.ring23, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Drops the activity's references to the check-mark views after unbinding. The click listeners
     * attached in bind are not removed here; they stay on the views.
     */
    @Override public void unbind(T target) {
        // The parent unbind runs first and clears the fields declared in the parent class.
        super.unbind(target);

        // Once these are null, any later call to set_gou_iscan_see or notseeall would dereference
        // null, so check marks must not be updated after unbind.
        target.im_gou_1 = null;
        target.im_gou_2 = null;
        target.im_gou_3 = null;
        target.im_gou_4 = null;
        target.im_gou_5 = null;
        target.im_gou_6 = null;
        target.im_gou_8 = null;
        target.im_gou_9 = null;
        target.im_gou_10 = null;
        target.im_gou_11 = null;
        target.im_gou_12 = null;
        target.im_gou_13 = null;
        target.im_gou_14 = null;
        target.im_gou_15 = null;
        target.im_gou_16 = null;
        target.im_gou_17 = null;
        target.im_gou_18 = null;
        target.im_gou_19 = null;
        target.im_gou_20 = null;
        target.im_gou_21 = null;
        target.im_gou_22 = null;
        // This is the 22nd and last field cleared, one for each ImageView assigned in bind.
        target.im_gou_23 = null;
    }
}
