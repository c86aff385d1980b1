/*
 * Connects BaseCollageFragment's fields to views in its layout by id and clears them again on
 * unbind. Each lookup fails at bind time with the quoted field name if the layout lacks the id or
 * the view has another type.
 */
package com.Evnorex.Swan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evnorex.Swan.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binds BaseCollageFragment's views; subclass bindings call this constructor first.
 */
public class BaseCollageFragment_ViewBinding implements Unbinder {
  private BaseCollageFragment target;

  @UiThread
  public BaseCollageFragment_ViewBinding(BaseCollageFragment target, View source) {
    this.target = target;

    target.waterMark = Utils.findRequiredViewAsType(source, R.id.waterMark, "field 'waterMark'", ImageView.class);
    target.watermark_recycle = Utils.findRequiredViewAsType(source, R.id.watermark_recycle, "field 'watermark_recycle'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.stickerlayout = Utils.findRequiredView(source, R.id.stickerlayout, "field 'stickerlayout'");
    // stickerPager and stickerView use ids that differ only in letter case, stickerview and
    // stickerView.
    target.stickerPager = Utils.findRequiredViewAsType(source, R.id.stickerview, "field 'stickerPager'", ViewPager.class);
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.stickerView, "field 'stickerView'", StickerView.class);
    target.watermarklayout = Utils.findRequiredView(source, R.id.watermarklayout, "field 'watermarklayout'");
  }

  /**
   * Subclass bindings that override unbind must call this so the base fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseCollageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a second unbind throws instead of clearing twice.
    this.target = null;

    target.waterMark = null;
    target.watermark_recycle = null;
    target.frameLayout = null;
    target.stickerlayout = null;
    target.stickerPager = null;
    target.stickerView = null;
    target.watermarklayout = null;
  }
}
