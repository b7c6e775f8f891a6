package com.rd.gywj.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Text change listeners and the bank card number watcher. */
public class TextWatcherUtils {

    /** Told the whole text after each change. */
    public interface OnTextChangedListener {
        void onTextChanged(String s);
    }

    /** Told the card number as shown (grouped by four) after each change. */
    public interface TextRecognizedListener {
        void onRecognized(String s);
    }

    /** Keeps the card number grouped by four digits ("6222 0200 ...") and reports each change. */
    public static void bindBankNoWatcher(final EditText view, final TextRecognizedListener listener) {
        view.addTextChangedListener(new TextWatcher() {
            private boolean self;
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if (self) return;
                String digits = formatBankNo(s.toString());
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) sb.append(' ');
                    sb.append(digits.charAt(i));
                }
                String grouped = sb.toString();
                if (!grouped.equals(s.toString())) {
                    self = true;
                    view.setText(grouped);
                    view.setSelection(grouped.length());
                    self = false;
                }
                listener.onRecognized(grouped);
            }
        });
    }

    /** The card number as sent: digits only. */
    public static String formatBankNo(String bankNo) {
        return bankNo == null ? "" : bankNo.replaceAll("\\D", "");
    }
}
