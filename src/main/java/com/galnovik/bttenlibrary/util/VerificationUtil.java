package com.galnovik.bttenlibrary.util;

import android.widget.TextView;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Checks for empty values and fills text views with a fallback for missing ones. */
public class VerificationUtil {

    /** False for null, an empty string, collection or map; true otherwise. */
    public static boolean noEmpty(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            // Blanks count as non-empty here, unlike in validator.
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        // Any other object, including 0 or false, counts as non-empty.
        return true;
    }

    /** True when the text holds something other than blanks. */
    public static boolean validator(String str) {
        // trim drops all characters up to space, so text of only tabs or newlines counts as blank
        // too.
        return str != null && str.trim().length() > 0;
    }

    /** Same check on the view's text (EditText included). */
    public static boolean validator(TextView view) {
        return validator(view.getText().toString());
    }

    /** The value, or "" when it is blank or missing. */
    public static String verifyDefault(String value) {
        return verifyDefault(value, "");
    }

    /** The value, or the fallback when it is blank or missing. */
    public static String verifyDefault(String value, String def) {
        // A valid value is returned untrimmed.
        return validator(value) ? value : def;
    }

    public static void setViewValue(TextView view, String value) {
        view.setText(verifyDefault(value));
    }

    public static void setViewValue(TextView view, String value, String def) {
        view.setText(verifyDefault(value, def));
    }

    /** The list's size, 0 for null. */
    public static int getSize(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
