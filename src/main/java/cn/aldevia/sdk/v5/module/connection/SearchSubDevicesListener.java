package cn.aldevia.sdk.v5.module.connection;

import java.util.List;

import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Told of the sub-devices a gateway search found so far.
 */
public interface SearchSubDevicesListener {

    /**
     * Called with the list of sub-devices found so far.
     */
    void onSearchResult(List<XDevice> devices);
}
