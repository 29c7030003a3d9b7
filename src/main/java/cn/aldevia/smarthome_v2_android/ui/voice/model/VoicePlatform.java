/*
 * Describes one voice-control platform entry and builds entry lists from platform ids.
 * createDefaultVoiceEntrance maps each id to an icon, a name and a description resolved from
 * resources at build time, plus an optional attachUrl, keeping the order of the ids given. The
 * StringDef annotation restricts the ids accepted at compile time to the two constants.
 */
package cn.aldevia.smarthome_v2_android.ui.voice.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.annotation.StringRes;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 语音控制接入
 */
public class VoicePlatform {
    public static final String PLATFORM_ALI_TMALL_GENIE = "PLATFORM_ALI_TMALL_GENIE"; // 阿里天猫精灵
    public static final String PLATFORM_DUSMART_SPEAKER = "PLATFORM_DUSMART_SPEAKER"; // 小度智能音箱

    @StringDef({
            PLATFORM_ALI_TMALL_GENIE,
            PLATFORM_DUSMART_SPEAKER
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface VoicePlatforms {
    }

    /**
     * 接入平台类型。参考：{@link VoicePlatform#PLATFORM_ALI_TMALL_GENIE}
     */
    public
    @VoicePlatforms
    String platform;
    /**
     * 说明文案
     */
    public String description;
    /**
     * 接入平台名称
     */
    public String name;
    /**
     * 接入平台图标资源ID
     */
    @DrawableRes
    public int imgRes;
    /**
     * 保留附加信息
     */
    public String attachUrl;

    /**
     * Private, so entries come only from the factory, which fills attachUrl after construction.
     */
    private VoicePlatform(@VoicePlatforms String platform, String description, String name, @DrawableRes int imgRes) {
        this.platform = platform;
        this.description = description;
        this.name = name;
        this.imgRes = imgRes;
    }

    /**
     * Returns null for a null array, otherwise a new list; for ("PLATFORM_DUSMART_SPEAKER", "X")
     * one entry results, since "X" matches no case and is dropped, and duplicate ids give
     * duplicate entries.
     */
    public static
    @Nullable
    List<VoicePlatform> createDefaultVoiceEntrance(@VoicePlatforms String... platforms) {
        if (null == platforms) {
            return null;
        }
        List<VoicePlatform> returnList = new ArrayList<>();
        for (String platform : platforms) {
            @DrawableRes int imgRes = 0;
            @StringRes int nameRes = 0;
            @StringRes int descriptionRes = 0;
            // Only the speaker platform gets a URL; the other entry keeps attachUrl null.
            String attachMsg = null;
            // This is a String switch, so a null element in the array throws NullPointerException.
            switch (platform) {
                case PLATFORM_DUSMART_SPEAKER:
                    imgRes = R.drawable.img_dusmart_speaker;
                    nameRes = R.string.voice_platform_dusmart_speaker;
                    descriptionRes = R.string.voice_dusmart_speaker_description;
                    attachMsg = "https://e.vendor.example/xiao-du-auth/#/smart";
                    break;
                case PLATFORM_ALI_TMALL_GENIE:
                    imgRes = R.drawable.img_tmall_genie;
                    nameRes = R.string.voice_platform_tmall_genie;
                    descriptionRes = R.string.voice_tmall_genie_description;
                    break;
            }
            // An id with no case keeps both resources at 0 and is skipped; the non-short-circuit &
            // has no side effects here.
            if (imgRes != 0 & descriptionRes != 0) {
                // Texts are resolved once, when the entry is created.
                VoicePlatform item = new VoicePlatform(platform, CommonUtil.getString(descriptionRes), CommonUtil.getString(nameRes), imgRes);
                item.attachUrl = attachMsg;
                returnList.add(item);
            }
        }
        return returnList;
    }
}
