package com.netease.yunxin.kit.corekit.plugin

import com.netease.yunxin.kit.corekit.actions.PluginActionProvider
import com.netease.yunxin.kit.corekit.model.PluginAction

object PluginService {
    private val textActionsProvidersMap: MutableMap<String, MutableSet<PluginActionProvider<String>>> =
        mutableMapOf()

    /**
     * Add actions with String bean
     */
    @JvmStatic
    fun addStringActions(key: String, chatPopAction: PluginActionProvider<String>) {
        // Providers are kept in a set per key, so adding the same provider twice for one key
        // registers it once.
        if (textActionsProvidersMap.containsKey(key)) {
            textActionsProvidersMap[key]?.add(chatPopAction)
        } else {
            textActionsProvidersMap[key] = mutableSetOf(chatPopAction)
        }
    }

    /**
     * Remove actions with String bean
     */
    @JvmStatic
    fun removeStringActions(string: String, chatPopAction: PluginActionProvider<String>) {
        // Removing from an unknown key does nothing; an emptied set stays in the map under its
        // key.
        textActionsProvidersMap[string]?.remove(chatPopAction)
    }

    /**
     * Obtain actions by key and bean
     *
     * @param key key of the menu service
     * @param content bean provided to this action
     */
    @JvmStatic
    fun getMenuActions(key: String, content: String): List<PluginAction<String>> {
        val actions = mutableListOf<PluginAction<String>>()

        // Actions come back grouped by provider in set iteration order; an unknown key yields an
        // empty list.
        textActionsProvidersMap[key]?.forEach {
            actions.addAll(it.getActions(content))
        }

        return actions.toList()
    }

}
