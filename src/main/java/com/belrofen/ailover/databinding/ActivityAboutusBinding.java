/*
 * Abstract view holder for the about-us layout: a subclass maps the inflated views and passes them
 * once to the protected constructor, which keeps each in a final public field for screens to read.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of activity_aboutus: the title, the version, the two agreement links and the
 * list of contact rows.
 */
public abstract class ActivityAboutusBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A nested binding for the included title layout rather than a View, so the title's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RecyclerView lvAboutus;

  @NonNull
  public final TextView xieyiText;

  @NonNull
  public final TextView yinsiText;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes the observed-field slots the
   * subclass may use.
   */
  protected ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LayoutTitleViewBinding titleView, TextView versionText,
      RecyclerView lvAboutus, TextView xieyiText, TextView yinsiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.versionText = versionText;
    this.lvAboutus = lvAboutus;
    this.xieyiText = xieyiText;
    this.yinsiText = yinsiText;
  }
}
