/*
 * Creates a thread that runs block, applies only the options given, and starts it unless start is
 * false.
 */
package threads

/**
 * 也就是所有参数都有默认值, 这样就可以减少创建函数的数量
 * 通过命名参数来调用函数, 开发者只需要传入自己需要的参数即可
 */
fun startThread(
    start: Boolean = true,
    daemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    if (daemon) thread.isDaemon = true
    // The priority is set only when it is positive, so the default of -1 keeps the inherited
    // priority. Values above Thread.MAX_PRIORITY make the setter throw.
    if (priority > 0) thread.priority = priority
    if (name != null) thread.name = name
    if (contextClassLoader != null) thread.contextClassLoader = contextClassLoader
    if (start) thread.start()
    return thread
}
