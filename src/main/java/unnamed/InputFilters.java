/*
 * Builds the filters of the pay password field: a digits-only filter followed by a six-character
 * length cap, applied in that order.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/** Input filters of the password fields. */
public class InputFilters {

    /** Digits only, at most 6 (the pay password). */
    public static InputFilter[] passwordFilters() {
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (c >= '0' && c <= '9') sb.append(c);
                }
                // Returning null keeps the input as typed; otherwise only its digits are kept.
                // Example: pasting "12a3" inserts "123".
                return sb.length() == end - start ? null : sb;
            }
        }, new InputFilter.LengthFilter(6)};
    }
}
