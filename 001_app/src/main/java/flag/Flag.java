package flag;

/**
 * Boolean flag shared between threads: set on the serial event thread and polled on the waiting
 * thread, so the value is volatile.
 */
public class Flag {

    private volatile boolean set;

    public Flag(boolean set) {
        this.set = set;
    }

    public boolean isSet() {
        return set;
    }

    /**
     * This is a plain write with no read-modify-write, so the volatile field needs no lock.
     */
    public void set(boolean set) {
        this.set = set;
    }
}
