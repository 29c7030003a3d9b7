/*
 * Response type that is a ThingModel with nothing added.
 */
package cn.aldevia.api.http.model.productapi;

public class ResponseThingGetThingModel extends ThingModel {
}
