/*
 * Wires a DemoActivity to its layout. The constructor finds the required textview1 under the
 * source view, assigns it to the activity and routes its clicks to onClick. unbind clears the
 * field, the listener and the target. It may run only once per binding, and a second call throws.
 */
package com.xy.mfl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  private View textview1View;

  public DemoActivity_ViewBinding(final DemoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when source has no view with this id.
    view = Utils.findRequiredView(source, R.id.textview1, "field 'textview1' and method 'onClick'");
    target.textview1 = Utils.castView(view, R.id.textview1, "field 'textview1'", TextView.class);
    textview1View = view;
    // The debouncing listener ignores taps that come before the previous click has been handled,
    // so rapid taps produce one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DemoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview1 = null;

    textview1View.setOnClickListener(null);
    textview1View = null;
  }
}
