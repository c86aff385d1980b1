/*
 * Wires FeedbackBottomSheet's text and image fields to its layout and routes taps on four views,
 * the rate row and the bad, good and excellent faces, to the sheet's single onClick. It keeps its
 * own references to those four views so unbind can detach their listeners as well as null the
 * fields. Binding happens in the constructor; unbind may run once, and a second call throws.
 */
package com.Evnorex.Swan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evnorex.Swan.R;

/**
 * Binds FeedbackBottomSheet's views, and the three faces and the rate button to its onClick.
 */
public class FeedbackBottomSheet_ViewBinding implements Unbinder {
  private FeedbackBottomSheet target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View rateClickView;
  private View badView;
  private View goodView;
  private View excellentView;

  @UiThread
  public FeedbackBottomSheet_ViewBinding(final FeedbackBottomSheet target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, with or without a field.
    View view;
    target.information1 = Utils.findRequiredViewAsType(source, R.id.information1, "field 'information1'", TextView.class);
    target.information2 = Utils.findRequiredViewAsType(source, R.id.information2, "field 'information2'", TextView.class);
    target.ivRate = Utils.findRequiredViewAsType(source, R.id.rateimage, "field 'ivRate'", ImageView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.rateText, "field 'tvRate'", TextView.class);
    target.feedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedbackLayout, "field 'feedbackLayout'", LinearLayout.class);
    target.badImage = Utils.findRequiredViewAsType(source, R.id.badImage, "field 'badImage'", ImageView.class);
    target.goodImage = Utils.findRequiredViewAsType(source, R.id.goodImage, "field 'goodImage'", ImageView.class);
    target.excellentImage = Utils.findRequiredViewAsType(source, R.id.excellentImage, "field 'excellentImage'", ImageView.class);
    target.badText = Utils.findRequiredViewAsType(source, R.id.badText, "field 'badText'", TextView.class);
    target.goodText = Utils.findRequiredViewAsType(source, R.id.goodText, "field 'goodText'", TextView.class);
    target.excellentText = Utils.findRequiredViewAsType(source, R.id.excellentText, "field 'excellentText'", TextView.class);
    // rateClick is both a field and a click source, so it is found once as a plain View and then
    // cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.rateClick, "field 'rateclick' and method 'onClick'");
    target.rateclick = Utils.castView(view, R.id.rateClick, "field 'rateclick'", LinearLayout.class);
    rateClickView = view;
    // DebouncingOnClickListener drops taps that arrive before a previous one has been handled, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The faces have no field, only a handler; the tapped view is passed on so one onClick can
    // tell all four apart by id.
    view = Utils.findRequiredView(source, R.id.bad, "method 'onClick'");
    badView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good, "method 'onClick'");
    goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.excellent, "method 'onClick'");
    excellentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw before any field is touched.
    this.target = null;

    target.information1 = null;
    target.information2 = null;
    target.ivRate = null;
    target.tvRate = null;
    target.feedbackLayout = null;
    target.badImage = null;
    target.goodImage = null;
    target.excellentImage = null;
    target.badText = null;
    target.goodText = null;
    target.excellentText = null;
    target.rateclick = null;

    // Removing the listeners drops the anonymous classes that hold the sheet.
    rateClickView.setOnClickListener(null);
    rateClickView = null;
    badView.setOnClickListener(null);
    badView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    excellentView.setOnClickListener(null);
    excellentView = null;
  }
}
