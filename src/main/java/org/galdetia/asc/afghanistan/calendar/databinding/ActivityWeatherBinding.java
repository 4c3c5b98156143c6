/*
 * Holds typed references to the views of the activity_weather layout, so a screen can reach them
 * as fields instead of looking each one up by id. Instances are not built with new: the static
 * inflate overloads create the layout and its binding through ViewDataBinding.inflateInternal, and
 * the bind overloads attach a binding to a view tree that already exists. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that take it explicitly, so every path ends in one of two library calls keyed on
 * R.layout.activity_weather. The protected constructor stores each view once in a public final
 * field, after the superclass is set up.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import org.galdetia.asc.afghanistan.calendar.R;

/**
 * Abstract, so callers only obtain instances through the static inflate and bind methods below,
 * which return whatever concrete binding the data binding library resolves for
 * R.layout.activity_weather.
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * The numbered imageView and textView fields carry no meaning in their names beyond the layout
   * ids they mirror, so find a view's role in activity_weather before reusing one.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgTitleBack;

  @NonNull
  public final ImageView imgTitleName;

  @NonNull
  public final ImageView imgWeathe;

  /**
   * One of six image fields sharing the suffixes Day0 to Day5; the same six suffixes recur in the
   * max, min, date and description text fields, each set from its own constructor parameter.
   */
  @NonNull
  public final ImageView imgWeatherDailyIconDay0;

  @NonNull
  public final ImageView imgWeatherDailyIconDay1;

  @NonNull
  public final ImageView imgWeatherDailyIconDay2;

  @NonNull
  public final ImageView imgWeatherDailyIconDay3;

  @NonNull
  public final ImageView imgWeatherDailyIconDay4;

  @NonNull
  public final ImageView imgWeatherDailyIconDay5;

  /**
   * The hour fields run from 1 to 4, unlike the Day fields, which start at 0; code that indexes
   * them must account for the different base.
   */
  @NonNull
  public final ImageView imgWeatherHour1;

  @NonNull
  public final ImageView imgWeatherHour2;

  @NonNull
  public final ImageView imgWeatherHour3;

  @NonNull
  public final ImageView imgWeatherHour4;

  @NonNull
  public final ImageView imgWeatherMainIcon;

  @NonNull
  public final ImageView imgWeatherMainMaxCursor;

  @NonNull
  public final ImageView imgWeatherMainMinCursor;

  /**
   * The LinearLayout fields are containers rather than leaf views, so changing their visibility or
   * children affects every view nested inside them in the layout.
   */
  @NonNull
  public final LinearLayout llDailyWeather;

  @NonNull
  public final LinearLayout llTommorowWeather;

  @NonNull
  public final LinearLayout llWeatherDetailes;

  @NonNull
  public final LinearLayout llWeatherMoreInfo;

  @NonNull
  public final LinearLayout llWeatherScrollBody;

  @NonNull
  public final LinearLayout llWeatherTitle;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rvlWeatherLogo;

  @NonNull
  public final LinearLayout scMainWeather;

  /**
   * Text fields follow the same rule as the image fields: a plain reference into the inflated
   * tree, with no text set here.
   */
  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtCloudCover;

  @NonNull
  public final TextView txtFeelsLike;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtMoreInfo;

  @NonNull
  public final TextView txtTimeDsc1;

  @NonNull
  public final TextView txtTimeDsc2;

  @NonNull
  public final TextView txtTimeDsc3;

  @NonNull
  public final TextView txtTimeDsc4;

  @NonNull
  public final TextView txtTommorowWeatherTitle;

  @NonNull
  public final TextView txtWeatherCityName;

  /**
   * The max and min text fields for Day0 to Day5 form two parallel sets of six; keep the two sets
   * in step when adding or removing a day.
   */
  @NonNull
  public final TextView txtWeatherDailyNumberMaxDay0;

  @NonNull
  public final TextView txtWeatherDailyNumberMaxDay1;

  @NonNull
  public final TextView txtWeatherDailyNumberMaxDay2;

  @NonNull
  public final TextView txtWeatherDailyNumberMaxDay3;

  @NonNull
  public final TextView txtWeatherDailyNumberMaxDay4;

  @NonNull
  public final TextView txtWeatherDailyNumberMaxDay5;

  @NonNull
  public final TextView txtWeatherDailyNumberMinDay0;

  @NonNull
  public final TextView txtWeatherDailyNumberMinDay1;

  @NonNull
  public final TextView txtWeatherDailyNumberMinDay2;

  @NonNull
  public final TextView txtWeatherDailyNumberMinDay3;

  @NonNull
  public final TextView txtWeatherDailyNumberMinDay4;

  @NonNull
  public final TextView txtWeatherDailyNumberMinDay5;

  @NonNull
  public final TextView txtWeatherDateDscDay0;

  @NonNull
  public final TextView txtWeatherDateDscDay1;

  @NonNull
  public final TextView txtWeatherDateDscDay2;

  @NonNull
  public final TextView txtWeatherDateDscDay3;

  @NonNull
  public final TextView txtWeatherDateDscDay4;

  @NonNull
  public final TextView txtWeatherDateDscDay5;

  @NonNull
  public final TextView txtWeatherDscDay0;

  @NonNull
  public final TextView txtWeatherDscDay1;

  @NonNull
  public final TextView txtWeatherDscDay2;

  @NonNull
  public final TextView txtWeatherDscDay3;

  @NonNull
  public final TextView txtWeatherDscDay4;

  @NonNull
  public final TextView txtWeatherDscDay5;

  @NonNull
  public final TextView txtWeatherHour1;

  @NonNull
  public final TextView txtWeatherHour2;

  @NonNull
  public final TextView txtWeatherHour3;

  @NonNull
  public final TextView txtWeatherHour4;

  @NonNull
  public final TextView txtWeatherMainAvrage;

  @NonNull
  public final TextView txtWeatherMainDsc;

  @NonNull
  public final TextView txtWeatherMainMaxNumber;

  @NonNull
  public final TextView txtWeatherMainMinNumber;

  @NonNull
  public final TextView txtWind;

  /**
   * Receives every view positionally, in exactly the order the fields are declared; because many
   * neighbouring parameters share a type, swapping two arguments compiles but wires the wrong view
   * to a field. _bindingComponent and _localFieldCount go straight to the superclass.
   */
  protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView imageView, ImageView imageView10, ImageView imageView11,
      ImageView imageView12, ImageView imageView13, ImageView imageView15, ImageView imageView16,
      ImageView imageView18, ImageView imageView19, ImageView imageView20, ImageView imageView21,
      ImageView imageView22, ImageView imageView24, ImageView imageView25, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView9, ImageView imgTitleBack,
      ImageView imgTitleName, ImageView imgWeathe, ImageView imgWeatherDailyIconDay0,
      ImageView imgWeatherDailyIconDay1, ImageView imgWeatherDailyIconDay2,
      ImageView imgWeatherDailyIconDay3, ImageView imgWeatherDailyIconDay4,
      ImageView imgWeatherDailyIconDay5, ImageView imgWeatherHour1, ImageView imgWeatherHour2,
      ImageView imgWeatherHour3, ImageView imgWeatherHour4, ImageView imgWeatherMainIcon,
      ImageView imgWeatherMainMaxCursor, ImageView imgWeatherMainMinCursor,
      LinearLayout llDailyWeather, LinearLayout llTommorowWeather, LinearLayout llWeatherDetailes,
      LinearLayout llWeatherMoreInfo, LinearLayout llWeatherScrollBody,
      LinearLayout llWeatherTitle, ProgressBar pb, RelativeLayout rvlWeatherLogo,
      LinearLayout scMainWeather, TextView textView20, TextView textView35, TextView textView37,
      TextView textView38, TextView textView40, TextView textView41, TextView textView43,
      TextView textView6, TextView txtCloudCover, TextView txtFeelsLike, TextView txtHumidity,
      TextView txtMoreInfo, TextView txtTimeDsc1, TextView txtTimeDsc2, TextView txtTimeDsc3,
      TextView txtTimeDsc4, TextView txtTommorowWeatherTitle, TextView txtWeatherCityName,
      TextView txtWeatherDailyNumberMaxDay0, TextView txtWeatherDailyNumberMaxDay1,
      TextView txtWeatherDailyNumberMaxDay2, TextView txtWeatherDailyNumberMaxDay3,
      TextView txtWeatherDailyNumberMaxDay4, TextView txtWeatherDailyNumberMaxDay5,
      TextView txtWeatherDailyNumberMinDay0, TextView txtWeatherDailyNumberMinDay1,
      TextView txtWeatherDailyNumberMinDay2, TextView txtWeatherDailyNumberMinDay3,
      TextView txtWeatherDailyNumberMinDay4, TextView txtWeatherDailyNumberMinDay5,
      TextView txtWeatherDateDscDay0, TextView txtWeatherDateDscDay1,
      TextView txtWeatherDateDscDay2, TextView txtWeatherDateDscDay3,
      TextView txtWeatherDateDscDay4, TextView txtWeatherDateDscDay5, TextView txtWeatherDscDay0,
      TextView txtWeatherDscDay1, TextView txtWeatherDscDay2, TextView txtWeatherDscDay3,
      TextView txtWeatherDscDay4, TextView txtWeatherDscDay5, TextView txtWeatherHour1,
      TextView txtWeatherHour2, TextView txtWeatherHour3, TextView txtWeatherHour4,
      TextView txtWeatherMainAvrage, TextView txtWeatherMainDsc, TextView txtWeatherMainMaxNumber,
      TextView txtWeatherMainMinNumber, TextView txtWind) {
    // Must run first, as Java requires; it hands the component, the root view and the count of
    // locally tracked observable fields to ViewDataBinding, which keeps them for later binding
    // work.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in declaration order; each field ends up holding the same reference the
    // caller passed, so the binding and the view tree share the same view objects.
    this.adView = adView;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.imgTitleBack = imgTitleBack;
    this.imgTitleName = imgTitleName;
    this.imgWeathe = imgWeathe;
    this.imgWeatherDailyIconDay0 = imgWeatherDailyIconDay0;
    this.imgWeatherDailyIconDay1 = imgWeatherDailyIconDay1;
    this.imgWeatherDailyIconDay2 = imgWeatherDailyIconDay2;
    this.imgWeatherDailyIconDay3 = imgWeatherDailyIconDay3;
    this.imgWeatherDailyIconDay4 = imgWeatherDailyIconDay4;
    this.imgWeatherDailyIconDay5 = imgWeatherDailyIconDay5;
    this.imgWeatherHour1 = imgWeatherHour1;
    this.imgWeatherHour2 = imgWeatherHour2;
    this.imgWeatherHour3 = imgWeatherHour3;
    this.imgWeatherHour4 = imgWeatherHour4;
    this.imgWeatherMainIcon = imgWeatherMainIcon;
    this.imgWeatherMainMaxCursor = imgWeatherMainMaxCursor;
    this.imgWeatherMainMinCursor = imgWeatherMainMinCursor;
    this.llDailyWeather = llDailyWeather;
    this.llTommorowWeather = llTommorowWeather;
    this.llWeatherDetailes = llWeatherDetailes;
    this.llWeatherMoreInfo = llWeatherMoreInfo;
    this.llWeatherScrollBody = llWeatherScrollBody;
    this.llWeatherTitle = llWeatherTitle;
    this.pb = pb;
    this.rvlWeatherLogo = rvlWeatherLogo;
    this.scMainWeather = scMainWeather;
    this.textView20 = textView20;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.textView6 = textView6;
    this.txtCloudCover = txtCloudCover;
    this.txtFeelsLike = txtFeelsLike;
    this.txtHumidity = txtHumidity;
    this.txtMoreInfo = txtMoreInfo;
    this.txtTimeDsc1 = txtTimeDsc1;
    this.txtTimeDsc2 = txtTimeDsc2;
    this.txtTimeDsc3 = txtTimeDsc3;
    this.txtTimeDsc4 = txtTimeDsc4;
    this.txtTommorowWeatherTitle = txtTommorowWeatherTitle;
    this.txtWeatherCityName = txtWeatherCityName;
    this.txtWeatherDailyNumberMaxDay0 = txtWeatherDailyNumberMaxDay0;
    this.txtWeatherDailyNumberMaxDay1 = txtWeatherDailyNumberMaxDay1;
    this.txtWeatherDailyNumberMaxDay2 = txtWeatherDailyNumberMaxDay2;
    this.txtWeatherDailyNumberMaxDay3 = txtWeatherDailyNumberMaxDay3;
    this.txtWeatherDailyNumberMaxDay4 = txtWeatherDailyNumberMaxDay4;
    this.txtWeatherDailyNumberMaxDay5 = txtWeatherDailyNumberMaxDay5;
    this.txtWeatherDailyNumberMinDay0 = txtWeatherDailyNumberMinDay0;
    this.txtWeatherDailyNumberMinDay1 = txtWeatherDailyNumberMinDay1;
    this.txtWeatherDailyNumberMinDay2 = txtWeatherDailyNumberMinDay2;
    this.txtWeatherDailyNumberMinDay3 = txtWeatherDailyNumberMinDay3;
    this.txtWeatherDailyNumberMinDay4 = txtWeatherDailyNumberMinDay4;
    this.txtWeatherDailyNumberMinDay5 = txtWeatherDailyNumberMinDay5;
    this.txtWeatherDateDscDay0 = txtWeatherDateDscDay0;
    this.txtWeatherDateDscDay1 = txtWeatherDateDscDay1;
    this.txtWeatherDateDscDay2 = txtWeatherDateDscDay2;
    this.txtWeatherDateDscDay3 = txtWeatherDateDscDay3;
    this.txtWeatherDateDscDay4 = txtWeatherDateDscDay4;
    this.txtWeatherDateDscDay5 = txtWeatherDateDscDay5;
    this.txtWeatherDscDay0 = txtWeatherDscDay0;
    this.txtWeatherDscDay1 = txtWeatherDscDay1;
    this.txtWeatherDscDay2 = txtWeatherDscDay2;
    this.txtWeatherDscDay3 = txtWeatherDscDay3;
    this.txtWeatherDscDay4 = txtWeatherDscDay4;
    this.txtWeatherDscDay5 = txtWeatherDscDay5;
    this.txtWeatherHour1 = txtWeatherHour1;
    this.txtWeatherHour2 = txtWeatherHour2;
    this.txtWeatherHour3 = txtWeatherHour3;
    this.txtWeatherHour4 = txtWeatherHour4;
    this.txtWeatherMainAvrage = txtWeatherMainAvrage;
    this.txtWeatherMainDsc = txtWeatherMainDsc;
    this.txtWeatherMainMaxNumber = txtWeatherMainMaxNumber;
    this.txtWeatherMainMinNumber = txtWeatherMainMinNumber;
    this.txtWind = txtWind;
  }

  /**
   * Inflates activity_weather using the default binding component. When attachToRoot is true and
   * root is non-null, the inflated layout is added to root; when it is false, root only supplies
   * layout parameters, following LayoutInflater's usual rules.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns whatever was last set through
    // DataBindingUtil.setDefaultComponent, and may be null when none was set, which the
    // component-taking overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated yet still the common path: both non-deprecated root-taking and root-less
   * inflates end here or in its sibling, so changing the layout id here changes what they inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it in one step; the
    // explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
  }

  /**
   * Root-less variant: the layout is inflated without a parent, so no parent layout parameters are
   * applied and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component rather than calling inflateInternal directly, so both
    // root-less paths share a single implementation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant of the root-less inflate that lets the caller choose the binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is created detached; the caller later adds it, for
    // example with setContentView on the binding's root.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from activity_weather instead of inflating a new one;
   * use it when the view tree exists before the binding does.
   */
  public static ActivityWeatherBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bindings made either way share that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of bind that takes the component explicitly; the non-deprecated bind forwards
   * here.
   */
  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the library's protected bind with the layout id so it can check the view against
    // activity_weather; the returned ViewDataBinding is cast to this type, which holds as long as
    // the view really came from this layout.
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
