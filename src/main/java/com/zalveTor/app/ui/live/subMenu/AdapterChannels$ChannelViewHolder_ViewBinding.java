/*
 * Connects the views of one channel row to the fields of AdapterChannels.ChannelViewHolder, and
 * sends a click on the row to play and a long press to channelFavorite. The constructor looks up
 * each required view in source by id and casts it to its widget type. unbind undoes this once: it
 * nulls the holder's fields and removes both listeners from the row view it kept.
 */
package com.zalveTor.app.ui.live.subMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveTor.app.R;

public class AdapterChannels$ChannelViewHolder_ViewBinding implements Unbinder {
  private AdapterChannels.ChannelViewHolder target;

  private View linearChannelItemView;

  public AdapterChannels$ChannelViewHolder_ViewBinding(
      final AdapterChannels.ChannelViewHolder target, View source) {
    this.target = target;

    View view;
    // The row container is looked up once and used for the field and for both listeners; the
    // lookup fails if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item', method 'play', and method 'channelFavorite'");
    target.linear_channel_item = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
    // Kept so that unbind can detach the listeners after the holder fields are cleared.
    linearChannelItemView = view;
    // Rapid repeated clicks are filtered before play is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.play();
      }
    });
    // The long press returns what channelFavorite returns, which is always true, so the press is
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.channelFavorite();
      }
    });
    target.tv_channel_num_item = Utils.findRequiredViewAsType(source, R.id.tv_channel_num_item, "field 'tv_channel_num_item'", TextView.class);
    target.img_channel_image_item = Utils.findRequiredViewAsType(source, R.id.img_channel_image_item, "field 'img_channel_image_item'", ImageView.class);
    target.img_channel_star_item = Utils.findRequiredViewAsType(source, R.id.img_channel_star_item, "field 'img_channel_star_item'", ImageView.class);
    target.tv_channel_name_item = Utils.findRequiredViewAsType(source, R.id.tv_channel_name_item, "field 'tv_channel_name_item'", TextView.class);
    target.timeShift = Utils.findRequiredViewAsType(source, R.id.is_archive, "field 'timeShift'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterChannels.ChannelViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_channel_item = null;
    target.tv_channel_num_item = null;
    target.img_channel_image_item = null;
    target.img_channel_star_item = null;
    target.tv_channel_name_item = null;
    target.timeShift = null;

    // Removing the listeners drops the row view's reference to the holder.
    linearChannelItemView.setOnClickListener(null);
    linearChannelItemView.setOnLongClickListener(null);
    linearChannelItemView = null;
  }
}
