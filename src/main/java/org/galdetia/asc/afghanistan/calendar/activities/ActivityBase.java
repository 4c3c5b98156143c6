package org.galdetia.asc.afghanistan.calendar.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: the empty hooks a screen's own onCreate calls, assignViews (find the
 * views), prepareViews (fill them) and setViewFunctions (attach listeners) in that order, and
 * setUI where a screen adjusts its looks; a screen overrides the ones it needs.
 */
public class ActivityBase extends AppCompatActivity {

    protected void assignViews() {
    }

    protected void prepareViews() {
    }

    protected void setViewFunctions() {
    }

    protected void setUI() {
    }
}
