/*
 * Binds a day row's view holder to its inflated layout. The constructor looks up the row container
 * and the two text views in the source view and stores them on the target holder. It also gives
 * the container a debounced click listener that calls the holder's play method. unbind undoes this
 * by nulling the holder's fields and detaching the listener. The target is cleared on the first
 * unbind, so a second call throws IllegalStateException.
 */
package com.zalveTor.app.ui.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveTor.app.R;

public class AdapterDays$ChannelViewHolder_ViewBinding implements Unbinder {
  private AdapterDays.ChannelViewHolder target;

  private View linearChannelItemView;

  @UiThread
  public AdapterDays$ChannelViewHolder_ViewBinding(final AdapterDays.ChannelViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item' and method 'play'");
    target.linear_channel_item = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
    // The container is kept in this binding as well, because unbind nulls the holder's field
    // before it has to remove the click listener.
    linearChannelItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.tv_channel_day = Utils.findRequiredViewAsType(source, R.id.tv_channel_day, "field 'tv_channel_day'", TextView.class);
    target.tv_channel_day2 = Utils.findRequiredViewAsType(source, R.id.tv_channel_day2, "field 'tv_channel_day2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDays.ChannelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_channel_item = null;
    target.tv_channel_day = null;
    target.tv_channel_day2 = null;

    linearChannelItemView.setOnClickListener(null);
    linearChannelItemView = null;
  }
}
