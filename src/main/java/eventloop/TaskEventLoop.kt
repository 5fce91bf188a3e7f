package eventloop

import eventloop.j_2
import eventloop.u_2
import q0.b_2

/**
 * Event loop that keeps a queue of tasks and runs them one at a time on demand.
 */
abstract class TaskEventLoop : j_2() {
    /** Use count of this event loop; [decrementUseCount] releases one use counted in the upper 32 bits. */
    var useCount = 0L

    /**
     * When set, this event loop shuts down once [useCount] drops to zero
     * in [decrementUseCount].
     */
    var unconfined = false

    abstract fun shutdown()

    /** Circular buffer of queued tasks, created on the first [enqueue]. */
    var queue: b_2? = null

    fun decrementUseCount() {
        // Each use counts as 1 shl 32, so one call releases one use; a count of 4294967296 drops
        // to 0.
        useCount -= 4294967296L
        if (useCount <= 0L && unconfined) {
            shutdown()
        }
    }

    fun enqueue(task: u_2) {
        var queue = this.queue
        if (queue == null) {
            // Capacity stays a power of two, so masking with size - 1 wraps indices: with size 4,
            // tail 3 advances to 0.
            queue = b_2(4)
            this.queue = queue
        }
        val elements = queue.c as Array<Any?>
        val tail = queue.b
        elements[tail] = task
        queue.b = (tail + 1) and (elements.size - 1)
        val newTail = queue.b
        val head = queue.a
        // Buffer is full: double its size and unwrap the elements starting from the head
        if (newTail == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Slots from head to the end move to the front, then slots before head follow; with
            // size 4 and head 2, the order 2,3,0,1 becomes 0 to 3.
            elements.copyInto(newElements, startIndex = head)
            val current = queue.c as Array<Any?>
            val currentSize = current.size
            val currentHead = queue.a
            current.copyInto(newElements, currentSize - currentHead, endIndex = currentHead)
            queue.c = newElements
            queue.a = 0
            queue.b = size
        }
    }

    abstract fun getThread(): Thread

    /** Runs the next queued task, if any; returns whether one was run. */
    fun processQueuedTask(): Boolean {
        val queue = this.queue
        var processed = false
        if (queue != null) {
            val head = queue.a
            val tail = queue.b
            var task: u_2? = null
            // Equal head and tail means empty, because enqueue grows the buffer as soon as it
            // fills.
            if (head != tail) {
                val elements = queue.c as Array<Any?>
                val element = elements[head]
                // The slot is cleared so the queue keeps no reference to a task once it is taken.
                elements[head] = null
                queue.a = (head + 1) and (elements.size - 1)
                task = element as u_2
            }
            if (task != null) {
                task.run()
                processed = true
            }
        }
        return processed
    }
}
