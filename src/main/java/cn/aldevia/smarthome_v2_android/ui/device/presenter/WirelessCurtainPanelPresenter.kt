/*
 * Drives a wireless curtain panel screen. It reads, adds and removes the panel's stored bindings
 * to curtain motors, and it lists the curtain devices a user can pick from. Binding and unbinding
 * first invoke a TML service on the device through the cloud with a five-second timeout. They then
 * read the saved attribute list with the HomeAttributeList business call, edit it in memory and
 * post it back with HomeAttributeSet, so the device call comes before the stored record is
 * rewritten. Each flow reports to the view through one callback, and any error thrown anywhere in
 * its chain ends in the observer's onFail.
 */
package cn.aldevia.smarthome_v2_android.ui.device.presenter

import android.text.TextUtils

import cn.aldevia.api.model.common.Error
import cn.aldevia.xmaf.framework.core.error.base.XFIError
import cn.aldevia.api.modules.XLinkApiImplOther
import cn.aldevia.base.contract.Result
import cn.aldevia.base.model.BaseTMLInvokeServiceResponse
import cn.aldevia.base.presenter.BasePresenter
import cn.aldevia.base.utils.JSONHelper
import cn.aldevia.base.utils.LogUtil
import cn.aldevia.cache.device.DeviceCacheManager
import cn.aldevia.estate.api.component.DefaultApiObserver
import cn.aldevia.estate.api.component.RxSchedulers
import cn.aldevia.http.core.HttpCore
import cn.aldevia.sdk.core.helper.TMLAttributeRequestBuilder
import cn.aldevia.sdk.core.model.XLinkTMLServiceInvoke
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy
import cn.aldevia.sdk.v5.module.main.XLinkSDK
import cn.aldevia.sdk.v5.module.tml.XLinkTMLInvokeServiceTask
import cn.aldevia.smarthome_v2_android.base.XLinkTaskObserable
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig
import cn.aldevia.smarthome_v2_android.ui.device.contract.WirelessCurtainPanelContract
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice
import cn.aldevia.smarthome_v2_android.ui.device.model.WirelessCurtainPanelModel
import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.RequestPostWirelessCurtainBandedTarget
import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.ResponsePostWirelessCurtainGetBandedTarget
import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.ResponsePostWirelessCurtainSetBandedTarget
import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.WirelessCurtainBandedTargetAttributeItem
import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.WirelessCurtainBandedTargetAttributeItemLinkDevice

import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

import java.util.ArrayList

/**
 * Every view call here uses a safe call on getView() or view, so a response that arrives while the
 * view is null is silently dropped.
 */
class WirelessCurtainPanelPresenter(v: WirelessCurtainPanelContract.View) : BasePresenter<WirelessCurtainPanelContract.View>(v),
        WirelessCurtainPanelContract.Presenter {

    /**
     * Maps the panel's own property id to the value sent under the "channel" key in both the bind
     * and unbind payloads.
     */
    private fun propertyToChannel(propertyId: String) = WirelessCurtainPanelModel.wirelessCurtainPropertyId2Channel(propertyId)

    /**
     * Maps the target motor's product id and property to the "dst_channel" value; a null result
     * leaves dst_channel out of the payload entirely.
     */
    private fun propertyToDistChannel(productId: String, propertyId: String?) = WirelessCurtainPanelModel.normalCurtainPropertyId2Channel(productId, propertyId)

    private val taskList = CompositeDisposable()

    /**
     * Fetches the saved binding records for the home and device, and gives the view one flat list
     * of every link device under the record whose device id equals deviceId, gathered across all
     * its attribute items.
     */
    override fun getWirelessCurtainPanelBoundTarget(homeId: String, deviceId: String) {
        getView()?.showLoading()
        // The request body built from homeId and deviceId is posted as the HomeAttributeList
        // business call; the executor is only created here and does its request inside the stream
        // below.
        val executor = RequestPostWirelessCurtainBandedTarget.buildGetRequest(homeId, deviceId).let {
            XLinkApiImplOther.postBusinessMiddleDmodel("HomeAttributeList", JSONHelper.toJson(it))
        }
        val scheduler = HttpCore.getInstance().getHttpRxMainScheduler()
        // The request runs in map with the executor's schedulers applied; an unsuccessful HTTP
        // result is thrown as its XFIError, so it reaches onFail instead of being parsed.
        Observable.just(executor)
                .map { it.doRequestAsType(it.type) }
                .compose(executor.applyRxSchedulers(scheduler))
                .map {
                    if (!it.isSuccessful())
                        throw it.getError<XFIError>()
                    else
                        it.getResponseBody()
                }.compose(executor.applyRxSchedulers(scheduler))
                .map {
                    json -> JSONHelper.fromJson<ResponsePostWirelessCurtainGetBandedTarget>(json, object : TypeToken<ResponsePostWirelessCurtainGetBandedTarget>() {}.type)
                }.subscribe(object : DefaultApiObserver<ResponsePostWirelessCurtainGetBandedTarget>() {
            // Transport, HTTP and parse failures all end here, and the view gets a Result that
            // carries the error.
            override fun onFail(error: Error, throwable: Throwable?) {
                getView()?.hideLoading()
                getView()?.getWirelessCurtainPanelBoundTarget(Result(error))
            }

            override fun onSuccess(result: ResponsePostWirelessCurtainGetBandedTarget) {
                getView()?.hideLoading()
                // isSuccess is the business status inside the body; when it is false the view gets
                // the code and message instead of a list.
                if (result.isSuccess) {
                    val rst = ArrayList<WirelessCurtainBandedTargetAttributeItemLinkDevice>()
                    result.data?.list?.forEach {
                        // The record's device id is turned into a string before comparing, so a
                        // numeric id 42 matches deviceId "42"; a record with no device or no id
                        // never matches.
                        if (TextUtils.equals(it.device?.deviceId?.toString(), deviceId)) {
                            it.attributes?.forEach {
                                // Items without link_devices are skipped, and duplicates across
                                // items are all kept, so the same link can appear twice in the
                                // result.
                                it.link_devices?.run {
                                    rst.addAll(it.link_devices)
                                }
                            }
                        }
                    }
                    // An empty list is sent when nothing matched, so the view cannot tell a
                    // missing record apart from a record with no bindings.
                    getView()?.getWirelessCurtainPanelBoundTarget(Result(rst))
                } else {
                    getView()?.getWirelessCurtainPanelBoundTarget(Result(result.code, result.msg))
                }
            }
        })
    }

    /**
     * Binds one panel property to a curtain motor. It invokes bind_curtain_motor on the panel,
     * then rewrites the panel's stored bindings so they include the new link.
     */
    override fun bindCurtainTarget(homeId: String, srcDeviceId: String, srcPropertyId: String,
                                   distDeviceId: String, distPropertyIdAll: List<String>?,
                                   distPropertyId: String?, productId: String?) {
        // The cached user device for distDeviceId supplies the product id and MAC that go into the
        // payload as dst_product_id and dst_mac.
        val srcDevice = DeviceCacheManager.getInstance().deviceCacheHelper.getUserDeviceById(distDeviceId)
        // The SDK device that receives the service call is looked up from srcDeviceId; an id that
        // does not parse as an Int is looked up as 0.
        val dstXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(srcDeviceId.toIntOrNull() ?: 0)
        // If either lookup fails, the method stops before loading is shown: the view gets a tip
        // message and no result callback.
        if (dstXDevice == null) {
            getView()?.showTipMsg("设备已被删除")
            return
        }
        if (srcDevice == null) {
            getView()?.showTipMsg("设备已被删除")
            return
        }
        val dstProductId = srcDevice.productId
        val dstMac = srcDevice.mac

        getView()?.showLoading()

        // The create block builds and starts the task; XLinkTaskObserable wraps the emitter, so
        // the SDK task's outcome is emitted into this stream.
        Observable.create<XLinkTMLServiceInvoke> { emitter ->
            val distProductId = dstProductId
            val srcChannel = propertyToChannel(srcPropertyId)
            val dstChannel = propertyToDistChannel(distProductId, distPropertyId)
            // CLOUD_ONLY sends the call through the cloud, and the total timeout is 1000 * 5 =
            // 5000 ms.
            val task = XLinkTMLInvokeServiceTask.newBuilder()
                    .setTmlServiceName("bind_curtain_motor")
                    .setSendPolicy(XLinkSendDataPolicy.CLOUD_ONLY)
                    .setListener(XLinkTaskObserable(emitter))
                    .setXDevice(dstXDevice)
                    .setTotalTimeout(1000 * 5)
                    .setTmlDataPayload(TMLAttributeRequestBuilder()
                            .addAttribute("channel", srcChannel)
                            .addAttribute("dst_mac", dstMac)
                            .addAttribute("dst_product_id", distProductId)
                            .let {
                                // dst_channel is added only when a channel was derived for the
                                // target product and property; otherwise the builder passes
                                // through unchanged.
                                if (dstChannel != null) {
                                    it.addAttribute("dst_channel", dstChannel)
                                } else {
                                    it
                                }
                            }
                            .toJsonString())
                    .build()
            // Starting the task is the only effect of the create block; the result arrives through
            // the listener, not as a return value.
            XLinkSDK.startTask(task)
        }.map(tmlServiceInvokeMapper)
                .onErrorReturn { throw Exception("绑定设备失败") }
                .flatMap {
                    // A failed device call never reaches here, because the mapper throws and
                    // onErrorReturn replaces any earlier error with one fixed exception. Once the
                    // device has accepted the bind, the stored list is read again.
                    if (!it.isSuccess)
                        throw Exception("绑定设备失败")
                    // The read is keyed by srcDeviceId, the panel, because the stored bindings
                    // live on the panel's record.
                    val executor = RequestPostWirelessCurtainBandedTarget.buildGetRequest(homeId, srcDeviceId).let {
                        XLinkApiImplOther.postBusinessMiddleDmodel("HomeAttributeList", JSONHelper.toJson(it))
                    }
                    val scheduler = HttpCore.getInstance().getHttpRxMainScheduler()
                    Observable.just(executor)
                            .map { it.doRequestAsType(it.type) }
                            .compose(executor.applyRxSchedulers(scheduler))
                            .map {
                                if (!it.isSuccessful())
                                    throw it.getError<XFIError>()
                                else
                                    it.getResponseBody()
                            }.compose(executor.applyRxSchedulers(scheduler))
                            .map {
                                json -> JSONHelper.fromJson<ResponsePostWirelessCurtainGetBandedTarget>(json, object : TypeToken<ResponsePostWirelessCurtainGetBandedTarget>() {}.type)
                            } as Observable<ResponsePostWirelessCurtainGetBandedTarget>
                }.flatMap curr@ { result: ResponsePostWirelessCurtainGetBandedTarget ->
            if (!result.isSuccess)
                // A business failure on the read becomes an Error built from the response message
                // and code, and it ends the chain before anything is written.
                throw Error(result.msg, result.code)
            var finalAttributeList: MutableList<WirelessCurtainBandedTargetAttributeItem>?

            finalAttributeList = result.data?.list?.find {
                // Only the record that matches both this home and this panel is edited.
                TextUtils.equals(it.home?.id, homeId) && TextUtils.equals(it.device?.deviceId, srcDeviceId)
            }?.attributes

            // A missing record, or one with null attributes, starts as an empty list, so the first
            // binding creates the record's only item.
            if (finalAttributeList == null) {
                finalAttributeList = ArrayList()
            }
            // Items with a null link_devices stay in the list untouched, whatever else they hold.
            val it = finalAttributeList.iterator()
            var linkDevices: MutableList<WirelessCurtainBandedTargetAttributeItemLinkDevice>? = null
            while (it.hasNext()) {
                val currItem = it.next()
                if (currItem.link_devices != null) {
                    // All non-empty link_devices lists are merged into the first one, which is
                    // reused as the single merged list; every attribute item that has a link_devices field, even an
                    // empty one, is then removed, so the saved bindings are rewritten as one item.
                    if (currItem.link_devices?.isNullOrEmpty() == false) {
                        // 保存可能存在的老数据以便其他通道绑定可共存
                        if (linkDevices == null) {
                            // The first non-empty list is kept as the same object, so later addAll
                            // calls grow that list itself.
                            linkDevices = currItem.link_devices
                        } else {
                            linkDevices.addAll(currItem.link_devices!!)
                        }
                    }
                    it.remove()
                }
            }
            // With no earlier bindings, the merged list starts out empty.
            linkDevices = linkDevices ?: ArrayList<WirelessCurtainBandedTargetAttributeItemLinkDevice>()
            var matchedLinkDevice: WirelessCurtainBandedTargetAttributeItemLinkDevice? = null
            // Unless the product config for productId carries the curtain_binding_more model tag,
            // a panel property may hold only one link. Every entry with the same srcPropertyId is
            // removed, and the first one is kept for reuse. With the tag, entries pile up and the
            // new link is added beside them.
            if (!ProductConfigHelper.getInstance().isProductConfigHasModelTag(ProductConfigHelper.getInstance().getProductConfigByProductId(productId), "curtain_binding_more")) {
                val currProductIdConflictPropertyIterator = linkDevices.iterator()
                while (currProductIdConflictPropertyIterator.hasNext()) {  // 删除多余的property
                    val currPropertyId = currProductIdConflictPropertyIterator.next()
                    if (TextUtils.equals(currPropertyId.srcPropertyId, srcPropertyId)) {
                        if (matchedLinkDevice == null) {
                            // Reusing the first match keeps any fields of that entry other than
                            // the three set below.
                            matchedLinkDevice = currPropertyId
                        }
                        currProductIdConflictPropertyIterator.remove()
                    }
                }
            }
            // Example: stored links for p1 and p2, then a new bind of p1 without the tag. p1 is
            // removed, leaving [p2], and the reused p1 entry is appended with the new target,
            // giving [p2, p1].
            val linkDevice = matchedLinkDevice ?: WirelessCurtainBandedTargetAttributeItemLinkDevice()
            linkDevice.srcPropertyId = srcPropertyId
            linkDevice.distDeviceId = distDeviceId
            linkDevice.distPropertyId = distPropertyId
            linkDevices.add(linkDevice)
            // All links go back as one new attribute item, placed after the items that had no
            // link_devices.
            finalAttributeList.add(WirelessCurtainBandedTargetAttributeItem(linkDevices))
            // The whole edited attribute list, not just the new link, is posted as
            // HomeAttributeSet for this home and panel.
            val executor = RequestPostWirelessCurtainBandedTarget.buildSetRequest(homeId, srcDeviceId, finalAttributeList).let {
                XLinkApiImplOther.postBusinessMiddleDmodel("HomeAttributeSet", JSONHelper.toJson(it))
            }
            val scheduler = HttpCore.getInstance().getHttpRxMainScheduler()
            Observable.just(executor)
                    .map { it.doRequestAsType(it.type) }
                    .compose(executor.applyRxSchedulers(scheduler))
                    .map {
                        if (!it.isSuccessful())
                            throw it.getError<XFIError>()
                        else
                            it.getResponseBody()
                    }.compose(executor.applyRxSchedulers(scheduler))
                    .map {
                        json -> JSONHelper.fromJson<ResponsePostWirelessCurtainSetBandedTarget>(json, object : TypeToken<ResponsePostWirelessCurtainSetBandedTarget>() {}.type)
                    } as Observable<ResponsePostWirelessCurtainSetBandedTarget>
        }.subscribe(object : DefaultApiObserver<ResponsePostWirelessCurtainSetBandedTarget>() {
            // A failure in the device call, the read or the write ends here; loading is hidden and
            // the view gets the error.
            override fun onFail(error: Error, throwable: Throwable?) {
                getView()?.hideLoading()
                LogUtil.d("bindCurtainTarget error : $error")
                getView()?.bindCurtainTargetResult(Result(error))
            }

            override fun onSuccess(result: ResponsePostWirelessCurtainSetBandedTarget) {
                getView()?.hideLoading()
                LogUtil.d("bindCurtainTarget success")
                // On success the view gets a fresh link object built from the arguments, not the
                // entry that was stored.
                if (result.isSuccess) {
                    val ret = WirelessCurtainBandedTargetAttributeItemLinkDevice()
                    ret.distDeviceId = distDeviceId
                    ret.srcPropertyId = srcPropertyId
                    ret.distPropertyId = distPropertyId
                    getView()?.bindCurtainTargetResult(Result(ret))
                } else {
                    getView()?.bindCurtainTargetResult(Result(result.code, result.msg))
                }
            }
        })
    }

    /**
     * Holds the current getAllCurtains subscription so a repeated call or detachView can cancel
     * it.
     */
    private var getAllCurtainTask: Disposable? = null

    /**
     * Lists the cached user devices that count as curtain motors, sorted by the cache helper. Any
     * earlier listing still running is disposed first, so only the latest call reports to the
     * view.
     */
    override fun getAllCurtains() {
        getAllCurtainTask?.dispose()
        // The device list is read from the cache once when the call is made, and it is filtered
        // inside the create block at subscription.
        val allDevice = DeviceCacheManager.getInstance().deviceCacheHelper.userDeviceList
        Observable.create<List<SHBaseDevice?>> { emitter ->
            val ret = allDevice.filter { isCurtainDevice(ProductConfigHelper.getInstance().getProductConfigByProductId(it.productId)) }
            DeviceCacheManager.getInstance().deviceCacheHelper.sortDeviceList(ret)
            emitter.onNext(ret)
            emitter.onComplete()
        }.compose(RxSchedulers.applySchedulers())
                .doOnSubscribe { disposable -> getAllCurtainTask = disposable }
                .subscribe(object : DefaultApiObserver<List<SHBaseDevice?>>() {
                    override fun onFail(error: Error, throwable: Throwable?) {
                        // An exception thrown while filtering or sorting reaches here and is
                        // passed on as an error code and message.
                        view?.getALlCurtainsFail(error.getErrorCode(), error.errorMessage)
                    }

                    override fun onSuccess(result: List<SHBaseDevice?>) {
                        // Null entries are dropped before the list reaches the view.
                        view?.getAllCurtains(result.filterNotNull())
                    }
                })
    }

    /**
     * A device counts as a curtain only if it has a config, lacks the curtain_binding model tag
     * and has the category curtain_motor; a null config returns false.
     */
    private fun isCurtainDevice(config: ProductConfig?): Boolean {
        if (config == null) return false
        // The curtain_binding tag excludes a product even when its category is curtain_motor.
        if (ProductConfigHelper.getInstance().isProductConfigHasModelTag(config, "curtain_binding")) {
            return false
        }
        return TextUtils.equals(config.categoryId, "curtain_motor")
    }

    /**
     * Works like bindCurtainTarget, but uses the unbind_curtain_motor service and then removes
     * from the stored record every link that matches srcPropertyId, distDeviceId and
     * distPropertyId together.
     */
    override fun unBindCurtainTarget(homeId: String, srcDeviceId: String, srcPropertyId: String,
                                     distDeviceId: String, distPropertyId: String?) {
        // Same lookups as binding: the cached device for distDeviceId supplies the product id and
        // MAC, and the SDK device for srcDeviceId receives the call.
        val srcDevice = DeviceCacheManager.getInstance().deviceCacheHelper.getUserDeviceById(distDeviceId)
        val dstXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(srcDeviceId.toIntOrNull() ?: 0)
        if (dstXDevice == null) {
            getView()?.showTipMsg("设备已被删除")
            return
        }
        if (srcDevice == null) {
            getView()?.showTipMsg("设备已被删除")
            return
        }
        val dstProductId = srcDevice.productId
        val dstMac = srcDevice.mac
        getView()?.showLoading()
        // The payload carries the same keys as in binding, and dst_channel is again added only
        // when a channel was derived.
        Observable.create<XLinkTMLServiceInvoke> { emitter ->
            val srcChannel = propertyToChannel(srcPropertyId)
            val dstChannel = propertyToDistChannel(dstProductId, distPropertyId)
            val task = XLinkTMLInvokeServiceTask.newBuilder()
                    .setTmlServiceName("unbind_curtain_motor")
                    .setSendPolicy(XLinkSendDataPolicy.CLOUD_ONLY)
                    .setListener(XLinkTaskObserable(emitter))
                    .setXDevice(dstXDevice)
                    .setTotalTimeout(1000 * 5)
                    .setTmlDataPayload(TMLAttributeRequestBuilder()
                            .addAttribute("channel", srcChannel)
                            .addAttribute("dst_mac", dstMac)
                            .addAttribute("dst_product_id", dstProductId)
                            .let {
                                if (dstChannel != null) {
                                    it.addAttribute("dst_channel", dstChannel)
                                } else {
                                    it
                                }
                            }
                            .toJsonString())
                    .build()
            XLinkSDK.startTask(task)
        }.map(tmlServiceInvokeMapper)
                .onErrorReturn { throw Exception("绑定设备失败") }
                .flatMap {
                    // Only an unbind the device has accepted goes on to read the stored list for
                    // the panel.
                    if (!it.isSuccess)
                        throw Exception("获取数据失败")
                    val executor = RequestPostWirelessCurtainBandedTarget.buildGetRequest(homeId, srcDeviceId).let {
                        XLinkApiImplOther.postBusinessMiddleDmodel("HomeAttributeList", JSONHelper.toJson(it))
                    }
                    val scheduler = HttpCore.getInstance().getHttpRxMainScheduler()
                    Observable.just(executor)
                            .map { it.doRequestAsType(it.type) }
                            .compose(executor.applyRxSchedulers(scheduler))
                            .map {
                                if (!it.isSuccessful())
                                    throw it.getError<XFIError>()
                                else
                                    it.getResponseBody()
                            }.compose(executor.applyRxSchedulers(scheduler))
                            .map {
                                json -> JSONHelper.fromJson<ResponsePostWirelessCurtainGetBandedTarget>(json, object : TypeToken<ResponsePostWirelessCurtainGetBandedTarget>() {}.type)
                            } as Observable<ResponsePostWirelessCurtainGetBandedTarget>
                }.flatMap curr@ { result: ResponsePostWirelessCurtainGetBandedTarget ->
            if (!result.isSuccess)
                throw Error(result.msg, result.code)
            var finalAttributeList: MutableList<WirelessCurtainBandedTargetAttributeItem>?
            finalAttributeList = result.data?.list?.find {
                TextUtils.equals(it.home?.id, homeId) && TextUtils.equals(it.device?.deviceId, srcDeviceId)
            }?.attributes
            // With no matching record, the list starts empty and an empty list is posted back.
            if (finalAttributeList == null) {
                finalAttributeList = ArrayList()
            }
            // Unlike binding, items are not merged; each item's list is edited in place.
            val it = finalAttributeList.iterator()
            while (it.hasNext()) {
                val curr = it.next()
                curr.link_devices?.also { linkDevices ->
                    val it2 = linkDevices.iterator()
                    while(it2.hasNext()) {
                        val it2Curr = it2.next()
                        // TextUtils.equals treats two nulls as equal, so a null distPropertyId
                        // matches entries whose distPropertyId is also null.
                        if (TextUtils.equals(it2Curr.srcPropertyId, srcPropertyId) &&
                                TextUtils.equals(it2Curr.distDeviceId, distDeviceId) &&
                                TextUtils.equals(it2Curr.distPropertyId, distPropertyId)) {
                            it2.remove()
                        }
                    }
                    // An item is dropped if its list is empty after removal, or was empty before;
                    // items with a null list are kept.
                    if (linkDevices.isEmpty()) {
                        // 当前产品下无绑定信息了那么整个产品项都删除
                        it.remove()
                    }
                }
            }
            // The edited list is written back even when no entry matched, so the stored list is
            // posted again unchanged.
            val executor = RequestPostWirelessCurtainBandedTarget.buildSetRequest(homeId, srcDeviceId, finalAttributeList).let {
                XLinkApiImplOther.postBusinessMiddleDmodel("HomeAttributeSet", JSONHelper.toJson(it))
            }
            val scheduler = HttpCore.getInstance().getHttpRxMainScheduler()
            Observable.just(executor)
                    .map { it.doRequestAsType(it.type) }
                    .compose(executor.applyRxSchedulers(scheduler))
                    .map {
                        if (!it.isSuccessful())
                            throw it.getError<XFIError>()
                        else
                            it.getResponseBody()
                    }.compose(executor.applyRxSchedulers(scheduler))
                    .map {
                        json -> JSONHelper.fromJson<ResponsePostWirelessCurtainSetBandedTarget>(json, object : TypeToken<ResponsePostWirelessCurtainSetBandedTarget>() {}.type)
                    } as Observable<ResponsePostWirelessCurtainSetBandedTarget>
        }.subscribe(object : DefaultApiObserver<ResponsePostWirelessCurtainSetBandedTarget>() {
            // Errors from the device call, the read or the write are all reported through
            // unBindCurtainTarget with the error.
            override fun onFail(error: Error, throwable: Throwable?) {
                getView()?.hideLoading()
                LogUtil.d("bindCurtainTarget error : $error")
                getView()?.unBindCurtainTarget(Result(error))
            }

            override fun onSuccess(result: ResponsePostWirelessCurtainSetBandedTarget) {
                getView()?.hideLoading()
                LogUtil.d("bindCurtainTarget success")
                // isSuccess is the business status of the write; on success the view gets a link
                // object rebuilt from the arguments.
                if (result.isSuccess) {
                    val ret = WirelessCurtainBandedTargetAttributeItemLinkDevice()
                    ret.distDeviceId = distDeviceId
                    ret.srcPropertyId = srcPropertyId
                    ret.distPropertyId = distPropertyId
                    getView()?.unBindCurtainTarget(Result(ret))
                } else {
                    getView()?.unBindCurtainTarget(Result(result.code, result.msg))
                }
            }
        })
    }


    /**
     * Turns the SDK invoke result into the service output by parsing dataContent as
     * BaseTMLInvokeServiceResponse. A null parse, a failed outer status, a missing output or a
     * failed output all throw, so a value comes back only when the call was accepted.
     */
    private val tmlServiceInvokeMapper = object : Function<XLinkTMLServiceInvoke, BaseTMLInvokeServiceResponse.BaseTMLInvokeServiceOutput> {
        override fun apply(response: XLinkTMLServiceInvoke): BaseTMLInvokeServiceResponse.BaseTMLInvokeServiceOutput {
            val result = JSONHelper.fromJson<BaseTMLInvokeServiceResponse>(response.dataContent, BaseTMLInvokeServiceResponse::class.java)
            if (result == null || !result.isSuccess || result.output == null || !result.output.isSuccess) {
                throw Exception("绑定设备失败")
            } else {
                return result.output
            }
        }
    }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later, so taskList cannot
     * hold new work after detach.
     */
    override fun detachView() {
        super.detachView()
        taskList.dispose()
        getAllCurtainTask?.dispose()
    }
}
