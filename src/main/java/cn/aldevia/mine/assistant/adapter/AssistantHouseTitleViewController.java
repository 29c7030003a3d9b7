/*
 * Builds one title for each opened level of the installer's house path. The folding view places
 * these titles side by side as a breadcrumb.
 */
package cn.aldevia.mine.assistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.mine.R;

import francis.ciruy.com.infinitefoldingview.controller.ITitleViewController;
import francis.ciruy.com.infinitefoldingview.entity.BaseContactEntity;

/**
 * Titles of the installer's house path: the opened (last) level in the primary colour, the levels
 * before it in grey with a separator.
 */
public class AssistantHouseTitleViewController implements ITitleViewController {

    @Override
    public View createTitleView(ViewGroup parent, BaseContactEntity entity, boolean isLast) {
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_level_title, parent, false);
        // For a path A, B, C the titles read "A  >", "B  >" and "C". The separator therefore only
        // follows an earlier level and never ends the path.
        view.setText(isLast ? entity.getName() : entity.getName() + "  >");
        view.setTextColor(isLast ? StyleHelper.getInstance().getPrimaryColor() : CommonUtil.getColor(R.color.color_999999));
        return view;
    }
}
