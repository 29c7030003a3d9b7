package cn.aldevia.base.utils;

import android.content.Context;
import android.icu.text.Transliterator;

import java.util.Locale;

/** Chinese to pinyin (lower case, no tones, no spaces) with Android's ICU transliterator. */
public class PinyinUtil {
    private static Transliterator sTransliterator;

    private PinyinUtil() {
    }

    public static synchronized void init(Context context) {
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
    }

    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        init(null);
        return sTransliterator.transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
