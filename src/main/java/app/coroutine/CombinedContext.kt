/*
 * Keeps coroutine context elements in a chain that grows to the left: each node holds one element
 * plus a `left` context holding the rest, and the innermost `left` is not a CombinedContext.
 * Lookups walk from the outermost node inward and return the first match. `fold` goes to the
 * innermost end first, so elements are visited from left to right. `minusKey` copies only the
 * nodes between the outer end and the removed element.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Walks the chain in a loop rather than by recursion and returns the first element whose key
     * matches; the innermost non-combined `left` is asked last.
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
     * Folding `left` first feeds elements from innermost to outermost, so for a chain holding A
     * then B with element C the result is op(op(op(initial, A), B), C).
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    // Equal when both chains hold the same number of elements and every element of this one is found in the other
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() &&
                other.containsAll(this)

    /**
     * Summing the hashes ignores order, in line with `equals`, which also ignores order.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because this node's element and the innermost non-combined `left` each count
        // once; each further CombinedContext link adds one.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

    /**
     * Returns the same instance when the key is absent anywhere, so the identity checks below can
     * reuse unchanged nodes; an emptied `left` collapses the node to its bare element.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
}
