/*
 * In mode 1 this is a growable bit sequence: each instance holds 64 bits in a long and passes
 * higher indices, less 64, to a chained child created on demand, so index 130 lands at bit 2 of
 * the second child. Insert and remove shift every later bit by one place, moving bit 63 across the
 * link so that the chain acts as one sequence. The other constructors set mode 0, 2 or 3 and put a
 * fixed value or the given wrapper into child.
 */
package app.util;

import eventloop.Preconditions;
import source.SourceWrapper;
import status.ReasonCodes;

/**
 * In mode 1 this is a bit set where bits at index 64 and above live in a chained child instance.
 */
public final class NestedBitSet {
    public final int mode;
    public Object child;
    public long bits;

    public NestedBitSet() {
        this.mode = 0;
        this.child = "";
        this.bits = Long.MIN_VALUE;
    }

    public NestedBitSet(int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
                this.bits = 0L;
                this.child = ReasonCodes.REASON_UNKNOWN;
                break;
            default:
                this.bits = 0L;
                break;
        }
    }

    public NestedBitSet(SourceWrapper sourceWrapper) {
        this.mode = 3;
        Preconditions.checkNotNull(sourceWrapper);
        this.child = sourceWrapper;
    }

    /**
     * Reads, sets, removes and inserts past bit 63 call this and so grow the chain; clearBit does
     * not, because a missing child holds no set bits.
     */
    public final void ensureChild() {
        if (this.child == null) {
            this.child = new NestedBitSet(1);
        }
    }

    public final boolean getBit(int index) {
        if (index >= 64) {
            ensureChild();
            return ((NestedBitSet) this.child).getBit(index - 64);
        } else {
            return (bits & (1L << index)) != 0;
        }
    }

    public final void setBit(int index) {
        if (index >= 64) {
            ensureChild();
            ((NestedBitSet) this.child).setBit(index - 64);
        } else {
            bits |= (1L << index);
        }
    }

    public final void clearBit(int index) {
        if (index >= 64) {
            if (this.child != null) {
                ((NestedBitSet) this.child).clearBit(index - 64);
            }
        } else {
            bits &= ~(1L << index);
        }
    }

    public final boolean removeBit(int index) {
        if (index >= 64) {
            ensureChild();
            return ((NestedBitSet) this.child).removeBit(index - 64);
        }

        long mask = 1L << index;
        boolean oldValue = (bits & mask) != 0;
        bits &= ~mask;
        // Bits below index stay put and those above move down one place, and bit 63 comes out 0.
        // For example, index 1 with 0b1110 is cleared to 0b1100 and becomes 0b0110, and the call
        // returns true.
        bits = (bits & (mask - 1)) | Long.rotateRight(bits & (~(mask - 1)), 1);

        // The child's first bit then fills bit 63 and is removed from the child, which shifts the
        // rest of the chain down as well.
        if (this.child != null) {
            if (((NestedBitSet) this.child).getBit(0)) {
                setBit(63);
            }
            ((NestedBitSet) this.child).removeBit(0);
        }

        return oldValue;
    }

    public final void insertBit(int index, boolean value) {
        if (index >= 64) {
            ensureChild();
            ((NestedBitSet) this.child).insertBit(index - 64, value);
        } else {
            // The shift pushes out bit 63, so it is saved first and later inserted at the child's
            // position 0.
            boolean carryOut = (bits & 0x8000000000000000L) != 0;
            long mask = (1L << index) - 1;
            bits = (bits & ~mask) << 1 | (bits & mask);

            if (value) {
                setBit(index);
            } else {
                clearBit(index);
            }

            // An existing child is shifted even when the carry is 0, so that its bits also move
            // one place along.
            if (carryOut || this.child != null) {
                ensureChild();
                ((NestedBitSet) this.child).insertBit(0, carryOut);
            }
        }
    }

    /**
     * Counts set bits strictly below index, so bits 0b1011 with index 3 gives 2; with no child,
     * any index of 64 or more counts the whole word.
     */
    public final int countBitsBefore(int index) {
        if (this.child == null) {
            return index >= 64 ? Long.bitCount(bits) : Long.bitCount(bits & ((1L << index) - 1));
        }

        if (index < 64) {
            return Long.bitCount(bits & ((1L << index) - 1));
        }

        return ((NestedBitSet) this.child).countBitsBefore(index - 64) + Long.bitCount(bits);
    }

    public final void clearAll() {
        bits = 0L;
        if (this.child != null) {
            ((NestedBitSet) this.child).clearAll();
        }
    }

    @Override
    public final String toString() {
        // Mode 1 prints the child chain first, then "xx", then this word without leading zeros.
        switch (this.mode) {
            case 1:
                if (this.child == null) {
                    return Long.toBinaryString(bits);
                } else {
                    return ((NestedBitSet) this.child).toString() + "xx" + Long.toBinaryString(bits);
                }
            default:
                return super.toString();
        }
    }
}
