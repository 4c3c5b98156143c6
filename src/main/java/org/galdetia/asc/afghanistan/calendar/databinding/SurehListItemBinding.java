/*
 * Binds a list row layout with a single TextView under a LinearLayout root. inflate builds the
 * row, attaching it to the parent only when asked, and passes the root to bind. bind looks up the
 * one child and returns a binding holding it, or throws a NullPointerException naming the ID when
 * it is absent.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galdetia.asc.afghanistan.calendar.R;

public final class SurehListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAieh;

  private SurehListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAieh) {
    this.rootView = rootView;
    this.txtAieh = txtAieh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurehListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurehListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.sureh_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurehListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, a break here always reports txtAieh.
      id = R.id.txtAieh;
      TextView txtAieh = ViewBindings.findChildViewById(rootView, id);
      if (txtAieh == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A non-LinearLayout root throws
      // ClassCastException at this point.
      return new SurehListItemBinding((LinearLayout) rootView, txtAieh);
    }
    // The message carries the full resource name, with package, type and entry, so the missing ID
    // can be traced back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
