/*
 * Connects a category row to its view holder. The constructor finds the name text, icon, lock
 * image and row container by id, failing if one is missing or of the wrong type, and makes a click
 * on the container call the holder's play method. unbind clears those fields and that listener,
 * and it throws if called a second time.
 */
package com.zalveTor.app.ui.live.subMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveTor.app.R;

public class AdapterCategories$CategoryViewHolder_ViewBinding implements Unbinder {
  private AdapterCategories.CategoryViewHolder target;

  /**
   * Held so that unbind can detach the click listener set on the row container.
   */
  private View view7f0a0227;

  @UiThread
  public AdapterCategories$CategoryViewHolder_ViewBinding(
      final AdapterCategories.CategoryViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item' and method 'play'");
    target.linear_channel_item = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
    view7f0a0227 = view;
    // Debounced, so rapid repeat clicks on a row do not call play twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.tv_channel_name_item = Utils.findRequiredViewAsType(source, R.id.tv_channel_name_item, "field 'tv_channel_name_item'", TextView.class);
    target.categoryIcon = Utils.findRequiredViewAsType(source, R.id.img_channel_image_item, "field 'categoryIcon'", ImageView.class);
    target.lockImg = Utils.findRequiredViewAsType(source, R.id.lockImg, "field 'lockImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCategories.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_channel_item = null;
    target.tv_channel_name_item = null;
    target.categoryIcon = null;
    target.lockImg = null;

    view7f0a0227.setOnClickListener(null);
    view7f0a0227 = null;
  }
}
