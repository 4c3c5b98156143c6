/*
 * Maps the views of the activity_setting_manual layout into the fields of
 * ActivitySettingManualBinding. The public constructor has mapBindings walk the inflated root and
 * fill a 28-slot array, using the id table to choose each view's slot. The private constructor
 * then casts each slot into the superclass constructor's arguments. The superclass takes the views
 * in its own parameter order, not in slot order, so each argument picks its slot by view id. A
 * single dirty bit is set by invalidateAll and cleared by executeBindings, and hasPendingBindings
 * reads it under the same lock.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.galdetia.asc.afghanistan.calendar.R;

/**
 * Concrete binding for activity_setting_manual. With no variables, its only state is the dirty
 * flag.
 */
public class ActivitySettingManualBindingImpl extends ActivitySettingManualBinding  {

    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot indexes for the views that have ids, in layout order. Slot 0 is the root, which
        // has no id, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the bindings array, so the numbers must be distinct and
        // below the count passed in the constructor.
        sViewsWithIds.put(R.id.imgTitleBack, 1);
        sViewsWithIds.put(R.id.swDateNotification, 2);
        sViewsWithIds.put(R.id.swAzanSobh, 3);
        sViewsWithIds.put(R.id.llMoazzenSobh, 4);
        sViewsWithIds.put(R.id.swPreAzanSobh, 5);
        sViewsWithIds.put(R.id.llPreSobhTime, 6);
        sViewsWithIds.put(R.id.swAzanZohr, 7);
        sViewsWithIds.put(R.id.llMoazzenZohr, 8);
        sViewsWithIds.put(R.id.swPreAzanZohr, 9);
        sViewsWithIds.put(R.id.llPreZohrTime, 10);
        sViewsWithIds.put(R.id.swAzanAsr, 11);
        sViewsWithIds.put(R.id.llMoazzenAsr, 12);
        sViewsWithIds.put(R.id.swPreAzanAsr, 13);
        sViewsWithIds.put(R.id.llPreAsrTime, 14);
        sViewsWithIds.put(R.id.swAzanMaghreb, 15);
        sViewsWithIds.put(R.id.llMoazzenMaghreb, 16);
        sViewsWithIds.put(R.id.swPreAzanMaghreb, 17);
        sViewsWithIds.put(R.id.llPreMaghrebTime, 18);
        sViewsWithIds.put(R.id.swAzanIsha, 19);
        sViewsWithIds.put(R.id.llMoazzenIsha, 20);
        sViewsWithIds.put(R.id.swPreAzanIsha, 21);
        sViewsWithIds.put(R.id.llPreIshaTime, 22);
        // Slot 23 is passed third to the superclass, after the adView in slot 27 and the
        // imgTitleBack in slot 1.
        sViewsWithIds.put(R.id.ll_mazhab, 23);
        sViewsWithIds.put(R.id.swShie, 24);
        sViewsWithIds.put(R.id.swSonni, 25);
        sViewsWithIds.put(R.id.swHanafi, 26);
        sViewsWithIds.put(R.id.adView, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 ids plus the root slot. This count must grow along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySettingManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order. If a slot is wrong, the cast throws
        // ClassCastException when the types differ, but two switches or two LinearLayouts in
        // swapped slots would bind to each other's fields without any error.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            );
        // The root carries no id, so it gets a private field. Its tag is cleared before
        // setRootTag attaches this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings pass clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one dirty bit, so the whole flag word is set to it rather than
                // OR-ed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction, when the field starts with every bit set,
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll uses to set it, so an
            // invalidate that comes after this point sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
