package cn.aldevia.base.interfaces;

/** An item that can be searched by its text and by the pinyin of it. */
public interface Pinyinable {
    /** The pinyin of the text (what a search by pinyin matches). */
    String getPinyin();

    /** The text itself. */
    String getOriginal();
}
