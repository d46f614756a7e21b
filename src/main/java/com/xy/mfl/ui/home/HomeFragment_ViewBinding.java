/*
 * Butter Knife binding for HomeFragment, created by ButterKnife.bind in onCreateView and kept as
 * the fragment's Unbinder. The constructor looks up seven views by id and stores them in the
 * fragment's fields. Two of them, the classification and search views, also get click listeners
 * that forward to HomeFragment.onClick. unbind nulls those fields, detaches both listeners and can
 * run only once.
 */
package com.xy.mfl.ui.home;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.mfl.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {

  private HomeFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View classificationClickView;

  private View searchClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout. The message names both the field and the onClick
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.classification, "field 'classification' and method 'onClick'");
    target.classification = Utils.castView(view, R.id.classification, "field 'classification'", LinearLayout.class);
    classificationClickView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable post runs on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onClick'");
    target.searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", LinearLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.homeDatalist = Utils.findRequiredViewAsType(source, R.id.home_datalist, "field 'homeDatalist'", LinearLayout.class);
    target.homeProgress = Utils.findRequiredViewAsType(source, R.id.home_progress, "field 'homeProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classification = null;
    target.searchButton = null;
    target.tabs = null;
    target.appbar = null;
    target.banner = null;
    target.homeDatalist = null;
    target.homeProgress = null;

    // The listeners are removed so these views no longer refer to the fragment after unbind.
    classificationClickView.setOnClickListener(null);
    classificationClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
