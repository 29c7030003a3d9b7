/*
 * Config handler that also supplies the list of items it handles.
 */
package cn.aldevia.base.provider;

import java.util.List;

public interface IConfigProvider<T> extends IConfigHandler<T> {
    List<T> createConfigItems();
}
