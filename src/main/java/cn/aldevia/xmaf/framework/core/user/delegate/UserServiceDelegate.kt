/*
 * Declares callbacks for sign-in, sign-out and user updates, plus lookup of the current auth info
 * and user-state observation.
 */
package cn.aldevia.xmaf.framework.core.user.delegate

import cn.aldevia.xmaf.framework.core.user.model.XFAuthInfo

interface UserServiceDelegate : UserStateDelegate {
    fun onSignIn(user: XFAuthInfo)
    fun onSignOut()
    fun onUserUpdate(user: XFAuthInfo)
    fun onSignedOut()
    fun getUser(): XFAuthInfo?
}
