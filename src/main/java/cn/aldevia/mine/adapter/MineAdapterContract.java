package cn.aldevia.mine.adapter;

import cn.aldevia.base.IBaseConfigAdapterContract;

/**
 * Resource lookup by name for the mine screens (layouts "LAYOUT_...", icons "RES_ICON_..."), which
 * each app supplies through MineConfig.
 */
public interface MineAdapterContract extends IBaseConfigAdapterContract {
}
