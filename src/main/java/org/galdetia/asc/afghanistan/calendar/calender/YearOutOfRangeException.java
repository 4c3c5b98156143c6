/*
 * Unchecked exception with an optional message; because it extends RuntimeException, callers need
 * not declare or catch it.
 */
package org.galdetia.asc.afghanistan.calendar.calender;

public class YearOutOfRangeException extends RuntimeException {
    private static final long serialVersionUID = -9154217686200590192L;

    public YearOutOfRangeException(String message) {
        super(message);
    }

    public YearOutOfRangeException() {
    }
}
