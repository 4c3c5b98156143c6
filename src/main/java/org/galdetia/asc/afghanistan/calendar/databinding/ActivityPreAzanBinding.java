package org.galdetia.asc.afghanistan.calendar.databinding;

import androidx.databinding.ViewDataBinding;

// PLACEHOLDER(issue 4): the smallest declaration its callers need.
public abstract class ActivityPreAzanBinding extends ViewDataBinding {
    public android.widget.LinearLayout llAsr;
    public android.widget.LinearLayout llIsha;
    public android.widget.LinearLayout llMaghrib;
    public android.widget.LinearLayout llSobh;
    public android.widget.LinearLayout llZohr;
    public android.widget.RelativeLayout rvlMuteAzan;
    public android.widget.TextView txtAsr;
    public android.widget.TextView txtAzanCity;
    public android.widget.TextView txtAzanGhamariDate;
    public android.widget.TextView txtAzanIsha;
    public android.widget.TextView txtAzanMaghrib;
    public android.widget.TextView txtAzanPersianDate;
    public android.widget.TextView txtAzanSobh;
    public android.widget.TextView txtAzanType;
    public android.widget.TextView txtAzanZohr;

    protected ActivityPreAzanBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
