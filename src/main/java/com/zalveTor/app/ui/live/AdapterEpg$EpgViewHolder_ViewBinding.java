/*
 * Binds a guide listing's view holder by looking up its container, title, start-time text and play
 * icon in the inflated row and storing them on the holder. No listeners are attached here, so
 * unbind only nulls these fields. It throws if it is called a second time.
 */
package com.zalveTor.app.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveTor.app.R;

public class AdapterEpg$EpgViewHolder_ViewBinding implements Unbinder {
  private AdapterEpg.EpgViewHolder target;

  @UiThread
  public AdapterEpg$EpgViewHolder_ViewBinding(AdapterEpg.EpgViewHolder target, View source) {
    this.target = target;

    target.epgItemContent = Utils.findRequiredViewAsType(source, R.id.epgItemContent, "field 'epgItemContent'", LinearLayout.class);
    target.egpTitle = Utils.findRequiredViewAsType(source, R.id.egpTitle, "field 'egpTitle'", TextView.class);
    // The holder field Start is filled from the view with id epgStart.
    target.Start = Utils.findRequiredViewAsType(source, R.id.epgStart, "field 'Start'", TextView.class);
    target.playEpg = Utils.findRequiredViewAsType(source, R.id.playEpg, "field 'playEpg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterEpg.EpgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epgItemContent = null;
    target.egpTitle = null;
    target.Start = null;
    target.playEpg = null;
  }
}
