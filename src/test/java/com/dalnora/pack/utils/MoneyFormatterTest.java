/*
 * Pins MoneyFormatter.format to half-up rounding at two decimals, with trailing zeros dropped.
 */
package com.dalnora.pack.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyFormatterTest {
    @Test
    public void roundsHalfUpToTwoDecimalsWithoutTrailingZeros() {
        assertEquals("1.5", MoneyFormatter.format(1.5));
        assertEquals("2", MoneyFormatter.format(2.0));
        // 0.125 is exact in binary, so this is a true half case.
        assertEquals("0.13", MoneyFormatter.format(0.125));
        assertEquals("0.3", MoneyFormatter.format(0.1 + 0.2));
        assertEquals("10", MoneyFormatter.format(9.999));
    }
}
