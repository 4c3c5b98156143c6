/*
 * Exposes the id'd views of the activity_compass layout, among them the appcompat toolbar, the
 * frame layouts with their image views, and the ad view, as final public fields. It also supplies
 * static inflate and bind factories. Every factory path ends in the data binding library's
 * inflateInternal or bind with R.layout.activity_compass. The concrete subclass,
 * ActivityCompassBindingImpl, looks up the views and fills the fields through the protected
 * constructor. Unlike the azan binding, the layout's root view is exposed here as mainLayout.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import org.galdetia.asc.afghanistan.calendar.R;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView compassImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imgCompassLocation;

  @NonNull
  public final ImageView imgTitleBack;

  @NonNull
  public final ImageView imgTitleName;

  @NonNull
  public final LinearLayout llAcur;

  @NonNull
  public final LinearLayout llWeatherTitle;

  /**
   * Filled from slot 0 of the mapped array, the slot that holds the layout's root view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FrameLayout qiblaFrameLayout;

  @NonNull
  public final FrameLayout qiblaLayout;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView6;

  /**
   * This is the androidx.appcompat Toolbar rather than the platform one, so it can be passed to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCompassCityName;

  /**
   * The subclass must pass views in this exact order. Two arguments of the same type swapped, such
   * as qiblaFrameLayout and qiblaLayout, would compile but mislabel the fields.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView arrowImage, ImageView compassImage, ImageView frameImage,
      ImageView imageView32, ImageView imgCompassLocation, ImageView imgTitleBack,
      ImageView imgTitleName, LinearLayout llAcur, LinearLayout llWeatherTitle,
      RelativeLayout mainLayout, FrameLayout qiblaFrameLayout, FrameLayout qiblaLayout,
      TextView textView23, TextView textView6, Toolbar toolbar, TextView txtCompassCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.arrowImage = arrowImage;
    this.compassImage = compassImage;
    this.frameImage = frameImage;
    this.imageView32 = imageView32;
    this.imgCompassLocation = imgCompassLocation;
    this.imgTitleBack = imgTitleBack;
    this.imgTitleName = imgTitleName;
    this.llAcur = llAcur;
    this.llWeatherTitle = llWeatherTitle;
    this.mainLayout = mainLayout;
    this.qiblaFrameLayout = qiblaFrameLayout;
    this.qiblaLayout = qiblaLayout;
    this.textView23 = textView23;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.txtCompassCityName = txtCompassCityName;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is typed as ActivityCompassBinding only because the library maps
    // R.layout.activity_compass to this binding's implementation.
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the XML root are not resolved against any
    // container until the caller attaches getRoot().
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, null, false, component);
  }

  /**
   * The view must have been inflated from activity_compass for the layout id below to match.
   */
  public static ActivityCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCompassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompassBinding)bind(component, view, R.layout.activity_compass);
  }
}
