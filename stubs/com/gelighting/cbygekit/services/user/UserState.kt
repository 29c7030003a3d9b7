// Stand-in for the GE Lighting "cbygekit" SDK's user-state type: the framework only names it as the
// element type of UserStateDelegate.observeUserState(), so no member of it is used.
package com.gelighting.cbygekit.services.user

class UserState
