/*
 * Builds HTTP request executors for an infrared remote-control service on a device: listing,
 * adding, renaming and deleting remotes, browsing category, brand and regional lookups, and
 * testing or sending commands. Each function starts a fresh HttpRequest, sets the verb and a URL
 * template under /v1/infrared-command/device/{device_id}, calls setMatchWithIndex, and fills every
 * braced placeholder through addPathParams. Some functions also attach a Gson body or a query
 * parameter before createExecutor returns the typed executor. No state is kept between calls, so
 * the functions can be called in any order. What links them is how the URL templates nest: a brand
 * lookup needs a category id, a city lookup needs a province id, and remote keys need a remote id.
 * Nothing here runs a request; callers get back an executor.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.infraredcontrol.request.RequestInfraredControlAddRemotes
import cn.aldevia.api.http.model.infraredcontrol.request.RequestInfraredControlRenameRemoteDevice
import cn.aldevia.api.http.model.infraredcontrol.request.RequestInfraredControlSendCommand
import cn.aldevia.api.http.model.infraredcontrol.request.RequestInfraredControlTestCommand
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlAddRemotes
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetAreas
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetBrandsByOperator
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetCities
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetIPTVOperatorsByArea
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetProvinces
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemoteBrands
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemoteCategories
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemoteIndexByArea
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemoteIndexByBrand
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemoteIndexs
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemoteKeys
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemotes
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlSendCommand
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMethod

/**
 * Has no instance members, so callers never construct it; every builder is reached through the
 * companion object by the class name.
 */
class XLinkApiImplInfraredControl {
    /**
     * Every function here builds on its own new HttpRequest and keeps no reference to it
     * afterwards, so two calls with the same arguments produce two separate executors.
     */
    companion object {

        /**
         * Lists the remotes under one device; the keys, command and delete builders extend this
         * same /remotes path with a {remote_id} segment.
         */
        fun getInfraredControlRemotes(deviceId: String): HttpExecutor<ResponseInfraredControlGetRemotes> {
            // Keeps the sequence every function in this object uses: verb, URL template,
            // setMatchWithIndex, path parameters, then any body or query, with createExecutor last
            // because it produces the return value.
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/infrared-command/device/{device_id}/remotes")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .createExecutor<ResponseInfraredControlGetRemotes>()
        }

        /**
         * First step of the category path: categories hang directly off the device. A category id
         * becomes the {category_id} segment for getInfraredControlRemoteBrands and
         * getInfraredControlRemoteIndexs.
         */
        fun getInfraredControlRemoteCategories(deviceId: String): HttpExecutor<ResponseInfraredControlGetRemoteCategories> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/infrared-command/device/{device_id}/categories")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .createExecutor<ResponseInfraredControlGetRemoteCategories>()
        }

        /**
         * Two placeholders need two addPathParams calls, and each key string is spelled exactly as
         * its braced name in the template, for example "category_id" for {category_id}.
         */
        fun getInfraredControlRemoteBrands(deviceId: String, categoryId: String): HttpExecutor<ResponseInfraredControlGetRemoteBrands> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/infrared-command/device/{device_id}/categories/{category_id}/brands")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .addPathParams("category_id", categoryId)
                    .createExecutor<ResponseInfraredControlGetRemoteBrands>()
        }

        /**
         * Deepest level of the category path. The brand segment sits under its category, so
         * device, category and brand ids are all given together, filling three segments.
         */
        fun getInfraredControlRemoteIndexs(deviceId: String, categoryId: String, brandId: String): HttpExecutor<ResponseInfraredControlGetRemoteIndexs> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/infrared-command/device/{device_id}/categories/{category_id}/brands/{brand_id}")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .addPathParams("category_id", categoryId)
                    .addPathParams("brand_id", brandId)
                    .createExecutor<ResponseInfraredControlGetRemoteIndexs>()
        }

        /**
         * B is not reified; Gson writes the request by its runtime class. The response is taken as
         * a raw String rather than a parsed model.
         */
        fun <B : RequestInfraredControlTestCommand> postInfraredControlTestCommand(deviceId: String, request: B): HttpExecutor<String> {
            // The path holds only the device id. Unlike postInfraredControlSendCommand, there is
            // no {remote_id}, and the body is attached after the path parameter.
            return HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v1/infrared-command/device/{device_id}/testing/command")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .setBodyFormatByGson(request)
                    .createExecutor<String>()
        }

        /**
         * Gson serializes the request by its runtime class. The endpoint
         * is add-remote on the device, and no remote id exists yet.
         */
        fun <B : RequestInfraredControlAddRemotes> postInfraredControlAddRemotes(deviceId: String, request: B): HttpExecutor<ResponseInfraredControlAddRemotes> {
            // The reply is typed to ResponseInfraredControlAddRemotes, unlike the test, delete and
            // rename builders, whose executors yield a raw String.
            return HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v1/infrared-command/device/{device_id}/add-remote")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .setBodyFormatByGson(request)
                    .createExecutor<ResponseInfraredControlAddRemotes>()
        }

        /**
         * Targets one saved remote: both device and remote ids are path segments, and the command
         * goes in the Gson body. The reply is typed to ResponseInfraredControlSendCommand.
         */
        fun <B : RequestInfraredControlSendCommand> postInfraredControlSendCommand(deviceId: String, remoteId: String, request: B): HttpExecutor<ResponseInfraredControlSendCommand> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v1/infrared-command/device/{device_id}/remotes/{remote_id}/command")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .addPathParams("remote_id", remoteId)
                    .setBodyFormatByGson(request)
                    .createExecutor<ResponseInfraredControlSendCommand>()
        }

        /**
         * Start of the address path: provinces first, then cities by province, then areas by city.
         * Each template extends the previous one by one segment.
         */
        fun getInfraredControlProvinces(deviceId: String): HttpExecutor<ResponseInfraredControlGetProvinces> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/infrared-command/device/{device_id}/address/provinces")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .createExecutor<ResponseInfraredControlGetProvinces>()
        }

        /**
         * Needs the province id alongside the device id, because cities sit under
         * /provinces/{province_id} in the path.
         */
        fun getInfraredControlCities(deviceId: String, provinceId: String): HttpExecutor<ResponseInfraredControlGetCities> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/infrared-command/device/{device_id}/address/provinces/{province_id}/cities")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .addPathParams("province_id", provinceId)
                    .createExecutor<ResponseInfraredControlGetCities>()
        }

        /**
         * Three segments are filled here: device, province and city. An area list can only be
         * asked for within a chosen province and city.
         */
        fun getInfraredControlAreas(deviceId: String, provinceId: String, cityId: String): HttpExecutor<ResponseInfraredControlGetAreas> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/infrared-command/device/{device_id}/address/provinces/{province_id}/cities/{city_id}/areas")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .addPathParams("province_id", provinceId)
                    .addPathParams("city_id", cityId)
                    .createExecutor<ResponseInfraredControlGetAreas>()
        }

        /**
         * Leaves the province tree for a flat /address/areas/{area_id} path, so only the area id
         * is passed here, not its province or city.
         */
        fun getInfraredControlIPTVOperatorsByArea(deviceId: String, areaId: String): HttpExecutor<ResponseInfraredControlGetIPTVOperatorsByArea> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/infrared-command/device/{device_id}/address/areas/{area_id}/iptvs")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .addPathParams("area_id", areaId)
                    .createExecutor<ResponseInfraredControlGetIPTVOperatorsByArea>()
        }

        /**
         * The device id arrives in the parameter named device but is still written to the
         * {device_id} placeholder like everywhere else.
         */
        fun getInfraredControlBrandsByOperator(device: String, operatorId: String, countryCode: String): HttpExecutor<ResponseInfraredControlGetBrandsByOperator> {
            // This is the only builder in this object that adds a query parameter: country_code
            // goes in the query string, while operator_id stays a path segment.
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/infrared-command/device/{device_id}/address/operators/{operator_id}/brands")
                    .setMatchWithIndex()
                    .addPathParams("device_id", device)
                    .addPathParams("operator_id", operatorId)
                    .addQueryParam("country_code", countryCode)
                    .createExecutor<ResponseInfraredControlGetBrandsByOperator>()
        }

        /**
         * The brand here sits under an operator rather than under a category as in
         * getInfraredControlRemoteIndexs. The path then ends in /iptvs after the brand segment.
         */
        fun getInfraredControlRemoteIndexByBrand(deviceId: String, operatorId: String, brandId: String): HttpExecutor<ResponseInfraredControlGetRemoteIndexByBrand> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/infrared-command/device/{device_id}/address/operators/{operator_id}/brands/{brand_id}/iptvs")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .addPathParams("operator_id", operatorId)
                    .addPathParams("brand_id", brandId)
                    .createExecutor<ResponseInfraredControlGetRemoteIndexByBrand>()
        }

        /**
         * Shares the operator root with getInfraredControlRemoteIndexByBrand but is keyed by area
         * instead; the area segment follows the operator segment.
         */
        fun getInfraredControlRemoteIndexByArea(deviceId: String, operatorId: String, areaId: String): HttpExecutor<ResponseInfraredControlGetRemoteIndexByArea> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/infrared-command/device/{device_id}/address/operators/{operator_id}/areas/{area_id}")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .addPathParams("operator_id", operatorId)
                    .addPathParams("area_id", areaId)
                    .createExecutor<ResponseInfraredControlGetRemoteIndexByArea>()
        }

        /**
         * Adds /keys to the single-remote path, so it needs the same device and remote ids that
         * the command and delete builders use.
         */
        fun getInfraredControlRemoteKeys(deviceId: String, remoteId: String): HttpExecutor<ResponseInfraredControlGetRemoteKeys> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v1/infrared-command/device/{device_id}/remotes/{remote_id}/keys")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .addPathParams("remote_id", remoteId)
                    .createExecutor<ResponseInfraredControlGetRemoteKeys>()
        }

        /**
         * Sends DELETE to the bare single-remote path that the keys and command builders extend.
         * Its executor yields a raw String instead of a parsed model.
         */
        fun deleteInfraredControlRemoteDevice(deviceId: String, remoteId: String): HttpExecutor<String> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_DELETE)
                    .setUrl("/v1/infrared-command/device/{device_id}/remotes/{remote_id}")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .addPathParams("remote_id", remoteId)
                    .createExecutor<String>()
        }

        /**
         * Unlike the delete, the rename path has no {remote_id} segment; only the device id is in
         * the URL. The request object is sent as a Gson body with PUT to set-alias.
         */
        fun <B : RequestInfraredControlRenameRemoteDevice> putInfraredControlRenameRemoteDevice(deviceId: String, request: B): HttpExecutor<String> {
            return HttpRequest()
                    .setMethod(IMethod.METHOD_PUT)
                    .setUrl("/v1/infrared-command/device/{device_id}/set-alias")
                    .setMatchWithIndex()
                    .addPathParams("device_id", deviceId)
                    .setBodyFormatByGson(request)
                    .createExecutor<String>()
        }

    }
}
