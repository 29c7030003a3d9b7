package cn.aldevia.base.utils;

import java.text.Collator;
import java.util.Locale;

/** Name order: nulls last, then by Chinese collation (pinyin), so mixed Chinese / Latin names sort as users expect. */
public class SortUtils {
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    private SortUtils() {
    }

    public static int compareName(String name1, String name2) {
        if (name1 == null || name2 == null) {
            return name1 == null ? (name2 == null ? 0 : 1) : -1;
        }
        return COLLATOR.compare(name1, name2);
    }
}
