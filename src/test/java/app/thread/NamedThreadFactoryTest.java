/*
 * Checks thread names, daemon state and priorities from the named thread factory. Names join a
 * prefix, a pool number and a per-factory thread count, with "ttdefault-" used for an empty
 * prefix. The pool number rises by one for each new factory.
 */
package app.thread;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {
    private final Runnable task = () -> { };

    @Test
    public void namesThreadsPerPoolAndKeepsThemNonDaemon() {
        NamedThreadFactory unnamed = new NamedThreadFactory(ThreadPriority.NORMAL, "");
        Thread first = unnamed.newThread(task);
        assertTrue(first.getName().matches("ttdefault-\\d+-thread-1"));
        assertTrue(unnamed.newThread(task).getName().endsWith("-thread-2"));
        assertFalse(first.isDaemon());
        // Reads the pool number from the name. If the first factory named "ttdefault-4-thread-1",
        // the next factory, here with prefix "io", names "io5-thread-1".
        String pool = first.getName().split("-")[1];
        int next = Integer.parseInt(pool) + 1;
        assertEquals("io" + next + "-thread-1", new NamedThreadFactory(ThreadPriority.HIGH, "io").newThread(task).getName());
    }

    @Test
    public void priorityIsOneForLowFiveKeptElseThree() {
        Thread current = Thread.currentThread();
        int old = current.getPriority();
        try {
            // Priorities are checked with the calling thread at 5 and then at 10. Low gives 1,
            // high gives 5, and normal gives 3 even under 10.
            current.setPriority(Thread.NORM_PRIORITY);
            assertEquals(Thread.MIN_PRIORITY, new NamedThreadFactory(ThreadPriority.LOW, "a").newThread(task).getPriority());
            assertEquals(Thread.NORM_PRIORITY, new NamedThreadFactory(ThreadPriority.HIGH, "b").newThread(task).getPriority());
            current.setPriority(Thread.MAX_PRIORITY);
            assertEquals(3, new NamedThreadFactory(ThreadPriority.NORMAL, "c").newThread(task).getPriority());
        } finally {
            // Restores the runner thread's priority, since the test changes it.
            current.setPriority(old);
        }
    }
}
