/*
 * Holds direct references to the views of the custom notification layout. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by ID. If every child is
 * found, bind returns a binding with final fields for them. Otherwise the first missing ID is
 * reported by its resource name in a NullPointerException. layout_2 is the root view itself, not a
 * separate child.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galdetia.asc.afghanistan.calendar.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final ImageView notiImage;

  @NonNull
  public final RelativeLayout rlNotiIcon;

  @NonNull
  public final ImageView text;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView txtNotiDay;

  private CustomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout_2, @NonNull ImageView notiImage,
      @NonNull RelativeLayout rlNotiIcon, @NonNull ImageView text, @NonNull ImageView title,
      @NonNull TextView txtNotiDay) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.notiImage = notiImage;
    this.rlNotiIcon = rlNotiIcon;
    this.text = text;
    this.title = title;
    this.txtNotiDay = txtNotiDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed while attaching is left off, so the inflater can build layout
    // params from the parent. The view is then added by hand. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout, or this cast throws ClassCastException. The same object
    // is later stored both as rootView and as layout_2.
    RelativeLayout layout2 = (RelativeLayout) rootView;

    // Holds the ID that was looked up last, so that after a break the error can name the exact
    // view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path past the
    // constructor call. The lookups run in field order, and the first null wins.
    missingId: {
      id = R.id.noti_image;
      ImageView notiImage = ViewBindings.findChildViewById(rootView, id);
      if (notiImage == null) {
        break missingId;
      }

      id = R.id.rl_noti_icon;
      RelativeLayout rlNotiIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlNotiIcon == null) {
        break missingId;
      }

      id = R.id.text;
      ImageView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_noti_day;
      TextView txtNotiDay = ViewBindings.findChildViewById(rootView, id);
      if (txtNotiDay == null) {
        break missingId;
      }

      return new CustomNotificationBinding((RelativeLayout) rootView, layout2, notiImage,
          rlNotiIcon, text, title, txtNotiDay);
    }
    // getResourceName returns the full name, in the form package:type/entry, so the message points
    // to the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
