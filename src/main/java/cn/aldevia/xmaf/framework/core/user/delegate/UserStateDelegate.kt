/*
 * Exposes user state as a Kotlin Flow that callers collect for changes.
 */
package cn.aldevia.xmaf.framework.core.user.delegate

import com.gelighting.cbygekit.services.user.UserState
import kotlinx.coroutines.flow.Flow

interface UserStateDelegate {
    fun observeUserState(): Flow<UserState>
}
