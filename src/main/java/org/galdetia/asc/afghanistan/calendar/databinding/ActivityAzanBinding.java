/*
 * Holds typed references to the views of the activity_azan layout that have ids, and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * ends in the data binding library's inflateInternal or bind with R.layout.activity_azan. The
 * concrete subclass, ActivityAzanBindingImpl, finds the views and passes them into the protected
 * constructor, which assigns each final field once. Callers then read views straight from the
 * binding instead of calling findViewById. The non-deprecated overloads only add DataBindingUtil's
 * default component before delegating.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityAzanBinding extends ViewDataBinding {
  /**
   * The fields are non-null because the subclass fills each one from its mapped view array, where
   * every id in its table has a slot.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton fabAzan;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imgAzanType;

  @NonNull
  public final LinearLayout linearLayout;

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

  @NonNull
  public final RelativeLayout rvlMuteAzan;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView txtAzanAsr;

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

  @NonNull
  public final TextView txtAzanType;

  @NonNull
  public final TextView txtAzanZohr;

  /**
   * The subclass's super call must pass the views in exactly this parameter order. Swapping two
   * arguments of the same type, such as two TextViews, would still compile but would wire the
   * wrong view to a field. The subclass passes 0 for _localFieldCount, the number of observable
   * fields the base class tracks.
   */
  protected ActivityAzanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FloatingActionButton fabAzan, ImageView imageView26, ImageView imageView27,
      ImageView imgAzanType, LinearLayout linearLayout, LinearLayout llAsr, LinearLayout llIsha,
      LinearLayout llMaghrib, LinearLayout llSobh, LinearLayout llZohr,
      RelativeLayout rvlMuteAzan, TextView textView76, TextView textView77, TextView textView78,
      TextView textView81, TextView textView83, TextView txtAzanAsr, TextView txtAzanCity,
      TextView txtAzanGhamariDate, TextView txtAzanIsha, TextView txtAzanMaghrib,
      TextView txtAzanPersianDate, TextView txtAzanSobh, TextView txtAzanType,
      TextView txtAzanZohr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.fabAzan = fabAzan;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imgAzanType = imgAzanType;
    this.linearLayout = linearLayout;
    this.llAsr = llAsr;
    this.llIsha = llIsha;
    this.llMaghrib = llMaghrib;
    this.llSobh = llSobh;
    this.llZohr = llZohr;
    this.rvlMuteAzan = rvlMuteAzan;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView81 = textView81;
    this.textView83 = textView83;
    this.txtAzanAsr = txtAzanAsr;
    this.txtAzanCity = txtAzanCity;
    this.txtAzanGhamariDate = txtAzanGhamariDate;
    this.txtAzanIsha = txtAzanIsha;
    this.txtAzanMaghrib = txtAzanMaghrib;
    this.txtAzanPersianDate = txtAzanPersianDate;
    this.txtAzanSobh = txtAzanSobh;
    this.txtAzanType = txtAzanType;
    this.txtAzanZohr = txtAzanZohr;
  }

  /**
   * When attachToRoot is true the new views are added to root, as with LayoutInflater.inflate;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to ActivityAzanBinding holds only because the library resolves
    // R.layout.activity_azan to this binding's implementation.
    return ViewDataBinding.<ActivityAzanBinding>inflateInternal(inflater, R.layout.activity_azan, root, attachToRoot, component);
  }

  /**
   * There is no parent and nothing is attached, so the caller must place getRoot() in a view tree
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityAzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAzanBinding>inflateInternal(inflater, R.layout.activity_azan, null, false, component);
  }

  /**
   * The view must come from activity_azan, because the layout id passed below decides which
   * binding class the library builds.
   */
  public static ActivityAzanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAzanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving the layout id to ActivityAzanBindingImpl.
    return (ActivityAzanBinding)bind(component, view, R.layout.activity_azan);
  }
}
