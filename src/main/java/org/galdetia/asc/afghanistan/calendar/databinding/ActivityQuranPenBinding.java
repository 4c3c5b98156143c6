package org.galdetia.asc.afghanistan.calendar.databinding;

import androidx.databinding.ViewDataBinding;

// PLACEHOLDER(issue 9): the smallest declaration its callers need.
public abstract class ActivityQuranPenBinding extends ViewDataBinding {
    public android.widget.ImageView imgTitleBack;
    public android.widget.ListView lstSureh;

    protected ActivityQuranPenBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
