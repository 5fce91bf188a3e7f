/*
 * Collects disposables so they can be disposed together, storing them in a container chosen by
 * mode: a PlayerEventListener hash set when mode is 0, or a LinkedList otherwise. add, remove and
 * delete check the volatile disposed flag first and then again inside a lock on this, so the
 * already-disposed case avoids locking. Once dispose runs, the flag stays set and the container is
 * dropped, and any later add disposes its argument instead of storing it. Failures from disposing
 * items are gathered and rethrown only after every item has been tried.
 */
package core.disposables;

import util.GameStateListener;
import util.PlayerEventListener;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.DisposableContainer;
import support.ErrorHelper;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    // 0: items kept in an open-addressing hash set; otherwise in a linked list
    public final int mode;
    /**
     * Null until the first add; after that it holds the container type for the mode, which is cast
     * back on each use.
     */
    public Object resources;
    /**
     * Volatile so that the unlocked first check sees a dispose made on another thread; once set,
     * it is never reset to false.
     */
    public volatile boolean disposed;

    public CompositeDisposable(int i) {
        mode = i;
    }

    public final boolean isDisposed() {
        switch (mode) {
            case 0:
                return disposed;
            default:
                return disposed;
        }
    }


    /**
     * Returns true when the item is stored. If the composite is already disposed, or becomes
     * disposed before the lock is taken, the item is disposed at once and false is returned, so a
     * late item is still released.
     */
    public final boolean add(Disposable disposable) {
        int i = mode;
        boolean z = true;
        switch (i) {
            case 0:
                if (!disposed) {
                    synchronized (this) {
                        // Checked again under the lock, because dispose may have run between the
                        // first check and acquiring the lock.
                        if (!disposed) {
                            PlayerEventListener playerEventListener = (PlayerEventListener) resources;
                            if (playerEventListener == null) {
                                playerEventListener = new PlayerEventListener();
                                resources = playerEventListener;
                            }
                            playerEventListener.add(disposable);
                            return z;
                        }
                    }
                }
                disposable.dispose();
                return false;
            default:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            List list = (List) resources;
                            if (list == null) {
                                list = new LinkedList();
                                resources = list;
                            }
                            list.add(disposable);
                            return z;
                        }
                    }
                }
                disposable.dispose();
                return false;
        }
    }

    /**
     * Takes the item out without disposing it. Returns false if the composite is disposed, the
     * container was never created, or the item is absent. A null item throws, even when the
     * composite is disposed.
     */
    public final boolean remove(Disposable disposable) {
        int i = mode;
        boolean z = true;
        switch (i) {
            case 0:
                if (disposable == null) {
                    throw new NullPointerException("Disposable item is null");
                }
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            PlayerEventListener playerEventListener = (PlayerEventListener) resources;
                            if (playerEventListener != null) {
                                // linear probe for the item, starting at its mixed hash slot
                                Object[] keys = playerEventListener.keys;
                                int mask = playerEventListener.mask;
                                // Probing starts at the slot given by the item's hashCode,
                                // multiplied and with its high 16 bits folded into the low ones,
                                // then masked to the table size.
                                int hash = disposable.hashCode() * -1640531527;
                                int pos = (hash ^ hash >>> 16) & mask;
                                Object current = keys[pos];
                                boolean removed = false;
                                if (current != null) {
                                    if (current.equals(disposable)) {
                                        playerEventListener.removeEntry(pos, mask, keys);
                                        removed = true;
                                    } else {
                                        while (true) {
                                            // Steps to the next slot and wraps to 0 after the last
                                            // one; with mask 15, slot 15 is followed by slot 0. An
                                            // empty slot ends the search, which means the item is
                                            // not stored.
                                            pos = pos + 1 & mask;
                                            current = keys[pos];
                                            if (current == null) {
                                                break;
                                            }
                                            if (current.equals(disposable)) {
                                                playerEventListener.removeEntry(pos, mask, keys);
                                                removed = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (removed) {
                                    return z;
                                }
                            }
                        }
                    }
                }
                return false;
            default:
                if (disposable == null) {
                    throw new NullPointerException("Disposable item is null");
                }
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            List list = (List) resources;
                            if (list != null && list.remove(disposable)) {
                                return z;
                            }
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Disposes the item only if removal succeeded, so an item not held here is left untouched.
     */
    public final boolean delete(Disposable disposable) {
        int i = mode;
        boolean z = true;
        switch (i) {
            case 0:
                if (remove(disposable)) {
                    disposable.dispose();
                    return z;
                }
                return false;
            default:
                if (remove(disposable)) {
                    disposable.dispose();
                    return z;
                }
                return false;
        }
    }

    @Override
    public final void dispose() {
        int i = mode;
        List list = null;
        switch (i) {
            case 0:
                if (!disposed) {
                    PlayerEventListener playerEventListener;
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        // The flag is set and the container detached inside the lock, so only one
                        // caller proceeds and later adds see the flag. The items are disposed
                        // after the lock is released.
                        disposed = true;
                        playerEventListener = (PlayerEventListener) resources;
                        resources = null;
                    }
                    if (playerEventListener != null) {
                        // Walks the raw key array. Empty slots are null and fail the instanceof
                        // test, so only stored items are disposed.
                        for (Object obj : playerEventListener.keys) {
                            if (obj instanceof Disposable) {
                                try {
                                    ((Disposable) obj).dispose();
                                } catch (Throwable th) {
                                    // Each failure goes through ErrorHelper.throwIfFatal and is
                                    // then collected, which lets the loop go on to the remaining
                                    // items.
                                    ErrorHelper.throwIfFatal(th);
                                    if (list == null) {
                                        list = new ArrayList();
                                    }
                                    list.add(th);
                                }
                            }
                        }
                        if (list != null) {
                            // A single failure is rethrown through GameStateListener.wrapOrThrow.
                            // Two or more failures, such as two items that both throw, are thrown
                            // together as one CompositeException.
                            if (list.size() == 1) {
                                throw GameStateListener.wrapOrThrow((Throwable) list.get(0));
                            }
                            throw new CompositeException(list);
                        }
                    }
                }
                return;
            default:
                if (!disposed) {
                    List list2;
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        disposed = true;
                        list2 = (List) resources;
                        resources = null;
                    }
                    if (list2 != null) {
                        // Uses the same failure handling as the hash set branch, iterating the
                        // list in insertion order.
                        for (Disposable disposable : (List<Disposable>) list2) {
                            try {
                                disposable.dispose();
                            } catch (Throwable th2) {
                                ErrorHelper.throwIfFatal(th2);
                                if (list == null) {
                                    list = new ArrayList();
                                }
                                list.add(th2);
                            }
                        }
                        if (list != null) {
                            if (list.size() == 1) {
                                throw GameStateListener.wrapOrThrow((Throwable) list.get(0));
                            }
                            throw new CompositeException(list);
                        }
                    }
                }
                return;
        }
    }

}
