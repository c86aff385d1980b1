/*
 * Connects a CameraFrag to the views of an inflated layout. The constructor looks up each view by
 * resource ID under source and stores it in the matching field of the fragment. Clickable views
 * get a debounced listener that passes the tapped view to target.onClick. Each view that receives
 * a listener is also kept in a private field here, so unbind can later detach that listener.
 * unbind clears every fragment field the constructor set, and it may run only once per binding.
 */
package com.Evnorex.Swan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evnorex.Swan.R;
import com.Evnorex.Swan.component.FocusView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.wang.avi.AVLoadingIndicatorView;

import org.wysaid.view.CameraGLSurfaceView;

public class CameraFrag_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private CameraFrag target;

  /**
   * Views that were given a click listener, kept so unbind can remove each listener. The last
   * five, ivBackView through ivRandomView, exist only here because the constructor stores no
   * fragment field for them.
   */
  private View ivFilterView;
  private View ivFlashView;
  private View ivTimerView;
  private View ivFramesView;
  private View ivGalleryView;
  private View filterBasicView;
  private View filterClassicView;
  private View filterColorView;
  private View timeManualView;
  private View time1secView;
  private View time2secView;
  private View ivSettingView;
  private View touchModeView;
  private View gridView;
  private View ivBackView;
  private View ivSwitchCameraView;
  private View ivCloseFilterView;
  private View ivCloseFramesView;
  private View ivRandomView;

  @UiThread
  public CameraFrag_ViewBinding(final CameraFrag target, View source) {
    // Stored so unbind can reach the fragment later; the anonymous listeners capture the final
    // parameter instead of this field.
    this.target = target;

    // Scratch variable reused for each view that needs both a fragment field and a listener.
    View view;
    // findRequiredViewAsType finds the view and checks its class in one step. The quoted text only
    // appears in the error message when the view is missing or has the wrong type.
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.cameraGLSurfaceView, "field 'mCameraView'", CameraGLSurfaceView.class);
    target.sbValue = Utils.findRequiredViewAsType(source, R.id.sbValue, "field 'sbValue'", SeekBar.class);
    target.filterpercentage = Utils.findRequiredViewAsType(source, R.id.filterpercentage, "field 'filterpercentage'", TextView.class);
    target.frontflashlayout = Utils.findRequiredViewAsType(source, R.id.frontflash, "field 'frontflashlayout'", RelativeLayout.class);
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.rvFrames = Utils.findRequiredViewAsType(source, R.id.rvFrames, "field 'rvFrames'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.ivClickAnimation = Utils.findRequiredViewAsType(source, R.id.ivClickAnimation, "field 'ivClickAnimation'", ImageView.class);
    target.ivCapture = Utils.findRequiredViewAsType(source, R.id.ivCapture, "field 'ivCapture'", ImageView.class);
    // ivFilter is stored uncast as a plain View, while the later clickable views go through
    // castView to check their type before assignment.
    view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = view;
    ivFilterView = view;
    // DebouncingOnClickListener passes a click on to doClick only if no other debounced click was
    // just handled, so a quick double tap does not call onClick twice. The fragment's single
    // onClick receives the view and must tell the buttons apart by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These containers are kept as plain View with no type check and get no listener.
    target.contFilter = Utils.findRequiredView(source, R.id.contFilter, "field 'contFilter'");
    target.contCapture = Utils.findRequiredView(source, R.id.contCapture, "field 'contCapture'");
    target.contFrames = Utils.findRequiredView(source, R.id.contFrames, "field 'contFrames'");
    view = Utils.findRequiredView(source, R.id.ivFlash, "field 'ivFlash' and method 'onClick'");
    // castView fails if the view is not an ImageView. The uncast view is what gets kept for
    // unbind.
    target.ivFlash = Utils.castView(view, R.id.ivFlash, "field 'ivFlash'", ImageView.class);
    ivFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recordProgress = Utils.findRequiredViewAsType(source, R.id.recordProgress, "field 'recordProgress'", DonutProgress.class);
    target.progressBarForTimer = Utils.findRequiredViewAsType(source, R.id.progressBarForTimer, "field 'progressBarForTimer'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivTimer, "field 'ivTimer' and method 'onClick'");
    target.ivTimer = Utils.castView(view, R.id.ivTimer, "field 'ivTimer'", ImageView.class);
    ivTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFrameNumber = Utils.findRequiredViewAsType(source, R.id.ivFrameNumber, "field 'ivFrameNumber'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFrames, "field 'ivFrames' and method 'onClick'");
    target.ivFrames = Utils.castView(view, R.id.ivFrames, "field 'ivFrames'", ImageView.class);
    ivFramesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.splash = Utils.findRequiredViewAsType(source, R.id.splash, "field 'splash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivGallery, "field 'ivGallery' and method 'onClick'");
    target.ivGallery = Utils.castView(view, R.id.ivGallery, "field 'ivGallery'", TextView.class);
    ivGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.filtername = Utils.findRequiredViewAsType(source, R.id.filtername, "field 'filtername'", TextView.class);
    target.timertext = Utils.findRequiredViewAsType(source, R.id.timertext, "field 'timertext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filterbasic, "field 'filterbasic' and method 'onClick'");
    target.filterbasic = Utils.castView(view, R.id.filterbasic, "field 'filterbasic'", TextView.class);
    filterBasicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterclassic, "field 'filterclassic' and method 'onClick'");
    target.filterclassic = Utils.castView(view, R.id.filterclassic, "field 'filterclassic'", TextView.class);
    filterClassicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filtercolor, "field 'filtercolor' and method 'onClick'");
    target.filtercolor = Utils.castView(view, R.id.filtercolor, "field 'filtercolor'", TextView.class);
    filterColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeinterval = Utils.findRequiredViewAsType(source, R.id.timeinterval, "field 'timeinterval'", TextView.class);
    view = Utils.findRequiredView(source, R.id.timemanual, "field 'timemanual' and method 'onClick'");
    target.timemanual = Utils.castView(view, R.id.timemanual, "field 'timemanual'", TextView.class);
    timeManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time1sec, "field 'time1sec' and method 'onClick'");
    target.time1sec = Utils.castView(view, R.id.time1sec, "field 'time1sec'", TextView.class);
    time1secView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time2sec, "field 'time2sec' and method 'onClick'");
    target.time2sec = Utils.castView(view, R.id.time2sec, "field 'time2sec'", TextView.class);
    time2secView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.focusViewFrame = Utils.findRequiredViewAsType(source, R.id.focusViewFrame, "field 'focusViewFrame'", FocusView.class);
    // The layout ID ivSetting feeds the fragment field setting, so renaming either side means
    // changing both strings on this line.
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.ivSetting, "field 'setting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.circular = Utils.findRequiredViewAsType(source, R.id.circular, "field 'circular'", ImageView.class);
    target.capture_recycler = Utils.findRequiredViewAsType(source, R.id.capture_recycler, "field 'capture_recycler'", RecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", ImageView.class);
    target.settinglayout = Utils.findRequiredViewAsType(source, R.id.settinglayout, "field 'settinglayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.touchmode, "field 'touchmode' and method 'onClick'");
    target.touchmode = Utils.castView(view, R.id.touchmode, "field 'touchmode'", ImageView.class);
    touchModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gradientlayout = Utils.findRequiredViewAsType(source, R.id.gradientlayout, "field 'gradientlayout'", RelativeLayout.class);
    target.noneicon = Utils.findRequiredViewAsType(source, R.id.noneicon, "field 'noneicon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.grid, "field 'grid' and method 'onClick'");
    target.grid = Utils.castView(view, R.id.grid, "field 'grid'", ImageView.class);
    gridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are looked up only to attach onClick. The fragment gets no reference to
    // them, so its onClick can identify them only through the view's ID.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitchCamera, "method 'onClick'");
    ivSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseFilter, "method 'onClick'");
    ivCloseFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseFrames, "method 'onClick'");
    ivCloseFramesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRandom, "method 'onClick'");
    ivRandomView = view;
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
    // Read into a local so the field can be cleared before the rest of the work.
    CameraFrag target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call is rejected even if a later step here
    // throws.
    this.target = null;

    // Nulls every field the constructor assigned, so the fragment holds no view references. Code
    // in CameraFrag that reads these fields after unbind will see null.
    target.mCameraView = null;
    target.sbValue = null;
    target.filterpercentage = null;
    target.frontflashlayout = null;
    target.rvFilters = null;
    target.rvFrames = null;
    target.progressBar = null;
    target.ivClickAnimation = null;
    target.ivCapture = null;
    target.ivFilter = null;
    target.contFilter = null;
    target.contCapture = null;
    target.contFrames = null;
    target.ivFlash = null;
    target.recordProgress = null;
    target.progressBarForTimer = null;
    target.ivTimer = null;
    target.ivFrameNumber = null;
    target.ivFrames = null;
    target.splash = null;
    target.ivGallery = null;
    target.filtername = null;
    target.timertext = null;
    target.filterbasic = null;
    target.filterclassic = null;
    target.filtercolor = null;
    target.timeinterval = null;
    target.timemanual = null;
    target.time1sec = null;
    target.time2sec = null;
    target.focusViewFrame = null;
    target.setting = null;
    target.circular = null;
    target.capture_recycler = null;
    target.linear = null;
    target.settinglayout = null;
    target.touchmode = null;
    target.gradientlayout = null;
    target.noneicon = null;
    target.grid = null;

    // Removing each listener drops the anonymous object that captured target, so these views no
    // longer keep the fragment reachable. Each private field is then cleared as well.
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivFlashView.setOnClickListener(null);
    ivFlashView = null;
    ivTimerView.setOnClickListener(null);
    ivTimerView = null;
    ivFramesView.setOnClickListener(null);
    ivFramesView = null;
    ivGalleryView.setOnClickListener(null);
    ivGalleryView = null;
    filterBasicView.setOnClickListener(null);
    filterBasicView = null;
    filterClassicView.setOnClickListener(null);
    filterClassicView = null;
    filterColorView.setOnClickListener(null);
    filterColorView = null;
    timeManualView.setOnClickListener(null);
    timeManualView = null;
    time1secView.setOnClickListener(null);
    time1secView = null;
    time2secView.setOnClickListener(null);
    time2secView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    touchModeView.setOnClickListener(null);
    touchModeView = null;
    gridView.setOnClickListener(null);
    gridView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSwitchCameraView.setOnClickListener(null);
    ivSwitchCameraView = null;
    ivCloseFilterView.setOnClickListener(null);
    ivCloseFilterView = null;
    ivCloseFramesView.setOnClickListener(null);
    ivCloseFramesView = null;
    ivRandomView.setOnClickListener(null);
    ivRandomView = null;
  }
}
