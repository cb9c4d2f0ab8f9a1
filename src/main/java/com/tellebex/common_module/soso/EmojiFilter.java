/*
 * Strips emoji from text entering a field. It walks only the inserted range, code point by code
 * point, and drops those in the listed ranges. It returns the rest, or null when nothing was
 * dropped, so the edit goes through untouched.
 */
package com.tellebex.common_module.soso;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops emoji (pictographs, symbols and their joiners/variation selectors)
 * from typed or pasted text and keeps everything else.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean removed = false;
        // Steps by code point, not by char, so a surrogate pair such as U+1F600 is tested as one
        // value and both halves go or stay together.
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                removed = true;
            } else {
                kept.append(source, i, i + count);
            }
            i += count;
        }
        // null keeps the source as it is (with its spans).
        return removed ? kept : null;
    }

    /**
     * A range test only, and the wide blocks also catch symbols that are not emoji: U+2713 lies in
     * 0x2600–0x27BF and is dropped. Example: "a", U+1F600, "b" gives "ab".
     */
    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FFFF)       // emoticons, pictographs, flags
                || (codePoint >= 0xE0000 && codePoint <= 0xE007F)   // tags (subdivision flags)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)     // misc symbols, dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)     // arrows and stars
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)     // variation selectors
                || codePoint == 0x200D || codePoint == 0x20E3;      // joiner, keycap
    }
}
