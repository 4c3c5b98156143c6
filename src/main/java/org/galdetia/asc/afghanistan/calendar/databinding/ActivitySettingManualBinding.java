/*
 * Gives code typed access to the views that have ids in the activity_setting_manual layout:
 * per-prayer azan and pre-azan switches with their rows, the mazhab row and switches, the
 * date-notification switch, the back image and the ad view. The static inflate methods inflate the
 * layout, and bind works on a view that already holds it. Both go through ViewDataBinding with the
 * layout's resource id, and data binding then builds the concrete subclass, which collects the
 * views and passes them to the protected constructor. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it as Object.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import org.galdetia.asc.afghanistan.calendar.R;

/**
 * Holds direct references to the views in the activity_setting_manual layout that carry ids. The
 * fields are final and set once in the constructor.
 */
public abstract class ActivitySettingManualBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView imgTitleBack;

  /**
   * Holds the view whose layout id is ll_mazhab; the field uses the camel-case form of that
   * underscore name.
   */
  @NonNull
  public final LinearLayout llMazhab;

  /**
   * For each of the five prayers, Sobh, Zohr, Asr, Maghreb and Isha, there is a moazzen row, a
   * pre-time row, an azan switch and a pre-azan switch. The fields are sorted alphabetically, not
   * grouped by prayer.
   */
  @NonNull
  public final LinearLayout llMoazzenAsr;

  @NonNull
  public final LinearLayout llMoazzenIsha;

  @NonNull
  public final LinearLayout llMoazzenMaghreb;

  @NonNull
  public final LinearLayout llMoazzenSobh;

  @NonNull
  public final LinearLayout llMoazzenZohr;

  @NonNull
  public final LinearLayout llPreAsrTime;

  @NonNull
  public final LinearLayout llPreIshaTime;

  @NonNull
  public final LinearLayout llPreMaghrebTime;

  @NonNull
  public final LinearLayout llPreSobhTime;

  @NonNull
  public final LinearLayout llPreZohrTime;

  @NonNull
  public final SwitchCompat swAzanAsr;

  @NonNull
  public final SwitchCompat swAzanIsha;

  @NonNull
  public final SwitchCompat swAzanMaghreb;

  @NonNull
  public final SwitchCompat swAzanSobh;

  @NonNull
  public final SwitchCompat swAzanZohr;

  @NonNull
  public final SwitchCompat swDateNotification;

  @NonNull
  public final SwitchCompat swHanafi;

  @NonNull
  public final SwitchCompat swPreAzanAsr;

  @NonNull
  public final SwitchCompat swPreAzanIsha;

  @NonNull
  public final SwitchCompat swPreAzanMaghreb;

  @NonNull
  public final SwitchCompat swPreAzanSobh;

  @NonNull
  public final SwitchCompat swPreAzanZohr;

  /**
   * swShie, swSonni and swHanafi sit with llMazhab at the end of the layout. The concrete subclass
   * maps them to slots 24, 25 and 26.
   */
  @NonNull
  public final SwitchCompat swShie;

  @NonNull
  public final SwitchCompat swSonni;

  /**
   * The parameter order must match the order the subclass passes views in. Many parameters share
   * a type, so a swap would compile yet bind the wrong view.
   */
  protected ActivitySettingManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView imgTitleBack, LinearLayout llMazhab, LinearLayout llMoazzenAsr,
      LinearLayout llMoazzenIsha, LinearLayout llMoazzenMaghreb, LinearLayout llMoazzenSobh,
      LinearLayout llMoazzenZohr, LinearLayout llPreAsrTime, LinearLayout llPreIshaTime,
      LinearLayout llPreMaghrebTime, LinearLayout llPreSobhTime, LinearLayout llPreZohrTime,
      SwitchCompat swAzanAsr, SwitchCompat swAzanIsha, SwitchCompat swAzanMaghreb,
      SwitchCompat swAzanSobh, SwitchCompat swAzanZohr, SwitchCompat swDateNotification,
      SwitchCompat swHanafi, SwitchCompat swPreAzanAsr, SwitchCompat swPreAzanIsha,
      SwitchCompat swPreAzanMaghreb, SwitchCompat swPreAzanSobh, SwitchCompat swPreAzanZohr,
      SwitchCompat swShie, SwitchCompat swSonni) {
    // The local field count tells the base class how many observable fields to track. The concrete
    // subclass passes 0, because the layout declares no variables.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once here, and the fields are final, so a field keeps its view for the
    // binding's whole life.
    this.adView = adView;
    this.imgTitleBack = imgTitleBack;
    this.llMazhab = llMazhab;
    this.llMoazzenAsr = llMoazzenAsr;
    this.llMoazzenIsha = llMoazzenIsha;
    this.llMoazzenMaghreb = llMoazzenMaghreb;
    this.llMoazzenSobh = llMoazzenSobh;
    this.llMoazzenZohr = llMoazzenZohr;
    this.llPreAsrTime = llPreAsrTime;
    this.llPreIshaTime = llPreIshaTime;
    this.llPreMaghrebTime = llPreMaghrebTime;
    this.llPreSobhTime = llPreSobhTime;
    this.llPreZohrTime = llPreZohrTime;
    this.swAzanAsr = swAzanAsr;
    this.swAzanIsha = swAzanIsha;
    this.swAzanMaghreb = swAzanMaghreb;
    this.swAzanSobh = swAzanSobh;
    this.swAzanZohr = swAzanZohr;
    this.swDateNotification = swDateNotification;
    this.swHanafi = swHanafi;
    this.swPreAzanAsr = swPreAzanAsr;
    this.swPreAzanIsha = swPreAzanIsha;
    this.swPreAzanMaghreb = swPreAzanMaghreb;
    this.swPreAzanSobh = swPreAzanSobh;
    this.swPreAzanZohr = swPreAzanZohr;
    this.swShie = swShie;
    this.swSonni = swSonni;
  }

  @NonNull
  public static ActivitySettingManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource, so DataBindingUtil creates the concrete binding registered for
    // that layout id, which is then returned as this type.
    return ViewDataBinding.<ActivitySettingManualBinding>inflateInternal(inflater, R.layout.activity_setting_manual, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // the hierarchy itself.
    return ViewDataBinding.<ActivitySettingManualBinding>inflateInternal(inflater, R.layout.activity_setting_manual, null, false, component);
  }

  public static ActivitySettingManualBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bindings made either way are set up alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_setting_manual layout for the cast to
    // this type to hold.
    return (ActivitySettingManualBinding)bind(component, view, R.layout.activity_setting_manual);
  }
}
