package org.galdetia.asc.afghanistan.calendar.activities;

// PLACEHOLDER(issue 8): the smallest declaration its callers need.
public class ActivityCompass extends ActivityParent {
}
