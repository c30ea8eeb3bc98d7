/*
 * Three priorities whose getLevel() runs from 0 for LOW to 2 for HIGH.
 */
package app.thread;

public enum ThreadPriority {
    LOW(0), NORMAL(1), HIGH(2);

    private final int level;

    ThreadPriority(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
