/*
 * Fills the rows of the user's house picker from the entities that the folding view hands over. It
 * uses the same row layout as the installer tree.
 */
package cn.aldevia.mine.house.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldevia.mine.R;
import cn.aldevia.mine.house.model.BusinessContactEntity;

import francis.ciruy.com.infinitefoldingview.controller.IContentViewController;
import francis.ciruy.com.infinitefoldingview.entity.BaseContactEntity;

/**
 * Rows of the house picker: the level's name, with an arrow on every level that opens further
 * (all but houses).
 */
public class BusinessHouseContentViewController implements IContentViewController {

    @Override
    public View createContentView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_level_content, parent, false);
    }

    @Override
    public void bindContentView(View itemView, BaseContactEntity entity, int position) {
        TextView name = itemView.findViewById(R.id.tv_house_level_name);
        name.setText(entity.getName());
        // Only a BusinessContactEntity of type 4 counts as a house; every other entity keeps the
        // arrow.
        boolean isHouse = entity instanceof BusinessContactEntity && ((BusinessContactEntity) entity).getType() == 4;
        itemView.findViewById(R.id.iv_house_level_arrow).setVisibility(isHouse ? View.GONE : View.VISIBLE);
        // The shared layout includes an install status text that this picker never uses, so it is
        // always hidden.
        itemView.findViewById(R.id.tv_house_level_status).setVisibility(View.GONE);
    }
}
