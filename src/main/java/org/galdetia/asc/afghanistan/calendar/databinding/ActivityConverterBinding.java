/*
 * Holds typed references to the views of the activity_converter layout, so callers avoid repeated
 * findViewById calls and casts. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id and passes them to the private constructor only if
 * every one is found. A missing view ends bind with a NullPointerException naming that resource,
 * so a caller never holds a binding with a null field. The layout root must be a ScrollView, and
 * that same object is exposed both through getRoot and as mainLayout.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galdetia.asc.afghanistan.calendar.R;

/**
 * Instances come only from bind, because the constructor is private; each one holds views of a
 * single inflated tree, so every new inflation needs its own binding.
 */
public final class ActivityConverterBinding implements ViewBinding {
  /**
   * Root of the tree bind was given; it is the same object as mainLayout, not a separate child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConverterGeorgian;

  @NonNull
  public final Button btnConverterHijri;

  @NonNull
  public final Button btnConverterPersian;

  @NonNull
  public final Button btnConverterToday;

  @NonNull
  public final Button btnConverterTommorow;

  @NonNull
  public final Button btnConverterYesterday;

  @NonNull
  public final TextView convertedDateTextView;

  @NonNull
  public final Spinner daySpinner;

  /**
   * Not looked up by id: bind takes the root itself here, so this field can never be the one
   * reported missing.
   */
  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final RadioButton rbGeorgian;

  @NonNull
  public final RadioButton rbHijri;

  @NonNull
  public final RadioButton rbPersian;

  @NonNull
  public final TextView txtConverterConvertTitle;

  @NonNull
  public final TextView txtConverterDateTitle;

  @NonNull
  public final TextView txtConverterDateTypeTitle;

  @NonNull
  public final TextView txtConverterGeorgianDate;

  @NonNull
  public final TextView txtConverterHijriDate;

  @NonNull
  public final TextView txtConverterPersianDate;

  @NonNull
  public final Spinner yearSpinner;

  /**
   * Private so that only bind, after checking every lookup, can create an instance; the arguments
   * are stored as given, with no further checks.
   */
  private ActivityConverterBinding(@NonNull ScrollView rootView,
      @NonNull Button btnConverterGeorgian, @NonNull Button btnConverterHijri,
      @NonNull Button btnConverterPersian, @NonNull Button btnConverterToday,
      @NonNull Button btnConverterTommorow, @NonNull Button btnConverterYesterday,
      @NonNull TextView convertedDateTextView, @NonNull Spinner daySpinner,
      @NonNull ScrollView mainLayout, @NonNull Spinner monthSpinner,
      @NonNull RadioButton rbGeorgian, @NonNull RadioButton rbHijri, @NonNull RadioButton rbPersian,
      @NonNull TextView txtConverterConvertTitle, @NonNull TextView txtConverterDateTitle,
      @NonNull TextView txtConverterDateTypeTitle, @NonNull TextView txtConverterGeorgianDate,
      @NonNull TextView txtConverterHijriDate, @NonNull TextView txtConverterPersianDate,
      @NonNull Spinner yearSpinner) {
    this.rootView = rootView;
    this.btnConverterGeorgian = btnConverterGeorgian;
    this.btnConverterHijri = btnConverterHijri;
    this.btnConverterPersian = btnConverterPersian;
    this.btnConverterToday = btnConverterToday;
    this.btnConverterTommorow = btnConverterTommorow;
    this.btnConverterYesterday = btnConverterYesterday;
    this.convertedDateTextView = convertedDateTextView;
    this.daySpinner = daySpinner;
    this.mainLayout = mainLayout;
    this.monthSpinner = monthSpinner;
    this.rbGeorgian = rbGeorgian;
    this.rbHijri = rbHijri;
    this.rbPersian = rbPersian;
    this.txtConverterConvertTitle = txtConverterConvertTitle;
    this.txtConverterDateTitle = txtConverterDateTitle;
    this.txtConverterDateTypeTitle = txtConverterDateTypeTitle;
    this.txtConverterGeorgianDate = txtConverterGeorgianDate;
    this.txtConverterHijriDate = txtConverterHijriDate;
    this.txtConverterPersianDate = txtConverterPersianDate;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root ScrollView, the view to place on screen or into a container; it is
    // identical to mainLayout.
    return rootView;
  }

  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left unattached; the caller places it, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while leaving the adding to the next step; parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityConverterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return; id still holds
    // the resource that failed, which the code after the block turns into the message. For
    // example, if day_spinner and year_spinner were both absent, id would be R.id.day_spinner at
    // the break, because the lookups run in this fixed order and the first null ends the block.
    missingId: {
      id = R.id.btn_converter_georgian;
      // findChildViewById searches the views beneath rootView and returns a generic type, so the
      // cast happens on assignment: a view with this id but of another class fails with a
      // ClassCastException rather than being reported missing.
      Button btnConverterGeorgian = ViewBindings.findChildViewById(rootView, id);
      if (btnConverterGeorgian == null) {
        break missingId;
      }

      id = R.id.btn_converter_hijri;
      Button btnConverterHijri = ViewBindings.findChildViewById(rootView, id);
      if (btnConverterHijri == null) {
        break missingId;
      }

      id = R.id.btn_converter_persian;
      Button btnConverterPersian = ViewBindings.findChildViewById(rootView, id);
      if (btnConverterPersian == null) {
        break missingId;
      }

      id = R.id.btn_converter_today;
      Button btnConverterToday = ViewBindings.findChildViewById(rootView, id);
      if (btnConverterToday == null) {
        break missingId;
      }

      id = R.id.btn_converter_tommorow;
      Button btnConverterTommorow = ViewBindings.findChildViewById(rootView, id);
      if (btnConverterTommorow == null) {
        break missingId;
      }

      id = R.id.btn_converter_yesterday;
      Button btnConverterYesterday = ViewBindings.findChildViewById(rootView, id);
      if (btnConverterYesterday == null) {
        break missingId;
      }

      id = R.id.converted_date_text_view;
      TextView convertedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (convertedDateTextView == null) {
        break missingId;
      }

      id = R.id.day_spinner;
      Spinner daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView; no null check is
      // needed because rootView is the parameter itself.
      ScrollView mainLayout = (ScrollView) rootView;

      id = R.id.month_spinner;
      Spinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.rb_georgian;
      RadioButton rbGeorgian = ViewBindings.findChildViewById(rootView, id);
      if (rbGeorgian == null) {
        break missingId;
      }

      id = R.id.rb_hijri;
      RadioButton rbHijri = ViewBindings.findChildViewById(rootView, id);
      if (rbHijri == null) {
        break missingId;
      }

      id = R.id.rb_persian;
      RadioButton rbPersian = ViewBindings.findChildViewById(rootView, id);
      if (rbPersian == null) {
        break missingId;
      }

      id = R.id.txt_converter_convert_title;
      TextView txtConverterConvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtConverterConvertTitle == null) {
        break missingId;
      }

      id = R.id.txt_converter_date_title;
      TextView txtConverterDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtConverterDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_converter_date_type_title;
      TextView txtConverterDateTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtConverterDateTypeTitle == null) {
        break missingId;
      }

      id = R.id.txt_converter_georgian_date;
      TextView txtConverterGeorgianDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConverterGeorgianDate == null) {
        break missingId;
      }

      id = R.id.txt_converter_hijri_date;
      TextView txtConverterHijriDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConverterHijriDate == null) {
        break missingId;
      }

      id = R.id.txt_converter_persian_date;
      TextView txtConverterPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConverterPersianDate == null) {
        break missingId;
      }

      id = R.id.year_spinner;
      Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityConverterBinding((ScrollView) rootView, btnConverterGeorgian,
          btnConverterHijri, btnConverterPersian, btnConverterToday, btnConverterTommorow,
          btnConverterYesterday, convertedDateTextView, daySpinner, mainLayout, monthSpinner,
          rbGeorgian, rbHijri, rbPersian, txtConverterConvertTitle, txtConverterDateTitle,
          txtConverterDateTypeTitle, txtConverterGeorgianDate, txtConverterHijriDate,
          txtConverterPersianDate, yearSpinner);
    }
    // getResourceName gives package:type/entry. For example, the message reads "Missing required
    // view with ID: org.galdetia.asc.afghanistan.calendar:id/year_spinner".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the non-null annotations on the fields hold for any
    // binding that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
