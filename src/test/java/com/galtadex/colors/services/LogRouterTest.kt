/*
 * Checks that LogRouter passes every level to each planted tree in planting order, and that
 * replacing the trees with NO_TREES silences it. Both Recorder trees append to one shared list as
 * "name level message", so the list shows both the tree order and the formatted arguments.
 * LogRouter.trees is global, so the finally block resets it and later tests cannot inherit the
 * recorders.
 */
package com.galtadex.colors.services

import app.logging.LogRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogRouterTest {
    private class Recorder(val calls: MutableList<String>, val name: String) : LogRouter.LogTree() {
        /**
         * Spreads the varargs into String.format, so "v%d" with 1 gives "v1" and a message without
         * placeholders passes through unchanged.
         */
        private fun add(level: String, m: String, a: Array<out Any?>) { calls += "$name $level ${m.format(*a)}" }
        override fun logVerbose(message: String, vararg args: Any?) = add("V", message, args)
        override fun logDebug(message: String, vararg args: Any?) = add("D", message, args)
        override fun logInfo(message: String, vararg args: Any?) = add("I", message, args)
        override fun logWarn(message: String, vararg args: Any?) = add("W", message, args)
        override fun logError(message: String, vararg args: Any?) = add("E", message, args)
    }

    @Test
    fun everyPlantedTreeGetsEachLevelAndNoneAfterRemoval() {
        val calls = mutableListOf<String>()
        LogRouter.trees = arrayOf(Recorder(calls, "a"), Recorder(calls, "b"))
        try {
            LogRouter.logVerbose("v%d", 1)
            LogRouter.logDebug("d")
            LogRouter.logInfo("i")
            LogRouter.logWarn("w")
            LogRouter.logError("e%s", "!")
            // FOREST reaches the same planted trees, so its entries appear once for a and once for
            // b.
            LogRouter.FOREST.logInfo("forest")
            assertEquals(listOf("a V v1", "b V v1", "a D d", "b D d", "a I i", "b I i", "a W w", "b W w",
                "a E e!", "b E e!", "a I forest", "b I forest"), calls)

            LogRouter.trees = LogRouter.NO_TREES
            calls.clear()
            LogRouter.logError("gone")
            LogRouter.FOREST.logWarn("gone")
            assertEquals(emptyList<String>(), calls)
        } finally {
            LogRouter.trees = LogRouter.NO_TREES
        }
    }
}
