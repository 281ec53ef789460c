/*
 * Generic holder of three values, where second and third can be reassigned.
 */
package chart

data class Triple<A, B, C>(
    val first: A,
    var second: B,
    var third: C
)
