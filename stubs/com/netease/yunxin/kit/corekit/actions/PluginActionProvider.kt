// Stand-in for the XKit corekit PluginActionProvider: supplies the actions for a bean.
package com.netease.yunxin.kit.corekit.actions

import com.netease.yunxin.kit.corekit.model.PluginAction

interface PluginActionProvider<T> {
    fun getActions(bean: T): List<PluginAction<T>>
}
