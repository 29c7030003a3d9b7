/*
 * Maps a resource name to an id; BaseConfigAdapter treats 0 as not found.
 */
package cn.aldevia.base;

public interface IBaseConfigAdapterContract {

    int getResourceId(String resourceName);
}
