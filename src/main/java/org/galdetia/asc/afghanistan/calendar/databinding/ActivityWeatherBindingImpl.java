/*
 * Binds the weather screen layout to a fixed set of view references, with no data variables. The
 * static table gives each view ID its own slot in a 95-entry array. The public constructor has
 * mapBindings fill that array from the inflated root, and the private constructor passes each
 * slot, cast to its widget type, to the superclass. The only state is a dirty-flag long, always
 * read and written under synchronized(this). invalidateAll sets it and asks for a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is nonzero.
 */
package org.galdetia.asc.afghanistan.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.galdetia.asc.afghanistan.calendar.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view ID to its slot in the bindings array; mapBindings uses it to decide where each
     * found view is stored.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 94 with no gaps or repeats. Slot 0 is not in this table; it is the slot
        // the constructor passes to the superclass as a LinearLayout. A new view needs a fresh
        // slot here, a matching cast in the constructor, and a larger array size in the public
        // constructor.
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.imgTitleBack, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.imgTitleName, 4);
        sViewsWithIds.put(R.id.llWeatherScrollBody, 5);
        sViewsWithIds.put(R.id.rvlWeatherLogo, 6);
        sViewsWithIds.put(R.id.llWeatherTitle, 7);
        sViewsWithIds.put(R.id.txtWeatherCityName, 8);
        sViewsWithIds.put(R.id.imgWeathe, 9);
        sViewsWithIds.put(R.id.imageView11, 10);
        sViewsWithIds.put(R.id.txtWeatherMainDsc, 11);
        sViewsWithIds.put(R.id.txtWeatherMainMaxNumber, 12);
        sViewsWithIds.put(R.id.imgWeatherMainMaxCursor, 13);
        sViewsWithIds.put(R.id.txtWeatherMainMinNumber, 14);
        sViewsWithIds.put(R.id.imgWeatherMainMinCursor, 15);
        sViewsWithIds.put(R.id.txtWeatherMainAvrage, 16);
        sViewsWithIds.put(R.id.imgWeatherMainIcon, 17);
        sViewsWithIds.put(R.id.llWeatherDetailes, 18);
        sViewsWithIds.put(R.id.txtCloudCover, 19);
        sViewsWithIds.put(R.id.imageView4, 20);
        sViewsWithIds.put(R.id.textView35, 21);
        sViewsWithIds.put(R.id.txtHumidity, 22);
        sViewsWithIds.put(R.id.imageView5, 23);
        sViewsWithIds.put(R.id.textView38, 24);
        sViewsWithIds.put(R.id.txtWind, 25);
        sViewsWithIds.put(R.id.imageView, 26);
        sViewsWithIds.put(R.id.textView20, 27);
        sViewsWithIds.put(R.id.txtFeelsLike, 28);
        sViewsWithIds.put(R.id.imageView6, 29);
        sViewsWithIds.put(R.id.textView41, 30);
        sViewsWithIds.put(R.id.txtTommorowWeatherTitle, 31);
        sViewsWithIds.put(R.id.llTommorowWeather, 32);
        sViewsWithIds.put(R.id.txtTimeDsc1, 33);
        sViewsWithIds.put(R.id.imgWeatherHour1, 34);
        sViewsWithIds.put(R.id.txtWeatherHour1, 35);
        sViewsWithIds.put(R.id.textView37, 36);
        sViewsWithIds.put(R.id.txtTimeDsc2, 37);
        sViewsWithIds.put(R.id.imgWeatherHour2, 38);
        sViewsWithIds.put(R.id.txtWeatherHour2, 39);
        sViewsWithIds.put(R.id.textView40, 40);
        sViewsWithIds.put(R.id.txtTimeDsc3, 41);
        sViewsWithIds.put(R.id.imgWeatherHour3, 42);
        sViewsWithIds.put(R.id.txtWeatherHour3, 43);
        sViewsWithIds.put(R.id.textView43, 44);
        sViewsWithIds.put(R.id.txtTimeDsc4, 45);
        sViewsWithIds.put(R.id.imgWeatherHour4, 46);
        sViewsWithIds.put(R.id.txtWeatherHour4, 47);
        sViewsWithIds.put(R.id.llDailyWeather, 48);
        sViewsWithIds.put(R.id.txtWeatherDateDscDay3, 49);
        sViewsWithIds.put(R.id.txtWeatherDscDay3, 50);
        sViewsWithIds.put(R.id.txtWeatherDailyNumberMaxDay3, 51);
        sViewsWithIds.put(R.id.txtWeatherDailyNumberMinDay3, 52);
        sViewsWithIds.put(R.id.imageView18, 53);
        sViewsWithIds.put(R.id.imageView19, 54);
        sViewsWithIds.put(R.id.imgWeatherDailyIconDay3, 55);
        sViewsWithIds.put(R.id.txtWeatherDateDscDay4, 56);
        sViewsWithIds.put(R.id.txtWeatherDscDay4, 57);
        sViewsWithIds.put(R.id.txtWeatherDailyNumberMaxDay4, 58);
        sViewsWithIds.put(R.id.txtWeatherDailyNumberMinDay4, 59);
        sViewsWithIds.put(R.id.imageView21, 60);
        sViewsWithIds.put(R.id.imageView22, 61);
        sViewsWithIds.put(R.id.imgWeatherDailyIconDay4, 62);
        sViewsWithIds.put(R.id.txtWeatherDateDscDay5, 63);
        sViewsWithIds.put(R.id.txtWeatherDscDay5, 64);
        sViewsWithIds.put(R.id.txtWeatherDailyNumberMaxDay5, 65);
        sViewsWithIds.put(R.id.txtWeatherDailyNumberMinDay5, 66);
        sViewsWithIds.put(R.id.imageView24, 67);
        sViewsWithIds.put(R.id.imageView25, 68);
        sViewsWithIds.put(R.id.imgWeatherDailyIconDay5, 69);
        sViewsWithIds.put(R.id.txtWeatherDateDscDay0, 70);
        sViewsWithIds.put(R.id.txtWeatherDscDay0, 71);
        sViewsWithIds.put(R.id.txtWeatherDailyNumberMaxDay0, 72);
        sViewsWithIds.put(R.id.txtWeatherDailyNumberMinDay0, 73);
        sViewsWithIds.put(R.id.imageView12, 74);
        sViewsWithIds.put(R.id.imageView13, 75);
        sViewsWithIds.put(R.id.imgWeatherDailyIconDay0, 76);
        sViewsWithIds.put(R.id.txtWeatherDateDscDay1, 77);
        sViewsWithIds.put(R.id.txtWeatherDscDay1, 78);
        sViewsWithIds.put(R.id.txtWeatherDailyNumberMaxDay1, 79);
        sViewsWithIds.put(R.id.txtWeatherDailyNumberMinDay1, 80);
        sViewsWithIds.put(R.id.imageView15, 81);
        sViewsWithIds.put(R.id.imageView16, 82);
        sViewsWithIds.put(R.id.imgWeatherDailyIconDay1, 83);
        sViewsWithIds.put(R.id.txtWeatherDateDscDay2, 84);
        sViewsWithIds.put(R.id.txtWeatherDscDay2, 85);
        sViewsWithIds.put(R.id.txtWeatherDailyNumberMaxDay2, 86);
        sViewsWithIds.put(R.id.txtWeatherDailyNumberMinDay2, 87);
        sViewsWithIds.put(R.id.imageView9, 88);
        sViewsWithIds.put(R.id.imageView10, 89);
        sViewsWithIds.put(R.id.imgWeatherDailyIconDay2, 90);
        sViewsWithIds.put(R.id.llWeatherMoreInfo, 91);
        sViewsWithIds.put(R.id.txtMoreInfo, 92);
        sViewsWithIds.put(R.id.imageView20, 93);
        sViewsWithIds.put(R.id.adView, 94);
    }

    public ActivityWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 95 is the highest slot (94) plus one. A smaller size would leave no room for the last
        // slots, and a view the layout lacks simply leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never sees a
        // field. The casts must follow the superclass constructor's parameter order exactly. A
        // swapped slot either throws ClassCastException here or silently wires a field to the
        // wrong view, for example two TextViews swapped. Slot 94 is the ad view, and slot 0 is the
        // LinearLayout in the middle of the list.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[94]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tag on this view before setRootTag stores the binding on the root, so no
        // leftover tag value stays on it.
        this.scMainWeather.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the reset
        // in executeBindings, which may run on another thread.
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Tests the whole long, so any set bit counts as pending. The field starts as all
            // ones, and then invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, including unknown ones, and ignores the value, so
        // callers never see a rejected variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a field change to act on, so this always
        // reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole binding pass, because no expressions are bound. After
        // this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
