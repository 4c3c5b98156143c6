/*
 * Builds the concrete binding for activity_pre_azan. A static table gives each id-carrying view a
 * slot number, and mapBindings walks the root to fill an 18-entry array by those slots. The
 * private constructor casts each slot into the superclass's parameter order, tags the root and
 * marks the binding dirty. After that, invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear one flag under the instance lock.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.galdetia.asc.afghanistan.calendar.R;

/**
 * Concrete binding for activity_pre_azan. The layout declares no variables and no expressions, so
 * binding work reduces to tracking a dirty flag.
 */
public class ActivityPreAzanBindingImpl extends ActivityPreAzanBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root layout, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // The superclass arguments in the private constructor read these slot numbers. Renumbering
        // an entry here means changing its bindings index there as well.
        sViewsWithIds.put(R.id.txtAzanType, 1);
        sViewsWithIds.put(R.id.txtAzanCity, 2);
        sViewsWithIds.put(R.id.txtAzanPersianDate, 3);
        sViewsWithIds.put(R.id.txtAzanGhamariDate, 4);
        sViewsWithIds.put(R.id.llSobh, 5);
        sViewsWithIds.put(R.id.txtAzanSobh, 6);
        sViewsWithIds.put(R.id.llZohr, 7);
        sViewsWithIds.put(R.id.txtAzanZohr, 8);
        sViewsWithIds.put(R.id.llAsr, 9);
        sViewsWithIds.put(R.id.txtAsr, 10);
        sViewsWithIds.put(R.id.llMaghrib, 11);
        sViewsWithIds.put(R.id.txtAzanMaghrib, 12);
        sViewsWithIds.put(R.id.llIsha, 13);
        sViewsWithIds.put(R.id.txtAzanIsha, 14);
        sViewsWithIds.put(R.id.fabAzan, 15);
        sViewsWithIds.put(R.id.rvlMuteAzan, 16);
        sViewsWithIds.put(R.id.adView, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityPreAzanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the 17 ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPreAzanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, adView
        // is slot 17 yet comes first, and txtAzanType is slot 1 yet comes second to last.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The layout's root must be a RelativeLayout, or this cast fails when the binding is
        // built.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag, so that setRootTag can attach this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with a single bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variable or field can mark anything else dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist to assign.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
