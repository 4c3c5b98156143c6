package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import org.galdetia.asc.afghanistan.calendar.R;

/**
 * Holds direct references to the views in the activity_play_quran layout that carry ids. The fields
 * are final and set once in the constructor.
 */
public abstract class ActivityPlayQuranBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgTitleBack;

  @NonNull
  public final ListView lstSureh;

  @NonNull
  public final ProgressBar pbPlayer;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtSurehName;

  @NonNull
  public final TextView txtTitleName;

  /**
   * The parameter order must match the order the subclass passes views in. Several parameters
   * share a type, so a swap would compile yet bind the wrong view.
   */
  protected ActivityPlayQuranBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView imgPause, ImageView imgPlay, ImageView imgTitleBack,
      ListView lstSureh, ProgressBar pbPlayer, TextView txtNum, TextView txtSurehName,
      TextView txtTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.imgTitleBack = imgTitleBack;
    this.lstSureh = lstSureh;
    this.pbPlayer = pbPlayer;
    this.txtNum = txtNum;
    this.txtSurehName = txtSurehName;
    this.txtTitleName = txtTitleName;
  }

  @NonNull
  public static ActivityPlayQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayQuranBinding>inflateInternal(inflater, R.layout.activity_play_quran, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayQuranBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayQuranBinding>inflateInternal(inflater, R.layout.activity_play_quran, null, false, component);
  }

  public static ActivityPlayQuranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPlayQuranBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_play_quran layout for the cast to hold.
    return (ActivityPlayQuranBinding)bind(component, view, R.layout.activity_play_quran);
  }
}
