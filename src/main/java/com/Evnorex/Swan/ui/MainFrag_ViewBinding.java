/*
 * Binds MainFrag to its inflated layout. It looks up each required view and stores ivGoToMain and
 * tvSaved in the fragment. It then attaches a debouncing click listener to eight views, and every
 * one of them forwards to MainFrag.onClick. Each clicked view is kept in a field so that unbind
 * can detach its listener later. Construction and unbind both chain to
 * BaseCollageFragment_ViewBinding.
 */
package com.Evnorex.Swan.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evnorex.Swan.R;

public class MainFrag_ViewBinding extends BaseCollageFragment_ViewBinding {
  private MainFrag target;

  private View ivGoToMainView;
  private View ivBackShareView;
  private View ivSaveView;
  private View ivInstagramView;
  private View ivShareView;
  private View ivDoneView;
  private View deleteView;
  private View doneView;

  @UiThread
  public MainFrag_ViewBinding(final MainFrag target, View source) {
    // The parent binding runs first, before any view of this class is looked up.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivGoToMain, "field 'ivGoToMain' and method 'onClick'");
    target.ivGoToMain = view;
    ivGoToMainView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looks up the view and casts it to TextView, throwing if it is missing or of another type.
    target.tvSaved = Utils.findRequiredViewAsType(source, R.id.tvSaved, "field 'tvSaved'", TextView.class);
    // ivBackShare and the views after it are bound only for clicks; the fragment gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ivBackShare, "method 'onClick'");
    ivBackShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSave, "method 'onClick'");
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInstagram, "method 'onClick'");
    ivInstagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDone, "method 'onClick'");
    ivDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "method 'onClick'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainFrag target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoToMain = null;
    target.tvSaved = null;

    // Listeners are removed so the views stop holding the fragment through target; super.unbind
    // runs last to clear the parent bindings.
    ivGoToMainView.setOnClickListener(null);
    ivGoToMainView = null;
    ivBackShareView.setOnClickListener(null);
    ivBackShareView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    ivInstagramView.setOnClickListener(null);
    ivInstagramView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivDoneView.setOnClickListener(null);
    ivDoneView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    doneView.setOnClickListener(null);
    doneView = null;

    super.unbind();
  }
}
