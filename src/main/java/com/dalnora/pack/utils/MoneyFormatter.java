package com.dalnora.pack.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyFormatter {

    /** Yuan with at most two decimals, half up, no trailing zeros: 1.5 "1.5", 2.0 "2", 0.125 "0.13". */
    public static String format(double yuan) {
        return BigDecimal.valueOf(yuan).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
