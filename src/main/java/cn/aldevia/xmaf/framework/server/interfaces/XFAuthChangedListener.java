/*
 * Callback contract that receives an XFAuthInfo whenever authentication changes.
 */
package cn.aldevia.xmaf.framework.server.interfaces;

import cn.aldevia.xmaf.framework.core.user.model.XFAuthInfo;

public interface XFAuthChangedListener {

    void onAuthChanged(XFAuthInfo authInfo);

}
