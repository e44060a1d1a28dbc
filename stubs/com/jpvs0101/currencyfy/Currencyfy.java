// Stand-in for jpvs0101/Currencyfy (com.jpvs0101.currencyfy.Currencyfy, served by no Maven registry):
// the locale's currency format with exactly two fraction digits, no no-break space, and one plain space
// between the currency symbol and the amount.
package com.jpvs0101.currencyfy;

import android.text.TextUtils;
import android.view.View;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Currencyfy {

    public static String currencyfy(Locale locale, double value) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        String text = format.format(value).replace("\u00A0", "");
        String symbol = format instanceof DecimalFormat
                ? ((DecimalFormat) format).getDecimalFormatSymbols().getCurrencySymbol()
                : format.getCurrency().getSymbol(locale);
        if (symbol.isEmpty() || !text.contains(symbol)) {
            return text;
        }
        boolean rtl = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
        boolean symbolLast = text.endsWith(symbol);
        return text.replace(symbol, rtl || symbolLast ? " " + symbol : symbol + " ").trim();
    }
}
