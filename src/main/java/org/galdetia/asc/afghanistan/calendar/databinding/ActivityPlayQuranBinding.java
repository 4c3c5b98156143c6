package org.galdetia.asc.afghanistan.calendar.databinding;

import androidx.databinding.ViewDataBinding;

// PLACEHOLDER(issue 9): the smallest declaration its callers need.
public abstract class ActivityPlayQuranBinding extends ViewDataBinding {
    public android.widget.ImageView imgPause;
    public android.widget.ImageView imgPlay;
    public android.widget.ImageView imgTitleBack;
    public android.widget.ListView lstSureh;
    public android.widget.TextView txtNum;
    public android.widget.TextView txtSurehName;
    public android.widget.TextView txtTitleName;

    protected ActivityPlayQuranBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
