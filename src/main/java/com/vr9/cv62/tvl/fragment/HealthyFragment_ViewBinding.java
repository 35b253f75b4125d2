/*
 * Fills HealthyFragment's four view fields by id from a source view. It sets them back to null on
 * unbind, so the fragment stops holding those views.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class HealthyFragment_ViewBinding implements Unbinder {
  public HealthyFragment target;

  @UiThread
  public HealthyFragment_ViewBinding(HealthyFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class. A layout
    // lacking any of these four views therefore fails when binding.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.iv_healthy = Utils.findRequiredViewAsType(source, R.id.iv_healthy, "field 'iv_healthy'", ImageView.class);
    target.iv_colorblind = Utils.findRequiredViewAsType(source, R.id.iv_colorblind, "field 'iv_colorblind'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyFragment target = this.target;
    // Copying target to a local before nulling the field lets the rest of the method clear the
    // views. A repeated call throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.tv_look = null;
    target.iv_healthy = null;
    target.iv_colorblind = null;
  }
}
