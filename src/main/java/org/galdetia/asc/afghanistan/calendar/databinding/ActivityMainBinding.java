/*
 * Declares the typed view references for the activity_main layout on top of the data binding
 * library's ViewDataBinding. They cover the date and prayer-time text views, the calendar pager, a
 * Google Mobile Ads banner and the rows of a side drawer. The class is abstract: a concrete
 * subclass calls the protected constructor with the views already resolved, and this class only
 * stores them. Every entry point goes through ViewDataBinding, either inflateInternal to inflate
 * R.layout.activity_main or the inherited bind to wrap an existing view, and the result comes back
 * typed as ActivityMainBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;

import org.galdetia.asc.afghanistan.calendar.R;

/**
 * Fields are public and final so activities read views directly; unlike the view-binding classes
 * in this package, this class runs no missing-view check itself, so the non-null annotations rely
 * on the subclass that supplies the views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinLayoutMain;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnDayActivities;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final Button btnPray;

  @NonNull
  public final TextView calendarInfo;

  /**
   * A ViewPager2, so its pages come from a RecyclerView.Adapter that the caller sets on it.
   */
  @NonNull
  public final ViewPager2 calendarPager;

  @NonNull
  public final TextView hadisText;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgConvertor;

  @NonNull
  public final ImageView imgDonate;

  @NonNull
  public final ImageView imgDrawerCloser;

  @NonNull
  public final ImageView imgMainAlarm;

  @NonNull
  public final ImageView imgMainCompass;

  @NonNull
  public final ImageView imgMainHelp;

  @NonNull
  public final ImageView imgMainRate;

  @NonNull
  public final ImageView imgMainSetting;

  @NonNull
  public final ImageView imgMainShare;

  @NonNull
  public final ImageView imgMainWeather;

  @NonNull
  public final LinearLayout llGreenSun;

  @NonNull
  public final LinearLayout prayTab;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final RelativeLayout rlDrawer;

  @NonNull
  public final RelativeLayout rvlBirthday;

  @NonNull
  public final RelativeLayout rvlConverter;

  @NonNull
  public final RelativeLayout rvlEstekhare;

  @NonNull
  public final RelativeLayout rvlMafatih;

  @NonNull
  public final RelativeLayout rvlQuranPen;

  @NonNull
  public final RelativeLayout rvlSalavat;

  @NonNull
  public final RelativeLayout rvlSmartWatch;

  @NonNull
  public final RelativeLayout rvlSpeakingAlarm;

  @NonNull
  public final RelativeLayout rvlVacation;

  @NonNull
  public final RelativeLayout rvlVideo;

  @NonNull
  public final RelativeLayout rvlWidget;

  @NonNull
  public final RelativeLayout rvlZiarat;

  @NonNull
  public final ScrollView scMain;

  @NonNull
  public final RelativeLayout sokhanText;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView291;

  @NonNull
  public final TextView textView292;

  @NonNull
  public final TextView textView293;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvConvertor;

  @NonNull
  public final TextView tvDonate;

  @NonNull
  public final TextView txtAsr;

  @NonNull
  public final TextView txtAzanIsha;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtDhuhr;

  @NonNull
  public final TextView txtFajr;

  @NonNull
  public final TextView txtGeorgianDate;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtMaghrib;

  @NonNull
  public final TextView txtPersianDay;

  @NonNull
  public final TextView txtPersianDayName;

  @NonNull
  public final TextView txtPersianMonth;

  @NonNull
  public final TextView txtQamariDate;

  @NonNull
  public final TextView txtdrawerCloser;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, which keeps the
   * root and uses the count to size its table of observed local fields; the remaining arguments
   * are stored one to one into the fields of the same name.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinLayoutMain, AdView adView, Button btnDayActivities, ImageView btnMenu,
      Button btnPray, TextView calendarInfo, ViewPager2 calendarPager, TextView hadisText,
      ImageView imageView3, ImageView imageView7, ImageView imgConvertor, ImageView imgDonate,
      ImageView imgDrawerCloser, ImageView imgMainAlarm, ImageView imgMainCompass,
      ImageView imgMainHelp, ImageView imgMainRate, ImageView imgMainSetting, ImageView imgMainShare,
      ImageView imgMainWeather, LinearLayout llGreenSun, LinearLayout prayTab, Button resetButton,
      RelativeLayout rlDrawer, RelativeLayout rvlBirthday, RelativeLayout rvlConverter,
      RelativeLayout rvlEstekhare, RelativeLayout rvlMafatih, RelativeLayout rvlQuranPen,
      RelativeLayout rvlSalavat, RelativeLayout rvlSmartWatch, RelativeLayout rvlSpeakingAlarm,
      RelativeLayout rvlVacation, RelativeLayout rvlVideo, RelativeLayout rvlWidget,
      RelativeLayout rvlZiarat, ScrollView scMain, RelativeLayout sokhanText, TextView textView11,
      TextView textView2, TextView textView26, TextView textView29, TextView textView291,
      TextView textView292, TextView textView293, TextView textView3, TextView textView36,
      TextView textView4, TextView textView42, TextView textView5, TextView textView7,
      TextView textView9, TextView tvConvertor, TextView tvDonate, TextView txtAsr,
      TextView txtAzanIsha, TextView txtCityName, TextView txtDhuhr, TextView txtFajr,
      TextView txtGeorgianDate, TextView txtLanguage, TextView txtMaghrib, TextView txtPersianDay,
      TextView txtPersianDayName, TextView txtPersianMonth, TextView txtQamariDate,
      TextView txtdrawerCloser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinLayoutMain = LinLayoutMain;
    this.adView = adView;
    this.btnDayActivities = btnDayActivities;
    this.btnMenu = btnMenu;
    this.btnPray = btnPray;
    this.calendarInfo = calendarInfo;
    this.calendarPager = calendarPager;
    this.hadisText = hadisText;
    this.imageView3 = imageView3;
    this.imageView7 = imageView7;
    this.imgConvertor = imgConvertor;
    this.imgDonate = imgDonate;
    this.imgDrawerCloser = imgDrawerCloser;
    this.imgMainAlarm = imgMainAlarm;
    this.imgMainCompass = imgMainCompass;
    this.imgMainHelp = imgMainHelp;
    this.imgMainRate = imgMainRate;
    this.imgMainSetting = imgMainSetting;
    this.imgMainShare = imgMainShare;
    this.imgMainWeather = imgMainWeather;
    this.llGreenSun = llGreenSun;
    this.prayTab = prayTab;
    this.resetButton = resetButton;
    this.rlDrawer = rlDrawer;
    this.rvlBirthday = rvlBirthday;
    this.rvlConverter = rvlConverter;
    this.rvlEstekhare = rvlEstekhare;
    this.rvlMafatih = rvlMafatih;
    this.rvlQuranPen = rvlQuranPen;
    this.rvlSalavat = rvlSalavat;
    this.rvlSmartWatch = rvlSmartWatch;
    this.rvlSpeakingAlarm = rvlSpeakingAlarm;
    this.rvlVacation = rvlVacation;
    this.rvlVideo = rvlVideo;
    this.rvlWidget = rvlWidget;
    this.rvlZiarat = rvlZiarat;
    this.scMain = scMain;
    this.sokhanText = sokhanText;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView26 = textView26;
    this.textView29 = textView29;
    this.textView291 = textView291;
    this.textView292 = textView292;
    this.textView293 = textView293;
    this.textView3 = textView3;
    this.textView36 = textView36;
    this.textView4 = textView4;
    this.textView42 = textView42;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.tvConvertor = tvConvertor;
    this.tvDonate = tvDonate;
    this.txtAsr = txtAsr;
    this.txtAzanIsha = txtAzanIsha;
    this.txtCityName = txtCityName;
    this.txtDhuhr = txtDhuhr;
    this.txtFajr = txtFajr;
    this.txtGeorgianDate = txtGeorgianDate;
    this.txtLanguage = txtLanguage;
    this.txtMaghrib = txtMaghrib;
    this.txtPersianDay = txtPersianDay;
    this.txtPersianDayName = txtPersianDayName;
    this.txtPersianMonth = txtPersianMonth;
    this.txtQamariDate = txtQamariDate;
    this.txtdrawerCloser = txtdrawerCloser;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Unlike the view-binding classes, root may be null even when attachToRoot is true: the flag
    // ends up with LayoutInflater, which ignores it when there is no root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main into root, attaching it when attachToRoot is
    // true, and returns the binding the library maps to that layout id; the explicit type argument
    // returns it as ActivityMainBinding with no cast here.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is inflated unattached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component is typed Object and handed on unchanged; a null parent with attach false means the
    // caller must place getRoot() itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_main instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, chooses which binding class the library builds, so view should
    // come from activity_main; the cast then only restores the static type from ViewDataBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
