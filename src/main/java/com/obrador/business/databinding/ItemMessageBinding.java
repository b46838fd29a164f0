/*
 * Declares the typed binding for the item_message row layout. It exposes the message image, time,
 * title and content views as public fields for callers to fill or adjust. Unlike the instalment
 * bindings, it holds a single MsgBean item variable and no Convert. A concrete subclass implements
 * setItem. Each static inflate and bind helper passes R.layout.item_message to ViewDataBinding and
 * returns the binding built for that layout.
 */
package com.obrador.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.lib_network.bean.MsgBean;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView msgCont;

  /**
   * mItem is set only through setItem, so the implementation can react to the change; getItem
   * returns the last value, which may be null.
   */
  @Bindable
  protected MsgBean mItem;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the four
   * views come from that subclass's view mapping.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView messageImg, TextView messageTime, TextView messageTitle, TextView msgCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageImg = messageImg;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
    this.msgCont = msgCont;
  }

  public abstract void setItem(@Nullable MsgBean item);

  @Nullable
  public MsgBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the message row is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row is returned detached.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_message layout for the cast to this type to succeed.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
