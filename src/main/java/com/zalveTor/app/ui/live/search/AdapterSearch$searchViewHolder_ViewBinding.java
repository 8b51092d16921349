/*
 * Connects a search result row to its view holder. The constructor finds each required view in the
 * inflated row by id, checks its type and stores it in the matching holder field, then makes a
 * click on the row container call the holder's play method. unbind reverses this by clearing those
 * fields and the click listener, and it can run only once per binding.
 */
package com.zalveTor.app.ui.live.search;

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

public class AdapterSearch$searchViewHolder_ViewBinding implements Unbinder {
  private AdapterSearch.searchViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener set on the row container.
   */
  private View view7f0a0227;

  @UiThread
  public AdapterSearch$searchViewHolder_ViewBinding(final AdapterSearch.searchViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item' and method 'play'");
    target.linear_channel_item = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
    view7f0a0227 = view;
    // The debouncing listener drops clicks that arrive before the main thread has run its
    // re-enable step, so a quick double tap calls play once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.tv_channel_num_item = Utils.findRequiredViewAsType(source, R.id.tv_channel_num_item, "field 'tv_channel_num_item'", TextView.class);
    target.img_channel_image_item = Utils.findRequiredViewAsType(source, R.id.img_channel_image_item, "field 'img_channel_image_item'", ImageView.class);
    target.img_channel_star_item = Utils.findRequiredViewAsType(source, R.id.img_channel_star_item, "field 'img_channel_star_item'", ImageView.class);
    target.tv_channel_name_item = Utils.findRequiredViewAsType(source, R.id.tv_channel_name_item, "field 'tv_channel_name_item'", TextView.class);
    target.timeShift = Utils.findRequiredViewAsType(source, R.id.is_archive, "field 'timeShift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSearch.searchViewHolder target = this.target;
    // target is nulled just below, so a second call ends here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_channel_item = null;
    target.tv_channel_num_item = null;
    target.img_channel_image_item = null;
    target.img_channel_star_item = null;
    target.tv_channel_name_item = null;
    target.timeShift = null;

    view7f0a0227.setOnClickListener(null);
    view7f0a0227 = null;
  }
}
