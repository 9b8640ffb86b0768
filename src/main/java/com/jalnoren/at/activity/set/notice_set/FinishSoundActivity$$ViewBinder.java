/*
 * Connects a FinishSoundActivity to its views in two steps. bind looks up 22 check-mark ImageViews
 * and stores them in the activity's igou_ fields. It then attaches click listeners to 22 ring rows
 * and two title-bar views, and every one of them forwards to the single target.onClick method.
 * Numbering in both groups runs 1 to 6 and then 8 to 23. unbind clears the stored fields again,
 * and both methods call the superclass version first so the parent binder's work comes before
 * anything done here.
 */
package com.jalnoren.at.activity.set.notice_set;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity$$ViewBinder;

/**
 * The bound T must be a FinishSoundActivity, so the igou_ fields and onClick can be used directly.
 * Those fields are package-private, so reaching them depends on this class being in the activity's
 * package.
 */
public class FinishSoundActivity$$ViewBinder<T extends FinishSoundActivity> extends TitleTextActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings run first, and the lookups below use the same finder and source object.
        super.bind(finder, target, source);

        // One local is reused for every lookup. Each step assigns it before reading it, so no
        // earlier view carries over into the next step.
        View view;
        // findRequiredView fails with an error naming "field 'igou_1'" if the id is not found. A
        // view tree missing any of these ids therefore stops bind here instead of leaving a null
        // field behind. The id is imgou_1 while the field is igou_1; the description string names
        // the field.
        view = (View) finder.findRequiredView(source, R.id.imgou_1, "field 'igou_1'");
        // castView checks that the found view is an ImageView and reports the same description if
        // it is not, so a wrong view type in the layout also fails at bind time.
        target.igou_1 = (ImageView) finder.castView(view, R.id.imgou_1, "field 'igou_1'");

        view = (View) finder.findRequiredView(source, R.id.imgou_2, "field 'igou_2'");
        target.igou_2 = (ImageView) finder.castView(view, R.id.imgou_2, "field 'igou_2'");

        view = (View) finder.findRequiredView(source, R.id.imgou_3, "field 'igou_3'");
        target.igou_3 = (ImageView) finder.castView(view, R.id.imgou_3, "field 'igou_3'");

        view = (View) finder.findRequiredView(source, R.id.imgou_4, "field 'igou_4'");
        target.igou_4 = (ImageView) finder.castView(view, R.id.imgou_4, "field 'igou_4'");

        view = (View) finder.findRequiredView(source, R.id.imgou_5, "field 'igou_5'");
        target.igou_5 = (ImageView) finder.castView(view, R.id.imgou_5, "field 'igou_5'");

        view = (View) finder.findRequiredView(source, R.id.imgou_6, "field 'igou_6'");
        target.igou_6 = (ImageView) finder.castView(view, R.id.imgou_6, "field 'igou_6'");

        // The sequence jumps from imgou_6 to imgou_8. This matches the fields declared in the
        // activity, which have no number 7 either.
        view = (View) finder.findRequiredView(source, R.id.imgou_8, "field 'igou_8'");
        target.igou_8 = (ImageView) finder.castView(view, R.id.imgou_8, "field 'igou_8'");

        view = (View) finder.findRequiredView(source, R.id.imgou_9, "field 'igou_9'");
        target.igou_9 = (ImageView) finder.castView(view, R.id.imgou_9, "field 'igou_9'");

        view = (View) finder.findRequiredView(source, R.id.imgou_10, "field 'igou_10'");
        target.igou_10 = (ImageView) finder.castView(view, R.id.imgou_10, "field 'igou_10'");

        view = (View) finder.findRequiredView(source, R.id.imgou_11, "field 'igou_11'");
        target.igou_11 = (ImageView) finder.castView(view, R.id.imgou_11, "field 'igou_11'");

        view = (View) finder.findRequiredView(source, R.id.imgou_12, "field 'igou_12'");
        target.igou_12 = (ImageView) finder.castView(view, R.id.imgou_12, "field 'igou_12'");

        view = (View) finder.findRequiredView(source, R.id.imgou_13, "field 'igou_13'");
        target.igou_13 = (ImageView) finder.castView(view, R.id.imgou_13, "field 'igou_13'");

        view = (View) finder.findRequiredView(source, R.id.imgou_14, "field 'igou_14'");
        target.igou_14 = (ImageView) finder.castView(view, R.id.imgou_14, "field 'igou_14'");

        view = (View) finder.findRequiredView(source, R.id.imgou_15, "field 'igou_15'");
        target.igou_15 = (ImageView) finder.castView(view, R.id.imgou_15, "field 'igou_15'");

        view = (View) finder.findRequiredView(source, R.id.imgou_16, "field 'igou_16'");
        target.igou_16 = (ImageView) finder.castView(view, R.id.imgou_16, "field 'igou_16'");

        view = (View) finder.findRequiredView(source, R.id.imgou_17, "field 'igou_17'");
        target.igou_17 = (ImageView) finder.castView(view, R.id.imgou_17, "field 'igou_17'");

        view = (View) finder.findRequiredView(source, R.id.imgou_18, "field 'igou_18'");
        target.igou_18 = (ImageView) finder.castView(view, R.id.imgou_18, "field 'igou_18'");

        view = (View) finder.findRequiredView(source, R.id.imgou_19, "field 'igou_19'");
        target.igou_19 = (ImageView) finder.castView(view, R.id.imgou_19, "field 'igou_19'");

        view = (View) finder.findRequiredView(source, R.id.imgou_20, "field 'igou_20'");
        target.igou_20 = (ImageView) finder.castView(view, R.id.imgou_20, "field 'igou_20'");

        view = (View) finder.findRequiredView(source, R.id.imgou_21, "field 'igou_21'");
        target.igou_21 = (ImageView) finder.castView(view, R.id.imgou_21, "field 'igou_21'");

        view = (View) finder.findRequiredView(source, R.id.imgou_22, "field 'igou_22'");
        target.igou_22 = (ImageView) finder.castView(view, R.id.imgou_22, "field 'igou_22'");

        view = (View) finder.findRequiredView(source, R.id.imgou_23, "field 'igou_23'");
        // This is the last of the 22 field assignments. From here on the lookups only attach
        // listeners and store nothing in the target.
        target.igou_23 = (ImageView) finder.castView(view, R.id.imgou_23, "field 'igou_23'");

        // Listener lookups pass "method 'onClick'" as the description, so a missing row id is
        // reported against the handler method rather than a field.
        view = (View) finder.findRequiredView(source, R.id.ring_1, "method 'onClick'");
        // ButterKnife's DebouncingOnClickListener calls doClick for a click, then ignores further
        // clicks on any debounced view until a re-enable step it posts to the main thread has run.
        // This stops a fast double tap from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is passed on unchanged, so onClick can switch on its id to tell
                // the 24 sources apart.
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_5, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_6, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // As with the image fields, ring_8 comes right after ring_6. A ring_7 row in the layout
        // would get no listener from this binder.
        view = (View) finder.findRequiredView(source, R.id.ring_8, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_9, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_10, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_11, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_12, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_13, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_14, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_15, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_16, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_17, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_18, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_19, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_20, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_21, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ring_22, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Each row gets its own listener instance. They differ only in the view they are attached
        // to, because all of them call the same target method.
        view = (View) finder.findRequiredView(source, R.id.ring_23, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The two title-bar views go through the same onClick as the ring rows. The activity tells
        // them apart by id: the left one closes the screen, and the right one saves the pending
        // pick before closing.
        view = (View) finder.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // This is the last lookup, so a bind that reaches here without an error has found all 46
        // required views: 22 images, 22 rows and 2 title views.
        view = (View) finder.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * unbind mirrors bind. It undoes the parent's part first and then drops the 22 image
     * references assigned above.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the field references are cleared. The click listeners set in bind stay on their
        // views. After this, code that touches the marks, such as set_gou_iscan_see or notseeall,
        // would hit a null field.
        target.igou_1 = null;
        target.igou_2 = null;
        target.igou_3 = null;
        target.igou_4 = null;
        target.igou_5 = null;
        target.igou_6 = null;
        target.igou_8 = null;
        target.igou_9 = null;
        target.igou_10 = null;
        target.igou_11 = null;
        target.igou_12 = null;
        target.igou_13 = null;
        target.igou_14 = null;
        target.igou_15 = null;
        target.igou_16 = null;
        target.igou_17 = null;
        target.igou_18 = null;
        target.igou_19 = null;
        target.igou_20 = null;
        target.igou_21 = null;
        target.igou_22 = null;
        target.igou_23 = null;
    }
}
