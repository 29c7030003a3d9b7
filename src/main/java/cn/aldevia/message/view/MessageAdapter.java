/*
 * Binds ParkMessage rows of three kinds, social notice, device alarm and message notice, each with
 * a layout resolved by name through the module config. convert picks the binder from the row's
 * view type, and other types get no binding. One tinted dot drawable is shared as the unread
 * marker, and agree, refuse and row-area clicks go to the adapter's item-child click listener.
 * Notice rows measure their text to decide whether an expand arrow shows, binding themselves again
 * after layout when needed.
 */
package cn.aldevia.message.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.helper.ShadowDrawableHelper;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.DateUtil;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.base.widgets.ExpandableTextView;
import cn.aldevia.message.R;
import cn.aldevia.message.model.ParkMessage;
import cn.aldevia.message.service.IMessageService;
import cn.aldevia.message.utils.MessageCommonUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseMultiItemQuickAdapter<ParkMessage, BaseViewHolder> {

    /**
     * Created once and set on every holder's unread views, so all dots share one tinted instance.
     */
    private final Drawable dotDrawable;

    public MessageAdapter(List<ParkMessage> data) {
        super(data);
        addItemType(IMessageService.MessageType.TYPE_SOCIAL_NOTICE, MessageCommonUtil.getLayoutId("LAYOUT_ITEM_SOCIAL_SERVICE"));
        addItemType(IMessageService.MessageType.TYPE_DEVICE_ALARM, MessageCommonUtil.getLayoutId("LAYOUT_ITEM_DEVICE_ALARM"));
        addItemType(IMessageService.MessageType.TYPE_MESSAGE_NOTICE, MessageCommonUtil.getLayoutId("LAYOUT_ITEM_MESSAGE_NOTIFICATION"));
        // An oval shape, tinted with a colour taken from StyleHelper.
        dotDrawable = ShadowDrawableHelper.getInstance().createShapeDrawable(GradientDrawable.OVAL, 0, null);
        StyleHelper.getInstance().setSingleDrawableTintColor(StyleHelper.getInstance().getColor(5), dotDrawable);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // getView yields null when a row layout lacks the view, so only layouts that have the
        // unread icon get the dot.
        ImageView unreadIconView = baseViewHolder.getView(R.id.iv_unread);
        if (unreadIconView != null) {
            unreadIconView.setImageDrawable(dotDrawable);
        }
        ImageView pointView = baseViewHolder.getView(R.id.id_unread_point);
        if (pointView != null) {
            pointView.setImageDrawable(dotDrawable);
        }
        // Registered on every holder so agree and refuse taps reach the item-child click listener.
        baseViewHolder.addOnClickListener(R.id.btn_message_agree);
        baseViewHolder.addOnClickListener(R.id.btn_message_refuse);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkMessage item) {
        // Types without a case, such as advertisement, are left unbound.
        final int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case IMessageService.MessageType.TYPE_DEVICE_ALARM:
                convertDeviceAlarm(helper, item);
                break;
            case IMessageService.MessageType.TYPE_SOCIAL_NOTICE:
                convertSocialService(helper, item);
                break;
            case IMessageService.MessageType.TYPE_MESSAGE_NOTICE:
                convertMessageNotification(helper, item);
                break;
        }
    }

    private void convertSocialService(BaseViewHolder helper, ParkMessage item) {
        // Server times are reformatted from FORMAT_yyyy_MM_dd_T_HH_mm_ss_SS_Z to
        // FORMAT_yyyy_MM_dd_HH_mm_ss; an empty time shows as an empty string.
        String messageTime = TextUtils.isEmpty(item.getTime()) ? "" : DateUtil.getStringByFormat(item.getTime(), DateUtil.FORMAT_yyyy_MM_dd_T_HH_mm_ss_SS_Z, DateUtil.FORMAT_yyyy_MM_dd_HH_mm_ss);
        // setGone keeps the intro line only when there is intro text, and the unread dot shows
        // only for unread rows.
        helper.setText(R.id.tv_message_time, messageTime)
                .setText(R.id.tv_message_title, item.getMessageTitle())
                .setText(R.id.tv_message_content, item.getMessageIntro())
                .setGone(R.id.tv_message_content, !TextUtils.isEmpty(item.getMessageIntro()))
                .setVisible(R.id.iv_unread, !item.isRead());
        ImageView imageView = helper.getView(R.id.iv_message);
        // Without an image URL the bundled social icon is loaded instead.
        if (TextUtils.isEmpty(item.getMessageImg())) {
            ImageLoaderUtil.loadCenterCropCornerImage(R.drawable.icon_social_message, null, imageView);
        } else {
            ImageLoaderUtil.loadCenterCropCornerImage(item.getMessageImg(), null, imageView);
        }
    }

    private void convertDeviceAlarm(BaseViewHolder helper, final ParkMessage item) {
        String messageTime = TextUtils.isEmpty(item.getTime()) ? "" : DateUtil.getStringByFormat(item.getTime(), DateUtil.FORMAT_yyyy_MM_dd_T_HH_mm_ss_SS_Z, DateUtil.FORMAT_yyyy_MM_dd_HH_mm_ss);
        // Registering v_bg sends taps on the alarm text to the item-child listener, where the
        // activity marks the message read.
        helper.setText(R.id.tv_message_title, item.getMessageTitle())
                .setText(R.id.tv_message_time, messageTime)
                .addOnClickListener(R.id.v_bg);
        ExpandableTextView expandableTextView = helper.getView(R.id.v_bg);
        ImageView viewById = helper.getView(R.id.id_unread_point);
        if (item.isRead()) {
            viewById.setVisibility(View.GONE);
        } else {
            viewById.setVisibility(View.VISIBLE);
        }
        // Content is reduced to plain text through Html.fromHtml, and the negated expand flag is
        // passed so the widget shows this item's own state when a recycled row is bound.
        expandableTextView.setText(Html.fromHtml(item.getMessageContent()).toString(), !item.isExpand());
        // The listener writes expand changes back to the item, so a row later bound to it again
        // shows the same state.
        expandableTextView.setOnExpandChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(boolean isExpand) {
                item.setExpand(isExpand);
            }
        });
    }

    private void convertMessageNotification(BaseViewHolder helper, ParkMessage item) {
        // Taps anywhere on the card reach the item-child listener.
        helper.addOnClickListener(R.id.cl_item_msg_notification_container);
        String messageTime = TextUtils.isEmpty(item.getTime()) ? "" : DateUtil.getStringByFormat(item.getTime(), DateUtil.FORMAT_yyyy_MM_dd_T_HH_mm_ss_SS_Z, DateUtil.FORMAT_yyyy_MM_dd_HH_mm_ss);
        helper.setText(R.id.tv_item_msg_notification_time, messageTime);
        TextView title = helper.getView(R.id.tv_item_msg_notification_title);
        title.setText(item.getMessageTitle());
        TextView contentView = helper.getView(R.id.tv_item_msg_notification_content);
        TextView singleView = helper.getView(R.id.tv_item_msg_notification_single_content);
        // Both views get the same rendered content: the single-line one gives the collapsed look,
        // the other the full text.
        contentView.setText(Html.fromHtml(item.getMessageContent()));
        singleView.setText(Html.fromHtml(item.getMessageContent()));
        boolean canExpand;
        // The layout is null before the first measure, and the full view, hidden, has no lines
        // either, so a new row is bound again once its single-line view is laid out.
        Layout singleLayout = singleView.getLayout();
        if (singleLayout != null) {
            // Ellipsized characters on the first line mean the content does not fit one line; e.g.
            // a three-line message is cut in the single view, the count is above zero and the
            // arrow shows.
            canExpand = singleLayout.getEllipsisCount(0) > 0;
        } else {
            // Until measured, the full view's line count stands in.
            canExpand = contentView.getLineCount() > 1;
            singleView.post(() -> {
                // A row bound again to another item meanwhile is left as it is.
                if (getItem(helper.getLayoutPosition() - getHeaderLayoutCount()) == item) {
                    convertMessageNotification(helper, item);
                }
            });
        }
        // The arrow shows only when the text can expand, pointing down for an expanded item and
        // right otherwise.
        helper.setVisible(R.id.iv_item_msg_notification_expand_icon, canExpand)
                .setImageResource(R.id.iv_item_msg_notification_expand_icon, item.isExpand() ? R.drawable.icon_down_normal : R.drawable.icon_right_normal);
        // An item marked expanded whose text fits one line still shows the single view.
        if (canExpand && item.isExpand()) {
            singleView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        } else {
            singleView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }
        updateHomeInviteView(helper, item);
        ImageView unreadPointView = helper.getView(R.id.iv_item_msg_notification_unread_point);
        // INVISIBLE rather than GONE keeps the dot's space, so the row does not shift when it
        // becomes read.
        unreadPointView.setVisibility(item.isRead() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 更新同意或拒绝邀请的后显示
     */
    private void updateHomeInviteView(BaseViewHolder helper, ParkMessage item) {
        TextView messageStatusView = helper.getView(R.id.tv_message_status);
        Button agreeButton = helper.getView(R.id.btn_message_agree);
        Button refuseButton = helper.getView(R.id.btn_message_refuse);

        // Layouts missing any of the three views are left untouched.
        if (messageStatusView != null && agreeButton != null && refuseButton != null) {
            // Only messages with an associate id and a status are treated as invites; any other
            // message hides both buttons and the label.
            if (!TextUtils.isEmpty(item.getAssociateId()) && item.getStatus() != null) {
                int status = item.getStatus();
                // Status 0 shows the agree and refuse buttons and hides the label.
                if (status == 0) {
                    agreeButton.setVisibility(View.VISIBLE);
                    refuseButton.setVisibility(View.VISIBLE);
                    messageStatusView.setVisibility(View.GONE);
                } else {
                    // Other statuses swap the buttons for a label: 1 agreed, 2 refused, 3 expired,
                    // 4 cancelled, and any other value keeps this default of processed; e.g.
                    // status 7 shows the default.
                    String desc = "已处理";
                    switch (status) {
                        case 1:
                            desc = "已同意";
                            break;
                        case 2:
                            desc = "已拒绝";
                            break;
                        case 3:
                            desc = "已失效";
                            break;
                        case 4:
                            desc = "已取消";
                            break;
                        default:
                            break;
                    }
                    messageStatusView.setText(desc);
                    messageStatusView.setVisibility(View.VISIBLE);
                    agreeButton.setVisibility(View.GONE);
                    refuseButton.setVisibility(View.GONE);
                }
            } else {
                messageStatusView.setVisibility(View.GONE);
                agreeButton.setVisibility(View.GONE);
                refuseButton.setVisibility(View.GONE);
            }
        }
    }

}
