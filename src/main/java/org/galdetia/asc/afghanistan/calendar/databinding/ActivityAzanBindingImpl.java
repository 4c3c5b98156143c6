/*
 * Connects the activity_azan layout to ActivityAzanBinding. A static table gives each view id a
 * slot index. mapBindings walks the inflated tree once to fill a 27-slot array by those indices,
 * and the private constructor casts each slot and hands it to the abstract class. The layout
 * declares no variables or expressions, so the rebind cycle tracks only a dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is set. These methods read and write the flag
 * under the instance lock.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.galdetia.asc.afghanistan.calendar.R;

public class ActivityAzanBindingImpl extends ActivityAzanBinding  {

    /**
     * There are no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so indices start at 1. Each index must match the slot
        // the private constructor reads: R.id.txtAzanType goes to slot 1, and slot 1 becomes the
        // txtAzanType argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAzanType, 1);
        sViewsWithIds.put(R.id.imgAzanType, 2);
        sViewsWithIds.put(R.id.txtAzanCity, 3);
        sViewsWithIds.put(R.id.imageView26, 4);
        sViewsWithIds.put(R.id.imageView27, 5);
        sViewsWithIds.put(R.id.txtAzanPersianDate, 6);
        sViewsWithIds.put(R.id.txtAzanGhamariDate, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.llSobh, 9);
        sViewsWithIds.put(R.id.txtAzanSobh, 10);
        sViewsWithIds.put(R.id.textView76, 11);
        sViewsWithIds.put(R.id.llZohr, 12);
        sViewsWithIds.put(R.id.txtAzanZohr, 13);
        sViewsWithIds.put(R.id.textView78, 14);
        sViewsWithIds.put(R.id.llAsr, 15);
        sViewsWithIds.put(R.id.txtAzanAsr, 16);
        sViewsWithIds.put(R.id.textView77, 17);
        sViewsWithIds.put(R.id.llMaghrib, 18);
        sViewsWithIds.put(R.id.txtAzanMaghrib, 19);
        sViewsWithIds.put(R.id.textView81, 20);
        sViewsWithIds.put(R.id.llIsha, 21);
        sViewsWithIds.put(R.id.txtAzanIsha, 22);
        sViewsWithIds.put(R.id.textView83, 23);
        sViewsWithIds.put(R.id.fabAzan, 24);
        sViewsWithIds.put(R.id.rvlMuteAzan, 25);
        sViewsWithIds.put(R.id.adView, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAzanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 27: the root in slot 0 plus the 26 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAzanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the abstract constructor's parameter order, not the slot numbers.
        // For example, adView is the first argument but reads slot 26. Passing 0 local fields
        // means no observable objects are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // The root RelativeLayout has no entry in the id table and no public field, so it is kept
        // privately from slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the library used to find this view during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on the same view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. Bit 0x1 is the only flag used,
                // since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and every id reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Tells the base class that no observed change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there are no expressions to evaluate and views keep
        // whatever the activity code sets. The flag starts with every bit set, so
        // hasPendingBindings is true from construction until this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
