/*
 * Returns a copy of the text with every non-overlapping occurrence of a keyword tinted in one
 * color, each match getting its own span.
 */
package com.zalrara.tax.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

object TextStyleUtil {
    fun setKeyWordColor(
        content: String,
        keyword: String,
        color: Int
    ): SpannableString {
        val str = SpannableString(content)
        // keyword is matched as literal text, so characters like . or ( have no special
        // meaning.
        val matcher = Pattern.compile(Pattern.quote(keyword)).matcher(str)
        // Matches never overlap: in "aaa" the keyword "aa" colors only indices 0 to 2.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // With exclusive bounds, text later inserted at either edge of a match stays
            // uncolored.
            str.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return str
    }
}
