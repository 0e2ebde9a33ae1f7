/*
 * Passes the Application to AppContainer.init, which sets up the app's shared singleton
 * dependencies.
 */
package io.dranolix.dnshe

import io.dranolix.dnshe.data.AppContainer

/** Application 启动时初始化单例依赖。 */
object AppContainerHolder {
    fun init(app: android.app.Application) = AppContainer.init(app)
}
