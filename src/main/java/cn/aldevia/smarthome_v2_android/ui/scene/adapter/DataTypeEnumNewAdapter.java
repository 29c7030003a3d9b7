/*
 * Lists enum-style values of a scene condition or action and keeps one chosen entry. A click
 * stores the row index and redraws every row. convert then ticks a row when its current value,
 * compared as text, equals the value of the item at checkIndex, so rows with equal values show
 * ticked together.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DataTypeEnumNewAdapter extends BaseQuickAdapter<SceneConditionAction,BaseViewHolder> {

    /**
     * Index of the chosen row; -1 means nothing has been chosen yet.
     */
    private int checkIndex = -1;

    public DataTypeEnumNewAdapter(int checkIndex) {
        super(R.layout.item_data_type_enum);
        this.checkIndex = checkIndex;
        setOnItemClickListener((adapter, view, position) -> {
            this.checkIndex = position;
            adapter.notifyDataSetChanged();
        });
    }

    public int getCheckIndex() {
        return checkIndex;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        CheckBox cbItem = holder.getView(R.id.cb_item_data_type_enum);
        cbItem.setButtonDrawable(StyleHelper.createThreeStateRoundIconDrawable());
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneConditionAction item) {
        final TextView tvItem = helper.getView(R.id.tv_item_data_type_enum);
        final CheckBox cbItem = helper.getView(R.id.cb_item_data_type_enum);

        // Read from the chosen item on every bind; e.g. if the chosen item's value is 3, every row
        // whose value prints as "3" is ticked.
        String checkValue = String.valueOf(getCheckValue());

        if(item != null){
            tvItem.setText(String.valueOf(item.getCurState()));
            cbItem.setChecked(StringUtil.equals(checkValue,String.valueOf(item.getCurValue())));

        }else{
            tvItem.setText("");
            cbItem.setChecked(false);
        }
    }

    /**
     * getItem yields null for an index outside the list, such as the initial -1, and this method
     * then returns null.
     */
    private Object getCheckValue(){
        SceneConditionAction item = getItem(this.checkIndex);
        if(item != null){
            return item.getCurValue();
        }
        return null;
    }
}
