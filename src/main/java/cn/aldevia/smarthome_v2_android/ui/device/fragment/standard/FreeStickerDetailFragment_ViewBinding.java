/*
 * Fills FreeStickerDetailFragment's view and resource fields. The constructor finds the toolbar,
 * key image, tab layout and pager by id in the root view, then loads the tab names and key image
 * array from that view's resources. unbind clears the four view fields and throws if it is called
 * a second time.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

import com.google.android.material.tabs.TabLayout;

public class FreeStickerDetailFragment_ViewBinding implements Unbinder {
    private FreeStickerDetailFragment target;

    @UiThread
    public FreeStickerDetailFragment_ViewBinding(FreeStickerDetailFragment target, View source) {
        this.target = target;

        target.mCustomerToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mCustomerToolBar'", CustomerToolBar.class);
        target.mSceneKeyPhoto = Utils.findRequiredViewAsType(source, R.id.iv_scene_key_photo, "field 'mSceneKeyPhoto'", ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_main, "field 'mTabLayout'", TabLayout.class);
        target.mFragmentPage = Utils.findRequiredViewAsType(source, R.id.fragment_page, "field 'mFragmentPage'", ViewPager2.class);

        // Resources come from the root view's context, so the arrays follow that context's
        // configuration.
        Resources res = source.getContext().getResources();
        target.tabNames = res.getStringArray(R.array.text_free_sticker_key_name_list);
        target.mKayImgIds = res.getIntArray(R.array.image_free_sticker_key_image_id_list);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeStickerDetailFragment target = this.target;
        // The first unbind clears target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the two arrays keep their values.
        target.mCustomerToolBar = null;
        target.mSceneKeyPhoto = null;
        target.mTabLayout = null;
        target.mFragmentPage = null;
    }
}
