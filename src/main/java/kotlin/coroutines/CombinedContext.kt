/*
 * Holds a coroutine context as a left-leaning chain in which each node pairs an older context with
 * one element added on the right. get searches from the newest element leftward, fold visits
 * elements oldest first, and minusKey rebuilds only the changed part of the chain. Equality
 * ignores order.
 */
package kotlin.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    @JvmField public val left: CoroutineContext,
    @JvmField public val element: Element
) : CoroutineContext, Serializable {

    /**
     * For ((A, B), C), a lookup of B's key misses C, steps into the inner node and returns B.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Recursing into left first feeds the elements to operation in order of addition.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged left returns this with no new node, and an emptied left leaves the
            // element alone as the context.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    // Number of elements: two per combined node at the end of the chain, plus one per nested node
    private fun size(): Int {
        var cur = this
        // For ((A, B), C), the count starts at 2, finds one nested node and returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    override fun equals(other: Any?): Boolean {
        // ktlint-disable indent
        if (this !== other) {
            if (other is CombinedContext) {
                val otherCombined = other
                val thisSize = size()
                val otherSize = otherCombined.size()
                if (thisSize == otherSize) {
                    var currentCombined = this
                    while (true) {
                        if (!otherCombined.contains(currentCombined.element)) return false // found different element
                        val next = currentCombined.left
                        if (next is CombinedContext) {
                            currentCombined = next
                        } else {
                            // The cast relies on the leftmost context of a chain being a single
                            // element.
                            return otherCombined.contains(next as Element)
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * Across nested nodes this sums all element hashes, which is independent of order, as equals
     * is.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
