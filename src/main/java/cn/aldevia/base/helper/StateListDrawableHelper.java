/*
 * Assembles a StateListDrawable through chained transactions. Each transaction collects required
 * or forbidden view states, a drawable and an optional tint. endTransaction appends one entry to
 * the helper's single StateListDrawable and hands the helper back for the next transaction.
 * createDrawable returns that same instance once all entries are added. Entries are matched in the
 * order they were added, so more specific state sets must come first.
 */
package cn.aldevia.base.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * State List Drawable Helper
 *
 */
public class StateListDrawableHelper {

    /**
     * Shared by every transaction begun on this helper; each endTransaction adds one entry to it.
     */
    StateListDrawable stateListDrawable = new StateListDrawable();

    public DrawableTransaction beginTransaction() {
        return new DrawableTransaction(this);
    }

    public static class DrawableTransaction {
        /**
         * Kept in the order added. An empty list becomes an empty state set, which matches any
         * state.
         */
        private List<Integer> stateList = new ArrayList<>();
        private Drawable drawable;
        private int drawableRes;
        private int colorTint;
        private StateListDrawableHelper drawableHelper;

        private DrawableTransaction(StateListDrawableHelper stateListDrawableHelper) {
            this.drawableHelper = stateListDrawableHelper;
        }

        /**
         * android.R.attr.state_enabled
         */
        public DrawableTransaction addEnabledState(boolean enabled) {
            // A negated attribute id means the state must be off for the entry to match.
            stateList.add(enabled ? android.R.attr.state_enabled : -android.R.attr.state_enabled);
            return this;
        }

        /**
         * android.R.attr.state_selected
         */
        public DrawableTransaction addSelectedState(boolean selected) {
            stateList.add(selected ? android.R.attr.state_selected : -android.R.attr.state_selected);
            return this;
        }

        /**
         * android.R.attr.state_checked
         */
        public DrawableTransaction addCheckedState(boolean checked) {
            stateList.add(checked ? android.R.attr.state_checked : -android.R.attr.state_checked);
            return this;
        }

        /**
         * A non-zero resource overrides a Drawable set through the other overload, because
         * endTransaction loads the resource last.
         */
        public DrawableTransaction setDrawable(@DrawableRes int drawable) {
            this.drawableRes = drawable;
            return this;
        }

        public DrawableTransaction setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        /**
         * Resolves a colour resource id to a colour value immediately; setColorTint takes the
         * colour value directly.
         */
        public DrawableTransaction setColorTintRes(int color) {
            colorTint = CommonUtil.getColor(color);
            return this;
        }

        public DrawableTransaction setColorTint(int color) {
            colorTint = color;
            return this;
        }

        public StateListDrawableHelper endTransaction() {
            int[] stateArray = new int[stateList.size()];
            for (int i = 0; i < stateList.size(); i++) {
                stateArray[i] = stateList.get(i);
            }

            // 0 means no resource was set; the loaded drawable replaces any Drawable that was
            // given directly.
            if (drawableRes != 0) {
                drawable = ContextCompat.getDrawable(BaseApplication.getInstance().getApplication(), drawableRes);
            }

            // Without a drawable the transaction adds nothing, but the helper is still returned
            // for chaining.
            if (drawable != null) {
                // 0 doubles as "no tint", so fully transparent black can't be applied as a tint.
                if (colorTint != 0) {
                    // mutate so the tint does not reach other users of the same resource.
                    drawable = drawable.mutate();
                    DrawableCompat.setTint(drawable, colorTint);
                }
                drawableHelper.stateListDrawable.addState(stateArray, drawable);
            }
            return drawableHelper;
        }
    }

    /**
     * Returns the helper's own instance, so later transactions on the same helper still change it.
     */
    public StateListDrawable createDrawable() {
        return stateListDrawable;
    }
}
