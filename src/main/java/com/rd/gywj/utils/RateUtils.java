/*
 * Adds or subtracts a rate step as BigDecimal values built from each double's decimal string, then
 * converts back, so decimal steps land on the expected double.
 */
package com.rd.gywj.utils;

import java.math.BigDecimal;

/** Rate steps without floating point drift (10.2 + 0.1 = 10.3). */
public class RateUtils {

    public static double increase(double rate, double step) {
        return BigDecimal.valueOf(rate).add(BigDecimal.valueOf(step)).doubleValue();
    }

    public static double decrease(double rate, double step) {
        return BigDecimal.valueOf(rate).subtract(BigDecimal.valueOf(step)).doubleValue();
    }
}
