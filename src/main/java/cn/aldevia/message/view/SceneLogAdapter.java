/*
 * Binds each scene log entry to one item_scene_log row. BaseQuickAdapter calls convert once for
 * every row it shows. convert formats the creation time, joins the per-action results into one
 * multi-line text and fills four text views. The whole row is rebuilt from the item on every call,
 * so nothing carries over between rows.
 */
package cn.aldevia.message.view;

import android.text.TextUtils;

import cn.aldevia.base.utils.DateUtil;
import cn.aldevia.message.R;
import cn.aldevia.message.model.SHSceneLogDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the scene log: scene name, run time, overall result and one line per executed action.
 */
public class SceneLogAdapter extends BaseQuickAdapter<SHSceneLogDetail, BaseViewHolder> {

    public SceneLogAdapter(List<SHSceneLogDetail> data) {
        super(R.layout.item_scene_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SHSceneLogDetail item) {
        // Converts the server timestamp into yyyy-MM-dd HH:mm:ss. An empty or null time shows as
        // empty text and is never handed to the date parser.
        String time = TextUtils.isEmpty(item.getCreateTime()) ? "" : DateUtil.getStringByFormat(item.getCreateTime(), DateUtil.FORMAT_yyyy_MM_dd_T_HH_mm_ss_SS_Z, DateUtil.FORMAT_yyyy_MM_dd_HH_mm_ss);
        StringBuilder actions = new StringBuilder();
        if (item.getActionLogs() != null) {
            for (SHSceneLogDetail.ActionLog actionLog : item.getActionLogs()) {
                // The line break goes before every entry except the first. Two actions A and B
                // therefore give "A  <success>\nB  <fail>", with no trailing line break.
                if (actions.length() > 0) {
                    actions.append('\n');
                }
                actions.append(actionLog.getName() == null ? "" : actionLog.getName())
                        .append("  ")
                        .append(mContext.getString(actionLog.isSuccess() ? R.string.scene_log_success : R.string.scene_log_fail));
            }
        }
        helper.setText(R.id.tv_scene_log_name, item.getName())
                .setText(R.id.tv_scene_log_time, time)
                .setText(R.id.tv_scene_log_result, item.isSuccess() ? R.string.scene_log_success : R.string.scene_log_fail)
                .setText(R.id.tv_scene_log_actions, actions.toString());
    }
}
