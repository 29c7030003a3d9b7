/*
 * Declares an empty class with no properties, no body and no explicit constructor.
 */
package cn.aldevia.api.http.model.deviceapi

class DeviceQueryAttributeLabels
