package com.rd.gywj.utils;

import android.text.method.ReplacementTransformationMethod;

/** Shows the ID card check letter x as X. */
public class IdCardTransformation extends ReplacementTransformationMethod {

    @Override
    protected char[] getOriginal() {
        return new char[]{'x'};
    }

    @Override
    protected char[] getReplacement() {
        return new char[]{'X'};
    }
}
