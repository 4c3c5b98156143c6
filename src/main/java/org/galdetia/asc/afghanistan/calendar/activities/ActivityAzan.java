package org.galdetia.asc.afghanistan.calendar.activities;

// PLACEHOLDER(issue 4): the smallest declaration its callers need.
public class ActivityAzan extends ActivityParent {
}
