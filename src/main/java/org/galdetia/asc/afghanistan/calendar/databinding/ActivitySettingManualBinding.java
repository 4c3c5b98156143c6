package org.galdetia.asc.afghanistan.calendar.databinding;

import androidx.databinding.ViewDataBinding;

// PLACEHOLDER(issue 5): the smallest declaration its callers need.
public abstract class ActivitySettingManualBinding extends ViewDataBinding {
    public android.widget.ImageView imgTitleBack;
    public android.widget.LinearLayout llMazhab;
    public android.widget.LinearLayout llMoazzenAsr;
    public android.widget.LinearLayout llMoazzenIsha;
    public android.widget.LinearLayout llMoazzenMaghreb;
    public android.widget.LinearLayout llMoazzenSobh;
    public android.widget.LinearLayout llMoazzenZohr;
    public android.widget.LinearLayout llPreAsrTime;
    public android.widget.LinearLayout llPreIshaTime;
    public android.widget.LinearLayout llPreMaghrebTime;
    public android.widget.LinearLayout llPreSobhTime;
    public android.widget.LinearLayout llPreZohrTime;
    public android.widget.CompoundButton swAzanAsr;
    public android.widget.CompoundButton swAzanIsha;
    public android.widget.CompoundButton swAzanMaghreb;
    public android.widget.CompoundButton swAzanSobh;
    public android.widget.CompoundButton swAzanZohr;
    public android.widget.CompoundButton swDateNotification;
    public android.widget.CompoundButton swHanafi;
    public android.widget.CompoundButton swPreAzanAsr;
    public android.widget.CompoundButton swPreAzanIsha;
    public android.widget.CompoundButton swPreAzanMaghreb;
    public android.widget.CompoundButton swPreAzanSobh;
    public android.widget.CompoundButton swPreAzanZohr;
    public android.widget.CompoundButton swShie;
    public android.widget.CompoundButton swSonni;

    protected ActivitySettingManualBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
