package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import org.galdetia.asc.afghanistan.calendar.R;

/**
 * Holds direct references to the views in the activity_quran_pen layout that carry ids. The fields
 * are final and set once in the constructor.
 */
public abstract class ActivityQuranPenBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView imgTitleBack;

  @NonNull
  public final ListView lstSureh;

  /**
   * The parameter order must match the order the subclass passes views in.
   */
  protected ActivityQuranPenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView imgTitleBack, ListView lstSureh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgTitleBack = imgTitleBack;
    this.lstSureh = lstSureh;
  }

  @NonNull
  public static ActivityQuranPenBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityQuranPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuranPenBinding>inflateInternal(inflater, R.layout.activity_quran_pen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuranPenBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityQuranPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuranPenBinding>inflateInternal(inflater, R.layout.activity_quran_pen, null, false, component);
  }

  public static ActivityQuranPenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQuranPenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_quran_pen layout for the cast to hold.
    return (ActivityQuranPenBinding)bind(component, view, R.layout.activity_quran_pen);
  }
}
