/*
 * Wraps a reference to the gateway params, so toString renders the trigger JSON from their state
 * at the moment of the call.
 */
package cn.aldevia.sdk.core.model;

/**
 * The trigger query part of a {@link GatewayQueryParams}, as its own JSON (see
 * GatewayQueryParams#toTriggerJson()).
 */
public class TriggerQueryParams {

    private final GatewayQueryParams mParams;

    public TriggerQueryParams(GatewayQueryParams params) {
        mParams = params;
    }

    public GatewayQueryParams getGatewayQueryParams() {
        return mParams;
    }

    @Override
    public String toString() {
        return mParams.toTriggerJson().toString();
    }
}
