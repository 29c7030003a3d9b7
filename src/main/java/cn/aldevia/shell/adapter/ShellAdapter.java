/*
 * Answers the base config adapter's resource lookups for the shell and lists the guide images.
 */
package cn.aldevia.shell.adapter;

import cn.aldevia.base.BaseConfigAdapter;
import cn.aldevia.shell.R;

import java.util.Arrays;
import java.util.List;

/**
 * Resources of the app shell: the splash layout by key, and the guide pages shown on first use.
 */
public class ShellAdapter extends BaseConfigAdapter {

    @Override
    public int getResourceId(String resourceName) {
        // Only the splash layout key is known; any other name returns 0, which is no valid
        // resource id, so the caller gets no resource for it.
        switch (resourceName) {
            case "LAYOUT_ACTIVITY_SPLASH":
                return R.layout.activity_splash;
            default:
                return 0;
        }
    }

    /**
     * One image per guide page, in page order; an empty list skips the guide.
     */
    public List<Integer> getGuideImages() {
        return Arrays.asList(R.drawable.img_guide_1, R.drawable.img_guide_2, R.drawable.img_guide_3);
    }
}
