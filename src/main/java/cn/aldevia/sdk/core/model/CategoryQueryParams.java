/*
 * Wraps a reference to the gateway params, not a snapshot, so toString reflects their state at the
 * moment it is called.
 */
package cn.aldevia.sdk.core.model;

/**
 * The category query part of a {@link GatewayQueryParams}, as its own JSON (see
 * GatewayQueryParams#toCategoryJson()).
 */
public class CategoryQueryParams {

    private final GatewayQueryParams mParams;

    public CategoryQueryParams(GatewayQueryParams params) {
        mParams = params;
    }

    public GatewayQueryParams getGatewayQueryParams() {
        return mParams;
    }

    @Override
    public String toString() {
        return mParams.toCategoryJson().toString();
    }
}
