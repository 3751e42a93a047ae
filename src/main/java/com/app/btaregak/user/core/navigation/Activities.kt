/*
 * Holds the app's navigable screens as singleton objects, each supplying a fixed intent action
 * string through the AddressableActivity contract.
 */
package com.app.btaregak.user.core.navigation

object Activities {

    object Main : AddressableActivity {
        override val action: String
            get() = "com.app.btaregak.user.Main"
    }

    object WhatsNew : AddressableActivity {
        override val action: String
            get() = "com.app.btaregak.user.WhatsNew"
    }

    object Language : AddressableActivity {
        override val action: String
            get() = "com.app.btaregak.user.Language"
    }

}
