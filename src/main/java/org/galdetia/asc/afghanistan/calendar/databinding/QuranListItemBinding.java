/*
 * Binds a list row layout that has a play image and two text views. bind looks up each child by ID
 * in a fixed order and fails on the first one absent. The returned binding keeps the root, which
 * must be a LinearLayout, along with final references to the children. inflate with a parent adds
 * the row itself when asked; otherwise it leaves attaching to the caller, as a list adapter does.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galdetia.asc.afghanistan.calendar.R;

public final class QuranListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemPlay;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView txtItemName;

  private QuranListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemPlay,
      @NonNull TextView textView72, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.imgItemPlay = imgItemPlay;
    this.textView72 = textView72;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quran_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result means the layout has no child with this ID. The break skips the remaining
      // lookups, and id still holds this ID for the error message.
      id = R.id.imgItemPlay;
      ImageView imgItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPlay == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // The root cast happens only once all three children are found. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new QuranListItemBinding((LinearLayout) rootView, imgItemPlay, textView72,
          txtItemName);
    }
    // This is reached only through a break, so id is the first ID whose lookup returned null. For
    // example, if txtItemName is absent, the message names R.id.txtItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
