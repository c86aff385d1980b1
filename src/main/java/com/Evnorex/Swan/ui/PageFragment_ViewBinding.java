/*
 * Looks up PageFragment's sticker list and banner image in the given view and stores them in the
 * fragment's fields. unbind nulls both fields again. The constructor must run before the fields
 * are used. unbind works only once per binding, because it clears its own target first.
 */
package com.Evnorex.Swan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evnorex.Swan.R;

/**
 * Binds PageFragment's sticker grid and banner.
 */
public class PageFragment_ViewBinding implements Unbinder {
  private PageFragment target;

  @UiThread
  public PageFragment_ViewBinding(PageFragment target, View source) {
    this.target = target;

    target.rvstickers = Utils.findRequiredViewAsType(source, R.id.rvstickers, "field 'rvstickers'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageFragment target = this.target;
    // A second unbind on the same binding finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvstickers = null;
    target.banner = null;
  }
}
