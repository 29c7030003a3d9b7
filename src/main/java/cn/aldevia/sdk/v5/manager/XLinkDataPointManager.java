/*
 * Singleton holding two maps: templates keyed by product id and last values keyed by device tag,
 * both indexed by data point index. updateDataPoints is the entry point for new values from any
 * thread: it fills in metadata from the template, records the values, filters them by policy and
 * posts an Update message. The handler built by init delivers that message to the data listeners
 * on the looper. Templates come from putProductTemplate or from getDataPointMetaInfo, which
 * fetches them over HTTP. Before init and after deinit, updates are recorded but not delivered.
 */
package cn.aldevia.sdk.v5.manager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XLooperable;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.handler.XMsgHandleAction;
import cn.aldevia.sdk.common.http.HttpCallback;
import cn.aldevia.sdk.common.http.HttpRequest;
import cn.aldevia.sdk.common.http.HttpResponse;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.TaskListener;
import cn.aldevia.sdk.v5.listener.XLinkDataListener;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

/**
 * Data points of the devices: keeps each product's template (names and descriptions by index)
 * and each device's last values, and tells the data listeners of updates on its looper. Updates
 * come from the local network (source 1) and the cloud (source 2).
 */
public class XLinkDataPointManager {

    private static final String TAG = "XLinkDataPointManager";
    private static final int MSG_DATA_POINT_UPDATE = 1;

    private static final XLinkDataPointManager INSTANCE = new XLinkDataPointManager();

    private final Set<XLinkDataListener> mListeners = new CopyOnWriteArraySet<>();
    /**
     * Each product's map is replaced as a whole and never edited in place, so a reader always sees
     * a complete template.
     */
    private final Map<String, Map<Integer, XLinkDataPoint>> mTemplates = new ConcurrentHashMap<>();
    /**
     * Per device tag, index to last non-null value; cleared on deinit, while the templates outlive
     * it.
     */
    private final Map<String, Map<Integer, Object>> mLastValues = new ConcurrentHashMap<>();
    /**
     * Null before init and after deinit; updateDataPoints reads it once into a local, so the check
     * and the send use the same handler.
     */
    private XHandlerable mHandler;

    public static XLinkDataPointManager getInstance() {
        return INSTANCE;
    }

    /**
     * Carries one device and its filtered list through the message queue to the looper thread.
     */
    private static final class Update {
        final XDevice device;
        final List<XLinkDataPoint> dataPoints;

        Update(XDevice device, List<XLinkDataPoint> dataPoints) {
            this.device = device;
            this.dataPoints = dataPoints;
        }
    }

    public synchronized void init(XLooperable looper) {
        mHandler = XLinkHandlerHelper.getInstance().getHandlerable(looper);
        // The action handles only this manager's message id with an Update payload; anything else
        // returns false and is left unhandled here.
        mHandler.setXHandleMsgAction(new XMsgHandleAction() {
            @Override
            public boolean handleMessage(XHandlerable handlerable, XMessageable message) {
                if (message.getMsgId() == MSG_DATA_POINT_UPDATE && message.getObj() instanceof Update) {
                    Update update = (Update) message.getObj();
                    for (XLinkDataListener listener : mListeners) {
                        listener.onDataPointUpdate(update.device, update.dataPoints);
                    }
                    return true;
                }
                return false;
            }
        });
        XLinkHandlerHelper.getInstance().prepareLooperable(mHandler, looper);
    }

    public synchronized void deinit() {
        if (mHandler != null) {
            mHandler.releaseXHandler();
            mHandler = null;
        }
        // Dropping the last values makes every point count as changed once after a new init; the
        // templates are kept.
        mLastValues.clear();
    }

    public void addDataListener(XLinkDataListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void removeDataListener(XLinkDataListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    /**
     * New values of a device: they get their template's name and description, are remembered,
     * and go to the listeners (only the changed ones under the NOTIFY_CHANGED policy).
     */
    public void updateDataPoints(XDevice device, int source, Collection<XLinkDataPoint> dataPoints) {
        // A null device, or a null or empty collection, posts no message at all.
        if (device == null || dataPoints == null || dataPoints.isEmpty()) {
            return;
        }
        XLinkConfig config = XLinkSDK.getConfig();
        // Without a config every point is delivered, the same as under any policy other than
        // NOTIFY_CHANGED.
        boolean onlyChanged = config != null && config.getDataPointPolicy() == XLinkDataPointPolicy.NOTIFY_CHANGED;
        // A device with no product id, or whose template has not been fetched yet, gets no
        // metadata filled in.
        Map<Integer, XLinkDataPoint> template = device.getProductId() == null ? null : mTemplates.get(device.getProductId());
        Map<Integer, Object> last = mLastValues.get(device.getDeviceTag());
        // The first update of a device creates its value map.
        if (last == null) {
            last = new ConcurrentHashMap<>();
            mLastValues.put(device.getDeviceTag(), last);
        }
        List<XLinkDataPoint> notify = new ArrayList<>(dataPoints.size());
        for (XLinkDataPoint dp : dataPoints) {
            // Template entries are looked up by the point's index, the same key putProductTemplate
            // uses.
            XLinkDataPoint meta = template == null ? null : template.get(dp.getIndex());
            if (meta != null) {
                // A name or description the update already carries is kept; the id is always taken
                // from the template.
                if (dp.getName() == null) {
                    dp.setName(meta.getName());
                }
                if (dp.getDescription() == null) {
                    dp.setDescription(meta.getDescription());
                }
                dp.setId(meta.getId());
            }
            // put returns the previous value; a null incoming value is neither stored nor compared
            // and always passes. Example under NOTIFY_CHANGED: with index 3 stored as 10, an
            // update of 10 finds old 10 equal and is dropped; an update of 11 finds old 10, is
            // sent, and 11 is stored; a point never seen before finds old null and is sent.
            Object old = dp.getValue() == null ? null : last.put(dp.getIndex(), dp.getValue());
            if (!onlyChanged || old == null || !old.equals(dp.getValue())) {
                notify.add(dp);
            }
        }
        // Logs the filtered list, not the incoming one; source 1 reads as local and any other
        // value as cloud.
        XLog.d(TAG, null, device.getDeviceTag(), " data points from ", source == 1 ? "local" : "cloud", ": ", notify);
        XHandlerable handler = mHandler;
        // Nothing is posted when every point was filtered out or before init; the values were
        // recorded either way.
        if (!notify.isEmpty() && handler != null) {
            // Delivery is asynchronous, and listeners get the same XLinkDataPoint objects changed
            // above.
            handler.sendXMessage(XLinkHandlerHelper.getInstance().getMessageable(MSG_DATA_POINT_UPDATE, new Update(device, notify)));
        }
    }

    /** The product's data point template, or null before it was fetched. */
    public Collection<XLinkDataPoint> getProductTemplate(String productId) {
        Map<Integer, XLinkDataPoint> template = productId == null ? null : mTemplates.get(productId);
        // A fresh list on every call, so a caller may change it without touching the stored
        // template; the order follows the map, not the index.
        return template == null ? null : new ArrayList<>(template.values());
    }

    /** Stores a product's template (e.g. from the cloud). */
    public void putProductTemplate(String productId, Collection<XLinkDataPoint> dataPoints) {
        // Builds a new map and swaps it in, replacing any earlier template of the product; a later
        // point with the same index overwrites an earlier one.
        Map<Integer, XLinkDataPoint> template = new ConcurrentHashMap<>();
        for (XLinkDataPoint dp : dataPoints) {
            template.put(dp.getIndex(), dp);
        }
        mTemplates.put(productId, template);
    }

    /**
     * Fetches the product's template from the cloud and keeps it; the listener (may be null) gets
     * the template's points.
     */
    public void getDataPointMetaInfo(final String productId, final TaskListener<List<XLinkDataPoint>> listener) {
        // Returns at once; the callback runs when the HTTP request ends.
        XLinkHttpProxy.getInstance().getProductDataPoints(productId).enqueue(new HttpCallback<List<XLinkHttpProxy.DataPointMeta>>() {
            @Override
            public void onSuccess(HttpRunnable<List<XLinkHttpProxy.DataPointMeta>> runnable, HttpResponse<List<XLinkHttpProxy.DataPointMeta>> response) {
                List<XLinkDataPoint> points = new ArrayList<>();
                if (response.getBody() != null) {
                    for (XLinkHttpProxy.DataPointMeta meta : response.getBody()) {
                        // An entry whose type code DataPointValueType does not know is skipped,
                        // and the rest of the template is still kept.
                        DataPointValueType type = DataPointValueType.fromCode(meta.type);
                        if (type == null) {
                            continue;
                        }
                        // Template points carry no value, only index, type, name and description.
                        XLinkDataPoint dp = new XLinkDataPoint(meta.index, type, null);
                        dp.setName(meta.name);
                        dp.setDescription(meta.description);
                        points.add(dp);
                    }
                }
                // A null body still stores an empty template, replacing any earlier one for the
                // product.
                putProductTemplate(productId, points);
                if (listener != null) {
                    // No Task exists here, so the listener receives null as its task, on success
                    // and on error alike.
                    listener.onComplete(null, points);
                }
            }

            @Override
            public void onError(HttpRunnable<List<XLinkHttpProxy.DataPointMeta>> runnable, HttpResponse<List<XLinkHttpProxy.DataPointMeta>> response, Throwable error) {
                // On failure any template stored earlier stays as it was.
                XLog.d(TAG, "get data point template fail for " + productId + ": " + error);
                if (listener != null) {
                    listener.onError(null, error);
                }
            }

            @Override
            public void onCancel(HttpRunnable<List<XLinkHttpProxy.DataPointMeta>> runnable, HttpRequest request) {
            }
        });
    }
}
