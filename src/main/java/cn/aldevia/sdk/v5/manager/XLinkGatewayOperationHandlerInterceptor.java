/*
 * Routes local operations on gateway sub devices through their gateway by overriding handlers of
 * the core interceptor. Each sub-device handler maps the requested device's tag to a gateway tag.
 * A null tag means the device is not a sub device, and the request goes to the superclass
 * unchanged. Otherwise the gateway's inner device is fetched from the device manager: if it is
 * locally connected, a gateway task aimed at the sub device is put in response.task; if it is
 * missing or offline, response.exception is set instead. Data point handlers also require the
 * gateway's proxy communication flag and fall back to the superclass without it.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalGetClientInfoTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalGetDataPointTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalOpenSessionTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalProbeDataPointTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalSetDataPointTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalSetTmlServiceInvokeTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreOpenLocalSessionResult;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkTMLServiceInvoke;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkGatewayPairSubDeviceTask;
import cn.aldevia.sdk.v5.util.XLinkGatewayDeviceHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class XLinkGatewayOperationHandlerInterceptor extends XLinkCoreOperationHandlerInterceptor {

    private static final String TAG = "XLinkGatewayOperationHandlerInterceptor";

    @Override
    protected void handleLocalOpenSession(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        // The request's device is dereferenced without a null check, so a request for this
        // operation must carry a core device.
        XLinkCoreDevice device = request.getXLinkCoreDevice();

        // A null result is the only sign that the device is not a sub device; any non-null tag
        // commits this handler to the gateway path.
        String gatewayDevTag = XLinkGatewayDeviceHelper.getGatewayDevTagBySubDevTag(device.getDeviceTag());
        if (gatewayDevTag != null) {
            XLog.d(TAG, "device=" + device.getDeviceTag() + " is sub device and try local session via gateway=" + gatewayDevTag);
            XLinkInnerDevice gatewayDevice = XLinkDeviceManager.getInstance().getInnerDevice(gatewayDevTag);
            // Only a gateway that exists and is locally connected can relay the session; the task
            // runs over the gateway's connection while addressing the sub device.
            if (gatewayDevice != null && gatewayDevice.isLocalConnected()) {
                response.task = XLinkGatewayLocalOpenSessionTask.newBuilder()
                        .setCoreDevice(gatewayDevice)
                        .setTargetDevice(device)
                        .setListener(request.getSingleTypeTaskListener(XLinkCoreOpenLocalSessionResult.class))
                        .build();
            } else {
                // Here, unlike the data point handlers, an absent or offline gateway fails with
                // 400405 and a message rather than with 400401.
                response.exception = new XLinkCoreException("gateway not exist", 400405);
            }
        } else {
            // The device is not a sub device, so the core interceptor's direct local session
            // applies.
            super.handleLocalOpenSession(request, response);
        }
    }

    @Override
    protected void handlePairingDevice(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        XLinkCoreDevice device = request.getXLinkCoreDevice();
        String gatewayDevTag = XLinkGatewayDeviceHelper.getGatewayDevTagBySubDevTag(device.getDeviceTag());
        if (gatewayDevTag != null) {
            XLog.d(TAG, "device=" + device.getDeviceTag() + " is sub device and try local pair via gateway=" + gatewayDevTag);
            XLinkInnerDevice gatewayDevice = XLinkDeviceManager.getInstance().getInnerDevice(gatewayDevTag) ;
            // This is resolved before the gateway check, so an unknown sub device fails with the
            // exception set inside getXDevice even when the gateway is also unavailable.
            XDevice xDevice = getXDevice(device, response);
            // When this is null, getXDevice has already set response.exception and no task is
            // created.
            if (xDevice != null) {
                if (gatewayDevice != null && gatewayDevice.isLocalConnected()) {
                    // The gateway fills the XDevice slot and the sub device is the target; the
                    // listener is typed to receive an XDevice result.
                    response.task = XLinkGatewayPairSubDeviceTask.newBuilder()
                            .setTargetDevice(xDevice)
                            .setXDevice(gatewayDevice)
                            .setListener(request.<XDevice>getSingleTypeTaskListener(XDevice.class))
                            .build();
                } else {
                    response.exception = new XLinkCoreException(400401);
                }
            }

        } else {
            super.handlePairingDevice(request, response);
        }
    }

    @Override
    protected void handleLocalGetDataPoint(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        XLinkCoreDevice device = request.getXLinkCoreDevice();
        // Records whether this method settled the response. It stays false for non-sub devices and
        // for gateways lacking proxy support, and both of those cases fall through to the
        // superclass.
        boolean handle = false;
        String gatewayDevTag = XLinkGatewayDeviceHelper.getGatewayDevTagBySubDevTag(device.getDeviceTag());
        if (gatewayDevTag != null) {
            XLinkInnerDevice gatewayDevice = XLinkDeviceManager.getInstance().getInnerDevice(gatewayDevTag);
            if (gatewayDevice != null && gatewayDevice.isLocalConnected()) {
                // A locally connected gateway without proxy support leaves handle false, so the
                // superclass retries the request as a direct local read instead of failing it.
                if (isGatewaySupportProxyCommunication(gatewayDevice)) {
                    response.task = XLinkGatewayLocalGetDataPointTask.newBuilder()
                            .setTargetDevice(device)
                            .setCoreDevice(gatewayDevice)
                            .setListener(request.<XLinkDataPoint>getListTypeTaskListener(XLinkDataPoint.class))
                            .build();
                    handle = true;
                }
            } else {
                // A sub device whose gateway is absent or offline is not passed on to the
                // superclass; this error ends the request.
                response.exception = new XLinkCoreException(400401);
                handle = true;
            }
        }

        if (!handle) {
            super.handleLocalGetDataPoint(request, response);
        }
    }

    @Override
    protected void handleLocalSetDataPoint(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        // Routes the same way as the data point read: a proxy-capable gateway gets a task, a
        // missing or offline gateway yields 400401, and anything else goes to the superclass.
        boolean handle = false;
        XLinkCoreDevice device = request.getXLinkCoreDevice();
        String gatewayDevTag = XLinkGatewayDeviceHelper.getGatewayDevTagBySubDevTag(device.getDeviceTag());
        if (gatewayDevTag != null) {
            XLinkInnerDevice gatewayDevice = XLinkDeviceManager.getInstance().getInnerDevice(gatewayDevTag);
            if (gatewayDevice != null && gatewayDevice.isLocalConnected()) {
                if (isGatewaySupportProxyCommunication(gatewayDevice)) {
                    // The request's single object is cast to a raw List of data points to write;
                    // any non-null object of another type fails that cast while the task is built.
                    response.task = XLinkGatewayLocalSetDataPointTask.newBuilder()
                            .setTargetDevice(device)
                            .setCoreDevice(gatewayDevice)
                            .setDataPoints((List) request.getSingleObject())
                            .setListener(request.<XLinkCoreDevice>getSingleTypeTaskListener(XLinkCoreDevice.class))
                            .build();
                    handle = true;
                }
            } else {
                response.exception = new XLinkCoreException(400401);
                handle = true;
            }
        }

        if (!handle) {
            super.handleLocalSetDataPoint(request, response);
        }
    }

    @Override
    protected void handleLocalProbeDataPoint(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        XLinkCoreDevice device = request.getXLinkCoreDevice();
        boolean handle = false;
        String gatewayDevTag = XLinkGatewayDeviceHelper.getGatewayDevTagBySubDevTag(device.getDeviceTag());
        if (gatewayDevTag != null) {
            XLinkInnerDevice gatewayDevice = XLinkDeviceManager.getInstance().getInnerDevice(gatewayDevTag);
            if (gatewayDevice != null && gatewayDevice.isLocalConnected()) {
                if (isGatewaySupportProxyCommunication(gatewayDevice)) {
                    // The single object must be an int array of data point indexes, and the cast
                    // fails for any other non-null type.
                    XLinkGatewayLocalProbeDataPointTask.Builder taskBuilder = XLinkGatewayLocalProbeDataPointTask.newBuilder()
                            .setDpIndexs((int[]) request.getSingleObject());

                    // An arg of exactly 1 requests the data point template, and every other value
                    // means false. As in the other handlers, the target device and gateway are set
                    // on this task.
                    taskBuilder.setTargetDevice(device);
                    taskBuilder.setCoreDevice(gatewayDevice);
                    taskBuilder.setDpTemplate(request.arg == 1);
                    response.task = taskBuilder
                            .setListener(request.<XLinkDataPoint>getListTypeTaskListener(XLinkDataPoint.class))
                            .build();
                    handle = true;
                }
            } else {
                response.exception = new XLinkCoreException(400401);
                handle = true;
            }
        }

        // Reached for non-sub devices and for gateways without proxy support; the offline-gateway
        // case has already set its exception.
        if (!handle) {
            super.handleLocalProbeDataPoint(request, response);
        }
    }

    @Override
    protected void handleGetClientInfo(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        // Builds the gateway client info task for every request, with no sub-device check and no
        // superclass fallback; the single object is taken as the client address string.
        response.task = XLinkGatewayLocalGetClientInfoTask.newBuilder()
                .setClientAddress((String) request.getSingleObject())
                .setListener(request.<XLinkCoreDevice>getSingleTypeTaskListener(XLinkCoreDevice.class))
                .build();
    }

    @Override
    protected void handleCloudGetTicket(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        XLinkCoreDevice device = request.getXLinkCoreDevice();
        String gatewayDevTag = XLinkGatewayDeviceHelper.getGatewayDevTagBySubDevTag(device.getDeviceTag());
        if (gatewayDevTag != null) {
            //     网关子设备的云端配对也靠网关，所以这里只要发现是子设备就让子设备干等
            XLog.d(TAG, "sub device needn't get ticket for pairing just wait gateway local connected");
            response.exception = new XLinkCoreException("unsupport excetion", 400105);
        } else {
            // Devices that are not sub devices keep the core interceptor's ticket flow.
            super.handleCloudGetTicket(request, response);
        }
    }

    @Override
    protected void handleLocalTmlServiceInvoke(@NotNull OperationRequest request, @NotNull OperationResponse response, @NotNull String serviceName) {
        // When the feature check returns false, this method returns at once and adds nothing
        // further to the response.
        if (!checkIfTMLFeatureSupported(request, response, serviceName))return;
        boolean handle = false;
        XLinkCoreDevice device = request.getXLinkCoreDevice();
        String gatewayDevTag = XLinkGatewayDeviceHelper.getGatewayDevTagBySubDevTag(device.getDeviceTag());

        if (gatewayDevTag != null) {
            XLinkInnerDevice gatewayDevice = XLinkDeviceManager.getInstance().getInnerDevice(gatewayDevTag);
            // Unlike the data point handlers, this applies no proxy check. A missing or locally
            // disconnected gateway fails with 400401.
            if (gatewayDevice != null && gatewayDevice.isLocalConnected()) {
                response.task = XLinkGatewayLocalSetTmlServiceInvokeTask.newBuilder()
                        .setTargetDevice(device)
                        .setCoreDevice(gatewayDevice)
                        .setServiceName(serviceName)
                        .setServiceContent((String) request.getSingleObject())
                        .setListener(request.<XLinkTMLServiceInvoke>getSingleTypeTaskListener(XLinkTMLServiceInvoke.class))
                        .build();
            } else {
                response.exception = new XLinkCoreException(400401);
            }
            // Set on both branches, so a sub device never reaches the superclass here, whatever
            // its gateway's state.
            handle = true;
        }

        if (!handle) {
            super.handleLocalTmlServiceInvoke(request, response, serviceName);
        }
    }

    /**
     * Resolves the request's device to an XDevice, using it directly when it already is one and
     * otherwise looking it up by tag in the device manager. On a failed lookup it records 400405
     * on the response and returns null, so callers only need to check the return value.
     */
    private XDevice getXDevice(XLinkCoreDevice device, @NotNull OperationResponse response) {
        XDevice xDevice;
        if (device instanceof XDevice) {
            xDevice = (XDevice) device;
        } else {
            xDevice = XLinkDeviceManager.getInstance().getDevice(device.getDeviceTag());
        }
        if (xDevice == null) {
            response.exception = new XLinkCoreException(400405);
        }
        return xDevice;
    }

    /**
     * Extracts the communication bits from the gateway's supported flag through the helper. Only a
     * value of exactly 1 counts as proxy support, so any other value sends data point requests
     * back to the superclass.
     */
    private boolean isGatewaySupportProxyCommunication(@NotNull XLinkCoreDevice gatewayDevice) {
        return GatewayCoreDeviceHelper.getSupportedFlag4Communication(gatewayDevice.getSupportedFlag()) == 1;
    }

}
