/*
 * Gives typed access to the id-carrying views of the activity_pre_azan prayer-times screen. The
 * inflate forms build the view tree through ViewDataBinding.inflateInternal with the app-wide
 * default component, and bind wraps a root that has already been inflated.
 * ActivityPreAzanBindingImpl fills the fields in its constructor, using its id-to-slot table.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.galdetia.asc.afghanistan.calendar.R;

/**
 * Holds direct references to the views in the activity_pre_azan layout that carry ids. Every field
 * is final and assigned once in the constructor.
 */
public abstract class ActivityPreAzanBinding extends ViewDataBinding {
  /**
   * The banner ad view from the Google Mobile Ads library.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton fabAzan;

  /**
   * Row layouts for the five prayer times. The Impl table lists each row directly before the time
   * text view that follows it.
   */
  @NonNull
  public final LinearLayout llAsr;

  @NonNull
  public final LinearLayout llIsha;

  @NonNull
  public final LinearLayout llMaghrib;

  @NonNull
  public final LinearLayout llSobh;

  @NonNull
  public final LinearLayout llZohr;

  /**
   * A container whose name points to muting the azan. Its behaviour is set wherever the activity
   * attaches it.
   */
  @NonNull
  public final RelativeLayout rvlMuteAzan;

  /**
   * The Asr time; this layout names it txtAsr, where activity_azan has txtAzanAsr.
   */
  @NonNull
  public final TextView txtAsr;

  @NonNull
  public final TextView txtAzanCity;

  @NonNull
  public final TextView txtAzanGhamariDate;

  @NonNull
  public final TextView txtAzanIsha;

  @NonNull
  public final TextView txtAzanMaghrib;

  @NonNull
  public final TextView txtAzanPersianDate;

  @NonNull
  public final TextView txtAzanSobh;

  /**
   * The text view that Impl maps to slot 1, the first id in its table.
   */
  @NonNull
  public final TextView txtAzanType;

  @NonNull
  public final TextView txtAzanZohr;

  /**
   * The argument order must match the order the subclass passes views in.
   */
  protected ActivityPreAzanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FloatingActionButton fabAzan, LinearLayout llAsr, LinearLayout llIsha,
      LinearLayout llMaghrib, LinearLayout llSobh, LinearLayout llZohr,
      RelativeLayout rvlMuteAzan, TextView txtAsr, TextView txtAzanCity,
      TextView txtAzanGhamariDate, TextView txtAzanIsha, TextView txtAzanMaghrib,
      TextView txtAzanPersianDate, TextView txtAzanSobh, TextView txtAzanType,
      TextView txtAzanZohr) {
    // The local field count comes from the subclass, which passes 0 because this layout observes
    // no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.fabAzan = fabAzan;
    this.llAsr = llAsr;
    this.llIsha = llIsha;
    this.llMaghrib = llMaghrib;
    this.llSobh = llSobh;
    this.llZohr = llZohr;
    this.rvlMuteAzan = rvlMuteAzan;
    this.txtAsr = txtAsr;
    this.txtAzanCity = txtAzanCity;
    this.txtAzanGhamariDate = txtAzanGhamariDate;
    this.txtAzanIsha = txtAzanIsha;
    this.txtAzanMaghrib = txtAzanMaghrib;
    this.txtAzanPersianDate = txtAzanPersianDate;
    this.txtAzanSobh = txtAzanSobh;
    this.txtAzanType = txtAzanType;
    this.txtAzanZohr = txtAzanZohr;
  }

  @NonNull
  public static ActivityPreAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPreAzanBinding>inflateInternal(inflater, R.layout.activity_pre_azan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreAzanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated activity_pre_azan layout, because the result is cast
   * to this type.
   */
  public static ActivityPreAzanBinding bind(@NonNull View view) {
    return (ActivityPreAzanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pre_azan);
  }
}
