/*
 * Builds one title view of the folding house picker's path: each level gets its own inflated
 * TextView, and whether it is the last (opened) level decides its text and colour.
 */
package cn.aldevia.mine.house.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.mine.R;

import francis.ciruy.com.infinitefoldingview.controller.ITitleViewController;
import francis.ciruy.com.infinitefoldingview.entity.BaseContactEntity;

/**
 * Titles of the house picker path: the level's name, the opened (last) level in the text colour,
 * the levels before it in grey with a separator.
 */
public class BusinessHouseTitleViewController implements ITitleViewController {

    @Override
    public View createTitleView(ViewGroup parent, BaseContactEntity entity, boolean isLast) {
        // attachToRoot is false, so the caller adds the view itself; the layout's root must be a
        // TextView or the cast fails.
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_level_title, parent, false);
        // Earlier levels get two spaces and ">" appended, so "Building 3" becomes "Building 3  >";
        // the last level shows the bare name.
        view.setText(isLast ? entity.getName() : entity.getName() + "  >");
        view.setTextColor(CommonUtil.getColor(isLast ? R.color.color_333333 : R.color.color_999999));
        return view;
    }
}
